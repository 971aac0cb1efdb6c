/*
 * Shows one event, which arrives as the parcelable "event" extra: its image in a collapsing
 * toolbar, its dates, its people, its description and a fixed list of team links. onCreate binds
 * the views and sends the user to LoginActivity when Utilities.userJson is null. It then sets up
 * the drawer and starts a Glide image load. When the image arrives, a palette callback sets the
 * shared `color` field and uses it to tint the fab, the toolbar scrims and the navigation bar. The
 * snackbar in onClick and the launch menu item both read `color`, which stays 0 until that
 * callback has run.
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

import me.obrizo.R;
import me.obrizo.Utilities;
import me.obrizo.adapters.detailed_view.CreditsAdapter;
import me.obrizo.adapters.detailed_view.InfosAdapter;
import me.obrizo.models.Event;
import me.obrizo.models.detailed_view.CreditsItem;
import me.obrizo.models.detailed_view.InfosItem;

import org.json.JSONObject;

public class EventViewActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Used only for the null check in onCreate that decides whether to redirect to login.
     */
    private JSONObject userJson;

    private FlowingDrawer mDrawer;

    /**
     * Holds this same activity and is assigned in onCreate before any adapter, Glide or Utilities
     * call that needs it.
     */
    Activity context;

    Window window;

    /**
     * Stays 0 until the palette callback assigns it, so a tap or menu action before that point
     * uses 0.
     */
    int color;

    private Event event;

    @BindView(R.id.creditsRecycler)
    RecyclerView creditsRecycler;

    @BindView(R.id.tvAuthorTitle)
    TextView tvAuthorTitle;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.infoRecycler)
    RecyclerView infoRecycler;

    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.toolbarImage)
    ImageView toolbarImage;

    @BindView(R.id.shadow)
    LinearLayout shadow;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvDescText)
    TextView tvDescText;

    /**
     * On Lollipop and later, supportFinishAfterTransition plays any return transition before the
     * activity finishes. Older versions simply finish.
     */
    private void close ()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            supportFinishAfterTransition();
        }
        else
        {
            finish();
        }
    }

    /**
     * The four link entries are fixed, so the list never changes size, which is why
     * setHasFixedSize is set after the adapter.
     */
    private void createCreditsCard ()
    {
        CreditsItem[] creditsItems = {
                new CreditsItem("Team Website", "http://events-portal.example"),
                new CreditsItem("Team Facebook", "https://www.facebook.com/example.page"),
                new CreditsItem("Team Youtube", "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"),
                new CreditsItem("Team Google+", "https://plus.google.com/u/0/000000000000000000000")
        };
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        creditsRecycler.setLayoutManager(mLayoutManager);
        CreditsAdapter mAdapter = new CreditsAdapter(creditsItems, context);
        creditsRecycler.setAdapter(mAdapter);
        creditsRecycler.setHasFixedSize(true);
    }

    private void createInfosCard ()
    {
        // split("T")[0] keeps only the text before the first "T", so "abcTdef" shows as "abc", and
        // a value with no "T" is shown whole.
        InfosItem[] creditsItems = {
                new InfosItem("Date from: ", event.getFrom().split("T")[0]),
                new InfosItem("Date to  : ", event.getTo().split("T")[0])
        };
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        infoRecycler.setLayoutManager(mLayoutManager);
        InfosAdapter mAdapter = new InfosAdapter(creditsItems, context);
        infoRecycler.setAdapter(mAdapter);
        infoRecycler.setHasFixedSize(true);
    }

    @Override
    public void onBackPressed ()
    {
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // closed.
        if (mDrawer.isMenuVisible())
        {
            mDrawer.closeMenu();
        }
        else
        {
            close();
        }
    }

    @Override
    public void onClick (View v)
    {
        // Every fab tap shows the same message. Its colour comes from `color`, so it uses 0 if the
        // palette has not arrived yet.
        Utilities.showSnackBar(context, Utilities.colorVariant(color, 1.07F), R.id.coordinatorLayout, "Thank you <3", 0);
    }

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_view);
        window = this.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // Gives the status bar the fullTransparent colour. Once the palette is ready, the
            // collapsing toolbar's status bar scrim supplies the colour.
            window.setStatusBarColor(getResources().getColor(R.color.fullTransparent));
        }
        context = this;
        // The @BindView fields stay null until this call, so no view may be used above it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_close);
        userJson = Utilities.userJson;
        // The event is read before the login check.
        event = getIntent().getParcelableExtra("event");
        if (userJson == null)
        {
            Intent i = new Intent(this, LoginActivity.class);
            finish();
            startActivity(i);
            return;
        }
        mDrawer = (FlowingDrawer) findViewById(R.id.drawer_layout);
        Utilities.initDrawer(getSupportFragmentManager(), toolbar, mDrawer, R.id.menu_events);
        // The image URL is the site base with the event's image path appended. override(1000,
        // 1000) caps the decoded size, and the placeholder shows both while loading and on
        // failure.
        Glide
                .with(context)
                .load("http://events-portal.example/" + event.getImage().getUrl())
                .asBitmap()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .override(1000, 1000)
                .fitCenter()
                .listener(new EventViewActivityImageListener(this))
                .into(toolbarImage);
        // The palette callback runs asynchronously after onCreate, so the fab is hidden here and
        // only shown once a colour exists.
        fab.setVisibility(View.INVISIBLE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.ic_love));
        // The activity itself handles fab clicks through onClick.
        fab.setOnClickListener(this);
        Typeface boldTypeFace = Utilities.customTypeface(context, 1);
        Typeface regularTypeFace = Utilities.customTypeface(context, 2);
        collapsingToolbarLayout.setCollapsedTitleTypeface(boldTypeFace);
        collapsingToolbarLayout.setExpandedTitleTypeface(boldTypeFace);
        collapsingToolbarLayout.setTitle(event.getTitle());
        tvAuthorTitle.setText("Project Manager: " + event.getProjectManager() + "\n\nTeam Leader: " + event.getMslLeader());
        createInfosCard();
        tvDescText.setTypeface(regularTypeFace);
        tvDescText.setText(event.getDescription());
        createCreditsCard();
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu)
    {
        // Clearing first means only the items from action_detailed appear in the menu.
        menu.clear();
        getMenuInflater().inflate(R.menu.action_detailed, menu);
        return true;
    }

    @Override
    public void onDestroy ()
    {
        // Asks the runtime for a garbage collection before the activity is torn down.
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        // Returns true for every item id, including ids this switch does not handle.
        switch (item.getItemId())
        {
            case R.id.launch:
                // Opens the event's page on the site, tinted with the current `color`.
                Utilities.openChromeTab(context, "http://events-portal.example/events/" + event.getId(), color);
                break;
            case android.R.id.home:
                close();
                break;
        }
        return true;
    }
}
