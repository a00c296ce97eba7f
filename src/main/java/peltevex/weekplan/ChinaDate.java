package peltevex.weekplan;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

/**
 * Lunar month and day of a solar date, computed by the lunar library (cn.6tail:lunar).
 */
public class ChinaDate {

    /**
     * @param y yyyy
     * @param m 1-12
     * @param d 1-31
     * @return {lunar month, lunar day}, e.g. {"正月", "初一"}; a leap month reads "闰二月"
     */
    public static String[] getChinaDate(int y, int m, int d) {
        Lunar lunar = Solar.fromYmd(y, m, d).getLunar();
        return new String[]{lunar.getMonthInChinese() + "月", lunar.getDayInChinese()};
    }
}
