// Stand-in for the SwipeSelector library (com.roughike.swipeselector): shows one of the android:entries at a time, next one on swipe or tap.
package com.roughike.swipeselector;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SwipeSelector extends TextView {
    private final List<SwipeItem> items = new ArrayList<>();
    private int selected = -1;

    public SwipeSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null)
            for (CharSequence entry : entries)
                items.add(new SwipeItem(entry.toString()));
    }

    public boolean hasSelection() {
        return selected >= 0;
    }

    public SwipeItem getSelectedItem() {
        return hasSelection() ? items.get(selected) : null;
    }

    /**
     * The animate flag is ignored and the text changes at once; a value matching no entry leaves
     * the selection as it was.
     */
    public void selectItemWithValue(String value, boolean animate) {
        for (int i = 0; i < items.size(); i++)
            if (items.get(i).getValue().equals(value))
                select(i);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any lifted touch moves one item forward, wrapping to the first after the last, so the
        // direction of a swipe is never read and there is no stepping back as in the library.
        if (event.getAction() == MotionEvent.ACTION_UP)
            performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        if (!items.isEmpty())
            select((selected + 1) % items.size());
        return super.performClick();
    }

    private void select(int index) {
        selected = index;
        setText(items.get(index).getValue());
    }
}
