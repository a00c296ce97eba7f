/*
 * On a long press of an up-coming item, builds the mode-0 popup with five action callbacks and
 * drops it below the item view at the last recorded touch point, read from the shared x and y
 * holders when the press fires.
 */
package peltevex.weekplan

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.jvm.internal.Ref

class UpComLongClickListener(private val adapter: NowWeekFragment.UpComFragmentAdapter, private val helper: BaseViewHolder, private val x: Ref.IntRef, private val y: Ref.IntRef) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // 0: UpComFragment 的长按 popup
        val popup = PopupUtil().weekLeftPopup(adapter.mContext, 0,
                {  },
                {  },
                {  },
                {
                    ListDialog(adapter.fragment.activity!!, adapter.fragment.activity!!.application, adapter.fragment.activity!!.windowManager, arrayListOf<Any?>("待办事项", 0, null))
                            .show()
                },
                {
                    adapter.fragment.startActivity(Intent(adapter.fragment.activity!!, UpComActivity::class.java))
                })
        // The horizontal offset is x minus half of 80dp; at 2 px per dp, x = 300 gives 300 - 80 =
        // 220.
        popup.showAsDropDown(helper.itemView, x.element - ScreenUtils.dp2px(adapter.mContext, 80)/2, -y.element)

        // Returning true consumes the press, so no ordinary click follows it.
        return true
    }
}
