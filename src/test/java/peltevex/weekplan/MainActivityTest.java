/*
 * Drives MainActivity under Robolectric to check its opening state and navigation. start() builds
 * the activity through setup() and calls the inherited settle(). One test checks the header, the
 * four-page pager and that choosing the fourth bottom-navigation item moves the pager there. The
 * other clicks onmore and ondb and checks the pager index and the next started activity.
 */
package peltevex.weekplan;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class MainActivityTest extends AppTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    // Job 1: header, four pages, bottom navigation switching pages.
    @Test
    public void startsOnTheWeekPageAndTheNavigationSwitchesPages() {
        MainActivity activity = start();
        // The header is "今天 " followed by DateUtil.Today(), so the text written at startup must
        // match the value computed here.
        assertEquals("今天 " + DateUtil.Today(), ((android.widget.TextView) activity.findViewById(R.id.headTitle)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.weekViewPager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        BottomNavigationView nav = activity.findViewById(R.id.bottomNavigationView);
        // Menu index 3 is the fourth item, and selecting it is expected to move the pager to page
        // 3.
        nav.setSelectedItemId(nav.getMenu().getItem(3).getItemId());
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.GONE, activity.findViewById(R.id.nav).getVisibility());
    }

    // Job 7: "more" switches to the month page, "ondb" opens UpComActivity.
    @Test
    public void moreShowsTheMonthPageAndOndbOpensTheToDoScreen() {
        MainActivity activity = start();
        activity.findViewById(R.id.onmore).performClick();
        settle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.weekViewPager)).getCurrentItem());
        activity.findViewById(R.id.ondb).performClick();
        // Robolectric records started activities instead of launching them, so the intent sent by
        // the ondb click is read back here.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(UpComActivity.class.getName(), next.getComponent().getClassName());
    }
}
