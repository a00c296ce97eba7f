/*
 * Shows the upcoming schedules in a list and lets each row be edited, marked done, re-dated,
 * copied from, pasted into or deleted. onViewCreated observes the upcoming-schedule query for the
 * view's lifecycle and, on every emission, installs a new adapter and swaps the empty-state text
 * against the list. The inner adapter binds each row: a touch listener records where the finger
 * went down, a tap opens the edit dialog, the round area flips completion, and a long press opens
 * a popup at the recorded point. Every change is written through ScheduleDatabaseUtil.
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
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SetFragment : Fragment() {
    var important = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.set_fragment, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Observing with viewLifecycleOwner ties the subscription to the view, not the fragment;
        // each emission replaces the whole adapter instead of diffing the old list.
        ScheduleDatabaseUtil(activity!!.application).queryAllUpComScheduleData().observe(viewLifecycleOwner, object : Observer<List<Schedule>> {
                override fun onChanged(arrayList: List<Schedule>) {
                    recyclerView.adapter = WeekFragmentItemAdapter(arrayList)
                    val emptyText = requireView().findViewById<TextView>(R.id.emptydes)
                    // An empty list shows only the empty text; any other list shows only the
                    // RecyclerView.
                    emptyText.visibility = if (arrayList.isEmpty()) View.VISIBLE else View.GONE
                    recyclerView.visibility = if (arrayList.isEmpty()) View.GONE else View.VISIBLE
                }
            })
    }

    inner class WeekFragmentItemAdapter(list: List<Schedule>) :
        BaseQuickAdapter<Schedule, BaseViewHolder>(R.layout.upcome_fragment_item_item, list) {
        override fun convert(helper: BaseViewHolder, item: Schedule?) {
            // Each bound row gets its own pair, shared by the touch and long-click lambdas below;
            // ACTION_DOWN always arrives before a long press fires, so the popup sees fresh
            // values.
            var xP = 0
            var yP = 0

            helper.setVisible(R.id.round, false)
            helper.setVisible(R.id.line, true)
            // Remember where the touch went down so the popup can be placed there
            helper.itemView.setOnTouchListener { v, event ->
                if(event.action == MotionEvent.ACTION_DOWN){
                    xP = event.x.toInt()
                    // Distance from the touch to the row's bottom edge; a 120px row touched at
                    // y=30 gives 90.
                    yP = v.height - event.y.toInt()
                }
                // Returning false leaves the event unconsumed so the click and long-click
                // listeners still run.
                false
            }

            // Rows with an empty id keep only the touch listener and the hidden round and visible
            // line set above.
            if (item!!.scheduleId != "") {
                helper.setText(R.id.content, item.scheduleContent)
                val updateTime = DateUtils.formatDateTime(DateUtil.parseDateTimeSs(item.updateTime))
                helper.itemView.setOnClickListener{
                    val dialogAdd = ScheduleDialogAdd(mContext, activity!!.windowManager,-1, HashMap<String, String>(),item,null)
                    dialogAdd.setApplication(activity!!.application)
                    dialogAdd.show()
                }
                helper.setText(R.id.date, updateTime)
                val imageView = helper.getView<ImageSwitcher>(R.id.round)
                val relativeLayout = helper.getView<RelativeLayout>(R.id.roundLL)
                // The icon is chosen here only, so a toggle below shows once the row is bound
                // again.
                imageView.setBackgroundResource(if (item.isEnd) R.mipmap.icon_gou else R.mipmap.btn_quan)
                relativeLayout.setOnClickListener{
                    item.isEnd = !item.isEnd
                    ScheduleDatabaseUtil(activity!!.application).updateScheduleData(item)
                }
                helper.setVisible(R.id.important,item.isImportant)
                helper.itemView.setOnLongClickListener{
                    // Items with a non-empty repeatId show no popup, yet the press is still
                    // consumed by the true below.
                    if(item.repeatId=="") {
                        // The type passed is -1 while completeTime is empty; the five lambdas
                        // follow in order: toggle, re-date, copy, paste, delete.
                        val popup = PopupUtil().weekPopup(mContext,
                                if(item.completeTime=="") -1  else item.scheduleType, item.spare1,
                            {
                                item.isEnd = !item.isEnd
                                // spare1 is cleared together with every toggle from the popup.
                                item.spare1 = 0;
                                ScheduleDatabaseUtil(activity!!.application).updateScheduleData(item)
                            },{
                                // Only type 5 opens the month picker; for other types this choice
                                // does nothing.
                                if(item.scheduleType==5){
                                    MonthDialog(mContext,activity!!.windowManager,item.scheduleDate,null).apply {
                                        show()
                                        callBack = object : MonthDialog.CallBack {
                                            override fun save(date: String?) {
                                                // A null date from the dialog throws here.
                                                item.scheduleDate = date!!
                                                ScheduleDatabaseUtil(activity!!.application).updateScheduleData(item)
                                            }
                                            override fun moveUp(schedule: Schedule?) {
                                            }

                                        }
                                    }
                                }
                            },{
                                var cmb = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                var clipData = ClipData.newPlainText("text", item.scheduleContent)
                                // Set it as primary clip data to copy text to system clipboard
                                cmb.setPrimaryClip(clipData);
                            },{
                                var cmb =  mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                val primaryClip = cmb.primaryClip
                                if (primaryClip != null && primaryClip.itemCount > 0) {
                                    // A clip with no text becomes "", which the check below skips.
                                    var addedText = primaryClip.getItemAt(0).text?.toString() ?: ""
                                    if(addedText!="") {
                                        // Pasted text lands on this item's date.
                                        ScheduleDatabaseUtil(activity!!.application).pasteScheduleData(addedText,item.scheduleDate,false)
                                    }
                                }
                            },{
                                ScheduleDatabaseUtil(activity!!.application).deleteSchedule(item)
                            })
                        // x centres an 80dp popup on the touch: at 2x density that is 160px, so a
                        // touch at x=300 gives 220; -yP lifts the drop-down from the row's bottom
                        // up to the touch height.
                        popup.showAsDropDown(helper.itemView,xP-ScreenUtils.dp2px(mContext,80)/2,-yP)
                    }
                    // Consuming the long press keeps the tap listener from also firing.
                    true
                }

            }
        }
    }
}
