/*
 * Drives MainActivity's week page under Robolectric by clicks, long-presses, popup menus and
 * dialogs, then checks both what the day cards show and what the schedule DAO has stored. Most
 * tests seed rows through ScheduleDatabaseUtil before start() builds the activity, so the first
 * load already holds them. After each action that writes, settle() runs before stored() or the
 * cards are read. card, row and rowWith find views by adapter position or shown text, popup reads
 * the last PopupWindow, and pickTime and tapDay drive the time and month dialogs.
 */
package peltevex.weekplan;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.refactor.lib.colordialog.PromptDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** Jobs 2 to 6: the week page, its day cards, their rows and the to-do card. */
public class WeekPageTest extends AppTest {

    // Job 2: a card per day from today to the Sunday of the week after next, each with its rows.
    @Test
    public void showsACardPerDayToTheEndOfTheWeekAfterNextWithThatDaysSchedules() {
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so (8 - dow) % 7 is the number of days
        // to the coming Sunday, 0 on a Sunday. For example, Monday gives 6 + 14 = 20 and Saturday
        // gives 1 + 14 = 15.
        int last = (8 - c.get(Calendar.DAY_OF_WEEK)) % 7 + 14;
        ScheduleDatabaseUtil util = new ScheduleDatabaseUtil(app);
        util.insertScheduleData("today's", day(0), "08:00", false, false, false);
        // An all-day row with an empty time, which the card is expected to show as "全天".
        util.insertScheduleData("tomorrow's", day(1), "", true, false, false);
        util.insertScheduleData("last day's", day(last), "10:00", false, false, false);
        MainActivity activity = start();

        // The to-do card plus one card for each offset from 0 to last inclusive; on a Monday that
        // is 1 + 20 + 1 = 22.
        assertEquals(1 + last + 1, ((RecyclerView) activity.findViewById(R.id.weekRecyclerView)).getAdapter().getItemCount());
        // Each card's texts begin with weekday, "M-d" label and relative day name, so index 2 of
        // today's card is "今天".
        List<String> today = texts(card(activity, 0));
        assertEquals("今天", today.get(2));
        assertTrue(today.containsAll(List.of("today's", "08:00")));
        assertFalse(today.contains("tomorrow's"));
        List<String> tomorrow = texts(card(activity, 1));
        assertEquals(List.of(label(1), "明天"), tomorrow.subList(1, 3));
        assertTrue(tomorrow.containsAll(List.of("tomorrow's", "全天")));
        List<String> lastCard = texts(card(activity, last));
        // The last card must fall on a Sunday, which confirms the offset arithmetic above.
        assertEquals(List.of("周日", label(last)), lastCard.subList(0, 2));
        assertTrue(lastCard.contains("last day's"));
    }

    // Job 3: "+" opens ScheduleDialogAdd (type 5) for the card's day; blank text is refused.
    @Test
    public void plusAddsATimedScheduleToItsCardAndRefusesBlankText() {
        MainActivity activity = start();
        card(activity, 1).findViewById(R.id.add).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add instanceof ScheduleDialogAdd);
        ((EditText) add.findViewById(R.id.content)).setText("   ");
        add.findViewById(R.id.close).performClick();
        // Blank content is refused with a toast, the dialog stays open and nothing reaches the
        // day.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isShowing());
        assertTrue(stored(day(1)).isEmpty());

        ((EditText) add.findViewById(R.id.content)).setText("  buy milk ");
        // Opens a TimeDialog, which pickTime then answers.
        add.findViewById(R.id.week_time).performClick();
        pickTime(9, 30);
        assertEquals("09:30", ((TextView) add.findViewById(R.id.week_time)).getText().toString());
        add.findViewById(R.id.close).performClick();
        settle();
        assertFalse(add.isShowing());
        List<Schedule> rows = stored(day(1));
        assertEquals(1, rows.size());
        // The surrounding spaces of "  buy milk " are expected to be trimmed before storing.
        assertEquals("buy milk", rows.get(0).getScheduleContent());
        // The stored complete time joins the card's date with the picked time and ":00" seconds.
        assertEquals(day(1) + " 09:30:00", rows.get(0).getCompleteTime());
        assertFalse(rows.get(0).getAllDay());
        assertTrue(texts(card(activity, 1)).containsAll(List.of("buy milk", "09:30")));
    }

    // Job 4: long-press "+": 起床 and 重要任务 at a picked time, 清单 lists that day.
    @Test
    public void longPressOnPlusAddsGetUpAndImportantTasksAndOpensTheDaysList() {
        MainActivity activity = start();
        View plus = card(activity, 2).findViewById(R.id.add);
        assertTrue(plus.performLongClick());
        View menu = popup();
        // A day card's "+" menu hides sort and isend, which only the to-do card's menu offers.
        assertEquals(View.GONE, menu.findViewById(R.id.sort).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.isend).getVisibility());
        menu.findViewById(R.id.getup).performClick();
        // The picked time becomes a prefix of the stored content, as the "07:30 起床" check below
        // shows.
        pickTime(7, 30);
        plus.performLongClick();
        popup().findViewById(R.id.important).performClick();
        pickTime(14, 5);
        settle();
        List<Schedule> rows = stored(day(2));
        assertEquals(2, rows.size());
        // Index 0 holds the get-up row and index 1 the important one, so these checks rely on the
        // DAO returning the 07:30 row first.
        assertEquals("07:30 起床", rows.get(0).getScheduleContent());
        assertFalse(rows.get(0).isImportant());
        assertEquals("14:05 重要任务", rows.get(1).getScheduleContent());
        assertTrue(rows.get(1).isImportant());
        assertEquals(day(2) + " 14:05:00", rows.get(1).getCompleteTime());

        // Fetched again after the inserts, since the card's views may have been rebound when its
        // data changed.
        plus = card(activity, 2).findViewById(R.id.add);
        plus.performLongClick();
        popup().findViewById(R.id.list).performClick();
        settle();
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list instanceof ListDialog);
        List<String> shown = texts(list.getWindow().getDecorView());
        // The header is built with the app's own date helpers, so the test does not fix a date
        // format of its own.
        assertEquals(DateUtils.getDayToString1(DateUtil.parseDate(day(2))) + " " + DateUtil.Week(day(2)), shown.get(0));
        assertTrue(shown.containsAll(List.of("07:30 起床", "14:05 重要任务")));
    }

    // Job 5: a row's tap edits it, its circle toggles done.
    @Test
    public void tappingARowEditsItAndItsCircleTogglesDone() {
        new ScheduleDatabaseUtil(app).insertScheduleData("call bob", day(0), "08:00", false, false, false);
        MainActivity activity = start();
        row(card(activity, 0), 0).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText content = edit.findViewById(R.id.content);
        assertEquals("call bob", content.getText().toString());
        content.setText("call bob at 8");
        edit.findViewById(R.id.close).performClick();
        settle();
        List<Schedule> rows = stored(day(0));
        assertEquals(1, rows.size());
        assertEquals("call bob at 8", rows.get(0).getScheduleContent());
        assertTrue(texts(card(activity, 0)).contains("call bob at 8"));

        // The circle is tapped twice to show that done is a toggle and not a one-way mark.
        row(card(activity, 0), 0).findViewById(R.id.roundLL).performClick();
        settle();
        assertTrue(stored(day(0)).get(0).isEnd());
        row(card(activity, 0), 0).findViewById(R.id.roundLL).performClick();
        settle();
        assertFalse(stored(day(0)).get(0).isEnd());
    }

    // Job 5: a row's long-press menu: copy, paste, move (MonthDialog), delete.
    @Test
    public void rowMenuCopiesPastesMovesAndDeletes() {
        new ScheduleDatabaseUtil(app).insertScheduleData("gym", day(0), "18:00", false, false, false);
        MainActivity activity = start();
        row(card(activity, 0), 0).performLongClick();
        View menu = popup();
        // A day row's menu hides end_move_line, which the to-do card's rows show.
        assertEquals(View.GONE, menu.findViewById(R.id.end_move_line).getVisibility());
        menu.findViewById(R.id.copy_line).performClick();
        assertEquals("gym", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        row(card(activity, 0), 0).performLongClick();
        popup().findViewById(R.id.paste_line).performClick();
        settle();
        // Pasting the copied text on the same day gives a second row, so the day now has two.
        assertEquals(2, stored(day(0)).size());

        // Picked by shown text rather than by position, since the paste added a second row to the
        // card.
        rowWith(card(activity, 0), "18:00").performLongClick();
        popup().findViewById(R.id.move_line).performClick();
        settle();
        Dialog month = ShadowDialog.getLatestDialog();
        assertTrue(month instanceof MonthDialog);
        tapDay(month.findViewById(R.id.calenderView), 1);
        settle();
        List<Schedule> moved = stored(day(1));
        assertEquals(1, moved.size());
        // Moving keeps the time of day and only changes the date.
        assertEquals(day(1) + " 18:00:00", moved.get(0).getCompleteTime());
        assertEquals(1, stored(day(0)).size());
        assertTrue(texts(card(activity, 1)).contains("gym"));

        row(card(activity, 1), 0).performLongClick();
        popup().findViewById(R.id.delete).performClick();
        settle();
        assertTrue(stored(day(1)).isEmpty());
        assertFalse(texts(card(activity, 1)).contains("gym"));
    }

    // Job 5 rule: a row's 移走 → 移到待办 takes it off its day card onto the to-do card as a memo.
    @Test
    public void moveUpHandsARowToTheToDoCard() {
        new ScheduleDatabaseUtil(app).insertScheduleData("gym", day(0), "18:00", false, false, false);
        MainActivity activity = start();
        row(card(activity, 0), 0).performLongClick();
        popup().findViewById(R.id.move_line).performClick();
        Dialog month = ShadowDialog.getLatestDialog();
        // moveUp in the month dialog sends the row to the to-do card instead of another day.
        month.findViewById(R.id.moveUp).performClick();
        settle();
        assertFalse(month.isShowing());
        assertTrue(stored(day(0)).isEmpty());
        // getUpComScheduleData returns the memos that the to-do card shows.
        assertEquals("gym", live(db().scheduleDao().getUpComScheduleData()).get(0).getScheduleContent());
        assertFalse(texts(card(activity, 0)).contains("gym"));
        // Offset -1 is the to-do card, at adapter position 0.
        assertTrue(texts(card(activity, -1)).contains("gym"));
    }

    // Job 5: a row of a repeat shows the prompt on tap; its menu only copies.
    @Test
    public void aRepeatedRowShowsThePromptAndItsMenuOnlyCopies() {
        Schedule s = new Schedule();
        s.setScheduleId(DateUtil.scheduleId());
        s.setScheduleContent("standup");
        s.setScheduleDate(day(0));
        s.setScheduleTime("09:00");
        s.setCompleteTime(day(0) + " 09:00:00");
        // Schedule type 1 with a repeat id makes the row part of a repeat, shown below as "09:00
        // 每天".
        s.setScheduleType(1);
        s.setRepeatId("r1");
        new ScheduleDatabaseUtil(app).insertSchedule(s);
        MainActivity activity = start();
        assertTrue(texts(card(activity, 0)).contains("09:00 每天"));
        row(card(activity, 0), 0).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof PromptDialog);
        // Tapping a repeat's row only prompts; editing must happen in the repeat list.
        assertNotNull(withText(prompt.getWindow().getDecorView(), "如需改动请到\"重复\"列表中相对定义进行整体修改"));

        row(card(activity, 0), 0).performLongClick();
        View menu = popup();
        // Move, paste and delete are hidden, leaving copy as the only action.
        for (int id : new int[]{R.id.move_line, R.id.paste_line, R.id.delete})
            assertEquals(View.GONE, menu.findViewById(id).getVisibility());
        menu.findViewById(R.id.copy_line).performClick();
        assertEquals("standup", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    }

    // Job 5: an empty row: tap adds on its day, long-press pastes the clipboard's text there.
    @Test
    public void anEmptyRowAddsOnTapAndPastesOnLongPress() {
        MainActivity activity = start();
        // On a card with no schedules, row 0 is the empty row that adds on tap.
        row(card(activity, 1), 0).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add instanceof ScheduleDialogAdd);
        // The title drops the first five characters of the date string and adds the weekday.
        assertEquals(day(1).substring(5) + " " + DateUtil.Week(day(1)), ((TextView) add.findViewById(R.id.week)).getText().toString());
        ((EditText) add.findViewById(R.id.content)).setText("haircut");
        // Saved with no time picked, which makes the row all-day, as checked below.
        add.findViewById(R.id.close).performClick();
        settle();

        // A URI clip carries no text, so the paste after it must store nothing.
        clipboard().setPrimaryClip(ClipData.newRawUri("link", android.net.Uri.parse("content://peltevex.weekplan/1")));
        // With haircut stored, the empty row has moved to position 1.
        row(card(activity, 1), 1).performLongClick();
        popup().findViewById(R.id.paste_line).performClick();
        settle();
        assertEquals("a clip without text pastes nothing", 1, stored(day(1)).size());

        clipboard().setPrimaryClip(ClipData.newPlainText("text", "pasted"));
        row(card(activity, 1), 1).performLongClick();
        View menu = popup();
        // The empty row's menu hides copy, since it has no content to copy.
        assertEquals(View.GONE, menu.findViewById(R.id.copy_line).getVisibility());
        menu.findViewById(R.id.paste_line).performClick();
        settle();
        List<Schedule> rows = stored(day(1));
        assertEquals(2, rows.size());
        assertTrue(find(rows, "pasted").getAllDay());
        assertTrue(find(rows, "haircut").getAllDay());
        assertTrue(texts(card(activity, 1)).containsAll(List.of("haircut", "pasted")));
    }

    // Job 6: the to-do card adds memos (tap, long-press on an empty row); "结束移走" sends one to the to-do page.
    @Test
    public void toDoCardAddsMemosAndEndingOneMovesItToTheToDoPage() {
        MainActivity activity = start();
        // Tapping the left side of the to-do card opens the add dialog titled "待办事项".
        card(activity, -1).findViewById(R.id.left).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        assertEquals("待办事项", ((TextView) add.findViewById(R.id.week)).getText().toString());
        ((EditText) add.findViewById(R.id.content)).setText("read book");
        add.findViewById(R.id.close).performClick();
        settle();
        // On the to-do card, long-pressing the empty row opens the add dialog directly instead of
        // a menu.
        row(card(activity, -1), 1).performLongClick();
        add = ShadowDialog.getLatestDialog();
        assertEquals("待办事项", ((TextView) add.findViewById(R.id.week)).getText().toString());
        ((EditText) add.findViewById(R.id.content)).setText("pay rent");
        add.findViewById(R.id.close).performClick();
        settle();
        List<Schedule> memos = live(db().scheduleDao().getUpComScheduleData());
        assertEquals(2, memos.size());
        // A memo is dated today but has an empty complete time, which keeps it out of the day list
        // checked below.
        assertEquals(day(0), find(memos, "pay rent").getScheduleDate());
        assertEquals("", find(memos, "pay rent").getCompleteTime());
        assertTrue(texts(card(activity, -1)).containsAll(List.of("read book", "pay rent")));
        assertTrue(stored(day(0)).isEmpty());

        rowWith(card(activity, -1), "read book").performLongClick();
        View menu = popup();
        assertEquals(View.GONE, menu.findViewById(R.id.paste_line).getVisibility());
        TextView end = menu.findViewById(R.id.end_move);
        assertEquals("结束移走", end.getText().toString());
        // "结束移走" marks the memo as ended and moves it from the card to the to-do page's list.
        menu.findViewById(R.id.end_move_line).performClick();
        settle();
        assertFalse(texts(card(activity, -1)).contains("read book"));
        // getAllUpComScheduleData returns the memos moved off the card, here the one ended memo.
        List<Schedule> page = live(db().scheduleDao().getAllUpComScheduleData());
        assertEquals(1, page.size());
        assertEquals("read book", page.get(0).getScheduleContent());
        assertTrue(page.get(0).isEnd());
        ((ViewPager) activity.findViewById(R.id.weekViewPager)).setCurrentItem(3, false);
        // Page 3 of the view pager is expected to show the ended memo.
        settle();
        assertNotNull(withText(activity.findViewById(R.id.weekViewPager), "read book"));
    }

    // Job 6: the to-do card's long-press menu: 清单 (ListDialog of memos) and the to-do screen.
    @Test
    public void toDoCardMenuOpensTheMemoListAndTheToDoScreen() {
        // The trailing true stores the row so that it appears in the to-do card's memo list below.
        new ScheduleDatabaseUtil(app).insertScheduleData("water plants", day(0), "全天", true, false, true);
        MainActivity activity = start();
        View left = card(activity, -1).findViewById(R.id.left);
        assertTrue(left.performLongClick());
        View menu = popup();
        // The to-do card's menu hides the day-only items getup, important and list.
        for (int id : new int[]{R.id.getup, R.id.important, R.id.list})
            assertEquals(View.GONE, menu.findViewById(id).getVisibility());
        menu.findViewById(R.id.sort).performClick();
        settle();
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list instanceof ListDialog);
        List<String> shown = texts(list.getWindow().getDecorView());
        assertEquals("待办事项", shown.get(0));
        assertTrue(shown.contains("water plants"));
        list.dismiss();

        left.performLongClick();
        popup().findViewById(R.id.isend).performClick();
        // isend starts UpComActivity, read from the shadow's queue of started activities.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(UpComActivity.class.getName(), next.getComponent().getClassName());
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets queued work run so the cards show the stored data before any lookup.
        settle();
        return activity;
    }

    /** A card's "M-d" date label. */
    private static String label(int offset) {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the + 1; neither part is padded, so March 5 gives
        // "3-5".
        c.add(Calendar.DATE, offset);
        return (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    /** The card of today plus offset days; -1 is the to-do card ahead of them. */
    private static View card(MainActivity activity, int offset) {
        RecyclerView list = activity.findViewById(R.id.weekRecyclerView);
        // Position 0 is the to-do card, so each day's card sits one position after its offset.
        return list.findViewHolderForAdapterPosition(offset + 1).itemView;
    }

    private static View row(View card, int position) {
        RecyclerView rows = card.findViewById(R.id.weekItemRecyclerView);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of a card that shows text. */
    private static View rowWith(View card, String text) {
        RecyclerView rows = card.findViewById(R.id.weekItemRecyclerView);
        // Only attached row views are searched, not every adapter position.
        for (int i = 0; i < rows.getChildCount(); i++)
            if (texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        throw new AssertionError("no row shows " + text);
    }

    private static Schedule find(List<Schedule> rows, String content) {
        // Returns the first row whose content matches exactly.
        for (Schedule s : rows) if (s.getScheduleContent().equals(content)) return s;
        throw new AssertionError("not stored: " + content);
    }

    /** The content of the popup menu shown last. */
    private View popup() {
        PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
        // Fails early if the last popup was already dismissed, so a stale menu is not used.
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** The day's stored schedules (not memos), as CalendarListActivity reads them. */
    private List<Schedule> stored(String date) {
        // Memos are left out, which is why moved-up and to-do rows leave this list empty.
        return db().scheduleDao().getListScheduleData(date);
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Taps hour and minute in the TimeDialog shown last, then "设为". */
    private static void pickTime(int hour, int minute) {
        // Lets the TimeDialog open before it is looked up.
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The hour list is tapped at position hour - 1 and the minute list in 5-minute steps at
        // minute / 5, so 14:05 taps hour position 13 and minute position 1.
        assertTrue(dialog instanceof TimeDialog);
        ((RecyclerView) dialog.findViewById(R.id.hgd)).findViewHolderForAdapterPosition(hour - 1).itemView.performClick();
        ((RecyclerView) dialog.findViewById(R.id.mgd)).findViewHolderForAdapterPosition(minute / 5).itemView.performClick();
        dialog.findViewById(R.id.save).performClick();
    }

    /** Taps the cell of today plus offset days in a month grid showing this month. */
    private static void tapDay(CalendarView grid, int offset) {
        Calendar c = Calendar.getInstance();
        // The month's cell list, where mothFlag 0 marks a day of this month, as the search below
        // requires.
        List<CalendarBean> cells = CalendarFactory.getMonthOfDayList(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
        // Scans forward to the cell of today's date within this month.
        int todayCell = 0;
        while (cells.get(todayCell).mothFlag != 0 || cells.get(todayCell).day != c.get(Calendar.DAY_OF_MONTH)) todayCell++;
        // Adding the offset steps across week rows, since cells run left to right and top to
        // bottom.
        int cell = todayCell + offset;
        // The grid is taken as 7 columns by 6 rows, tapped at the cell's centre; cell 10 is column
        // 3, row 1, so x = 3.5 * width / 7 and y = 1.5 * height / 6.
        float x = (cell % 7 + 0.5f) * grid.getWidth() / 7, y = (cell / 7 + 0.5f) * grid.getHeight() / 6;
        long now = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later at the same point form the tap the grid reads.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
