/*
 * Wraps the repeat DAO with write paths that keep derived schedules in step. Each insert builds a
 * Repeat, stores it and then has RepeatDateUtil create its child alarm dates, while updates and
 * deletes clear the repeat's schedules through ScheduleDatabaseUtil. Every write ends with a local
 * broadcast, and the query methods pass straight through to the DAO's LiveData queries.
 */
package peltevex.weekplan

import android.app.Application
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class RepeatDatabaseUtil(var app: Application) {

    private val dao: RepeatDao = AppDatabase.get(app).repeatDao()

    fun insertRepeatData(content: String, repeatDate: String?, time: String, repeatType: Int, repeatWeek: Int, repeatDay: Int, repeatMonth: Int, allDay: Boolean, isImportant:Boolean, isMonthEnd:Boolean, isWordDay:Int
) {
        val startDate = repeatDate ?: DateUtil.nowTodyTime()
        val repeatId = DateUtil.repeatId()
        val createTime = DateUtil.nowTime()
        // endDate is the start date plus the time with seconds appended, so time 09:30 gives
        // "<startDate> 09:30:00", the form the DAO compares with datetime('now').
        val endDate =  "$startDate $time:00"
        val repeat = Repeat(
            repeatId, content, startDate, time, repeatType, allDay, repeatWeek, repeatDay, repeatMonth, "", false, isMonthEnd, isImportant, createTime, createTime, endDate, 0, isWordDay
        )
        dao.insertRepeat(repeat)
        val repeatDateUtil = RepeatDateUtil(app)
        repeatDateUtil.dateTimeToChildAlarmDate(repeat)
        updateMonthView()
    }

    fun pasteRepeatData(content:String, repeatDate:String?, repeatType:Int, map:HashMap<String,String>) {
        val startDate = repeatDate ?: DateUtil.nowTodyTime()
        val repeatId = DateUtil.repeatId() //고유한 ID만들기
        val createTime = DateUtil.nowTime()
        val endDate = "$startDate 23:59:00"
        var repeatDay = 0
        var month = 0
        var repeatWeek = -1
        var isMonthEnd = false

        when(repeatType){
            2 -> {
                repeatWeek = DateUtil.WeekI(map["week"]!!)
            }
            3 -> {
                repeatWeek = -1
                isMonthEnd = DateUtils.maxMonthDay(0) < map["day"]!!.toInt() // 이번 달 최대 일수를 넘으면 월말 반복으로 처리
                // A day past the month's limit is stored as repeatDay -1 with isMonthEnd set, for
                // example day 31 in a 30-day month.
                repeatDay = if (isMonthEnd) -1 else map["day"]!!.toInt()
            }
            4 -> {
                repeatWeek = -1
                // The date value is split on hyphens and only the first part becomes month, so
                // "3-15" gives month 3.
                val monthDay = "-".toRegex().split(map["date"]!!, 0)
                month =  monthDay[0].toInt()
            }
        }

        val repeat = Repeat(repeatId, content, startDate,"", repeatType, true, repeatWeek, repeatDay, month, "", false, isMonthEnd, false, createTime, createTime, endDate)

        dao.insertRepeat(repeat)
        val repeatDateUtil = RepeatDateUtil(app)
        repeatDateUtil.dateTimeToChildAlarmDate(repeat)
        updateMonthView()
    }

    /**
     * The argument is shifted up by one before querying, so queryMonthRepeatData(0) asks for month
     * 1.
     */
    fun queryMonthRepeatData(month:Int) = dao.getMonthRepeatData(month+1)

    fun queryWeekRepeatData(week:Int) = dao.getWeekRepeatData(week)

    fun queryEveryDayRepeatData() = dao.getEveryDayRepeatData()

    fun queryDayRepeatData(day:Int) = dao.getDayRepeatData(day+1)

    fun updateRepeatData(repeat:Repeat) {


        // Old schedules are cleared in both branches, but only a repeat that has not ended gets
        // new child alarm dates.
        if(repeat.isEnd){ // 실행주기가 종료되면 예약일정 삭제
            val scheduleDatabaseUtil = ScheduleDatabaseUtil(app)
            scheduleDatabaseUtil.deleteRepeatSchedule(repeat.repeatId)
        } else {
            ScheduleDatabaseUtil(app).deleteRepeatSchedule(repeat.repeatId)
            val repeatDateUtil = RepeatDateUtil(app)
            repeatDateUtil.dateTimeToChildAlarmDate(repeat)
        }

        dao.updateRepeat(repeat)
        updateMonthView()
    }

    fun deleteRepeatData(repeat:Repeat) {
        dao.deleteRepeat(repeat)

        ScheduleDatabaseUtil(app).deleteRepeatSchedule(repeat.repeatId) // 주기 씌워진 예약일정 삭제
        updateMonthView()
    }

    private fun updateMonthView(){
        val broadcastManager = LocalBroadcastManager.getInstance(app)
        // Receivers must register for this exact action string to get the refresh signal.
        broadcastManager.sendBroadcast(Intent("peltevex.weekplan"))

    }
}
