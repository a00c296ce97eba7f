/*
 * Expands one Repeat record into many dated Schedule rows, picked by repeatType: up to 366 days,
 * 51 weekly dates, 37 monthly dates or 6 yearly dates, starting from now. Each expander reuses one
 * Schedule object. For each occurrence it overwrites the id, date, completeTime and the year,
 * month and day fields, then inserts the row through a new ScheduleDatabaseUtil, which broadcasts
 * a refresh on every insert. Every row keeps the repeat's repeatId, so deleteRepeatSchedule can
 * remove them together.
 */
package peltevex.weekplan

import android.app.Application

import java.text.SimpleDateFormat
import java.util.Calendar

class RepeatDateUtil(var app: Application) {

    /**
     * The yyyy-MM-dd text sorts in calendar order, which the DAO's string comparisons need;
     * timeSplit's pieces are read as index 0 year, 1 month, 2 day.
     */
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd")

    // 1: daily, 2: weekly, 3: monthly, 4: yearly
    fun dateTimeToChildAlarmDate(repeat: Repeat) {
        // Any other repeatType matches no branch and inserts nothing.
        when (repeat.repeatType) {
            1 -> toDayChildAlarmDate(repeat)
            2 -> weekChildAlarmDate(repeat)
            3 -> monthChildAlarmDate(repeat)
            4 -> yearChildAlarmDate(repeat)
        }
    }

    private fun toDayChildAlarmDate(repeat: Repeat) {
        // This single instance is inserted again and again; only the fields reassigned in the loop
        // change, and DateUtil.scheduleId() supplies the id for each insert.
        val schedule = Schedule(scheduleType = 1, scheduleContent = repeat.repeatContent,
                repeatId = repeat.repeatId, scheduleTime = repeat.repeatTime, allDay = repeat.allDay)
        // Offsets 0 to 365 from a fresh Calendar at now, so today is included and Calendar carries
        // month ends over (offset 1 on the 31st gives the 1st).
        for (day in 0..365) {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_MONTH, day)
            // A workday repeat (spare2 is 1) leaves out Saturdays and Sundays.
            if (repeat.spare2 == 1) {
                val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
                if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
                    continue
                }
            }
            schedule.spare2 = repeat.spare2
            schedule.scheduleId = DateUtil.scheduleId()
            schedule.scheduleDate = dayFormat.format(cal.time)
            schedule.scheduleWeek = repeat.repeatWeek
            // An all-day row gets 23:59, giving "<date> 23:59:00"; otherwise the repeat's time is
            // followed by ":00".
            schedule.completeTime = "${schedule.scheduleDate} ${if (schedule.allDay) "23:59" else schedule.scheduleTime}:00"
            val list = DateUtil.timeSplit(schedule.scheduleDate)
            schedule.scheduleDay = list[2].toInt()
            schedule.scheduleMonth = list[1].toInt()
            schedule.scheduleYear = list[0].toInt()
            schedule.updateTime = DateUtil.nowTime()
            schedule.createTime = schedule.updateTime
            ScheduleDatabaseUtil(app).insertSchedule(schedule)
        }
    }

    private fun weekChildAlarmDate(repeat: Repeat) {
        val schedule = Schedule(scheduleType = 2, scheduleContent = repeat.repeatContent,
                repeatId = repeat.repeatId, scheduleTime = repeat.repeatTime, allDay = repeat.allDay)
        for (week in 0..50) {
            val cal = Calendar.getInstance()
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7; this gives 1 (Monday) to 7 (Sunday),
            // as repeatWeek + 1 counts.
            val nowDayOfWeek = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1
            var dayOfWeek = repeat.repeatWeek + 1
            if (nowDayOfWeek == dayOfWeek && week == 0) {
                dayOfWeek = dayOfWeek - nowDayOfWeek
                cal.add(Calendar.DAY_OF_MONTH, dayOfWeek)
            } else {
                // The offset is week*7 minus (today's number minus the target's). Today Wednesday
                // (3) and target Monday (1): week 0 gives -2, the Monday just past, and week 1
                // gives +5. Today Monday and target Friday (5): week 0 gives +4.
                dayOfWeek = ((nowDayOfWeek - dayOfWeek))
                dayOfWeek = (week * 7 - dayOfWeek)
                cal.add(Calendar.DAY_OF_MONTH, dayOfWeek)
            }
            schedule.scheduleId = DateUtil.scheduleId()
            schedule.scheduleDate = dayFormat.format(cal.time)
            schedule.scheduleWeek = repeat.repeatWeek
            schedule.completeTime = "${schedule.scheduleDate} ${if (schedule.allDay) "23:59" else schedule.scheduleTime}:00"
            val list = DateUtil.timeSplit(schedule.scheduleDate)
            schedule.scheduleDay = list[2].toInt()
            schedule.scheduleMonth = list[1].toInt()
            schedule.scheduleYear = list[0].toInt()
            schedule.updateTime = DateUtil.nowTime()
            schedule.createTime = schedule.updateTime
            ScheduleDatabaseUtil(app).insertSchedule(schedule)
        }
    }

    private fun monthChildAlarmDate(repeat: Repeat) {
        try {
            // cal is kept across passes, so each month is derived from the date inserted in the
            // pass before.
            var cal = Calendar.getInstance()
            val repeatDay = repeat.repeatDay
            val schedule = Schedule(scheduleType = 3, scheduleContent = repeat.repeatContent,
                    repeatId = repeat.repeatId, scheduleTime = repeat.repeatTime, allDay = repeat.allDay)
            for (mon in 0..36) {
                // month is the next month as a 0-based Calendar month; from December it is 12,
                // which a lenient Calendar rolls into January of the next year.
                val day = cal.get(Calendar.DAY_OF_MONTH)
                val month = cal.get(Calendar.MONTH) + 1
                // Going to day 1 before changing the month stops a day such as 31 from
                // overflowing, e.g. Jan 31 becomes Feb 1 rather than early March.
                cal.set(Calendar.DAY_OF_MONTH, 1)
                cal.set(Calendar.MONTH, month)
                when (repeatDay) {
                    // -1 means the last day of the month
                    -1 -> {
                        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
                    }
                    // Matches when repeatDay equals the day cal was on. On pass 0 that is today,
                    // and resetting cal makes today the first row; later passes clamp. With today
                    // Jan 31 and repeatDay 31, the rows are Jan 31, then Feb 28, and then, since
                    // 28 no longer matches, the else branch gives Mar 31.
                    day -> {
                        if (mon == 0) {
                            cal = Calendar.getInstance()
                        } else {
                            cal.set(Calendar.DAY_OF_MONTH, minOf(repeatDay, cal.getActualMaximum(Calendar.DAY_OF_MONTH)))
                            cal.set(Calendar.MONTH, month)
                        }
                    }
                    else -> {
                        // The day is capped at the month's length. When repeatDay is not today,
                        // the first row falls in next month (today the 10th, repeatDay 15 gives
                        // next month's 15th).
                        cal.set(Calendar.DAY_OF_MONTH, minOf(repeatDay, cal.getActualMaximum(Calendar.DAY_OF_MONTH)))
                        cal.set(Calendar.MONTH, month)
                    }
                }
                schedule.scheduleId = DateUtil.scheduleId()
                schedule.scheduleDate = dayFormat.format(cal.time)
                schedule.completeTime = "${schedule.scheduleDate} ${if (schedule.allDay) "23:59" else schedule.scheduleTime}:00"
                val list = DateUtil.timeSplit(schedule.scheduleDate)
                schedule.scheduleDay = list[2].toInt()
                schedule.scheduleMonth = list[1].toInt()
                schedule.scheduleYear = list[0].toInt()
                schedule.updateTime = DateUtil.nowTime()
                schedule.createTime = schedule.updateTime
                ScheduleDatabaseUtil(app).insertSchedule(schedule)
            }
        } catch (e: Exception) {
            // An exception stops the remaining passes; rows already inserted stay.
            e.printStackTrace()
        }
    }

    private fun yearChildAlarmDate(repeat: Repeat) {
        val cal = Calendar.getInstance()
        val nowMonth = cal.get(Calendar.MONTH) + 1
        val nowDay = cal.get(Calendar.DAY_OF_MONTH)
        // repeatDate is read as "month-day", e.g. "02-29" gives month 2 and day 29.
        val yearArray = repeat.repeatDate.split("-")
        val month = yearArray[0].toInt()
        val day = yearArray[1].toInt()
        val schedule = Schedule(scheduleType = 4, scheduleContent = repeat.repeatContent,
                repeatId = repeat.repeatId, scheduleTime = repeat.repeatTime, allDay = repeat.allDay)
        // Year 0 uses this year's date even if it has passed, so a Mar 1 repeat created in June
        // starts with this year's Mar 1.
        for (year in 0..5) {
            var newCal = getNextTime(month, day, year)
            if ((month == nowMonth && day == nowDay) && year == 0) {
                newCal = Calendar.getInstance()
            }
            schedule.scheduleId = DateUtil.scheduleId()
            schedule.scheduleDate = dayFormat.format(newCal.time)
            schedule.completeTime = "${schedule.scheduleDate} ${if (schedule.allDay) "23:59" else schedule.scheduleTime}:00"
            val list = DateUtil.timeSplit(schedule.scheduleDate)
            schedule.scheduleDay = list[2].toInt()
            schedule.scheduleMonth = list[1].toInt()
            schedule.scheduleYear = list[0].toInt()
            schedule.updateTime = DateUtil.nowTime()
            schedule.createTime = schedule.updateTime
            ScheduleDatabaseUtil(app).insertSchedule(schedule)
        }
    }

    // Feb 29 falls back to Feb 28 in non-leap years
    private fun getNextTime(month: Int, day: Int, year: Int): Calendar {
        val cal = Calendar.getInstance()
        // nowYear is read after the shift, so the leap test checks the target year.
        cal.add(Calendar.YEAR, year)
        val nowYear = cal.get(Calendar.YEAR)
        cal.set(Calendar.MONTH, month - 1)
        // Leap when divisible by 4 and not by 100, or by 400; otherwise a lenient Calendar would
        // turn Feb 29 into Mar 1.
        if (!(nowYear % 4 == 0 && nowYear % 100 != 0 || nowYear % 400 == 0) && month == 2 && day == 29) {
            cal.set(Calendar.DAY_OF_MONTH, 28)
        } else {
            cal.set(Calendar.DAY_OF_MONTH, day)
        }
        return cal
    }
}
