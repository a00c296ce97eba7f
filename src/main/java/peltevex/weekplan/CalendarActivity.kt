/*
 * Shows a scrolling list of months with a title that names the month of the first visible row, and
 * a footer that asks the adapter for more rows. onCreate runs initView to work out the current and
 * previous month and year, then builds the CalendarMonthAdapter from those values, so initView
 * must run first. A delayed moveListView scrolls the list to a computed offset, and the addOpenNow
 * button repeats that scroll. A local receiver registered in onCreate is removed again in
 * onDestroy.
 */
package peltevex.weekplan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AbsListView
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Calendar
import java.util.function.ToIntFunction

/**
 * Scrolling month list that opens near the current month. The title follows the first visible row,
 * and any local broadcast with the action peltevex.weekplan makes the adapter redraw.
 */
class CalendarActivity : FragmentActivity() {
    /**
     * month and year name the month before the current one: month runs 0 to 11 and 0 stands for
     * December of year.
     */
    private var month = 0
    private var nowMonth = 0
    private var nowYear = 0
    private var year = 0
    private var yearCount = 0
    /**
     * Only ever set to the empty string here, so onScroll never skips its title update because of
     * it.
     */
    private var Title = ""
    private var calendarMonthAdapter: CalendarMonthAdapter? = null
    private var isCreated = false
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var localReceiver: HomeReceiver? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_ACTION_BAR)
        setContentView(R.layout.next_month_fragment)
        isCreated = true
        Title = ""
        initView()
        onClick()
        val btnBack: Button = findViewById<Button>(R.id.back)
        btnBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        localBroadcastManager = LocalBroadcastManager.getInstance(this) // 获取本地广播管理者
        val intentFilter: IntentFilter = IntentFilter()
        intentFilter.addAction("peltevex.weekplan") // 要接收的广播类型 (定义字符串，要使用的地方相同)
        localReceiver = HomeReceiver()
        localBroadcastManager!!.registerReceiver(localReceiver!!, intentFilter) // 注册接收者
        // The adapter takes the values initView computed, which is why initView runs earlier in
        // onCreate.
        calendarMonthAdapter = CalendarMonthAdapter(application, this, year, month, nowMonth, nowYear, yearCount, findViewById<AutoScrollListView>(R.id.nextMonthList), getWindowManager(), false)
        findViewById<AutoScrollListView>(R.id.nextMonthList).setAdapter(calendarMonthAdapter)
        // Deferred so the list has been laid out; views not yet laid out report a height of 0,
        // which would make the offset in moveListView 0.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                moveListView()
            }
        }, 500)
    }

    private fun moveListView() {
        findViewById<AutoScrollListView>(R.id.nextMonthList).setSelection(2)
        val arrayList: List<LinearLayout> = calendarMonthAdapter!!.getLinearLayouts()
        // Sums the heights of the layouts the adapter hands back: heights 200 and 150 px give 350,
        // and an empty list leaves 0.
        var finalMoveY: Int = 0
        if (arrayList.size > 0) {
            finalMoveY = arrayList.stream().mapToInt(object : ToIntFunction<LinearLayout> {
                override fun applyAsInt(value: LinearLayout): Int {
                    return value.getHeight()
                }
            }).sum()
        }
        // Posted to run after setSelection(2) has been requested; the negative offset places row
        // 1's top finalMoveY pixels above the list top, e.g. 350 px up.
        findViewById<AutoScrollListView>(R.id.nextMonthList).post(object : Runnable {
            override fun run() {
                findViewById<AutoScrollListView>(R.id.nextMonthList).setSelectionFromTop(1, -finalMoveY)
            }
        })
    }

    private fun initView() {
        val calendar: Calendar = Calendar.getInstance()
        month = calendar.get(Calendar.MONTH) + 1
        nowMonth = month
        month = nowMonth - 1
        nowYear = calendar.get(Calendar.YEAR)
        // The previous month lies in last year only in January: nowMonth 1 gives year nowYear - 1
        // and yearCount 1, and any other month gives year nowYear and yearCount 0.
        year = nowYear - 1
        if (nowMonth > 1) {
            year = nowYear
        }
        yearCount = nowYear - year
        val height: Int = ScreenUtils.dp2px(this, 80)
        val layoutParams: AbsListView.LayoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        var footer: View = LayoutInflater.from(this).inflate(R.layout.after_layout, null)
        val infoTv: TextView = footer.findViewById(R.id.checkMore)
        infoTv.setText(getString(R.string.more_before))
        infoTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                calendarMonthAdapter!!.addMoreCount()
            }
        })
        footer.setLayoutParams(layoutParams)
        // The footer is 80 dp tall, and tapping its text asks the adapter to add more rows.
        findViewById<AutoScrollListView>(R.id.nextMonthList).addFooterView(footer)
        val textView: TextView = findViewById<TextView>(R.id.listTitle)
        // The first title is the previous month; with nowMonth 1 it shows 12 of nowYear - 1.
        textView.setText(String.format("%s年%s月", year, if (month == 0) 12 else month))
    }

    private fun onClick() {
        val today: ImageButton? = findViewById<ImageButton>(R.id.addOpenNow)
        today!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                moveListView()
            }
        })
        // Scroll callbacks that arrive before onCreate assigns the adapter are ignored by the null
        // check in onScroll.
        findViewById<AutoScrollListView>(R.id.nextMonthList).setOnScrollListener(MyOnScrollListener())
    }

    inner class MyOnScrollListener : AbsListView.OnScrollListener {
        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
        /**
         * Calendar.MONTH is set to nowMonth - 1 + position, and the lenient Calendar carries
         * overflow into YEAR. The shown month is one less than that Calendar month, and 0 shows as
         * 12 of the year before, so row 0 shows the previous month. With nowMonth 3, row 2 sets
         * MONTH 4 and shows 4.
         * Row 10 sets MONTH 12, which rolls to MONTH 0 of the next year, and shows 12 of nowYear.
         */
        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            if (Title.length == 0 && calendarMonthAdapter != null) {
                val autoScrollListView: AutoScrollListView = findViewById<AutoScrollListView>(R.id.nextMonthList)
                val firstVisiblePosition: Int = autoScrollListView.getFirstVisiblePosition()
                val calendar: Calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, nowYear)
                // Day 1 is set before MONTH so that a current day such as 31 cannot spill into the
                // next month when the target month is shorter.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.MONTH, nowMonth + firstVisiblePosition - 1)
                val visibleMonth: Int = calendar.get(Calendar.MONTH)
                val textView: TextView = findViewById<TextView>(R.id.listTitle)
                textView.setText(String.format("%s年%s月", if (visibleMonth == 0) calendar.get(Calendar.YEAR) - 1 else calendar.get(Calendar.YEAR), if (visibleMonth == 0) 12 else visibleMonth))
                // Row 1 is titled straight from nowYear and nowMonth.
                if (firstVisiblePosition == 1) {
                    val textView2: TextView = findViewById<TextView>(R.id.listTitle)
                    textView2.setText(String.format("%s年%s月", nowYear, nowMonth))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the receiver stops firing once the activity
        // is gone.
        localBroadcastManager!!.unregisterReceiver(localReceiver!!) // 取消注册
    }

    inner class HomeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            calendarMonthAdapter!!.notifyDataSetChanged()
        } // 接收到通知要做的事情
    }
}
