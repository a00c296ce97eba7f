package peltevex.weekplan;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The date rules the week, month and repeat pages rest on. */
public class DateRulesTest extends AppTest {

    private static Date in(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    private FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    // Weekday names and indexes: DateUtil.Week/WeekI (周一 = 0, the repeat page's order),
    // DateUtils.getNeWeek on the same index, Week4's Sunday-first grid column.
    @Test
    public void weekdayNamesIndexesAndColumnsAgree() {
        String[] names = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        for (int i = 0; i < 7; i++) {
            String date = String.format("2024-03-%02d", 4 + i);
            assertEquals(names[i], DateUtil.Week(date));
            assertEquals(i, DateUtil.WeekI(DateUtil.Week(date)));
            assertEquals(names[i].substring(1), DateUtils.getNeWeek(i));
            assertEquals((i + 1) % 7 + 1, DateUtil.Week4(date));
        }
        assertEquals(-1, DateUtil.WeekI("星期一"));
        assertEquals("周二", DateUtils.getWeek(9));
    }

    // getDateStr labels a week card's day relative to today; DateUtil.month counts the months
    // between two "year-month" texts either way round, DateUtils.weekDiff the weeks.
    @Test
    public void dayAndMonthDistances() {
        assertEquals("今天", DateUtils.getDateStr(new Date()));
        assertEquals("明天", DateUtils.getDateStr(in(1)));
        assertEquals("昨天", DateUtils.getDateStr(in(-1)));
        assertEquals("3天后", DateUtils.getDateStr(in(3)));
        assertEquals("5天前", DateUtils.getDateStr(in(-5)));
        assertEquals(3, DateUtil.month("2024-11", "2025-2"));
        assertEquals(3, DateUtil.month("2025-2", "2024-11"));
        assertEquals(11, DateUtil.month("2024-1", "2024-12"));
        assertEquals("two weeks across new year", 2, DateUtils.weekDiff(DateUtil.parseDate("2025-01-08"), DateUtil.parseDate("2024-12-25")));
    }

    // getLaveWeek: from any day of a Monday-to-Sunday week, the week page runs to the Sunday of
    // the week after next (2024-03-04..10 all end on 2024-03-24).
    @Test
    public void weekPageRunsToTheSundayOfTheWeekAfterNext() {
        for (int i = 0; i < 7; i++) {
            Date from = DateUtil.parseDate(String.format("2024-03-%02d", 4 + i));
            assertEquals(DateUtil.Week(DateUtil.formatDate(from)), "2024-03-24",
                    DateUtil.formatDate(DateUtils.getNextDay(from, DateUtils.getLaveWeek(from))));
        }
    }

    /** Checks a month's 42 cells: lead days of the month before, the month, then days after. */
    private static void grid(int year, int month, int lead, int days) {
        List<CalendarBean> cells = CalendarFactory.getMonthOfDayList(year, month);
        assertEquals(42, cells.size());
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, 1);
        c.add(Calendar.DAY_OF_MONTH, -lead);
        for (int i = 0; i < 42; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
            CalendarBean cell = cells.get(i);
            String at = year + "-" + month + " cell " + i;
            assertEquals(at, c.get(Calendar.YEAR), cell.year);
            assertEquals(at, c.get(Calendar.MONTH) + 1, cell.moth);
            assertEquals(at, c.get(Calendar.DAY_OF_MONTH), cell.day);
            assertEquals(at, i % 7 + 1, cell.week);
            assertEquals(at, i < lead ? -1 : i < lead + days ? 0 : 1, cell.mothFlag);
        }
    }

    // CalendarFactory: 42 Sunday-first cells, flagged -1/0/1, across month and year ends, with
    // ChinaDate's lunar month and day.
    @Test
    public void monthGridHas42CellsAroundTheMonth() {
        grid(2024, 9, 0, 30);
        grid(2024, 6, 6, 30);
        grid(2024, 12, 0, 31);
        grid(2025, 1, 3, 31);
        grid(2024, 2, 4, 29);
        CalendarBean newYear = CalendarFactory.getMonthOfDayList(2024, 2).get(4 + 9);
        assertEquals(10, newYear.day);
        assertEquals("正月", newYear.chinaMonth);
        assertEquals("初一", newYear.chinaDay);
    }

    /** Non-blank day numbers of a month view, and the column holding day 1. */
    private static void days(CalendarMonthView view, int year, int month, int firstColumn, int count) {
        assertEquals(year, view.getYear());
        assertEquals(month, view.getMonth());
        assertEquals("1", view.dateViews[0][firstColumn].tvCalendarDay.getText().toString());
        int shown = 0;
        for (CalendarDayView[] row : view.dateViews) {
            for (CalendarDayView cell : row) {
                if (cell != null && !cell.tvCalendarDay.getText().toString().isEmpty()) shown++;
            }
        }
        assertEquals(count, shown);
        assertTrue(texts(view).contains(month + "月"));
    }

    // CalendarMonthView: month numbers past 12 (the adapter's position + 12) carry into the year;
    // only this year's this month collects the rows above today's week.
    @Test
    public void monthViewCarriesMonthsPast12IntoTheYear() {
        FragmentActivity a = activity();
        days(new CalendarMonthView(app, a, 2023, 13, "", 100, "", a.getWindowManager(), 1), 2024, 1, 1, 31);
        days(new CalendarMonthView(app, a, 2023, 24, "", 100, "", a.getWindowManager(), 1), 2024, 12, 0, 31);
        days(new CalendarMonthView(app, a, 2023, 26, "", 100, "", a.getWindowManager(), 1), 2025, 2, 6, 28);
        days(new CalendarMonthView(app, a, 2024, 2, "", 100, "", a.getWindowManager(), 0), 2024, 2, 4, 29);
        Calendar c = Calendar.getInstance();
        int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH) + 1;
        CalendarMonthView other = new CalendarMonthView(app, a, m > 1 ? y + 1 : y - 1, m > 1 ? m - 1 : m + 1,
                DateUtil.nowTodyTime(), 100, "", a.getWindowManager(), 1);
        assertTrue("year and month adding up to this month's is not this month", other.getLinearLayouts().isEmpty());
    }

    private static String send(MonthDialog dialog, int what) {
        dialog.handler.sendEmptyMessage(what);
        settle();
        return ((TextView) dialog.findViewById(R.id.date)).getText().toString();
    }

    // MonthDialog: next month wraps December to January of the next year and back; year steps
    // keep the month; the grid follows.
    @Test
    public void monthDialogWrapsMonthsIntoYears() {
        FragmentActivity a = activity();
        MonthDialog dialog = new MonthDialog(a, a.getWindowManager(), DateUtil.nowTodyTime(), null);
        dialog.show();
        dialog.findViewById(R.id.todayTextView).performClick();
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        String label = ((TextView) dialog.findViewById(R.id.date)).getText().toString();
        for (int m = now.get(Calendar.MONTH) + 1; m < 12; m++) label = send(dialog, 1);
        assertEquals(year + "年12月", label);
        assertEquals((year + 1) + "年01月", send(dialog, 1));
        Calendar first = Calendar.getInstance();
        first.set(year + 1, Calendar.JANUARY, 1);
        CalendarView grid = dialog.findViewById(R.id.calenderView);
        int lead = first.get(Calendar.DAY_OF_WEEK) - 1;
        assertEquals("1", ((TextView) grid.getChildAt(lead).findViewById(R.id.calender_tv)).getText().toString());
        assertEquals(year + "年12月", send(dialog, 0));
        assertEquals((year - 1) + "年12月", send(dialog, 2));
        assertEquals(year + "年12月", send(dialog, 3));
        for (int i = 0; i < 11; i++) label = send(dialog, 0);
        assertEquals(year + "年01月", label);
        assertEquals((year - 1) + "年12月", send(dialog, 0));
    }

    private CalendarDayView cell(FragmentActivity a, int year, int month, int day) {
        CalendarDayView cell = new CalendarDayView(a, app);
        cell.setDay(year, month, day, 0, new HolidayBean(), String.format("%d-%02d-%02d", year, month, day),
                null, 100, a.getWindowManager(), false);
        return cell;
    }

    // LunarCalendar as CalendarDayView shows it: a festival loses its "Holiday" marker and turns
    // orange; solar festivals too; else the lunar month on its first day, or the lunar day.
    @Test
    public void dayCellShowsFestivalsMarkedAndLunarDaysPlain() {
        FragmentActivity a = activity();
        int marked = Color.parseColor("#DF7C22");
        CalendarDayView spring = cell(a, 2024, 2, 10);
        assertEquals("春节", spring.tvCalendarLunar.getText().toString());
        assertEquals(marked, spring.tvCalendarLunar.getCurrentTextColor());
        CalendarDayView national = cell(a, 2024, 10, 1);
        assertEquals("国庆节", national.tvCalendarLunar.getText().toString());
        assertEquals(marked, national.tvCalendarLunar.getCurrentTextColor());
        CalendarDayView second = cell(a, 2024, 2, 11);
        assertEquals("初二", second.tvCalendarLunar.getText().toString());
        assertNotEquals(marked, second.tvCalendarLunar.getCurrentTextColor());
        assertEquals("二月", cell(a, 2024, 3, 10).tvCalendarLunar.getText().toString());
    }
}
