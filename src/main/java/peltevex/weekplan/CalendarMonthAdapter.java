/*
 * Supplies a newly built CalendarMonthView for each list row, mapping each position to a month
 * counted from the start month the fragment passes in. Each view gets a click handler that opens
 * the schedule-add dialog for the tapped date. While building views it keeps the current month's
 * week rows that come before today's week. The fragment reads these through getLinearLayouts to
 * compute its scroll, and addMoreCount grows the row count by three.
 */
package peltevex.weekplan;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CalendarMonthAdapter extends BaseAdapter {
    private Context mContext;
    Application application;
    private int year;
    int nowYear, nowMonth, month, yearCount;
    private boolean isNotif = false;
    private ListView listView;
    private String today;
    String TitleIds = "";
    private WindowManager windowManager;
    List<LinearLayout> linearLayouts = new ArrayList<>();
    private int ItemWidth;
    Boolean isAfter = false;
    int moreCount = 0;
    private CalendarMonthView firstCalendarMonthView;

    CalendarMonthAdapter(Application application, Context context, int year, int month, int nowMonth, int nowYear, int yearCount, ListView listView, WindowManager windowManager, boolean isAfter) {
        this.mContext = context;
        this.application = application;
        this.listView = listView;
        this.windowManager = windowManager;
        this.year = year;
        this.yearCount = yearCount;
        this.nowMonth = nowMonth;
        this.nowYear = nowYear;
        this.month = month;
        this.isAfter = isAfter;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Uses the same yyyy-MM-dd form as the date strings CalendarMonthView builds, so the two
        // are compared by equality.
        today = simpleDateFormat.format(new Date());
        // One seventh of the screen width, giving one column for each weekday.
        ItemWidth = ScreenUtils.Companion.getScreenWidth(context) / 7;
    }

    @Override
    public int getCount() {
        if (isAfter) {
            return DateUtil.month(nowYear + "-" + nowMonth, year + "-" + month) + 1;
        }
        // Three rows (previous, current and next month), plus 12 for each extra year and any
        // loaded extras; in January yearCount 1 gives 15.
        return yearCount * 12 + 3 + moreCount;
    }

    /**
     * Appends three months to the end of the list and redraws it.
     */
    public void addMoreCount() {
        moreCount += 3;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public CalendarMonthView getFirstCalendarMonthView() {
        return firstCalendarMonthView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // YM is a month number counted from January of year, and CalendarMonthView carries values
        // above 12 into later years. When year equals nowYear, month 10 at position 3 gives 13,
        // which is January of the next year. When year is last year, position 0 gives 12
        // (December) and position 1 gives 13 (this January).
        int YM;
        if (isAfter) {
            if (year == nowYear) {
                YM = month + position;
            } else if (year < nowYear) {
                YM = position + 12;
            } else {
                YM = 0;
            }
        } else {
            if (year == nowYear) {
                YM = month + position;
            } else if (year < nowYear) {
                YM = position + 12;
            } else {
                YM = 0;
            }
        }

        // Builds a new view on every call without reusing convertView, so every call also runs
        // that month's database query.
        final CalendarMonthView view = new CalendarMonthView(application, mContext, year, YM, today, ItemWidth, TitleIds, windowManager, position);

        if (position == 0) {
            firstCalendarMonthView = view;
        }
        view.setItemClickInterface((date, haveFlag, lunarView, index) -> {
            HashMap<String, String> dateMap = new HashMap<>();
            dateMap.put("date", date);
            ScheduleDialogAdd dialog = new ScheduleDialogAdd(mContext, windowManager, 5, dateMap, null, null);
            dialog.setApplication(application);
            dialog.show();
            dialog.setCallBack(sch -> {
            });
        });
        isNotif = false;
        // Only the current month's view returns rows, and only while today's week has not been
        // reached. The list therefore keeps the latest such set, and other months leave it
        // unchanged.
        if (view.getLinearLayouts().size() > 0) {
            linearLayouts.clear();
            linearLayouts.addAll(view.getLinearLayouts());
        }

        return view;
    }

    /**
     * Opens the same dialog as the click handler, but its callback sets isNotif and redraws every
     * row.
     */
    private void showMonthFragmentAddDialog(final View view, final String date, final int week, final ItemBean bean, final boolean isComplete, final ClipboardManager cmb) {
        HashMap<String, String> dateMap = new HashMap<>();
        dateMap.put("date", date);
        ScheduleDialogAdd dialog = new ScheduleDialogAdd(mContext, windowManager, 5, dateMap, null, null);
        dialog.setApplication(application);
        dialog.show();
        dialog.setCallBack(sch -> {
            isNotif = true;
            notifyDataSetChanged();
        });
    }

    void setItemClickInterface(ItemClickInterface itemClickInterface) {
    }

    public void setListViewScrollerInterface(ListViewScrollerInterface listViewScrollerInterface) {
    }

    /**
     * Returns the field itself, so later getView calls change the list the caller holds.
     */
    List<LinearLayout> getLinearLayouts() {
        return linearLayouts;
    }


}
