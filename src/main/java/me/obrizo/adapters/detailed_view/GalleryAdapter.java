/*
 * Lists image URLs as small square thumbnails in a RecyclerView and reports taps and long presses
 * to a listener that the caller supplies. Each holder registers itself as both click handlers on
 * its image. When touched, it reads its current layout position and forwards it with a flag that
 * tells a short press from a long one.
 */
package me.obrizo.adapters.detailed_view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import me.obrizo.R;

/**
 * Adapter for an image gallery.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    /**
     * One callback serves both gestures; isLongClick is false for a tap and true for a long press.
     */
    public interface ClickListener {
        void onClick(ViewHolder holder, int position, boolean isLongClick);
    }

    private List<String> url;
    private Context context;
    /**
     * May be null, in which case touches are simply ignored.
     */
    private final ClickListener clickListener;

    public GalleryAdapter(Context context, List<String> uri, ClickListener clickListener) {
        this.context = context;
        this.url = uri;
        this.clickListener = clickListener;
    }

    @Override
    public GalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.detailed_gallery_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return url.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bounds check skips the load instead of throwing when the position lies past the
        // list.
        if(position < url.size()) {
            // Each image is decoded at 400 by 400 pixels and center-cropped, so thumbnails stay
            // square and small whatever the source size.
            Glide
                    .with(context)
                    .load(url.get(position))
                    .placeholder(R.drawable.placeholder)
                    .override(400, 400)
                    .centerCrop()
                    .into(holder.viewImage);
        }
    }

    /**
     * Not static, because its handlers read the enclosing adapter's clickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private final ImageView viewImage;

        public ViewHolder(View itemView) {
            super(itemView);

            viewImage = (ImageView) itemView.findViewById(R.id.viewImage);
            viewImage.setOnClickListener(this);
            viewImage.setOnLongClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the position as currently drawn, which can differ from the
            // adapter position while updates are pending.
            int position = getLayoutPosition();
            if (clickListener != null) {
                clickListener.onClick(this, position, false);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            int position = getLayoutPosition();
            if (clickListener != null) {
                clickListener.onClick(this, position, true);
            }
            // Returning true consumes the long press, so no ordinary click fires after it.
            return true;
        }
    }

}
