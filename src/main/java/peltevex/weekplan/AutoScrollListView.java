package peltevex.weekplan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The month list of CalendarFragment and CalendarActivity; all their calls are plain ListView
 * calls.
 */
public class AutoScrollListView extends ListView {

    public AutoScrollListView(Context context) {
        super(context);
    }

    public AutoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
