/*
 * Pages through gallery images at display size in a ViewPager, inflating one layout per page and
 * loading its URL through Glide. The inflated root view is both added to the container and
 * returned as the page key. So destroyItem removes it, and isViewFromObject matches it by
 * equality.
 */
package me.obrizo.adapters.detailed_view;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import me.obrizo.R;

public class GalleryItemAdapter extends PagerAdapter {

    private List<String> url;
    /**
     * An Activity rather than a plain Context, because its window manager supplies the display
     * size for the image request.
     */
    private Activity context;

    public GalleryItemAdapter(Activity context, List<String> allSrc) {
        this.context = context;
        this.url = allSrc;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return url.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.detailed_gallery_view_item,
                container, false);

        ImageView vImage = (ImageView) view.findViewById(R.id.vImage);
        // Glide is asked for an image as large as the default display, for example 1080 by 1920 on
        // such a screen, and cross-fades in from the placeholder.
        Glide
                .with(context)
                .load(url.get(position))
                .placeholder(R.drawable.placeholder)
                .crossFade()
                .override(context.getWindowManager().getDefaultDisplay().getWidth(), context.getWindowManager().getDefaultDisplay().getHeight())
                .into(vImage);

        // Inserting at index 0 puts the new page first among the container's children; the pager
        // positions pages itself.
        container.addView(view, 0);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
