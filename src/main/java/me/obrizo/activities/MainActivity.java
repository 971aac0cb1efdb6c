/*
 * Builds the home screen. It checks for a logged-in user, then sets up ads, an auto-advancing
 * slider, project and board member pickers, and post and event card lists, and fires five API
 * requests whose results fill them. Each request sends the token and uid from Utilities.PREFS and
 * passes a callback object built with this activity. The matching on...Response method shows a red
 * toast on failure and, 2000 ms later, posts a ...ErrorRedirect runnable; on success it hands the
 * data to an add...CardsViews method. The setup methods must run before the requests, because the
 * add methods do nothing while their adapter field is still null. onResume and onStop start and
 * stop a Handler loop that pages the slider, and this loop shares currentPage and slidesSize with
 * the slider callbacks.
 */
package me.obrizo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.bridge.Bridge;
import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Response;
import com.github.johnpersano.supertoasts.library.Style;
import com.github.johnpersano.supertoasts.library.SuperActivityToast;
import com.github.johnpersano.supertoasts.library.utils.PaletteUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mxn.soul.flowingdrawer_core.FlowingDrawer;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import me.obrizo.R;
import me.obrizo.Utilities;
import me.obrizo.adapters.BoardMembersAdapter;
import me.obrizo.adapters.ProjectsAdapter;
import me.obrizo.adapters.SliderViewPagerAdapter;
import me.obrizo.models.BoardMember;
import me.obrizo.models.Event;
import me.obrizo.models.MembersIndex;
import me.obrizo.models.Post;
import me.obrizo.models.Project;
import me.obrizo.models.Slide;
import me.obrizo.views.DepthPageTransformer;
import me.obrizo.views.cards.EventCardView;
import me.obrizo.views.cards.PostCardView;
import me.relex.circleindicator.CircleIndicator;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.adView_1)
    NativeExpressAdView adView1;
    @BindView(R.id.adView_2)
    NativeExpressAdView adView2;
    @BindView(R.id.adView_3)
    NativeExpressAdView adView3;

    @BindView(R.id.tv_past_member_name)
    TextView mPastMemberNameTV;

    @BindView(R.id.tv_past_member_position)
    TextView mPastMemberPositionTV;

    @BindView(R.id.tv_current_member_name)
    TextView mCurrentMemberNameTV;

    @BindView(R.id.tv_current_member_position)
    TextView mCurrentMemberPositionTV;

    @BindView(R.id.rv_posts)
    RecyclerView mPostsRecyclerView;
    @BindView(R.id.rv_events)
    RecyclerView mEventsRecyclerView;

    @BindView(R.id.picker_projects)
    DiscreteScrollView mProjectsPicker;
    @BindView(R.id.picker_past_members)
    DiscreteScrollView mPastMembersPicker;
    @BindView(R.id.picker_current_members)
    DiscreteScrollView mCurrentMembersPicker;

    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    /**
     * Created in setupSlider and registered with the indicator, so the dots follow whatever
     * setData loads.
     */
    private SliderViewPagerAdapter mPagerAdapter;

    private BoardMembersAdapter mPastBoardMembersAdapter;
    private BoardMembersAdapter mCurrentBoardMembersAdapter;
    private FastItemAdapter<PostCardView> mPostsAdapter;
    private FastItemAdapter<EventCardView> mEventsAdapter;
    private ProjectsAdapter mProjectsAdapter;
    private JSONObject userJson;

    /**
     * Replaced on every resume. The slider runnable reposts itself on this handler, so clearing
     * its queue is the only way to stop the loop.
     */
    private Handler handler;
    /**
     * Position the slider loop shows next. It is taken modulo slidesSize, incremented by the loop,
     * and reset by onPageSelected after a manual swipe.
     */
    private int currentPage = 0;
    /**
     * Stays 0 until slides arrive, and the loop does nothing while it is 1 or less.
     */
    private int slidesSize = 0;
    /**
     * Sent as the limit query parameter for the posts and events requests, for example
     * "/api/v1/events?limit=5".
     */
    private int limit = 5;
    /**
     * Milliseconds before the first slider step after resume and between later steps.
     */
    private int delay = 1500;

    /**
     * Looked up by id in onCreate rather than bound with the other views.
     */
    private FlowingDrawer mDrawer;

    /**
     * While the drawer menu is open, the first back press only closes it. A press with the menu
     * closed takes the default back action.
     */
    @Override
    public void onBackPressed() {
        if (mDrawer.isMenuVisible()) {
            mDrawer.closeMenu();
        } else super.onBackPressed();
    }

    /**
     * Each ad view gets its own request and listener. A view is set VISIBLE only from onAdLoaded,
     * so an ad that never loads keeps the visibility the layout gives it.
     */
    private void setupAds() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView1.loadAd(adRequest);
        adView1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView1.setVisibility(View.VISIBLE);
            }
        });

        AdRequest adRequest2 = new AdRequest.Builder()
                .build();

        adView2.loadAd(adRequest2);
        adView2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView2.setVisibility(View.VISIBLE);
            }
        });
        AdRequest adRequest3 = new AdRequest.Builder()
                .build();

        adView3.loadAd(adRequest3);
        adView3.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView3.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setupBoardMembersAdapter() {
        mPastBoardMembersAdapter = new BoardMembersAdapter();
        mCurrentBoardMembersAdapter = new BoardMembersAdapter();
    }

    /**
     * Selection is switched off in every form, so taps only reach the click listener. Nested
     * scrolling is disabled, so the list moves with the enclosing scroll container instead of
     * scrolling on its own.
     */
    private void setupEventsCards() {

        mEventsAdapter = new FastItemAdapter<>();
        mEventsAdapter.clear();
        mEventsAdapter.withSelectable(false);
        mEventsAdapter.withMultiSelect(false);
        mEventsAdapter.withSelectOnLongClick(false);
        mEventsAdapter.withOnClickListener(new MainActivityEventClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mEventsRecyclerView.setLayoutManager(linearLayoutManager);
        mEventsRecyclerView.setNestedScrollingEnabled(false);
        mEventsRecyclerView.setAdapter(mEventsAdapter);
    }

    /**
     * Opens EventViewActivity only when the tapped item's type equals the event card id. The
     * item's Event goes in the "event" extra, and the transition uses the left_to_right and
     * right_to_left animations. The method returns false in every case.
     */
    boolean onEventCardClick(View view, IAdapter adapter1, EventCardView item, int position) {
        if (item.getType() == R.id.fastadapter_card_event_id) {
            Intent intent = new Intent(this, EventViewActivity.class);
            intent.putExtra("event", item.event);
            startActivity(intent);
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
        return false;
    }

    private void setupPostsCards() {

        mPostsAdapter = new FastItemAdapter<>();
        mPostsAdapter.clear();
        mPostsAdapter.withSelectable(false);
        mPostsAdapter.withMultiSelect(false);
        mPostsAdapter.withSelectOnLongClick(false);
        mPostsAdapter.withOnClickListener(new MainActivityPostClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mPostsRecyclerView.setLayoutManager(linearLayoutManager);
        mPostsRecyclerView.setNestedScrollingEnabled(false);
        mPostsRecyclerView.setAdapter(mPostsAdapter);

    }

    /**
     * Mirrors onEventCardClick for posts: a matching card type opens PostViewActivity with the
     * Post in the "post" extra. The method returns false in every case.
     */
    boolean onPostCardClick(View view, IAdapter adapter1, PostCardView item, int position) {
        if (item.getType() == R.id.fastadapter_card_post_id) {
            Intent intent = new Intent(this, PostViewActivity.class);
            intent.putExtra("post", item.post);
            startActivity(intent);
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
        return false;
    }

    private void setupProjectsAdapter() {

        mProjectsAdapter = new ProjectsAdapter();

    }


    /**
     * The adapter must be on the pager before indicator.setViewPager is called. The slides request
     * is sent last, so its response always finds the adapter ready.
     */
    private void setupSlider() {

        mPagerAdapter = new SliderViewPagerAdapter(MainActivity.this);
        mPager.setAdapter(mPagerAdapter);
        mPager.setPageTransformer(true, new DepthPageTransformer());

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                // Stores the page after the selected one, so the next loop tick continues from
                // there. With 3 slides, selecting page 2 stores 3, and the tick shows 3 % 3 = 0.
                currentPage = i + 1;
            }
        });

        indicator.setViewPager(mPager);
        mPagerAdapter.registerDataSetObserver(indicator.getDataSetObserver());

        Bridge
                .get("/api/v1/slider_pages")
                .header("User-Token", Utilities.PREFS.TOKEN)
                .header("User-uid", Utilities.PREFS.UID)
                .throwIfNotSuccess()
                .asClassArray(Slide.class, new MainActivitySlidesCallback(this));
    }

    /**
     * On success, slidesSize is set before the data is loaded, so the resume loop starts paging on
     * its next tick once at least two slides exist. On failure the slider stays empty and a
     * redirect is posted after the toast.
     */
    void onSlidesResponse(Response response, Slide[] slides, BridgeException e) {
        if (e != null) {
            SuperActivityToast.create(MainActivity.this, new Style(), Style.TYPE_STANDARD)
                    .setText("Internet Connection Error")
                    .setDuration(2000)
                    .setFrame(2)
                    .setColor(PaletteUtils.getSolidColor("F44336"))
                    .setAnimations(2).show();
            new Handler().postDelayed(new MainActivitySlidesErrorRedirect(this), 2000);
        }
        else {
            slidesSize = slides.length;
            // The array is copied into a LinkedList before it reaches the adapter.
            mPagerAdapter.setData(new LinkedList<>(Arrays.asList(slides)));
        }

    }

    /**
     * Finishes this activity and opens LoginActivity, so back from login does not return here.
     */
    void goToLoginFromSlidesError() {
        Intent intent = new Intent(this, LoginActivity.class);
        finish();
        startActivity(intent);
    }

    /**
     * The picker receives its adapter only after the adapter is filled. If onDestroy has already
     * nulled the adapter, a late response is dropped.
     */
    private void addProjectsCardsViews(List<Project> projects) {
        if (mProjectsAdapter != null) {
            mProjectsAdapter.addAll(projects);
            mProjectsPicker.setAdapter(mProjectsAdapter);
            mProjectsPicker.setItemTransformer(new ScaleTransformer.Builder()
                    .setMinScale(0.9f)
                    .build());
        }
    }

    private void addPastMembersCardsViews(List<BoardMember> pastMembersList) {
        if (mPastBoardMembersAdapter != null) {
            mPastBoardMembersAdapter.addAll(pastMembersList);
            // The listener gets the same list that fills the adapter, so an adapter position maps
            // straight to a list entry.
            mPastMembersPicker.setCurrentItemChangeListener(new MainActivityPastMemberListener(this, pastMembersList));
            mPastMembersPicker.setAdapter(mPastBoardMembersAdapter);
            mPastMembersPicker.setItemTransformer(new ScaleTransformer.Builder()
                    .setMinScale(0.8f)
                    .build());
            // Fills the name and position labels for the first card right away, if there is one.
            if (!pastMembersList.isEmpty()) onPastMemberChanged(pastMembersList.get(0));
        }
    }

    /**
     * Looks up the member at position i in the list given when the listener was registered and
     * updates the past member labels.
     */
    void onPastMemberItemChanged(List<BoardMember> pastMembersList, RecyclerView.ViewHolder viewHolder, int i) {
        onPastMemberChanged(pastMembersList.get(i));
    }


    /**
     * Works the same way as addPastMembersCardsViews, but uses the current members picker, adapter
     * and labels.
     */
    private void addCurrentMembersCardsViews(List<BoardMember> currentMembersList) {
        if (mCurrentBoardMembersAdapter != null) {
            mCurrentBoardMembersAdapter.addAll(currentMembersList);
            mCurrentMembersPicker.setCurrentItemChangeListener(new MainActivityCurrentMemberListener(this, currentMembersList));
            mCurrentMembersPicker.setAdapter(mCurrentBoardMembersAdapter);
            mCurrentMembersPicker.setItemTransformer(new ScaleTransformer.Builder()
                    .setMinScale(0.8f)
                    .build());
            // Same as the past members: the first entry, if any, fills the labels.
            if (!currentMembersList.isEmpty()) onCurrentMemberChanged(currentMembersList.get(0));
        }
    }

    /**
     * Same index lookup as onPastMemberItemChanged, but updates the current member labels.
     */
    void onCurrentMemberItemChanged(List<BoardMember> currentMembersList, RecyclerView.ViewHolder viewHolder, int i) {
        onCurrentMemberChanged(currentMembersList.get(i));
    }

    /**
     * Wraps each event in a card built with the application context and adds all of them in one
     * call. An empty list adds nothing.
     */
    private void addEventsCardsViews(List<Event> latestEvents) {

        if (mEventsAdapter != null) {
            List<EventCardView> items = new LinkedList<>();
            for (Event event : latestEvents) {
                items.add(new EventCardView(event, getApplicationContext()));
            }
            mEventsAdapter.add(items);
        }

    }

    /**
     * Same as addEventsCardsViews, but for posts and the posts adapter.
     */
    private void addPostsCardsViews(List<Post> latestPosts) {

        if (mPostsAdapter != null) {
            List<PostCardView> items = new LinkedList<>();
            for (Post post : latestPosts) {
                items.add(new PostCardView(post, getApplicationContext()));
            }
            mPostsAdapter.add(items);
        }

    }

    /**
     * Writes the member's name and position into the past member labels.
     */
    private void onPastMemberChanged(final BoardMember member) {
        mPastMemberNameTV.setText(member.getName());
        mPastMemberPositionTV.setText(member.getPosition());
    }

    private void onCurrentMemberChanged(final BoardMember member) {
        mCurrentMemberNameTV.setText(member.getName());
        mCurrentMemberPositionTV.setText(member.getPosition());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature has to be requested before setContentView, and views can only be bound
        // after it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // With no user data the activity finishes and opens login, and nothing below runs.
        userJson = Utilities.userJson;
        if (userJson == null) {
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            finish();
            startActivity(intent);
            return;
        }

        // The drawer is set up through Utilities with menu_home as the selected entry.
        mDrawer = (FlowingDrawer) findViewById(R.id.drawer_layout);
        Utilities.initDrawer(getSupportFragmentManager(), toolbar, mDrawer, R.id.menu_home);

        // The setup calls come before the requests, so each response finds its adapter already
        // created.
        setupAds();
        setupSlider();
        setupProjectsAdapter();
        setupPostsCards();
        setupBoardMembersAdapter();
        setupEventsCards();

        requestProjects();
        requestPosts();
        requestMembers();
        requestEvents();

    }


    /**
     * The adapters are cleared and nulled so that a response arriving after destruction hits the
     * null checks in the add methods and does nothing.
     */
    @Override
    public void onDestroy() {

        if (mProjectsAdapter != null)
            mProjectsAdapter.clear();

        if (mPostsAdapter != null)
            mPostsAdapter.clear();

        if (mPastBoardMembersAdapter != null)
            mPastBoardMembersAdapter.clear();

        if (mEventsAdapter != null)
            mEventsAdapter.clear();

        if (mCurrentBoardMembersAdapter != null)
            mCurrentBoardMembersAdapter.clear();

        mProjectsAdapter = null;
        mPostsAdapter = null;
        mPastBoardMembersAdapter = null;
        mEventsAdapter = null;
        mCurrentBoardMembersAdapter = null;
        Runtime.getRuntime().gc();
        super.onDestroy();

    }

    @Override
    protected void onResume() {

        // A new handler and runnable are made on every resume. The old handler's loop is removed
        // first, since a pause without a stop leaves it running; onStop removes it too.
        if (mPager != null) {

            if (handler != null) handler.removeCallbacksAndMessages(null);
            handler = new Handler();
            // Advances the slider every `delay` ms while there is more than one slide
            final Runnable update = new Runnable() {
                public void run() {
                    if (mPager != null && slidesSize > 1) {
                        // With 3 slides and currentPage starting at 0, the loop shows pages 0, 1,
                        // 2, then 3 % 3 = 0. After that it reposts itself only while a pager and
                        // more than one slide remain.
                        mPager.setCurrentItem(currentPage++ % slidesSize, true);
                        handler.postDelayed(this, delay);
                    }
                }
            };
            handler.postDelayed(update, delay);

        }

        super.onResume();
    }

    /**
     * Clears the queued slider runnable so paging stops while the activity is not visible.
     * onResume starts a fresh loop.
     */
    @Override
    protected void onStop() {
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    /**
     * Requests the latest events, capped by limit. The response goes to onEventsResponse through
     * the callback object.
     */
    void requestEvents() {

        String endPoint = "/api/v1/events?limit=" + limit;

        Bridge
                .get(endPoint)
                .header("User-Token", Utilities.PREFS.TOKEN)
                .header("User-uid", Utilities.PREFS.UID)
                .throwIfNotSuccess()
                .asClassArray(Event.class, new MainActivityEventsCallback(this));
    }

    /**
     * The array is copied into an ArrayList before the cards are built.
     */
    void onEventsResponse(Response response, Event[] latestEvents, BridgeException e) {
        if (e != null) {
            SuperActivityToast.create(MainActivity.this, new Style(), Style.TYPE_STANDARD)
                    .setText("Internet Connection Error")
                    .setDuration(2000)
                    .setFrame(2)
                    .setColor(PaletteUtils.getSolidColor("F44336"))
                    .setAnimations(2).show();
            new Handler().postDelayed(new MainActivityEventsErrorRedirect(this), 2000);
        } else
            addEventsCardsViews(new ArrayList<>(Arrays.asList(latestEvents)));
    }

    void goToLoginFromEventsError() {
        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
        finish();
        startActivity(intent);
    }

    /**
     * Board members come back as one MembersIndex object that holds both the past and the current
     * lists.
     */
    void requestMembers() {

            Bridge
                    .get("/api/v1/board_members")
                    .header("User-Token", Utilities.PREFS.TOKEN)
                    .header("User-uid", Utilities.PREFS.UID)
                    .throwIfNotSuccess()
                    .asClass(MembersIndex.class, new MainActivityMembersCallback(this));

    }

    /**
     * The past list is passed as returned, while the current list is copied into a new ArrayList
     * first. On failure, neither picker is filled.
     */
    void onMembersResponse(Response response, MembersIndex members, BridgeException e) {
        if (e != null) {
            SuperActivityToast.create(MainActivity.this, new Style(), Style.TYPE_STANDARD)
                    .setText("Internet Connection Error")
                    .setDuration(2000)
                    .setFrame(2)
                    .setColor(PaletteUtils.getSolidColor("F44336"))
                    .setAnimations(2).show();
            new Handler().postDelayed(new MainActivityMembersErrorRedirect(this), 2000);
        } else {
            addPastMembersCardsViews(members.getPastMembers());
            addCurrentMembersCardsViews(new ArrayList<>(members.getCurrentMembers()));

        }
    }

    void goToLoginFromMembersError() {
        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
        finish();
        startActivity(intent);
    }

    /**
     * Requests the latest posts, capped by limit, in the same way as requestEvents.
     */
    void requestPosts() {

        String endPoint = "/api/v1/posts?limit=" + limit;

        Bridge
                .get(endPoint)
                .header("User-Token", Utilities.PREFS.TOKEN)
                .header("User-uid", Utilities.PREFS.UID)
                .throwIfNotSuccess()
                .asClassArray(Post.class, new MainActivityPostsCallback(this));
    }

    void onPostsResponse(Response response, Post[] latestPosts, BridgeException e) {
        if (e != null) {
            SuperActivityToast.create(MainActivity.this, new Style(), Style.TYPE_STANDARD)
                    .setText("Internet Connection Error")
                    .setDuration(2000)
                    .setFrame(2)
                    .setColor(PaletteUtils.getSolidColor("F44336"))
                    .setAnimations(2).show();
            new Handler().postDelayed(new MainActivityPostsErrorRedirect(this), 2000);
        } else
            addPostsCardsViews(new ArrayList<>(Arrays.asList(latestPosts)));
    }

    void goToLoginFromPostsError() {
        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
        finish();
        startActivity(intent);
    }

    /**
     * Requests the projects with no limit parameter. The array response goes to
     * onProjectsResponse.
     */
    void requestProjects() {
        Bridge
                .get("/api/v1/projects")
                .header("User-Token", Utilities.PREFS.TOKEN)
                .header("User-uid", Utilities.PREFS.UID)
                .throwIfNotSuccess()
                .asClassArray(Project.class, new MainActivityProjectsCallback(this));
    }

    /**
     * Same failure handling as the other responses. On success, the copied list fills the projects
     * picker.
     */
    void onProjectsResponse(Response response, Project[] projects, BridgeException e) {
        if (e != null) {
            SuperActivityToast.create(MainActivity.this, new Style(), Style.TYPE_STANDARD)
                    .setText("Internet Connection Error")
                    .setDuration(2000)
                    .setFrame(2)
                    .setColor(PaletteUtils.getSolidColor("F44336"))
                    .setAnimations(2).show();
            new Handler().postDelayed(new MainActivityProjectsErrorRedirect(this), 2000);
        } else
            addProjectsCardsViews(new ArrayList<>(Arrays.asList(projects)));
    }

    void goToLoginFromProjectsError() {
        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
        finish();
        startActivity(intent);
    }

}
