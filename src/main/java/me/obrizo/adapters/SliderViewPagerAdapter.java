/*
 * Feeds a ViewPager with center-cropped image slides, creating one ImageView per page on demand
 * and loading each slide's image through Glide. The ImageView is both the page and the key
 * returned to the pager, so destroyItem removes it and isViewFromObject matches it by identity.
 * setData replaces the whole slide list and asks the pager to refresh.
 */
package me.obrizo.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.LinkedList;
import java.util.List;

import me.obrizo.R;
import me.obrizo.models.Slide;

public class SliderViewPagerAdapter extends PagerAdapter {

    Context mContext;
    List<Slide> slides;

    public SliderViewPagerAdapter(Context mContext){
        this.mContext = mContext;
        // Starts empty so getCount returns zero until setData supplies slides.
        slides = new LinkedList<>();
    }

    public SliderViewPagerAdapter(Context mContext, List<Slide> slides) {
        this.mContext = mContext;
        // The given list is kept by reference, so the pager sees later changes to it only after
        // notifyDataSetChanged.
        this.slides = slides;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((ImageView) object);
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imgSlide = new ImageView(mContext);
        imgSlide.setScaleType(ImageView.ScaleType.CENTER_CROP);

        imgSlide.setImageBitmap(null);
        Glide
                .clear(imgSlide);
        Glide
                .with(mContext)
                .load("http://media.example/" + slides.get(position).getImage().getUrl())
                .placeholder(R.drawable.placeholder)
                .animate(R.anim.alpha_on)
                .into(imgSlide);

        ((ViewPager) container).addView(imgSlide, 0);

        // Returning the view itself as the page key is what lets destroyItem cast the key back to
        // ImageView.
        return imgSlide;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((ImageView) object);
    }

    public void setData(List<Slide> slides) {
        this.slides = slides;
        // The pager rereads getCount and rebuilds its pages only after this notification.
        notifyDataSetChanged();
    }
}
