package peltevex.weekplan;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives CalendarView the view of one cell. convertView is the cell's previous view (null the first
 * time) and may be reused.
 */
public interface CalendarAdapter {
    View getView(View convertView, ViewGroup parent, CalendarBean bean);
}
