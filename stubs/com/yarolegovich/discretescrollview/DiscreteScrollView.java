// Stand-in for the DiscreteScrollView library (com.yarolegovich.discretescrollview): a horizontal RecyclerView settling on its centred item.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

public class DiscreteScrollView extends RecyclerView {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private DiscreteScrollItemTransformer transformer;
    private CurrentItemChangeListener listener;
    private int current = NO_POSITION;

    public interface CurrentItemChangeListener {
        void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition);
    }

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub lays out items with a horizontal LinearLayoutManager and a LinearSnapHelper,
        // whereas the library installs a layout manager of its own and refuses any other.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        applyTransform();
    }

    public void setCurrentItemChangeListener(CurrentItemChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        current = NO_POSITION;
        super.setAdapter(adapter);
    }

    public int getCurrentItem() {
        View view = snapHelper.findSnapView(getLayoutManager());
        return view == null ? NO_POSITION : getChildAdapterPosition(view);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransform();
        View first = getChildCount() == 0 ? null : getChildAt(0);
        if (first != null) {
            int pad = Math.max(0, (getWidth() - first.getWidth()) / 2);
            if (pad != getPaddingLeft() || pad != getPaddingRight()) {
                post(() -> {
                    setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
                    ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(Math.max(0, current), 0);
                });
                return;
            }
        }
        if (getScrollState() == SCROLL_STATE_IDLE)
            updateCurrent();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyTransform();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE)
            updateCurrent();
    }

    private void updateCurrent() {
        int position = getCurrentItem();
        if (position != NO_POSITION && position != current) {
            current = position;
            if (listener != null)
                listener.onCurrentItemChanged(findViewHolderForAdapterPosition(position), position);
        }
    }

    private void applyTransform() {
        if (transformer == null)
            return;
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = (child.getLeft() + child.getWidth() / 2f - center) / Math.max(1, child.getWidth());
            transformer.transformItem(child, Math.max(-1f, Math.min(1f, offset)));
        }
    }
}
