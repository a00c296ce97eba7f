/*
 * Builds the long-press popup for a week-list schedule entry. For entries without a repeatId, the
 * five callbacks in order toggle the end flag, reschedule through a month picker, copy, paste and
 * delete. Each one that changes data persists it through ScheduleDatabaseUtil on the activity's
 * application. Repeat-generated entries get a popup typed -3 where only the copy callback has a
 * body here. Both popups are anchored to the row view using x and y, which must already hold the
 * press position when the long press fires.
 */
package peltevex.weekplan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.jvm.internal.Ref

internal class ScheduleLongClickListener(
    private val adapter: NowWeekFragment.WeekFragmentItemAdapter,
    private val item: Schedule,
    private val helper: BaseViewHolder,
    private val x: Ref.IntRef,
    private val y: Ref.IntRef
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {

        // An empty repeatId marks a standalone schedule, the only kind whose actions here change
        // stored data.
        if (item.repeatId.isEmpty()) {
            // The x offset subtracts half of 80dp from the touch x; for example x=300 with
            // 80dp=240px gives 180. The negative y offset lifts the popup by the touch's distance
            // from the row bottom, so it starts at the touch point.
            PopupUtil()
                .weekPopup(adapter.mContext,
                    if (item.completeTime.isEmpty())
                        -1
                    else
                        item.scheduleType, item.spare1,
                    {
                        item.isEnd = !item.isEnd
                        // spare1 is set to 1 together with the toggle, and both changes are saved
                        // in one write.
                        item.spare1 = 1
                        adapter.fragment.activity!!.application!!.run {
                            ScheduleDatabaseUtil(this).updateScheduleData(item)
                        }
                    }, {
                        // Only scheduleType 0 opens the month picker; for any other type this
                        // action does nothing.
                        if (item.scheduleType == 0) {

                            MonthDialog(adapter.fragment.context,
                                adapter.fragment.activity!!
                                    .windowManager, item.scheduleDate, item)
                                .apply {
                                    show()
                                    callBack = object : MonthDialog.CallBack {
                                        override fun save(date: String?) {
                                            // date!! throws if the dialog reports a null date.
                                            // completeTime is rebuilt as date plus time with
                                            // seconds appended, so a scheduleTime of 08:30 gives
                                            // "... 08:30:00".
                                            item.scheduleDate = date!!
                                            item.completeTime = "${item.scheduleDate} ${item.scheduleTime}:00"
                                            this@ScheduleLongClickListener.adapter.fragment.activity!!.application!!.run {
                                                ScheduleDatabaseUtil(this).updateScheduleData(item)
                                            }
                                        }

                                        // moveUp persists whichever schedule the dialog passes in,
                                        // which need not be this item.
                                        override fun moveUp(schedule: Schedule?) {
                                            this@ScheduleLongClickListener.adapter.fragment.activity!!.application!!
                                                .run {
                                                    ScheduleDatabaseUtil(this)
                                                        .updateScheduleData(schedule!!)
                                                }
                                        }

                                    }
                                }
                        }
                    }, {
                        val clipboardManager = adapter.mContext
                            .getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val mClipData: ClipData =
                            ClipData.newPlainText("text", item.scheduleContent)
                        clipboardManager.setPrimaryClip(mClipData)
                    }, {
                        val clipboardManager = adapter.mContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        // Only the first clip item is read. Missing or null text becomes empty and
                        // is skipped, so nothing is pasted.
                        if (clipboardManager.primaryClip != null && clipboardManager.primaryClip!!.itemCount > 0) {
                            val addedTextFromClipboard: String =
                                clipboardManager.primaryClip!!.getItemAt(0).text?.toString() ?: ""
                            if (addedTextFromClipboard.isNotEmpty()) {
                                adapter.fragment.activity!!.application!!
                                    .run {
                                        // Pasted text is placed on this item's scheduleDate.
                                        ScheduleDatabaseUtil(this)
                                            .pasteScheduleData(addedTextFromClipboard, item.scheduleDate, false)
                                    }
                            }
                        }
                    }, {
                        adapter.fragment.activity!!.application!!
                            .run {
                                ScheduleDatabaseUtil(this)
                                    .deleteSchedule(item)
                            }
                    }
                ).showAsDropDown(helper.itemView, x.element - ScreenUtils.dp2px(adapter.mContext, 80) / 2, -y.element)
        } else {
            // Repeat-generated entries pass type -3, and copying the content is the only action
            // with a body here.
            PopupUtil()
                .weekPopup(adapter.mContext, -3, item.spare1, NoOpPopupAction, NoOpPopupAction, {
                    val clipboardManager = adapter.mContext
                        .getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val mClipData: ClipData =
                        ClipData.newPlainText("text", item.scheduleContent)
                    clipboardManager.setPrimaryClip(mClipData)
                }, NoOpPopupAction, NoOpPopupAction)
                .showAsDropDown(helper.itemView, x.element - ScreenUtils.dp2px(adapter.mContext, 80) / 2, -y.element)
        }
        // 这里一定要return true防止触发单击事件
        return true
    }

}
