/*
 * Builds a bottom-anchored input dialog that creates or edits either a one-off schedule entry or a
 * repeating entry, then writes it through ScheduleDatabaseUtil or RepeatDatabaseUtil. The
 * constructor picks its starting state from three sources in priority order: an existing Repeat,
 * else an existing Schedule, else the map of values for a new entry. The type value decides which
 * of repeatWeek, repeatDay, isMonthEnd, repeatMonth, date and isWorkDay get filled. Click handlers
 * let the user change the time, the date for type 5, the importance flag and the work-day choice,
 * and close sends these fields to save. setApplication must be called before saving, since every
 * database write uses application!!.
 */
package peltevex.weekplan

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageSwitcher
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.util.Locale

/**
 * map is only read when both repeat and schedule are null, and then it must be non-null for types
 * -1, 2, 3, 4 and 5, which dereference it with !!.
 */
class ScheduleDialogAdd(context: Context, private val windowManager: WindowManager, private val type: Int,
                        private val map: HashMap<String, String>?, var schedule: Schedule?, var repeat: Repeat?)
    : Dialog(context, R.style.dialog_translucent) {
    private var isEd: Boolean = false
    private var imm: InputMethodManager
    @JvmField var callBack: CallBack? = null
    @JvmField var application: Application? = null
    fun setCallBack(callBack: CallBack?) { this.callBack = callBack }
    fun setApplication(application: Application?) { this.application = application }
    var date: String? = null
    /**
     * -1 means no weekday; types 3 and 4 reset it to -1, and type 2 fills it from the Repeat, the
     * Schedule or the map.
     */
    private var repeatWeek = -1
    /**
     * Day of month used by type 3; -1 marks a month-end entry together with isMonthEnd.
     */
    private var repeatDay: Int = 0
    private var isMonthEnd: Boolean = false
    private var repeatMonth: Int = 0
    private val localBroadcastManager: LocalBroadcastManager
    var isImportant: Boolean = false
    private val repeatDayView: LinearLayout
    private val repeatDayL: LinearLayout
    private val repeatWorkL: LinearLayout
    private val repeatDayText: TextView
    private val repeatDayIS: ImageSwitcher
    private val repeatWorkText: TextView
    private val repeatWorkIS: ImageSwitcher
    /**
     * Holds 0 or 1. It is read from Repeat.spare2 when editing, toggled by the repeatDayL and
     * repeatWorkL handlers, and written back to spare2 or passed to insertRepeatData.
     */
    var isWorkDay: Int = 0

    lateinit var content: EditText
    private val weekDate: TextView
    private val weekTime: TextView
    lateinit var week: TextView
    private val close: TextView
    private val importantSwitcher: ImageSwitcher
    private val importantClick: RelativeLayout
    lateinit var view: View

    interface CallBack {
        fun save(info: Schedule)
    }

    init {
        // Outside touches are also checked by onTouchEvent, which applies its own slop margin
        // before dismissing.
        setCanceledOnTouchOutside(true)
        view = LayoutInflater.from(context).inflate(R.layout.month_input_data, null)
        setContentView(view)
        val attributes = window!!.attributes
        window!!.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        // Type 1 gets the taller window because it is the only type whose branches make
        // repeatDayView visible.
        if (type == 1)
            attributes.height = ScreenUtils.dp2px(context, 280)
        else
            attributes.height = ScreenUtils.dp2px(context, 210)
        window!!.attributes = attributes

        localBroadcastManager = LocalBroadcastManager.getInstance(context)
        repeatDayView = view.findViewById(R.id.repeatDayView)
        repeatDayL = view.findViewById(R.id.repeatDay)
        repeatWorkL = view.findViewById(R.id.repeatWork)
        repeatDayText = view.findViewById(R.id.repeatText)
        repeatDayIS = view.findViewById(R.id.repeatIS)
        repeatWorkText = view.findViewById(R.id.repeatWorkText)
        repeatWorkIS = view.findViewById(R.id.repeatWorkIS)

        content = view.findViewById(R.id.content)
        content.setHorizontallyScrolling(false)
        content.maxLines = Int.MAX_VALUE
        weekDate = view.findViewById(R.id.week_date)
        weekTime = view.findViewById(R.id.week_time)
        week = view.findViewById(R.id.week)
        close = view.findViewById(R.id.close)
        importantSwitcher = view.findViewById(R.id.importantSwitcher)
        importantClick = view.findViewById(R.id.importantClick)
        // An existing Repeat wins over schedule and map. The importance toggle is hidden for it,
        // and the Repeat update path in save never writes isImportant.
        if (repeat != null) {
            importantClick.visibility = View.GONE
            content.setText(repeat!!.repeatContent)
            content.setSelection(repeat!!.repeatContent.length)
            // All-day entries show the fixed all-day label in place of a time; save later compares
            // the time text with that same label to restore allDay.
            weekTime.text = if (repeat!!.allDay) "全天" else repeat!!.repeatTime
            when (type) {
                1 -> {
                    week.text = "每天"
                    repeatDayView.visibility = View.VISIBLE
                    isWorkDay = repeat!!.spare2
                    week.text = if (isWorkDay == 0) "每天" else "工作日"

                    // Exactly one of the two options gets the highlight colour and the checked
                    // icon, chosen by isWorkDay; both click handlers below repeat these four
                    // lines.
                    repeatDayText.setTextColor(context.resources.getColor(if (isWorkDay == 0) R.color.title0 else R.color.gray))
                    repeatDayIS.setBackgroundResource(if (isWorkDay == 0) R.mipmap.icon_gou11 else R.mipmap.icon_quan1)
                    repeatWorkText.setTextColor(context.resources.getColor(if (isWorkDay == 1) R.color.title0 else R.color.gray))
                    repeatWorkIS.setBackgroundResource(if (isWorkDay == 1) R.mipmap.icon_gou11 else R.mipmap.icon_quan1)
                }
                2 -> {
                    week.text = String.format(Locale.CHINA, "每周%s", DateUtils.getNeWeek(repeat!!.repeatWeek))
                    repeatWeek = repeat!!.repeatWeek
                }
                3 -> {
                    repeatWeek = -1
                    // Month-end example: if maxMonthDay(0) returns 30 and the stored day is 31,
                    // the entry becomes month-end with repeatDay -1, while a stored day of 15 is
                    // kept as is.
                    if (DateUtils.maxMonthDay(0) < repeat!!.repeatDay) {
                        week.text = "每月月末"
                        isMonthEnd = true
                        repeatDay = -1
                    } else {
                        week.text = String.format(Locale.CHINA, "每月%d日", repeat!!.repeatDay)
                        repeatDay = repeat!!.repeatDay
                    }
                }
                4 -> {
                    repeatWeek = -1
                    week.text = String.format(Locale.CHINA, "每年%s", DateUtil.formatDateMMDD(DateUtil.parseDate(repeat!!.repeatDate)))
                    date = repeat!!.repeatDate
                    repeatMonth = repeat!!.repeatMonth
                }
            }
        } else if (schedule != null) {
            content.setText(schedule!!.scheduleContent)
            content.setSelection(schedule!!.scheduleContent.length)
            isImportant = schedule!!.isImportant
            importantSwitcher.setBackgroundResource(if (isImportant ) R.mipmap.btn_xings else R.mipmap.btn_xing)
            weekTime.text = if (schedule!!.allDay) "全天" else schedule!!.scheduleTime
            // This default label is overwritten by every type handled in the when below, so only
            // other type values keep it.
            week.text = String.format(Locale.CHINA, "%s-%s %s",
                    schedule!!.scheduleMonth, schedule!!.scheduleDay,
                    DateUtils.getWeek(DateUtils.getWeek(DateUtil.parseDate(schedule!!.scheduleDate))))
            when (type) {
                -1 -> {
                    date = schedule!!.scheduleDate
                    importantClick.visibility = View.VISIBLE
                    week.text = "待办事项"
                    weekDate.visibility = View.GONE
                    weekTime.visibility = View.GONE
                }
                0, 5 -> {
                    date = schedule!!.scheduleDate
                    importantClick.visibility = View.VISIBLE
                    // substring(5) drops the first five characters of date, so date must be at
                    // least five characters long or this throws.
                    week.text=String.format(Locale.CHINA,"%s %s",date!!.substring(5),DateUtil.Week(date))
                }
                1 -> week.text = "每天"
                2 -> {
                    week.text = String.format(Locale.CHINA, "每%s", DateUtils.getWeek(schedule!!.scheduleWeek))
                    repeatWeek = schedule!!.scheduleWeek
                }
                3 -> {
                    repeatWeek = -1
                    if (DateUtils.maxMonthDay(0) < schedule!!.scheduleDay) {
                        week.text = "每月月末"
                        isMonthEnd = true
                        repeatDay = -1
                    } else {
                        week.text = String.format(Locale.CHINA, "每月%d日", schedule!!.scheduleDay)
                        repeatDay = schedule!!.scheduleDay
                    }
                }
                4 -> {
                    repeatWeek = -1
                    week.text = String.format(Locale.CHINA, "每年%s", DateUtil.formatDateMMDD(DateUtil.parseDate(schedule!!.scheduleDate)))
                    date = schedule!!.scheduleDate
                    repeatMonth = schedule!!.scheduleMonth
                }
            }
        } else {
            when (type) {
                -1 -> {
                    // New entries take their values from map; a missing key makes the !! or
                    // parseInt throw.
                    date = map!!["date"]
                    importantClick.visibility = View.VISIBLE
                    week.text = "待办事项"
                    weekDate.visibility = View.GONE
                    weekTime.visibility = View.GONE
                }
                1 -> {
                    week.text = "每天"
                    repeatDayView.visibility = View.VISIBLE
                }
                2 -> {
                    week.text = String.format(Locale.CHINA, "每%s", map!!["week"])
                    // WeekI converts the map's week value into the number stored as repeatWeek.
                    repeatWeek = DateUtil.WeekI(map!!["week"]!!)
                }
                3 -> {
                    repeatWeek = -1
                    if (DateUtils.maxMonthDay(0) < Integer.parseInt(map!!["day"]!!)) {
                        week.text = "每月月末"
                        isMonthEnd = true
                        repeatDay = -1
                    } else {
                        week.text = String.format(Locale.CHINA, "每月%s日", map!!["day"])
                        repeatDay = Integer.parseInt(map!!["day"]!!)
                    }
                }
                4 -> {
                    repeatWeek = -1
                    week.text = String.format(Locale.CHINA, "每年%s", map!!["date"])
                    date = map!!["date"]
                    // repeatMonth is the integer before the first dash, so a date value starting
                    // with 11- gives 11; a non-numeric prefix throws NumberFormatException.
                    repeatMonth = Integer.parseInt(map!!["date"]!!.split("-".toRegex()).toTypedArray()[0])
                }
                5 -> {
                    date = map!!["date"]
                    importantClick.visibility = View.VISIBLE
                    week.text=String.format(Locale.CHINA,"%s %s",date!!.substring(5),DateUtil.Week(date))
                }
            }
        }

        imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Asks the window to show the keyboard whenever it gains focus, alongside the explicit
        // showSoftInput calls.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        content.setOnClickListener { imm.showSoftInput(content, 0) }
        // One TimeDialog serves both weekDate and weekTime. Its save writes the chosen text into
        // weekTime, which save(content) reads back later.
        val dialog = TimeDialog(context, windowManager, -1, "")
        dialog.setCallBack(object : TimeDialog.CallBack {
            override fun save(info: String) {
                weekTime.text = info
            }
        })
        weekDate.setOnClickListener { dialog.show() }
        week.setOnClickListener {
            // Only type 5 lets the date be changed. The picked date replaces both date and the
            // label, so a later save inserts the entry with the new date.
            if (type == 5) {
                val monthDialog=MonthDialog(context,windowManager,date,null)
                monthDialog.show()
                monthDialog.callBack=object : MonthDialog.CallBack{
                    override fun save(date: String?) {
                        this@ScheduleDialogAdd.date = date
                        week.text=String.format(Locale.CHINA,"%s %s",date!!.substring(5),DateUtil.Week(date))
                    }
                    override fun moveUp(event: Schedule?) {}
                }
            }
        }
        weekTime.setOnClickListener { dialog.show() }
        // Focus and the keyboard request run 100 ms later on the view's message queue, after this
        // constructor has finished.
        content.postDelayed(object : Runnable {
            override fun run() {
                content.isFocusable = true
                content.isFocusableInTouchMode = true
                content.requestFocus()
                imm.showSoftInput(content, 0)
            }
        }, 100)

        // The toggled flag is only persisted for Schedule edits and new entries, because the
        // Repeat update path does not read it.
        importantClick.setOnClickListener{
            isImportant = !isImportant
            importantSwitcher.setBackgroundResource(if(isImportant) R.mipmap.btn_xings else R.mipmap.btn_xing)
        }
        repeatDayL.setOnClickListener {
            isWorkDay = 0
            week.text = "每天"
            repeatDayText.setTextColor(context.resources.getColor(if (isWorkDay == 0) R.color.title0 else R.color.gray))
            repeatDayIS.setBackgroundResource(if (isWorkDay == 0) R.mipmap.icon_gou11 else R.mipmap.icon_quan1)
            repeatWorkText.setTextColor(context.resources.getColor(if (isWorkDay == 1) R.color.title0 else R.color.gray))
            repeatWorkIS.setBackgroundResource(if (isWorkDay == 1) R.mipmap.icon_gou11 else R.mipmap.icon_quan1)
        }
        repeatWorkL.setOnClickListener {
            isWorkDay = 1
            week.text = "工作日"
            repeatDayText.setTextColor(context.resources.getColor(if (isWorkDay == 0) R.color.title0 else R.color.gray))
            repeatDayIS.setBackgroundResource(if (isWorkDay == 0) R.mipmap.icon_gou11 else R.mipmap.icon_quan1)
            repeatWorkText.setTextColor(context.resources.getColor(if (isWorkDay == 1) R.color.title0 else R.color.gray))
            repeatWorkIS.setBackgroundResource(if (isWorkDay == 1) R.mipmap.icon_gou11 else R.mipmap.icon_quan1)
        }
        // close acts as the save button: it goes through the empty-text check in save() rather
        // than just dismissing.
        close.setOnClickListener { save() }
    }

    /**
     * Trims characters up to and including ' ' from both ends. Empty or all-whitespace text gives
     * an empty result, which shows the toast instead of saving.
     */
    private fun save() {
        val text = content.text.toString()
        val content = text.trim { it <= ' ' }
        if (content.isEmpty())
            Toast.makeText(context,"内容不能为空",Toast.LENGTH_SHORT).show()
        else {
            // With isEd true, the unchanged schedule goes to callBack with no database write, so
            // callBack and schedule must both be non-null in that case.
            if (isEd) {
                dismiss()
                callBack!!.save(schedule!!)
            } else
                save(content)
        }
    }
    /**
     * Every exit path ends here, including save, the back key and outside touches, so the keyboard
     * is always hidden before the window closes.
     */
    override fun dismiss() {
        imm.hideSoftInputFromWindow(content.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        super.dismiss()
    }
    /**
     * Updates a Repeat or Schedule being edited in place; otherwise it inserts a new row whose
     * kind depends on type. It dismisses the dialog when done.
     */
    private fun save(content: String) {
        // This local shadows the field. Comparing it with the all-day label gives allDay, and an
        // all-day entry stores an empty time string.
        val weekTime = weekTime.text.toString()
        if (repeat != null) {
            repeat!!.allDay = weekTime == "全天"
            repeat!!.repeatTime = if (weekTime == "全天") "" else weekTime
            repeat!!.repeatContent = content
            repeat!!.spare2 = isWorkDay
            RepeatDatabaseUtil(application!!).updateRepeatData(repeat!!)
        } else if (schedule != null) {
            schedule!!.allDay = weekTime == "全天"
            schedule!!.scheduleTime = if (weekTime == "全天") "" else weekTime
            schedule!!.scheduleContent = content
            schedule!!.isImportant = isImportant
            ScheduleDatabaseUtil(application!!).updateScheduleData(schedule!!)
        } else {
            // Type -1 is always stored as all-day with the fixed label and true as the last
            // argument; type 5 stores the chosen time and false.
            if (type == -1) {
                ScheduleDatabaseUtil(application!!).insertScheduleData(content, date!!, "全天", true,isImportant,true)
            } else if(type==5){
                ScheduleDatabaseUtil(application!!).insertScheduleData(content, date!!, if (weekTime != "全天") weekTime else "", weekTime == "全天",isImportant ,false)
            }else {
                // Every other type becomes a repeat row. Among these, only type 4 sets date, so
                // for the others date is passed as null.
                RepeatDatabaseUtil(application!!).insertRepeatData(content, date, if (weekTime != "全天") weekTime else "", type, repeatWeek, repeatDay, repeatMonth, weekTime == "全天",isImportant, isMonthEnd, isWorkDay)
            }
        }
        dismiss()
    }
    /**
     * The dismiss call routes through the override above so the keyboard is hidden on the back key
     * as well.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        dismiss()
    }
    /**
     * A touch outside the window, widened by the touch slop, dismisses the dialog and is reported
     * as not handled.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isOutOfBounds(context,event)) {
            dismiss()
            return false
        }
        return super.onTouchEvent(event)
    }
    /**
     * 判断动作是否最外层
     */
    private fun isOutOfBounds(context: Context, event: MotionEvent): Boolean {
        // Coordinates are relative to the window, so negative values or values past the decor
        // view's size lie outside it. Example: with a slop of 8 and a width of 1080, x = 1085
        // counts as inside and x = 1089 as outside.
        val x = event.x.toInt()
        val y = event.y.toInt()
        val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
        val decorView = window!!.decorView
        return x < -slop || y < -slop || x > decorView.width + slop || y > decorView.height + slop
    }
}
