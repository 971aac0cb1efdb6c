/*
 * Shows and edits the signed-in user's profile: onCreate reads the shared Utilities.userJson, or
 * sends the user to LoginActivity when it is null. It then fills the header, avatar and form from
 * that JSON and wires the save and logout buttons. A RevealBackgroundView plays a circular reveal
 * from a start point passed in the launching Intent. Its state callback makes the header and form
 * visible and slides them in, or keeps them hidden. Saving validates the form, posts it to the
 * users endpoint with the token and uid headers, and logout calls the sign-out endpoint.
 */
package me.obrizo.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.bridge.Bridge;
import com.afollestad.bridge.Form;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.mxn.soul.flowingdrawer_core.FlowingDrawer;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.RegexpValidator;
import com.roughike.swipeselector.SwipeSelector;

import me.obrizo.R;
import me.obrizo.Utilities;
import me.obrizo.views.RevealBackgroundView;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends AppCompatActivity implements RevealBackgroundView.OnStateChangeListener {

    /**
     * Intent extra key for an int array giving the point where the reveal animation starts;
     * startUserProfileFromLocation writes it and setupRevealBackground reads it.
     */
    public static final String ARG_REVEAL_START_LOCATION = "reveal_start_location";
    /**
     * One decelerating interpolator shared by all the header slide-in animations.
     */
    private static final Interpolator INTERPOLATOR = new DecelerateInterpolator();
    /**
     * Looked up by id in onCreate rather than bound by ButterKnife, and only after the userJson
     * check passes.
     */
    private FlowingDrawer mDrawer;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.btn_save) Button buttonSave;
    @BindView(R.id.btn_logout) Button btnLogout;
    @BindView(R.id.ivUserProfilePhoto) ImageView ivUserProfilePhoto;
    @BindView(R.id.vRevealBackground) RevealBackgroundView vRevealBackground;
    @BindView(R.id.vUserDetails) View vUserDetails;
    @BindView(R.id.vUserProfileRoot) View vUserProfileRoot;
    @BindView(R.id.mNameTV) TextView nameTV;
    @BindView(R.id.mEmailTV) TextView emailTV;
    @BindView(R.id.year_selector) SwipeSelector yearSelector;
    @BindView(R.id.section_picker) NumberPicker sectionPicker;
    @BindView(R.id.et_mobile) MaterialEditText editTextMobile;
    @BindView(R.id.et_seat) MaterialEditText editTextSeat;
    @BindView(R.id.ll_form) View llForm;

    private String profilePhoto;
    private int avatarSize;
    /**
     * Same object as Utilities.userJson, taken once in onCreate; the setup methods read the
     * profile fields from it.
     */
    JSONObject userJson;

    private void animateUserProfileHeader() {
        // Each view first moves up by its own height so it starts just out of place, then slides
        // back to 0; the heights are only meaningful once layout has run.
        vUserProfileRoot.setTranslationY(-vUserProfileRoot.getHeight());
        ivUserProfilePhoto.setTranslationY(-ivUserProfilePhoto.getHeight());
        vUserDetails.setTranslationY(-vUserDetails.getHeight());
        llForm.setTranslationY(-llForm.getHeight());

        vUserProfileRoot.animate().translationY(0).setDuration(300).setInterpolator(INTERPOLATOR);
        // Start delays stagger the slide: root at 0 ms, photo at 100 ms, details and form together
        // at 200 ms, each over 300 ms.
        ivUserProfilePhoto.animate().translationY(0).setDuration(300).setStartDelay(100).setInterpolator(INTERPOLATOR);
        vUserDetails.animate().translationY(0).setDuration(300).setStartDelay(200).setInterpolator(INTERPOLATOR);
        llForm.animate().translationY(0).setDuration(300).setStartDelay(200).setInterpolator(INTERPOLATOR);
    }

    private void setupForm() {
        // Index 0 is a prompt rather than a section, so picker value n maps to section n, for
        // example value 3 sends section 3, and onSaveClick rejects value 0.
        String[] sections = {"Select your Section", "SECTION 1", "SECTION 2", " SECTION 3", "SECTION 4", "SECTION 5", "SECTION 6", "SECTION 7", "SECTION 8", "SECTION 9", "SECTION 10", "SECTION 11", "SECTION 12"};

        sectionPicker.setMinValue(0);
        sectionPicker.setMaxValue(sections.length - 1);
        sectionPicker.setDisplayedValues(sections);

        try {
            String mobile;
            String seatNumber;

            // org.json's getString turns a JSON null into the text "null", so it is mapped to an
            // empty field here instead of showing the word.
            mobile = userJson.getString("mobile").equals("null") ? "" : userJson.getString("mobile");
            seatNumber = userJson.getString("seat_number").equals("null") ? "" : userJson.getString("seat_number");

            editTextMobile.setText(mobile);
            editTextSeat.setText(seatNumber);

            String gyear = userJson.getString("graduation_year");

            // A missing or JSON null "section" gives null, so the year below is still applied.
            Integer section = userJson.isNull("section") ? null : userJson.getInt("section");

            // The year is only preselected for a real value; an empty or "null" year leaves the
            // selector without a selection, which onSaveClick then rejects.
            if (!gyear.isEmpty() && !gyear.equals("null"))
                yearSelector.selectItemWithValue(gyear, true);

            if (section != null)
                sectionPicker.setValue(section);
            else
                sectionPicker.setValue(0);

        } catch (Exception e) {
            e.printStackTrace();
        }

        buttonSave.setOnClickListener(new ProfileActivitySaveClickListener(this));
    }

    private void setupLogout(String token, String uid) {
        btnLogout.setOnClickListener(new ProfileActivityLogoutClickListener(this, token, uid));
    }

    private void setupProfilePic() {
        // Used as both width and height in the Glide override, so the decoded bitmap is a square
        // of the avatar size.
        avatarSize = getResources().getDimensionPixelSize(R.dimen.user_profile_avatar_size);
        try {
            profilePhoto = userJson.getString("image");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Glide.with(this)
                .load(profilePhoto)
                .asBitmap()
                .placeholder(R.drawable.img_circle_placeholder)
                .error(R.drawable.placeholder)
                .override(avatarSize, avatarSize)
                .centerCrop()
                .into(new BitmapImageViewTarget(ivUserProfilePhoto) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        ivUserProfilePhoto.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    private void setupRevealBackground(Bundle savedInstanceState) {
        vRevealBackground.setOnStateChangeListener(this);
        if (savedInstanceState == null) {
            final int[] startingLocation;
            // Without the extra the reveal starts from the top-left corner, {0, 0}.
            if (getIntent().hasExtra(ARG_REVEAL_START_LOCATION))
                startingLocation = getIntent().getIntArrayExtra(ARG_REVEAL_START_LOCATION);
            else
                startingLocation = new int[]{0, 0};

            // Waiting for the first pre-draw means the view has been measured before the animation
            // starts; the listener removes itself so the reveal runs once, and returning true lets
            // that frame draw.
            vRevealBackground.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    vRevealBackground.getViewTreeObserver().removeOnPreDrawListener(this);
                    vRevealBackground.startFromLocation(startingLocation);
                    return true;
                }
            });
        } else {
            // After a recreation with saved state the reveal is skipped and the finished frame is
            // shown at once.
            vRevealBackground.setToFinishedFrame();
        }
    }

    private void setupValues() {
        try {
            nameTV.setText(userJson.getString("name"));
            emailTV.setText(userJson.getString("email"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void startUserProfileFromLocation(int[] startingLocation, Activity startingActivity) {
        Intent intent = new Intent(startingActivity, ProfileActivity.class);
        intent.putExtra(ARG_REVEAL_START_LOCATION, startingLocation);
        // The calling activity is finished before the new one starts, so back from the profile
        // does not return to it; onBackPressed opens MainActivity explicitly instead.
        startingActivity.finish();
        startingActivity.startActivity(intent);
    }

    void onSaveClick(View v) {
        boolean select, mobile, seat, section;
        select = yearSelector.hasSelection();
        // Mobile must look like 01 followed by nine digits, eleven digits in all; the seat number
        // below must be one to four digits.
        mobile = editTextMobile.validateWith(new RegexpValidator("Not a Valid Mobile No.", "01\\d{9}"));
        seat = editTextSeat.validateWith(new RegexpValidator("Not a Valid Seat No.", "\\d{1,4}"));
        section = sectionPicker.getValue() != 0;

        // All four checks run before this test, so each invalid field shows its own error text,
        // and one dialog covers every failure.
        if (!select || !mobile || !seat || !section) {
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Please provide correct info!")
                    .show();
            return;
        }

        Form form = new Form()
                .add("graduation_year", yearSelector.getSelectedItem().getValue())
                .add("mobile", editTextMobile.getText())
                .add("seat_number", editTextSeat.getText())
                .add("section", sectionPicker.getValue());

        Bridge.post("/api/v2/users")
                .body(form)
                .header("User-Token", Utilities.PREFS.TOKEN)
                .header("User-uid", Utilities.PREFS.UID)
                .throwIfNotSuccess()
                .request(new ProfileActivitySaveCallback(this));
    }

    void onLogoutClick(String token, String uid, View v) {
        Bridge.get("/api/v1/users/sign_out")
                .header("User-Token", token)
                .header("User-uid", uid)
                .throwIfNotSuccess()
                .request(new ProfileActivityLogoutCallback(this));
    }

    @Override
    public void onBackPressed() {
        // A first back press closes an open drawer; otherwise the profile is finished and
        // MainActivity opens with a slide transition.
        if (mDrawer.isMenuVisible()) {
            mDrawer.closeMenu();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            finish();
            startActivity(intent);
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, and ButterKnife can only bind
        // once the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        userJson = Utilities.userJson;

        // Without profile data the screen cannot be filled, so it is replaced by the login screen
        // and setup stops here.
        if (userJson == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            finish();
            startActivity(intent);
            return;
        }

        mDrawer = (FlowingDrawer) findViewById(R.id.drawer_layout);
        Utilities.initDrawer(getSupportFragmentManager(), toolbar, mDrawer, 0);

        // The reveal listener is registered before the content is filled, and the header and form
        // stay hidden until state 2 is reported.
        setupRevealBackground(savedInstanceState);

        setupLogout(Utilities.PREFS.TOKEN, Utilities.PREFS.UID);

        setupProfilePic();
        setupValues();
        setupForm();
    }

    @Override
    public void onStateChange(int state) {
        // State 2 shows the header and form and starts their slide-in; every other state keeps
        // them invisible.
        if (2 == state) {
            vUserProfileRoot.setVisibility(View.VISIBLE);
            llForm.setVisibility(View.VISIBLE);
            animateUserProfileHeader();
        } else {
            vUserProfileRoot.setVisibility(View.INVISIBLE);
            llForm.setVisibility(View.INVISIBLE);
        }
    }
}
