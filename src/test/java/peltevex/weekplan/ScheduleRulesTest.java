/*
 * Checks the data rules behind the week page and its lists against the app database reached
 * through db(). Rows go in either straight through the schedule DAO with put() or through
 * ScheduleDatabaseUtil, and DAO and utility queries are then compared by their content texts.
 * row() and memo() build Schedule objects field by field, listen() counts local broadcasts on the
 * action peltevex.weekplan, and call() records which popup action ran. Two tests also build
 * MainActivity with Robolectric to drive PopupUtil popups and ScheduleDialogAdd.
 */
package peltevex.weekplan;

import static org.junit.Assert.*;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zyyoona7.popup.EasyPopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The rules the week page and the lists rest on: the given SQL, ScheduleDatabaseUtil, PopupUtil, ScheduleDialogAdd. */
public class ScheduleRulesTest extends AppTest {

    // To-do card (spare1 = 0, sort then newest first), to-do page (spare1 = 1), important (ended important memos).
    @Test
    public void memosSplitBetweenTheToDoCardTheToDoPageAndTheImportantList() {
        put(memo("older", 0, "2024-01-01 08:00:00"));
        put(memo("newer", 0, "2024-01-02 08:00:00"));
        put(memo("sorted last", 1, "2024-01-03 08:00:00"));
        Schedule done = memo("done important", 0, "2024-01-01 09:00:00");
        done.setImportant(true);
        done.setEnd(true);
        // Besides the to-do card, these rows test the to-do page (spare1 1) and the important
        // list: ended, important, spare1 1 and no completeTime.
        done.setSpare1(1);
        put(done);
        Schedule moved = memo("moved", 0, "2024-01-01 10:00:00");
        moved.setSpare1(1);
        put(moved);
        Schedule open = memo("open important", 0, "2024-01-01 11:00:00");
        open.setImportant(true);
        put(open);
        // A dated row with every flag of the important list, which still must stay out of the memo
        // queries because its completeTime is set.
        Schedule dated = row("dated important", day(0), "08:00");
        dated.setImportant(true);
        dated.setEnd(true);
        dated.setSpare1(1);
        put(dated);

        // Sort 0 comes before sort 1, and newer createTime comes first within a sort: newer (01-02
        // 08:00), open important (01-01 11:00), older (01-01 08:00), then sorted last. Rows with
        // spare1 1 are left out.
        assertEquals(List.of("newer", "open important", "older", "sorted last"), contents(live(db().scheduleDao().getUpComScheduleData())));
        // Order is not checked, so the result goes into a TreeSet. Dated important has spare1 1
        // but a completeTime, and it must not show up.
        assertEquals(Set.of("done important", "moved"), new TreeSet<>(contents(live(new ScheduleDatabaseUtil(app).queryAllUpComScheduleData()))));
        assertEquals(List.of("done important"), contents(live(new ScheduleDatabaseUtil(app).queryImportantUpComScheduleData())));
    }

    // A day's list (sort, all-day first, then time), its repeat rows, and the month list: dated rows only.
    @Test
    public void dayRepeatAndMonthListsTakeOnlyDatedRowsOfTheirDay() {
        ScheduleDatabaseUtil util = new ScheduleDatabaseUtil(app);
        // A memo inserted through the utility, used to prove the day and month queries skip memos.
        util.insertScheduleData("memo of today", day(0), "全天", true, false, true);
        put(row("ten", day(0), "10:00"));
        put(row("all day", day(0), ""));
        Schedule ended = row("ended", day(0), "08:00");
        ended.setEnd(true);
        put(ended);
        Schedule repeat = row("repeat", day(0), "09:00");
        repeat.setRepeatId("r1");
        repeat.setScheduleType(1);
        put(repeat);
        Schedule sorted = row("sorted", day(0), "07:00");
        sorted.setSort(1);
        put(sorted);
        Schedule repeatTomorrow = row("repeat tomorrow", day(1), "09:00");
        repeatTomorrow.setRepeatId("r1");
        put(repeatTomorrow);
        put(row("yesterday", day(-1), "09:00"));

        // Sort 0 rows come first: the all-day row, then 08:00, 09:00 and 10:00. The sort 1 row
        // follows even though it is at 07:00. Ended and repeat rows stay listed, and the memo does
        // not.
        assertEquals(List.of("all day", "ended", "repeat", "ten", "sorted"), contents(live(util.queryDateScheduleData(day(0)))));
        // Only the row with repeatId r1 on this date counts, so the r1 row of tomorrow is
        // excluded.
        assertEquals(List.of("repeat"), contents(live(util.getRepeatScheduleData(day(0)))));
        Calendar c = Calendar.getInstance();
        List<String> month = contents(util.queryMonthDateScheduleData(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1));
        assertTrue(month.containsAll(List.of("all day", "ended", "repeat", "ten", "sorted")));
        assertFalse(month.contains("memo of today"));
        // The first seven characters of the two dates are compared, so near the end of a month the
        // row of tomorrow is expected outside this month's list.
        assertEquals(day(1).substring(0, 7).equals(day(0).substring(0, 7)), month.contains("repeat tomorrow"));
        assertEquals(day(-1).substring(0, 7).equals(day(0).substring(0, 7)), month.contains("yesterday"));
    }

    // Expired: past, dated, unfinished, not repeated; "mark all ended" ends past dated rows, repeats too,
    // and leaves memos and today alone; overdue leaves memos ("全天") and ended rows out.
    @Test
    public void expiredListMarkAllEndedAndOverdue() {
        ScheduleDatabaseUtil util = new ScheduleDatabaseUtil(app);
        util.insertScheduleData("memo of yesterday", day(-1), "全天", true, false, true);
        put(row("morning", day(-1), "09:00"));
        put(row("all day", day(-1), ""));
        put(row("last week", day(-7), "23:00"));
        Schedule repeat = row("repeat", day(-1), "08:00");
        repeat.setRepeatId("r1");
        put(repeat);
        Schedule done = row("done", day(-1), "07:00");
        done.setEnd(true);
        put(done);
        put(row("today", day(0), "00:00"));
        put(row("tomorrow", day(1), ""));

        // Excluded are the memo, the row with a repeatId, the ended row and the rows of today and
        // tomorrow. The rest come back in this order from both the plain and the live query.
        assertEquals(List.of("all day", "last week", "morning"), contents(util.getDateExpiredScheduleDataData(day(0))));
        assertEquals(List.of("all day", "last week", "morning"), contents(live(util.queryDateExpiredScheduleData(day(0)))));
        List<String> overdue = contents(live(util.queryAllOverDueScheduleData()));
        // Overdue includes the row of today at 00:00, which is already past, and the past all-day
        // row.
        assertTrue(overdue.containsAll(List.of("all day", "morning", "today")));
        for (String out : List.of("memo of yesterday", "done", "tomorrow")) assertFalse(out, overdue.contains(out));

        // Registered after the rows were put through the DAO, so only broadcasts from the bulk
        // update are counted.
        int[] broadcasts = listen();
        util.allEndDateExpiredScheduleData(day(0));
        settle();
        assertTrue(util.getDateExpiredScheduleDataData(day(0)).isEmpty());
        // Every row on the list for yesterday is ended, including the one with a repeatId.
        assertTrue(util.queryListScheduleData(day(-1)).stream().allMatch(Schedule::isEnd));
        assertFalse(util.queryListScheduleData(day(0)).get(0).isEnd());
        // The first to-do card row, the memo dated yesterday, must stay open.
        assertFalse(live(db().scheduleDao().getUpComScheduleData()).get(0).isEnd());
        // The whole bulk update sends exactly one broadcast.
        assertEquals("the month page must hear of it", 1, broadcasts[0]);
    }

    // updateScheduleData rebuilds completeTime from date and time (00:00 all day), and day/month/year
    // from the date; a memo's completeTime stays empty.
    @Test
    public void updateRebuildsCompleteTimeAndDayMonthYear() {
        ScheduleDatabaseUtil util = new ScheduleDatabaseUtil(app);
        util.insertScheduleData("dentist", day(0), "08:00", false, false, false);
        util.insertScheduleData("memo", day(0), "全天", true, false, true);
        Schedule s = util.queryListScheduleData(day(0)).get(0);
        // A date 400 days ahead, so the year, month and day fields all have to be recomputed from
        // it.
        String target = day(400);
        s.setScheduleDate(target);
        s.setScheduleTime("21:15");
        // A stale updateTime, so the assertion below can show the update rewrote it.
        s.setUpdateTime("2000-01-01 00:00:00");
        util.updateScheduleData(s);
        Schedule m = live(db().scheduleDao().getUpComScheduleData()).get(0);
        m.setScheduleDate(target);
        util.updateScheduleData(m);

        assertTrue(util.queryListScheduleData(day(0)).isEmpty());
        Schedule stored = util.queryListScheduleData(target).get(0);
        assertEquals(s.getScheduleId(), stored.getScheduleId());
        // completeTime is rebuilt as date, space, time and ":00" seconds.
        assertEquals(target + " 21:15:00", stored.getCompleteTime());
        String[] ymd = target.split("-");
        assertEquals(Integer.parseInt(ymd[0]), stored.getScheduleYear());
        assertEquals(Integer.parseInt(ymd[1]), stored.getScheduleMonth());
        assertEquals(Integer.parseInt(ymd[2]), stored.getScheduleDay());
        assertNotEquals("2000-01-01 00:00:00", stored.getUpdateTime());
        Schedule memo = live(db().scheduleDao().getUpComScheduleData()).get(0);
        // The memo gets the new day fields but keeps an empty completeTime.
        assertEquals("", memo.getCompleteTime());
        assertEquals(Integer.parseInt(ymd[2]), memo.getScheduleDay());

        util.pasteScheduleData("pasted", day(1), false);
        Schedule pasted = util.queryListScheduleData(day(1)).get(0);
        pasted.setScheduleDate(day(2));
        util.updateScheduleData(pasted);
        // The pasted row is all-day, so its rebuilt completeTime uses 00:00:00.
        assertEquals("an all-day row keeps its time of day", day(2) + " 00:00:00",
                util.queryListScheduleData(day(2)).get(0).getCompleteTime());
    }

    // Every write of ScheduleDatabaseUtil sends "peltevex.weekplan" once; reads send nothing.
    @Test
    public void everyWriteSendsTheLocalBroadcastAndReadsDoNot() {
        ScheduleDatabaseUtil util = new ScheduleDatabaseUtil(app);
        int[] broadcasts = listen();
        util.insertScheduleData("a", day(0), "08:00", false, false, false);
        util.pasteScheduleData("b", day(0), false);
        Schedule c = row("c", day(0), "09:00");
        util.insertSchedule(c);
        settle();
        // Three writes so far, one broadcast each.
        assertEquals(3, broadcasts[0]);
        util.queryListScheduleData(day(0));
        util.queryMonthDateScheduleData(2024, 1);
        util.getDateExpiredScheduleDataData(day(0));
        settle();
        // The three reads above add nothing, so the count stays at 3.
        assertEquals(3, broadcasts[0]);
        util.updateScheduleData(c);
        util.deleteSchedule(c);
        util.deleteScheduleData(util.queryListScheduleData(day(0)).get(0));
        util.deleteRepeatSchedule("r1");
        settle();
        // Four more writes make 7. deleteRepeatSchedule("r1") sends a broadcast even though no row
        // carries r1.
        assertEquals(7, broadcasts[0]);
    }

    // PopupUtil: a positive type hides "move"; isMoveEnd 1 reads "取消结束"; repeatPopup's move row is
    // pause/start and -1 hides paste; a row runs its action and closes the popup.
    @Test
    public void popupRowsPerType() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // Type 2 is positive, and the third argument is a row that is already ended; the five
        // calls record which action a row runs.
        EasyPopup repeatRow = new PopupUtil().weekPopup(activity, 2, 1, call(calls, "end"), call(calls, "move"),
                call(calls, "copy"), call(calls, "paste"), call(calls, "delete"));
        // A positive type hides both the end/move row and the move row. Copy, paste and delete
        // stay visible, in the order of the ids passed.
        assertEquals(List.of(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE),
                visibility(repeatRow, R.id.end_move_line, R.id.move_line, R.id.copy_line, R.id.paste_line, R.id.delete));
        EasyPopup memo = new PopupUtil().weekPopup(activity, -1, 1, call(calls, "end"), call(calls, "move"),
                call(calls, "copy"), call(calls, "paste"), call(calls, "delete"));
        // With isMoveEnd 1 the end row offers to cancel the end.
        assertEquals("取消结束", ((TextView) memo.findViewById(R.id.end_move)).getText().toString());

        EasyPopup paused = new PopupUtil().repeatPopup(activity, -1, true, call(calls, "pause"), call(calls, "copy"),
                call(calls, "paste"), call(calls, "delete"));
        assertEquals("启动", ((TextView) paused.findViewById(R.id.move)).getText().toString());
        // A paused repeat reads "启动" on its move row, and type -1 hides paste.
        assertEquals(List.of(View.GONE, View.VISIBLE, View.GONE),
                visibility(paused, R.id.end_move_line, R.id.move_line, R.id.paste_line));
        EasyPopup running = new PopupUtil().repeatPopup(activity, 2, false, call(calls, "pause"), call(calls, "copy"),
                call(calls, "paste"), call(calls, "delete"));
        assertEquals("暂停", ((TextView) running.findViewById(R.id.move)).getText().toString());
        assertEquals(View.VISIBLE, running.findViewById(R.id.paste_line).getVisibility());
        // Shown first, so the check below can prove that clicking a row closes the popup.
        running.showAsDropDown(activity.findViewById(R.id.headTitle), 0, 0);
        running.findViewById(R.id.move_line).performClick();
        // Clicking the move row ran only the pause action.
        assertEquals(List.of("pause"), calls);
        assertFalse(Shadows.shadowOf(app).getLatestPopupWindow().isShowing());
    }

    // ScheduleDialogAdd trims control characters and spaces at both ends only, when adding a memo and
    // when editing it.
    @Test
    public void dialogTrimsTheEndsOfTheTextWhenAddingAndEditing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HashMap<String, String> map = new HashMap<>();
        map.put("date", DateUtil.nowTodyTime());
        ScheduleDialogAdd add = new ScheduleDialogAdd(activity, activity.getWindowManager(), -1, map, null, null);
        add.setApplication(app);
        // show() runs the dialog's onCreate, so the content and close views can be found only
        // after it.
        add.show();
        ((EditText) add.findViewById(R.id.content)).setText("\t\n 买 菜\t \n");
        add.findViewById(R.id.close).performClick();
        settle();
        List<Schedule> memos = live(db().scheduleDao().getUpComScheduleData());
        assertEquals(1, memos.size());
        // Leading and trailing tabs, newlines and spaces are removed, while the space between the
        // two characters stays.
        assertEquals("买 菜", memos.get(0).getScheduleContent());
        // Saved as an all-day memo with an empty completeTime.
        assertTrue(memos.get(0).getAllDay());
        assertEquals("", memos.get(0).getCompleteTime());

        // Given the stored memo, the dialog edits that row instead of inserting a new one, so
        // there is still one memo afterwards.
        ScheduleDialogAdd edit = new ScheduleDialogAdd(activity, activity.getWindowManager(), -1, new HashMap<>(), memos.get(0), null);
        edit.setApplication(app);
        edit.show();
        ((EditText) edit.findViewById(R.id.content)).setText("  买菜\n和水果 ");
        edit.findViewById(R.id.close).performClick();
        settle();
        memos = live(db().scheduleDao().getUpComScheduleData());
        assertEquals(1, memos.size());
        // The inner newline survives and only the ends are trimmed.
        assertEquals("买菜\n和水果", memos.get(0).getScheduleContent());
    }

    /** A dated row as insertScheduleData builds it; an empty time makes it all-day. */
    private static Schedule row(String content, String date, String time) {
        Schedule s = new Schedule();
        s.setScheduleId(DateUtil.scheduleId());
        s.setScheduleContent(content);
        s.setScheduleDate(date);
        s.setScheduleTime(time);
        // allDay is true only for an empty time, so the "全天" time that memo() passes gives false.
        s.setAllDay(time.isEmpty());
        // The date must split on "-" into three numeric parts, or parseInt throws.
        String[] ymd = date.split("-");
        s.setScheduleYear(Integer.parseInt(ymd[0]));
        s.setScheduleMonth(Integer.parseInt(ymd[1]));
        s.setScheduleDay(Integer.parseInt(ymd[2]));
        s.setCompleteTime(date + " " + time + ":00");
        s.setCreateTime(DateUtil.nowTime());
        s.setUpdateTime(DateUtil.nowTime());
        return s;
    }

    /** A memo made on the given creation time, as the to-do card stores it (today's date, no completeTime). */
    private static Schedule memo(String content, int sort, String createTime) {
        Schedule s = row(content, day(0), "全天");
        // The empty completeTime that the memo queries tell memos apart by.
        s.setCompleteTime("");
        s.setSort(sort);
        s.setCreateTime(createTime);
        return s;
    }

    private void put(Schedule s) {
        // Goes to the DAO, not ScheduleDatabaseUtil, so no broadcast is sent and the row keeps the
        // fields set above.
        db().scheduleDao().insertSchedule(s);
    }

    private static List<String> contents(List<Schedule> rows) {
        List<String> out = new ArrayList<>();
        for (Schedule s : rows) out.add(s.getScheduleContent());
        return out;
    }

    /** Counts the local broadcasts "peltevex.weekplan" from now on. */
    private int[] listen() {
        // A one-element array lets the anonymous receiver bump a counter the caller still holds.
        // Callers read it after settle(), because LocalBroadcastManager delivers through the main
        // looper.
        int[] count = {0};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                count[0]++;
            }
        }, new IntentFilter("peltevex.weekplan"));
        return count;
    }

    private static Function0<Unit> call(List<String> calls, String name) {
        // PopupUtil takes Kotlin function types, so the lambda is a Function0 that records its
        // name and returns Unit.INSTANCE.
        return () -> {
            calls.add(name);
            return Unit.INSTANCE;
        };
    }

    private static List<Integer> visibility(EasyPopup popup, int... ids) {
        List<Integer> out = new ArrayList<>();
        // Visibilities come back in the order of the ids given.
        for (int id : ids) out.add(popup.findViewById(id).getVisibility());
        return out;
    }
}
