/*
 * Robolectric tests of the home screen as the test backend fills it. They cover the slider and
 * list counts, and the member pickers whose current item drives the name and position labels. They
 * also check that item taps start detail screens carrying a parcel with the item id. Further tests
 * exercise the auto-advancing slider, empty data, a failing request, the navigation drawer and the
 * About contact cards. `next` idles the main looper before taking the next started intent, so
 * starts issued from posted work are seen. The URL constants are the external links that both the
 * drawer and the About cards must open.
 */
package me.obrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;

import androidx.test.platform.app.InstrumentationRegistry;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import me.obrizo.activities.AboutActivity;
import me.obrizo.activities.LoginActivity;
import me.obrizo.activities.MainActivity;
import me.obrizo.models.Event;
import me.obrizo.models.Post;
import me.obrizo.models.Project;

public class HomeTest extends AppTestBase {
    private static final String FB = "https://www.facebook.com/ExampleStudentClub";
    private static final String GOOGLE = "https://plus.google.com/u/0/000000000000000000000";
    private static final String YOUTUBE = "https://www.youtube.com/channel/YOUR_CHANNEL_ID";
    private static final String SITE = "http://school-site.example";

    private static Intent next(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * After the scroll, 200 ms of looper time let the picker settle, so the labels follow the item
     * at that position.
     */
    private static void scrollTo(RecyclerView picker, int position) {
        picker.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void homeShowsBackendContentAndOpensItems() {
        Activity main = home();
        assertTrue(main instanceof MainActivity);
        assertEquals(4, ((ViewPager) main.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(12, list(main, R.id.picker_projects).getAdapter().getItemCount());
        assertEquals(5, list(main, R.id.rv_posts).getAdapter().getItemCount());
        assertEquals(5, list(main, R.id.rv_events).getAdapter().getItemCount());
        assertTrue(texts(list(main, R.id.rv_posts)).containsAll(Arrays.asList(
                "Happy holidays from the club.", "Vote for the next trip.", "We reached 1000 members!")));
        assertTrue(texts(list(main, R.id.rv_events)).containsAll(Arrays.asList("Graduation Party", "Study Skills Session")));
        assertTrue(texts(list(main, R.id.picker_projects)).contains("Club Journal"));

        // Before any scroll, the labels show each picker's first member. Scrolling to position 2
        // or 4 must switch them.
        assertEquals("Omar Hany", text(main, R.id.tv_past_member_name));
        assertEquals("President", text(main, R.id.tv_past_member_position));
        assertEquals("Hana Said", text(main, R.id.tv_current_member_name));
        scrollTo(list(main, R.id.picker_past_members), 2);
        assertEquals("Youssef Ali", text(main, R.id.tv_past_member_name));
        assertEquals("Secretary", text(main, R.id.tv_past_member_position));
        scrollTo(list(main, R.id.picker_current_members), 4);
        assertEquals("Dina Kamal", text(main, R.id.tv_current_member_name));
        assertEquals("Media Head", text(main, R.id.tv_current_member_position));

        // The first post, the second event and the first project must each carry id 13 in their
        // parcel extra.
        list(main, R.id.rv_posts).getChildAt(0).performClick();
        Intent post = next(main);
        assertEquals("me.obrizo.activities.PostViewActivity", post.getComponent().getClassName());
        assertEquals(13, ((Post) post.getParcelableExtra("post")).getId());
        list(main, R.id.rv_events).getChildAt(1).performClick();
        Intent event = next(main);
        assertEquals("me.obrizo.activities.EventViewActivity", event.getComponent().getClassName());
        assertEquals(13, ((Event) event.getParcelableExtra("event")).getId());
        // A project row reacts through its card_project view, so the click goes there and not to
        // the row itself.
        list(main, R.id.picker_projects).getChildAt(0).findViewById(R.id.card_project).performClick();
        Intent project = next(main);
        assertEquals("me.obrizo.activities.ProjectViewActivity", project.getComponent().getClassName());
        assertEquals(13, ((Project) project.getParcelableExtra("project")).getId());
    }

    @Test
    public void sliderAdvancesOneSlidePerTickAndWraps() {
        Activity main = home();
        ViewPager pager = main.findViewById(R.id.pager);
        // Nine ticks of 1500 ms each. The expected sequence is one advance per tick, wrapping
        // after the fourth page. The pause and resume before tick 6 must neither skip nor repeat a
        // step: seen[5] is 1 and seen[6] must be 2.
        int[] seen = new int[9];
        for (int i = 0; i < 9; i++) {
            // a dialog over the screen pauses and resumes it without a stop
            if (i == 6) {
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
                InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            seen[i] = pager.getCurrentItem();
        }
        assertEquals("[0, 1, 2, 3, 0, 1, 2, 3, 0]", Arrays.toString(seen));
    }

    @Test
    public void homeWithoutMembersAndAPostWithoutImages() throws Exception {
        // Both member arrays are emptied and post 13 loses its images. The edited data is then
        // used only inside withData.
        JSONObject data = data();
        data.put("board_members", new JSONObject().put("past_members", new JSONArray())
                .put("current_members", new JSONArray()));
        JSONArray posts = data.getJSONArray("posts");
        for (int i = 0; i < posts.length(); i++)
            if (posts.getJSONObject(i).getInt("id") == 13) posts.getJSONObject(i).put("images", new JSONArray());
        withData(data, () -> {
            Activity main = home();
            assertEquals(0, list(main, R.id.picker_past_members).getAdapter().getItemCount());
            // With no members the label stays empty, and the home screen must still build.
            assertEquals("", text(main, R.id.tv_current_member_name));
            list(main, R.id.rv_posts).getChildAt(0).performClick();
            // A post without images must still open and show its text.
            Activity post = open(next(main));
            assertTrue(texts(post.getWindow().getDecorView()).contains("Happy holidays from the club."));
        });
    }

    @Test
    public void failedRequestShowsErrorAndReturnsToLogin() {
        // The test signs in normally and keeps the home intent. It then replaces the stored token
        // with "revoked" before home opens, so home's requests fail. The error toast must appear,
        // and after 2 s home must be finishing and have started login.
        Activity login = open(launcher());
        login.findViewById(R.id.btn_sign_in).performClick();
        Intent[] home = new Intent[1];
        waitFor(() -> (home[0] = shadowOf(login).getNextStartedActivity()) != null);
        Utilities.PREFS.TOKEN = "revoked";
        Activity main = open(home[0]);
        waitFor(() -> "Internet Connection Error".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerOpensEveryScreenHeaderAndLinks() {
        Activity main = home();
        NavigationView nav = main.findViewById(R.id.vNavigation);
        assertEquals("Ahmed Mostafa", text(main, R.id.ivMenuUserProfileName));
        Menu menu = nav.getMenu();
        // Choosing Home while already on home starts nothing.
        menu.performIdentifierAction(R.id.menu_home, 0);
        assertNull(next(main));
        List<Integer> ids = Arrays.asList(R.id.menu_schedule, R.id.menu_result, R.id.menu_projects,
                R.id.menu_posts, R.id.menu_events, R.id.menu_folders, R.id.menu_about);
        List<String> screens = Arrays.asList("Schedule", "Result", "Projects", "Posts", "Events", "Folders", "About");
        Intent about = null;
        // Each drawer item must start the Activity named from `screens`, e.g. "Folders" gives
        // me.obrizo.activities.FoldersActivity. `about` ends up holding the last intent, the one
        // for About.
        for (int i = 0; i < ids.size(); i++) {
            menu.performIdentifierAction(ids.get(i), 0);
            about = next(main);
            assertEquals("me.obrizo.activities." + screens.get(i) + "Activity", about.getComponent().getClassName());
        }
        // Leaving home for another screen finishes it.
        assertTrue(main.isFinishing());
        Activity aboutScreen = open(about);
        ((NavigationView) aboutScreen.findViewById(R.id.vNavigation)).getMenu().performIdentifierAction(R.id.menu_home, 0);
        assertEquals(MainActivity.class.getName(), next(aboutScreen).getComponent().getClassName());

        String[] links = {FB, GOOGLE, YOUTUBE};
        int[] external = {R.id.menu_facebook, R.id.menu_google, R.id.menu_youtube};
        for (int i = 0; i < 3; i++) {
            menu.performIdentifierAction(external[i], 0);
            Intent view = next(main);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(links[i], view.getDataString());
        }
        // The website item also fires ACTION_VIEW, with the school site URL.
        menu.performIdentifierAction(R.id.menu_website, 0);
        Intent tab = next(main);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(SITE, tab.getDataString());

        // Tapping the drawer header opens the profile.
        main.findViewById(R.id.vGlobalMenuHeader).performClick();
        assertEquals("me.obrizo.activities.ProfileActivity", next(main).getComponent().getClassName());
    }

    @Test
    public void aboutCardsFireContactIntents() {
        Activity main = home();
        Activity about = drawer(main, R.id.menu_about);
        assertTrue(about instanceof AboutActivity);
        // The three arrays run in parallel by index: card i must fire actions[i] with uris[i]. For
        // example, cv_mail gives ACTION_SENDTO with a mailto URI, and the phone cards give
        // ACTION_DIAL with tel URIs.
        int[] cards = {R.id.cv_facebook, R.id.cv_google, R.id.cv_youtube, R.id.cv_website,
                R.id.cv_phone_1, R.id.cv_phone_2, R.id.cv_mail};
        String[] actions = {Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_VIEW,
                Intent.ACTION_DIAL, Intent.ACTION_DIAL, Intent.ACTION_SENDTO};
        String[] uris = {FB, GOOGLE, YOUTUBE, SITE, "tel:+20 100 000 0001", "tel:+20 100 000 0002",
                "mailto:club@example.org"};
        for (int i = 0; i < cards.length; i++) {
            about.findViewById(cards[i]).performClick();
            Intent intent = next(about);
            assertEquals(actions[i], intent.getAction());
            assertEquals(uris[i], intent.getDataString());
        }
    }
}
