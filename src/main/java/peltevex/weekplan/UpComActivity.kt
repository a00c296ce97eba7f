/*
 * Shows upcoming schedules in a list, filtered by a star toggle that switches between all and
 * important entries. The load method swaps which database query is observed, and each list it
 * delivers rebuilds the row adapter. Each row binds one schedule: a tap opens an edit dialog, the
 * circle toggles completion, and a long press opens a popup menu at the touch point. Every edit
 * goes through ScheduleDatabaseUtil, and the list on screen changes only when the observed query
 * delivers again.
 */
package peltevex.weekplan

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class UpComActivity : AppCompatActivity() {
    /**
     * Star filter state; false shows every upcoming schedule, true only important ones.
     */
    var important = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.hide()
        setContentView(R.layout.activity_up_com)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        load(important)
        findViewById<RelativeLayout>(R.id.importantClick).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                important = !important
                // The icon is swapped before reloading so it always matches the query that will be
                // observed.
                findViewById<ImageView>(R.id.importantIcon).background = if (important) resources.getDrawable(R.mipmap.btn_xings) else resources.getDrawable(R.mipmap.btn_xing);
                load(important)
            }
        })
    }

    /** The query that fills the list now; load stops it before it observes the next one. */
    private var up: LiveData<List<Schedule>>? = null

    /**
     * Observes the query the star asks for, and only that one. Every delivered list replaces the
     * adapter.
     */
    private fun load(important: Boolean) {
        // Without this, the previous query would keep delivering and could overwrite the list with
        // the wrong filter.
        up?.removeObservers(this)
        up = if (important) {
            ScheduleDatabaseUtil(application).queryImportantUpComScheduleData()
        } else {
            ScheduleDatabaseUtil(application).queryAllUpComScheduleData()
        }
        up!!.observe(this, object : Observer<List<Schedule>> {
            override fun onChanged(list: List<Schedule>?) {
                // The non-null assertion means a null delivery would throw.
                findViewById<RecyclerView>(R.id.recyclerView).adapter = WeekFragmentItemAdapter(list!!)
            }
        })
    }


    fun onBack(view: View) {
        finish()
    }

    inner class WeekFragmentItemAdapter(list: List<Schedule>) :
            BaseQuickAdapter<Schedule, BaseViewHolder>(R.layout.upcome_fragment_item_item, list) {
        override fun convert(helper: BaseViewHolder, item: Schedule?) {
            // Touch point of the latest press on this row, kept for placing the long-press popup.
            var x = 0;
            var y = 0;
            helper.setVisible(R.id.round, false)
            helper.setVisible(R.id.line, true)
            helper.itemView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        x = event.x.toInt()
                        // y is measured up from the row's bottom edge: with a 200 px row touched
                        // at 50 px, y is 150, and the popup's offset of -y lifts it to the touch
                        // height.
                        y = v.height - event.y.toInt()
                    }
                    // Returning false lets the click and long-click listeners still fire after the
                    // position is recorded.
                    return false
                }
            })
            // Only rows with a non-empty scheduleId get text, handlers and icons.
            if (item!!.scheduleId.length > 0) {
                helper.setText(R.id.content, item.scheduleContent)
                val updateTime =
                        DateUtils.formatDateTime(DateUtil.parseDateTimeSs(item.updateTime))
                helper.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val data = HashMap<String, String>()
                        // The dialog gets -1, an empty map and the tapped schedule.
                        val dialog = ScheduleDialogAdd(mContext, getWindowManager(), -1, data, item, null)
                        dialog.setApplication(application)
                        dialog.show()
                    }
                })
                helper.setText(R.id.date, updateTime)
                val round = helper.getView<ImageSwitcher>(R.id.round)
                val roundLL = helper.getView<RelativeLayout>(R.id.roundLL)
                // A finished schedule shows the icon_gou image and an unfinished one the btn_quan
                // image.
                round.setBackgroundResource(if (item.isEnd) R.mipmap.icon_gou else R.mipmap.btn_quan)
                roundLL.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The item is changed in place and then saved, so the row object and the
                        // database agree.
                        item.isEnd = !item.isEnd
                        ScheduleDatabaseUtil(application).updateScheduleData(item)
                    }
                })
                helper.setVisible(R.id.important, item.isImportant)
                helper.itemView.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View?): Boolean {
                        // The popup is offered only for schedules with an empty repeatId, but the
                        // long press is consumed either way.
                        if (item.repeatId.length == 0) {
                            val mPopup = PopupUtil().weekPopup(mContext,
                                    if (item.completeTime.length == 0) -1 else item.scheduleType ,item.spare1
                                    , {
                                // The first action flips completion and also clears spare1 to 0.
                                item.isEnd = !item.isEnd
                                item.spare1 = 0;
                                ScheduleDatabaseUtil(application).updateScheduleData(item)
                            }, {
                                // Only scheduleType 5 gets this action; any other type ignores it.
                                if (item.scheduleType == 5) {
                                    val dlg = MonthDialog(mContext, windowManager, item.scheduleDate, null)
                                    dlg.show()
                                    dlg.callBack = object : MonthDialog.CallBack {
                                        override fun moveUp(schedule: Schedule?) {
                                        }

                                        override fun save(date: String?) {
                                            item.scheduleDate = date!!
                                            ScheduleDatabaseUtil(application).updateScheduleData(item)
                                        }

                                    }
                                }
                            }, {
                                // Copies the schedule's content to the clipboard as plain text.
                                val cm = mContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                val mClipData = ClipData.newPlainText("text", item.scheduleContent)
                                cm.setPrimaryClip(mClipData)
                            }, {
                                //获取剪贴板管理器：
                                val cm = mContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                // 获取剪贴板的剪贴数据集
                                val clipData = cm.primaryClip
                                // The first clip item is pasted as new data on this schedule's
                                // date; null text becomes an empty string, so nothing is pasted.
                                if (clipData != null && clipData.itemCount > 0) {
                                    // 从数据集中获取（粘贴）第一条文本数据
                                    val text = clipData.getItemAt(0).text ?: ""
                                    if (text.toString().length > 0) {
                                        ScheduleDatabaseUtil(application).pasteScheduleData(text.toString(), item.scheduleDate, false)
                                    }
                                }
                            }, {
                                // Deletes this schedule.
                                ScheduleDatabaseUtil(application).deleteSchedule(item)
                            })
                            // The x offset shifts left by half of 80 dp: touched at 300 px with 2x
                            // density, 160 / 2 = 80, giving 220.
                            mPopup.showAsDropDown(helper.itemView, x - ScreenUtils.dp2px(mContext, 80) / 2, -y)
                        }
                        return true
                    }
                });
            }
        }
    }
}
