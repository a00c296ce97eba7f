package peltevex.weekplan

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zyyoona7.popup.EasyPopup

// 长按弹出菜单
class PopupUtil {
    /**
     * Builds the long-press menu for a week item: type selects which rows show, isMoveEnd only
     * picks the end-move label, and each callback is bound to one row. For example, type 3 matches
     * no when branch, so only the type > 0 check below applies and just the move row is hidden.
     */
    fun weekPopup(
        context: Context, type: Int, isMoveEnd: Int,
        moveEnd: () -> Unit,
        move: () -> Unit,
        copy: () -> Unit,
        paste: () -> Unit,
        delete: () -> Unit
    ): EasyPopup {
        // The no-argument apply() is EasyPopup's build step, and the block after it is Kotlin's
        // scope function, so findViewById and dismiss inside it act on the built popup; the views
        // are looked up only after that step.
        return EasyPopup.create()
            .setContentView(context, R.layout.week_longclick_popupwindow)
            .setFocusAndOutsideEnable(true)
            .apply()
            .apply {
                val endMoveLine = findViewById<LinearLayout>(R.id.end_move_line)
                val moveLine = findViewById<LinearLayout>(R.id.move_line)
                val copyLine = findViewById<LinearLayout>(R.id.copy_line)
                val pasteLine = findViewById<LinearLayout>(R.id.paste_line)
                val deleteText = findViewById<TextView>(R.id.delete)
                val endMoveText = findViewById<TextView>(R.id.end_move) // 结束/取消移走转换
                val lineView = findViewById<View>(R.id.line)    // 删除和结束移走的线框
                val copyLineView = findViewById<View>(R.id.copyLine)    // 复制和粘贴
                // The label is 取消结束 only when isMoveEnd is exactly 1; 0 or any other value gives
                // 结束移走.
                endMoveText.text = if (isMoveEnd == 1) "取消结束" else "结束移走"
                // Values that match no branch, such as 0 or any positive type, leave these rows as
                // the layout defines them; -1 is the only branch that sets the end-move row
                // visible.
                when (type) {
                    // 显示结束移走(不显示粘贴)
                    -1 -> {
                        endMoveLine.visibility = View.VISIBLE
                        pasteLine.visibility = View.GONE
                    }
                    // 不显示移走、复制和删除
                    -2 -> {
                        // Paste and copyLineView are not touched, so with -2 the paste row keeps
                        // its layout visibility.
                        moveLine.visibility = View.GONE
                        copyLine.visibility = View.GONE
                        deleteText.visibility = View.GONE
                        lineView.visibility = View.GONE
                    }
                    // 不显示[移走][删除][粘贴]
                    -3 -> {
                        // Move, delete and paste are hidden together with both dividers; copy and
                        // end-move keep their layout visibility.
                        moveLine.visibility = View.GONE
                        deleteText.visibility = View.GONE
                        lineView.visibility = View.GONE
                        pasteLine.visibility = View.GONE
                        copyLineView.visibility = View.GONE
                    }
                }
                // Checked after the when, so it adds to whatever a branch did; negative types are
                // handled above and 0 keeps the move row.
                if (type > 0) {     // 不显示移走
                    moveLine.visibility = View.GONE
                }
                // Every row follows the same pattern of running its callback and then dismissing;
                // rows set to GONE keep their listeners but cannot be tapped, and if a callback
                // throws, dismiss is not reached.
                endMoveLine.setOnClickListener {
                    moveEnd()
                    dismiss()
                }
                moveLine.setOnClickListener {
                    move()
                    dismiss()
                }
                copyLine.setOnClickListener {
                    copy();
                    dismiss()
                }
                pasteLine.setOnClickListener {
                    paste()
                    dismiss()
                }
                deleteText.setOnClickListener {
                    delete()
                    dismiss()
                }
            }
    }

    /**
     * Uses the same layout as weekPopup, but the move row is reused as a start/pause toggle wired
     * to pause; the end-move row and the dividers are never changed here, so they keep the
     * layout's visibility.
     */
    fun repeatPopup(
        context: Context, type: Int, isEnd: Boolean,     // type为-1时隐藏粘贴, isEnd(是否结束)
        pause: () -> Unit,
        copy: () -> Unit,
        paste: () -> Unit,
        delete: () -> Unit
    ): EasyPopup {
        return EasyPopup.create()
            .setContentView(context, R.layout.week_longclick_popupwindow)
            .setFocusAndOutsideEnable(true)
            .apply()
            .apply {
                val moveLine = findViewById<LinearLayout>(R.id.move_line)
                val copyLine = findViewById<LinearLayout>(R.id.copy_line)
                val pasteLine = findViewById<LinearLayout>(R.id.paste_line)
                val deleteText = findViewById<TextView>(R.id.delete)
                val moveText = findViewById<TextView>(R.id.move)    // 启动/暂停转换
                // isEnd true shows 启动 and false shows 暂停, yet both cases call pause, so the
                // callback alone decides whether to start or pause.
                moveText.text = if (isEnd) "启动" else "暂停"

                // Only -1 hides paste; every other type shows copy, paste, delete and the toggle
                // as the layout has them.
                if (type == -1) pasteLine.visibility = View.GONE // 隐藏粘贴

                moveLine.setOnClickListener {
                    pause()
                    dismiss()
                }
                copyLine.setOnClickListener {
                    copy();
                    dismiss()
                }
                pasteLine.setOnClickListener {
                    paste()
                    dismiss()
                }
                deleteText.setOnClickListener {
                    delete()
                    dismiss()
                }
            }
    }

    // 左侧长按弹出框 - type为0时隐藏起床、重要、清单, 否则隐藏排序和结束
    fun weekLeftPopup(
        context: Context,
        type: Int,
        getup: () -> Unit,
        important: () -> Unit,
        list: () -> Unit,
        sort: () -> Unit,
        isEnd: () -> Unit
    ): EasyPopup {
        // Uses the left-side layout, whose five rows are split into two groups by type.
        return EasyPopup.create()
            .setContentView(context, R.layout.left_longclick_popupwindow)
            .setFocusAndOutsideEnable(true)
            .apply()
            .apply {
                val getupLine = findViewById<LinearLayout>(R.id.getup)
                val importantLine = findViewById<LinearLayout>(R.id.important)
                val listLine = findViewById<LinearLayout>(R.id.list)
                val sortLine = findViewById<LinearLayout>(R.id.sort)
                val isEndLine = findViewById<LinearLayout>(R.id.isend)
                // Only 0 hides getup, important and list; any other value, negative ones included,
                // hides sort and end instead, so the two groups never show together. For example,
                // type -1 shows getup, important and list.
                if (type == 0) {
                    getupLine.visibility = View.GONE
                    importantLine.visibility = View.GONE
                    listLine.visibility = View.GONE
                } else {
                    sortLine.visibility = View.GONE
                    isEndLine.visibility = View.GONE
                }
                // Each click runs its callback before dismissing the popup.
                getupLine.setOnClickListener {
                    getup()
                    dismiss()
                }
                importantLine.setOnClickListener {
                    important()
                    dismiss()
                }
                listLine.setOnClickListener {
                    list();
                    dismiss()
                }
                sortLine.setOnClickListener {
                    sort()
                    dismiss()
                }
                isEndLine.setOnClickListener {
                    isEnd()
                    dismiss()
                }
            }
    }

}
