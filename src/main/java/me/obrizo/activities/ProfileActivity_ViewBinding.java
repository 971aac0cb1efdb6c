/*
 * Connects each @BindView field of ProfileActivity to its view in the inflated layout, and clears
 * those fields again on unbind. The one-argument constructor searches the activity's decor view
 * and delegates to the two-argument one. The fields have default access, so this class in the same
 * package assigns them directly. Each lookup passes the field's name so that a missing or wrongly
 * typed view fails with a message naming it.
 */
package me.obrizo.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.roughike.swipeselector.SwipeSelector;

import me.obrizo.R;
import me.obrizo.views.RevealBackgroundView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses null here to detect a second call.
   */
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The decor view is the window's root, so every id in activity_profile is found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // Plain View fields use findRequiredView; typed fields use findRequiredViewAsType, which also
    // checks the view's class.
    target.llForm = Utils.findRequiredView(source, R.id.ll_form, "field 'llForm'");
    target.sectionPicker = Utils.findRequiredViewAsType(source, R.id.section_picker, "field 'sectionPicker'", NumberPicker.class);
    target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'editTextMobile'", MaterialEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivUserProfilePhoto = Utils.findRequiredViewAsType(source, R.id.ivUserProfilePhoto, "field 'ivUserProfilePhoto'", ImageView.class);
    target.editTextSeat = Utils.findRequiredViewAsType(source, R.id.et_seat, "field 'editTextSeat'", MaterialEditText.class);
    target.buttonSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'buttonSave'", Button.class);
    target.vUserDetails = Utils.findRequiredView(source, R.id.vUserDetails, "field 'vUserDetails'");
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'nameTV'", TextView.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btnLogout'", Button.class);
    target.vRevealBackground = Utils.findRequiredViewAsType(source, R.id.vRevealBackground, "field 'vRevealBackground'", RevealBackgroundView.class);
    target.vUserProfileRoot = Utils.findRequiredView(source, R.id.vUserProfileRoot, "field 'vUserProfileRoot'");
    target.yearSelector = Utils.findRequiredViewAsType(source, R.id.year_selector, "field 'yearSelector'", SwipeSelector.class);
    target.emailTV = Utils.findRequiredViewAsType(source, R.id.mEmailTV, "field 'emailTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // Unbinding twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, then each bound field is nulled so the activity no
    // longer holds its views.
    this.target = null;

    target.llForm = null;
    target.sectionPicker = null;
    target.editTextMobile = null;
    target.toolbar = null;
    target.ivUserProfilePhoto = null;
    target.editTextSeat = null;
    target.buttonSave = null;
    target.vUserDetails = null;
    target.nameTV = null;
    target.btnLogout = null;
    target.vRevealBackground = null;
    target.vUserProfileRoot = null;
    target.yearSelector = null;
    target.emailTV = null;
  }
}
