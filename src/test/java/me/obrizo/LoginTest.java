/*
 * Tests of sign-in and of routing after it. They cover session restore from preferences and the
 * failure toast when no backend answers. They check push notifications that route through login to
 * a detail screen and push tokens reaching the server at sign-in and on refresh. Routing by type
 * and id extras is tested, as are screens opened without a user, which must send to login once.
 * The tests change shared static state (Utilities.userJson, Utilities.PREFS and the Bridge host)
 * and reset it where they change it.
 */
package me.obrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.CollapsingToolbarLayout;

import com.afollestad.bridge.Bridge;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.obrizo.activities.EventViewActivity;
import me.obrizo.activities.EventsActivity;
import me.obrizo.activities.FoldersActivity;
import me.obrizo.activities.LoginActivity;
import me.obrizo.activities.MainActivity;
import me.obrizo.activities.PostsActivity;
import me.obrizo.activities.ProjectsActivity;
import me.obrizo.services.FirebaseIDService;
import me.obrizo.services.MyFirebaseMessagingService;

public class LoginTest extends AppTestBase {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void signInThenStoredSessionSignsInAtStart() {
        Activity home = signIn();
        assertTrue(home instanceof MainActivity);
        assertEquals("Ahmed Mostafa", Utilities.userJson.optString("name"));
        // a restart: the session is read back from the preferences, no tap
        Utilities.userJson = null;
        // After the in-memory session is cleared, readPrefs must restore it, so opening the
        // launcher goes on to MainActivity with no tap.
        Utilities.PREFS.UID = Utilities.PREFS.FB_TOKEN = Utilities.PREFS.TOKEN = null;
        Utilities.PREFS.readPrefs(app());
        Activity again = follow(open(launcher()));
        assertTrue(again instanceof MainActivity);
        assertEquals("Ahmed Mostafa", Utilities.userJson.optString("name"));
    }

    @Test
    public void signInFailureShowsToastAndStays() {
        // The host points where no backend listens. The finally block restores the test host, so
        // later tests still reach the server.
        Bridge.config().host("http://localhost:1");
        try {
            Activity login = open(launcher());
            login.findViewById(R.id.btn_sign_in).performClick();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Internet Connection Error", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(login).getNextStartedActivity());
            assertFalse(login.isFinishing());
            assertNull(Utilities.userJson);
        } finally {
            Bridge.config().host(System.getProperty("obrizo.host"));
        }
    }

    @Test
    public void pushNotificationRoutesThroughLoginToTheEvent() {
        Map<String, String> data = new HashMap<>();
        data.put("type", "events");
        data.put("id", "3");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("New event", "Come along")));
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted. The last of the PendingIntent's saved intents
        // is taken as the screen the tap opens, and that screen must be LoginActivity.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification note = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New event", note.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent[] saved = shadowOf(note.contentIntent).getSavedIntents();
        Intent tap = saved[saved.length - 1];
        assertEquals(LoginActivity.class.getName(), tap.getComponent().getClassName());
        // Signing in from that intent must forward to EventsActivity with id 3, which then opens
        // event 3 by itself.
        Activity events = signIn(tap);
        assertTrue(events instanceof EventsActivity);
        assertEquals(3, events.getIntent().getIntExtra("id", 0));
        Activity view = follow(events);
        assertTrue(view instanceof EventViewActivity);
        assertEquals("Blood Donation Drive",
                ((CollapsingToolbarLayout) view.findViewById(R.id.collapsingToolbarLayout)).getTitle().toString());
        assertTrue(texts(view.getWindow().getDecorView()).contains(
                "Blood Donation Drive for all members. Bring your student card and a friend."));
        // a data-only message still shows, in the same place, and routes by its data
        data.put("type", "posts");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data, null));
        // The count stays at one after the second message.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        saved = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntents();
        assertEquals("posts", saved[saved.length - 1].getStringExtra("type"));
    }

    @Test
    public void pushTokenReachesServerAtSignInAndOnRefresh() {
        String uid = "41201";
        System.setProperty("facebook.uid", uid);
        signIn();
        String first = FirebaseInstanceId.getInstance().getToken();
        // The token from FirebaseInstanceId must reach the server as firebase_token after sign-in.
        waitFor(() -> first.equals(server.user(uid).optString("firebase_token")));
        // the push service rotates the install's token, then tells the app
        app().getSharedPreferences("firebase_stand_in", Context.MODE_PRIVATE).edit()
                .putString("token", "rotated-" + first).commit();
        // onTokenRefresh must upload the rotated value, and the test waits until the server stores
        // it.
        Robolectric.buildService(FirebaseIDService.class).create().get().onTokenRefresh();
        waitFor(() -> ("rotated-" + first).equals(server.user(uid).optString("firebase_token")));
    }

    @Test
    public void loginRoutesByTypeAndId() {
        // Each case is a type, an id and the expected screen. Only posts, projects and folders
        // with an id route to their screen and carry the id along. An unknown type, a missing id
        // or a missing type all fall back to MainActivity with no id extra.
        Object[][] cases = {
                {"posts", 4, PostsActivity.class}, {"projects", 5, ProjectsActivity.class},
                {"folders", 2, FoldersActivity.class}, {"news", 3, MainActivity.class},
                {"events", null, MainActivity.class}, {null, 3, MainActivity.class}};
        for (Object[] c : cases) {
            // Each case signs in from scratch, so an earlier session cannot short-cut the tap.
            signedOut();
            Intent launch = new Intent(app(), LoginActivity.class);
            if (c[0] != null) launch.putExtra("type", (String) c[0]);
            if (c[1] != null) launch.putExtra("id", (Integer) c[1]);
            Activity login = open(launch);
            login.findViewById(R.id.btn_sign_in).performClick();
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
            assertEquals(((Class<?>) c[2]).getName(), next[0].getComponent().getClassName());
            // Routed means the expected screen is not MainActivity, and only a routed intent may
            // carry "id".
            boolean routed = c[2] != MainActivity.class;
            assertEquals(routed, next[0].hasExtra("id"));
            if (routed) assertEquals(c[1], next[0].getIntExtra("id", 0));
        }
    }

    @Test
    public void screensWithoutUserOpenLoginOnce() {
        Activity main = home();
        // Four screens are built directly, and the three detail intents come from the taps on home
        // below, seven in all.
        List<Intent> screens = new ArrayList<>();
        for (Class<?> c : new Class<?>[]{MainActivity.class, EventsActivity.class, PostsActivity.class, ProjectsActivity.class})
            screens.add(new Intent(app(), c));
        // the detail screens as a restored process reopens them, extras and all
        for (int id : new int[]{R.id.rv_events, R.id.rv_posts})
            list(main, id).getChildAt(0).performClick();
        list(main, R.id.picker_projects).getChildAt(0).findViewById(R.id.card_project).performClick();
        // Drains every intent home started, which adds the three detail screens with their extras.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) screens.add(next);
        assertEquals(7, screens.size());
        for (Intent screen : screens) {
            signedOut();
            // UID and TOKEN are cleared besides signedOut, so no stored session is left to sign in
            // with.
            Utilities.PREFS.UID = Utilities.PREFS.TOKEN = null;
            Activity a = open(screen);
            settle();
            // Three seconds of looper time let any posted move to login run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(a.isFinishing());
            assertEquals(screen.toString(), LoginActivity.class.getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            // A second started intent must not exist: login is opened exactly once.
            assertNull(screen.toString(), shadowOf(a).getNextStartedActivity());
        }
    }
}
