/*
 * Places a native express ad inside a card as one item of a FastAdapter list. The adapter inflates
 * the layout from getLayoutRes and builds a holder through the shared FACTORY. The holder's
 * constructor lets ButterKnife fill its card and ad view fields. Each bindView then starts a new
 * ad load on that holder's ad view. getType separates these items from other view types, so
 * recycled holders are reused only for ad items.
 */
package me.obrizo.views.cards;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;

import java.util.List;

import me.obrizo.R;

public class AdBannerCardView extends AbstractItem<AdBannerCardView, AdBannerCardView.AdBannerViewHolder> {
    private Context context;
    /**
     * Holds no per-item state, so one factory instance is shared by every ad item.
     */
    private static final ViewHolderFactory<? extends AdBannerViewHolder> FACTORY = new ItemFactory();

    public AdBannerCardView(Context context) {
        this.context = context;
    }

    @Override
    public void bindView(AdBannerViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        // A new request is built and loaded on every bind, including rebinds of a recycled holder.
        AdRequest adRequest = new AdRequest.Builder().build();
        viewHolder.adView.loadAd(adRequest);

    }

    @Override
    public ViewHolderFactory<? extends AdBannerViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getType() {
        return R.id.fastadapter_ad_banner_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.card_ad_banner;
    }

    @Override
    public void unbindView(AdBannerViewHolder holder) {
        super.unbindView(holder);
    }

    protected static class ItemFactory implements ViewHolderFactory<AdBannerViewHolder> {
        @Override
        public AdBannerViewHolder create(View v) {
            return new AdBannerViewHolder(v);
        }
    }

    public static class AdBannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * The fields are package-private because the binding class in this package assigns and
         * clears them directly.
         */
        @BindView(R.id.cv_ad_banner)
        CardView adCardView;
        @BindView(R.id.adView)
        NativeExpressAdView adView;


        public AdBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
