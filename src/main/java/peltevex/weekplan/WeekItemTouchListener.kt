package peltevex.weekplan

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class WeekItemTouchListener(private val x: Ref.IntRef, private val y: Ref.IntRef) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // 记录按下的位置, y 为距 view 底部的距离, 供长按 popup 定位
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            x.element = event.x.toInt()
            y.element = v!!.height - event.y.toInt()
        }
        // Returns false so the view still gets its click and long-click events.
        return false
    }
}
