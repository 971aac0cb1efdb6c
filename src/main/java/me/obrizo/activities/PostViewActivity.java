/*
 * Shows one post, handed over as the Parcelable "post" extra, in a collapsing-toolbar layout. The
 * layout holds a header image, the author, the body, an image gallery and a fixed credits list.
 * onCreate binds the views and sets up the toolbar and drawer, then starts a Glide load of the
 * post's first image. When that bitmap arrives, a Palette derives an accent colour that tints the
 * FAB, the toolbar scrims and, on API 21+, the navigation bar. The colour stays in the `color`
 * field and is reused by the options menu and the FAB click, which both see 0 until the palette
 * callback has run. Both the home button and back end the screen through close().
 */
package me.obrizo.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mxn.soul.flowingdrawer_core.FlowingDrawer;

import java.util.ArrayList;

import me.obrizo.R;
import me.obrizo.Utilities;
import me.obrizo.adapters.detailed_view.CreditsAdapter;
import me.obrizo.adapters.detailed_view.GalleryAdapter;
import me.obrizo.models.Image;
import me.obrizo.models.Post;
import me.obrizo.models.detailed_view.CreditsItem;

import org.json.JSONObject;

/**
 * Implements View.OnClickListener only for the FAB, which onCreate registers with
 * setOnClickListener(this).
 */
public class PostViewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreate through
     * PostViewActivity_ViewBinding; they are null before that call.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.shadow)
    LinearLayout shadow;
    @BindView(R.id.tvAuthorTitle) TextView tvAuthorTitle;
    @BindView(R.id.galleryRecyler) RecyclerView galleryRecycler;
    @BindView(R.id.toolbarImage) ImageView toolbarImage;
    @BindView(R.id.tvDescText) TextView tvDescText;
    @BindView(R.id.fab) FloatingActionButton fab;
    @BindView(R.id.collapsingToolbarLayout) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.creditsRecycler) RecyclerView creditsRecycler;

    /**
     * Read from the shared Utilities.userJson; null means no stored user, which sends the screen
     * to LoginActivity.
     */
    private JSONObject userJson;
    private Post post;
    private FlowingDrawer mDrawer;

    /**
     * Holds this Activity so the Glide listener, the palette listener and the gallery click
     * listener can pass it as a Context.
     */
    Activity context;
    Window window;
    /**
     * Accent colour taken from the header image's palette; it keeps the int default 0 until the
     * palette callback assigns it.
     */
    int color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_view);

        window = getWindow();
        // setStatusBarColor exists only from API 21; a transparent status bar lets the header
        // image show behind it.
        if(Build.VERSION.SDK_INT >= 21) window.setStatusBarColor(getResources().getColor(R.color.fullTransparent));
        context = this;

        // Must follow setContentView so the views exist, and must come before any bound field such
        // as toolbar is used.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Swaps the up arrow for a close icon; pressing it reaches onOptionsItemSelected as
        // android.R.id.home.
        toolbar.setNavigationIcon(R.drawable.ic_close);

        userJson = Utilities.userJson;
        // Put by PostsActivity, either from a tapped card or from a post fetched by id.
        post = getIntent().getParcelableExtra("post");

        // With no stored user JSON the screen finishes and opens LoginActivity instead.
        if (userJson == null) {
            Intent goToMainActivity = new Intent(this , LoginActivity.class);
            finish();
            startActivity(goToMainActivity);
            return;
        }

        mDrawer = (FlowingDrawer) findViewById(R.id.drawer_layout);
        // Same drawer setup as the other screens, with menu_posts passed as the current menu
        // entry.
        Utilities.initDrawer(getSupportFragmentManager(), toolbar, mDrawer, R.id.menu_posts);

        // Loading as a bitmap gives Palette something to read; the size is capped at 1000x1000 and
        // fit-centered. The first image is the header; a post without images gets the placeholder.
        Glide.with(context).load(post.getImages().isEmpty() ? null : "http://app-host.example/" +
                post.getImages().get(0).getUrl()).asBitmap().placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder).override(1000 , 1000).fitCenter().listener(new PostViewActivityImageListener(this)).into(toolbarImage);

        // Runs before the asynchronous palette callback, so the FAB stays hidden until that
        // callback makes it VISIBLE with the scale-up animation.
        fab.setVisibility(View.INVISIBLE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.ic_love));
        fab.setOnClickListener(this);

        // Two Utilities typefaces, requested with keys 1 and 2, shared by the collapsing title and
        // both text views.
        Typeface boldTypeFace = Utilities.customTypeface(context , 1);
        Typeface regularTypeFace = Utilities.customTypeface(context , 2);

        collapsingToolbarLayout.setCollapsedTitleTypeface(boldTypeFace);
        collapsingToolbarLayout.setExpandedTitleTypeface(boldTypeFace);
        collapsingToolbarLayout.setTitle("Post");

        tvAuthorTitle.setTypeface(boldTypeFace);
        tvAuthorTitle.setText(post.getAuthor());
        tvDescText.setTypeface(regularTypeFace);
        tvDescText.setText(post.getBody());
        createGallery();
        createCreditsCard();
    }

    /**
     * Clearing first keeps a re-created menu from holding the action_detailed items twice.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        getMenuInflater().inflate(R.menu.action_detailed, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including ids not handled here, so all selections count as
        // consumed.
        switch (item.getItemId()) {
            case R.id.launch:
                // Opens this post's page in a custom tab tinted with the accent colour, which is 0
                // if the palette has not yet finished.
                Utilities.openChromeTab(context, "http://app-host.example/posts/"+post.getId() , color);
                break;
            case android.R.id.home:
                close();
                break;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // The snackbar is shown in coordinatorLayout, tinted with colorVariant(color, 1.07F), so
        // it also depends on the palette having run.
        Utilities.showSnackBar(context, Utilities.colorVariant(color, 1.07F), R.id.coordinatorLayout, "Thank you <3", 0);
    }

    /**
     * The credits are the same fixed label/URL pairs for every post.
     */
    private void createCreditsCard() {
        CreditsItem[] credits = new CreditsItem[]{
                new CreditsItem("Team Website", "http://app-host.example"),
                new CreditsItem("Team Facebook", "https://www.facebook.com/example.page"),
                new CreditsItem("Team Youtube", "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"),
                new CreditsItem("Team Google+", "https://plus.google.com/u/0/000000000000000000000")
        };
        creditsRecycler.setLayoutManager(new LinearLayoutManager(context));
        creditsRecycler.setAdapter(new CreditsAdapter(credits , context));
        // Tells RecyclerView that adapter changes won't alter its own size, so it can skip
        // relayout of the parent.
        creditsRecycler.setHasFixedSize(true);
    }

    private void createGallery() {
        // Builds absolute URLs with the same host prefix used for the header image.
        ArrayList<String> urls = new ArrayList<>();
        for (Image image : post.getImages())
            urls.add("http://app-host.example/" + image.getUrl());
        // A short tap opens GalleryView with the full URL list, the tapped index and the author as
        // "place"; long clicks do nothing.
        GalleryAdapter adapter = new GalleryAdapter(context, urls, new PostViewActivityGalleryClickListener(this, urls));
        // Few images fit a vertical grid; more scroll sideways
        if (urls.size() <= 4)
            galleryRecycler.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        else
            galleryRecycler.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));

        galleryRecycler.setAdapter(adapter);
        galleryRecycler.setHasFixedSize(true);
    }

    void onGalleryImageClick(ArrayList<String> urls, GalleryAdapter.ViewHolder view, int position, boolean isLongClick) {
        if (!isLongClick) {
            Intent galleryView = new Intent(context, GalleryView.class);
            galleryView.putStringArrayListExtra("urls", urls);
            galleryView.putExtra("index", position);
            galleryView.putExtra("place", post.getAuthor());
            startActivity(galleryView);
        }
    }

    @Override
    public void onDestroy() {
        // Only asks the runtime to collect garbage; it doesn't force it.
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A first back press closes an open drawer; the next one closes the screen.
        if (mDrawer.isMenuVisible())
            mDrawer.closeMenu();
        else {
            close();
        }
    }

    /**
     * On Lollipop and above supportFinishAfterTransition lets an exit transition play before
     * finishing; older versions just finish().
     */
    private void close() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            supportFinishAfterTransition();
        } else {
            finish();
        }
    }
}
