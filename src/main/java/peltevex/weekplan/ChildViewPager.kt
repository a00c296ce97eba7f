/*
 * Keeps swipes inside this ViewPager while it sits in another scrolling parent, and lets the
 * parent take them only past the first or last page. On touch down the parent is told not to
 * intercept, and the start x is stored.
 */
package peltevex.weekplan

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class ChildViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {
    private var x1 = 1f
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 保证子View能够接收到Act事件
                parent.requestDisallowInterceptTouchEvent(true)
                x1 = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                val position = currentItem
                val x2 = ev.x
                // On the first page, a rightward drag of more than 50 px, e.g. from x 100 to 160,
                // lets the parent intercept. The last page does the same for a leftward drag.
                if (position == 0) {
                    // 第一个Fragment
                    if (x2 - x1 > 50) {
                        // 在第一页继续向右滑动时交给父View处理
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // 还不知道是水平还是垂直，直接将事件发送出去
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else if (position == adapter!!.count - 1) {
                    // 最后一个fragment
                    if (x1 - x2 > 50) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
