package peltevex.weekplan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Date helpers shared by the Kotlin and Java code. Stored dates are "yyyy-MM-dd" and stored times
 * "yyyy-MM-dd HH:mm:ss", so SQL can compare them as text. A new SimpleDateFormat is made for every
 * call, because Room's IO thread and the main thread both use these.
 */
public class DateUtil {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME_SS = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_TIME_HM = "yyyy-MM-dd HH:mm";

    // 0 = 周一 .. 6 = 周日, the order of RepeatFragment's weeks list and DateUtils.getNeWeek
    private static final String[] WEEKS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * Last id handed out by scheduleId/repeatId: milliseconds times 1000, raised by one whenever
     * the clock has not moved on, so ids stay unique even in a tight loop.
     */
    private static final AtomicLong LAST_ID = new AtomicLong();

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Returns null when the text does not have the pattern's form.
     */
    private static Date parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    // yyyy-MM-dd
    public static String formatDate(Date date) {
        return format(DATE, date);
    }

    /**
     * Parses "yyyy-MM-dd" to midnight of that day, or a yearly repeat's month-day text such as
     * "3-15" to that day of 1970; null if the text is neither.
     */
    public static Date parseDate(String date) {
        Date day = parse(DATE, date);
        return day != null ? day : parse("M-d", date);
    }

    // 今天 yyyy-MM-dd
    public static String nowTodyTime() {
        return formatDate(new Date());
    }

    // 现在 yyyy-MM-dd HH:mm:ss
    public static String nowTime() {
        return format(DATE_TIME_SS, new Date());
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" (createTime, updateTime); null if the text has another form.
     */
    public static Date parseDateTimeSs(String dateTime) {
        return parse(DATE_TIME_SS, dateTime);
    }

    // yyyy-MM-dd HH:mm
    public static String formatDateTimeHm(Date date) {
        return format(DATE_TIME_HM, date);
    }

    // MM-dd, e.g. "03-15" for the yearly repeat label
    public static String formatDateMMDD(Date date) {
        return format("MM-dd", date);
    }

    /**
     * Splits "yyyy-MM-dd" into {year, month, day}, e.g. {"2024", "03", "05"}.
     */
    public static String[] timeSplit(String date) {
        return date.split("-");
    }

    private static String nextId() {
        long now = System.currentTimeMillis() * 1000;
        while (true) {
            long last = LAST_ID.get();
            long next = Math.max(now, last + 1);
            if (LAST_ID.compareAndSet(last, next)) {
                return String.valueOf(next);
            }
        }
    }

    // 日程主键, a new one on every call
    public static String scheduleId() {
        return nextId();
    }

    // 重复主键, a new one on every call
    public static String repeatId() {
        return nextId();
    }

    /**
     * Weekday label of a "yyyy-MM-dd" date, "周一" to "周日".
     */
    public static String Week(String date) {
        return DateUtils.getWeek(DateUtils.getWeek(parseDate(date)));
    }

    /**
     * Index of a label "周一".."周日" as 0..6; -1 for any other text.
     */
    public static int WeekI(String week) {
        for (int i = 0; i < WEEKS.length; i++) {
            if (WEEKS[i].equals(week)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Column 1..7 of a "yyyy-MM-dd" date in a month grid that starts on Sunday (1 = 周日, 7 = 周六).
     */
    public static int Week4(String date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(parseDate(date));
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Today for the main header, e.g. "3月5日 周二".
     */
    public static String Today() {
        Date now = new Date();
        return DateUtils.getDayToString1(now) + " " + DateUtils.getWeek(DateUtils.getWeek(now));
    }

    // 当前小时 "00".."23"
    public static String nowHour() {
        return format("HH", new Date());
    }

    // 当前分钟 "00".."59"
    public static String nowMinute() {
        return format("mm", new Date());
    }

    // 今年
    public static int year() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Number of months between two "year-month" strings, e.g. "2024-11" and "2025-2" give 3.
     * The order of the two does not matter.
     */
    public static int month(String start, String end) {
        String[] s = start.split("-");
        String[] e = end.split("-");
        int from = Integer.parseInt(s[0]) * 12 + Integer.parseInt(s[1]);
        int to = Integer.parseInt(e[0]) * 12 + Integer.parseInt(e[1]);
        return Math.abs(to - from);
    }
}
