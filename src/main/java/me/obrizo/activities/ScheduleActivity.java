/*
 * Shows the user's class schedule for one day, starting with today and changeable through a date
 * picker. onCreate needs the logged-in user JSON, loads a banner and an interstitial ad, and reads
 * the graduation year and section, deriving the group label from the section. For a reviewed
 * account setupCards creates the adapter and setupSlots loads the first day; otherwise a dialog
 * points the user to the profile. setDay builds each GET request from the year, section and date,
 * and onTimeSlotsResponse either turns the sorted slots into cards or shows an error and schedules
 * a redirect.
 */
package me.obrizo.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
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
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mxn.soul.flowingdrawer_core.FlowingDrawer;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import me.obrizo.R;
import me.obrizo.Utilities;
import me.obrizo.models.TimeSlot;
import me.obrizo.views.MyCircularSmile;
import me.obrizo.views.cards.ScheduleCardView;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleActivity extends AppCompatActivity {
    private FlowingDrawer mDrawer;
    /**
     * Shown as soon as it finishes loading; it is requested once, in onCreate.
     */
    InterstitialAd mInterstitialAd;
    @BindView(R.id.tv_periods)
    TextView mTVPeriods;

    @BindView(R.id.tv_date)
    TextView mTVDate;

    @BindView(R.id.tv_group)
    TextView mTVGroup;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btn_date)
    Button mBtnDate;

    @BindView(R.id.loading_indicator)
    MyCircularSmile mLoader;

    @BindView(R.id.tv_section)
    TextView mTVSection;

    @BindView(R.id.adView)
    NativeExpressAdView adView;

    @BindView(R.id.rv_schedule)
    RecyclerView mRecyclerView;
    /**
     * Created in setupCards. setDay clears it without a null check, so setupCards must run first.
     */
    private FastItemAdapter<ScheduleCardView> mFastItemAdapter;

    private JSONObject userJson;
    /**
     * formattedDate goes into the request and formattedDateFull into the date label. After the
     * first setDay, graduationYear holds the year with its spaces already escaped.
     */
    private String formattedDate, formattedDateFull, graduationYear, group;
    private int section;
    /**
     * Group letters, three sections per group; onCreate picks one by section.
     */
    private String[] groups = {"A", "B", "C", "D"};
    /**
     * The day being shown: set to now in setupSlots and changed by onDatePicked.
     */
    private Calendar myCalendar;
    private List<TimeSlot> timeSlots;

    /**
     * Replaces the list's contents with one card per time slot, in the order given, and does
     * nothing when the adapter is absent.
     */
    private void addCardsViews(List<TimeSlot> timeSlots) {
        if (mFastItemAdapter != null) {
            List<ScheduleCardView> cards = new LinkedList<>();
            for (TimeSlot ts : timeSlots) {
                ScheduleCardView card = new ScheduleCardView(ts, getApplicationContext());
                cards.add(card);
            }
            mFastItemAdapter.clear();
            mFastItemAdapter.add(cards);
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Clears the current cards and the period count and shows the loader, then requests the slots
     * for the day held in myCalendar.
     */
    private void setDay() {
        mFastItemAdapter.clear();
        mTVPeriods.setVisibility(View.GONE);
        mLoader.setVisibility(View.VISIBLE);
        mLoader.startAnim();
        // Locale.ENGLISH keeps the formatted date and weekday name in English whatever the device
        // locale; the full pattern puts the weekday name on a second line.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat sdfFull = new SimpleDateFormat("yyyy-MM-dd"+"\n"+"EEEE", Locale.ENGLISH);
        formattedDate = sdf.format(myCalendar.getTime());
        formattedDateFull = sdfFull.format(myCalendar.getTime());
        // Rewrites the field itself: once the spaces become %20, later calls find none, so the
        // escape is applied only once.
        graduationYear = graduationYear.replace(" ","%20");
        Bridge.get("/api/v2/time_slots?graduation_year=" + graduationYear + "&section=" + section + "&date=" + formattedDate)
                .header("User-Token", Utilities.PREFS.TOKEN)
                .header("User-uid", Utilities.PREFS.UID)
                .throwIfNotSuccess()
                .asClassArray(TimeSlot.class, new ScheduleActivityTimeSlotsCallback(this));

    }

    /**
     * A non-null exception means failure, including non-success status codes, because the request
     * used throwIfNotSuccess. The code is added to the message only when a response exists.
     */
    void onTimeSlotsResponse(Response response, TimeSlot[] t, BridgeException e) {
        if (e != null) {
            String errorMessage = "Internet Connection Error";
            if (response != null) {
                errorMessage = errorMessage + " " + response.code();
            }

            SuperActivityToast.create(ScheduleActivity.this, new Style(), Style.TYPE_STANDARD)
                    .setText(errorMessage)
                    .setDuration(2000)
                    .setFrame(2)
                    .setColor(PaletteUtils.getSolidColor("F44336"))
                    .setAnimations(2).show();
            // Runs the redirect after 2000 ms, matching the toast's duration.
            new Handler().postDelayed(new ScheduleActivityErrorRedirect(this), 2000L);

        } else {
            mLoader.stopAnim();
            mLoader.setVisibility(View.GONE);
            mTVDate.setText(formattedDateFull);
            mTVPeriods.setVisibility(View.VISIBLE);
            // Two spaces separate the count from the word: five slots show "5  Periods", and zero
            // slots show "0  Periods" with an empty list.
            mTVPeriods.setText(t.length + "  Periods");
            // Copies the slots into a list and sorts them by TimeSlot's natural ordering, which
            // requires TimeSlot to be Comparable; the sorted list is kept in timeSlots.
            timeSlots = new LinkedList<>(Arrays.asList(t));
            Collections.sort(timeSlots);
            addCardsViews(timeSlots);
        }
    }

    /**
     * Finishes this screen before opening login, so Back does not return here.
     */
    void goToLoginFromTimeSlotsError() {
        Intent goToNextActivity = new Intent(getApplicationContext(), LoginActivity.class);
        finish();
        startActivity(goToNextActivity);
    }

    /**
     * No selection of any kind, a vertical layout and nested scrolling turned off, so the cards
     * are display-only.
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
     * Starts from the current date and time, so the first load shows today. The button opens a
     * picker whose choice returns through the date listener.
     */
    private void setupSlots() {

        myCalendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener date = new ScheduleActivityDateSetListener(this);

        mBtnDate.setOnClickListener(new ScheduleActivityViewClickListener(this, date));
        setDay();
    }

    /**
     * Calendar and DatePicker both count months from zero, so monthOfYear is passed in unchanged.
     * The time of day is left as it was, and the day is then reloaded.
     */
    void onDatePicked(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        setDay();
    }

    /**
     * Opens the picker at the day currently shown.
     */
    void showDatePicker(DatePickerDialog.OnDateSetListener date, View v) {
        new DatePickerDialog(ScheduleActivity.this, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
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
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_schedule);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        userJson = Utilities.userJson;
        // Without a logged-in user JSON the screen goes straight to login and returns early,
        // before ads, drawer or schedule are set up.
        if (userJson == null) {
            Intent goToNextActivity = new Intent(getApplicationContext(), LoginActivity.class);
            finish();
            startActivity(goToNextActivity);
            return;
        }
        mDrawer = (FlowingDrawer) findViewById(R.id.drawer_layout);
        Utilities.initDrawer(getSupportFragmentManager(), toolbar, mDrawer, R.id.menu_schedule);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        // The interstitial appears over the schedule as soon as its ad loads.
        mInterstitialAd = new InterstitialAd(ScheduleActivity.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });
        requestNewInterstitial();

        // getString and getInt throw when a key is missing, and the catch then skips the rest of
        // this block, leaving the labels unset.
        try {
            graduationYear = userJson.getString("graduation_year");
            section = userJson.getInt("section");
            // Each group covers three sections: 1 to 3 give A, 4 to 6 B, 7 to 9 C, and 10 to 12 D.
            // For example, section 7 gives (7 - 1) / 3 = 2, which is C. Only sections up to 12
            // index into the array.
            group = groups[(section - 1) / 3];
            mTVSection.setText("SECTION " + section);
            mTVGroup.setText("GROUP " + group);
            mTVSection.setTypeface(null, Typeface.BOLD_ITALIC);
            mTVGroup.setTypeface(null, Typeface.BOLD_ITALIC);
            mTVDate.setTypeface(null, Typeface.BOLD_ITALIC);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // A missing "reviewed" value throws and leaves neither the schedule nor the prompt.
            // setupCards must come before setupSlots, because setupSlots loads the first day
            // through setDay, which uses the adapter.
            if (userJson.getBoolean("reviewed")) {

                setupCards();
                setupSlots();

            } else {
                new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("Missing info!")
                        .setContentText("Please insert your information in the profile to activate your account.")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new ScheduleActivityConfirmListener(this))
                        .setCancelClickListener(new ScheduleActivityCancelListener(this))
                        .show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The confirm and cancel buttons both open the profile screen the same way, with the
     * transition animation turned off.
     */
    void openProfileFromConfirm(SweetAlertDialog sDialog) {
        ProfileActivity.startUserProfileFromLocation(new int[]{0, 0}, ScheduleActivity.this);
        overridePendingTransition(0, 0);
    }

    void openProfileFromCancel(SweetAlertDialog sweetAlertDialog) {
        ProfileActivity.startUserProfileFromLocation(new int[]{0, 0}, ScheduleActivity.this);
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
