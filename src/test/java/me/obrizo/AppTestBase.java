package me.obrizo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.customtabs.CustomTabsService;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.bridge.Bridge;
import com.facebook.login.LoginManager;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ClubServer;

/**
 * Runs the app under Robolectric against the backend stand-in, started once on a free port unless
 * the "obrizo.host" property already points the app at a backend.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static ClubServer server;
    private static final String UID = System.getProperty("facebook.uid", "10001");

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null && System.getProperty("obrizo.host") == null) {
            server = new ClubServer();
            System.setProperty("obrizo.host", "http://localhost:" + server.start(0));
        }
    }

    /** The backend's seed data, to change for {@link #withData}. */
    protected static JSONObject data() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
    }

    /** Runs the body against a second backend seeded with the given data. */
    protected static void withData(JSONObject data, Runnable body) throws Exception {
        Path file = Files.createTempFile("club", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        ClubServer other = new ClubServer(file.toString());
        Bridge.config().host("http://localhost:" + other.start(0));
        try {
            body.run();
        } finally {
            Bridge.config().host(System.getProperty("obrizo.host"));
            other.stop();
            Files.delete(file);
        }
    }

    @Before
    public void signedOut() {
        Utilities.userJson = null;
        LoginManager.getInstance().logOut();
        System.setProperty("facebook.uid", UID);
        // No Chrome here, as on a phone without it: Robolectric would bind tabs to a null service.
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
    }

    /** Runs the main looper until the condition holds, while the requests answer on their threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the requests that are under way finish. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Starts the activity an intent names, as the system would. */
    protected static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity to start another one and starts it. */
    protected static Activity follow(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return open(next[0]);
    }

    /** Opens the launcher, taps sign in and follows to the screen it opens. */
    protected static Activity signIn(Intent launch) {
        Activity login = open(launch);
        login.findViewById(R.id.btn_sign_in).performClick();
        return follow(login);
    }

    protected static Activity signIn() {
        return signIn(launcher());
    }

    protected static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Signs in and waits until home shows the slider, lists and pickers. */
    protected static Activity home() {
        Activity main = signIn();
        waitFor(() -> ((ViewPager) main.findViewById(R.id.pager)).getAdapter().getCount() > 0
                && list(main, R.id.picker_projects).getAdapter() != null
                && list(main, R.id.rv_posts).getChildCount() > 0
                && list(main, R.id.rv_events).getChildCount() > 0
                && list(main, R.id.picker_past_members).getAdapter() != null
                && list(main, R.id.picker_current_members).getAdapter() != null);
        return main;
    }

    /** Picks a drawer item and follows to the screen it opens. */
    protected static Activity drawer(Activity from, int item) {
        waitFor(() -> from.findViewById(R.id.vNavigation) != null);
        ((NavigationView) from.findViewById(R.id.vNavigation)).getMenu().performIdentifierAction(item, 0);
        return follow(from);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Counts the rows that a list's adapter announces: inserted less removed. */
    protected static int[] announced(RecyclerView list) {
        int[] rows = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                rows[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                rows[0] -= count;
            }
        });
        return rows;
    }

    /** The manifest's launcher intent. */
    protected static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("me.obrizo");
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }
}
