/*
 * Handles a tap on an empty week row by showing a schedule-add dialog built from the adapter's
 * type and map.
 */
package peltevex.weekplan

import android.view.View

class EmptyRowClickListener(private val adapter: NowWeekFragment.WeekFragmentItemAdapter) : View.OnClickListener {

    override fun onClick(view: View) {
        ScheduleDialogAdd(adapter.mContext, adapter.fragment.activity!!.windowManager, adapter.type, adapter.map, null, null)
            .apply {
                application = adapter.fragment.activity!!.application
            }.show()
    }
}
