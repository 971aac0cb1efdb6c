/*
 * Shows an exam result for a seat number and graduation year that the user chooses. onCreate needs
 * the logged-in user JSON from Utilities and otherwise goes to the login screen. For a reviewed
 * account it builds the card list and then the form; for an unreviewed one it prompts the user to
 * fill in the profile. A tap on Find validates the inputs, and getResult sends a GET request with
 * the stored token headers. onResultResponse then either shows the name and one card per
 * collection, or shows an error toast and schedules a redirect.
 */
package me.obrizo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.bridge.Bridge;
import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Response;
import com.github.johnpersano.supertoasts.library.Style;
import com.github.johnpersano.supertoasts.library.SuperActivityToast;
import com.github.johnpersano.supertoasts.library.utils.PaletteUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mxn.soul.flowingdrawer_core.FlowingDrawer;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.RegexpValidator;
import com.roughike.swipeselector.SwipeSelector;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.obrizo.R;
import me.obrizo.Utilities;
import me.obrizo.models.Collection;
import me.obrizo.models.Result;
import me.obrizo.views.MyCircularSmile;
import me.obrizo.views.cards.CollectionCardView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declare variable of type @FlowingDrawer for the lateral menu and bind it to layout in @onCreate
 */
public class ResultActivity extends AppCompatActivity {
    private FlowingDrawer mDrawer;

    @BindView(R.id.btn_find)
    Button mBtnFind;

    @BindView(R.id.loading_indicator)
    MyCircularSmile mLoader;

    @BindView(R.id.tv_name)
    TextView mNameTV;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_seat)
    MaterialEditText editTextSeat;

    @BindView(R.id.year_selector)
    SwipeSelector yearSelector;

    @BindView(R.id.adView)
    NativeExpressAdView adView;

    @BindView(R.id.rv_result)
    RecyclerView mRecyclerView;
    /**
     * Null until setupCards runs, which happens only for a reviewed account. addCardsViews checks
     * for null but getResult does not, so the Find button must be wired only after setupCards.
     */
    private FastItemAdapter<CollectionCardView> mFastItemAdapter;

    private JSONObject userJson;
    /**
     * Prefilled form values read from the user JSON in onCreate; setupForm writes them into the
     * seat field and the year selector.
     */
    private String seat, graduationYear;

    /**
     * Builds one card per collection and replaces the list's contents with them, so a second
     * search does not append to the first. It does nothing when the adapter was never created, and
     * an empty list simply empties the list.
     */
    private void addCardsViews(List<Collection> Collections) {
        if (mFastItemAdapter != null) {
            List<CollectionCardView> cards = new LinkedList<>();
            for (Collection cp : Collections) {
                CollectionCardView card = new CollectionCardView(cp, getApplicationContext());
                cards.add(card);
            }
            mFastItemAdapter.clear();
            mFastItemAdapter.add(cards);
        }
    }

    /**
     * Puts the screen into a loading state before the request: the old cards and the name are
     * cleared and hidden, and the loader spins until a response arrives.
     */
    private void getResult(String seat_number, String year) {
        mFastItemAdapter.clear();
        mNameTV.setText("");
        mNameTV.setVisibility(View.GONE);
        mLoader.setVisibility(View.VISIBLE);
        mLoader.startAnim();
        // The seat passed validation as one to four digits; the year's spaces are escaped.
        Bridge.get("/api/v2/results?seat=" + seat_number + "&graduation_year=" + year.replace(" ", "%20"))
                .header("User-Token", Utilities.PREFS.TOKEN)
                .header("User-uid", Utilities.PREFS.UID)
                .throwIfNotSuccess()
                .asClass(Result.class, new ResultActivityResultCallback(this));
    }

    /**
     * Handles the outcome of a result request, where a non-null exception means failure.
     * Non-success status codes also count as failures because the request was built with
     * throwIfNotSuccess. When a response exists its code is appended: a 401 reply shows "Internet
     * Connection Error 401", while a failure with no response shows the bare text.
     */
    void onResultResponse(Response response, Result t, BridgeException e) {
        if (e != null) {
            String errorMessage = "Internet Connection Error";
            if (response != null) {
                errorMessage = errorMessage + " " + response.code();
            }

            SuperActivityToast.create(ResultActivity.this, new Style(), Style.TYPE_STANDARD)
                    .setText(errorMessage)
                    .setDuration(2000)
                    .setFrame(2)
                    .setColor(PaletteUtils.getSolidColor("F44336"))
                    .setAnimations(2).show();
            // Runs the redirect after 2000 ms, the same span the toast is set to stay on screen.
            new Handler().postDelayed(new ResultActivityErrorRedirect(this), 2000L);

        } else {
            mLoader.stopAnim();
            mLoader.setVisibility(View.GONE);
            mNameTV.setVisibility(View.VISIBLE);
            mNameTV.setText(t.getName());

            // When the result has no collections only the name is shown, and the list stays empty
            // because getResult already cleared it.
            if (t.getCollections() != null) {
                addCardsViews(new ArrayList<>(t.getCollections()));
            }
        }
    }

    /**
     * Finishes this screen before opening login, so Back from login does not return here.
     */
    void goToLoginFromResultError() {
        Intent goToNextActivity = new Intent(getApplicationContext(), LoginActivity.class);
        finish();
        startActivity(goToNextActivity);
    }

    /**
     * Creates the adapter with every kind of selection turned off, so the cards are display-only.
     * It attaches the adapter under a vertical linear layout with nested scrolling disabled.
     */
    private void setupCards() {
        mFastItemAdapter = new FastItemAdapter<>();
        mFastItemAdapter.clear();
        mFastItemAdapter.withSelectable(false);
        mFastItemAdapter.withMultiSelect(false);
        mFastItemAdapter.withSelectOnLongClick(false);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(lm);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mFastItemAdapter);
    }

    /**
     * Reads seat and graduationYear, so onCreate must fill them first.
     */
    private void setupForm() {
        editTextSeat.setText(seat);
        // An empty year, or the literal text "null" from the JSON, leaves the selector with no
        // item preselected.
        if (!(graduationYear.isEmpty() || graduationYear.equals("null"))) {
            yearSelector.selectItemWithValue(graduationYear, true);
        }
        mBtnFind.setOnClickListener(new ResultActivityFindClickListener(this));
    }

    void onFindClick(View v) {
        hideSoftKeyboard();
        // The seat must be one to four digits: "42" and "1234" pass, while "12345" and an empty
        // field fail.
        boolean passValidation = editTextSeat.validateWith(new RegexpValidator("Not a Valid Seat No.", "\\d{1,4}"));
        boolean itemSelected = yearSelector.hasSelection();
        // Both checks must hold. The year sent is the selected item's value.
        if (passValidation && itemSelected) {
            getResult(editTextSeat.getText().toString(), yearSelector.getSelectedItem().getValue());
        } else {
            new SweetAlertDialog(ResultActivity.this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Please provide correct info!")
                    .show();
        }
    }

    public void hideSoftKeyboard() {
        // Only a focused view supplies a window token to pass, so nothing is done when no view has
        // focus.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; otherwise it replaces this screen with the main screen
        // using the given transition animations.
        if (mDrawer.isMenuVisible()) {
            mDrawer.closeMenu();
        } else {
            Intent goToNextActivity = new Intent(getApplicationContext(), MainActivity.class);
            finish();
            startActivity(goToNextActivity);
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, and the full-screen flag
        // removes the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_result);

        // Binding must follow setContentView so the annotated fields find their views in the
        // inflated layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        userJson = Utilities.userJson;
        // Without a logged-in user JSON the screen goes straight to login and returns early, so
        // the drawer, ads and form are never set up.
        if (userJson == null) {
            Intent goToNextActivity = new Intent(getApplicationContext(), LoginActivity.class);
            finish();
            startActivity(goToNextActivity);
            return;
        }
        mDrawer = (FlowingDrawer) findViewById(R.id.drawer_layout);
        Utilities.initDrawer(getSupportFragmentManager(), toolbar, mDrawer, R.id.menu_result);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The ad view becomes visible only once an ad has loaded.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        try {
            // The seat becomes empty when the JSON holds the string "null". A missing year reads
            // as empty; a missing seat throws and leaves the seat unset, which shows as empty.
            graduationYear = userJson.optString("graduation_year");
            seat = (userJson.getString("seat_number").equals("null")) ?
                    "" : userJson.getString("seat_number");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // getBoolean throws when "reviewed" is missing or cannot be read as a boolean. The catch
        // then leaves the screen with neither the form nor the prompt.
        try {
            if (userJson.getBoolean("reviewed")) {
                // setupCards must run before setupForm, because setupForm enables the Find button
                // whose handler uses the adapter.
                setupCards();
                setupForm();
            } else {
                new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("Missing info!")
                        .setContentText("Please insert your information in the profile to activate your account.")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new ResultActivityConfirmListener(this))
                        .setCancelClickListener(new ResultActivityCancelListener(this))
                        .show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        hideSoftKeyboard();
    }

    /**
     * The confirm and cancel buttons both open the profile screen the same way; passing 0 for both
     * animations turns the transition off.
     */
    void openProfileFromConfirm(SweetAlertDialog sDialog) {
        ProfileActivity.startUserProfileFromLocation(new int[]{0, 0}, ResultActivity.this);
        overridePendingTransition(0, 0);
    }

    void openProfileFromCancel(SweetAlertDialog sweetAlertDialog) {
        ProfileActivity.startUserProfileFromLocation(new int[]{0, 0}, ResultActivity.this);
        overridePendingTransition(0, 0);
    }

    /**
     * Clears and drops the adapter before the base teardown, then asks the runtime for a garbage
     * collection.
     */
    @Override
    public void onDestroy() {
        if (mFastItemAdapter != null) {
            mFastItemAdapter.clear();
        }
        mFastItemAdapter = null;
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

}
