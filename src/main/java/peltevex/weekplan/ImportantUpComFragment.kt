/*
 * Shows important upcoming schedules in a divided vertical list, and lets each row be opened,
 * checked off, or acted on through a long-press popup. onViewCreated configures the RecyclerView
 * once, then observes the database query and installs a new WeekFragmentItemAdapter for every
 * emitted list. Row handlers write their changes through ScheduleDatabaseUtil rather than to the
 * adapter's list. Within a row, the touch listener and the long-click listener share the captured
 * x and y, so the popup is positioned from the last press.
 */
package peltevex.weekplan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent.ACTION_DOWN
import android.view.View
import android.view.ViewGroup
import android.widget.ImageSwitcher
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class ImportantUpComFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.upcom_fragment, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager and divider are set only here; the observer below swaps only the
        // adapter.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity!!)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity).colorResId(R.color.line1).size(2).build())
        // The observer is bound to viewLifecycleOwner, so it stops with the view. Each emission
        // builds a fresh adapter over the whole list instead of updating the old one.
        ScheduleDatabaseUtil(activity!!.application).queryImportantUpComScheduleData().observe(viewLifecycleOwner,
                Observer<List<Schedule>> {
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = WeekFragmentItemAdapter(it)
                })
    }
    /**
     * This is an inner class so its handlers can reach the fragment's activity and application.
     */
    inner class WeekFragmentItemAdapter(list: List<Schedule>) : BaseQuickAdapter<Schedule, BaseViewHolder>(R.layout.week_fragment_item_item, list) {
        override fun convert(helper: BaseViewHolder, item: Schedule?) {
            // Every row hides round and shows line, whatever the item's state.
            helper.setVisible(R.id.round, false)
            helper.setVisible(R.id.line, true)
            // These locals are created on each bind and captured by both the touch and the
            // long-click lambdas.
            var x = 0
            var y = 0
            // Remember where the item was touched so the popup can be anchored there
            helper.itemView.setOnTouchListener { v, event ->
                if (event.action == ACTION_DOWN) {
                    x = event.x.toInt()
                    // y is measured up from the row's bottom. For a 120 px row touched at y 30, y
                    // becomes 90, and the yoff of -90 passed to showAsDropDown lifts the popup up
                    // to the touch line.
                    y = v.height - event.y.toInt()
                }
                // Returning false leaves the event unconsumed, so click and long-click still fire.
                false
            }
            // Only rows with a non-empty scheduleId get text, a date and handlers.
            if (item!!.scheduleId.isNotEmpty()) {
                helper.setText(R.id.content, item.scheduleContent)
                val date = DateUtil.parseDateTimeSs(item.updateTime)
                val updateTime = DateUtils.formatDateTime(date)
                helper.itemView.setOnClickListener {
                    val dialog = ScheduleDialogAdd(mContext, activity!!.windowManager, -1, hashMapOf(), item, null)
                    dialog.setApplication(activity!!.application)
                    dialog.show()
                }
                helper.setText(R.id.date, updateTime)
                val roundImv = helper.getView<ImageSwitcher>(R.id.round)
                val roundLL = helper.getView<RelativeLayout>(R.id.roundLL)
                // The icon shows a check when isEnd is true and a circle otherwise.
                roundImv.setBackgroundResource(if (item.isEnd) R.mipmap.icon_gou else R.mipmap.btn_quan)
                roundLL.setOnClickListener {
                    // The item is changed in place and then persisted. This handler does not
                    // redraw the icon.
                    item.isEnd = !item.isEnd
                    ScheduleDatabaseUtil(activity!!.application).updateScheduleData(item)
                }
                helper.setBackgroundColor(R.id.week_item_l, mContext.resources.getColor(if (item.isImportant) R.color.sunday_txt1 else R.color.white, null))
                helper.itemView.setOnLongClickListener {
                    // For repeating items (non-empty repeatId) the long press is still consumed
                    // but shows nothing.
                    if (item.repeatId.isEmpty()) {
                        val popupWindow =
                                PopupUtil().weekPopup(mContext, if (item.completeTime.isEmpty()) -1 else item.scheduleType, item.spare1, {
                                    item.isEnd = !item.isEnd
                                    // Toggling from the popup also resets spare1 to 0, which the
                                    // click toggle does not do.
                                    item.spare1 = 0
                                    ScheduleDatabaseUtil(activity!!.application).updateScheduleData(item)
                                }, {
                                    // Only items of scheduleType 5 get the date dialog. For any
                                    // other type this callback does nothing.
                                    if (item.scheduleType == 5){
                                        val dateDialog = MonthDialog(this@ImportantUpComFragment.context, activity!!.windowManager, item.scheduleDate, null)
                                        dateDialog.show()
                                        dateDialog.callBack = object : MonthDialog.CallBack {
                                            override fun save(date: String?) {
                                                item.scheduleDate = date!!
                                                ScheduleDatabaseUtil(activity!!.application).updateScheduleData(item)
                                            }
                                            override fun moveUp(schedule: Schedule?) {}
                                        }
                                    }
                                }, {
                                    val clipboard: ClipboardManager = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    // 创建一个新的文本clip对象
                                    // 把clip对象放在剪贴板中
                                    val clip: ClipData = ClipData.newPlainText("text", item.scheduleContent)
                                    clipboard.setPrimaryClip(clip)
                                }, {
                                    val clipboard: ClipboardManager = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    val newClip: ClipData? = clipboard.primaryClip
                                    // Only the first clip item is read. Non-text content becomes
                                    // an empty string and is skipped.
                                    if (newClip != null && newClip.itemCount > 0){
                                        val addedText: String =
                                                newClip.getItemAt(0).text?.toString() ?: ""
                                        if (addedText.isNotEmpty()){
                                            // The pasted text goes onto the pressed item's
                                            // scheduleDate.
                                            ScheduleDatabaseUtil(activity!!.application).pasteScheduleData(addedText, item.scheduleDate, false)
                                        }
                                    }
                                }, {
                                    ScheduleDatabaseUtil(activity!!.application).deleteSchedule(item)
                                })
                        // The x offset is the touch x minus half of 80 dp. For example, at 3x
                        // density a touch at 200 px gives 200 − 120 = 80.
                        popupWindow.showAsDropDown(helper.itemView, x - ScreenUtils.dp2px(mContext, 80) / 2, -y)
                    }
                    true
                }
            }
        }
    }
}
