/*
 * Builds the drawer's navigation menu and header for whichever screen hosts it. onCreate reads the
 * current screen's menu item id from the "identifier" argument. onCreateView inflates the layout,
 * wires one item listener, and fills the header from Utilities.userJson through setupHeader. Items
 * in menu_group_1 either close the drawer (when the item is the current screen) or finish the host
 * activity and start the one mapped by getActivityIntent. Items in menu_group_2 open the website
 * tab or an ACTION_VIEW intent from getExternalIntent. The host must call setDrawer before any
 * item is tapped, because the listener calls mDrawer.closeMenu.
 */
package me.obrizo.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mxn.soul.flowingdrawer_core.FlowingDrawer;

import me.obrizo.R;
import me.obrizo.Utilities;
import me.obrizo.activities.AboutActivity;
import me.obrizo.activities.EventsActivity;
import me.obrizo.activities.FoldersActivity;
import me.obrizo.activities.MainActivity;
import me.obrizo.activities.PostsActivity;
import me.obrizo.activities.ProfileActivity;
import me.obrizo.activities.ProjectsActivity;
import me.obrizo.activities.ResultActivity;
import me.obrizo.activities.ScheduleActivity;
import me.obrizo.views.CircleTransformation;

import org.json.JSONException;

/**
 * A Class handling Drawer contents when open
 */
public class MenuListFragment extends Fragment {
    private NavigationView vNavigation;
    /**
     * Set only through setDrawer and null until then, so the item listener depends on that call
     * having been made first.
     */
    private FlowingDrawer mDrawer;
    private View ivGlobalMenuHeader;
    private ImageView ivMenuUserProfilePhoto;
    private TextView ivMenuUserProfileName; // header
    /**
     * Menu item id of the screen hosting this drawer; a tapped group-1 item with this id only
     * closes the drawer instead of restarting the same screen.
     */
    private int identifier;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires an arguments Bundle holding an int under "identifier"; Bundle.getInt gives 0 if
        // the key is absent.
        identifier = getArguments().getInt("identifier");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_menu, container, false);
        vNavigation = view.findViewById(R.id.vNavigation);
        vNavigation.setNavigationItemSelectedListener(menuItem -> {
            // The item's group picks the branch; an item in neither group does nothing here except
            // return true.
            if (menuItem.getGroupId() == R.id.menu_group_1) { // If it's a group that leads to another activity
                if (menuItem.getItemId() == identifier) {
                    // Already on this screen, just close the drawer
                    mDrawer.closeMenu();
                }
                else {
                    // Null for an id that getActivityIntent does not map, in which case nothing
                    // starts and the drawer stays open.
                    Intent intent = getActivityIntent(menuItem.getItemId());
                    if (intent != null) {
                        // The host activity is finished before the new one starts, so switching
                        // screens replaces it rather than stacking it; pressing back in the new
                        // screen does not return here.
                        getActivity().finish();
                        getActivity().startActivity(intent);
                        // Called right after startActivity so the two slide animations apply to
                        // this transition.
                        getActivity().overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                    }
                }
            }
            else if (menuItem.getGroupId() == R.id.menu_group_2) { // If it's a group of external links
                if (menuItem.getItemId() == R.id.menu_website) {
                    // The website opens through Utilities.openChromeTab, tinted with
                    // colorPrimaryDark; no Intent is built for this item.
                    Utilities.openChromeTab(getActivity(), "http://school-site.example",
                            getActivity().getResources().getColor(R.color.colorPrimaryDark));
                    mDrawer.closeMenu();
                } else {
                    // Unmapped ids give null, so no activity starts and the drawer stays open.
                    Intent intent = getExternalIntent(menuItem.getItemId());
                    if (intent != null) {
                        getActivity().startActivity(intent);
                        mDrawer.closeMenu();
                    }
                }
            }
            // Returning true marks the selection as handled and shows the item as selected, for
            // every item including unmatched ones.
            return true;
        });

        // Header views are kept apart from the menu items and fetched by index; index 0 is the
        // first header.
        View header = vNavigation.getHeaderView(0);
        ivGlobalMenuHeader = header.findViewById(R.id.vGlobalMenuHeader);
        ivMenuUserProfilePhoto = header.findViewById(R.id.ivMenuUserProfilePhoto);
        ivMenuUserProfileName = header.findViewById(R.id.ivMenuUserProfileName);
        // Runs only after the three header views are found, because setupHeader writes into them.
        setupHeader();
        return view;
    }

    /**
     * Maps an in-app menu item id to an explicit Intent for its activity, for example
     * R.id.menu_home gives MainActivity; any other id returns null.
     */
    private Intent getActivityIntent(int itemId) {
        FragmentActivity activity = getActivity();
        Intent intent = null;
        if (itemId == R.id.menu_home)
            intent = new Intent(activity, MainActivity.class);
        else if (itemId == R.id.menu_schedule)
            intent = new Intent(activity, ScheduleActivity.class);
        else if (itemId == R.id.menu_result)
            intent = new Intent(activity, ResultActivity.class);
        else if (itemId == R.id.menu_projects)
            intent = new Intent(activity, ProjectsActivity.class);
        else if (itemId == R.id.menu_posts)
            intent = new Intent(activity, PostsActivity.class);
        else if (itemId == R.id.menu_events)
            intent = new Intent(activity, EventsActivity.class);
        else if (itemId == R.id.menu_folders)
            intent = new Intent(activity, FoldersActivity.class);
        else if (itemId == R.id.menu_about)
            intent = new Intent(activity, AboutActivity.class);
        return intent;
    }

    /**
     * Builds ACTION_VIEW intents for the social links. The Facebook URL comes from
     * Utilities.getFacebookPageURL at call time, while the other two URLs are fixed. Any other id
     * returns null.
     */
    private Intent getExternalIntent(int itemId) {
        Intent intent = null;
        if (itemId == R.id.menu_facebook) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(Utilities.getFacebookPageURL(getActivity())));
        } else if (itemId == R.id.menu_google) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/u/0/000000000000000000000"));
        } else if (itemId == R.id.menu_youtube) {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/channel/YOUR_CHANNEL_ID"));
        }
        return intent;
    }

    /**
     * Each key of Utilities.userJson is read in its own try, so a missing "name" does not stop the
     * image lookup; a missing key leaves that value as "".
     */
    private void setupHeader() {

        String name = "";
        try {
            name = Utilities.userJson.getString("name");
        } catch (JSONException ignore) {
        }
        String image_url = "";
        try {
            image_url = Utilities.userJson.getString("image");
        } catch (JSONException ignore) {
        }

        ivMenuUserProfileName.setText(name);
        // Tapping the header opens the profile screen, passing the header's on-screen position as
        // the starting point.
        ivGlobalMenuHeader.setOnClickListener((v) -> {
            int[] startingLocation = new int[2];
            v.getLocationOnScreen(startingLocation);
            // Shifts x to the header's horizontal centre. For example, a header at x=0 with width
            // 300 gives 150, while y stays at the top edge.
            startingLocation[0] += v.getWidth() / 2;
            ProfileActivity.startUserProfileFromLocation(startingLocation, getActivity());
            // Passing (0, 0) suppresses the default activity transition animation for this start.
            getActivity().overridePendingTransition(0, 0);
        });


        // Side length in pixels of the square the avatar is resized to.
        int avatarSize = getResources().getDimensionPixelSize(R.dimen.global_menu_avatar_size);

        // Glide shows the dummy drawable while loading and on failure, resizes the image to
        // avatarSize by avatarSize, centre-crops it, then applies CircleTransformation before
        // putting it into the header image view.
        Glide.with(getActivity())
                .load(image_url)
                .placeholder(R.drawable.dummy)
                .error(R.drawable.dummy)
                .override(avatarSize, avatarSize)
                .centerCrop()
                .transform(new CircleTransformation(getActivity()))
                .into(ivMenuUserProfilePhoto);
    }

    /**
     * Must be called by the host before the user can select any item.
     */
    public void setDrawer(FlowingDrawer mDrawer) {
        this.mDrawer = mDrawer;
    }
}
