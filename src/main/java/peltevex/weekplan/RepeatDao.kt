/*
 * Room data-access interface for the repeat table. Every query keeps only rows whose endDate is
 * later than SQLite's current time, tells repeat kinds apart by which of month, repeatWeek and
 * repeatDay are -1, and returns LiveData.
 */
package peltevex.weekplan

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface RepeatDao {

    // 실행주기와 실행시간을 함께 고려해서 출력 함수 개선가능할 듯
    @Query("SELECT * FROM repeat WHERE endDate > datetime('now') AND month = -1 AND repeatWeek = -1 AND repeatDay <> -1 AND (repeatDay = :day OR repeatDay = 0)")
    fun getDayRepeatData(day: Int): LiveData<List<Repeat>>

    /**
     * Matches week against the hundreds digit of repeatWeek modulo 1000, so 1234 gives 234/100 =
     * 2; a repeatWeek of 0 matches any week.
     */
    @Query("SELECT * FROM repeat WHERE endDate > datetime('now') AND month = -1 AND repeatWeek <> -1 AND (repeatWeek = 0 OR (repeatWeek%1000)/100 = :week) AND repeatDay = -1")
    fun getWeekRepeatData(week: Int): LiveData<List<Repeat>>

    @Query("SELECT * FROM repeat WHERE endDate > datetime('now') AND month = -1 AND repeatWeek = 0 AND repeatDay = -1")
    fun getEveryDayRepeatData(): LiveData<List<Repeat>>

    @Query("SELECT * FROM repeat WHERE endDate > datetime('now') AND month = :month AND repeatWeek = -1 AND repeatDay = -1")
    fun getMonthRepeatData(month: Int): LiveData<List<Repeat>>

    @Insert
    fun insertRepeat(vararg repeat: Repeat)

    @Update
    fun updateRepeat(vararg repeat: Repeat)

    @Delete
    fun deleteRepeat(repeat: Repeat)

}
