/*
 * Shows the schedules that are past due and not yet finished, read from the database as LiveData.
 * Each time the query emits, the list gets a brand-new inner adapter. That adapter binds each row:
 * a tap opens an edit dialog, and the round area toggles completion and saves it. A long press on
 * a non-repeating item opens a popup whose callbacks toggle, reschedule, copy, paste or delete the
 * item. A per-row touch listener records where the finger went down so the popup can appear there.
 */
package peltevex.weekplan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageSwitcher
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OverdueActivity : AppCompatActivity() {
    var important = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.hide()
        setContentView(R.layout.activity_up_com)

        val titleView = findViewById<TextView>(R.id.overdueTitle)
        titleView.text = "过期未结束"
        val mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // Every emission swaps in a fresh adapter instead of updating the old one, so scroll
        // position and row state are rebuilt from the new list.
        ScheduleDatabaseUtil(application).queryAllOverDueScheduleData().observe(this@OverdueActivity,
                Observer { scheduleList ->
                    val mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                    mRecyclerView.adapter = WeekFragmentItemAdapter(scheduleList)
                })
        // The importance filter row is hidden, so this screen always shows the full overdue query.
        val importantLayout= findViewById<RelativeLayout>(R.id.importantClick)
        importantLayout.visibility = View.GONE
    }
    private fun load(important: Boolean) {
        var u: LiveData<List<Schedule>>
        if (important) {
            u = ScheduleDatabaseUtil(application).queryImportantUpComScheduleData()
        } else {
            u = ScheduleDatabaseUtil(application).queryAllUpComScheduleData()
        }
        u.observe(this@OverdueActivity,
                Observer { scheduleList ->
                    val mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                    mRecyclerView.adapter =
                            WeekFragmentItemAdapter(scheduleList)
                })
    }

    /**
     * Takes a View so it can be used as a click handler; it just closes the screen.
     */
    fun onBack(view: View) {
        finish()
    }

    /**
     * Binds one Schedule per row of the upcome_fragment_item_item layout; being inner gives it
     * access to the activity's application and windowManager.
     */
    inner class WeekFragmentItemAdapter(list: List<Schedule>) :
            BaseQuickAdapter<Schedule, BaseViewHolder>(R.layout.upcome_fragment_item_item, list) {
        override fun convert(helper: BaseViewHolder, item: Schedule?) {
            // Last touch position inside the row, used to place the long-press popup
            var touchX = 0
            // Both coordinates are captured by the listeners below and overwritten on every press,
            // so the long-press popup uses the latest ACTION_DOWN.
            var touchY = 0
            helper.setVisible(R.id.round, false)
            helper.setVisible(R.id.line, true)
            helper.itemView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        touchX = event.x.toInt()
                        // Measured from the row's bottom edge; for a 120px row touched at y=30
                        // this gives 90, which later becomes the popup's upward offset.
                        touchY = v.height - event.y.toInt()
                    }
                    // Returning false leaves the event unconsumed, so the click and long-click
                    // listeners still fire.
                    return false
                }
            })
            // item is asserted non-null; a row with an empty scheduleId keeps only the visibility
            // settings above and gets no text or listeners.
            if (item!!.scheduleId.length > 0) {
                helper.setText(R.id.content, item.scheduleContent)
                val updateTime = DateUtils.formatDateTime(
                        DateUtil.parseDateTimeSs(item.updateTime))
                helper.itemView.setOnClickListener {
                    val data = HashMap<String, String>()
                    val dialog = ScheduleDialogAdd(mContext!!,
                            windowManager, -1, data, item, null)
                    dialog.setApplication(application)
                    dialog.show()
                }
                helper.setText(R.id.date, updateTime)
                val round = helper.getView<ImageSwitcher>(R.id.round)
                val roundLL = helper.getView<RelativeLayout>(R.id.roundLL)
                // The icon shows the state at bind time only; toggling below saves the change but
                // does not redraw the icon itself.
                if (item.isEnd) {
                    round!!.setBackgroundResource(R.mipmap.icon_gou)
                } else {
                    round!!.setBackgroundResource(R.mipmap.btn_quan)
                }
                roundLL.setOnClickListener {
                    // Flips the flag on the bound object first, then writes the whole item back.
                    item.isEnd = !item.isEnd
                    ScheduleDatabaseUtil(application).updateScheduleData(item)
                }
                helper.setVisible(R.id.icon_star,item.isImportant)
                helper.itemView.setOnLongClickListener {
                    // Repeating items get no popup, but the long press is still consumed.
                    if (item.repeatId.length == 0) {
                        val p = PopupUtil()
                        // The second argument is -1 when completeTime is empty, otherwise
                        // scheduleType. The five lambdas follow it in order: toggle, reschedule,
                        // copy, paste and delete.
                        val layout = p.weekPopup(
                                mContext!!,
                                if (item.completeTime.length == 0) -1 else item.scheduleType, item.spare1,
                                {item.isEnd = !item.isEnd
                                // Toggling from the popup also resets spare1 to 0, unlike the
                                // round-button toggle.
                                item.spare1 = 0
                                ScheduleDatabaseUtil(application).updateScheduleData(item)},
                                {
                                    //改期
                                    if (item.scheduleType == 0) {
                                        // Rescheduling only works for scheduleType 0; for other
                                        // types this callback does nothing.
                                        val dlg = MonthDialog(mContext, windowManager,item.scheduleDate,null)
                                        dlg.show()
                                        dlg.callBack = object : MonthDialog.CallBack{
                                            override fun save(date: String?) {

                                                // Throws if the dialog returns a null date.
                                                item.scheduleDate = date!!
                                                ScheduleDatabaseUtil(application).updateScheduleData(item)

                                            }

                                            override fun moveUp(sourceSchedule: Schedule?) {

                                            }
                                        }
                                    }
                                },
                                {
                                    val manager = mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    val mClipData = ClipData.newPlainText("text", item.scheduleContent)
                                    manager.setPrimaryClip(mClipData)
                                },
                                {
                                    val manager = mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    val content = manager.primaryClip
                                    // Pastes only when the clipboard has at least one item with
                                    // non-empty text, and it goes onto this item's scheduleDate.
                                    if (content != null && content.itemCount > 0) {
                                        val text = content.getItemAt(0)
                                        val value = text.text?.toString() ?: ""
                                        if (value.length > 0) {
                                            ScheduleDatabaseUtil(application).pasteScheduleData(value,item.scheduleDate,false)
                                        }
                                    }
                                }
                                ,
                                {
                                    ScheduleDatabaseUtil(application).deleteSchedule(item)
                                })
                        // Centres an 80dp-wide offset on the touch. At density 3, touchX=300 gives
                        // 300-240/2=180. The -touchY offset pulls the popup up from the row's
                        // bottom to the touch height.
                        layout.showAsDropDown(helper.itemView, touchX - ScreenUtils.dp2px(mContext, 80) / 2, -touchY)
                    }
                    // Returning true marks the long press as handled, so no click follows it.
                    true
                }
            }
        }
    }
}
