/*
 * Shows repeating schedule entries in one scrolling list of four sections: every day, each
 * weekday, each day of the month plus a month-end row, and each month of the year. Each section
 * adapter binds a RepeatDatabaseUtil query per row through observeRow and fills the row's nested
 * RecyclerView with an ItemAdapter. The headerClick flags are shared state: clickHead flips a
 * section's flag and shows or hides the views that bindRow collected, and showCount writes totals
 * onto a collapsed header. Row and entry taps open ScheduleDialogAdd; year rows first pick a date
 * in CalendarDialog. A long press opens a popup with toggle, copy, paste and delete actions.
 */
package peltevex.weekplan

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 * Holds the day, week, month and year sections in one list; the Size fields add up the latest
 * count of each row's query in their section.
 */
class RepeatFragment : Fragment() {
    /**
     * Each total is reassigned whenever any row of its section receives query data, and is passed
     * straight to showCount.
     */
    private var monthSize: Int = 0
    private var weekSize: Int = 0
    private var yearSize: Int = 0
    /**
     * One label per WeekAdapter row, Monday first; a row's position, 0 to 6, is also the slot
     * passed to queryWeekRepeatData, so the order matters.
     */
    private val weeks = arrayListOf("周一","周二","周三","周四","周五","周六","周日")
    /**
     * True means the section is expanded. Readers use headerClick[key]!!, so only the four keys
     * put in onViewCreated may be used; any other key would throw.
     */
    private val headerClick = HashMap<String,Boolean>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.repeat_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every section starts expanded, and the flags must exist before any convert runs because
        // each one reads its flag with !!.
        headerClick.put("day",true)
        headerClick.put("week",true)
        headerClick.put("month",true)
        headerClick.put("year",true)

        // Twelve items, 0 to 11: the year rows show item + 1 as the month label and pass the
        // position to queryMonthRepeatData.
        val years = arrayListOf<Int>()
        for (i in 0..11){
            years.add(i)
        }

        val months = arrayListOf<Int>()
        // The range is inclusive, so the list holds maxMonthDay(0) + 1 items, and MonthAdapter
        // treats the last one as the month-end row. For example, if it returns 31, items 0 to 30
        // show 1日 to 31日 and item 31 shows 月末.
        for (i in 0..DateUtils.maxMonthDay(0)){
            months.add(i)
        }

        val dayAdapter = DayAdapter()
        val weekAdapter = WeekAdapter(weeks)
        val monthAdapter = MonthAdapter(months)
        val yearAdapter = YearAdapter(years)

        // ConcatAdapter keeps positions per child adapter, so bindingAdapterPosition in each
        // convert counts from 0 within its own section. The row-0 header checks and the query slot
        // numbers depend on this.
        val concatAdapter = ConcatAdapter(dayAdapter,weekAdapter,monthAdapter,yearAdapter)

        // activity!! throws if the fragment is not attached; here it runs during view creation.
        requireView().findViewById<RecyclerView>(R.id.repeatRecyclerView).layoutManager = LinearLayoutManager(activity!!)
        requireView().findViewById<RecyclerView>(R.id.repeatRecyclerView).adapter = concatAdapter
    }

    /**
     * Flips a section's flag and sets the visibility of every view bindRow collected for it. The
     * header is restyled only when the click comes from the section's first row. Collapsed, the
     * round becomes full-width bracketed text with the expand view shown. Expanded, it becomes an
     * 80dp round with the name, and the expand view is hidden.
     */
    fun clickHead(mContext: Context, type:String, name:String, views:ArrayList<View>, helper: BaseViewHolder, round: TextView, expand: View, recyclerView: RecyclerView) {
        // Callers pass only "day", "week", "month" or "year"; any other type would throw here.
        headerClick.put(type, !headerClick[type]!!)
        for (view in views){
            view.visibility = if (headerClick[type]!!) View.VISIBLE else View.GONE
        }
        // Only the first row's round is visible, so only a click from that holder restyles the
        // header.
        if (helper.bindingAdapterPosition == 0){
            if (!headerClick[type]!!){
                round.background = null
                // The leading "[" is what showCount looks for, so counts appear only while
                // collapsed. After collapsing, the header reads "[每周]" until the section's next
                // query emission, which turns it into, for example, "[每周=3]".
                round.text = "[${name}]"
                round.setTextColor(mContext.resources.getColor(R.color.line))
                val params : LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(0,ScreenUtils.dp2px(mContext,40),0,0)
                round.layoutParams = params
                expand.visibility = View.VISIBLE
            }else{
                // Restores the round look; the later bottom margin of 20dp separates the header
                // from the first row.
                round.background = mContext.resources.getDrawable(R.drawable.leftcolor_round)
                round.text = name
                round.setTextColor(mContext.resources.getColor(R.color.textColor))
                val params : LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    ScreenUtils.dp2px(mContext,80), ScreenUtils.dp2px(mContext,80))
                params.setMargins(0,ScreenUtils.dp2px(mContext,40),0,ScreenUtils.dp2px(mContext,20))
                round.layoutParams = params
                expand.visibility = View.GONE
            }
        }
    }

    /**
     * A single row, "每天", so that row is both the header row and the last row, carrying the round
     * and the closing line.
     */
    inner class DayAdapter : BaseQuickAdapter<String,BaseViewHolder>(
        R.layout.repeat_day_fragment_item, arrayListOf("每天")) {
        /**
         * The day section's collected views, handed to clickHead for toggling.
         */
        val views = ArrayList<View>()
        @SuppressLint("ClickableViewAccessibility")
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.week,item)
            val round = helper.getView<TextView>(R.id.weekRound)
            val contentView = helper.getView<LinearLayout>(R.id.contentView)
            val line = helper.getView<View>(R.id.week_line)
            val line1 = helper.getView<View>(R.id.week_line1)
            val expand = helper.getView<View>(R.id.expand)
            // contentView and line belong to every row, while line1 is the closing line, kept only
            // on the section's last row.
            views.bindRow(headerClick["day"]!!, helper.bindingAdapterPosition == itemCount - 1, line1, contentView, line)
            if (helper.bindingAdapterPosition == 0){
                round.visibility = View.VISIBLE
            }else{
                round.visibility = View.GONE
            }
            val recyclerView = helper.getView<RecyclerView>(R.id.weekItemRecyclerView)
            // The round and the expand view both toggle the same section.
            round.setOnClickListener {
                clickHead(mContext,"day","每天",views,helper,round,expand,recyclerView)
            }
            expand.setOnClickListener {
                clickHead(mContext,"day","每天",views,helper,round,expand,recyclerView)
            }
            // Tapping the left part opens the add dialog with type 1 and the row label under
            // "day"; the other sections use types 2, 3 and 4.
            helper.setOnClickListener(R.id.left) {
                val map = HashMap<String,String>()
                map["day"] = item!!
                ScheduleDialogAdd(mContext,activity!!.windowManager,1,map,null,null).apply {
                    this.setApplication(activity!!.application)
                    show()
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(activity)
            // Recycled holders keep their nested RecyclerView, so without this check each bind
            // would stack another divider.
            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(mContext)
                    .colorResId(R.color.line).size(2).build())
            // Each bind builds a new query; observeRow first detaches the query this holder
            // observed before, so updates for an old slot stop reaching this row.
            RepeatDatabaseUtil(activity!!.application).queryEveryDayRepeatData().observeRow(helper, viewLifecycleOwner, {
                // The list is mutated below when the placeholder is added, so it is cast to
                // ArrayList; the cast throws if the query delivers another list type.
                val items = it as ArrayList<Repeat>
                // The count is taken before the placeholder is added, so an empty result counts 0,
                // and showCount then leaves the header unchanged.
                round.showCount("每天", it.size)
                if (it.isEmpty()) {
                    // ItemAdapter treats an item with an empty repeatId as no entry: it leaves the
                    // text unset, sets no long press, and passes null to the dialog. The row
                    // therefore still has something to tap.
                    items.add(Repeat())
                }
                val map = HashMap<String,String>()
                map["day"] = item!!
                recyclerView.adapter = ItemAdapter(items, map, type = 1)
            })
        }
    }

    /**
     * Seven rows from weeks; row i queries weekday slot i.
     */
    inner class WeekAdapter(list: MutableList<String>) : BaseQuickAdapter<String,BaseViewHolder>(
        R.layout.repeat_week_fragment_item, list) {
        val views = ArrayList<View>()
        /** The header round of row 0, where the collapsed section shows its count. */
        var head: TextView? = null
        /** The last count each row's query gave, by row. */
        val sizes = HashMap<String, Int>()
        @SuppressLint("ClickableViewAccessibility")
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.week,item)
            val round = helper.getView<TextView>(R.id.weekRound)
            val contentView = helper.getView<LinearLayout>(R.id.contentView)
            val line = helper.getView<View>(R.id.week_line)
            val line1 = helper.getView<View>(R.id.week_line1)
            val expand = helper.getView<View>(R.id.expand)
            views.bindRow(headerClick["week"]!!, helper.bindingAdapterPosition == itemCount - 1, line1, contentView, line)
            if (helper.bindingAdapterPosition == 0){
                round.visibility = View.VISIBLE
                // Kept so that observers on the other rows can write the section total onto the
                // header.
                head = round
            }else{
                round.visibility = View.GONE
            }
            val recyclerView = helper.getView<RecyclerView>(R.id.weekItemRecyclerView)
            round.setOnClickListener {
                clickHead(mContext,"week","每周",views,helper,round,expand,recyclerView)
            }
            expand.setOnClickListener {
                clickHead(mContext,"week","每周",views,helper,round,expand,recyclerView)
            }
            helper.setOnClickListener(R.id.left) {
                val map = HashMap<String,String>()
                map["week"] = item!!
                ScheduleDialogAdd(mContext,activity!!.windowManager,2,map,null,null).apply {
                    this.setApplication(activity!!.application)
                    show()
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(activity)
            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(mContext)
                    .colorResId(R.color.line).size(2).build())
            // The slot is the row's position within the week section, 0 for Monday through 6 for
            // Sunday.
            val weekRepeatData = RepeatDatabaseUtil(activity!!.application).queryWeekRepeatData(helper.bindingAdapterPosition)
            weekRepeatData.observeRow(helper, viewLifecycleOwner, {
                // Each row's latest count replaces its previous one, so the total is the sum over
                // the rows seen so far.
                sizes[item!!] = it.size
                // For example, Monday 2 and Wednesday 1 give 3; if Monday later emits 0, the total
                // becomes 1.
                weekSize = sizes.values.sum()
                val items = it as ArrayList<Repeat>
                // The count goes to the header on row 0.
                head.showCount("每周", weekSize)
                if (it.isEmpty()) {
                    items.add(Repeat())
                }
                val map = HashMap<String,String>()
                map["week"] = item!!
                recyclerView.adapter = ItemAdapter(items, map, type = 2)
            })
        }
    }


    /**
     * Rows are days of the month, with the final item as the month-end row; sizes are keyed by
     * item, and their sum is the section total.
     */
    inner class MonthAdapter(list: MutableList<Int>) : BaseQuickAdapter<Int,BaseViewHolder>(
        R.layout.repeat_month_fragment_item, list) {
        val views = ArrayList<View>()
        var head: TextView? = null
        val sizes = HashMap<Int, Int>()
        @SuppressLint("ClickableViewAccessibility")
        override fun convert(helper: BaseViewHolder, item: Int?) {
            val round = helper.getView<TextView>(R.id.monthRound)
            val contentView = helper.getView<LinearLayout>(R.id.contentView)
            val line = helper.getView<View>(R.id.week_line)
            val line1 = helper.getView<View>(R.id.week_line1)
            val expand = helper.getView<View>(R.id.expand)
            views.bindRow(headerClick["month"]!!, helper.bindingAdapterPosition == itemCount - 1, line1, contentView, line)
            if (helper.bindingAdapterPosition == 0){
                round.visibility = View.VISIBLE
                head = round
            }else{
                round.visibility = View.GONE
            }
            // The last row is labelled month end and queries a separate slot; every other row
            // shows its 1-based day number.
            if (helper.bindingAdapterPosition == itemCount - 1) {
                helper.setText(R.id.day, "月末")
            } else {
                helper.setText(R.id.day, String.format(
                    java.util.Locale.CHINA, "%d日", item!! + 1
                ))
            }
            val recyclerView = helper.getView<RecyclerView>(R.id.weekItemRecyclerView)
            round.setOnClickListener {
                clickHead(mContext,"month","每月",views,helper,round,expand,recyclerView)
            }
            expand.setOnClickListener {
                clickHead(mContext,"month","每月",views,helper,round,expand,recyclerView)
            }
            helper.setOnClickListener(R.id.left) {
                val map = HashMap<String,String>()
                // The dialog's "day" is item + 1, the number shown on a numbered row; for example,
                // item 4 gives "5".
                map["day"] = (item!! + 1).toString()
                ScheduleDialogAdd(mContext,activity!!.windowManager,3,map,null,null).apply {
                    this.setApplication(activity!!.application)
                    show()
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(activity)
            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(mContext)
                    .colorResId(R.color.line).size(2).build())
            // Numbered rows query their own position, so row 4 queries day slot 4, shown as 5日;
            // the month-end row queries -2.
            val queryMonthRepeatData = RepeatDatabaseUtil(activity!!.application).queryDayRepeatData(if (helper.bindingAdapterPosition == itemCount - 1)-2 else helper.bindingAdapterPosition)
            queryMonthRepeatData.observeRow(helper, viewLifecycleOwner, {
                // Keyed by item so a rebind of the same day replaces its previous count instead of
                // adding to it.
                sizes[item!!] = it.size
                monthSize = sizes.values.sum()
                val items = it as ArrayList<Repeat>
                head.showCount("每月", monthSize)
                if (it.isEmpty()) {
                    items.add(Repeat())
                }
                val map = HashMap<String,String>()
                map["day"] = (item!! + 1).toString()
                recyclerView.adapter = ItemAdapter(items, map, type = 3)
            })
        }
    }

    /**
     * Twelve rows, one per month; row i queries month slot i and is labelled i + 1 with 月.
     */
    inner class YearAdapter(list: MutableList<Int>) : BaseQuickAdapter<Int,BaseViewHolder>(
        R.layout.repeat_year_fragment_item,list) {
        val views = ArrayList<View>()
        var head: TextView? = null
        val sizes = HashMap<Int, Int>()
        @SuppressLint("ClickableViewAccessibility")
        override fun convert(helper: BaseViewHolder, item: Int?) {
            val round = helper.getView<TextView>(R.id.yearRound)
            val contentView = helper.getView<LinearLayout>(R.id.contentView)
            val line = helper.getView<View>(R.id.week_line)
            val line1 = helper.getView<View>(R.id.week_line1)
            val expand = helper.getView<View>(R.id.expand)
            views.bindRow(headerClick["year"]!!, helper.bindingAdapterPosition == itemCount - 1, line1, contentView, line)
            if (helper.bindingAdapterPosition == 0) {
                round.visibility = View.VISIBLE
                head = round
            } else {
                round.visibility = View.GONE
            }
            helper.setText(R.id.month, String.format(
                java.util.Locale.CHINA, "%d月", item!! + 1))

            val recyclerView = helper.getView<RecyclerView>(R.id.weekItemRecyclerView)

            round.setOnClickListener {
                clickHead(mContext,"year","每年",views,helper,round,expand,recyclerView)
            }
            expand.setOnClickListener {
                clickHead(mContext,"year","每年",views,helper,round,expand,recyclerView)
            }
            helper.setOnClickListener(R.id.left) {
                // The calendar is opened for the row's 1-based month; the chosen date string
                // becomes "date" in a type 4 add dialog.
                CalendarDialog(mContext,activity!!.windowManager,"${item + 1}",-1,null).run {
                    show()
                    setCallBack(object : CalendarDialog.CallBack {
                        override fun save(s: String?) {
                            val hashMap = HashMap<String, String>()
                            hashMap["date"] = s!!
                            ScheduleDialogAdd(mContext, activity!!.windowManager, 4, hashMap, null,null).apply {
                                this.setApplication(activity!!.application)
                                show()
                            }
                        }

                    })

                }

            }
            recyclerView.layoutManager = LinearLayoutManager(activity)
            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(mContext)
                    .colorResId(R.color.line).size(2).build())
            // The slot is the row position, so the first row, labelled 1月, queries slot 0.
            val queryMonthRepeatData = RepeatDatabaseUtil(activity!!.application).queryMonthRepeatData(helper.bindingAdapterPosition)
            queryMonthRepeatData.observeRow(helper, viewLifecycleOwner, {
                sizes[item!!] = it.size
                yearSize = sizes.values.sum()
                val items = it as ArrayList<Repeat>
                head.showCount("每年", yearSize)
                if (it.isEmpty()) {
                    items.add(Repeat())
                }
                // Year entries get an empty map plus the 1-based month string, which ItemAdapter
                // needs to reopen the calendar for type 4.
                recyclerView.adapter = ItemAdapter(items,HashMap(),"${item+1}",4)
            })
        }
    }

    /**
     * Lists the entries of one section row. map carries the row key forwarded to the dialogs,
     * month is used only for type 4, and type selects the dialog path on click.
     */
    inner class ItemAdapter(list: List<Repeat>, var map: HashMap<String, String>, var month: String = "", var type:Int = 0) : BaseQuickAdapter<Repeat,BaseViewHolder>(
        R.layout.week_fragment_item_item, list) {
        @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: Repeat?) {
            // The round marker of the shared item layout is hidden for repeat entries.
            helper.setVisible(R.id.round,false)
            // The touch position is recorded for placing the popup: x from the left edge and y
            // from the bottom of the row.
            var x = 0
            var y = 0
            helper.itemView.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    x = event.x.toInt()
                    // Measured from the bottom because showAsDropDown places the popup below the
                    // anchor, and an offset of -y lifts it back to the finger. For example, in a
                    // 150px row touched at 50px, y is 100, so the popup's top lands at the touch
                    // point.
                    y = v.height - event.y.toInt()
                }
                // Returning false lets the click and long-click listeners still receive the
                // gesture.
                false
            }
            helper.itemView.setOnClickListener {
                // For the placeholder item the dialogs get null instead of a Repeat.
                val repeat = if (item!!.repeatId.isEmpty()) null else item
                // Types 1 to 3 open the add dialog directly with the row's map, while type 4 first
                // asks for a date in the calendar.
                when(type){
                    1-> {
                        ScheduleDialogAdd(mContext, activity!!.windowManager, type, map, null,repeat).apply {
                            this.setApplication(activity!!.application)
                            show()
                        }
                    }
                    2-> {
                        ScheduleDialogAdd(mContext, activity!!.windowManager, type, map, null,repeat).apply {
                            this.setApplication(activity!!.application)
                            show()
                        }
                    }
                    3-> {
                        ScheduleDialogAdd(mContext, activity!!.windowManager, type, map, null,repeat).apply {
                            this.setApplication(activity!!.application)
                            show()
                        }
                    }
                    4-> {
                        CalendarDialog(mContext,activity!!.windowManager,month,-1,null).run {
                            show()
                            setCallBack(object :CalendarDialog.CallBack{
                                override fun save(s: String?) {
                                    val hashMap = HashMap<String,String>()
                                    hashMap["date"] = s!!
                                    ScheduleDialogAdd(mContext,activity!!.windowManager,type,hashMap,null,repeat).apply {
                                        this.setApplication(activity!!.application)
                                        show()
                                    }
                                }
                            })
                        }
                    }
                }
            }
            // Only real entries get text, colours and the long-press popup.
            if (item!!.repeatId.isNotEmpty()) {
                helper.setText(R.id.content, item.repeatContent)
                if (item.spare2 == 1) {
                    helper.setVisible(R.id.workDay, true)
                    helper.setText(R.id.workDay, "工作日")
                }
                val date = if (item.allDay) "全天" else item.repeatTime
                helper.setText(R.id.date, date)
                // Year entries prefix the time with the second dash-separated part of repeatDate;
                // for example, "03-12" with 08:00 gives "12 08:00". Dates without a dash keep the
                // plain time.
                if (item.repeatType == 4 && item.repeatDate.split("-").size >= 2) helper.setText(
                    R.id.date,
                    "${item.repeatDate.split("-")[1]} $date"
                )
                // Entries marked as ended are grey, and the others are black.
                helper.setTextColor(
                    R.id.content,
                    mContext.resources.getColor(
                        if (item.isEnd) R.color.gray else R.color.black,
                        null
                    )
                )
                // Important entries get a highlighted background on the item's left view, and the
                // others stay white.
                helper.setBackgroundColor(
                    R.id.week_item_l,
                    mContext.resources.getColor(
                        if (item.isImportant) R.color.sunday_txt1 else R.color.white,
                        null
                    )
                )
                helper.itemView.setOnLongClickListener {
                    val clipboardManager =
                        mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clipboard is read once, when the popup opens: repeatPopup receives 0 if
                    // it holds at least one item and -1 otherwise, and the paste action later uses
                    // this same snapshot.
                    val primaryClip = clipboardManager.primaryClip
                    PopupUtil().repeatPopup(
                        mContext,
                        if (primaryClip != null && primaryClip.itemCount > 0) 0 else -1,
                        item.isEnd,
                        {
                            // Flips the ended flag on the bound item and writes the whole item
                            // back.
                            item.isEnd = !item.isEnd
                            RepeatDatabaseUtil(activity!!.application).updateRepeatData(item)

                        },
                        {
                            val copyClipboard =
                                mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // Copies only the entry's content, as plain text.
                            val mClipData = ClipData.newPlainText("text", item.repeatContent)
                            copyClipboard.primaryClip = mClipData
                        },
                        {
                            if (primaryClip != null && primaryClip.itemCount > 0) {
                                val clipItem = primaryClip.getItemAt(0)
                                // Clip items without text give an empty string, so nothing is
                                // pasted.
                                val pasteString = clipItem.text?.toString() ?: ""
                                if (pasteString.isNotEmpty()) {
                                    // Year entries ask for a new date and store it under "date" in
                                    // this adapter's map before pasting. For year rows, that map
                                    // is the empty one created in YearAdapter. Other types paste
                                    // with the entry's own repeatDate and type.
                                    if (item.repeatType == 4){
                                        CalendarDialog(mContext,activity!!.windowManager,month.toString(),-1,null).run {
                                            show()
                                            setCallBack(object :CalendarDialog.CallBack{
                                                override fun save(s: String?) {
                                                    map["date"] = s!!
                                                    RepeatDatabaseUtil(activity!!.application).pasteRepeatData(pasteString, s, item.repeatType,map)
                                                }

                                            })
                                        }
                                    }else
                                        RepeatDatabaseUtil(activity!!.application).pasteRepeatData(pasteString, item.repeatDate, item.repeatType,map)
                                }
                            }
                        },
                        {
                            // Deletes the long-pressed entry.
                            RepeatDatabaseUtil(activity!!.application).deleteRepeatData(item)
                        }
                    ).showAsDropDown(helper.itemView, x - ScreenUtils.dp2px(mContext, 80) / 2, -y)
                    // Returning true consumes the long press, so the click listener does not also
                    // open a dialog.
                    true
                }
            }
        }
    }
}

/**
 * Observes a section row's query, first stopping the query that the same row observed when it was
 * bound before, so a recycled row lists only its own slot's repeats.
 */
fun <T> LiveData<T>.observeRow(helper: BaseViewHolder, owner: LifecycleOwner, observer: Observer<T>) {
    (helper.itemView.getTag(R.id.weekItemRecyclerView) as LiveData<*>?)?.removeObservers(owner)
    // The holder's root view stores the current query under the tag key R.id.weekItemRecyclerView
    // so the next bind can find it. removeObservers above drops every observer that owner
    // registered on the previous LiveData, and it must run before observe, or the old query would
    // keep filling this recycled row.
    helper.itemView.setTag(R.id.weekItemRecyclerView, this)
    observe(owner, observer)
}

/**
 * Writes a section's count on its header round while the section is collapsed, that is while the
 * text starts with "[", e.g. "[每周=3]". An expanded header keeps its name, and 0 is not shown.
 */
fun TextView?.showCount(name: String, count: Int) {
    // The count is written only when it is above 0; for example, "[每月]" with 4 becomes "[每月=4]",
    // but "[每月=4]" with 0 stays as it is.
    if (this != null && count > 0 && text.toString().startsWith("[")) text = "[$name=$count]"
}

/**
 * Keeps a section row's views in its section's list once each, and shows them only while the
 * section is expanded, so a row bound while it is collapsed stays hidden. The closing line belongs
 * to the last row only.
 */
fun ArrayList<View>.bindRow(expanded: Boolean, last: Boolean, closing: View, vararg rowViews: View) {
    // A recycled holder whose row was last before may no longer be last, so its closing line is
    // dropped first. Otherwise clickHead would show that line again on expand.
    remove(closing)
    // The closing line joins the row views only on the section's last row.
    for (view in if (last) arrayOf(*rowViews, closing) else rowViews) {
        // Holders rebind many times, so each view is added once; the list grows with new holders,
        // not with each bind.
        if (view !in this) add(view)
        view.visibility = if (expanded) View.VISIBLE else View.GONE
    }
    // On every row but the last, the closing line stays hidden even while the section is expanded.
    if (!last) closing.visibility = View.GONE
}
