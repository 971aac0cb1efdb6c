/*
 * Lists projects page by page from the /api/v1/projects endpoint, shows each one as a card in a
 * FastItemAdapter with ad banners mixed in, and opens ProjectViewActivity for a tapped card.
 * current_page holds the next page to fetch: requestProjects reads it and raises it after a full
 * page, and the swipe-to-refresh handler clears the list and sets it back to 1. Both kinds of
 * request send the stored token and uid as headers. Any failure shows an error toast and moves to
 * LoginActivity two seconds later. When started with an "id" extra, it also fetches that single
 * project and opens its detail screen directly.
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
import me.obrizo.models.Project;
import me.obrizo.views.cards.AdBannerCardView;
import me.obrizo.views.cards.ProjectCardView;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class ProjectsActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_projects)
    RecyclerView mRecyclerView;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView mScrollView;

    @BindView(R.id.btn_load_more)
    FancyButton mLoadButton;

    @BindView(R.id.loading_indicator)
    AVLoadingIndicatorView mLoader;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * One-based index of the next page to request; it only advances when a page comes back full.
     */
    private int current_page = 1;
    /**
     * Null after onDestroy, which is why addCardsViews checks it before adding results that arrive
     * late.
     */
    private FastItemAdapter<IItem> mFastItemAdapter;
    private JSONObject userJson;
    private FlowingDrawer mDrawer;


    /**
     * Fetches one project by id and passes the parsed Project to the detail screen under the
     * "project" key, the same key ProjectViewActivity reads.
     */
    private void requestProject(int id) {
        Bridge.get("/api/v1/projects/" + id)
                .header("User-Token", Utilities.PREFS.TOKEN)
                .header("User-uid", Utilities.PREFS.UID)
                .throwIfNotSuccess()
                .asClass(Project.class, new ProjectsActivityProjectCallback(this));
    }

    void onProjectResponse(Response response, Project object, BridgeException e) {
        // throwIfNotSuccess makes non-success HTTP statuses arrive here as e, so error
        // statuses take this path as well as connection failures, whatever the toast
        // text says.
        if (e != null) {
            SuperActivityToast.create(this, new Style(), Style.TYPE_STANDARD)
                    .setText("Internet Connection Error")
                    .setDuration(2000)
                    .setFrame(2)
                    .setColor(PaletteUtils.getSolidColor("F44336"))
                    .setAnimations(2).show();
            // The delay matches the toast's 2000 ms duration, so the message is shown
            // in full before the activity closes.
            new Handler().postDelayed(new ProjectsActivityProjectErrorRedirect(this), 2000);
        } else {
            Intent projectIntent = new Intent(this, ProjectViewActivity.class);
            projectIntent.putExtra("project", object);
            startActivity(projectIntent);
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

        }
    }

    void goToLoginFromProjectError() {
        Intent intent = new Intent(this, LoginActivity.class);
        finish();
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_projects);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        userJson = Utilities.userJson;
        if (userJson == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            finish();
            startActivity(intent);
            return;
        }
        if (getIntent().hasExtra("id")) requestProject(getIntent().getIntExtra("id", 0));
        mDrawer = (FlowingDrawer) findViewById(R.id.drawer_layout);
        Utilities.initDrawer(this.getSupportFragmentManager(), toolbar, mDrawer, R.id.menu_projects);
        setupFeedCards();

        // Refresh starts again from page 1. The list is cleared first so the new page does not
        // append to old cards, and the load-more button stays hidden until the response decides.
        mSwipeRefreshLayout.setOnRefreshListener(new ProjectsActivityRefreshListener(this));
        requestProjects();
    }

    void refreshProjects() {
        mSwipeRefreshLayout.setRefreshing(true);
        current_page = 1;
        mFastItemAdapter.clear();
        mLoadButton.setVisibility(View.GONE);
        requestProjects();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first. Otherwise it finishes this screen and starts
        // MainActivity explicitly.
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
    public void onDestroy() {
        // Clearing the adapter and setting it to null means requests still running find no adapter
        // to add to.
        if (mFastItemAdapter != null)
            mFastItemAdapter.clear();
        mFastItemAdapter = null;
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    private void setupFeedCards() {
        mFastItemAdapter = new FastItemAdapter<>();
        mFastItemAdapter.clear();
        mFastItemAdapter.withSelectable(false);
        mFastItemAdapter.withMultiSelect(false);
        mFastItemAdapter.withSelectOnLongClick(false);
        // Dispatches on item type; ad banners and any other types fall through with no action.
        // Returning false leaves the click unconsumed.
        mFastItemAdapter.withOnClickListener(new ProjectsActivityCardClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Turned off so the list scrolls as part of the surrounding NestedScrollView, the view
        // that requestProjects scrolls to the bottom.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mFastItemAdapter);
    }

    boolean onCardClick(View v, IAdapter adapter, IItem item, int position) {
        switch (item.getType()) {
            case R.id.fastadapter_card_project_id:
                Intent projectIntent = new Intent(this, ProjectViewActivity.class);
                projectIntent.putExtra("project", ((ProjectCardView) item).project);
                startActivity(projectIntent);
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                break;

        }
        return false;

    }


    /**
     * Called by the load-more button through its binding, and directly from onCreate and from
     * refresh.
     */
    @OnClick(R.id.btn_load_more)
    void requestProjects() {
        mLoadButton.setVisibility(View.INVISIBLE);
        mLoader.setVisibility(View.VISIBLE);
        mLoader.show();
        // Posted so the scroll runs after the spinner's visibility change has been laid out,
        // bringing the spinner into view at the bottom.
        mScrollView.post(new ProjectsActivityScrollToLoader(this));
        Bridge.get("/api/v1/projects?page=" + current_page)
                .header("User-Token", Utilities.PREFS.TOKEN)
                .header("User-uid", Utilities.PREFS.UID)
                .throwIfNotSuccess()
                .asClassArray(Project.class, new ProjectsActivityProjectsCallback(this));
    }

    void scrollToLoader() {
        mScrollView.fullScroll(View.FOCUS_DOWN);
    }

    void onProjectsResponse(Response response, Project[] objects, BridgeException e) {
        // Unlike the success path, this branch leaves the spinner and the refresh
        // indicator running until the screen closes.
        if (e != null) {
            SuperActivityToast.create(this, new Style(), Style.TYPE_STANDARD)
                    .setText("Internet Connection Error")
                    .setDuration(2000)
                    .setFrame(2)
                    .setColor(PaletteUtils.getSolidColor("F44336"))
                    .setAnimations(2).show();
            new Handler().postDelayed(new ProjectsActivityProjectsErrorRedirect(this), 2000);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            mLoader.hide();
            mLoader.setVisibility(View.GONE);
            // A full page means there may be more to load
            if (objects.length < 12) {
                // Fewer than 12 results, say 7, counts as the last page: the button
                // goes away and current_page stays as it is.
                mLoadButton.setVisibility(View.GONE);
            } else {
                // Exactly 12 results move current_page from 1 to 2, so the next tap
                // asks for page 2.
                current_page++;
                mLoadButton.setVisibility(View.VISIBLE);
            }
            addCardsViews(new ArrayList<>(Arrays.asList(objects)));
        }
    }

    void goToLoginFromProjectsError() {
        Intent intent = new Intent(this, LoginActivity.class);
        finish();
        startActivity(intent);
    }


    /**
     * Wraps each Project in a ProjectCardView built with the application context, appends the
     * cards, then fills in banners.
     */
    private void addCardsViews(List<Project> projectList) {
        List<IItem> cardViews = new LinkedList<>();
        for (Project project : projectList) {
            cardViews.add(new ProjectCardView(project, getApplicationContext()));
        }
        if (mFastItemAdapter != null) {
            mFastItemAdapter.add(cardViews);
            // Put an ad banner at every sixth position that doesn't hold one yet
            for (int i = 0; i < mFastItemAdapter.getItemCount(); i++) {
                // The loop bound is read again on each pass, so inserted banners are walked over
                // too. For 12 cards in an empty list, index 0 gets a banner that shifts the cards
                // down, then indexes 6 and 12 get banners, giving 15 items. The type check keeps
                // banners already at multiples of 6 from being added twice on later pages.
                if (i % 6 == 0 && mFastItemAdapter.getItemViewType(i) != R.id.fastadapter_ad_banner_id) {
                    mFastItemAdapter.add(i, new AdBannerCardView(this));
                }
            }
        }
    }
}
