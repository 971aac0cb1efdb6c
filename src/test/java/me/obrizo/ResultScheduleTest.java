/*
 * Robolectric tests that sign in, open the result and schedule screens from the navigation drawer
 * and check what they render, plus a plain unit test of TimeSlot ordering. The result tests press
 * the find button and then either read the term cards and their charts or expect an error dialog.
 * The schedule test picks dates through the date picker dialog with the pick helper and reads the
 * period count and slot rows. Signing in, waiting, settling and text collection come from
 * AppTestBase.
 */
package me.obrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import me.obrizo.activities.ResultActivity;
import me.obrizo.activities.ScheduleActivity;
import me.obrizo.models.TimeSlot;
import me.obrizo.views.cards.CollectionCardView;

public class ResultScheduleTest extends AppTestBase {

    private static RecyclerView list(View v, int id) {
        return v.findViewById(id);
    }

    @Test
    public void resultShowsNameCoursesTotalAndChart() {
        Activity result = drawer(signIn(), R.id.menu_result);
        assertTrue(result instanceof ResultActivity);
        assertEquals("1234", text(result, R.id.et_seat));
        assertEquals("Year 3", text(result, R.id.year_selector));
        result.findViewById(R.id.btn_find).performClick();
        // Waiting for either the name or a toast lets a failed lookup end the wait early, so the
        // next assertion reports the toast text instead of timing out.
        waitFor(() -> result.findViewById(R.id.tv_name).getVisibility() == View.VISIBLE
                || ShadowToast.getTextOfLatestToast() != null);
        assertNull(ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals("Ahmed Mostafa", text(result, R.id.tv_name));
        RecyclerView cards = list(result.getWindow().getDecorView(), R.id.rv_result);
        // A re-bind must keep one sum row covering every course.
        cards.getAdapter().notifyDataSetChanged();
        settle();
        // One card for each term, the first and the second.
        assertEquals(2, cards.getChildCount());
        View first = cards.getChildAt(0);
        List<String> rows = texts(list(first, R.id.card_courses));
        // Each course gives three texts: name, mark over maximum, and percentage. The sum row adds
        // 78 + 81 + 84 = 243 over 300, and 243 / 300 gives 81.00 %.
        assertEquals(Arrays.asList("Anatomy", "78.0 / 100.0", "78.00 %", "Physiology", "81.0 / 100.0",
                "81.00 %", "Biochemistry", "84.0 / 100.0", "84.00 %", "Total Sum", "243.0 / 300.0", "81.00 %"), rows);
        assertTrue(texts(first).containsAll(Arrays.asList("First Term", "12")));
        assertTrue(texts(cards.getChildAt(1)).containsAll(Arrays.asList("Second Term", "9", "252.0 / 300.0")));
        BarData chart = ((BarChart) first.findViewById(R.id.card_chart)).getData();
        // Four bars: one per course plus the total, whose value at index 3 is the 81 % of the sum
        // row.
        assertEquals(4, chart.getDataSets().get(0).getValues().size());
        assertEquals(81f, chart.getDataSets().get(0).getValues().get(3).getY(), 0.01f);
        CollectionCardView card = (CollectionCardView) ((FastItemAdapter<?>) cards.getAdapter()).getAdapterItem(0);
        // The card's collection still holds three courses, so the sum row was not added to it.
        assertEquals(3, card.collection.getCourses().size());
    }

    @Test
    public void resultRefusesBadSeatOrNoYear() throws Exception {
        // The login stub reads this property as the signed-in user id, so the server record edited
        // below belongs to this sign-in.
        System.setProperty("facebook.uid", "20801");
        signIn();
        server.user("20801").put("reviewed", true);
        // Relaunching from the launcher starts the app again after the user's record was changed.
        Activity result = drawer(follow(open(launcher())), R.id.menu_result);
        TextView seat = result.findViewById(R.id.et_seat);
        View selector = result.findViewById(R.id.year_selector);
        // Four invalid forms: a valid-looking seat with the year left as it is, an empty seat, a
        // five-digit seat and a seat containing a letter.
        for (String[] form : new String[][]{{"1234", null}, {"", "Year 3"}, {"12345", "Year 3"}, {"12a", "Year 3"}}) {
            seat.setText(form[0]);
            while (form[1] != null && !form[1].equals(text(result, R.id.year_selector))) selector.performClick();
            // Comparing the latest dialog before and after the click proves that this click opened
            // a new alert, not that one from the previous pass is still being seen.
            Dialog before = ShadowDialog.getLatestDialog();
            result.findViewById(R.id.btn_find).performClick();
            Dialog alert = ShadowDialog.getLatestDialog();
            assertNotSame(before, alert);
            assertTrue(texts(alert.getWindow().getDecorView()).contains("Please provide correct info!"));
            // A loading indicator that stays GONE shows that no lookup was started for rejected
            // input.
            assertEquals(View.GONE, result.findViewById(R.id.loading_indicator).getVisibility());
            alert.dismiss();
        }
    }

    @Test
    public void resultFormWhenUserHasNoYearKey() {
        Activity main = signIn();
        // Removing the key from the shared user JSON before the screen opens checks that the form
        // still fills the seat and wires the find button without it.
        Utilities.userJson.remove("graduation_year");
        Activity result = drawer(main, R.id.menu_result);
        assertEquals("1234", text(result, R.id.et_seat));
        assertTrue(result.findViewById(R.id.btn_find).hasOnClickListeners());
    }

    @Test
    public void scheduleShowsSortedPeriodsOfPickedDate() {
        Activity schedule = drawer(signIn(), R.id.menu_schedule);
        assertTrue(schedule instanceof ScheduleActivity);
        waitFor(() -> schedule.findViewById(R.id.tv_periods).getVisibility() == View.VISIBLE);
        // Expected periods per weekday, Sunday first. Calendar.DAY_OF_WEEK runs from 1 for Sunday
        // to 7 for Saturday, hence the minus one below; for example Friday is 6, which gives
        // perDay[5] = 0.
        int[] perDay = {2, 1, 2, 1, 2, 0, 1};
        Calendar today = Calendar.getInstance();
        // The English locale fixes the weekday name whatever the device locale; date and weekday
        // are on separate lines.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd\nEEEE", Locale.ENGLISH).format(today.getTime()),
                text(schedule, R.id.tv_date));
        // The label puts two spaces between the count and "Periods".
        assertEquals(perDay[today.get(Calendar.DAY_OF_WEEK) - 1] + "  Periods", text(schedule, R.id.tv_periods));
        assertEquals("SECTION 2", text(schedule, R.id.tv_section));
        assertEquals("GROUP A", text(schedule, R.id.tv_group));

        // 1 September 2024 is a Sunday, so two periods are expected, matching perDay[0].
        pick(schedule, 2024, Calendar.SEPTEMBER, 1);
        assertEquals("2024-09-01\nSunday", text(schedule, R.id.tv_date));
        assertEquals("2  Periods", text(schedule, R.id.tv_periods));
        RecyclerView slots = list(schedule.getWindow().getDecorView(), R.id.rv_schedule);
        // Each slot yields three two-line texts, so six entries mean two slots. 9:00 comes before
        // 1:00 because 1:00 sorts as an afternoon hour, as the last test checks.
        assertEquals(Arrays.asList("9:00\n10:30", "Pathology\nSunday lecture", "Lecture Hall 1\nlecture",
                "1:00\n2:30", "Microbiology\nLab Sunday", "Lab 3\npractical"), texts(slots));

        // 6 September 2024 is a Friday, the only day with zero in perDay.
        pick(schedule, 2024, Calendar.SEPTEMBER, 6);
        assertEquals("2024-09-06\nFriday", text(schedule, R.id.tv_date));
        assertEquals("0  Periods", text(schedule, R.id.tv_periods));
        // Zero items confirms that the Sunday slots were cleared rather than left in the adapter.
        assertEquals(0, slots.getAdapter().getItemCount());
    }

    private static void pick(Activity schedule, int year, int month, int day) {
        schedule.findViewById(R.id.btn_date).performClick();
        // The date button is expected to open a DatePickerDialog, which Robolectric records as the
        // latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // Pressing the positive button applies the date set by updateDate.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View periods = schedule.findViewById(R.id.tv_periods);
        // Waiting for the periods label and then settling lets callers read the reloaded list as
        // soon as pick returns.
        waitFor(() -> periods.getVisibility() == View.VISIBLE);
        settle();
    }

    @Test
    public void timeSlotsSortByStartWithEarlyHoursAsAfternoon() {
        List<TimeSlot> slots = new ArrayList<>();
        // The starts are given out of order and mix morning hours with 12:30, 1:00 and 2:15.
        for (String start : new String[]{"1:00", "11:00", "9:40", "12:30", "9:05", "2:15", "8:00"}) {
            TimeSlot slot = new TimeSlot();
            slot.setTimeStart(start);
            slots.add(slot);
        }
        Collections.sort(slots);
        List<String> order = new ArrayList<>();
        for (TimeSlot slot : slots) order.add(slot.getTimeStart());
        // A plain string sort would give 1:00, 11:00, 12:30, 2:15, 8:00, 9:05, 9:40. The expected
        // order instead puts 1:00 and 2:15 after 12:30 and compares minutes within an hour, so
        // 9:05 comes before 9:40.
        assertEquals(Arrays.asList("8:00", "9:05", "9:40", "11:00", "12:30", "1:00", "2:15"), order);
    }
}
