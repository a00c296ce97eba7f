/*
 * Lists the schedules the database reports as expired as of today's date and lets the user act on
 * each one. onCreate loads them into arrayList, which the adapter shows directly and the title
 * counts; every row action that takes a row away goes through drop, so the list, the adapter and
 * the title stay in step. The allEnd button passes the same date to a bulk database call and
 * closes the dialog, and a tap outside the window's bounds also closes it. Rows open an edit
 * dialog on click and a popup menu on long press, placed at the point of the last touch down.
 */
package peltevex.weekplan

import android.app.Application
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ImageSwitcher
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.Date

class ExpiredDialog : Dialog{
    var application: Application
    var windowManager: WindowManager
    /**
     * The adapter is built on this same list object, so any remove or set here changes what the
     * rows show once notifyDataSetChanged runs.
     */
    var arrayList : ArrayList<Schedule> = arrayListOf()
    /**
     * Assigned in onCreate; drop writes to it, so the adapter's handlers must not run before
     * onCreate.
     */
    lateinit var  title: TextView
    /**
     * The application is used to build each ScheduleDatabaseUtil, and the windowManager is only
     * handed on to the child dialogs.
     */
    constructor(context: Context, application: Application, windowManager: WindowManager) : super(context, R.style.dialog_translucent){
        this.application = application
        this.windowManager = windowManager
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCanceledOnTouchOutside(true)
        val view = LayoutInflater.from(context).inflate(R.layout.expire_dialog, null)
        setContentView(view)

        // Attributes are changed after setContentView; with width and height both MATCH_PARENT,
        // the translucent window fills the screen.
        val window = window!!
        val lp = window.attributes
        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window.setAttributes(lp)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        this.title= view.findViewById(R.id.title)
        val allEnd = view.findViewById<TextView>(R.id.allEnd)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val scheduleDatabaseUtil = ScheduleDatabaseUtil(this.application)
        // Today's date, formatted by DateUtil, is the cutoff for the query; results are appended
        // to arrayList, which starts empty.
        val expired = scheduleDatabaseUtil.getDateExpiredScheduleDataData(
            DateUtil.formatDate(
                Date()
            )
        )
        for (schedule in expired) {
            this.arrayList.add(schedule)
        }
        recyclerView.adapter = WeekFragmentItemAdapter(this.arrayList)
        // The title is the fixed text followed by the row count, so 3 expired schedules end it
        // with "= 3".
        title.text="过期未结束 = "+this.arrayList.size

        allEnd.setOnClickListener {
            val scheduleDatabaseUtil = ScheduleDatabaseUtil(this.application)
            // Uses the same formatted date as the load; arrayList is not changed because the
            // dialog is dismissed right after.
            scheduleDatabaseUtil.allEndDateExpiredScheduleData(
                DateUtil.formatDate(
                    Date()
                )
            )
                this.dismiss()
        }

        this.findViewById<View>(R.id.cancel).setOnClickListener { this.dismiss() }

    }
    /**
     * Returning false after dismiss skips the default handling for an outside touch.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isOutOfBounds(context, event)) {
            dismiss()
            return false
        }
        return super.onTouchEvent(event)
    }
    /**
     * Event coordinates are relative to the window, and the slop widens the bounds: with slop 8
     * and a decor width of 1080, x = 1088 counts as inside and x = 1089 as outside.
     */
    private fun isOutOfBounds(context: Context, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
        val decorView = window!!.decorView
        return x < -slop || y < -slop
                || x > decorView.width + slop || y > decorView.height + slop
    }
    /**
     * Inner, so its handlers can reach the dialog's list, title, application and windowManager.
     */
    inner class WeekFragmentItemAdapter : BaseQuickAdapter<Schedule, BaseViewHolder> {
        constructor(list: List<Schedule>) : super(R.layout.expire_item, list){

        }

        /**
         * Takes item's row out of this list and recounts the title. Called before item changes,
         * since the list finds it by equals.
         */
        private fun drop(item: Schedule) {
            this@ExpiredDialog.arrayList.remove(item)
            notifyDataSetChanged()
            this@ExpiredDialog.title.text="过期未结束 = "+this@ExpiredDialog.arrayList.size
        }
        override fun convert(helper: BaseViewHolder, item: Schedule?) {
            helper.setVisible(R.id.line, true)
            helper.setVisible(R.id.line1, true)
            // Fresh per binding and shared by the touch and long-press listeners of that row; y is
            // measured up from the row's bottom edge.
            var       x=0
            var       y=0
            // remember where the item was touched so the popup can open there
            helper.itemView.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    x = event.x.toInt()
                    // With a row height of 120 and a touch at y = 30, y becomes 90, which later
                    // lifts the popup by 90 px from below the row.
                    y = view.height - event.y.toInt()

                }
                // Returning false lets the click and long-click listeners still receive the
                // gesture.
                false
            }
            // Text, date, icons and listeners are set only for items with a non-empty scheduleId.
            if (item!!.scheduleId.isNotEmpty()) {
                helper.setText(R.id.content, item.scheduleContent)
             val   date = DateUtils.formatDateTime(DateUtil.parseDateTimeSs(item.updateTime))

               helper.itemView.setOnClickListener {
                   val scheduleDialogAdd = ScheduleDialogAdd(mContext, this@ExpiredDialog.windowManager, 5, hashMapOf(), item,null)
                   scheduleDialogAdd.setApplication(this@ExpiredDialog.application)
                   scheduleDialogAdd.show()
                   scheduleDialogAdd.setCallBack(object : ScheduleDialogAdd.CallBack {
                       override fun save(tempScheduleDb: Schedule) {
                           // The edited schedule replaces the entry at the holder's current
                           // position, so the row stays in the list.
                           this@ExpiredDialog.arrayList.set(helper.bindingAdapterPosition,tempScheduleDb)
                           this@WeekFragmentItemAdapter.notifyDataSetChanged()
                       }
                   })

               }
                helper.setText(R.id.date, date)
                val   round = helper.getView<ImageSwitcher>(R.id.round)
                val   roundLL = helper.getView<RelativeLayout>(R.id.roundLL)
                // The icon is chosen from isEnd at bind time; it is redrawn only when
                // notifyDataSetChanged rebinds the row.
                round.setBackgroundResource(if (item.isEnd) R.mipmap.icon_gou else  R.mipmap.btn_quan)
                //末尾是否显示对号
                roundLL.setOnClickListener {
                    // Toggling isEnd takes the row out of this list and updates the title count.
                    // The change is then saved to the database.
                    drop(item)
                    item.isEnd = !item.isEnd
                    val scheduleDatabaseUtil = ScheduleDatabaseUtil(this@ExpiredDialog.application)
                    scheduleDatabaseUtil.updateScheduleData(item)
                }
                helper.setVisible(R.id.important, item.isImportant)
                helper.itemView.setOnLongClickListener {
                    // The popup appears only for items with an empty repeatId, but the long press
                    // is consumed either way.
                    if (item.repeatId.isEmpty()) {
                        val   popupUtil = PopupUtil()
                        // When completeTime is empty, -1 is passed in place of scheduleType; the
                        // lambdas after it handle, in order, toggle, move, copy, paste and delete.
                        val popupWindow = popupUtil.weekPopup(
                            mContext!!,if (item.completeTime.isEmpty()) -1 else item.scheduleType,item.spare1, {
                            // As the round does, this takes the row out of the list and recounts.
                            drop(item)
                            item.isEnd = !item.isEnd
                            // Toggling from the menu also resets spare1 to 0, which the round
                            // button does not do.
                            item.spare1=0
                            val scheduleDatabaseUtil = ScheduleDatabaseUtil(this@ExpiredDialog.application)
                            scheduleDatabaseUtil.updateScheduleData(item)
                            },{
                             // Only a one-off schedule (scheduleType 0) opens the date picker;
                             // for any other type it does nothing.
                             if(item.scheduleType==0){
                                val   monthDialog = MonthDialog(mContext, this@ExpiredDialog.windowManager, item.scheduleDate, null)
                                monthDialog.show()
                                monthDialog.callBack = object : MonthDialog.CallBack {
                                    override fun save(date: String?) {
                                        // The moved row leaves this list. A null date from the picker
                                        // throws here.
                                        drop(item)
                                        item.scheduleDate=date!!
                                        val scheduleDatabaseUtil = ScheduleDatabaseUtil(this@ExpiredDialog.application)
                                        scheduleDatabaseUtil.updateScheduleData(item)
                                    }

                                    override fun moveUp(tempScheduleDb: Schedule?) {
                                    }
                                }
                             }
                            },{
                                //do COPY
                                val   clipboard: ClipboardManager = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                // label the data，note that it cannot be null
                                val   clip = ClipData.newPlainText("text",item.scheduleContent)
                                // place the data in clipboard
                                clipboard.setPrimaryClip(clip)
                            },{
                                // Only the first clip item is read; null text counts as empty, and
                                // non-empty text is pasted on this item's scheduleDate without
                                // reloading the list.
                                val   clipboard: ClipboardManager = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                val clip = clipboard.primaryClip
                                if (clip != null && clip.itemCount > 0) {
                                    val clipItem = clip.getItemAt(0)
                                    //get data
                                    val text = clipItem.text?.toString() ?: ""
                                    if(text.isNotEmpty()){
                                        //paste data
                                        val scheduleDatabaseUtil = ScheduleDatabaseUtil(this@ExpiredDialog.application)
                                        scheduleDatabaseUtil.pasteScheduleData(text,item.scheduleDate,false)
                                    }
                                }
                            },{
                                // Deleting does not change the item's fields, so drop can run
                                // after the database call and still find the item by equals.
                                ScheduleDatabaseUtil(this@ExpiredDialog.application).deleteSchedule(item)
                                drop(item)
                            }
                        )
                        // Subtracting half of 80 dp centres that width on the touch x: at density
                        // 3, a touch at x = 300 gives an offset of 300 − 120 = 180.
                        popupWindow.showAsDropDown(helper.itemView, x - ScreenUtils.dp2px(mContext, 80) / 2, -y)
                    }
                    // Returning true stops the click listener from also firing after a long press.
                    true
                }
            }
        }

    }
}
