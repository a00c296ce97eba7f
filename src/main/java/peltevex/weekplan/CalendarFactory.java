/*
 * Builds and caches a 42-cell, six-week month grid of CalendarBean. The grid holds leading days
 * from the previous month flagged -1, the month's own days, and trailing next-month days flagged
 * 1. geCalendarBean lets Calendar roll out-of-range days into neighbouring months and adds the
 * weekday and Chinese date text.
 */
package peltevex.weekplan;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CalendarFactory {
    private static HashMap<String, List<CalendarBean>> cache = new HashMap<String, List<CalendarBean>>();

    public static void main(String[] args) {

    }

    public static List<CalendarBean> getMonthOfDayList(int year, int month) {
        // The key is year and month concatenated, so 2024 and 3 give "20243".
        String key = "" + year + month;
        if (cache.containsKey(key)) {
            List<CalendarBean> list = cache.get(key);
            if (list != null)
                return list;
            else
                cache.remove(key);
        }
        List<CalendarBean> list = new ArrayList<CalendarBean>();
        // The list is cached before it is filled. Later calls get this same object, which is
        // complete by the time this call returns.
        cache.put(key, list);
        int week = DateUtils.getDayOfWeek(year, month, 1);
        int maxCount = DateUtils.getDayOfMaonth(year, month);
        int style;
        CalendarBean bean = null;

        // The leading cells number week-1. For example, week 4 creates days -2, -1 and 0, which
        // roll back into the previous month.
        for (int i = week - 1; i > 0; --i) {
            bean = geCalendarBean(year, month, 1 - i);
            style = -1;
            bean.mothFlag = style;
            list.add(bean);
        }
        for (int i = 0; i < maxCount; ++i) {
            bean = geCalendarBean(year, month, i + 1);
            list.add(bean);
        }
        // fill the grid up to 42 cells with days of the next month
        for (int i = 1; i <= 42 - (week - 1) - maxCount; ++i) {
            bean = geCalendarBean(year, month, maxCount + i);
            style = 1;
            bean.mothFlag = style;
            list.add(bean);
        }
        return list;
    }

    public static CalendarBean geCalendarBean(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient here, so day 0 becomes the previous month's last day and day 32
        // spills into the next month. The normalised fields are read back below.
        calendar.set(year, month - 1, day);

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

        CalendarBean bean = new CalendarBean(year, month, day);
        bean.week = DateUtils.getDayOfWeek(year, month, day);
        String[] chDay = ChinaDate.getChinaDate(year, month, day);
        bean.chinaMonth = chDay[0];
        bean.chinaDay = chDay[1];
        return bean;
    }
}
