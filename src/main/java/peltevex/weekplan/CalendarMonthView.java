/*
 * Builds the grid for one month as a vertical stack: a header row with the month number above the
 * weekday column of the 1st, then one row of seven CalendarDayView cells per week. The constructor
 * normalizes the month, initData moves calendar to the 1st, and initView queries that month's
 * schedules and fills the rows, moving calendar on one day per cell. Each dated cell forwards
 * clicks to itemClickInterface. For the current month, the week rows before today's week are
 * collected for the adapter's scroll offset.
 */
package peltevex.weekplan;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日历年月视图
 */

public class CalendarMonthView extends LinearLayout {
    /**
     * Indexed by week row and weekday column, with as many rows as the calendar's maximum weeks
     * per month; only cells actually created are non-null.
     */
    CalendarDayView[][] dateViews;
    int mDay;
    int pYear;
    int pMonth;
    Calendar calendar;
    int nowYear;
    String today;
    int nowMonth;
    Application application;
    ItemClickInterface itemClickInterface;
    List<LinearLayout> linearLayouts = new ArrayList<>();
    int mMonth;
    int mYear;
    /**
     * Set once the month's last day has been placed; it ends the row loop and leaves the rest of
     * that row undated.
     */
    boolean thisMonthEnd = false;
    boolean isThisMonth = false;
    /**
     * Holds today's date string once its cell is filled; until then the current month's rows are
     * collected.
     */
    String itemDay = "";
    Boolean isToDay = false;
    int ItemWidth;
    String TitleIds = "";
    int position = 0;


    public CalendarMonthView(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CalendarMonthView(Application application, @NonNull Context context, int year, int month, String today, int itemWidth, String TitleIds, WindowManager windowManager, int position) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);    // 设置视图方向为竖值
        this.application = application;
        this.today = today;
        this.position = position;
        this.TitleIds = TitleIds;
        // Carries months above 12 into later years, and an exact multiple of 12 maps to December
        // of the year before. For example, month 13 of year Y becomes Y+1 and 1, and month 24
        // becomes Y+1 and 12.
        if (month > 12) {
            int mod = month % 12;
            if (mod == 0) {
                year = year + (int) Math.floor(month / 12) - 1;
                month = 12;
            } else {
                year = year + (int) Math.floor(month / 12);
                month = mod;
            }
        }

        mMonth = month;
        mYear = year;
        ItemWidth = itemWidth;
        calendar = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        nowYear = c.get(Calendar.YEAR);
        nowMonth = c.get(Calendar.MONTH) + 1;//获取当前月份

        if (nowYear == mYear && nowMonth == mMonth) {
            isThisMonth = true;
        }

        initData();
        initView(context, windowManager);
    }

    public CalendarMonthView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    private void initData() {
        // Must run before initView, which counts on calendar sitting on the 1st of mMonth.
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.MONTH, mMonth - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        pYear = calendar.get(Calendar.YEAR);            // 获取日历中的年
        pMonth = calendar.get(Calendar.MONTH) + 1;        // 获取日历中的月
        dateViews = new CalendarDayView[calendar.getMaximum(Calendar.WEEK_OF_MONTH)][7];    // 日历方阵
    }

    /**
     * Adds a row of seven equal-width cells in which only the column of the 1st holds the month,
     * with the number at 28 sp bold and the suffix at 16 sp. The current month is red. The first
     * list row is 150 px tall with no top line; later rows are 300 px with the top_line drawable.
     */
    private void monthHeader(Context context, int week) {
        LinearLayout linearLayout = new LinearLayout(context);
        if (position > 0) {
            linearLayout.setBackground(getResources().getDrawable(R.drawable.top_line, null));
        }
        linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, this.position == 0 ? 150 : 300));
        for (int j = 0; j < 7; j++) {
            TextView tv = new TextView(context);
            // week is DAY_OF_WEEK with Sunday as 1, so week - 1 is the 0-based column of the 1st.
            if (week - 1 == j) {
                String m = String.format("%d", mMonth);
                SpannableString spString = new SpannableString(String.format("%s月", m));
                spString.setSpan(new AbsoluteSizeSpan(28, true), 0, m.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spString.setSpan(new StyleSpan(Typeface.BOLD), 0, m.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spString.setSpan(new AbsoluteSizeSpan(16, true), m.length(), spString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(spString);
                if (nowYear == pYear && nowMonth == pMonth) {
                    tv.setTextColor(getResources().getColor(R.color.red, null));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.xinjianricheng_bg, null));
                }
            }

            tv.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            tv.setPadding(0, 0, 0, 10);
            tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1));
            linearLayout.addView(tv);
        }
        addView(linearLayout);
    }


    private void initView(final Context context, WindowManager windowManager) {
        removeAllViews();
        linearLayouts.clear();
        final int week = calendar.get(Calendar.DAY_OF_WEEK);    // 本月第一天是星期几

        // 设置月份 加粗
        monthHeader(context, week);


        // 遍历日历，设置日历日期
        String m = "" + mMonth;

        // Zero-pads the month so that the built date strings read like yyyy-MM-dd.
        m = m.length() < 2 ? "0" + mMonth : m;
        ArrayList<HolidayBean> holidays = new ArrayList<>();
        // holidays is empty here, so every day receives a new blank HolidayBean.
        loadMonthView(context, windowManager, week, m, new ScheduleDatabaseUtil(application).queryMonthDateScheduleData(this.mYear, this.mMonth), holidays);

    }

    /**
     * Fills week rows until the month ends. In row 0, cells before the 1st stay undated; cells
     * after the last day are created but get no date or click handler. It depends on calendar
     * starting at the 1st and thisMonthEnd being false, which holds only on the first run after
     * initData.
     */
    private void loadMonthView(final Context context, WindowManager windowManager, int week, String m, List<Schedule> itemBeans, List<HolidayBean> holidays) {
        for (int i = 0; i < dateViews.length; i++) {
            // i代表周的开始，j代表周的结束
            if (thisMonthEnd) {
                break;
            }
            LinearLayout linearLayout = new LinearLayout(context);
            LayoutParams lp1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            lp1.setMargins(0, 0, 0, 0);
            linearLayout.setLayoutParams(lp1);
            linearLayout.setPadding(0, 0, 0, 0);
            linearLayout.setOrientation(HORIZONTAL);
            LayoutParams lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT, GridView.LayoutParams.MATCH_PARENT, 1);
            int x = 0;

            if (i == 0) {
                // Number of leading blanks: a month that starts on Wednesday (week 4) gets three
                // empty cells.
                x = week - 1;
                if (x > 0) {
                    for (int j = 0; j < x; j++) {
                        dateViews[i][j] = new CalendarDayView(context, application);
                        dateViews[i][j].setLayoutParams(lp);
                        linearLayout.addView(dateViews[i][j]);
                        dateViews[i][j].setLLayoutParams(lp);
                        if (j == 0 || j == 6) {
                            dateViews[i][j].setLineView();
                        }

                    }
                }
            }


            // week is set to 1 after the first dated cell, so every row after row 0 starts at
            // column 0.
            for (int j = week - 1; j < dateViews[i].length; j++) {
                String dateString;
                mDay = calendar.get(Calendar.DAY_OF_MONTH);
                dateString = mDay < 10 ? "0" + mDay : "" + mDay;
                List<Schedule> scheduleList = new ArrayList<>();
                scheduleList.clear();
                if (itemBeans.size() > 0) {
                    for (Schedule item : itemBeans) {
                        // Matched by exact string equality, so schedule dates must use the same
                        // zero-padded form.
                        if (item.getScheduleDate().equals(mYear + "-" + m + "-" + dateString)) {
                            scheduleList.add(item);
                        }
                    }
                }

                dateViews[i][j] = new CalendarDayView(context, application);

                dateViews[i][j].setLayoutParams(lp);
                dateViews[i][j].setLine(i);
                // Columns 0 and 6 are Sunday and Saturday, since column 0 holds DAY_OF_WEEK 1.
                if (j == 0 || j == 6) {
                    dateViews[i][j].setDayTextColor();
                }
                // Still false for the last day itself, because the flag is set only after that
                // cell is filled.
                if (!thisMonthEnd) {
                    HolidayBean dateHoliday = new HolidayBean();
                    for (int k = 0; k < holidays.size(); k++) {
                        HolidayBean rest = holidays.get(k);
                        if (rest.getDate().equals(mYear + "-" + m + "-" + dateString)) {
                            dateHoliday = rest;
                        }
                    }
                    final String date = mYear + "-" + m + "-" + dateString;
                    Boolean isToday = today.equals(date);
                    dateViews[i][j].setDay(mYear, mMonth, mDay, i, dateHoliday, String.format(Locale.CHINA, "%d-%s-%s", mYear, m, dateString), scheduleList, ItemWidth, windowManager, isToday);
                    if (isToday) {
                        itemDay = date;
                        dateViews[i][j].setToday();
                    }
                    final View lunarView = dateViews[i][j].getLunarView();
                    final int index = j;
                    // itemClickInterface is read at tap time, so it only has to be set before the
                    // first tap, as the adapter does right after construction.
                    dateViews[i][j].setClickListener(() -> itemClickInterface.ItemClick(date, scheduleList.size() > 0, lunarView, index));
                    dateViews[i][j].setOnClickListener(view -> itemClickInterface.ItemClick(date, scheduleList.size() > 0, lunarView, index));
                }

                linearLayout.addView(dateViews[i][j]);

                // Checked before rolling, while calendar still holds this cell's day.
                if (calendar.get(Calendar.DAY_OF_MONTH) == calendar
                        .getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    thisMonthEnd = true;
                }
                // roll changes only the day and wraps from the last day to 1 within the same
                // month, so the month and year fields never move.
                calendar.roll(Calendar.DAY_OF_MONTH, true);
                week = 1;
            }

            // Re-adds every cell of the row in column order, leading blanks included, so each one
            // gets the weighted layout params and the edge-column line view.
            linearLayout.removeAllViews();
            if (i == 0) {
                for (int n = 0; n < x; n++) {
                    linearLayout.addView(dateViews[i][n]);
                    dateViews[i][n].setLayoutParams(lp);
                    dateViews[i][n].setLLayoutParams(lp);
                    if (n == 0 || n == 6) {
                        dateViews[i][n].setLineView();
                    }
                }
                for (int n = x; n < dateViews[i].length; n++) {
                    linearLayout.addView(dateViews[i][n]);
                    dateViews[i][n].setLayoutParams(lp);
                    dateViews[i][n].setLLayoutParams(lp);
                    if (n == 0 || n == 6) {
                        dateViews[i][n].setLineView();
                    }
                }
            } else {
                for (int n = 0; n < dateViews[i].length; n++) {
                    linearLayout.addView(dateViews[i][n]);
                    dateViews[i][n].setLayoutParams(lp);
                    dateViews[i][n].setLLayoutParams(lp);
                    if (n == 0 || n == 6) {
                        dateViews[i][n].setLineView();
                    }
                }
            }
            // itemDay is set while today's row is filled, so that row and every later one are
            // skipped. For a month starting on Wednesday with today the 15th, only row 0 (days
            // 1–4) and row 1 (days 5–11) are recorded.
            if (isThisMonth && !today.equals(itemDay)) {
                linearLayouts.add(linearLayout);
            }
            addView(linearLayout);
        }
    }

    public void setItemClickInterface(ItemClickInterface itemClickInterface) {
        this.itemClickInterface = itemClickInterface;
    }

    public List<LinearLayout> getLinearLayouts() {
        return linearLayouts;
    }

}
