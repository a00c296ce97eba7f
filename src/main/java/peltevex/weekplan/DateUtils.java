/*
 * Static date helpers for a week planner, built on java.util.Calendar and SimpleDateFormat with
 * the default locale and time zone. Weekday numbers come in two schemes. getWeek(Date) gives 0 for
 * Sunday through 6 for Saturday, and the label methods getWeek(int) and getNewWeek take that
 * numbering; getNeWeek instead expects 0 for Monday through 6 for Sunday. Other methods find week
 * boundaries and week gaps, strip leading zeros from formatted dates, and turn a day gap against
 * today into a relative label. No state is shared, since every Calendar and formatter is created
 * inside the call that uses it.
 */
package peltevex.weekplan;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives 0 for
     * Sunday and 6 for Saturday; a null date means now.
     */
    public static int getWeek(Date date) {
        if (date == null) {
            date = new Date();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int i = cal.get(Calendar.DAY_OF_WEEK);
        return i - 1;
    }

    /**
     * Monday (1) gives 7-1+14 = 20 and Saturday gives 15. Sunday is special-cased to 14.
     */
    public static int getLaveWeek(Date date) {
        int i = getWeek(date);
        return i == 0 ? 14 : (7 - i) + 14;
    }

    /**
     * Weekend means 0 (Sunday) or 6 (Saturday) in the getWeek(Date) numbering.
     */
    public static boolean isWeekend(Date date) {
        int i = getWeek(date);
        return i == 0 || i == 6;
    }

    // 通用下考虑了 int 大于7的情况
    public static String getWeek(int day) {
        String week = "";
        if (day == 0) {
            week = "周日";
        } else if (day == 1) {
            week = "周一";
        } else if (day == 2) {
            week = "周二";
        } else if (day == 3) {
            week = "周三";
        } else if (day == 4) {
            week = "周四";
        } else if (day == 5) {
            week = "周五";
        } else if (day == 6) {
            week = "周六";
        } else if (day > 6) {
            return getWeek(day - 7);
        }
        return week;
    }

    public static String getNewWeek(int week) {
        if (week == 0) {
            return "日";
        }
        if (week == 1) {
            return "一";
        }
        if (week == 2) {
            return "二";
        }
        if (week == 3) {
            return "三";
        }
        if (week == 4) {
            return "四";
        }
        if (week == 5) {
            return "五";
        }
        if (week == 6) {
            return "六";
        }
        // Same wrapping as getWeek(int): 13 recurses to 6, while a negative week returns the empty
        // string.
        if (week > 6) {
            return getNewWeek(week - 7);
        }
        return "";
    }

    /**
     * Moves to the Monday of the current calendar week and keeps the present time of day; no first
     * day of week is set here, so which Monday that is follows the default locale.
     */
    public static Date getWeekStart() {
        Calendar cd = Calendar.getInstance();
        cd.add(Calendar.WEEK_OF_MONTH, 0);
        cd.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return cd.getTime();
    }

    //判断是否为当周
    public static boolean isThisWeek(Date date) {
        Calendar now = Calendar.getInstance();
        int dateDif = now.get(Calendar.WEEK_OF_YEAR);
        int weekYear = now.getWeekYear();
        // Today's week number and week-year are read before the same Calendar is reset to date.
        // Comparing getWeekYear rather than YEAR lets late-December days that fall in week 1 of
        // the next year still match.
        now.setTime(date);
        return now.get(Calendar.WEEK_OF_YEAR) == dateDif && now.getWeekYear() == weekYear;
    }

    //两个日期的周数差
    public static int weekDiff(Date dateStart, Date dateEnd) {
        // Each date moves to the first day of its week, so the gap counts across a year's end.
        Calendar now = Calendar.getInstance();
        now.setTime(dateStart);
        now.set(Calendar.DAY_OF_WEEK, now.getFirstDayOfWeek());
        long s = now.getTimeInMillis();
        now.setTime(dateEnd);
        now.set(Calendar.DAY_OF_WEEK, now.getFirstDayOfWeek());
        // The gap is start minus end, so a start whose week begins 14 days after the end's gives
        // 2, and the reverse gives -2; Math.round absorbs a daylight-saving hour inside the span.
        return (int) Math.round((s - now.getTimeInMillis()) / (7 * 24 * 3600 * 1000.0));
    }


    public static Date getLastWeekStart() {
        Calendar cd = Calendar.getInstance();
        // With Monday as the first day, setting DAY_OF_WEEK to MONDAY stays in the same week
        // instead of jumping forward; stepping back 7 days first picks last week, and the time is
        // then cleared to midnight.
        cd.setFirstDayOfWeek(Calendar.MONDAY);
        // 上周一
        cd.add(Calendar.DATE, -7);
        cd.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        cd.set(Calendar.HOUR_OF_DAY, 0);
        cd.set(Calendar.MINUTE, 0);
        cd.set(Calendar.SECOND, 0);
        cd.set(Calendar.MILLISECOND, 0);
        return cd.getTime();
    }

    public static Date getLastDayOfWeek() {
        Calendar cd = Calendar.getInstance();
        cd.setFirstDayOfWeek(Calendar.MONDAY);
        // 本周日
        cd.set(Calendar.HOUR_OF_DAY, 23);
        cd.set(Calendar.MINUTE, 59);
        cd.set(Calendar.SECOND, 59);

        // 设置周日为当周最后一天
        cd.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        // MILLISECOND is not reset, so the returned time is 23:59:59 plus the current
        // milliseconds.
        return cd.getTime();
    }

    /**
     * Adds week days, not weeks; negative values go back. Calendar carries over month and year
     * ends, so 3 days after the 30th of a 31-day month is the 2nd of the next.
     */
    public static Date getNextDay(Date date, int week) {

        Calendar cd = Calendar.getInstance();

        cd.setTime(date);
        cd.add(Calendar.DATE, week);
        return cd.getTime();
    }

    public static String getDayToString(Date date) {
        String olddata = new SimpleDateFormat("MM-dd").format(date);
        String[] old = olddata.split("-");
        //移除头部0
        for (int i = 0; i < old.length; i++) {
            // Parsing as int drops the padding, so "07" becomes "7" and month 7 day 9 reads "7-9".
            old[i] = String.valueOf(Integer.parseInt(old[i]));
        }
        return old[0] + "-" + old[1];

    }

    public static String getDayToString1(Date date) {
        String olddata = new SimpleDateFormat("MM-dd").format(date);
        String[] old = olddata.split("-");
        //移除头部0
        for (int i = 0; i < old.length; i++) {
            old[i] = String.valueOf(Integer.parseInt(old[i]));
        }
        // Same as getDayToString but joined with 月 and 日, so month 7 day 9 gives "7月9日".
        return old[0] + "月" + old[1] + "日";

    }

    /**
     * Returns {year, month 1-12, day} as ints, parsed from the formatted date.
     */
    public static int[] getDateString(Date date){
        String olddata = new SimpleDateFormat("yyyy-MM-dd").format(date);
        String[] old = olddata.split("-");
        int[] tems = new int[old.length];
        for (int i = 0; i < tems.length; i++) {
            tems[i] = Integer.parseInt(old[i]);
        }
        return tems;
    }

    //格式化消息时间
    public static String formatDateTime(Date date) {
        // Only the date parts lose leading zeros.
        String timeSplit = new SimpleDateFormat("HH:mm").format(date);
        // Month "07", day "09" and time "08:05" come out as "7/9 08:05" after the year, because
        // the time keeps its zeros.
        String olddata = new SimpleDateFormat("yyyy/MM/dd").format(date);
        String[] old = olddata.split("/");
        //移除头部0
        for (int i = 0; i < old.length; i++) {
            old[i] = String.valueOf(Integer.parseInt(old[i]));
        }
        return old[0] + "/" + old[1] + "/" + old[2] + " " + timeSplit;
    }


    //获取时间差  天，小时，分钟，秒
    private static int[] getDisTime(Date date1, Date date2) {
        // The gap is absolute, so argument order does not matter; each unit subtracts the larger
        // ones, so 90061000 ms gives {1, 1, 1, 1}.
        long distime = Math.abs(date1.getTime() - date2.getTime());
        int days = (int) (distime / (1000 * 60 * 60 * 24));
        int hours = (int) ((distime / (1000 * 60 * 60)) - (24 * days));
        int minutes = (int) ((distime / (1000 * 60)) - (24 * days * 60) - (hours * 60));
        int seconds = (int) ((distime / 1000) - (24 * days * 60 * 60) - (hours * 60 * 60) - (minutes * 60));
        return new int[]{days, hours, minutes, seconds};
    }

    private static int getDisDay(Date date2) {
        int[] dises = getDisTime(date2, new Date());
        // Any leftover hour, minute or second counts as another day, so a gap of 1 day and 1
        // second gives 2.
        return dises[1] > 0 || dises[2] > 0 || dises[3] > 0 ? dises[0] + 1 : dises[0];
    }

    public static String getDateStr(Date sdate) {
        //昨天  今天  明天    今天为基准算日期差
        int dates = getDiscrepant(sdate, new Date());
        switch (dates) {
            case -1:
                return "明天";
            case 0:
                return "今天";
            case 1:
                return "昨天";
            default:
                return dates > 1 ? dates + "天前" : Math.abs(dates) + "天后";
        }
    }

    private static int getDiscrepant(Date dates1, Date dates2) {
        Date dd = DateUtil.parseDate(DateUtil.formatDate(dates1));
        Date dd2 = DateUtil.parseDate(DateUtil.formatDate(dates2));
        // Both dates pass through the DateUtil format and parse round trip first; integer division
        // of the millisecond gap by a day then truncates toward zero.
        return (int) (((dd2.getTime() - dd.getTime()) / 1000 / 60 / 60) / 24);
    }


    /**
     * @param y     yyyy
     * @param m     1-12
     * @param d     1-31
     * @return 1-7  星日  周一  周二
     */
    public static int getDayOfWeek(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        // Month is shifted to Calendar's 0-based form, and the result uses Calendar numbering, 1
        // for Sunday to 7 for Saturday.
        c.set(y, m-1, d);
        return c.get(Calendar.DAY_OF_WEEK);
    }
    /**
     * @param y     yyyy
     * @param m     1-12
     * @return 1-31
     */
    public static int getDayOfMaonth(int y, int m) {
        Calendar c = Calendar.getInstance();
        c.set(y, m-1, 1);    // 这里传入的是实际月份
        // getActualMaximum gives the month's length in that year, so month 2 of a leap year gives
        // 29.
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getMothOfMonth(int y, int m) {
        Calendar c = Calendar.getInstance();
        c.set(y, m-1, 1);    // 这里传入的是实际月份
        // The lenient Calendar normalizes out-of-range months, so m = 13 yields 1 and m = 0 yields
        // 12.
        return c.get(Calendar.MONTH)+1;
    }
    public static int[] getYMD(Date date){
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        // Calendar.MONTH is 0-based, hence the +1.
        return new int[]{ca.get(Calendar.YEAR),ca.get(Calendar.MONTH)+1,ca.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * get the max day of a month
     *
     * @param month which month
     * @return max day of the month
     */
    public static int maxMonthDay(int month) {
        final Calendar cal = new GregorianCalendar();
        cal.setTime(new Date());
        // 设置月份
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month);
        return cal.getActualMaximum(Calendar.DATE);
    }

    public static String getNeWeek(int week) {
        // Takes 0 for Monday through 5 for Saturday; any other value, including 6, 7 or a negative
        // number, gives 日.
        return week == 0 ? "一" : week == 1 ? "二" : week == 2 ? "三" : week == 3 ? "四" : week == 4 ? "五" : week == 5 ? "六" : "日";
    }

}
