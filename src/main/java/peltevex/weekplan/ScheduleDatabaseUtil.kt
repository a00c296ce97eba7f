/*
 * Wraps ScheduleDao. Reads pass straight through and return LiveData or plain lists. Each write
 * first fills the derived columns and then calls updateMonthView. Those columns are schedule_year,
 * schedule_month and schedule_day, taken from the yyyy-MM-dd date, plus complete_time, which the
 * overdue query compares with the current time.
 */
package peltevex.weekplan

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.util.Date

class ScheduleDatabaseUtil(var app: Application) {

    private val dao: ScheduleDao = AppDatabase.get(app).scheduleDao()

    fun insertScheduleData(content: String, date: String, time: String, allDay: Boolean, isImportant: Boolean, isUpCom: Boolean) {
        val scheduleId = DateUtil.scheduleId()
        val nowTime = DateUtil.nowTime()
        val list = DateUtil.timeSplit(date)
        // Memo rows get an empty completeTime, which updateScheduleData later leaves empty.
        val completeTime = if (isUpCom) "" else completeTime(date, time)
        val day = list[2].toInt()
        val month = list[1].toInt()
        val year = list[0].toInt()
        val schedule = Schedule(scheduleId, content, date, time, 0, allDay, scheduleDay = day, scheduleMonth = month,
                scheduleYear = year, completeTime = completeTime, isImportant = isImportant,
                createTime = nowTime, updateTime = nowTime)
        dao.insertSchedule(schedule)
        updateMonthView()
    }

    fun pasteScheduleData(content: String, date: String, isUpCom: Boolean) {
        val scheduleId = DateUtil.scheduleId()
        val nowTime = DateUtil.nowTime()
        val list = DateUtil.timeSplit(date)
        val completeTime = if (isUpCom) "" else completeTime(date, "")
        val day = list[2].toInt()
        val month = list[1].toInt()
        val year = list[0].toInt()
        // A pasted row is all-day, untimed and not important, so completeTime ends in 00:00:00.
        // The overdue query checks complete_time only when allday is 0, so such rows become
        // overdue by date alone.
        val schedule = Schedule(scheduleId, content, date, "", 0, true, scheduleDay = day, scheduleMonth = month,
                scheduleYear = year, completeTime = completeTime, isImportant = false, createTime = nowTime,
                updateTime = nowTime)
        dao.insertSchedule(schedule)
        updateMonthView()
    }

    fun queryDateScheduleData(date: String): LiveData<List<Schedule>> {
        return dao.getDateScheduleData(date)
    }

    fun getRepeatScheduleData(date: String): LiveData<List<Schedule>> {
        return dao.getRepeatScheduleData(date)
    }

    /**
     * The DAO statement is a DELETE: it removes every uncompleted row with a non-empty date before
     * date, and memos are untouched.
     */
    fun allEndDateExpiredScheduleData(date: String) {
        // Marks every unended dated row before date as ended, repeat occurrences included.
        dao.allEndDateExpiredScheduleData(date)
        updateMonthView()
    }

    fun getDateExpiredScheduleDataData(date: String): List<Schedule> {
        return dao.getExpiredScheduleData(date)
    }

    fun queryDateExpiredScheduleData(date: String): LiveData<List<Schedule>> {
        return dao.getDateExpiredScheduleData(date)
    }

    fun insertSchedule(schedule: Schedule) {
        dao.insertSchedule(schedule)
        updateMonthView()
    }

    fun deleteSchedule(schedule: Schedule) {
        dao.deleteSchedule(schedule)
        updateMonthView()
    }

    /**
     * Removes every row with this repeatId, i.e. all occurrences RepeatDateUtil inserted for one
     * repeat.
     */
    fun deleteRepeatSchedule(repeatId: String) {
        dao.deleteRepeatSchedule(repeatId)
        updateMonthView()
    }

    fun queryUpComScheduleData(): LiveData<List<Schedule>> {
        return dao.getUpComScheduleData()
    }

    fun queryAllUpComScheduleData(): LiveData<List<Schedule>> {
        return dao.getAllUpComScheduleData()
    }

    fun queryAllOverDueScheduleData(): LiveData<List<Schedule>> {
        // date and time are fixed when the query is built, and the LiveData keeps them, so rows
        // that fall overdue later appear only after a new call.
        val date = DateUtil.formatDate(Date())
        val time = DateUtil.formatDateTimeHm(Date())
        return dao.getAllOverDueScheduleData(date, time)
    }

    fun queryImportantUpComScheduleData(): LiveData<List<Schedule>> {
        return dao.getImportantUpComScheduleData()
    }

    fun queryListScheduleData(date: String): List<Schedule> {
        return dao.getListScheduleData(date)
    }

    fun getLiveDataListScheduleData(date: String): LiveData<List<Schedule>> {
        return dao.getLiveDataListScheduleData(date)
    }

    fun updateScheduleData(schedule: Schedule) {
        // An empty completeTime marks a memo and stays empty; any other is rebuilt from the
        // current date and time.
        if (schedule.completeTime.isNotEmpty()) {
            schedule.completeTime = completeTime(schedule.scheduleDate, schedule.scheduleTime)
        }
        // Year, month and day are rederived so getMonthDateScheduleData finds the row under its
        // new date; createTime is left unchanged.
        val list = DateUtil.timeSplit(schedule.scheduleDate)
        schedule.scheduleDay = list[2].toInt()
        schedule.scheduleMonth = list[1].toInt()
        schedule.scheduleYear = list[0].toInt()
        schedule.updateTime = DateUtil.nowTime()
        dao.updateSchedule(schedule)
        updateMonthView()
    }

    fun deleteScheduleData(schedule: Schedule) {
        dao.deleteSchedule(schedule)
        updateMonthView()
    }

    fun queryMonthDateScheduleData(year: Int, month: Int): List<Schedule> {
        return dao.getMonthDateScheduleData(year, month)
    }

    /** "<date> <time>:00", where an empty (all-day) time is 00:00. */
    private fun completeTime(date: String, time: String) = "$date ${time.ifEmpty { "00:00" }}:00"

    /**
     * The Intent has no extras and goes only to receivers in this app process registered for the
     * "peltevex.weekplan" action.
     */
    private fun updateMonthView() {
        val intent = Intent("peltevex.weekplan")
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent)
    }
}
