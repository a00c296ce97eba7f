/*
 * Builds one scrolling screen of repeating entries, grouped into four sections: a daily section, a
 * weekly section with a row per weekday, a monthly section with a row per day of the month and a
 * yearly section with a row per month. Each section has its own adapter, and a ConcatAdapter
 * stacks the four. Every row binds by starting a query through RepeatDatabaseUtil and, when
 * results arrive, fills a nested list with ItemAdapter, putting in a placeholder when nothing
 * matched. Row 0 of each section carries a round header whose taps go through clickHead, which
 * flips that section's flag in headerClick and shows or hides the views the section collected
 * while binding. Tapping a row's left area or an entry opens ScheduleDialogAdd with a repeat type
 * from 1 to 4; the yearly cases first ask for a date through CalendarDialog. A long press on an
 * entry opens a popup with four actions.
 */
package peltevex.weekplan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent.ACTION_DOWN
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.util.Locale

class RepeatActivity : FragmentActivity() {
    /**
     * Weekday labels; a row's index in this list is the position passed to queryWeekRepeatData, so
     * reordering the labels pairs them with different query positions.
     */
    private val weeks = arrayListOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
    /**
     * Expanded state of each section, keyed "day", "week", "month" and "year". Every lookup uses
     * !!, so these four keys must be seeded before any row binds, and any other key throws a
     * NullPointerException.
     */
    private val headerClick = HashMap<String, Boolean>()
    /**
     * Totals of the monthly, weekly and yearly sections, recomputed from each adapter's sizes map
     * whenever a row's query delivers; the daily section keeps no such total.
     */
    var monthSize = 0
    var weekSize = 0
    var yearSize = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before setContentView, since Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_ACTION_BAR)
        setContentView(R.layout.repeat_fragment)
        // All sections start expanded, so the first tap on a header collapses its section.
        headerClick["day"] = true
        headerClick["week"] = true
        headerClick["month"] = true
        headerClick["year"] = true
        findViewById<Button>(R.id.back).setOnClickListener{finish()}
        // Month positions 0 to 11 for the yearly section; rows display item + 1, so position 0
        // reads as month 1.
        val arr = ArrayList<Int>()
        for (i in 0..11) {
            arr.add(i)
        }
        val arr1 = ArrayList<Int>()
        // Monthly rows run from 0 to maxDay inclusive, so a maxDay of 30 yields 31 rows, the last
        // of which is labelled as month end. A negative result leaves the monthly section with no
        // rows.
        val maxDay = DateUtils.maxMonthDay(0)
        if (maxDay >= 0) {
            for (i in 0..maxDay) {
                arr1.add(i)
            }
        }
        val adapterDay = DayAdapter()
        val adapterWeek = WeekAdapter(weeks)
        val adapterMonth = MonthAdapter(arr1)
        val adapterYear = YearAdapter(arr)
        // Sections appear in this order in the one list. Inside each section,
        // bindingAdapterPosition counts from that section's own start, which is why every adapter
        // can treat position 0 as its header row.
        val adapter = ConcatAdapter(adapterDay,adapterWeek,adapterMonth,adapterYear)
        findViewById<RecyclerView>(R.id.repeatRecyclerView).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.repeatRecyclerView).adapter = adapter
    }

    /**
     * 点击每项操作
     * @param mContext 上下文
     * @param type 重复项类型
     * @param name 重复项头名字
     * @param views 头下所有显示视图
     * @param helper 每项视图
     * @param round 头部圆项
     * @param expand 头部扩展
     * @param recyclerView 每项视图的容器
     */
    fun clickHead(
        mContext: Context,
        type: String,
        name: String,
        views: ArrayList<View>,
        helper: BaseViewHolder,
        round: TextView,
        expand: View,
        recyclerView: RecyclerView
    ) {
            // The flag is flipped before the loop, so the loop and the restyling below read the
            // new state: true shows every collected view, and false sets them to GONE so they take
            // no space.
            headerClick[type] = !headerClick[type]!!
            for (v in views) {
                if (headerClick[type]!!) {
                    v.visibility = View.VISIBLE
                } else {
                    v.visibility = View.GONE
                }
            }
            // Only the section's first row restyles the round, since only that row shows it; a tap
            // on a later row's expand view still toggles the views.
            if (helper.bindingAdapterPosition == 0) {
                // Collapsed: the round loses its background, shows the name in brackets in the
                // line colour across the full width below a 40 dp margin, and the expand view
                // appears as another way to reopen the section.
                if (!headerClick[type]!!) {
                    round.background = null
                    round.text = "[$name]"
                    round.setTextColor(mContext.resources.getColor(R.color.line))
                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lp.setMargins(0, ScreenUtils.dp2px(mContext, 40), 0, 0)
                    round.layoutParams = lp
                    expand.visibility = View.VISIBLE
                } else {
                    // Expanded: the round gets its drawable back at a fixed 80 by 80 dp, with 40
                    // dp above and 20 dp below, and the expand view is hidden again.
                    round.background = mContext.resources.getDrawable(R.drawable.leftcolor_round)
                    round.text = name
                    round.setTextColor(mContext.resources.getColor(R.color.textColor))
                    val lp = LinearLayout.LayoutParams(
                        ScreenUtils.dp2px(mContext, 80),
                        ScreenUtils.dp2px(mContext, 80)
                    )
                    lp.setMargins(
                        0,
                        ScreenUtils.dp2px(mContext, 40),
                        0,
                        ScreenUtils.dp2px(mContext, 20)
                    )
                    round.layoutParams = lp
                    expand.visibility = View.GONE
                }
            }
        }

    /**
     * 日列表
     */
    inner class DayAdapter() :
        BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.repeat_day_fragment_item,
            arrayListOf("每天")
        ){
        /**
         * 显示元素列表，用于分别设置点击头事件
         */
        val views = arrayListOf<View>()
        /**
         * The section holds the single label "每天", so its one row is both the header row and the
         * last row.
         */
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.week, item)
            val roundTv = helper.getView<TextView>(R.id.weekRound)
            val weekItemL = helper.getView<LinearLayout>(R.id.contentView)
            val line = helper.getView<View>(R.id.week_line)
            val line1 = helper.getView<View>(R.id.week_line1)
            val expand = helper.getView<View>(R.id.expand)
            // Each bound view joins this list once, so one header tap toggles the views of every
            // row of the section bound so far. Only the last row shows the closing line, and that
            // line joins the views the header toggles.
            views.bindRow(headerClick["day"]!!, helper.bindingAdapterPosition == itemCount - 1, line1, weekItemL, line)
            if (helper.bindingAdapterPosition == 0) {
                roundTv.visibility = View.VISIBLE
            } else {
                roundTv.visibility = View.GONE
            }
            val weekItemRecyclerView =
                helper.getView<RecyclerView>(R.id.weekItemRecyclerView)

            // The round and the expand view call clickHead with the same section and views list,
            // so a tap on either one reverses the other's effect.
            roundTv.setOnClickListener {
                clickHead(
                    mContext, "day", "每天",
                    views, helper,
                    roundTv, expand, weekItemRecyclerView
                )
            }
            expand.setOnClickListener {
                clickHead(
                    mContext, "day", "每天",
                    views, helper,
                    roundTv, expand, weekItemRecyclerView
                )
            }

            // The left area starts a new daily entry: type 1 with the row's label under "day", and
            // null in the last argument, where ItemAdapter passes an existing entry.
            helper.setOnClickListener(R.id.left) {
                val repeatData = HashMap<String, String>()
                repeatData["day"] = item
                ScheduleDialogAdd(
                    mContext,
                    windowManager,
                    1,
                    repeatData,
                    null,
                    null
                ).also { it.setApplication(application) }.show()
            }

            // The nested list is set up again on every bind; the decoration check keeps a recycled
            // row from stacking another divider each time it is bound.
            weekItemRecyclerView.layoutManager = LinearLayoutManager(mContext)
            if (weekItemRecyclerView.itemDecorationCount == 0) weekItemRecyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(mContext)
                    .colorResId(R.color.line)
                    .size(2)
                    .build()
            )
            // A new RepeatDatabaseUtil runs the query for this bind, and the lambda receives each
            // result. The count is read from data.size before any placeholder is added, so an
            // empty day shows 0.
            RepeatDatabaseUtil(application).queryEveryDayRepeatData()
                .observeRow(helper, this@RepeatActivity) { data ->
                    roundTv.showCount("每天", data.size)

                    val repeat = (data as ArrayList<Repeat>)
                    // An empty section gets one placeholder, which keeps one tappable row under
                    // it. This relies on the query result being an ArrayList, or the cast above
                    // throws.
                    if (data.isEmpty()) {
                        repeat.add(Repeat())
                    }
                    val repeatData = HashMap<String, String>()
                    repeatData["day"] = item

                    // Each result replaces the nested adapter with a new ItemAdapter of type 1
                    // that carries the same "day" map the add button uses.
                    weekItemRecyclerView.adapter = ItemAdapter(repeat, repeatData, type = 1)
                }
        }
    }

    /**
     * 周列表
     */
    inner class WeekAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.repeat_week_fragment_item, list
        ) {
        val views = arrayListOf<View>()
        /** The header round of row 0, where the collapsed section shows its count. */
        var head: TextView? = null
        /** The last count each row's query gave, by row. */
        val sizes = HashMap<String, Int>()
        /**
         * Each of the seven rows binds the way the daily row does, but it queries by its own
         * position and feeds a shared total back to the header.
         */
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.week, item)
            val roundTv = helper.getView<TextView>(R.id.weekRound)
            val weekItemL = helper.getView<LinearLayout>(R.id.contentView)
            val line = helper.getView<View>(R.id.week_line)
            val line1 = helper.getView<View>(R.id.week_line1)
            val expand = helper.getView<View>(R.id.expand)
            views.bindRow(headerClick["week"]!!, helper.bindingAdapterPosition == itemCount - 1, line1, weekItemL, line)
            // The round only shows on the section's first row; on later rows it is GONE, so its
            // listener can only be tapped there.
            if (helper.bindingAdapterPosition == 0) {
                roundTv.visibility = View.VISIBLE
                // Kept so that results arriving for later rows, whose own round is hidden, can
                // update the header's count; it stays null until row 0 has been bound.
                head = roundTv
            } else {
                roundTv.visibility = View.GONE
            }
            val weekItemRecyclerView =
                helper.getView<RecyclerView>(R.id.weekItemRecyclerView)
            roundTv.setOnClickListener {
                clickHead(
                    mContext, "week", "每周",
                    views, helper,
                    roundTv, expand, weekItemRecyclerView
                )
            }
            expand.setOnClickListener {
                clickHead(
                    mContext, "week", "每周",
                    views, helper,
                    roundTv, expand, weekItemRecyclerView
                )
            }

            // New weekly entries use type 2, with the weekday label under "week".
            helper.setOnClickListener(R.id.left) {
                val repeatData = HashMap<String, String>()
                repeatData["week"] = item
                ScheduleDialogAdd(
                    mContext,
                    windowManager,
                    2,
                    repeatData,
                    null,
                    null
                ).also { it.setApplication(application) }.show()
            }

            weekItemRecyclerView.layoutManager = LinearLayoutManager(mContext)
            if (weekItemRecyclerView.itemDecorationCount == 0) weekItemRecyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(mContext)
                    .colorResId(R.color.line)
                    .size(2)
                    .build()
            )
            // The row's position, 0 to 6, is what the query receives, the same index its label has
            // in weeks.
            RepeatDatabaseUtil(application).queryWeekRepeatData(helper.bindingAdapterPosition)
                .observeRow(helper, this@RepeatActivity) { data ->
                    // Each row's latest count replaces its previous one, and the total goes to the
                    // header on row 0.
                    sizes[item] = data.size
                    // With Monday at 2 and Tuesday at 3, the total is 5; if Monday's query later
                    // yields 1, its entry is overwritten and the total drops to 4.
                    weekSize = sizes.values.sum()
                    head.showCount("每周", weekSize)
                    val repeat = (data as ArrayList<Repeat>)
                    if (data.isEmpty()) {
                        repeat.add(Repeat())
                    }
                    val repeatData = HashMap<String, String>()
                    repeatData["week"] = item

                    // Type 2 makes taps on listed entries open the weekly dialog with this row's
                    // "week" map.
                    weekItemRecyclerView.adapter = ItemAdapter(repeat, repeatData, type = 2)
                }
        }
    }

    /**
     * 月列表
     */
    inner class MonthAdapter(list: MutableList<Int>) :
        BaseQuickAdapter<Int, BaseViewHolder>(
            R.layout.repeat_month_fragment_item, list
        ) {
        val views = arrayListOf<View>()
        /** The header round of row 0, where the collapsed section shows its count. */
        var head: TextView? = null
        /** The last count each row's query gave, by row. */
        val sizes = HashMap<Int, Int>()
        /**
         * Rows hold day indexes from 0; each row shows index + 1 as its day, except the last,
         * which reads month end whatever its index.
         */
        override fun convert(helper: BaseViewHolder, item: Int) {
            val roundTv = helper.getView<TextView>(R.id.monthRound)
            val weekItemL = helper.getView<LinearLayout>(R.id.contentView)
            val line = helper.getView<View>(R.id.week_line)
            val line1 = helper.getView<View>(R.id.week_line1)
            val expand = helper.getView<View>(R.id.expand)
            views.bindRow(headerClick["month"]!!, helper.bindingAdapterPosition == itemCount - 1, line1, weekItemL, line)
            if (helper.bindingAdapterPosition == 0) {
                roundTv.visibility = View.VISIBLE
                head = roundTv
            } else {
                roundTv.visibility = View.GONE
            }
            // itemCount is this section's own count, so the check finds the last monthly row
            // regardless of the rows in the other sections.
            if (helper.bindingAdapterPosition == itemCount - 1) {
                helper.setText(R.id.day, "月末")
            } else {
                // With Locale.CHINA fixed, item 4 renders as "5日" whatever the device locale is.
                val dayS = String.format(Locale.CHINA, "%d日", item + 1)
                helper.setText(R.id.day, dayS)
            }

            val weekItemRecyclerView =
                helper.getView<RecyclerView>(R.id.weekItemRecyclerView)
            roundTv.setOnClickListener {
                clickHead(
                    mContext, "month", "每月",
                    views, helper,
                    roundTv, expand, weekItemRecyclerView
                )
            }
            expand.setOnClickListener {
                clickHead(
                    mContext, "month", "每月",
                    views, helper,
                    roundTv, expand, weekItemRecyclerView
                )
            }

            helper.setOnClickListener(R.id.left) {
                val repeatData = HashMap<String, String>()
                // A new monthly entry uses type 3 and index + 1 as the day, so even the month-end
                // row passes a number, for example "31" when it holds index 30.
                repeatData["day"] = "${item + 1}"
                ScheduleDialogAdd(
                    mContext,
                    windowManager,
                    3,
                    repeatData,
                    null,
                    null
                ).also { it.setApplication(application) }.show()
            }

            weekItemRecyclerView.layoutManager = LinearLayoutManager(mContext)
            if (weekItemRecyclerView.itemDecorationCount == 0) weekItemRecyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(mContext)
                    .colorResId(R.color.line)
                    .size(2)
                    .build()
            )
            // The month-end row queries -2 instead of its position; every other row queries its
            // zero-based index, so the row showing day 1 asks for 0.
            RepeatDatabaseUtil(application).queryDayRepeatData(
                if (helper.bindingAdapterPosition == itemCount - 1) -2
                else helper.bindingAdapterPosition
            ).observeRow(helper, this@RepeatActivity) { data ->
                sizes[item] = data.size
                // monthSize sums the latest count of every monthly row that has delivered so far,
                // keyed by day index, so rows not yet bound add nothing.
                monthSize = sizes.values.sum()
                head.showCount("每月", monthSize)
                val repeat = (data as ArrayList<Repeat>)
                if (data.isEmpty()) {
                    repeat.add(Repeat())
                }
                val repeatData = HashMap<String, String>()
                repeatData["day"] = "${item + 1}"

                // Entries listed under a monthly row reuse the same "day" map, built from index +
                // 1.
                weekItemRecyclerView.adapter = ItemAdapter(repeat, repeatData, type = 3)
            }
        }
    }

    /**
     * 年列表
     */
    inner class YearAdapter(list: MutableList<Int>) :
        BaseQuickAdapter<Int, BaseViewHolder>(
            R.layout.repeat_year_fragment_item, list
        ) {
        val views = arrayListOf<View>()
        /** The header round of row 0, where the collapsed section shows its count. */
        var head: TextView? = null
        /** The last count each row's query gave, by row. */
        val sizes = HashMap<Int, Int>()
        /**
         * Twelve rows bound the way the weekly ones are; adding a yearly entry differs, because a
         * date is picked first.
         */
        override fun convert(helper: BaseViewHolder, item: Int) {
            val roundTv = helper.getView<TextView>(R.id.yearRound)
            val weekItemL = helper.getView<LinearLayout>(R.id.contentView)
            val line = helper.getView<View>(R.id.week_line)
            val line1 = helper.getView<View>(R.id.week_line1)
            val expand = helper.getView<View>(R.id.expand)
            views.bindRow(headerClick["year"]!!, helper.bindingAdapterPosition == itemCount - 1, line1, weekItemL, line)
            if (helper.bindingAdapterPosition == 0) {
                roundTv.visibility = View.VISIBLE
                head = roundTv
            } else {
                roundTv.visibility = View.GONE
            }
            val monthS = String.format(Locale.CHINA, "%d月", item + 1)
            helper.setText(R.id.month, monthS)
            val weekItemRecyclerView =
                helper.getView<RecyclerView>(R.id.weekItemRecyclerView)
            roundTv.setOnClickListener {
                clickHead(
                    mContext, "year", "每年",
                    views, helper,
                    roundTv, expand, weekItemRecyclerView
                )
            }
            expand.setOnClickListener {
                clickHead(
                    mContext, "year", "每年",
                    views, helper,
                    roundTv, expand, weekItemRecyclerView
                )
            }

            // The calendar opens on month item + 1, and ScheduleDialogAdd opens with type 4 and
            // the chosen date under "date" only from inside the calendar's save callback.
            helper.setOnClickListener(R.id.left) {
                CalendarDialog(mContext, windowManager, "${item + 1}", -1, null).also {
                    it.show()
                    it.setCallBack(object : CalendarDialog.CallBack {
                        override fun save(date: String) {
                            val repeatData = HashMap<String, String>()
                            repeatData["date"] = date
                            ScheduleDialogAdd(
                                mContext,
                                windowManager,
                                4,
                                repeatData,
                                null,
                                null
                            ).also { it.setApplication(application) }.show()
                        }
                    })
                }
            }

            weekItemRecyclerView.layoutManager = LinearLayoutManager(mContext)
            if (weekItemRecyclerView.itemDecorationCount == 0) weekItemRecyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(mContext)
                    .colorResId(R.color.line)
                    .size(2)
                    .build()
            )
            // The zero-based position is the query argument, so row 0 asks for 0 while displaying
            // month 1.
            RepeatDatabaseUtil(application).queryMonthRepeatData(helper.bindingAdapterPosition)
                .observeRow(helper, this@RepeatActivity) { data ->
                    sizes[item] = data.size
                    yearSize = sizes.values.sum()
                    head.showCount("每年", yearSize)
                    val repeat = (data as ArrayList<Repeat>)
                    if (data.isEmpty()) {
                        repeat.add(Repeat())
                    }
                    val repeatData = HashMap<String, String>()

                    // The yearly ItemAdapter gets an empty map and the one-based month, which its
                    // tap and paste handlers pass to CalendarDialog to ask for a date each time.
                    weekItemRecyclerView.adapter =
                        ItemAdapter(repeat, repeatData, "${item + 1}", type = 4)
                }
        }
    }

    /**
     * Lists one row's Repeat entries, or a single placeholder with an empty repeatId. type decides
     * what a tap opens, map holds the key the add dialog needs, and month is read only for type 4.
     */
    inner class ItemAdapter(
        list: MutableList<Repeat>,
        var map: HashMap<String, String>,
        var month: String = "",
        var type: Int = 0
    ) : BaseQuickAdapter<Repeat, BaseViewHolder>(
        R.layout.week_fragment_item_item, list
    ) {

        override fun convert(helper: BaseViewHolder, item: Repeat) {
            // Coordinates of the latest press on this item, written by the touch listener and read
            // by the long-press popup; each bind gets its own pair, held by these closures.
            var weekContentTvX = 0
            var weekContentTvY = 0
            // The item layout's round marker is always hidden in these nested lists.
            helper.setVisible(R.id.round, false)
            helper.itemView.setOnTouchListener { v, event ->
                if (event.action == ACTION_DOWN) {
                    weekContentTvX = event.x.toInt()
                    // Stored as the distance from the item's bottom edge, the form the popup's
                    // vertical offset needs.
                    weekContentTvY = v.height - event.y.toInt()
                }
                // Returning false leaves the event unconsumed, so click and long-click still fire.
                false
            }
            helper.itemView.setOnClickListener {
                // A placeholder has an empty repeatId and is passed as null, giving the dialog the
                // same null the row's add button gives; a real entry is passed for editing.
                val data = if (item.repeatId.isEmpty()) null else item
                when(type){
                    // Type 4 asks for a date first, on this adapter's month, and builds a fresh
                    // map holding that date; types 1 to 3 pass the row's map unchanged. Any other
                    // type, including the default 0, makes a tap do nothing.
                    4->{
                        CalendarDialog(mContext, windowManager, month, -1, null).also {
                            it.show()
                            it.setCallBack(object : CalendarDialog.CallBack {
                                override fun save(date: String) {
                                    val repeatDate = HashMap<String, String>()
                                    repeatDate["date"] = date
                                    ScheduleDialogAdd(
                                        mContext,
                                        windowManager,
                                        type,
                                        repeatDate,
                                        null,
                                        data
                                    ).also { it.setApplication(application) }.show()
                                }
                            })
                        }
                    }
                    1, 2, 3->{
                        ScheduleDialogAdd(
                            mContext,
                            windowManager,
                            type,
                            map,
                            null,
                            data
                        ).also { it.setApplication(application) }.show()
                    }
                }
            }
            // Placeholders get none of the text, colours or long-press menu set below.
            if (item.repeatId.isNotEmpty()) {
                helper.setText(R.id.content, item.repeatContent)
                // An entry with spare2 equal to 1 gets the extra workday label.
                if (item.spare2 == 1) {
                    helper.setVisible(R.id.workDay,true)
                    helper.setText(R.id.workDay, "工作日")
                }
                // All-day entries show the all-day label instead of their time.
                var timeStr = if (item.allDay) "全天" else item.repeatTime
                helper.setText(R.id.date, timeStr)
                // Yearly entries put the second dash-separated part of repeatDate before the time,
                // so "3-15" at "08:30" shows "15 08:30"; a date without a dash shows the time
                // alone.
                if (item.repeatType == 4) {
                    if (item.repeatDate.split("-").size >= 2) {
                        helper.setText(R.id.date, "${item.repeatDate.split("-")[1]} $timeStr")
                    }
                }
                // Ended entries get grey text and important ones a highlighted background; both
                // getColor calls pass a null theme.
                helper.setTextColor(
                    R.id.content,
                    mContext.resources.getColor(
                        if (item.isEnd) R.color.gray else R.color.black,
                        null
                    )
                )
                helper.setBackgroundColor(
                    R.id.week_item_l,
                    mContext.resources.getColor(
                        if (item.isImportant) R.color.sunday_txt1 else R.color.white,
                        null
                    )
                )
                helper.itemView.setOnLongClickListener {
                    val clipboard =
                        mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clipboard is read once, when the long press happens. That snapshot sets
                    // the flag passed as 0 when it holds at least one item and -1 otherwise, and
                    // the paste action reads this same snapshot later.
                    val paste = clipboard.primaryClip
                    // The four lambdas, in order, toggle the ended state, copy the content, paste
                    // and delete, and each write goes through a new RepeatDatabaseUtil.
                    val popup = PopupUtil().repeatPopup(mContext,
                        if (paste!=null && paste.itemCount > 0) 0 else -1,
                        item.isEnd,
                        {
                            // The flag is flipped on the displayed object before the update, so
                            // the saved entry carries the new state.
                            item.isEnd = !item.isEnd
                            RepeatDatabaseUtil(application).updateRepeatData(item)
                        },
                        {
                            val clipboardData =
                                mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("text", item.repeatContent)
                            clipboardData.setPrimaryClip(clip)
                        },
                        {
                            // Pasting needs non-empty text in the first clip item; if there is
                            // none, the action does nothing.
                            if(paste!=null && paste.itemCount>0){
                                val itemAt = paste.getItemAt(0)
                                val str = itemAt.text?.toString() ?: ""
                                if (str.isNotEmpty()){
                                    // Yearly entries paste onto a date chosen in the calendar,
                                    // which is also written into map; other types reuse the
                                    // entry's own repeatDate and the row's map.
                                    if(item.repeatType == 4){
                                        CalendarDialog(mContext, windowManager, "$month", -1, null).also {
                                            it.show()
                                            it.setCallBack(object : CalendarDialog.CallBack{
                                                override fun save(date: String) {
                                                   map["date"] = date
                                                    RepeatDatabaseUtil(application).pasteRepeatData(str,date,item.repeatType,map)
                                                }

                                            })
                                        }
                                    }else{
                                        RepeatDatabaseUtil(application).pasteRepeatData(str,item.repeatDate,item.repeatType,map)
                                    }
                                }
                            }
                        },
                        {
                            RepeatDatabaseUtil(application).deleteRepeatData(item)
                        }
                    ).also{
                        // Shown as a drop-down below the item, shifted left from the press by
                        // dp2px(80)/2 and raised by weekContentTvY: on a 120 px item pressed at y
                        // 30, weekContentTvY is 90, so the popup's top lands at the height of the
                        // press.
                        it.showAsDropDown(helper.itemView,weekContentTvX-
                                ScreenUtils.dp2px(mContext, 80)/2,  -weekContentTvY)
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // open a dialog.
                    true
                }
            }
        }
    }
}
