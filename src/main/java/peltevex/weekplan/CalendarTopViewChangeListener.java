/*
 * Layout-change callbacks from calendar date views or a top view with its selected bean.
 */
package peltevex.weekplan;

import android.view.View;

public interface CalendarTopViewChangeListener {
    void onLayoutChange(CalendarDateViews calendarDateViews);
    void onLayoutChange(CalendarTopView calendarTopView,View view, int i, CalendarBean cal);
}
