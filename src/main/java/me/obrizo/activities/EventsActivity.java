/*
 * Lists events page by page in a RecyclerView backed by a FastItemAdapter, with ad banners mixed
 * in. onCreate redirects to login when Utilities.userJson is null, opens a single event directly
 * when an "id" extra is present, sets up the drawer and the adapter, and then loads page 1.
 * requestEvents serves both the first load and the load-more button. It fetches current_page and
 * appends cards. A short page hides the button; a full page advances the page counter.
 * Swipe-to-refresh resets to page 1 and clears the list. Any request error shows a toast and, two
 * seconds later, sends the user to LoginActivity.
 */
package me.obrizo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.bridge.Bridge;
import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Response;
import com.github.johnpersano.supertoasts.library.Style;
import com.github.johnpersano.supertoasts.library.SuperActivityToast;
import com.github.johnpersano.supertoasts.library.utils.PaletteUtils;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mxn.soul.flowingdrawer_core.FlowingDrawer;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import me.obrizo.R;
import me.obrizo.Utilities;
import me.obrizo.models.Event;
import me.obrizo.views.cards.AdBannerCardView;
import me.obrizo.views.cards.EventCardView;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class EventsActivity extends AppCompatActivity {

    private FlowingDrawer mDrawer;

    private JSONObject userJson;

    /**
     * The next page to request. It starts at 1, returns to 1 on refresh, and rises only after a
     * full page has arrived.
     */
    private int current_page = 1;

    /**
     * Becomes null in onDestroy, which is why addCardsViews checks it before adding.
     */
    private FastItemAdapter<IItem> mFastItemAdapter;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView mScrollView;

    @BindView(R.id.loading_indicator)
    AVLoadingIndicatorView mLoader;

    @BindView(R.id.btn_load_more)
    FancyButton mLoadButton;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_events)
    RecyclerView mRecyclerView;

    /**
     * Wraps each event in an EventCardView, appends them all in one add, and then inserts the
     * banners.
     */
    private void addCardsViews(List<Event> events) {
        List<IItem> items = new LinkedList<>();
        for (Event event : events) {
            EventCardView eventCardView = new EventCardView(event, getApplicationContext());
            items.add(eventCardView);
        }
        if (mFastItemAdapter != null) {
            mFastItemAdapter.add(items);
            // put an ad banner at every sixth position that doesn't already hold one
            for (int i = 0; i < mFastItemAdapter.getItemCount(); i++) {
                if (i % 6 == 0 &&
                        mFastItemAdapter.getItemViewType(i) != R.id.fastadapter_ad_banner_id) {
                    mFastItemAdapter.add(i, new AdBannerCardView(this));
                }
            }

        }
    }

    /**
     * Fetches one event by id and opens it in EventViewActivity. throwIfNotSuccess turns a
     * non-success response into the error e, so that case takes the toast-and-login path.
     */
    private void requestEvent(int id) {
        Bridge
                .get("/api/v1/events/" + id)
                .header("User-Token", Utilities.PREFS.TOKEN)
                .header("User-uid", Utilities.PREFS.UID)
                .throwIfNotSuccess()
                .asClass(Event.class, new EventsActivityEventCallback(this));
    }

    void onEventResponse(Response response, Event event, BridgeException e) {
        if (e != null) {
            SuperActivityToast.create(this, new Style(), Style.TYPE_STANDARD)
                    .setText("Internet Connection Error")
                    .setDuration(2000)
                    .setFrame(2)
                    .setColor(PaletteUtils.getSolidColor("F44336"))
                    .setAnimations(2).show();
            // The two-second delay matches the toast's duration, so the redirect
            // follows once the toast has run.
            new Handler().postDelayed(new EventsActivityEventErrorRedirect(this), 2000);
        } else {

            Intent intent = new Intent(this, EventViewActivity.class);
            intent.putExtra("event", event);
            startActivity(intent);
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }

    void goToLoginFromEventError() {
        Intent i = new Intent(this, LoginActivity.class);
        finish();
        startActivity(i);
    }

    /**
     * Builds a fresh adapter with selection turned off. Only event cards respond to clicks, so
     * banner taps do nothing, and returning false leaves the click unconsumed.
     */
    private void setupFeedCards() {
        mFastItemAdapter = new FastItemAdapter<>();
        mFastItemAdapter.clear();
        mFastItemAdapter.withSelectable(false);
        mFastItemAdapter.withMultiSelect(false);
        mFastItemAdapter.withSelectOnLongClick(false);
        mFastItemAdapter.withOnClickListener(new EventsActivityCardClickListener(this));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The list sits inside a NestedScrollView, which does the scrolling, so nested scrolling
        // is switched off here.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mFastItemAdapter);
    }

    boolean onCardClick(View v, IAdapter adapter, IItem item, int position) {
        if (item.getType() == R.id.fastadapter_card_event_id) {

            Intent intent = new Intent(this, EventViewActivity.class);
            intent.putExtra("event", ((EventCardView) item).event);
            startActivity(intent);
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (mDrawer.isMenuVisible()) {
            mDrawer.closeMenu();
        } else {
            Intent i = new Intent(this, MainActivity.class);
            finish();
            startActivity(i);
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, and the fullscreen flags
        // are set at the same early point.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_events);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        userJson = Utilities.userJson;
        if (userJson == null) {
            Intent i = new Intent(this, LoginActivity.class);
            finish();
            startActivity(i);
            return;
        }
        // The 0 default never applies, because the hasExtra check comes first.
        if (getIntent().hasExtra("id")) {
            requestEvent(getIntent().getIntExtra("id", 0));
        }
        mDrawer = (FlowingDrawer) findViewById(R.id.drawer_layout);
        Utilities.initDrawer(getSupportFragmentManager(), toolbar, mDrawer, R.id.menu_events);
        setupFeedCards();
        mSwipeRefreshLayout.setOnRefreshListener(new EventsActivityRefreshListener(this));
        requestEvents();
    }

    void refreshEvents() {
        mSwipeRefreshLayout.setRefreshing(true);
        current_page = 1;
        // Clearing before the request means the response for page 1 replaces the old list
        // instead of adding to it.
        mFastItemAdapter.clear();
        mLoadButton.setVisibility(View.GONE);
        requestEvents();
    }

    @Override
    public void onDestroy() {
        // Clears and drops the adapter so that a late network response finds it null in
        // addCardsViews and adds nothing.
        if (mFastItemAdapter != null) {
            mFastItemAdapter.clear();
        }
        mFastItemAdapter = null;
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    @OnClick(R.id.btn_load_more)
    void requestEvents() {
        // INVISIBLE keeps the button's space in the layout while the loader is shown.
        mLoadButton.setVisibility(View.INVISIBLE);
        mLoader.setVisibility(View.VISIBLE);
        mLoader.show();
        // Posting the scroll defers it until the layout has shown the loader, so the view scrolls
        // down to it.
        mScrollView.post(new EventsActivityScrollToLoader(this));
        Bridge
                .get("/api/v1/events?page=" + current_page)
                .header("User-Token", Utilities.PREFS.TOKEN)
                .header("User-uid", Utilities.PREFS.UID)
                .throwIfNotSuccess()
                .asClassArray(Event.class, new EventsActivityEventsCallback(this));
    }

    void scrollToLoader() {
        mScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
    }

    void onEventsResponse(Response response, Event[] events, BridgeException e) {
        if (e != null) {
            SuperActivityToast.create(this, new Style(), Style.TYPE_STANDARD)
                    .setText("Internet Connection Error")
                    .setDuration(2000)
                    .setFrame(2)
                    .setColor(PaletteUtils.getSolidColor("F44336"))
                    .setAnimations(2).show();
            new Handler().postDelayed(new EventsActivityEventsErrorRedirect(this), 2000);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            mLoader.hide();
            mLoader.setVisibility(View.GONE);
            // Fewer than 12 results is taken as the last page. With 12 results,
            // current_page goes from 1 to 2 and the button returns. With 7, the button
            // goes away and the page stays the same.
            if (events.length < 12) {
                mLoadButton.setVisibility(View.GONE);
            } else {
                current_page++;
                mLoadButton.setVisibility(View.VISIBLE);
            }
            // The array is copied into an ArrayList to give addCardsViews a List.
            addCardsViews(new ArrayList<>(Arrays.asList(events)));
        }
    }

    void goToLoginFromEventsError() {
        Intent i = new Intent(this, LoginActivity.class);
        finish();
        startActivity(i);
    }
}
