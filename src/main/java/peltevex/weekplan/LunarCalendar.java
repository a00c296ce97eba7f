package peltevex.weekplan;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.List;

/**
 * Lunar text of a day cell, computed by the lunar library (cn.6tail:lunar).
 */
public class LunarCalendar {

    /**
     * @param year  yyyy
     * @param month 1-12
     * @param day   1-31
     * @param full  true: always the full lunar date, e.g. "正月初二"; false: the short cell text
     * @return for the cell text, in this order: a festival (lunar first, then solar) followed by the
     * marker "Holiday", e.g. "春节Holiday"; a solar term, e.g. "清明"; the lunar month on its first
     * day, e.g. "二月"; otherwise the lunar day, e.g. "廿六"
     */
    public String getLunarDate(int year, int month, int day, boolean full) {
        Solar solar = Solar.fromYmd(year, month, day);
        Lunar lunar = solar.getLunar();
        if (full) {
            return lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
        }
        List<String> festivals = new ArrayList<>(lunar.getFestivals());
        festivals.addAll(solar.getFestivals());
        if (!festivals.isEmpty()) {
            return festivals.get(0) + "Holiday";
        }
        String jieQi = lunar.getJieQi();
        if (!jieQi.isEmpty()) {
            return jieQi;
        }
        if (lunar.getDay() == 1) {
            return lunar.getMonthInChinese() + "月";
        }
        return lunar.getDayInChinese();
    }
}
