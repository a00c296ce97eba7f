/*
 * Handles a long press on an empty row by either opening the add-schedule dialog or showing a
 * popup whose paste action stores clipboard text as schedule data.
 */
package peltevex.weekplan

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.jvm.internal.Ref

class EmptyRowLongClickListener(private val adapter: NowWeekFragment.WeekFragmentItemAdapter,
                                private val item: Schedule,
                                private val helper: BaseViewHolder,
                                private val x: Ref.IntRef,
                                private val y: Ref.IntRef) : View.OnLongClickListener {


    override fun onLongClick(view: View): Boolean {
        val clipboard = adapter.mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val data = clipboard.primaryClip
        // Type -1 or a clip with no items goes straight to the dialog; a null clip instead reaches
        // the popup, where paste then does nothing.
        if (adapter.type == -1 || (data != null && data.itemCount == 0)) {
            val map = HashMap<String, String>()
            // A fresh map holding only today's date is used here, not the adapter's map that the
            // plain click listener passes.
            map.put("date", DateUtil.nowTodyTime())
            ScheduleDialogAdd(adapter.mContext, adapter.fragment.activity!!.windowManager, adapter.type, map, null, null).apply {
                application = adapter.fragment.activity!!.application
            }.show()
        } else {
            // Only the fourth callback acts. The popup is centered on x by subtracting half of
            // 80dp and raised by y.
            PopupUtil().weekPopup(adapter.mContext,
                -2,
                item.spare1,
                {
                }, {
                }, {
                }, {
                    //Paste
                    if (data != null && data.itemCount > 0) {
                        // Only the first clip item's text is pasted; empty or no text does nothing.
                        val str = data.getItemAt(0).text?.toString() ?: ""
                        if (str.isNotEmpty()) {
                            // Type -1 pastes onto today, otherwise onto this row's date.
                            ScheduleDatabaseUtil(adapter.fragment.activity!!.application).pasteScheduleData(str,
                                    if (adapter.type == -1) DateUtil.nowTodyTime() else item.scheduleDate,
                                    adapter.type == -1)
                        }
                    }
                }, {
        }).showAsDropDown(helper.itemView, x.element - ScreenUtils.dp2px(adapter.mContext, 80) / 2, -y.element)
        }
        // Returning true consumes the long press.
        return true
    }
}
