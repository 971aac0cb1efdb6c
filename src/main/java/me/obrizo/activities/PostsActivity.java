/*
 * Lists posts fetched page by page as cards in a RecyclerView, puts ad banners among them, and
 * opens PostViewActivity for a tapped post card. Each page comes from Bridge with the stored token
 * and uid headers. current_page holds the next page to fetch and moves on only when a full page of
 * at least 12 posts arrives; that same test decides whether the load-more button shows.
 * Pull-to-refresh resets the page to 1 and clears the adapter before fetching again. An "id" extra
 * also fetches that single post and opens it directly. Any request error shows a toast and, two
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
import me.obrizo.models.Post;
import me.obrizo.views.cards.AdBannerCardView;
import me.obrizo.views.cards.PostCardView;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class PostsActivity extends AppCompatActivity {

    @BindView(R.id.rv_posts) RecyclerView mRecyclerView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.loading_indicator) AVLoadingIndicatorView mLoader;
    @BindView(R.id.btn_load_more) FancyButton mLoadButton;
    @BindView(R.id.nested_scroll_view) NestedScrollView mScrollView;

    /**
     * Next page to request: starts at 1, is reset to 1 by a refresh, and grows by one after each
     * page with 12 or more posts.
     */
    private int current_page = 1;
    /**
     * Holds both PostCardView and AdBannerCardView items; it is set to null in onDestroy, which
     * addCardsViews checks for.
     */
    private FastItemAdapter<IItem> mFastItemAdapter;
    private JSONObject userJson;
    private FlowingDrawer mDrawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_posts);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        userJson = Utilities.userJson;

        // The single post is fetched alongside the list and opened as soon as it arrives.
        if (getIntent().hasExtra("id"))
            requestPost(getIntent().getIntExtra("id", 0));

        if (userJson == null) {
            Intent goToMainActivity = new Intent(this , LoginActivity.class);
            finish();
            startActivity(goToMainActivity);
            return;
        }

        mDrawer = (FlowingDrawer) findViewById(R.id.drawer_layout);
        Utilities.initDrawer(getSupportFragmentManager(), toolbar, mDrawer, R.id.menu_posts);
        // The adapter has to exist before requestPosts, whose callback appends cards to it.
        setupFeedCards();
        requestPosts();
        // A refresh starts over from page 1 with an empty list; the callback's
        // setRefreshing(false) stops the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(new PostsActivityRefreshListener(this));
    }

    void refreshPosts() {
        mSwipeRefreshLayout.setRefreshing(true);
        current_page = 1;
        mFastItemAdapter.clear();
        mLoadButton.setVisibility(View.GONE);
        requestPosts();
    }

    /**
     * Each Post becomes a PostCardView built with the application context. The cards are appended,
     * then the whole list is rescanned for banner slots.
     */
    private void addCardsViews(List<Post> posts) {
        List<IItem> views = new LinkedList<>();
        for(Post post : posts) {
            views.add(new PostCardView(post , getApplicationContext()));
        }

        if (mFastItemAdapter != null) {
            mFastItemAdapter.add(views);
            // Put an ad banner at every sixth position that doesn't hold one yet
            for (int i = 0; i < mFastItemAdapter.getItemCount(); i++) {
                if (i % 6 == 0 && mFastItemAdapter.getItemViewType(i) != R.id.fastadapter_ad_banner_id) {
                    mFastItemAdapter.add(i, new AdBannerCardView(this));
                }
            }
        }
    }

    /**
     * Selection is switched off entirely, so taps act only as clicks.
     */
    private void setupFeedCards() {
        mFastItemAdapter = new FastItemAdapter<>();
        mFastItemAdapter.clear();
        mFastItemAdapter.withSelectable(false);
        mFastItemAdapter.withMultiSelect(false);
        mFastItemAdapter.withSelectOnLongClick(false);

        // Only post cards react; ad banners fall through, and returning false leaves the click
        // unconsumed.
        mFastItemAdapter.withOnClickListener(new PostsActivityCardClickListener(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off so the surrounding NestedScrollView does all the scrolling.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mFastItemAdapter);
    }

    boolean onCardClick(View v, IAdapter adapter, IItem item, int position) {
        if(item.getType() ==  R.id.fastadapter_card_post_id){
            Intent openPost = new Intent(PostsActivity.this , PostViewActivity.class);
            // The Post goes as the Parcelable "post" extra that PostViewActivity reads.
            openPost.putExtra("post" , ((PostCardView) item).post);
            startActivity(openPost);
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
        return false;
    }

    /**
     * Called from onCreate, from refresh and, through the binding, by the load-more button.
     */
    @OnClick(R.id.btn_load_more)
    void requestPosts() {
        // The button hides while a request runs; post() defers the scroll until after layout so
        // the loader ends up in view.
        mLoadButton.setVisibility(View.INVISIBLE);
        mLoader.setVisibility(View.VISIBLE);
        mLoader.show();
        mScrollView.post(new PostsActivityScrollToLoader(this));

        // throwIfNotSuccess turns a non-success status into err, so it takes the same path as a
        // network failure.
        Bridge.get("/api/v1/posts?page="+current_page).header("User-Token" , Utilities.PREFS.TOKEN)
                .header("User-uid" , Utilities.PREFS.UID).throwIfNotSuccess().asClassArray(Post.class , new PostsActivityPostsCallback(this));
    }

    void scrollToLoader() {
        mScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
    }

    void onPostsResponse(Response res, Post[] posts, BridgeException err) {
        // On error the toast lasts 2000 ms, and the delayed switch to LoginActivity
        // fires after the same 2000 ms.
        if (err != null) {
            SuperActivityToast.create(PostsActivity.this, new Style(), Style.TYPE_STANDARD)
                    .setText("Internet Connection Error")
                    .setDuration(2000)
                    .setFrame(2)
                    .setColor(PaletteUtils.getSolidColor("F44336"))
                    .setAnimations(2).show();
            new Handler().postDelayed(new PostsActivityPostsErrorRedirect(this), 2000);
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mLoader.hide();
        mLoader.setVisibility(View.GONE);
        // Fewer than 12 posts means the last page, so the button goes and the page
        // number stays. For example, page 1 returns 12 posts, so current_page becomes
        // 2 and the button shows; page 2 then returns 7 and the button is hidden.
        if (posts.length < 12)
            mLoadButton.setVisibility(View.GONE);
        else {
            current_page++;
            mLoadButton.setVisibility(View.VISIBLE);
        }
        // Arrays.asList is copied into an ArrayList before the cards are built.
        addCardsViews(new ArrayList<>(Arrays.asList(posts)));
    }

    void goToLoginFromPostsError() {
        Intent goToMainActivity = new Intent(this , LoginActivity.class);
        finish();
        startActivity(goToMainActivity);
    }

    @Override
    public void onDestroy() {
        // A null adapter makes any later addCardsViews call add nothing.
        if (mFastItemAdapter != null) mFastItemAdapter.clear();
        mFastItemAdapter = null;
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; otherwise it goes to MainActivity with the slide
        // animation instead of returning to the previous screen.
        if (mDrawer.isMenuVisible())
            mDrawer.closeMenu();
        else {
            Intent mainScreen = new Intent(PostsActivity.this , MainActivity.class);
            finish();
            startActivity(mainScreen);
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }

    /**
     * Fetches one post by id and opens it, with the same headers and error handling as the list
     * request.
     */
    private void requestPost(int id) {
        Bridge.get("/api/v1/posts/"+id).header("User-Token" , Utilities.PREFS.TOKEN)
                .header("User-uid" , Utilities.PREFS.UID).throwIfNotSuccess().asClass(Post.class , new PostsActivityPostCallback(this));
    }

    void onPostResponse(Response res, Post resPost, BridgeException err) {
        if (err != null) {
            SuperActivityToast.create(PostsActivity.this, new Style(), Style.TYPE_STANDARD)
                    .setText("Internet Connection Error")
                    .setDuration(2000)
                    .setFrame(2)
                    .setColor(PaletteUtils.getSolidColor("F44336"))
                    .setAnimations(2).show();
            new Handler().postDelayed(new PostsActivityPostErrorRedirect(this), 2000);
            return;
        }
        Intent openPost = new Intent(this , PostViewActivity.class);
        openPost.putExtra("post" , resPost);
        startActivity(openPost);
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    void goToLoginFromPostError() {
        Intent goToMainActivity = new Intent(this , LoginActivity.class);
        finish();
        startActivity(goToMainActivity);
    }
}
