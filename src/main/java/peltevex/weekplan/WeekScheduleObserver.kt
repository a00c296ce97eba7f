/*
 * Whenever the day's schedules change, pads the list to at least two entries and installs a fresh
 * item adapter on the day's RecyclerView.
 */
package peltevex.weekplan

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.HashMap

class WeekScheduleObserver(private val adapter: NowWeekFragment.WeekFragmentAdapter, private val dateDay: Date, private val weekItemRecyclerView: RecyclerView, private val map: HashMap<String, String>) : Observer<List<Schedule>?> {
    override fun onChanged(t: List<Schedule>?) {
        val weekList = t as java.util.ArrayList<Schedule>
        /* 列表不足两项时, 用当天日期的空日程补齐 */
        while(t.size < 2) {
            val dummyTime = Schedule()
            dummyTime.scheduleDate = DateUtil.formatDate(dateDay)
            weekList.add(dummyTime)
        }
        weekItemRecyclerView.adapter = adapter.fragment.WeekFragmentItemAdapter(weekList,5, map)
    }
}
