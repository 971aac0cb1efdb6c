/*
 * Shows one project's detail screen: it reads the Project passed in the "project" extra, loads its
 * image into the collapsing toolbar header with Glide, and fills in the title, the description and
 * a fixed list of credit links. When the header bitmap is ready, Palette picks a color and stores
 * it in the color field. That color then tints the FAB, the toolbar scrims and the navigation bar.
 * onClick and the launch menu action read the same field. The back key and the home button both
 * end in close(), but back first closes the drawer if it is open.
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
import me.obrizo.models.Project;
import me.obrizo.models.detailed_view.CreditsItem;

import org.json.JSONObject;

/**
 * Implements OnClickListener so that taps on the heart FAB are routed to onClick.
 */
public class ProjectViewActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.toolbarImage)
    ImageView toolbarImage;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.shadow)
    LinearLayout shadow;

    @BindView(R.id.tvDescText)
    TextView tvDescText;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.creditsRecycler)
    RecyclerView creditsRecycler;

    /**
     * Kept from onCreate so the Palette callback, which runs later, can still recolor the
     * navigation bar.
     */
    Window window;

    /**
     * Same object as this, held so the Glide and Palette callbacks can use the activity directly.
     */
    Activity context;
    private JSONObject userJson;

    /**
     * Read from the intent extra, and onCreate dereferences it for the image, title and
     * description, so every launcher must put it there.
     */
    private Project project;
    private FlowingDrawer mDrawer;
    /**
     * Palette-derived accent color, 0 until the Palette callback runs. The FAB only becomes
     * visible after this is set, so FAB taps always see the real color.
     */
    int color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_view);
        window = getWindow();
        // Status bar colors only exist from Lollipop onward; a transparent bar lets the header
        // image show beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.fullTransparent));
        }
        context = this;
        // Must come after setContentView so the @BindView fields resolve against the inflated
        // layout; toolbar is still null before this call.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_close);
        userJson = Utilities.userJson;
        project = getIntent().getParcelableExtra("project");
        if (userJson == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            finish();
            startActivity(intent);
            return;
        }
        mDrawer = (FlowingDrawer) findViewById(R.id.drawer_layout);
        // Uses the app-wide drawer setup and marks the projects entry as the current screen.
        Utilities.initDrawer(this.getSupportFragmentManager(), toolbar, mDrawer, R.id.menu_projects);
        // The image path from the project is appended to the site root. The placeholder covers
        // both loading and failure, and override caps decoding at 1000 by 1000 pixels.
        Glide.with(context)
                .load("http://club-site.example/" + this.project.getImage().getUrl())
                .asBitmap()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .override(1000, 1000)
                .fitCenter()
                .listener(new ProjectViewActivityImageListener(this)).into(toolbarImage);

        // Hidden until the Palette callback reveals it with the scale-up animation.
        fab.setVisibility(View.INVISIBLE);
        fab.setImageDrawable(getResources().getDrawable(R.drawable.ic_love));
        fab.setOnClickListener(this);

        Typeface boldTypeFace = Utilities.customTypeface(context, 1);
        Typeface regularTypeFace = Utilities.customTypeface(context, 2);
        collapsingToolbarLayout.setCollapsedTitleTypeface(boldTypeFace);
        collapsingToolbarLayout.setExpandedTitleTypeface(boldTypeFace);
        collapsingToolbarLayout.setTitle(project.getTitle());
        tvDescText.setTypeface(regularTypeFace);
        tvDescText.setText(project.getDescription());
        createCreditsCard();

    }


    /**
     * The credits are fixed links, not project data, so the same four rows appear for every
     * project.
     */
    private void createCreditsCard() {
        CreditsItem[] creditsItems = {
                new CreditsItem("Club Website", "http://club-site.example"),
                new CreditsItem("Club Facebook", "https://www.facebook.com/example.page"),
                new CreditsItem("Club Youtube", "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"),
                new CreditsItem("Club Google+", "https://plus.google.com/u/0/000000000000000000000")
        };

        creditsRecycler.setLayoutManager(new LinearLayoutManager(context));
        CreditsAdapter adapter = new CreditsAdapter(creditsItems, context);
        creditsRecycler.setAdapter(adapter);
        // The item array never changes after the adapter is set, so the recycler's size does not
        // depend on its contents.
        creditsRecycler.setHasFixedSize(true);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clears any items already in the menu so inflating action_detailed cannot add entries
        // twice.
        menu.clear();
        getMenuInflater().inflate(R.menu.action_detailed, menu);
        return true;
    }

    /**
     * On Lollipop and later, supportFinishAfterTransition plays any reverse shared-element
     * transition before finishing; older versions simply finish.
     */
    private void close() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            supportFinishAfterTransition();
        } else {
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first, so a second press is needed to leave the
        // screen.
        if (mDrawer.isMenuVisible()) {
            mDrawer.closeMenu();
        } else {
            close();
        }
    }

    @Override
    public void onDestroy() {
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // The snackbar takes Utilities.colorVariant of the Palette accent with factor 1.07.
        Utilities.showSnackBar(context, Utilities.colorVariant(color, 1.07f), R.id.coordinatorLayout, "Thank you <3", 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always reports the item as handled, even for ids not listed here.
        switch (item.getItemId()) {
            case android.R.id.home:
                close();
                break;
            case R.id.launch:
                // Opens this project's page on the website by id in a Chrome tab tinted with the
                // accent color.
                Utilities.openChromeTab(context, "http://club-site.example/projects/" + project.getId(), color);
                break;

        }
        return true;
    }
}
