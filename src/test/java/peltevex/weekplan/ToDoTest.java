package peltevex.weekplan;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The to-do page, the to-do screen and the two to-do fragments (jobs 12, 13, 20). */
public class ToDoTest extends AppTest {

    /** A memo added today; moved is the state "结束移走" on the week page's card leaves it in. */
    private Schedule memo(String content, boolean important, boolean moved) {
        Schedule s = schedule(content, DateUtil.nowTodyTime());
        s.setImportant(important);
        s.setEnd(moved);
        s.setSpare1(moved ? 1 : 0);
        db().scheduleDao().updateSchedule(s);
        settle();
        return s;
    }

    /** The stored memo with s's id (card memos and moved memos), or null. */
    private Schedule stored(Schedule s) {
        List<Schedule> rows = new ArrayList<>(live(db().scheduleDao().getUpComScheduleData()));
        rows.addAll(live(db().scheduleDao().getAllUpComScheduleData()));
        for (Schedule row : rows) {
            if (row.getScheduleId().equals(s.getScheduleId())) return row;
        }
        return null;
    }

    /** The content text of every shown row. */
    private static List<String> rows(RecyclerView list) {
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.content)).getText().toString());
        }
        return out;
    }

    private static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private RecyclerView toDoPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        BottomNavigationView nav = activity.findViewById(R.id.bottomNavigationView);
        nav.setSelectedItemId(nav.getMenu().getItem(3).getItemId());
        settle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SetFragment) return f.requireView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no to-do page");
    }

    // Job 12: the to-do page lists the memos moved off the card; empty text, tap edits, circle toggles.
    @Test
    public void toDoPageListsMovedMemosAndEditsAndTogglesThem() {
        memo("on the card", false, false);
        RecyclerView list = toDoPage();
        View page = (View) list.getParent();
        assertEquals(View.VISIBLE, withText(page, "没有待办事项").getVisibility());
        Schedule moved = memo("buy milk", false, true);
        assertEquals(List.of("buy milk"), rows(list));
        assertEquals(View.GONE, page.findViewById(R.id.emptydes).getVisibility());

        row(list, 0).performClick();
        type("  buy oat milk ");
        assertEquals("buy oat milk", stored(moved).getScheduleContent());
        assertEquals(List.of("buy oat milk"), rows(list));

        row(list, 0).findViewById(R.id.roundLL).performClick();
        settle();
        assertFalse(stored(moved).isEnd());
    }

    // Job 12 rule: the to-do page's long-press menu offers "取消结束", which puts the memo back on the card.
    @Test
    public void toDoPageMenuTakesAMemoBackToTheCard() {
        Schedule moved = memo("call mum", false, true);
        RecyclerView list = toDoPage();
        assertTrue(row(list, 0).performLongClick());
        View end = popupItem(R.id.end_move_line);
        assertEquals(View.VISIBLE, end.getVisibility());
        assertEquals("取消结束", ((TextView) popupItem(R.id.end_move)).getText().toString());
        end.performClick();
        settle();
        Schedule back = stored(moved);
        assertEquals(0, back.getSpare1());
        assertFalse(back.isEnd());
        assertEquals(List.of(), rows(list));
        assertEquals(View.VISIBLE, ((View) list.getParent()).findViewById(R.id.emptydes).getVisibility());
    }

    // Job 13: the star switches to the important memos and back, and the list keeps to it through
    // an edit, whatever order the queries answer in; "取消结束" and delete from the row menu.
    @Test
    public void toDoScreenFiltersImportantAndActsOnRows() {
        memo("tax return", true, true);
        Schedule plain = memo("water plants", false, true);
        Schedule gone = memo("old note", false, true);
        oldestDeliveredLast = true;
        UpComActivity activity = Robolectric.buildActivity(UpComActivity.class).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(List.of("tax return", "water plants", "old note"), rows(list));
        View star = activity.findViewById(R.id.importantClick);
        star.performClick();
        settle();
        assertEquals(List.of("tax return"), rows(list));
        row(list, 0).performClick();
        type("file tax return");
        assertEquals(List.of("file tax return"), rows(list));
        star.performClick();
        settle();
        assertEquals(3, rows(list).size());

        row(list, rows(list).indexOf("water plants")).performLongClick();
        popupItem(R.id.end_move_line).performClick();
        settle();
        assertEquals(0, stored(plain).getSpare1());
        assertFalse(stored(plain).isEnd());
        assertEquals(2, rows(list).size());
        assertFalse(rows(list).contains("water plants"));

        row(list, rows(list).indexOf("old note")).performLongClick();
        popupItem(R.id.delete).performClick();
        settle();
        assertNull(stored(gone));
        assertEquals(List.of("file tax return"), rows(list));
    }

    // Job 12 rule: when the to-do page's view is made anew (detached and attached again), only the
    // new view follows the memos; the old one is left as it was.
    @Test
    public void toDoPageViewMadeAnewIsTheOnlyOneUpdated() {
        SetFragment page = new SetFragment();
        RecyclerView old = host(page);
        androidx.fragment.app.FragmentManager fm = page.getParentFragmentManager();
        fm.beginTransaction().detach(page).commitNow();
        fm.beginTransaction().attach(page).commitNow();
        settle();
        memo("buy milk", false, true);
        assertEquals(List.of("buy milk"), rows(page.requireView().findViewById(R.id.recyclerView)));
        assertEquals(0, old.getAdapter().getItemCount());
    }

    private RecyclerView host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment.requireView().findViewById(R.id.recyclerView);
    }

    // Job 20: AllUpComFragment lists every moved memo and edits on tap; ImportantUpComFragment only
    // the important ones, and ticking one open takes it off that list.
    @Test
    public void toDoFragmentsListAllAndImportantMemos() {
        Schedule tax = memo("tax return", true, true);
        Schedule plants = memo("water plants", false, true);
        memo("on the card", true, false);
        RecyclerView all = host(new AllUpComFragment());
        assertEquals(List.of("tax return", "water plants"), rows(all));
        row(all, 1).performClick();
        type("water the plants");
        assertEquals("water the plants", stored(plants).getScheduleContent());
        assertTrue(rows(all).contains("water the plants"));

        RecyclerView important = host(new ImportantUpComFragment());
        assertEquals(List.of("tax return"), rows(important));
        row(important, 0).findViewById(R.id.roundLL).performClick();
        settle();
        assertFalse(stored(tax).isEnd());
        assertEquals(List.of(), rows(important));
    }
}
