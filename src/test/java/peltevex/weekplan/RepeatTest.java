package peltevex.weekplan;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/** The repeat page and RepeatActivity (job 11) and the rows RepeatDateUtil writes for each kind. */
public class RepeatTest extends AppTest {

    private final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private RecyclerView repeatPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        BottomNavigationView nav = activity.findViewById(R.id.bottomNavigationView);
        nav.setSelectedItemId(nav.getMenu().getItem(2).getItemId());
        settle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RepeatFragment) return f.requireView().findViewById(R.id.repeatRecyclerView);
        }
        throw new AssertionError("no repeat page");
    }

    /** Row pos of the sections list: 0 每天, 1..7 周一..周日, then the month days and the twelve months. */
    private static View row(RecyclerView sections, int pos) {
        sections.scrollToPosition(pos);
        layout(sections);
        settle();
        sections.scrollToPosition(pos);
        layout(sections);
        return sections.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The repeats a section row lists, as their content texts. */
    private static List<String> contents(RecyclerView sections, int pos) {
        List<String> out = new ArrayList<>();
        int count = ((RecyclerView) row(sections, pos).findViewById(R.id.weekItemRecyclerView)).getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            out.add(((TextView) item(sections, pos, i).findViewById(R.id.content)).getText().toString());
        }
        return out;
    }

    private static View item(RecyclerView sections, int pos, int index) {
        return ((RecyclerView) row(sections, pos).findViewById(R.id.weekItemRecyclerView)).findViewHolderForAdapterPosition(index).itemView;
    }

    /** One column of a repeat's schedule rows, by date. */
    private List<String> rows(String repeatId, String column) {
        List<String> out = new ArrayList<>();
        try (Cursor c = db().getOpenHelper().getReadableDatabase().query(
                "select " + column + " from Schedule where repeatId = ? order by scheduleDate", new Object[]{repeatId})) {
            while (c.moveToNext()) out.add(c.getString(0));
        }
        return out;
    }

    private List<String> dates(String repeatId) {
        return rows(repeatId, "scheduleDate");
    }

    /** A repeat as RepeatDatabaseUtil.insertRepeatData builds it, with its rows written. */
    private Repeat repeat(int kind, String date, int week, int dayOfMonth, boolean monthEnd, int workDay, String time) {
        Repeat r = new Repeat();
        r.setRepeatId(DateUtil.repeatId());
        r.setRepeatContent("kind " + kind);
        r.setRepeatType(kind);
        r.setRepeatDate(date);
        r.setRepeatWeek(week);
        r.setRepeatDay(dayOfMonth);
        r.setMonthEnd(monthEnd);
        r.setSpare2(workDay);
        r.setAllDay(time.isEmpty());
        r.setRepeatTime(time);
        new RepeatDateUtil(app).dateTimeToChildAlarmDate(r);
        settle();
        return r;
    }

    private String shift(int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.add(field, amount);
        return day.format(c.getTime());
    }

    // Job 11: a daily (workday) repeat added on the page saves a Repeat and its rows, is listed,
    // edited on tap; the collapsed section counts it; long-press delete takes its rows too.
    @Test
    public void repeatPageAddsListsEditsCountsAndDeletesARepeat() {
        RecyclerView sections = repeatPage();
        row(sections, 0).findViewById(R.id.left).performClick();
        ScheduleDialogAdd sheet = (ScheduleDialogAdd) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.repeatWork).performClick();
        assertEquals("工作日", ((TextView) sheet.findViewById(R.id.week)).getText().toString());
        type("run");
        List<Repeat> daily = live(db().repeatDao().getEveryDayRepeatData());
        assertEquals(1, daily.size());
        Repeat run = daily.get(0);
        assertEquals(1, run.getSpare2());
        assertFalse(dates(run.getRepeatId()).isEmpty());
        assertEquals(List.of("run"), contents(sections, 0));
        assertTrue(texts(item(sections, 0, 0)).contains("工作日"));

        item(sections, 0, 0).performClick();
        type("run 5k");
        assertEquals("run 5k", live(db().repeatDao().getEveryDayRepeatData()).get(0).getRepeatContent());

        TextView head = row(sections, 0).findViewById(R.id.weekRound);
        head.performClick();
        assertEquals("[每天]", head.getText().toString());
        assertEquals(View.GONE, row(sections, 0).findViewById(R.id.contentView).getVisibility());
        row(sections, 1).findViewById(R.id.left).performClick();
        assertEquals("每周一", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.week)).getText().toString());
        type("gym");
        Repeat gym = live(db().repeatDao().getWeekRepeatData(0)).get(0);
        assertEquals("[每天=1]", head.getText().toString());
        row(sections, 0).findViewById(R.id.expand).performClick();
        assertEquals("每天", head.getText().toString());
        assertEquals(View.VISIBLE, row(sections, 0).findViewById(R.id.contentView).getVisibility());

        item(sections, 0, 0).performLongClick();
        assertEquals("暂停", ((TextView) popupItem(R.id.move)).getText().toString());
        popupItem(R.id.delete).performClick();
        settle();
        assertTrue(live(db().repeatDao().getEveryDayRepeatData()).isEmpty());
        assertEquals(List.of(), dates(run.getRepeatId()));
        assertEquals(51, dates(gym.getRepeatId()).size());
        assertEquals(List.of(""), contents(sections, 0));
    }

    // Job 11 rule: RepeatActivity (the "repeat" button): pause deletes a repeat's rows but keeps
    // it, greyed; start writes them again; back closes the screen.
    @Test
    public void repeatScreenPausesAndStartsARepeat() {
        new RepeatDatabaseUtil(app).insertRepeatData("yoga", null, "", 2, 2, 0, 0, true, false, false, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.repeat).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        RepeatActivity screen = Robolectric.buildActivity(RepeatActivity.class, next).setup().get();
        settle();
        RecyclerView sections = screen.findViewById(R.id.repeatRecyclerView);
        assertEquals(List.of("yoga"), contents(sections, 3));
        String id = live(db().repeatDao().getWeekRepeatData(2)).get(0).getRepeatId();

        item(sections, 3, 0).performLongClick();
        popupItem(R.id.move_line).performClick();
        settle();
        assertTrue(live(db().repeatDao().getWeekRepeatData(2)).get(0).isEnd());
        assertEquals(List.of(), dates(id));
        assertEquals(app.getColor(R.color.gray), ((TextView) item(sections, 3, 0).findViewById(R.id.content)).getCurrentTextColor());

        item(sections, 3, 0).performLongClick();
        assertEquals("启动", ((TextView) popupItem(R.id.move)).getText().toString());
        popupItem(R.id.move_line).performClick();
        settle();
        assertFalse(live(db().repeatDao().getWeekRepeatData(2)).get(0).isEnd());
        assertEquals(51, dates(id).size());
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    // Job 11 rule: copy puts the text on the clipboard; paste adds a repeat of the same kind,
    // listed in that section only.
    @Test
    public void copiedDailyRepeatIsPastedAsAnotherDailyRepeatOnly() {
        new RepeatDatabaseUtil(app).insertRepeatData("run", null, "", 1, -1, 0, 0, true, false, false, 0);
        RecyclerView sections = repeatPage();
        item(sections, 0, 0).performLongClick();
        assertEquals(View.GONE, popupItem(R.id.paste_line).getVisibility());
        popupItem(R.id.copy_line).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("run", clip.getPrimaryClip().getItemAt(0).getText().toString());

        item(sections, 0, 0).performLongClick();
        popupItem(R.id.paste_line).performClick();
        settle();
        assertEquals(List.of("run", "run"), contents(sections, 0));
        assertEquals(List.of(""), contents(sections, 1));
    }

    // Job 11 rule: editing a repeat's text keeps one row a day, all with the new text.
    @Test
    public void editingARepeatRewritesItsRowsInsteadOfAddingMore() {
        new RepeatDatabaseUtil(app).insertRepeatData("yoga", null, "", 2, 2, 0, 0, true, false, false, 0);
        String id = live(db().repeatDao().getWeekRepeatData(2)).get(0).getRepeatId();
        RecyclerView sections = repeatPage();
        item(sections, 3, 0).performClick();
        type("pilates");
        assertEquals(51, dates(id).size());
        assertFalse(rows(id, "scheduleContent").contains("yoga"));
    }

    /** Taps day d of the CalendarDialog shown last. */
    private static void pickDay(int d) {
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.hgd);
        layout(grid);
        grid.findViewHolderForAdapterPosition(d - 1).itemView.performClick();
        settle();
    }

    // Job 11 rule: a yearly repeat opens for edit as 每年03-07 and saves its new text; a copy
    // pasted on another month's row falls on the day picked there.
    @Test
    public void yearlyRepeatEditsAndAPastedCopyFallsOnThePickedDay() {
        RepeatDatabaseUtil repeats = new RepeatDatabaseUtil(app);
        repeats.insertRepeatData("plant", "3-7", "", 4, -1, 0, 3, true, false, false, 0);
        repeats.insertRepeatData("may day", "5-1", "", 4, -1, 0, 5, true, false, false, 0);
        RecyclerView sections = repeatPage();
        int march = sections.getAdapter().getItemCount() - 10;
        item(sections, march, 0).performClick();
        pickDay(9);
        assertEquals("每年03-07", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.week)).getText().toString());
        type("plant trees");
        String id = live(db().repeatDao().getMonthRepeatData(3)).get(0).getRepeatId();
        assertEquals(Collections.nCopies(6, "plant trees"), rows(id, "scheduleContent"));

        item(sections, march, 0).performLongClick();
        popupItem(R.id.copy_line).performClick();
        item(sections, march + 2, 0).performLongClick();
        popupItem(R.id.paste_line).performClick();
        pickDay(15);
        Repeat copy = null;
        for (Repeat r : live(db().repeatDao().getMonthRepeatData(5))) if (r.getRepeatContent().equals("plant trees")) copy = r;
        assertEquals("5-15", copy.getRepeatDate());
        for (String date : dates(copy.getRepeatId())) assertTrue(date, date.endsWith("-05-15"));
    }

    // Job 11 rule: rows bound again for other slots as the list scrolls, here and on
    // RepeatActivity, list only their own slot's repeats, whatever order the queries answer in.
    @Test
    public void scrolledRowsListOnlyTheirOwnSlotsRepeats() {
        oldestDeliveredLast = true;
        for (int week = 0; week < 7; week++) {
            new RepeatDatabaseUtil(app).insertRepeatData(DateUtils.getNeWeek(week), null, "", 2, week, 0, 0, true, false, false, 0);
        }
        assertRowsListTheirOwnSlot(repeatPage());
        RepeatActivity screen = Robolectric.buildActivity(RepeatActivity.class).setup().get();
        settle();
        assertRowsListTheirOwnSlot(screen.findViewById(R.id.repeatRecyclerView));
    }

    private void assertRowsListTheirOwnSlot(RecyclerView sections) {
        row(sections, 0);
        for (int dy : new int[]{200, -200}) {
            for (int step = 0; step < 40; step++) {
                sections.scrollBy(0, dy);
                settle();
                layout(sections);
            }
        }
        new RepeatDatabaseUtil(app).insertRepeatData("daily", null, "", 1, -1, 0, 0, true, false, false, 0);
        settle();
        for (int week = 0; week < 7; week++) assertEquals(List.of(DateUtils.getNeWeek(week)), contents(sections, week + 1));
    }

    // Job 11 rule: a collapsed section also hides the rows bound after it collapsed, and its
    // header counts the section's repeats once each, on the page and on RepeatActivity.
    @Test
    public void collapsedSectionsHideRowsBoundLaterAndCountTheirRepeats() {
        new RepeatDatabaseUtil(app).insertRepeatData("gym", null, "", 2, 0, 0, 0, true, false, false, 0);
        new RepeatDatabaseUtil(app).insertRepeatData("rent", null, "", 3, -1, 5, 0, true, false, false, 0);
        assertCollapsedSections(repeatPage());
        RepeatActivity screen = Robolectric.buildActivity(RepeatActivity.class).setup().get();
        settle();
        assertCollapsedSections(screen.findViewById(R.id.repeatRecyclerView));
    }

    private void assertCollapsedSections(RecyclerView sections) {
        int monthStart = 8, monthEnd = sections.getAdapter().getItemCount() - 13;
        TextView week = row(sections, 1).findViewById(R.id.weekRound);
        week.performClick();
        TextView month = row(sections, monthStart).findViewById(R.id.monthRound);
        month.performClick();
        for (int pos = monthStart; pos <= monthEnd; pos++) {
            assertEquals("row " + pos, View.GONE, row(sections, pos).findViewById(R.id.contentView).getVisibility());
        }
        RepeatDatabaseUtil repeats = new RepeatDatabaseUtil(app);
        repeats.insertRepeatData("swim", null, "", 2, 3, 0, 0, true, false, false, 0);
        repeats.insertRepeatData("bills", null, "", 3, -1, 20, 0, true, false, false, 0);
        settle();
        assertEquals("[每周=2]", week.getText().toString());
        assertEquals("[每月=2]", month.getText().toString());
        repeats.deleteRepeatData(live(db().repeatDao().getWeekRepeatData(3)).get(0));
        repeats.deleteRepeatData(live(db().repeatDao().getDayRepeatData(20)).get(0));
        settle();
    }

    // RepeatDateUtil, daily: a row a day for 366 days from today; a workday repeat (spare2 1)
    // leaves out Saturdays and Sundays; completeTime ends the day for all-day rows, else at the time.
    @Test
    public void dailyRowsCoverAYearLeavingOutWeekendsForWorkdays() {
        Repeat workdays = repeat(1, "", -1, 0, false, 1, "");
        List<String> expected = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i <= 365; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
            int weekday = c.get(Calendar.DAY_OF_WEEK);
            if (weekday != Calendar.SATURDAY && weekday != Calendar.SUNDAY) expected.add(day.format(c.getTime()));
        }
        assertEquals(expected, dates(workdays.getRepeatId()));
        assertEquals(expected.get(0) + " 23:59:00", rows(workdays.getRepeatId(), "completeTime").get(0));
        assertEquals(expected.size(), Collections.frequency(rows(workdays.getRepeatId(), "scheduleType"), "1"));

        Repeat everyDay = repeat(1, "", -1, 0, false, 0, "08:30");
        List<String> all = dates(everyDay.getRepeatId());
        assertEquals(366, all.size());
        assertEquals(DateUtil.nowTodyTime(), all.get(0));
        assertEquals(shift(Calendar.DAY_OF_MONTH, 365), all.get(365));
        assertEquals(DateUtil.nowTodyTime() + " 08:30:00", rows(everyDay.getRepeatId(), "completeTime").get(0));
    }

    // RepeatDateUtil, weekly: 51 rows a week apart on the weekday (周一 = 0); on today's weekday
    // the first row is today.
    @Test
    public void weeklyRowsFallOnTheirWeekdayStartingTodayOnThatDay() throws Exception {
        for (int week = 0; week < 7; week++) {
            List<String> rows = dates(repeat(2, "", week, 0, false, 0, "").getRepeatId());
            assertEquals(51, rows.size());
            for (int i = 0; i < rows.size(); i++) {
                assertEquals(DateUtils.getNeWeek(week), DateUtils.getNewWeek(DateUtils.getWeek(day.parse(rows.get(i)))));
                if (i > 0) assertEquals(7 * 86400000L, day.parse(rows.get(i)).getTime() - day.parse(rows.get(i - 1)).getTime(), 3600000L);
            }
            if (week == DateUtil.WeekI(DateUtil.Week(DateUtil.nowTodyTime()))) {
                assertEquals(DateUtil.nowTodyTime(), rows.get(0));
            }
        }
    }

    // RepeatDateUtil, monthly: 37 rows on the day in the months after this one; on today's day
    // the first row is today.
    @Test
    public void monthlyRowsFallOnTheDayStartingTodayOnThatDay() {
        Calendar now = Calendar.getInstance();
        int dayOfMonth = now.get(Calendar.DAY_OF_MONTH) % 28 + 1;
        List<String> expected = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        for (int i = 0; i < 37; i++) {
            c.add(Calendar.MONTH, 1);
            expected.add(day.format(c.getTime()));
        }
        assertEquals(expected, dates(repeat(3, "", -1, dayOfMonth, false, 0, "").getRepeatId()));

        List<String> fromToday = dates(repeat(3, "", -1, now.get(Calendar.DAY_OF_MONTH), false, 0, "").getRepeatId());
        assertEquals(37, fromToday.size());
        assertEquals(DateUtil.nowTodyTime(), fromToday.get(0));
    }

    // RepeatDateUtil, monthly: a month-end repeat and a 31st repeat land on the last day of each
    // of the 37 months after this one, none skipped; on a 31st the 31st repeat starts today, as
    // any monthly repeat on today's day does, and then takes the next 36 months' last days.
    @Test
    public void monthEndAnd31stRowsLandOnEveryMonthsLastDay() {
        List<String> expected = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 37; i++) {
            c.add(Calendar.MONTH, 1);
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            expected.add(day.format(c.getTime()));
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        assertEquals(expected, dates(repeat(3, "", -1, -1, true, 0, "").getRepeatId()));
        List<String> thirtyFirsts = new ArrayList<>(expected);
        if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 31) {
            thirtyFirsts.add(0, DateUtil.nowTodyTime());
            thirtyFirsts.remove(37);
        }
        assertEquals(thirtyFirsts, dates(repeat(3, "", -1, 31, false, 0, "").getRepeatId()));
    }

    // RepeatDateUtil, yearly: six rows from this year; 29 February falls back to the 28th in
    // common years; on today's date the first row is today.
    @Test
    public void yearlyRowsCoverSixYearsWith29FebruaryOnThe28thInCommonYears() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        List<String> expected = new ArrayList<>();
        for (int y = year; y <= year + 5; y++) {
            expected.add(y + (new GregorianCalendar().isLeapYear(y) ? "-02-29" : "-02-28"));
        }
        assertEquals(expected, dates(repeat(4, "2-29", -1, 0, false, 0, "").getRepeatId()));

        Calendar now = Calendar.getInstance();
        String today = (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);
        List<String> fromToday = dates(repeat(4, today, -1, 0, false, 0, "").getRepeatId());
        assertEquals(6, fromToday.size());
        assertEquals(DateUtil.nowTodyTime(), fromToday.get(0));
        assertEquals(shift(Calendar.YEAR, 5), fromToday.get(5));
    }
}
