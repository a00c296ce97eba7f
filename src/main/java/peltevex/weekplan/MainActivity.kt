/*
 * Runs the main screen: a pager of four fragments, switched by a bottom navigation bar and
 * followed by a dynamic indicator, plus buttons that open the calendar, repeat and overdue
 * screens. The activity is registered with the default EventBus from onStart until onDestroy.
 * While registered, any MessageEvent posted to that bus moves the pager to its second page.
 * onCreate resets the stored MOVE_VIEW flag to false and lays the content out behind a transparent
 * status bar.
 */
package peltevex.weekplan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : FragmentActivity() {

    companion object {
        const val Local = "peltevex.weekplan"
    }

    /**
     * EventBus返回时调用
     * @param messageEvent 通信
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(messageEvent: MessageEvent) {
        // The message text is ignored, so every event lands on index 1, which the adapter fills
        // with CalendarFragment.
        val weekViewPager=findViewById<ChildViewPager>(R.id.weekViewPager)
        weekViewPager.setCurrentItem(1)
    }

    override fun onStart()
    {
        super.onStart()
        // Registration outlives onStop because removal waits for onDestroy, so onStart can run
        // again while still registered; the check stops EventBus from throwing on a second
        // register call.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Because removal waits until here, events keep switching the pager while the activity
        // sits in the background.
        EventBus.getDefault().unregister(this)
    }
    override fun onPause()
    {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_ACTION_BAR)
        setContentView(R.layout.activity_main)
        // Runs after setContentView so the flags apply to the window that now holds the layout.
        fullScreen(this)

        //移动恢复
        MyModulePreference(this).put(MyModulePreference.MOVE_VIEW,false)



        //控件
        val nav = findViewById<RelativeLayout>(R.id.nav)
        val calender = findViewById<Button>(R.id.calender)
        val repeat = findViewById<Button>(R.id.repeat)
        val overdueView = findViewById<TextView>(R.id.overdueView)

        nav.visibility=View.GONE
        findViewById<TextView>(R.id.headTitle).setText("今天 "+DateUtil.Today())
        val adapter = MainPagerAdapter(supportFragmentManager)
        val weekViewPager=findViewById<ChildViewPager>(R.id.weekViewPager)
        weekViewPager.adapter=adapter
        // Opens on the first page, NowWeekFragment.
        weekViewPager.currentItem=0
        val dynamicPagerIndicator = findViewById<DynamicPagerIndicator>(R.id.indicator)
        // Bound only after the adapter is set, so the indicator can read the four pages.
        dynamicPagerIndicator.setViewPager(findViewById<ChildViewPager>(R.id.weekViewPager))
        //绑定视图
        findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                .setOnNavigationItemSelectedListener {item->
                    val pager = findViewById<ChildViewPager>(R.id.weekViewPager)
                    // The menu item's order value is used as the page index, so an item with order
                    // 2 shows RepeatFragment; the orders must line up with the fragment array.
                    pager.setCurrentItem(item.order)
                    // Returning true lets the navigation bar mark the tapped item as selected.
                    true
                }

        //创建事情-日历视图
        calender.setOnClickListener{

            startActivity(Intent(this@MainActivity, CalendarActivity::class.java))
        }
        //创建事情-模式管理
        repeat.setOnClickListener{

            startActivity(Intent(this@MainActivity, RepeatActivity::class.java))
        }
        //超时事情
        overdueView.setOnClickListener{

            startActivity(Intent(this@MainActivity, OverdueActivity::class.java))
        }

    }

    /**
     * The four fragments are built once per adapter and handed out by position, so a page the
     * adapter asks for again gets the same instance back.
     */
    private inner class MainPagerAdapter(fa:FragmentManager):FragmentStatePagerAdapter(fa) {
        private val fragments= arrayOf<Fragment>(
                NowWeekFragment(),
                CalendarFragment(),
                RepeatFragment(),
                SetFragment()
        )
        override fun getItem(position: Int): Fragment {
            return fragments.get(position)
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }
    private fun fullScreen(activity: Activity) {
        val window = activity.window
        val decorView = window.decorView
        // 内容延伸到状态栏下方，状态栏透明
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Zero is fully transparent ARGB, so the content drawn under the status bar shows through
        // it.
        window.statusBarColor = 0
    }
}
