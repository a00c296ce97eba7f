/*
 * Tap handler that flips the schedule's end flag and at once writes the changed schedule back
 * through the database helper.
 */
package peltevex.weekplan

import android.view.View

internal class ScheduleEndToggleListener(
    private val adapter: NowWeekFragment.WeekFragmentItemAdapter,
    private val item: Schedule
) : View.OnClickListener {
    override fun onClick(v: View) {
        item.isEnd = !item.isEnd
        adapter.fragment.activity!!.application!!.run {
            ScheduleDatabaseUtil(this).updateScheduleData(item)
        }
    }

}
