/*
 * Connects an AdBannerViewHolder's card and ad view fields to the matching views in the inflated
 * layout, by resource id. Construction fills the fields and unbind clears them. The binder keeps
 * the target only until unbind, which may run once.
 */
package me.obrizo.views.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.NativeExpressAdView;

import me.obrizo.R;

public class AdBannerCardView$AdBannerViewHolder_ViewBinding implements Unbinder {
  private AdBannerCardView.AdBannerViewHolder target;

  @UiThread
  public AdBannerCardView$AdBannerViewHolder_ViewBinding(AdBannerCardView.AdBannerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different class. The
    // quoted field name appears in that error.
    target.adCardView = Utils.findRequiredViewAsType(source, R.id.cv_ad_banner, "field 'adCardView'", CardView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", NativeExpressAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdBannerCardView.AdBannerViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binder may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adCardView = null;
    target.adView = null;
  }
}
