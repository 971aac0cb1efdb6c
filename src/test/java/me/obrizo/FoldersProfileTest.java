/*
 * Robolectric tests of the folder browser and the profile form, driven through the UI against the
 * test backend held in `server`. The helpers pick the signed-in user through the "facebook.uid"
 * system property, open the profile from the drawer header, and read visible texts. `save` presses
 * the save button and returns any dialog that is still showing, which lets `refused` assert the
 * validation message. Folder tests walk down and back up the tree by the breadcrumb in tv_parents.
 * Profile tests type into fields, save, and then compare the user record the server holds.
 */
package me.obrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.facebook.AccessToken;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import me.obrizo.activities.FoldersActivity;
import me.obrizo.activities.LoginActivity;
import me.obrizo.activities.MainActivity;
import me.obrizo.activities.ProfileActivity;

public class FoldersProfileTest extends AppTestBase {

    /**
     * The uid property is set before `signIn`, as every test here that needs a given user does.
     * After the header tap the looper runs one second of main-thread time, so the profile's
     * loading can finish before the caller reads fields.
     */
    private static Activity profile(String uid) {
        System.setProperty("facebook.uid", uid);
        Activity main = signIn();
        main.findViewById(R.id.vGlobalMenuHeader).performClick();
        Activity profile = follow(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return profile;
    }

    /**
     * A hidden breadcrumb counts as "", so waits compare against exact paths such as "/ Year 3 / "
     * and never match stale hidden text.
     */
    private static String parents(Activity a) {
        TextView tv = a.findViewById(R.id.tv_parents);
        return tv.getVisibility() == View.VISIBLE ? tv.getText().toString() : "";
    }

    /**
     * Waits until an attached child of rv_folders has a text equal to `title`, then returns that
     * child. The one-element array carries the match out of the lambda. Only laid-out children are
     * searched, so a card scrolled out of view is never found.
     */
    private static View card(Activity a, String title) {
        RecyclerView rv = a.findViewById(R.id.rv_folders);
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < rv.getChildCount(); i++)
                if (texts(rv.getChildAt(i)).contains(title)) return (found[0] = rv.getChildAt(i)) != null;
            return false;
        });
        return found[0];
    }

    private static List<String> cards(Activity a) {
        return texts(a.findViewById(R.id.rv_folders));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns null when the click raised no dialog or when the latest dialog is already closed. A
     * dialog that `refused` dismissed earlier stays the latest one until a new one appears, which
     * is why isShowing is checked.
     */
    private static Dialog save(Activity a) {
        a.findViewById(R.id.btn_save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Asserts that the save attempt was turned down, then dismisses the dialog so that the next
     * `save` cannot mistake it for a fresh refusal.
     */
    private static void refused(Activity a) {
        Dialog dialog = save(a);
        assertNotNull(dialog);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Please provide correct info!"));
        dialog.dismiss();
    }

    @Test
    public void unreviewedUserIsSentToProfile() {
        // Opening folders as this user must raise "Missing info!". Confirming it must start the
        // profile screen and finish the folders screen.
        System.setProperty("facebook.uid", "70601");
        Activity folders = drawer(signIn(), R.id.menu_folders);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Missing info!"));
        dialog.findViewById(R.id.confirm_button).performClick();
        Activity profile = follow(folders);
        assertTrue(profile instanceof ProfileActivity);
        assertTrue(folders.isFinishing());
    }

    @Test
    public void browseFoldersOpenLinkAndGoBack() {
        Activity folders = drawer(signIn(), R.id.menu_folders);
        // The root breadcrumb is "/ ", and each level opened appends "Name / ".
        waitFor(() -> parents(folders).equals("/ "));
        assertEquals(Arrays.asList("Year 1", "Year 3", "General"), cards(folders).subList(0, 3));
        card(folders, "Year 3").performClick();
        waitFor(() -> parents(folders).equals("/ Year 3 / "));
        RecyclerView rv = folders.findViewById(R.id.rv_folders);
        int before = rv.getAdapter().getItemCount();
        // told[0] is compared below with the net growth of the item count. If Anatomy's level
        // moves the count from 5 to 8, the adapter must have announced exactly 3.
        int[] told = announced(rv);
        card(folders, "Anatomy").performClick();
        waitFor(() -> parents(folders).equals("/ Year 3 / Anatomy / "));
        // Waiting for this card ensures the new level is loaded before the counts are compared.
        card(folders, "Anatomy atlas");
        assertEquals(rv.getAdapter().getItemCount() - before, told[0]);
        assertTrue(cards(folders).containsAll(Arrays.asList("Lectures", "Anatomy atlas")));
        card(folders, "Anatomy atlas").performClick();
        // A link card opens its URL with ACTION_VIEW instead of descending a level.
        Intent tab = shadowOf(folders).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://example.com/anatomy/atlas", tab.getDataString());
        // Each back press climbs one level. At the root, back leaves for MainActivity.
        folders.onBackPressed();
        waitFor(() -> parents(folders).equals("/ Year 3 / "));
        card(folders, "Physiology");
        folders.onBackPressed();
        waitFor(() -> parents(folders).equals("/ "));
        folders.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(folders).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileShowsUserAndRefusesBadMobile() throws Exception {
        Activity profile = profile("10001");
        List<String> texts = texts(profile.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "Ahmed Mostafa", "ahmed@example.com", "01012345678", "1234", "Year 3")));
        assertEquals(2, ((NumberPicker) profile.findViewById(R.id.section_picker)).getValue());
        // Ten digits, one fewer than the stored number, so the save must be refused.
        type(profile, R.id.et_mobile, "0101234567");
        refused(profile);
        // After the refusal no screen starts, the session remains, and the server still holds the
        // old mobile.
        settle();
        assertNull(shadowOf(profile).getNextStartedActivity());
        assertNotNull(AccessToken.getCurrentAccessToken());
        assertEquals("01012345678", server.user("10001").getString("mobile"));
    }

    @Test
    public void goodProfileReachesBackend() throws Exception {
        Activity profile = profile("70701");
        TextView year = profile.findViewById(R.id.year_selector);
        // The two taps on the year selector are what must yield the "Year 2" stored below.
        year.performClick();
        year.performClick();
        ((NumberPicker) profile.findViewById(R.id.section_picker)).setValue(3);
        type(profile, R.id.et_mobile, "01112345678");
        type(profile, R.id.et_seat, "42");
        save(profile);
        // The save is asynchronous. The test waits for the server to mark the user reviewed before
        // it reads fields, then waits again for the local Utilities.userJson to follow.
        waitFor(() -> server.user("70701").optBoolean("reviewed"));
        JSONObject user = server.user("70701");
        assertEquals("Year 2", user.getString("graduation_year"));
        assertEquals(3, user.getInt("section"));
        assertEquals("01112345678", user.getString("mobile"));
        assertEquals("42", user.getString("seat_number"));
        waitFor(() -> Utilities.userJson.optBoolean("reviewed"));
    }

    @Test
    public void profileRefusesEachBadField() throws Exception {
        // Each refusal isolates one fault while the other fields are made valid step by step: the
        // untouched form, then section 1 before the year is tapped, then section 0, then seats
        // (empty, five digits, a letter), then mobiles (wrong prefix, twelve digits, empty).
        Activity profile = profile("70702");
        NumberPicker section = profile.findViewById(R.id.section_picker);
        refused(profile);
        section.setValue(1);
        type(profile, R.id.et_mobile, "01112345678");
        type(profile, R.id.et_seat, "42");
        refused(profile);
        profile.findViewById(R.id.year_selector).performClick();
        section.setValue(0);
        refused(profile);
        section.setValue(12);
        for (String seat : new String[]{"", "12345", "4a"}) {
            type(profile, R.id.et_seat, seat);
            refused(profile);
        }
        type(profile, R.id.et_seat, "42");
        for (String mobile : new String[]{"02112345678", "011123456789", ""}) {
            type(profile, R.id.et_mobile, mobile);
            refused(profile);
        }
        settle();
        // None of the refused attempts may mark the user reviewed on the server.
        assertFalse(server.user("70702").getBoolean("reviewed"));
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void logoutRevokesTokenAndOpensLogin() throws Exception {
        Activity profile = profile("70703");
        // The token is kept before logout clears PREFS.TOKEN, so the test can later prove the
        // server answers 401 to it on the folders API.
        String token = Utilities.PREFS.TOKEN;
        profile.findViewById(R.id.btn_logout).performClick();
        waitFor(() -> AccessToken.getCurrentAccessToken() == null);
        // Two seconds of looper time let posted work, including the move to login, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", Utilities.PREFS.TOKEN);
        HttpURLConnection c = (HttpURLConnection) new URL(
                System.getProperty("obrizo.host") + "/api/v1/folders").openConnection();
        c.setRequestProperty("User-Token", token);
        c.setRequestProperty("User-uid", "70703");
        assertEquals(401, c.getResponseCode());
    }
}
