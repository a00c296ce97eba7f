/*
 * Each test saves schedules to the app database through planned(), opens a screen or dialog,
 * drives it with clicks, simulated touches on the month picker and ItemTouchHelper moves, and then
 * checks both the rows shown and the rows stored. Every step that changes data or views is
 * followed by settle() before anything is read back. stored() finds rows only through the
 * per-month query for months near today, so dates must stay within about 40 days of today. rows()
 * and row() lay a list out first, so they see the list's current adapter data.
 */
package peltevex.weekplan;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Overdue screen, ListDialog, CalendarListActivity and ExpiredDialog (jobs 14, 15, 18, 19). */
public class ListsTest extends AppTest {

    /** A planned (not memo) all-day schedule on date. */
    private Schedule planned(String content, String date) {
        // Starts from the row schedule() makes and fills its year, month and day fields from the
        // same date text, parsed as numbers, so "03" becomes 3; the month query that stored() and
        // the day lists use reads these fields.
        Schedule s = schedule(content, date);
        String[] ymd = DateUtil.timeSplit(date);
        s.setScheduleYear(Integer.parseInt(ymd[0]));
        s.setScheduleMonth(Integer.parseInt(ymd[1]));
        s.setScheduleDay(Integer.parseInt(ymd[2]));
        // Sets the completion time to the last minute of that same day.
        s.setCompleteTime(date + " 23:59:00");
        db().scheduleDao().updateSchedule(s);
        settle();
        return s;
    }

    /** The stored row of s (planned rows), or null. */
    private Schedule stored(Schedule s) {
        // Nine offsets from -40 to 40 days in steps of 10 cover the months around today: from
        // 2024-03-15 they reach 2024-02-04 through 2024-04-24, so February, March and April are
        // searched. A row dated outside that window, or deleted, gives null. Months met twice are
        // queried again, and the first match is returned.
        for (int offset = -40; offset <= 40; offset += 10) {
            String[] at = DateUtil.timeSplit(day(offset));
            for (Schedule row : db().scheduleDao().getMonthDateScheduleData(Integer.parseInt(at[0]), Integer.parseInt(at[1]))) {
                // Matching is by id because the test's own Schedule object is not refreshed after
                // the app changes the row.
                if (row.getScheduleId().equals(s.getScheduleId())) return row;
            }
        }
        return null;
    }

    /**
     * Every adapter position needs a bound view holder after layout, so this fits lists short
     * enough to be laid out whole; texts come back in adapter order.
     */
    private static List<String> rows(RecyclerView list, int id) {
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return out;
    }

    private static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Taps day 1 (day 2 on the 1st) of this month in the shown MonthDialog; returns that date. */
    private static String pickDay() {
        MonthDialog dialog = (MonthDialog) ShadowDialog.getLatestDialog();
        CalendarView grid = dialog.findViewById(R.id.calenderView);
        layout(grid);
        Calendar c = Calendar.getInstance();
        // On the 1st it picks the 2nd, so the picked day is never today, and a moved row always
        // leaves today's list.
        int day = c.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        View cell = withText(grid, String.valueOf(day));
        while (cell.getParent() != grid) cell = (View) cell.getParent();
        tap(grid, cell);
        // Built with Locale.US so the digits match the "yyyy-MM-dd" text that getScheduleDate
        // returns.
        return String.format(Locale.US, "%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, day);
    }

    /** Taps the last cell, a day of next month, in the shown MonthDialog; returns that date. */
    private static String pickNextMonth() {
        CalendarView grid = ShadowDialog.getLatestDialog().findViewById(R.id.calenderView);
        layout(grid);
        // Child 41 is the last of the grid's 42 Sunday-first cells, which always falls in next
        // month.
        tap(grid, grid.getChildAt(41));
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Cell 41 lies 41 minus the lead days after the 1st, where the lead is the weekday of the
        // 1st counted from Sunday as 0. For May 2024, the 1st is a Wednesday, so the lead is 3 and
        // 1 + 38 days gives 2024-06-08.
        c.add(Calendar.DAY_OF_MONTH, 41 - (c.get(Calendar.DAY_OF_WEEK) - 1));
        return DateUtil.formatDate(c.getTime());
    }

    private static void tap(CalendarView grid, View cell) {
        // Touches the centre of the cell, in grid coordinates.
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, so the grid sees a tap;
        // settle() then lets the pick's save and reload run.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Drags the row at from onto the row at to the way ItemTouchHelper does: long press on "≡", then onMove. */
    private static void drag(RecyclerView list, int from, int to) throws Exception {
        layout(list);
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            // Finds the ItemTouchHelper among the list's item decorations; if there are several,
            // the last one wins.
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) list.getItemDecorationAt(i);
        }
        // The callback is read by reflection because ItemTouchHelper does not expose it.
        Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) f.get(helper);
        RecyclerView.ViewHolder source = list.findViewHolderForAdapterPosition(from);
        // The long press on the row's menu handle must be consumed, because that is what starts a
        // drag in the app.
        assertTrue(source.itemView.findViewById(R.id.menu).performLongClick());
        // onMove must accept the move and reorder the adapter. Nothing here saves; the tests check
        // the saved sort only after the dialog closes or the activity goes back.
        assertTrue(callback.onMove(list, source, list.findViewHolderForAdapterPosition(to)));
    }

    private MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    private ListDialog listDialog(MainActivity activity, String title, int type, Date date) {
        // ListDialog takes its arguments as one list in this order: title, type, date.
        ListDialog dialog = new ListDialog(activity, activity.getApplication(), activity.getWindowManager(),
                new ArrayList<>(Arrays.asList(title, type, date)));
        dialog.show();
        settle();
        return dialog;
    }

    // Job 14: "overdueView" opens the overdue screen; it lists overdue open schedules, the circle ends one.
    @Test
    public void overdueScreenListsOverdueSchedulesAndEndsThem() {
        MainActivity main = main();
        main.findViewById(R.id.overdueView).performClick();
        // The click is checked only by the intent it starts; that same intent builds the screen
        // below.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(OverdueActivity.class.getName(), next.getComponent().getClassName());
        // Not all-day and at 00:00 yesterday, so it is past; the ended row and tomorrow's row must
        // not be listed.
        Schedule late = planned("report", day(-1));
        late.setAllDay(false);
        late.setScheduleTime("00:00");
        db().scheduleDao().updateSchedule(late);
        Schedule ended = planned("done", day(-1));
        ended.setScheduleTime("00:00");
        ended.setEnd(true);
        db().scheduleDao().updateSchedule(ended);
        Schedule ahead = planned("trip", day(1));
        ahead.setScheduleTime("00:00");
        db().scheduleDao().updateSchedule(ahead);

        // Built after all three rows are saved, so its first load sees them.
        OverdueActivity activity = Robolectric.buildActivity(OverdueActivity.class, next).setup().get();
        settle();
        assertEquals("过期未结束", ((TextView) activity.findViewById(R.id.overdueTitle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.importantClick).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(List.of("report"), rows(list, R.id.content));
        // The circle saves the end flag and takes the row off the list straight away.
        row(list, 0).findViewById(R.id.roundLL).performClick();
        settle();
        assertTrue(stored(late).isEnd());
        assertEquals(List.of(), rows(list, R.id.content));
    }

    // Jobs 14 and 19 rule: 移走 on the overdue screen and in ExpiredDialog saves the day picked
    // and takes the row off the list.
    @Test
    public void overdueListsMoveARowToThePickedDay() {
        Schedule report = planned("report", day(-1));
        report.setScheduleTime("00:00");
        db().scheduleDao().updateSchedule(report);
        // Built without an intent, which this screen accepts as well.
        OverdueActivity screen = Robolectric.buildActivity(OverdueActivity.class).setup().get();
        settle();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        row(list, 0).performLongClick();
        popupItem(R.id.move_line).performClick();
        String picked = pickNextMonth();
        assertEquals(picked, stored(report).getScheduleDate());
        assertEquals(List.of(), rows(list, R.id.content));

        // Keeps the time that planned() gave it and is still listed as expired by ExpiredDialog.
        Schedule late = planned("late", day(-1));
        ExpiredDialog dialog = new ExpiredDialog(screen, app, screen.getWindowManager());
        dialog.show();
        settle();
        list = dialog.findViewById(R.id.recyclerView);
        row(list, 0).performLongClick();
        popupItem(R.id.move_line).performClick();
        // Java evaluates arguments left to right, so the tap and its save happen before stored()
        // reads the row.
        assertEquals(pickNextMonth(), stored(late).getScheduleDate());
        assertEquals(List.of(), rows(list, R.id.content));
        // The title count follows the list; report has already moved to next month.
        assertEquals("过期未结束 = 0", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
    }

    // Job 15: a day's ListDialog: copy, move to a date and delete the checked rows; a move or a
    // delete leaves nothing ticked.
    @Test
    public void dayListCopiesMovesAndDeletesCheckedRows() {
        String today = DateUtil.nowTodyTime();
        Schedule a = planned("alpha", today);
        Schedule b = planned("beta", today);
        ListDialog dialog = listDialog(main(), "", 1, new Date());
        RecyclerView list = dialog.findViewById(R.id.list);
        // getWeek(Date) gives a weekday index, and getWeek(int) gives its name.
        assertEquals(DateUtils.getDayToString1(new Date()) + " " + DateUtils.getWeek(DateUtils.getWeek(new Date())),
                ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals(List.of("alpha", "beta"), rows(list, R.id.content));
        dialog.findViewById(R.id.copyBtn).performClick();
        assertEquals("请选择任务", ShadowToast.getTextOfLatestToast());

        // Ticking is stored per row; copy then puts the ticked row's content on the clipboard.
        row(list, 0).findViewById(R.id.round).performClick();
        dialog.findViewById(R.id.copyBtn).performClick();
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        assertEquals("alpha", clipboard());

        dialog.findViewById(R.id.moveDate).performClick();
        // The move must save the new date and drop the row from today's list before pickDay
        // returns.
        String picked = pickDay();
        assertEquals(picked, stored(a).getScheduleDate());
        assertEquals(List.of("beta"), rows(list, R.id.content));

        // A tap on the content area ticks the row just as the circle does, so only beta is ticked
        // for the delete.
        row(list, 0).findViewById(R.id.contentView).performClick();
        dialog.findViewById(R.id.removeBtn).performClick();
        settle();
        assertNull(stored(b));
        assertEquals(List.of(), rows(list, R.id.content));
        // Had alpha stayed ticked after its move, the delete would have removed it too.
        assertEquals("moved before, no longer ticked", picked, stored(a).getScheduleDate());
    }

    // Job 15 rule: a drag is saved as sort (0 at the top) when the dialog closes, and sort orders the day.
    @Test
    public void dayListSavesTheDraggedOrderOnClose() throws Exception {
        String today = DateUtil.nowTodyTime();
        Schedule a = planned("alpha", today);
        Schedule b = planned("beta", today);
        Schedule c = planned("gamma", today);
        MainActivity activity = main();
        ListDialog dialog = listDialog(activity, "", 1, new Date());
        RecyclerView list = dialog.findViewById(R.id.list);
        drag(list, 2, 0);
        assertEquals(List.of("gamma", "alpha", "beta"), rows(list, R.id.content));
        dialog.dismiss();
        settle();
        // The new order is saved with sort equal to the position, starting at 0.
        assertEquals(0, stored(c).getSort());
        assertEquals(1, stored(a).getSort());
        assertEquals(2, stored(b).getSort());
        // A fresh dialog lists the day by sort, so the dragged order survives.
        ListDialog again = listDialog(activity, "", 1, new Date());
        assertEquals(List.of("gamma", "alpha", "beta"), rows(again.findViewById(R.id.list), R.id.content));
    }

    // Job 15 rule: type 0 is the card's to-do list (memos still on the card), any other type the day's plan.
    @Test
    public void listDialogTypeChoosesToDoOrDayList() {
        String today = DateUtil.nowTodyTime();
        schedule("card memo", today);
        Schedule moved = schedule("moved memo", today);
        // A spare1 of 1 keeps this memo off the to-do list.
        moved.setSpare1(1);
        db().scheduleDao().updateSchedule(moved);
        planned("meeting", today);
        planned("tomorrow", day(1));
        MainActivity activity = main();
        // Type 0 needs no date; the title comes from the first argument.
        ListDialog toDo = listDialog(activity, "待办事项", 0, null);
        assertEquals("待办事项", ((TextView) toDo.findViewById(R.id.title)).getText().toString());
        assertEquals(List.of("card memo"), rows(toDo.findViewById(R.id.list), R.id.content));
        toDo.dismiss();
        ListDialog dayList = listDialog(activity, "", 1, new Date());
        assertEquals(List.of("meeting"), rows(dayList.findViewById(R.id.list), R.id.content));
        // An all-day plan shows "全天" in its time column.
        assertEquals(List.of("全天"), rows(dayList.findViewById(R.id.list), R.id.date));
    }

    // Job 15 rule: repeat rows carry their rule after the time, as on the week page, and have no check.
    @Test
    public void dayListLabelsRepeatRowsByKind() {
        String today = DateUtil.nowTodyTime();
        for (int kind = 1; kind <= 4; kind++) {
            Schedule s = planned("repeat " + kind, today);
            // Each kind's label is built from a different field: type 1 needs none, type 2 reads
            // week 0 as Monday, type 3 reads the month-end flag, and type 4 reads month and day as
            // 03-05.
            s.setRepeatId("r" + kind);
            s.setScheduleType(kind);
            s.setSpare2(1);
            s.setScheduleWeek(0);
            s.setMonthEnd(true);
            s.setScheduleMonth(3);
            s.setScheduleDay(5);
            db().scheduleDao().updateSchedule(s);
        }
        settle();
        ListDialog dialog = listDialog(main(), "", 1, new Date());
        RecyclerView list = dialog.findViewById(R.id.list);
        assertEquals(List.of("全天 工作日", "全天 每周一", "全天 每月月末", "全天 每年03-05"), rows(list, R.id.date));
        // Repeat rows hide their circle but keep its space.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.round).getVisibility());
    }

    private CalendarListActivity calendarList(String date) {
        // The screen reads its day from the "date" extra, as "yyyy-MM-dd".
        Intent intent = new Intent(app, CalendarListActivity.class).putExtra("date", date);
        CalendarListActivity activity = Robolectric.buildActivity(CalendarListActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    // Job 18: CalendarListActivity lists the "date" extra's day; copy, move and delete the checked
    // rows; a move leaves nothing ticked.
    @Test
    public void calendarListCopiesMovesAndDeletesCheckedRows() {
        String today = DateUtil.nowTodyTime();
        Schedule a = planned("alpha", today);
        Schedule b = planned("beta", today);
        planned("other day", day(1));
        CalendarListActivity activity = calendarList(today);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(List.of("alpha", "beta"), rows(list, R.id.content));
        activity.findViewById(R.id.copy).performClick();
        assertEquals("请选择任务", ShadowToast.getTextOfLatestToast());

        View check = row(list, 1).findViewById(R.id.round);
        check.performClick();
        activity.findViewById(R.id.copy).performClick();
        assertEquals("beta", clipboard());
        activity.findViewById(R.id.move).performClick();
        String picked = pickDay();
        assertEquals(picked, stored(b).getScheduleDate());
        activity.findViewById(R.id.delete).performClick();
        settle();
        // The move cleared beta's tick, so this delete had nothing ticked and beta remains.
        assertNotNull("moved, no longer ticked", stored(b));

        // A fresh screen is opened to start from a list with no ticks.
        activity = calendarList(today);
        list = activity.findViewById(R.id.recyclerView);
        row(list, 0).findViewById(R.id.round).performClick();
        activity.findViewById(R.id.delete).performClick();
        settle();
        assertNull(stored(a));
        assertEquals(List.of(), rows(list, R.id.content));
        assertEquals(View.VISIBLE, check.getVisibility());
    }

    private static boolean ticked(View row) {
        // A row counts as ticked when its circle's background was made from the checked mipmap.
        return Shadows.shadowOf(row.findViewById(R.id.round).getBackground()).getCreatedFromResId() == R.mipmap.checked;
    }

    // Jobs 15 and 18 rule: a row's tick follows the selection when the day's list reloads, and
    // when the calendar list scrolls its row views over to other rows.
    @Test
    public void ticksFollowTheSelectionThroughReloadsAndScrolling() {
        String today = DateUtil.nowTodyTime();
        planned("alpha", today);
        ListDialog dialog = listDialog(main(), "", 1, new Date());
        RecyclerView list = dialog.findViewById(R.id.list);
        row(list, 0).findViewById(R.id.round).performClick();
        // Saving beta while the dialog is open reloads its list; the tick must stay on alpha by
        // row, not move by position.
        planned("beta", today);
        assertEquals(List.of("alpha", "beta"), rows(list, R.id.content));
        assertTrue(ticked(row(list, 0)));
        assertFalse(ticked(row(list, 1)));

        // Forty rows are more than fit on screen, so scrolling recycles row views.
        for (int i = 0; i < 40; i++) planned(String.format(Locale.US, "row %02d", i), day(1));
        CalendarListActivity activity = calendarList(day(1));
        list = activity.findViewById(R.id.recyclerView);
        row(list, 0).findViewById(R.id.round).performClick();
        // Scrolling to the end and back rebinds recycled views to other rows.
        list.scrollToPosition(39);
        layout(list);
        list.scrollToPosition(0);
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Only laid-out children are checked, each against its own adapter position.
            assertEquals("row " + list.getChildAdapterPosition(child), list.getChildAdapterPosition(child) == 0, ticked(child));
        }
    }

    // Job 18 rule: a drag is saved as sort on back, 0 for the row now at the top.
    @Test
    public void calendarListSavesTheDraggedOrderOnBack() throws Exception {
        String today = DateUtil.nowTodyTime();
        Schedule a = planned("alpha", today);
        Schedule b = planned("beta", today);
        Schedule c = planned("gamma", today);
        CalendarListActivity activity = calendarList(today);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        drag(list, 2, 0);
        assertEquals(List.of("gamma", "alpha", "beta"), rows(list, R.id.content));
        // Going back finishes the activity and saves the dragged order as sort.
        activity.onBackPressed();
        settle();
        assertTrue(activity.isFinishing());
        assertEquals(0, stored(c).getSort());
        assertEquals(1, stored(a).getSort());
        assertEquals(2, stored(b).getSort());
    }

    // Job 19: ExpiredDialog lists past open plans; the circle ends one, the menu deletes one,
    // "全部结束" ends every past plan (repeat rows too) and closes.
    @Test
    public void expiredDialogEndsAndDeletesPastOpenPlans() {
        Schedule older = planned("older", day(-2));
        Schedule late = planned("late", day(-1));
        Schedule third = planned("third", day(-1));
        // A repeat row dated yesterday is not counted or listed, yet "全部结束" still ends it.
        Schedule repeat = planned("daily", day(-1));
        repeat.setRepeatId("r1");
        db().scheduleDao().updateSchedule(repeat);
        Schedule ahead = planned("ahead", day(1));
        MainActivity activity = main();
        ExpiredDialog dialog = new ExpiredDialog(activity, activity.getApplication(), activity.getWindowManager());
        dialog.show();
        settle();
        TextView title = dialog.findViewById(R.id.title);
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // Only the three past, open, non-repeat plans count; tomorrow's row is left out.
        assertEquals("过期未结束 = 3", title.getText().toString());
        List<String> shown = rows(list, R.id.content);
        assertEquals(3, shown.size());
        assertTrue(shown.containsAll(List.of("older", "late", "third")));

        // Rows are found by text because their order in the list is not fixed by these checks.
        row(list, shown.indexOf("late")).findViewById(R.id.roundLL).performClick();
        settle();
        assertTrue(stored(late).isEnd());
        assertEquals("过期未结束 = 2", title.getText().toString());
        assertFalse(rows(list, R.id.content).contains("late"));

        // The long press must be consumed to open the menu that holds delete.
        assertTrue(row(list, rows(list, R.id.content).indexOf("third")).performLongClick());
        popupItem(R.id.delete).performClick();
        settle();
        assertNull(stored(third));
        assertEquals(List.of("older"), rows(list, R.id.content));
        assertEquals("过期未结束 = 1", title.getText().toString());

        // Ending everything closes the dialog.
        dialog.findViewById(R.id.allEnd).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertTrue(stored(older).isEnd());
        // The repeat row was never shown, so ending it proves "全部结束" works on stored rows and not
        // just the listed ones.
        assertTrue(stored(repeat).isEnd());
        assertFalse(stored(ahead).isEnd());
    }
}
