package peltevex.weekplan;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Base of the app's Robolectric tests. Room's live queries run at once instead of on its IO
 * thread, so idling the main looper settles every list; the app's singletons (database,
 * EventBus, local broadcasts) start anew for each test, as they would in a new process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public abstract class AppTest {

    protected Application app;

    /**
     * Room computes each live query on its IO threads, so when one change refreshes several
     * queries their lists may reach the main thread in any order. Set, the newest refresh is
     * delivered first and the oldest last.
     */
    protected boolean oldestDeliveredLast;

    @Before
    public void startProcess() throws InterruptedException {
        awayFromMidnight();
        app = RuntimeEnvironment.getApplication();
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            private final Handler main = new Handler(Looper.getMainLooper());
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) {
                if (oldestDeliveredLast) main.postAtFrontOfQueue(runnable); else main.post(runnable);
            }
            @Override public boolean isMainThread() { return Looper.getMainLooper().isCurrentThread(); }
        });
    }

    @After
    public void endProcess() throws Exception {
        settle();
        AppDatabase db = (AppDatabase) reset(AppDatabase.class, "instance");
        if (db != null) db.close();
        reset(EventBus.class, "defaultInstance");
        reset(LocalBroadcastManager.class, "mInstance");
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * The app and the tests each read the clock for "today" (day(), the week cards, the month
     * page), so a test that ran across midnight would compare two different days. A test that
     * would start in the last two minutes of a day waits for the next day instead.
     */
    private static void awayFromMidnight() throws InterruptedException {
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DATE, 1);
        next.set(Calendar.HOUR_OF_DAY, 0);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 1);
        next.set(Calendar.MILLISECOND, 0);
        long left = next.getTimeInMillis() - System.currentTimeMillis();
        if (left < 121_000) Thread.sleep(left);
    }

    private static Object reset(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        Object old = f.get(null);
        f.set(null, null);
        return old;
    }

    /** Runs everything due on the main looper, and what that posts in turn. */
    protected static void settle() {
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper();
    }

    /** The value of a live query once it has run. */
    protected static <T> T live(LiveData<T> data) {
        Observer<T> ignore = value -> { };
        data.observeForever(ignore);
        settle();
        data.removeObserver(ignore);
        return data.getValue();
    }

    /** "yyyy-MM-dd" of today plus offset days. */
    protected static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return DateUtil.formatDate(c.getTime());
    }

    /** Lays view out on the 720 x 1400 px screen, so its lists bind their rows. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1400);
    }

    /** The view id of the popup menu that is showing. */
    protected View popupItem(int id) {
        PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    /** Types text into the shown add or edit sheet and saves it with its close button. */
    protected static void type(String text) {
        type((ScheduleDialogAdd) ShadowDialog.getLatestDialog(), text);
    }

    protected static void type(ScheduleDialogAdd sheet, String text) {
        ((EditText) sheet.findViewById(R.id.content)).setText(text);
        sheet.findViewById(R.id.close).performClick();
        settle();
    }

    protected AppDatabase db() {
        return AppDatabase.Companion.get(app);
    }

    /** A stored all-day row of date; its completeTime is empty, so the queries take it as a memo. */
    protected Schedule schedule(String content, String date) {
        Schedule s = new Schedule();
        s.setScheduleId(DateUtil.scheduleId());
        s.setScheduleContent(content);
        s.setScheduleDate(date);
        s.setScheduleTime("全天");
        s.setAllDay(true);
        s.setCreateTime(DateUtil.nowTime());
        s.setUpdateTime(DateUtil.nowTime());
        db().scheduleDao().insertSchedule(s);
        settle();
        return s;
    }

    /** The texts of every shown text view below root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The first shown text view below root whose text is text. */
    protected static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
