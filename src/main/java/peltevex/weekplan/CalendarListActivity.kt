/*
 * Lists the schedules stored for the date in the "date" extra and lets the user tick rows, then
 * copy, move or delete the ticked ones. Ticks live in checks, which the adapter reads on each bind
 * and toggles on tap. Copy, move and delete all act on that set, and move and delete clear it
 * afterwards. Each data change goes through ScheduleDatabaseUtil and is followed by load, which
 * rebuilds the adapter. Row drags set isMove, and onBackPressed then writes each row's position
 * into its sort field.
 */
package peltevex.weekplan

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageSwitcher
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import java.util.Date

class CalendarListActivity : Activity(), OnItemDragListener {
    /**
     * Membership follows Schedule's equals and hashCode, so a row from a fresh load counts as
     * ticked only if it equals a ticked object.
     */
    val checks: HashSet<Schedule> = HashSet()
    /**
     * One list object is reused by every load; onBackPressed reads its order to assign sort
     * values.
     */
    private val list: MutableList<Schedule> = mutableListOf()
    /**
     * Set by any drag move and never cleared, so once it is set every row is rewritten on back.
     */
    private var isMove: Boolean = false
    /** The drag helper of the adapter shown now. */
    private var dragHelper: ItemTouchHelper? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // statusBarColor takes effect only with this flag set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.BLACK
        setContentView(R.layout.activity_calendar_list)
        // Tapping the empty area goes through onBackPressed, so a changed order is saved there
        // too.
        findViewById<View>(R.id.empty).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
            }
        })
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Throws if the activity was started without a "date" extra.
        val date = intent.getStringExtra("date")!!
        load(date)
        findViewById<LinearLayout>(R.id.copy).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (checks.isEmpty()) {
                    Toast.makeText(this@CalendarListActivity, "请选择任务", Toast.LENGTH_SHORT).show()
                } else {
                    // Contents are joined with no separator, in the set's iteration order, so
                    // ticking "a" and "b" may copy "ab" or "ba".
                    var c = ""
                    for (t in checks) {
                        c += t.scheduleContent
                    }
                    val clipboardManager =
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("content", c))
                    Toast.makeText(this@CalendarListActivity, "已复制", Toast.LENGTH_SHORT).show()
                }
            }
        })
        findViewById<LinearLayout>(R.id.move).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                MonthDialog(
                    this@CalendarListActivity,
                    windowManager,
                    DateUtil.formatDate(Date()),
                    null
                ).apply {
                    show()
                    // The callback is set after show(), and it runs only when the dialog saves.
                    callBack = object : MonthDialog.CallBack {
                        override fun save(date: String?) {
                            // Each ticked schedule gets the chosen date and is saved, and the list
                            // reloads for that date, so the screen then shows the target day.
                            for (schedule in checks) {
                                schedule.scheduleDate = date!!
                                val sc = ScheduleDatabaseUtil(application)
                                sc.updateScheduleData(schedule)
                                load(date)
                            }
                            checks.clear()
                        }

                        override fun moveUp(schedule: Schedule?) {
                        }
                    }
                }
            }
        })
        findViewById<LinearLayout>(R.id.delete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // With nothing ticked this does nothing; otherwise each ticked schedule is deleted
                // and the extra's date is reloaded.
                for (schedule in checks) {
                    val databaseUtil = ScheduleDatabaseUtil(application)
                    databaseUtil.deleteSchedule(schedule)
                    load(date)
                }
                checks.clear()
            }
        })
    }

    /**
     * Rebuilds the adapter and drag helper on each call, replacing the previous ones. Dragging
     * is enabled on the R.id.menu view of each row.
     */
    fun load(date: String) {
        val datas = ScheduleDatabaseUtil(application).queryListScheduleData(date)
        // The query result is copied into the shared list, and the adapter is given that same
        // list.
        val adapter = WeekFragmentItemAdapter(list.apply { clear(); addAll(datas) })
        val itemDragAndSwipeCallback = ItemDragAndSwipeCallback(adapter)
        // The previous adapter's helper is taken off the list first, so only this one drags.
        dragHelper?.attachToRecyclerView(null)
        val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        dragHelper = itemTouchHelper
        itemTouchHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
        adapter.enableDragItem(itemTouchHelper, R.id.menu, true)
        // Drag callbacks from the new adapter come to this activity, which sets isMove.
        adapter.onItemDragListener = this
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun onBackPressed() {
        if (isMove) {
            // sort becomes the row index, 0 for the top row, and every row is saved, not only the
            // moved ones.
            for ((i, schedule) in list.withIndex()) {
                schedule.sort = i
                ScheduleDatabaseUtil(application).updateScheduleData(schedule)
            }
        }
        super.onBackPressed()
        overridePendingTransition(R.anim.atop_in, R.anim.atop_out)
    }

    override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to : Int) {
        isMove = true
    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

    }

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
    }


    inner class WeekFragmentItemAdapter(list: List<Schedule>) :
        BaseItemDraggableAdapter<Schedule, BaseViewHolder>(R.layout.list_item, list) {

        override fun convert(helper: BaseViewHolder, item: Schedule) {
            // The check is visible only for schedules with an empty repeatId.
            helper.setVisible(R.id.round, item.repeatId.isEmpty())
            helper.setText(R.id.content, item.scheduleContent)
            val check = helper.getView<ImageSwitcher>(R.id.round)
            // Set on every bind because rows are recycled, so the image follows checks and not the
            // item the row showed before.
            check.setBackgroundResource(if (checks.contains(item)) R.mipmap.checked else R.mipmap.checkbox)
            check.setOnClickListener { v ->
                if (checks.contains(item)) {
                    checks.remove(item)
                    check.setBackgroundResource(R.mipmap.checkbox)
                } else {
                    checks.add(item)
                    check.setBackgroundResource(R.mipmap.checked)
                }
            }
        }
    }
}
