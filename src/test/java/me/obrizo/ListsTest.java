/*
 * Tests of the paged Events, Posts and Projects lists and of their detail screens. `rows` turns
 * each attached list child into one string, so banner rows and cards can be compared, and
 * `checkBanners` places a banner at every sixth row. `pages` runs the flow the three lists share:
 * first page, load more, refresh, load more again, then a tap into the detail screen. `detail` and
 * `commonParts` hold the checks common to the detail screens. The last test routes straight to an
 * event from launch extras.
 */
package me.obrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import me.obrizo.activities.EventViewActivity;
import me.obrizo.activities.GalleryView;
import me.obrizo.activities.LoginActivity;
import me.obrizo.activities.PostViewActivity;
import me.obrizo.activities.ProjectViewActivity;

public class ListsTest extends AppTestBase {


    /** The shown rows of a list: "ad" and any texts for a banner, else the card's texts. */
    static List<String> rows(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            // A banner row with text gives "ad" plus that text, and checkBanners then fails on it,
            // because only a bare "ad" counts as a banner.
            rows.add((v.findViewById(R.id.adView) != null ? "ad" : "") + String.join("|", texts(v)));
        }
        return rows;
    }

    static void waitRows(Activity a, int list, int n) {
        // n counts banners as well as cards. The wait also requires the loading indicator to be
        // hidden, so a half-filled page is not taken for a full one.
        waitFor(() -> rows(a, list).size() == n && !a.findViewById(R.id.loading_indicator).isShown());
    }

    /** Checks banners at 0, 6, 12, … and cards elsewhere, with no card twice. */
    static void checkBanners(List<String> rows) {
        for (int i = 0; i < rows.size(); i++)
            assertEquals(rows.toString(), i % 6 == 0, rows.get(i).equals("ad"));
        List<String> cards = new ArrayList<>(rows);
        cards.removeIf("ad"::equals);
        // If any card text repeats, the set is smaller than the list, which catches cards
        // duplicated by load-more or refresh.
        assertEquals(cards.size(), new HashSet<>(cards).size());
    }

    /**
     * `total` is the number of items the backend holds for the list. The first page shows 15 rows,
     * which is 12 cards and 3 banners.
     */
    void pages(int item, int list, int total, String first, Class<?> detail) {
        Activity a = drawer(signIn(), item);
        View more = a.findViewById(R.id.btn_load_more);
        waitRows(a, list, 15);
        checkBanners(rows(a, list));
        // Row 1 is the first card, because row 0 is a banner.
        assertTrue(rows(a, list).get(1).contains(first));
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        // total + 3 rows, since 16 or 17 rows still hold banners only at 0, 6 and 12. For events,
        // 14 items give 17 rows.
        int n = total + 3;
        waitRows(a, list, n);
        checkBanners(rows(a, list));
        // The button hides once every item is loaded.
        assertEquals(View.GONE, more.getVisibility());
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipe_refresh);
        int[] told = announced(a.findViewById(list));
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        waitRows(a, list, 15);
        checkBanners(rows(a, list));
        // The announced change must be the shrink back to the first page. For events n is 17, so
        // the count must be -2.
        assertEquals(15 - n, told[0]);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertTrue(!swipe.isRefreshing());
        // Load more must work again after a refresh, so the paging state has to be reset by it.
        more.performClick();
        waitRows(a, list, n);
        assertEquals(View.GONE, more.getVisibility());
        ((RecyclerView) a.findViewById(list)).getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(detail.getName(), next.getComponent().getClassName());
    }

    @Test
    public void eventsPageLoadMoreRefreshTap() {
        pages(R.id.menu_events, R.id.rv_events, 14, "Graduation Party", EventViewActivity.class);
    }

    @Test
    public void postsPageLoadMoreRefreshTap() {
        pages(R.id.menu_posts, R.id.rv_posts, 13, "Happy holidays from the club.", PostViewActivity.class);
    }

    @Test
    public void projectsPageLoadMoreRefreshTap() {
        pages(R.id.menu_projects, R.id.rv_projects, 13, "Club Journal", ProjectViewActivity.class);
    }

    static Activity detail(int item, int list) {
        Activity a = drawer(signIn(), item);
        waitRows(a, list, 15);
        ((RecyclerView) a.findViewById(list)).getChildAt(1).performClick();
        Activity d = follow(a);
        // The detail screen counts as ready once its credits list shows four rows.
        waitFor(() -> ((RecyclerView) d.findViewById(R.id.creditsRecycler)).getChildCount() == 4);
        return d;
    }

    /**
     * Asserts that the next started intent is ACTION_VIEW and returns its URL for comparison.
     */
    static String opened(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        return i.getDataString();
    }

    /** Credits rows, first credit's link, launch item's link, fab snackbar. */
    static void commonParts(Activity d, String site, String page) {
        // Text 1 of the credits list is the site, and tapping the first credit row must open that
        // same URL.
        assertEquals(site, texts(d.findViewById(R.id.creditsRecycler)).get(1));
        ((RecyclerView) d.findViewById(R.id.creditsRecycler)).getChildAt(0).performClick();
        assertEquals(site, opened(d));
        // The launch menu item opens the item's own page, e.g. the events site's /events/14 for
        // the event.
        shadowOf(d).clickMenuItem(R.id.launch);
        assertEquals(page, opened(d));
        d.findViewById(R.id.fab).performClick();
        // The snackbar text is awaited, since it appears only after the fab's click is processed.
        waitFor(() -> texts(d.getWindow().getDecorView()).contains("Thank you <3"));
    }

    @Test
    public void eventDetail() {
        Activity d = detail(R.id.menu_events, R.id.rv_events);
        List<String> t = texts(d.getWindow().getDecorView());
        // Both roles come in one text, separated by a blank line.
        assertTrue(t.toString(), t.contains("Project Manager: Sara Adel\n\nTeam Leader: Youssef Ali"));
        assertTrue(t.contains("Graduation Party for all members. Bring your student card and a friend."));
        // The info list reads as label and value pairs: from, then to.
        assertEquals(Arrays.asList("Date from: ", "2024-08-15", "Date to  : ", "2024-08-15"),
                texts(d.findViewById(R.id.infoRecycler)));
        commonParts(d, "http://events-portal.example", "http://events-portal.example/events/14");
    }

    @Test
    public void projectDetail() {
        Activity d = detail(R.id.menu_projects, R.id.rv_projects);
        assertTrue(texts(d.getWindow().getDecorView())
                .contains("The Club Journal project brings members together around one goal."));
        commonParts(d, "http://club-site.example", "http://club-site.example/projects/13");
    }

    @Test
    public void postDetailAndGallery() {
        Activity d = detail(R.id.menu_posts, R.id.rv_posts);
        List<String> t = texts(d.getWindow().getDecorView());
        assertTrue(t.toString(), t.contains("Laila Hassan") && t.contains("Happy holidays from the club."));
        commonParts(d, "http://app-host.example", "http://app-host.example/posts/13");
        RecyclerView gallery = d.findViewById(R.id.galleryRecyler);
        // The post has two images. Tapping the second starts GalleryView with both URLs and index
        // 1. The opened pager must start on that index and show the author in tvPlace.
        waitFor(() -> gallery.getChildCount() == 2);
        gallery.getChildAt(1).performClick();
        Intent g = shadowOf(d).getNextStartedActivity();
        assertEquals(GalleryView.class.getName(), g.getComponent().getClassName());
        assertEquals(Arrays.asList("http://app-host.example/uploads/posts/13-1.jpg",
                "http://app-host.example/uploads/posts/13-2.jpg"), g.getStringArrayListExtra("urls"));
        assertEquals(1, g.getIntExtra("index", -1));
        Activity view = open(g);
        assertEquals(1, ((ViewPager) view.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(Arrays.asList("Laila Hassan"), texts(view.findViewById(R.id.tvPlace)));
    }

    @Test
    public void openEventById() {
        // The type and id extras lead past the list straight to event 3.
        Activity list = signIn(launcher().putExtra("type", "events").putExtra("id", 3));
        Activity d = follow(list);
        assertEquals(EventViewActivity.class, d.getClass());
        assertTrue(texts(d.getWindow().getDecorView())
                .contains("Blood Donation Drive for all members. Bring your student card and a friend."));
        // An id the backend lacks must show the error toast and, after 2 s, start login.
        Activity missing = signIn(launcher().putExtra("type", "events").putExtra("id", 999));
        waitFor(() -> "Internet Connection Error".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(missing).getNextStartedActivity().getComponent().getClassName());
    }
}
