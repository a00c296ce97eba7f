/*
 * Shows all upcoming schedules as a vertical list with dividers, and builds a new adapter each
 * time the observable query in ScheduleDatabaseUtil emits. Each row shows the content, a formatted
 * update time and an importance background colour. Tapping a row opens an edit dialog, and tapping
 * the round area flips the done flag and saves it. A long press opens a popup at the last touch
 * point with finish, move, copy, paste and delete actions, and each action writes through
 * ScheduleDatabaseUtil.
 */
package peltevex.weekplan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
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

class AllUpComFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.upcom_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(LinearLayoutManager(activity!!))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(HorizontalDividerItemDecoration.Builder(activity).colorResId(
            R.color.line1).size(2).build())
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed; each
        // emission replaces the whole adapter instead of updating the current one.
        ScheduleDatabaseUtil(activity!!.application).queryAllUpComScheduleData().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = WeekFragmentItemAdapter(it)
        })
    }

    /**
     * An inner class, so row callbacks can reach the fragment's activity and its application.
     */
    inner class WeekFragmentItemAdapter(list: List<Schedule>) : BaseQuickAdapter<Schedule, BaseViewHolder>(R.layout.week_fragment_item_item,list){
        override fun convert(helper: BaseViewHolder, item: Schedule?) {
            helper.setVisible(R.id.round,false)
            helper.setVisible(R.id.line,true)
            // These are per-row values that the touch listener writes and the long-press popup
            // reads later.
            var x = 0
            var y =  0
            // Remember the touch point so the long-press popup can open there
            helper.itemView.setOnTouchListener { _, event ->
                if(event.action == MotionEvent.ACTION_DOWN){
                    x = event.x.toInt()
                    // y is measured up from the row's bottom edge; with height 120 and a touch at
                    // 30, y is 90, so a vertical offset of -90 puts the popup level with the
                    // finger.
                    y = helper.itemView.height - event.y.toInt()
                }
                // Returning false leaves the event unconsumed, so the click and long-click
                // listeners still fire.
                false
            }
            // Rows with an empty scheduleId get no text and no listeners.
            if( !(item!!.scheduleId.isEmpty()) ) {
                helper.setText(R.id.content, item.scheduleContent)
                val dt = DateUtils.formatDateTime(DateUtil.parseDateTimeSs(item.updateTime))
                helper.itemView.setOnClickListener {
                    val dialog = ScheduleDialogAdd(mContext, activity!!.windowManager, -1, HashMap<String, String>(), item, null)
                    dialog.setApplication(activity!!.application)
                    dialog.show()
                }
                helper.setText(R.id.date, dt)

                // The tick or circle icon is set here even though round was hidden above.
                helper.getView<ImageSwitcher>(R.id.round).setBackgroundResource(if(item.isEnd) R.mipmap.icon_gou else R.mipmap.btn_quan)
                helper.getView<RelativeLayout>(R.id.roundLL).setOnClickListener{
                    // The flag is flipped on the item in memory and then the whole item is
                    // persisted.
                    item.isEnd = !item.isEnd;
                    ScheduleDatabaseUtil(activity!!.application).updateScheduleData(item)
                }
                helper.setBackgroundColor(R.id.week_item_l,if (item.isImportant) mContext.resources.getColor(R.color.sunday_txt1,null) else mContext.resources.getColor(R.color.white,null))
                helper.itemView.setOnLongClickListener {
                    // Repeating schedules get no popup, yet the long press is still consumed
                    // below.
                    if(item.repeatId.isEmpty()){
                        // The popup receives -1 as its type while completeTime is empty, and the
                        // real scheduleType otherwise.
                        PopupUtil().weekPopup(mContext, if(item.completeTime.isEmpty()) -1 else item.scheduleType, item.spare1,moveEnd={
                            item.isEnd = !item.isEnd
                            item.spare1 = 0
                            ScheduleDatabaseUtil(activity!!.application).updateScheduleData(item)
                        },move = {
                            if(item.scheduleType == 5){
                                // Only type 5 reacts to the move action; a date saved in the month
                                // dialog overwrites scheduleDate and is persisted.
                                val dialog = MonthDialog(context,activity!!.windowManager,item.scheduleDate,null)
                                dialog.show()
                                dialog.callBack = object : MonthDialog.CallBack{
                                    override fun save(date: String?) {
                                        item.scheduleDate = date!!
                                        ScheduleDatabaseUtil(activity!!.application).updateScheduleData(item)
                                    }
                                    override fun moveUp(schedule: Schedule?) {

                                    }
                                }
                            }
                        },copy = {
                            val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // 创建普通字符型ClipData
                            val mClipData = ClipData.newPlainText("text", item.scheduleContent)
                            // 将ClipData内容放到系统剪贴板里。
                            cm.setPrimaryClip(mClipData)
                        },paste = {
                            val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clipData = cm.primaryClip
                            if (clipData != null && clipData.itemCount > 0){
                                // Only the first clip item is used, and non-text clips become an
                                // empty string.
                                val text = clipData.getItemAt(0).text?.toString() ?: ""
                                if(text.isNotEmpty()){
                                    // Non-empty text is pasted onto this row's scheduleDate, with
                                    // false as the third argument.
                                    ScheduleDatabaseUtil(activity!!.application).pasteScheduleData(text,item.scheduleDate,false)
                                }
                            }
                        },delete = {
                            ScheduleDatabaseUtil(activity!!.application).deleteSchedule(item)
                        }).showAsDropDown(helper.itemView,x - ScreenUtils.dp2px(mContext,80)/2,-y)
                    }
                    // Returning true consumes the long press, so the normal click does not follow
                    // it.
                    true
                }
            }
        }
    }
}
