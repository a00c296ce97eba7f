/*
 * A long press on a day in the week view shows the mode-1 popup, anchored on the left button. Two
 * of its actions ask for a time through TimeDialog and store a schedule for this day, titled with
 * that time. A third opens a ListDialog bound to the day.
 */
package peltevex.weekplan

import android.view.View
import android.widget.ImageButton
import java.util.Date
import kotlin.jvm.internal.Ref

class WeekItemLongClickListener(private val adapter: NowWeekFragment.WeekFragmentAdapter, private val dateDay: Date, private val left: ImageButton, private val x: Ref.IntRef, private val y: Ref.IntRef) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // 1: WeekFragment 的长按 popup
        val popup = PopupUtil().weekLeftPopup(adapter.mContext, 1,
                {
                    val timeDialog = TimeDialog(adapter.mContext, adapter.fragment.activity!!.windowManager, -1, "")
                    timeDialog.show()
                    // The stored title is the chosen time plus a label, so 07:30 becomes "07:30
                    // 起床". It is dated dateDay, with all three flags false.
                    timeDialog.callBack = TimeDialog.CallBack { hhmm ->
                        ScheduleDatabaseUtil(adapter.fragment.activity!!.application).insertScheduleData(hhmm + " " + "起床",
                                DateUtil.formatDate(dateDay), hhmm, false, false, false)
                    }
                },
                {
                    val timeDialog = TimeDialog(adapter.mContext, adapter.fragment.activity!!.windowManager, -1, "")
                    timeDialog.show()
                    // Same as the wake-up entry, except that the second flag is true.
                    timeDialog.callBack = TimeDialog.CallBack { hhmm ->
                        ScheduleDatabaseUtil(adapter.fragment.activity!!.application).insertScheduleData(hhmm + " " + "重要任务",
                                DateUtil.formatDate(dateDay), hhmm, false, true, false)
                    }
                },
                {
                    ListDialog(adapter.fragment.activity!!, adapter.fragment.activity!!.application, adapter.fragment.activity!!.windowManager, arrayListOf<Any?>("", 1, dateDay))
                            .show()
                },
                {  },
                {  })
        // Same centring as the up-coming popup, shifted a further 10 px to the right.
        popup.showAsDropDown(left, x.element - ScreenUtils.dp2px(adapter.mContext, 80)/2 + 10, -y.element)
        return true
    }
}
