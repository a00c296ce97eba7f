package peltevex.weekplan

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * Room DAO for schedule_table. Dates are yyyy-MM-dd strings, so <, >= and ORDER BY compare them in
 * calendar order. An empty schedule_date marks a memo (备忘录), and an empty repeat_id marks a row
 * not created from a repeat. An empty string sorts before every date, so every "schedule_date <
 * :date" or "<= :date" also checks schedule_date <> '' to leave memo rows out. In the overdue
 * query, rows with allday = 0 also count as overdue once complete_time is earlier than :time.
 */
@Dao
interface ScheduleDao {

    //所有非逾期计划
    @Query("SELECT * FROM schedule_table WHERE schedule_date >= :date AND schedule_content <>'' AND schedule_complete = 0 ORDER BY schedule_complete,schedule_date,schedule_time")
    fun getDateScheduleData(date: String): LiveData<List<Schedule>>

    //所有重复计划
    @Query("SELECT * FROM schedule_table WHERE schedule_date = :date AND repeat_id <>'' AND schedule_content <>'' AND schedule_complete = 0 ORDER BY schedule_date,schedule_time")
    fun getRepeatScheduleData(date: String): LiveData<List<Schedule>>

    //所有逾期非重复计划
    @Query("SELECT * FROM schedule_table WHERE repeat_id = '' AND schedule_date <> '' AND schedule_date < :date AND schedule_content <>'' AND schedule_complete = 0 ORDER BY schedule_date,schedule_time")
    fun getDateExpiredScheduleData(date: String): LiveData<List<Schedule>>

    //所有逾期计划
    @Query("SELECT * FROM schedule_table WHERE schedule_date <> '' AND schedule_date < :date AND schedule_content <>'' AND schedule_complete = 0 ORDER BY schedule_date,schedule_time")
    fun getExpiredScheduleData(date: String): List<Schedule>

    //所有逾期非重复计划
    @Query("SELECT * FROM schedule_table WHERE repeat_id = '' AND schedule_date <> '' AND schedule_date < :date AND schedule_content <>'' AND schedule_complete = 0 ORDER BY schedule_date,schedule_time")
    fun getDateExpiredScheduleGroupData(date: String): LiveData<List<Schedule>>

    //列表
    @Query("SELECT * FROM schedule_table WHERE schedule_date <> '' AND schedule_date <= :date AND schedule_content <>'' AND schedule_complete = 0 ORDER BY schedule_complete,schedule_date,schedule_time")
    fun getListScheduleData(date: String): List<Schedule>

    //列表
    @Query("SELECT * FROM schedule_table WHERE schedule_date <> '' AND schedule_date <= :date AND schedule_content <>'' AND schedule_complete = 0 ORDER BY schedule_complete,schedule_date,schedule_time")
    fun getLiveDataListScheduleData(date: String): LiveData<List<Schedule>>

    //清除逾期计划
    @Query("DELETE FROM schedule_table WHERE schedule_complete = 0 AND schedule_date <> '' AND schedule_date < :date")
    fun allEndDateExpiredScheduleData(date: String)

    //所有备忘录
    @Query("SELECT * FROM schedule_table WHERE schedule_date = '' ORDER BY schedule_important DESC,schedule_complete,create_time")
    fun getAllUpComScheduleData(): LiveData<List<Schedule>>

    //所有逾期计划
    @Query("SELECT * FROM schedule_table WHERE schedule_date <> '' AND (schedule_complete = 0 AND (schedule_date < :date or (complete_time < :time and allday = 0))) ORDER BY schedule_complete,schedule_date")
    fun getAllOverDueScheduleData(date: String, time: String): LiveData<List<Schedule>>

    //备忘录
    @Query("SELECT * FROM schedule_table WHERE schedule_date = '' AND schedule_complete = 0 ORDER BY schedule_important DESC,schedule_complete,create_time")
    fun getUpComScheduleData(): LiveData<List<Schedule>>

    //重要事项
    @Query("SELECT * FROM schedule_table WHERE schedule_important = 1 ORDER BY schedule_complete,schedule_date,create_time")
    fun getImportantUpComScheduleData(): LiveData<List<Schedule>>

    //按月查询计划
    @Query("SELECT * FROM schedule_table WHERE schedule_year = :year AND schedule_month = :month ORDER BY schedule_date")
    fun getMonthDateScheduleData(year: Int, month: Int): List<Schedule>

    //添加所有
    @Insert
    fun insertSchedule(vararg schedule: Schedule)

    //修改计划
    @Update
    fun updateSchedule(schedule: Schedule)

    //删除重复计划
    @Query("DELETE FROM schedule_table WHERE repeat_id = :repeatId")
    fun deleteRepeatSchedule(repeatId: String?)

    //删除一个计划
    @Delete
    fun deleteSchedule(schedule: Schedule)
}
