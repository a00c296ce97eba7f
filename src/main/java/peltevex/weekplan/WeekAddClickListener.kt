/*
 * A click opens a ScheduleDialogAdd in mode 5 with the shared map, handing it the application
 * before it is shown.
 */
package peltevex.weekplan

import android.view.View
import java.util.HashMap

class WeekAddClickListener(private val adapter: NowWeekFragment.WeekFragmentAdapter, private val map: HashMap<String, String>) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = ScheduleDialogAdd(adapter.mContext, adapter.fragment.activity!!.windowManager, 5, map,null, null)
        dialog.setApplication(adapter.fragment.activity!!.application)
        dialog.show()
    }
}
