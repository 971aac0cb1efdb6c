/*
 * Shows the contact screen in a full-screen window with the shared flowing drawer, and sends a
 * user with no loaded profile to LoginActivity instead. Each card handler builds one implicit
 * Intent: ACTION_VIEW for web pages, ACTION_DIAL with a tel: URI so the dialer opens without
 * placing the call, and ACTION_SENDTO with a mailto: URI. The website opens in a Chrome tab tinted
 * with the dark primary colour.
 */
package me.obrizo.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mxn.soul.flowingdrawer_core.FlowingDrawer;

import me.obrizo.R;
import me.obrizo.Utilities;

/**
 * The club's contact screen: each card dials, mails or opens one of the club's pages.
 */
public class AboutActivity extends AppCompatActivity {
    /**
     * Found only after the profile check in onCreate; onBackPressed reads it to choose between
     * closing the menu and leaving.
     */
    private FlowingDrawer mDrawer;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    void openFB() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Utilities.getFacebookPageURL(this)));
        startActivity(intent);
    }

    void openGoogleP() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/u/0/000000000000000000000")));
    }

    void openYoutube() {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/channel/YOUR_CHANNEL_ID")));
    }

    void openWebsite() {
        Utilities.openChromeTab(this, "http://school-site.example",
                getResources().getColor(R.color.colorPrimaryDark));
    }

    void callPhone_1() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.about_phone_1))));
    }

    void callPhone_2() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.about_phone_2))));
    }

    void sendEmail() {
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.about_email))));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only when the drawer is closed does this screen finish
        // and return to MainActivity with the sliding transition.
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
        // Window features must be requested before setContentView adds content, so these steps
        // keep this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_about);

        // Binding needs the inflated layout, so it follows setContentView, and the bound toolbar
        // can then become the action bar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // A null user JSON means no signed-in session, so the screen hands over to LoginActivity
        // and returns before the drawer is set up.
        if (Utilities.userJson == null) {
            Intent goToNextActivity = new Intent(getApplicationContext(), LoginActivity.class);
            finish();
            startActivity(goToNextActivity);
            return;
        }
        mDrawer = (FlowingDrawer) findViewById(R.id.drawer_layout);
        Utilities.initDrawer(getSupportFragmentManager(), toolbar, mDrawer, R.id.menu_about);
    }
}
