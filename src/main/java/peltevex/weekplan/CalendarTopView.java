/*
 * Contract for a calendar top view: refresh, selected position, item height, change listener.
 */
package peltevex.weekplan;

public interface CalendarTopView {
    void notifyDataSetChanged();
    int[] getCurrentSelectPosition();
    int getItemHeight();
    void setCalendarTopViewChangeListener(CalendarTopViewChangeListener listener);
}
