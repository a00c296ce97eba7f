package peltevex.weekplan;

/**
 * One cell of a month grid (CalendarFactory). moth is the month 1-12; week is Calendar's 1 =
 * Sunday to 7 = Saturday; chinaMonth/chinaDay are the lunar month and day texts (ChinaDate).
 */
public class CalendarBean {
    public int year;
    public int moth;
    public int day;
    public int week;
    // -1: 上个月, 0: 本月, 1: 下个月
    public int mothFlag;
    public String chinaMonth;
    public String chinaDay;

    public CalendarBean(int year, int moth, int day) {
        this.year = year;
        this.moth = moth;
        this.day = day;
    }
}
