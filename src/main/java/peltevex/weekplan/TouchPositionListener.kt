/*
 * Stores the touch-down position in two shared integer refs for later popup placement.
 */
package peltevex.weekplan

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class TouchPositionListener(
    private val x: Ref.IntRef,
    private val y: Ref.IntRef
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // 记录按下的位置, y 为距 view 底部的距离, 供长按 popup 定位
        if (event.action == MotionEvent.ACTION_DOWN) {
            x.element = event.x.toInt()
            y.element = view.height - event.y.toInt()
        }
        // Returning false leaves the event unconsumed, so click and long-click handling still run.
        return false
    }
}
