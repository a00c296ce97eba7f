/*
 * Handles a tap on a week-list schedule entry. Entries with an empty repeatId open the add/edit
 * dialog prefilled with that schedule. Entries that belong to a repeat definition only get an
 * informational prompt.
 */
package peltevex.weekplan

import android.view.View
import cn.refactor.lib.colordialog.PromptDialog

internal class ScheduleEditClickListener(
        private val adapter: NowWeekFragment.WeekFragmentItemAdapter,
        private val item: Schedule
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (item.repeatId.isEmpty()) {
            // The type argument is -1 while completeTime is empty, otherwise the schedule's own
            // type; an empty map goes along with the item.
            ScheduleDialogAdd(
                adapter.mContext,
                adapter.fragment.activity!!.windowManager,
                if (item.completeTime.isEmpty())
                    -1
                else
                    item.scheduleType,
                HashMap<String, String>(),
                item,
                null
            ).apply {
                setApplication(adapter.fragment.activity!!.application)
                show()
            }
        } else {
            // The prompt's single confirm button uses the shared listener, which just dismisses
            // it.
            PromptDialog(adapter.mContext).setDialogType(0).setAnimationEnable(true)
                    .setTitleText("")
                    .setContentText("如需改动请到\"重复\"列表中相对定义进行整体修改")
                    .setPositiveListener("确认", DismissPositiveListener).show()
        }
    }

}
