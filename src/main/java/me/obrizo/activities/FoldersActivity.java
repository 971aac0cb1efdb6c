/*
 * Shows a browsable tree of folders and links fetched from the server, with a breadcrumb line and
 * ad banners mixed into the list. onCreate checks the cached user JSON and sets up the drawer and
 * an interstitial ad. For reviewed users it then builds the adapter and loads either one folder,
 * from the "id" extra, or the root list. The request methods clear the list, call the API with the
 * stored token and uid headers, and refill the adapter on success; on failure they show a toast
 * and send the user to login. currentFolder records the position, which onBackPressed uses to
 * climb one level.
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
import me.obrizo.models.Folder;
import me.obrizo.models.FolderShow;
import me.obrizo.models.Link;
import me.obrizo.views.cards.AdBannerCardView;
import me.obrizo.views.cards.FolderCardView;
import me.obrizo.views.cards.LinkCardView;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("CanBeFinal")
public class FoldersActivity extends AppCompatActivity {

    /**
     * Null while the root list is shown. It is set by each successful requestFolder so back
     * navigation can find the parent, and reset to null when back leads to the root.
     */
    Folder currentFolder;

    private FlowingDrawer mDrawer;

    /**
     * Created only in setupFeedCards, so it stays null for users who are not reviewed and after
     * onDestroy; the add helpers check for that.
     */
    private FastItemAdapter<IItem> mFastItemAdapter;

    private JSONObject userJson;

    @BindView(R.id.loading_indicator)
    AVLoadingIndicatorView mLoader;

    @BindView(R.id.rv_folders)
    RecyclerView mRecyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_parents)
    TextView mTVParents;

    /**
     * Wraps each folder in a FolderCardView and appends them in one batch after any existing
     * items; an empty list adds nothing.
     */
    private void addFoldersCardsViews(final List<Folder> folders) {
        List<IItem> items;
        items = new LinkedList<>();
        for (Folder folder : folders) {
            items.add(new FolderCardView(folder, getApplicationContext()));
        }
        if (mFastItemAdapter != null) {
            mFastItemAdapter.add(items);
        }
    }

    /**
     * Wraps each link in a LinkCardView, appends them after the folder cards, then spaces ad
     * banners through the whole list.
     */
    private void addLinksCardsViews(final List<Link> links) {
        List<IItem> items;
        items = new LinkedList<>();
        items.clear();
        for (Link link : links) {
            items.add(new LinkCardView(link, getApplicationContext()));
        }
        if (mFastItemAdapter != null) {
            mFastItemAdapter.add(items);
            // put an ad banner at every sixth position
            for (int i = 0; i < mFastItemAdapter.getItemCount(); i++) {
                // Insertion grows the count while the loop runs, so later checks see the shifted
                // list. For example, with 10 cards and no banners, a banner goes in at 0 (11
                // items), then at 6 (12 items). The loop then stops at i = 12.
                if (i % 6 == 0)
                    if (mFastItemAdapter.getItemViewType(i) != R.id.fastadapter_ad_banner_id) {
                        mFastItemAdapter.add(i, new AdBannerCardView(this));
                    }
            }
        }
    }

    @BindView(R.id.tv_credit)
    TextView mTVCredit;

    /**
     * Loads one folder by id. It hides the breadcrumb and credit, clears the list and shows the
     * loader until the reply arrives. A non-success status becomes an error through
     * throwIfNotSuccess and lands in the e branch.
     */
    private void requestFolder(int id) {
        mLoader.setVisibility(View.VISIBLE);
        mLoader.show();
        mTVParents.setVisibility(View.GONE);
        mTVParents.setVisibility(View.GONE);
        mTVCredit.setVisibility(View.GONE);
        mFastItemAdapter.clear();
        Bridge.get("/api/v1/folders/" + id).header("User-Token", Utilities.PREFS.TOKEN).header("User-uid", Utilities.PREFS.UID).throwIfNotSuccess().asClass(FolderShow.class, new FoldersActivityFolderCallback(this));
    }

    void onFolderResponse(Response response, FolderShow folderShow, BridgeException e) {
        if (e != null) {
            SuperActivityToast.create(this, new Style(), Style.TYPE_STANDARD).setText("Internet Connection Error").setDuration(2000).setFrame(2).setColor(PaletteUtils.getSolidColor("F44336")).setAnimations(2).show();
            // Waits as long as the toast is shown (2000 ms) before finishing and opening
            // login; the loader stays visible meanwhile.
            new Handler().postDelayed(new FoldersActivityFolderErrorRedirect(this), 2000);
        } else {
            mLoader.hide();
            mLoader.setVisibility(View.GONE);
            mTVParents.setVisibility(View.VISIBLE);
            mTVCredit.setVisibility(View.VISIBLE);
            // Set before the views are filled, so later back presses climb from this folder.
            currentFolder = folderShow.getCurrentFolder();
            mTVParents.setText("/ ");
            // Builds the breadcrumb by appending. For example, parents "A" and "B" with
            // current "C" give "/ A / B / C / ", and no parents give "/ C / ".
            for (Folder folder : folderShow.getParentFolders()) {
                mTVParents.setText(mTVParents.getText() + folder.getTitle() + " / ");
            }
            mTVParents.setText(mTVParents.getText() + currentFolder.getTitle() + " / ");
            // Folders are added before links, so the banner positions in addLinksCardsViews
            // count the folder cards too.
            addFoldersCardsViews(folderShow.getChildFolders());
            addLinksCardsViews(folderShow.getChildLinks());
        }
    }

    /**
     * Loads the top-level folders. The flow matches requestFolder, but the breadcrumb is just "/ "
     * and there are no links, so no banners are inserted; currentFolder is left unchanged.
     */
    private void requestFolders() {
        mLoader.setVisibility(View.VISIBLE);
        mLoader.show();
        mTVParents.setVisibility(View.GONE);
        mTVCredit.setVisibility(View.GONE);
        mFastItemAdapter.clear();
        Bridge.get("/api/v1/folders").header("User-Token", Utilities.PREFS.TOKEN).header("User-uid", Utilities.PREFS.UID).throwIfNotSuccess().asClassArray(Folder.class, new FoldersActivityFoldersCallback(this));
    }

    void onFoldersResponse(Response response, Folder[] folders, BridgeException e) {
        if (e != null) {
            SuperActivityToast.create(this, new Style(), Style.TYPE_STANDARD).setText("Internet Connection Error").setDuration(2000).setFrame(2).setColor(PaletteUtils.getSolidColor("F44336")).setAnimations(2).show();
            new Handler().postDelayed(new FoldersActivityFoldersErrorRedirect(this), 2000);
        } else {
            mLoader.hide();
            mLoader.setVisibility(View.GONE);
            mTVParents.setVisibility(View.VISIBLE);
            mTVCredit.setVisibility(View.VISIBLE);
            mTVParents.setText("/ ");
            addFoldersCardsViews(new ArrayList<>(Arrays.asList(folders)));
        }
    }

    /**
     * Builds the adapter with selection turned off and attaches it. It must run before any
     * request, since the request methods clear the adapter without a null check. Folder cards
     * drill into that folder on click; link cards open their URL in a tab tinted with the dark
     * primary color.
     */
    private void setupFeedCards() {
        mFastItemAdapter = new FastItemAdapter<>();
        mFastItemAdapter.clear();
        mFastItemAdapter.withSelectable(false);
        mFastItemAdapter.withMultiSelect(false);
        mFastItemAdapter.withSelectOnLongClick(false);
        mFastItemAdapter.withOnClickListener(new FoldersActivityCardClickListener(this));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mFastItemAdapter);
    }

    boolean onCardClick(View v, IAdapter adapter, IItem item, int position) {
        if (item.getType() == R.id.fastadapter_card_folder_id) {
            requestFolder(((FolderCardView) item).folder.getId());
        } else if (item.getType() == R.id.fastadapter_card_link_id) {
            Utilities.openChromeTab(this, ((LinkCardView) item).link.getLink(), getResources().getColor(R.color.colorPrimaryDark));
        }
        return false;
    }

    /**
     * An open drawer is closed first. Otherwise back moves up one folder, then to the root list,
     * and from the root leaves for MainActivity. A parent id of null or 0 counts as no parent, so
     * such a folder returns to the root list and clears currentFolder.
     */
    @Override
    public void onBackPressed() {
        if (mDrawer.isMenuVisible()) {
            mDrawer.closeMenu();
        } else {
            if (currentFolder != null) {
                if (currentFolder.getParentFolderId() != null && currentFolder.getParentFolderId() != 0) {
                    requestFolder(currentFolder.getParentFolderId());
                } else {
                    currentFolder = null;
                    requestFolders();
                }
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                finish();
                startActivity(intent);
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_folders);
        // Binding must come before setSupportActionBar, because binding is what fills the toolbar
        // field.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        userJson = Utilities.userJson;
        // Without a cached user the screen goes straight to login and returns, skipping the
        // drawer, the ads and all requests.
        if (userJson == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            finish();
            startActivity(intent);
            return;
        }
        mDrawer = (FlowingDrawer) findViewById(R.id.drawer_layout);
        Utilities.initDrawer(getSupportFragmentManager(), toolbar, mDrawer, R.id.menu_folders);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_unit_id));
        // Shows the interstitial as soon as it loads, so each creation of this screen can show
        // one.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });
        requestNewInterstitial();
        try {
            if (userJson.getBoolean("reviewed")) {
                setupFeedCards();
                // The -1 default is never used, because the extra's presence is checked first.
                if (getIntent().hasExtra("id")) {
                    requestFolder(getIntent().getIntExtra("id", -1));
                } else {
                    requestFolders();
                }
            } else {
                // Unreviewed users get no list, and both dialog buttons open the profile.
                new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText("Missing info!").setContentText("Please insert your information in the profile to activate your account.").setConfirmText("OK").setConfirmClickListener(new FoldersActivityConfirmListener(this)).setCancelClickListener(new FoldersActivityCancelListener(this)).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void openProfileFromConfirm(SweetAlertDialog dialog) {
        ProfileActivity.startUserProfileFromLocation(new int[]{0, 0}, this);
        overridePendingTransition(0, 0);
    }

    void openProfileFromCancel(SweetAlertDialog dialog) {
        ProfileActivity.startUserProfileFromLocation(new int[]{0, 0}, this);
        overridePendingTransition(0, 0);
    }

    /**
     * Finishes this screen before opening login, so back from login does not return here.
     */
    void goToLoginFromFoldersError() {
        Intent intent = new Intent(this, LoginActivity.class);
        finish();
        startActivity(intent);
    }

    void goToLoginFromFolderError() {
        Intent intent = new Intent(this, LoginActivity.class);
        finish();
        startActivity(intent);
    }

    /**
     * Created in onCreate after the user check; the ad listener reads this field when the ad has
     * loaded.
     */
    InterstitialAd mInterstitialAd;

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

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
