package peltevex.weekplan;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The month page, its day-cell menus, CalendarActivity and the pickers (jobs 8, 9, 10, 16, 17). */
public class CalendarPageTest extends AppTest {

    private Calendar now;
    private String today;

    /** Read after AppTest's start, which keeps a test clear of midnight. */
    @Before
    public void readToday() {
        now = Calendar.getInstance();
        today = DateUtil.nowTodyTime();
    }

    private Fragment page(int index, Class<? extends Fragment> type) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        BottomNavigationView nav = activity.findViewById(R.id.bottomNavigationView);
        nav.setSelectedItemId(nav.getMenu().getItem(index).getItemId());
        settle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no page " + index);
    }

    private ListView monthPage() {
        return page(1, CalendarFragment.class).requireView().findViewById(R.id.nextMonthList);
    }

    private static void layout(View view, int height) {
        layout(view, 720, height);
    }

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** This month's view, with all months laid out. */
    private CalendarMonthView thisMonth(ListView list) {
        settle();
        layout(list, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof CalendarMonthView) {
                CalendarMonthView month = (CalendarMonthView) list.getChildAt(i);
                if (month.getYear() == now.get(Calendar.YEAR) && month.getMonth() == now.get(Calendar.MONTH) + 1) return month;
            }
        }
        throw new AssertionError("this month is not shown");
    }

    private static CalendarDayView day(CalendarMonthView month, int day) {
        for (CalendarDayView[] row : month.dateViews) {
            for (CalendarDayView cell : row) {
                if (cell != null && cell.tvCalendarDay.getText().toString().equals(String.valueOf(day))) return cell;
            }
        }
        throw new AssertionError("no day " + day);
    }

    /**
     * The footer's "more months" text. The footer is the list's last item, below every month, so
     * it is taken from the list's adapter: in January fifteen months stand above it.
     */
    private TextView moreMonths(ListView list) {
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        return withText(footer, app.getString(R.string.more_before));
    }

    private CalendarDayView todayCell(ListView list) {
        return day(thisMonth(list), now.get(Calendar.DAY_OF_MONTH));
    }

    /** A timed schedule stored the way the add sheet stores it. */
    private void add(String content, String time) {
        new ScheduleDatabaseUtil(app).insertScheduleData(content, today, time, false, false, false);
        settle();
    }

    /** Today's row of a repeat of the given kind (1 daily, 2 weekly), as RepeatDateUtil writes it. */
    private void repeatRow(String content, int kind, boolean ended) {
        Schedule r = new Schedule();
        r.setScheduleId(DateUtil.scheduleId());
        r.setScheduleContent(content);
        r.setScheduleDate(today);
        r.setScheduleYear(now.get(Calendar.YEAR));
        r.setScheduleMonth(now.get(Calendar.MONTH) + 1);
        r.setScheduleDay(now.get(Calendar.DAY_OF_MONTH));
        r.setScheduleType(kind);
        r.setRepeatId(content);
        r.setAllDay(true);
        r.setCompleteTime(today + " 23:59:00");
        r.setEnd(ended);
        db().scheduleDao().insertSchedule(r);
    }

    private Schedule stored(String content) {
        return stored(content, today);
    }

    /** The stored schedule with this text in the month of date (yyyy-MM-dd), or null. */
    private Schedule stored(String content, String date) {
        for (Schedule s : db().scheduleDao().getMonthDateScheduleData(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)))) {
            if (s.getScheduleContent().equals(content)) return s;
        }
        return null;
    }

    private static String label(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The text of a TimeDialog or CalendarDialog cell. */
    private static String label(View cell) {
        return ((TextView) cell.findViewById(R.id.text)).getText().toString();
    }

    private static String ym(Calendar c) {
        return String.format(Locale.CHINA, "%d年%02d月", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }

    /** A finger from (x0, y0) to (x1, y1) on a MonthDialog grid laid out as 7 x 6 cells of 100 px. */
    private static void touch(View grid, float x0, float y0, float x1, float y1) {
        layout(grid, 700, 600);
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        if (x0 != x1 || y0 != y1) grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
        settle();
    }

    /** Taps cell 0..41 of a MonthDialog grid. */
    private static void tapCell(View grid, int cell) {
        touch(grid, cell % 7 * 100 + 50, cell / 7 * 100 + 50, cell % 7 * 100 + 50, cell / 7 * 100 + 50);
    }

    /** The date of cell 41 of this month's grid (always in the next month). */
    private String lastCellOfThisMonth() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.DAY_OF_MONTH, 41 - (c.get(Calendar.DAY_OF_WEEK) - 1));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    // Job 8: months with lunar text and the day's schedules; the footer adds three months; a tap
    // on a day adds a schedule there, and the stored row shows after the refresh broadcast.
    @Test
    public void monthPageShowsSchedulesAddsMonthsAndAddsOnADay() {
        add("dentist", "09:30");
        ListView list = monthPage();
        int months = now.get(Calendar.MONTH) == Calendar.JANUARY ? 15 : 3;
        assertEquals(months + 1, list.getAdapter().getCount());
        CalendarDayView cell = todayCell(list);
        assertTrue(texts(cell).contains("09:30dentist"));
        assertFalse(cell.tvCalendarLunar.getText().toString().matches("|.*Holiday"));

        moreMonths(list).performClick();
        assertEquals(months + 4, list.getAdapter().getCount());

        todayCell(list).performClick();
        ScheduleDialogAdd sheet = (ScheduleDialogAdd) ShadowDialog.getLatestDialog();
        assertEquals(today.substring(5) + " " + DateUtil.Week(today), label(sheet, R.id.week));
        type("swim");
        Schedule swim = stored("swim");
        assertEquals(today, swim.getScheduleDate());
        assertTrue(texts(todayCell(list)).contains("swim"));
    }

    // Job 8: the month list opens with the current month at the top; the today button brings it
    // back there after scrolling away.
    @Test
    public void monthListOpensOnThisMonthAndTheTodayButtonScrollsBack() {
        ListView list = monthPage();
        View page = (View) list.getParent();
        thisMonth(list);
        assertOpensOnThisMonth(list);
        assertRowZeroHeadsLastMonth(list, page.findViewById(R.id.listTitle));
        moreMonths(list).performClick();
        list.setSelection(list.getAdapter().getCount() - 1);
        layout(list, 1400);
        assertTrue(list.getFirstVisiblePosition() > 1);
        page.findViewById(R.id.addOpenNow).performClick();
        settle();
        layout(list, 1400);
        assertEquals(1, list.getFirstVisiblePosition());
        String title = String.format("%s年%s月", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        assertEquals(title, ((TextView) page.findViewById(R.id.listTitle)).getText().toString());
    }

    /** Scrolled to the top, the heading names row 0's month, the one before this. */
    private void assertRowZeroHeadsLastMonth(ListView list, TextView title) {
        list.setSelection(0);
        layout(list, 1400);
        assertEquals(0, list.getFirstVisiblePosition());
        Calendar last = (Calendar) now.clone();
        last.set(Calendar.DAY_OF_MONTH, 1);
        last.add(Calendar.MONTH, -1);
        assertEquals(String.format("%s年%s月", last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1), title.getText().toString());
    }

    /** Runs the scroll that the list makes 500 ms after it opens; this month is then at the top. */
    private static void assertOpensOnThisMonth(ListView list) {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        settle();
        layout(list, 1400);
        assertEquals(1, list.getFirstVisiblePosition());
    }

    // Job 9: long-press on a schedule copies it as JSON, ends it and deletes it; the daily-repeat
    // summary row counts ended/total and opens RepeatListDialog.
    @Test
    public void dayCellMenuCopiesEndsAndDeletesAndTheRepeatRowOpensItsList() {
        add("dentist", "09:30");
        repeatRow("stretch", 1, true);
        repeatRow("read", 1, false);
        ListView list = monthPage();
        assertTrue(texts(todayCell(list)).contains("每天重复=1/2"));

        withText(todayCell(list), "09:30dentist").performLongClick();
        assertEquals(View.VISIBLE, popupItem(R.id.edit).getVisibility());
        popupItem(R.id.empty).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String json = clip.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(stored("dentist").getScheduleId(), JSON.parseObject(json).getString("scheduleId"));
        assertEquals("dentist", JSON.parseObject(json).getString("scheduleContent"));
        assertEquals("复制成功!", ShadowToast.getTextOfLatestToast());

        withText(todayCell(list), "09:30dentist").performLongClick();
        assertEquals("设为结束", ((TextView) popupItem(R.id.end)).getText().toString());
        popupItem(R.id.end).performClick();
        settle();
        assertTrue(stored("dentist").isEnd());

        withText(todayCell(list), "09:30dentist").performLongClick();
        assertEquals("取消结束", ((TextView) popupItem(R.id.end)).getText().toString());
        popupItem(R.id.delete).performClick();
        settle();
        assertNull(stored("dentist"));
        assertNull(withText(todayCell(list), "09:30dentist"));

        withText(todayCell(list), "每天重复=1/2").performLongClick();
        settle();
        Dialog repeats = ShadowDialog.getLatestDialog();
        assertTrue(repeats instanceof RepeatListDialog);
        assertEquals("每天重复=1/2", label(repeats, R.id.title));
        assertEquals(2, ((RecyclerView) repeats.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    // Job 9 rule: a repeat's row offers no edit or move, and 清单 opens the day's ListDialog; a
    // plain row's edit saves the new text.
    @Test
    public void repeatRowsHideEditAndMoveAndPlainRowsEdit() {
        add("dentist", "09:30");
        repeatRow("yoga", 2, false);
        ListView list = monthPage();

        withText(todayCell(list), "yoga").performLongClick();
        assertEquals(View.GONE, popupItem(R.id.edit).getVisibility());
        assertEquals(View.GONE, popupItem(R.id.move).getVisibility());
        popupItem(R.id.list).performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ListDialog);

        withText(todayCell(list), "09:30dentist").performLongClick();
        popupItem(R.id.edit).performClick();
        assertEquals("dentist", label(ShadowDialog.getLatestDialog(), R.id.content));
        type("dentist at ten");
        assertNotNull(stored("dentist at ten"));
        assertTrue(texts(todayCell(list)).contains("09:30dentist at ten"));
    }

    // Job 10: MainActivity's "calender" button opens the month list as a screen, on this month,
    // headed by the month at the top; back closes it.
    @Test
    public void calenderButtonOpensTheMonthScreenAndBackClosesIt() {
        add("dentist", "09:30");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.calender).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), next.getComponent().getClassName());
        CalendarActivity screen = Robolectric.buildActivity(CalendarActivity.class, next).setup().get();
        settle();
        ListView list = screen.findViewById(R.id.nextMonthList);
        assertTrue(texts(todayCell(list)).contains("09:30dentist"));
        assertOpensOnThisMonth(list);
        assertRowZeroHeadsLastMonth(list, screen.findViewById(R.id.listTitle));
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    // Job 16: "move" opens MonthDialog on this month's heading; swipes change month and year,
    // 今天 comes back, and a tapped day becomes the schedule's new date.
    @Test
    public void monthDialogSwipesAndMovesTheScheduleToTheTappedDay() {
        add("dentist", "09:30");
        ListView list = monthPage();
        withText(todayCell(list), "09:30dentist").performLongClick();
        popupItem(R.id.move).performClick();
        MonthDialog dialog = (MonthDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(ym(now), label(dialog, R.id.date));
        CalendarView grid = dialog.findViewById(R.id.calenderView);
        assertEquals(42, grid.getChildCount());
        assertTrue(texts(grid).contains("今天"));

        Calendar shown = Calendar.getInstance();
        shown.set(Calendar.DAY_OF_MONTH, 1);
        touch(grid, 500, 300, 100, 300);
        shown.add(Calendar.MONTH, -1);
        assertEquals(ym(shown), label(dialog, R.id.date));
        touch(grid, 100, 300, 500, 300);
        touch(grid, 100, 300, 500, 300);
        shown.add(Calendar.MONTH, 2);
        assertEquals(ym(shown), label(dialog, R.id.date));
        touch(grid, 300, 300, 300, 0);
        shown.add(Calendar.YEAR, -1);
        assertEquals(ym(shown), label(dialog, R.id.date));
        touch(grid, 300, 300, 300, 600);
        touch(grid, 300, 300, 300, 600);
        shown.add(Calendar.YEAR, 2);
        assertEquals(ym(shown), label(dialog, R.id.date));
        assertFalse(texts(grid).contains("今天"));

        dialog.findViewById(R.id.todayTextView).performClick();
        assertEquals(ym(now), label(dialog, R.id.date));
        tapCell(grid, 41);
        assertFalse(dialog.isShowing());
        String moved = lastCellOfThisMonth();
        assertNull(stored("dentist"));
        assertEquals(moved, stored("dentist", moved).getScheduleDate());
    }

    // Job 8 rule: the add sheet's date label opens MonthDialog; the picked day is the one saved.
    @Test
    public void addSheetSavesOnTheDayPickedInItsMonthPicker() {
        ListView list = monthPage();
        todayCell(list).performClick();
        ScheduleDialogAdd sheet = (ScheduleDialogAdd) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.week).performClick();
        MonthDialog picker = (MonthDialog) ShadowDialog.getLatestDialog();
        tapCell(picker.findViewById(R.id.calenderView), 41);
        String picked = lastCellOfThisMonth();
        assertEquals(picked.substring(5) + " " + DateUtil.Week(picked), label(sheet, R.id.week));
        type(sheet, "picnic");
        assertNull("saved on today, not on " + picked, stored("picnic"));
        assertEquals(picked, stored("picnic", picked).getScheduleDate());
    }

    // Job 17: the add sheet's time opens TimeDialog: an hour and a 5-minute cell give the time
    // saved; 全天 saves an all-day schedule.
    @Test
    public void timeDialogSetsTheTimeOrAllDay() {
        ListView list = monthPage();
        todayCell(list).performClick();
        ScheduleDialogAdd sheet = (ScheduleDialogAdd) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.week_time).performClick();
        TimeDialog times = (TimeDialog) ShadowDialog.getLatestDialog();
        RecyclerView hours = times.findViewById(R.id.hgd);
        RecyclerView minutes = times.findViewById(R.id.mgd);
        layout(hours, 1400);
        layout(minutes, 1400);
        assertEquals(24, hours.getAdapter().getItemCount());
        assertEquals(12, minutes.getAdapter().getItemCount());
        assertEquals("24/00", label(hours.findViewHolderForAdapterPosition(23).itemView));
        hours.findViewHolderForAdapterPosition(8).itemView.performClick();
        minutes.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertEquals("设为 09:30", label(times, R.id.save));
        times.findViewById(R.id.save).performClick();
        assertFalse(times.isShowing());
        assertEquals("09:30", label(sheet, R.id.week_time));
        type(sheet, "call");
        Schedule call = stored("call");
        assertEquals("09:30", call.getScheduleTime());
        assertFalse(call.getAllDay());
        assertEquals(today + " 09:30:00", call.getCompleteTime());

        todayCell(list).performClick();
        sheet = (ScheduleDialogAdd) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.week_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.allday).performClick();
        assertEquals("全天", label(sheet, R.id.week_time));
        type(sheet, "holiday");
        assertTrue(stored("holiday").getAllDay());
    }

    // Job 17: a year row of the repeat page opens CalendarDialog for its month; the tapped day
    // goes to the yearly sheet, which stores the repeat and a row for it in each of six years.
    @Test
    public void calendarDialogPicksTheDayOfAYearlyRepeat() {
        RecyclerView sections = page(2, RepeatFragment.class).requireView().findViewById(R.id.repeatRecyclerView);
        int february = sections.getAdapter().getItemCount() - 11;
        sections.scrollToPosition(february);
        layout(sections, 1400);
        sections.findViewHolderForAdapterPosition(february).itemView.findViewById(R.id.left).performClick();
        CalendarDialog days = (CalendarDialog) ShadowDialog.getLatestDialog();
        assertEquals("2月", label(days, R.id.month));
        RecyclerView grid = days.findViewById(R.id.hgd);
        layout(grid, 1400);
        assertEquals(35, grid.getAdapter().getItemCount());
        int year = now.get(Calendar.YEAR);
        boolean leap = new java.util.GregorianCalendar().isLeapYear(year);
        assertEquals(leap ? "29" : "", label(grid.findViewHolderForAdapterPosition(28).itemView));
        assertEquals("", label(grid.findViewHolderForAdapterPosition(29).itemView));
        grid.findViewHolderForAdapterPosition(30).itemView.performClick();
        assertTrue("a blank cell picks no day", days.isShowing());
        assertSame(days, ShadowDialog.getLatestDialog());
        grid.findViewHolderForAdapterPosition(13).itemView.performClick();
        assertFalse(days.isShowing());
        ScheduleDialogAdd sheet = (ScheduleDialogAdd) ShadowDialog.getLatestDialog();
        assertEquals("每年2-14", label(sheet, R.id.week));
        type("valentine");

        List<Repeat> february14 = live(db().repeatDao().getMonthRepeatData(2));
        assertEquals(1, february14.size());
        Repeat repeat = february14.get(0);
        assertEquals(4, repeat.getRepeatType());
        assertEquals("2-14", repeat.getRepeatDate());
        for (int y = year; y <= year + 5; y++) {
            Schedule row = db().scheduleDao().getMonthDateScheduleData(y, 2).get(0);
            assertEquals(y + "-02-14", row.getScheduleDate());
            assertEquals(repeat.getRepeatId(), row.getRepeatId());
        }
        assertTrue(db().scheduleDao().getMonthDateScheduleData(year + 6, 2).isEmpty());
    }
}
