/*
 * Gathers static helpers shared across screens. PREFS keeps the user id, Facebook token and server
 * token both in a private SharedPreferences file and in static fields, which stay null until
 * setPrefs or readPrefs runs; the Firebase token upload reads those fields for its headers. The
 * other helpers pick a color from a Palette with fallbacks, darken a color through HSV, load
 * bundled fonts, choose a Facebook link based on the installed app, show a colored Snackbar, open
 * a URL in a Chrome custom tab, and wire a FlowingDrawer to a toolbar and a menu fragment.
 */
package me.obrizo;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsServiceConnection;
import android.support.customtabs.CustomTabsSession;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.afollestad.bridge.Bridge;
import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Callback;
import com.afollestad.bridge.Form;
import com.afollestad.bridge.Request;
import com.afollestad.bridge.Response;
import com.facebook.AccessToken;
import com.mxn.soul.flowingdrawer_core.FlowingDrawer;

import me.obrizo.fragments.MenuListFragment;

import org.json.JSONObject;

/**
 * An utilities class to add more custom bahavior
 */
public class Utilities {

    private static final String FACEBOOK_URL = "https://www.facebook.com/ExampleStudentClub";
    private static final String FACEBOOK_PAGE_ID = "ExampleStudentClub";
    public static JSONObject userJson;

    /**
     * Each setter updates the editor and the matching static field together, so the in-memory
     * values match what will be persisted.
     */
    public static class PREFS {
        public static String UID;
        public static String FB_TOKEN;
        public static String TOKEN;
        /**
         * Name of the preference file; every method here uses the same file, so values written by
         * one are the ones readPrefs loads.
         */
        private static String NAME = "MSL_Is_The_Best";
        private static String TOKEN_KEY = "token_key";
        private static String FB_TOKEN_KEY = "fb_token_key";
        private static String UID_KEY = "uid_key";

        public static void setPrefs(Context context, String uid, String fb_token, String token) {
            SharedPreferences.Editor editor = context.getSharedPreferences
                    (NAME, Context.MODE_PRIVATE).edit();
            editor.putString(UID_KEY, uid);
            editor.putString(FB_TOKEN_KEY, fb_token);
            editor.putString(TOKEN_KEY, token);
            UID = uid;
            FB_TOKEN = fb_token;
            TOKEN = token;
            // apply() writes in the background, but the static fields are already set, so code in
            // this process sees the new values at once.
            editor.apply();
        }

        public static void readPrefs(Context context) {
            SharedPreferences prefs = context.getSharedPreferences
                    (NAME, Context.MODE_PRIVATE);
            // Missing keys come back as empty strings, so after readPrefs these fields are not
            // null.
            UID = prefs.getString(UID_KEY, "");
            FB_TOKEN = prefs.getString(FB_TOKEN_KEY, "");
            TOKEN = prefs.getString(TOKEN_KEY, "");
        }


        /**
         * Replaces only the uid and the Facebook token; the stored server token is left as it is.
         */
        public static void renewFBToken(Context context,AccessToken newAccessToken) {
            SharedPreferences.Editor editor = context.getSharedPreferences
                    (NAME, Context.MODE_PRIVATE).edit();
            editor.putString(UID_KEY, newAccessToken.getUserId());
            editor.putString(FB_TOKEN_KEY, newAccessToken.getToken());
            UID = newAccessToken.getUserId();
            FB_TOKEN = newAccessToken.getToken();
            editor.apply();
        }

        /**
         * Replaces only the server token; the uid and the Facebook token are kept.
         */
        public static void setTokenPrefs(Context context, String token) {
            SharedPreferences.Editor editor = context.getSharedPreferences
                    (NAME, Context.MODE_PRIVATE).edit();
            editor.putString(TOKEN_KEY, token);
            TOKEN = token;
            editor.apply();

        }
    }


    /**
     * Each getter returns its swatch color or else its argument, so the result is the first swatch
     * present in this order: vibrant, dark vibrant, muted, dark muted, light vibrant, light muted;
     * if none is present, colorPrimaryDark is used.
     */
    public static int colorFromPalette(Context context, Palette palette) {
        return palette.getVibrantColor
                (palette.getDarkVibrantColor
                        (palette.getMutedColor
                                (palette.getDarkMutedColor
                                        (palette.getLightVibrantColor
                                                (palette.getLightMutedColor
                                                (context.getResources().getColor(R.color.colorPrimaryDark)))))));
    }

    public static void openChromeTab(Context context,String url,int toolbarColor) {
        // One-element arrays let the anonymous connection callback store values the enclosing
        // method can read, because captured locals must be effectively final.
        final CustomTabsClient[] mClient = new CustomTabsClient[1];
        final CustomTabsSession[] mCustomTabsSession = new CustomTabsSession[1];
        CustomTabsServiceConnection mCustomTabsServiceConnection =
                new CustomTabsServiceConnection() {
                    @Override
                    public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
                        mClient[0] = customTabsClient;
                        mClient[0].warmup(0);
                        mCustomTabsSession[0] = mClient[0].newSession(null);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName componentName) {
                        mClient[0] = null;
                    }
                };
        int color = toolbarColor;
        // Zero means no color was given, so the cardBackground resource is used; a fully
        // transparent black passed as 0 is treated the same way.
        if (color == 0) {
            color = ContextCompat.getColor(context,R.color.cardBackground);
        }
        CustomTabsClient.bindCustomTabsService(context, "com.android.chrome", mCustomTabsServiceConnection);
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(
                mCustomTabsSession[0])
                .setToolbarColor(color)
                .setShowTitle(true)
                .addDefaultShareMenuItem().build();
        // The context is cast to Activity, so callers must pass an Activity or the cast throws.
        customTabsIntent.launchUrl
                ((Activity) context,
                        Uri.parse(url));
        context.unbindService(mCustomTabsServiceConnection);
    }

    /**
     * Scales only the value (brightness) channel: an amount of 0.8 on a color whose value is 1.0
     * gives 0.8, while hue and saturation stay unchanged.
     */
    public static int colorVariant(int baseColor, float amount) {
        float[] hsv = new float[3];
        Color.colorToHSV(baseColor, hsv);
        hsv[2] *= amount;
        return Color.HSVToColor(hsv);
    }

    /**
     * Passing 1 selects BreeSerif, 2 OpenSans regular and 3 OpenSans bold; any other value returns
     * null, and every call builds a new Typeface from the assets.
     */
    public static Typeface customTypeface(Context context, int which) {
        Typeface typeface = null;
        if (which == 1) typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BreeSerif-Regular.ttf");
        if (which == 2) typeface = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        if (which == 3) typeface = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
        return typeface;
    }

    public static String getFacebookPageURL(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the Facebook app is not installed,
            // and the catch then returns the plain web URL.
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            // Version codes of 3002850 or higher get the facewebmodal link wrapping the web URL;
            // lower codes get the link by page id.
            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else {
                return "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_URL;
        }
    }

    /**
     * Sends the token as the form field firebase_token, with PREFS.TOKEN and PREFS.UID as headers,
     * so PREFS must be loaded first or the headers are null.
     */
    public static void UpdateFirebaseTokenToServer(String firebaseToken) {

        Form form = new Form()
                .add("firebase_token", firebaseToken);


        Bridge
                .post("/api/v1/users/firebase")
                .body(form)
                .header("User-Token", PREFS.TOKEN)
                .header("User-uid", PREFS.UID)
                .throwIfNotSuccess()
                .request(new Callback() {
                    @Override
                    public void response(Request request, Response response, BridgeException e) {
                    }
                });
    }

    /**
     * The view argument is a layout id looked up in the activity to anchor the Snackbar; a
     * backgroundColor of 0 falls back to the backgroundColor resource, and the action text is
     * white.
     */
    public static void showSnackBar(Activity activity,int backgroundColor,int view,String text,int duration) {

        Snackbar snackbar = Snackbar.make(activity.findViewById(view), text,
                duration)
                .setActionTextColor(activity.getResources().getColor(R.color.white));
        View snackbarView = snackbar.getView();
        int color = backgroundColor;
        if (color == 0) color = ContextCompat
                .getColor(activity,R.color.backgroundColor);
        snackbarView.setBackgroundColor
                (color);
        snackbar.show();
    }

    public static void initDrawer(FragmentManager fragmentManager,
                                  Toolbar toolbar, FlowingDrawer drawer,int selectedIndex) {
        drawer.setTouchMode(1);
        // Sets the touch mode first, then makes the toolbar icon toggle the drawer, then attaches
        // the menu fragment.
        setupToolbar(toolbar,drawer);
        setupMenu(fragmentManager,drawer,selectedIndex);
    }

    private static void setupToolbar(Toolbar toolbar,FlowingDrawer drawer) {
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        toolbar.setNavigationOnClickListener(view -> drawer.toggleMenu());
    }

    private static void setupMenu(FragmentManager fragmentManager,FlowingDrawer drawer,int selectedIndex) {
        MenuListFragment menuListFragment =
                (MenuListFragment)fragmentManager.findFragmentById(R.id.id_container_menu);
        // A new fragment is created only when the container holds none, and it gets selectedIndex
        // under the key identifier along with the drawer; an existing fragment, such as one
        // restored after recreation, receives neither.
        if (menuListFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("identifier",selectedIndex);
            menuListFragment = new MenuListFragment();
            menuListFragment.setDrawer(drawer);
            menuListFragment.setArguments(bundle);
            fragmentManager.beginTransaction().add(R.id.id_container_menu, menuListFragment).commit();
        }
    }

}
