/*
 * Shows a to-do card followed by one card per remaining day of the week, in one vertical list. The
 * list uses a ConcatAdapter that puts the single-item UpComFragmentAdapter before
 * WeekFragmentAdapter, whose items are day offsets from today. Each card fills its own nested
 * RecyclerView from a LiveData schedule query observed with viewLifecycleOwner. Every emission
 * installs a new WeekFragmentItemAdapter. On each bind, a TouchPositionListener writes coordinates
 * into fresh IntRef holders, and the long-click listeners for that view read them.
 */
package peltevex.weekplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageSwitcher
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import java.util.Date
import kotlin.jvm.internal.Ref

// 当周
class NowWeekFragment: Fragment() {
  // 加载layout布局
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.now_week_fragment, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Stores today's weekday value, computed before the adapters are built.
    nowWeek = DateUtils.getWeek(Date())
    view.findViewById<TextView>(R.id.onmore).setOnClickListener(MoreClickListener)
    // The to-do adapter comes first. Day cards use their own bindingAdapterPosition, so the first
    // day card is still offset 0.
    view.findViewById<RecyclerView>(R.id.weekRecyclerView).setAdapter(ConcatAdapter(upAdapter(), adapter()))
    // This manager ignores smoothScrollToPosition requests on the outer list.
    view.findViewById<RecyclerView>(R.id.weekRecyclerView).layoutManager = SmoothScrollLayoutManager(activity!!)
    view.findViewById<TextView>(R.id.ondb).setOnClickListener(object: View.OnClickListener{
      override fun onClick(v: View?) {
        startActivity(Intent(activity!!, UpComActivity::class.java))
      }
    })
  }

  //_Fragment适配器
  inner class WeekFragmentAdapter(
    list: MutableList<Int>,
    var appPre: MyModulePreference
  ):
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.week_fragment_card_item, list)
  {
    /**
     * Gives the listener classes that receive this adapter a reference to the enclosing fragment.
     */
    val fragment = this@NowWeekFragment
    var linearLayouts = ArrayList<ConstraintLayout>()

    override fun convert(helper: BaseViewHolder, item: Int?) {
      //_ 初始化
      val addImageButton = helper.getView<ImageButton>(R.id.add)
      // These holders are shared: the touch listener writes the last touch position, and
      // WeekItemLongClickListener reads it on long press.
      val touchX = Ref.IntRef()
      val touchY = Ref.IntRef()
      addImageButton.setOnTouchListener(TouchPositionListener(touchX, touchY))
      val rv = helper.getView<RecyclerView>(R.id.weekItemRecyclerView)
      val weekText = helper.getView<TextView>(R.id.week)
      val dateText = helper.getView<TextView>(R.id.date)
      val dayText = helper.getView<TextView>(R.id.str)
      val head = helper.getView<ConstraintLayout>(R.id.cardhead)
      // The position is local to this adapter, so position 0 is today and position 2 is the day
      // after tomorrow.
      val date = DateUtils.getNextDay(Date(), helper.bindingAdapterPosition)
      weekText.text = "周" + DateUtils.getNewWeek(DateUtils.getWeek(date))
      // The weekend check compares the composed label text. The else branch clears the background
      // so a recycled weekend header does not stay colored.
      if(weekText.text.toString().equals("周六") || weekText.text.toString().equals("周日")){
        head.setBackgroundColor(mContext!!.resources.getColor(R.color.color2))
      }else{
        head.background = null
      }
      dateText.text = DateUtils.getDayToString(date)
      dayText.text = DateUtils.getDateStr(date)
      // +号监听器
      addImageButton.setOnLongClickListener(WeekItemLongClickListener(this, date, addImageButton, touchX, touchY))
      //_ 初始化下方列表
      rv.layoutManager = LinearLayoutManager(activity)
      // convert runs again on recycled holders, so this guard stops dividers from stacking up on
      // each rebind.
      if (rv.itemDecorationCount == 0) rv.addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line).size(1).build())
      // The same map carries the card's formatted date to the schedule observer and to the add
      // button.
      val querymap = hashMapOf("date" to DateUtil.formatDate(date))
      // Each bind starts a fresh query. Observing with viewLifecycleOwner ties the observer to the
      // fragment's view lifetime.
      ScheduleDatabaseUtil(activity!!.application).queryDateScheduleData(DateUtil.formatDate(date)).observe(viewLifecycleOwner, WeekScheduleObserver(this, date, rv, querymap))
      addImageButton.setOnClickListener(WeekAddClickListener(this, querymap))
    }
  }
  /**
   * Written in onViewCreated.
   */
  private var nowWeek = 0
  /**
   * The empty override turns smooth scrolling to a position into a no-op.
   */
  class SmoothScrollLayoutManager(context: Context) :
    LinearLayoutManager(context){
    override fun smoothScrollToPosition(
      recyclerView: RecyclerView,
      state: RecyclerView.State,
      position: Int
    ) {
    }
  }
  //_ WeekItem的适配器
  inner class WeekFragmentItemAdapter(
    list: MutableList<Schedule>,
    var type: Int,
    var map: HashMap<String,String>
  ): BaseQuickAdapter<Schedule, BaseViewHolder>(R.layout.week_fragment_item_item, list)
  {
    val fragment = this@NowWeekFragment
    override fun convert(helper: BaseViewHolder, item: Schedule?) {
      //_ 移动监听
      val moveX = Ref.IntRef()
      val moveY = Ref.IntRef()
      // Records where the row was touched so the long-click listeners can read the position.
      helper.itemView.setOnTouchListener(TouchPositionListener(moveX, moveY))
      // Rows with an empty scheduleId take the else branch: the check icon is hidden, a tap adds
      // and a long press pastes or adds.
      if(item!!.scheduleId.isNotEmpty()){
        //可显示事件的下拉框和可点击的日程下拉框
        val imageSwitcher = helper.getView<ImageSwitcher>(R.id.round)
        val relativeLayout = helper.getView<RelativeLayout>(R.id.roundLL)
        helper.setVisible(R.id.round, true)
        helper.setText(R.id.content, item.scheduleContent)
        var time = ""
        // The label source is chosen in order: the formatted updateTime when completeTime is
        // empty, otherwise "全天" for all-day items, otherwise scheduleTime.
        if(item.completeTime!!.isEmpty())
          time = DateUtils.formatDateTime(DateUtil.parseDateTimeSs(item.updateTime))
        else if(item.allDay)
          time = "全天"
        else
          time = item.scheduleTime
        helper.itemView.setOnClickListener(ScheduleEditClickListener(this, item))
        // 处理日程是重复日程或者是系统时间自带的日程
        if(item.repeatId!!.isNotEmpty()){
          when(item.scheduleType){
            1-> time += if(item.spare2 == 1) " 工作日" else " 每天";
            2-> time += " 每周" + DateUtils.getNeWeek(item.scheduleWeek!!)
            3-> time += if(item.isMonthEnd) " 每月月末" else " 每月"+item.scheduleDay+"日"
            // Month and day are zero-padded below 10, so month 3 and day 15 give " 每年03-15".
            4-> time += " 每年" + (if(item.scheduleMonth > 9) item.scheduleMonth else "0"+item.scheduleMonth) + "-" +
                (if(item.scheduleDay > 9) item.scheduleDay else "0"+item.scheduleDay)
          }
        }
        helper.setText(R.id.date, time)
        // isEnd wins first with gray. Of the rest, non-repeating items are black and repeating
        // ones are title0.
        helper.setTextColor(R.id.content, mContext!!.resources.getColor(
          if(item.isEnd) R.color.gray else if(item.repeatId!!.isEmpty()) R.color.black else R.color.title0,
          null
        ))
        imageSwitcher.setBackgroundResource(if(item.isEnd) R.mipmap.icon_gou else R.mipmap.btn_quan)
        helper.setBackgroundColor(R.id.week_item_l, mContext!!.resources.getColor(
          if(item.isImportant) R.color.sunday_txt1 else R.color.white, null
        ))
        // Tapping the round area, not the whole row, goes to ScheduleEndToggleListener.
        relativeLayout.setOnClickListener(ScheduleEndToggleListener(this, item))
        // 长按监听事件
        helper.itemView.setOnLongClickListener(ScheduleLongClickListener(this, item, helper, moveX, moveY))
      }else{
        // Hiding the icon and clearing the text is needed because a recycled holder may still show
        // a previous schedule.
        helper.setVisible(R.id.round, false)
        helper.setText(R.id.content, "")
        // 长按处理
        helper.itemView.setOnLongClickListener(EmptyRowLongClickListener(this, item, helper, moveX, moveY))
        // 短按处理
        helper.itemView.setOnClickListener(EmptyRowClickListener(this))
      }
    }
  }
  //_ 处理适配器
  private fun adapter(): WeekFragmentAdapter {
    val datalist = ArrayList<Int>()
    // The range is inclusive: if getLaveWeek returns 3, four cards are made, for offsets 0 to 3.
    for( it in 0..DateUtils.getLaveWeek(Date())){
      datalist.add(it)
    }
    return WeekFragmentAdapter(datalist,  MyModulePreference(activity!!))
  }

  /**
   * The title only gives the adapter one item. convert ignores it and sets its own label.
   */
  private fun upAdapter() = UpComFragmentAdapter("待办")
  inner class UpComFragmentAdapter(title: String):
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.week_fragment_item, mutableListOf(title)){
    val fragment = this@NowWeekFragment
    private var linearLayouts = ArrayList<ConstraintLayout>()
    override fun convert(helper: BaseViewHolder, item: String?) {
      val imageButton = helper.getView<ConstraintLayout>(R.id.left)
      val touchX = Ref.IntRef()
      val touchY = Ref.IntRef()
      imageButton.setOnTouchListener(TouchPositionListener(touchX, touchY))
      val rv = helper.getView<RecyclerView>(R.id.weekItemRecyclerView)
      helper.setVisible(R.id.week, false)
      helper.setVisible(R.id.str, false)
      helper.setText(R.id.date, "待办\n事项")
      val textView = helper.getView<TextView>(R.id.date)
      textView.setTextSize(16F)
      textView.setPadding(0, 0, 0, 0)
      rv.layoutManager = LinearLayoutManager(activity)
      if (rv.itemDecorationCount == 0) rv.addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line).size(2).build())
      // Items added from the to-do card carry the current time from DateUtil.nowTodyTime under the
      // "date" key.
      val querymap = hashMapOf("date" to DateUtil.nowTodyTime())
      ScheduleDatabaseUtil(activity!!.application).queryUpComScheduleData().observe(viewLifecycleOwner, object: Observer<List<Schedule>> {
        override fun onChanged(list: List<Schedule>?) {
          // The padding rows below are appended to this emitted list itself.
          val schedules = list as ArrayList<Schedule>
          // This is checked before padding, because after padding the size is always at least two.
          // head_right appears only when the query returned nothing.
          helper.setVisible(R.id.head_right, schedules.size == 0)
          // Pads the list to at least two rows with empty schedules.
          while (schedules.size < 2) schedules.add(Schedule())
          // Type -1 marks rows belonging to the to-do card rather than to a day card.
          rv.adapter = WeekFragmentItemAdapter(schedules, -1, querymap)
        }
      })
      linearLayouts.add(imageButton)
      //点击监听器
      imageButton.setOnClickListener(object: View.OnClickListener{
        override fun onClick(v: View?) {
          // Opens the add dialog with the same -1 type and the to-do query map.
          val dialog = ScheduleDialogAdd(mContext, activity!!.windowManager, -1, querymap, null, null)
          dialog.setApplication(activity!!.application)
          dialog.show()
        }
      })
      imageButton.setOnLongClickListener(UpComLongClickListener(this, helper, touchX, touchY))
    }
  }

  /**
   * Computes a scroll distance from the recorded card heights, then scrolls the NestedScrollView
   * by that distance plus 80dp.
   */
  private fun moveListView(
    week: Int,
    adapter: WeekFragmentAdapter
  ){
    var moveY = 0
    if(adapter.linearLayouts.size > 0){
      adapter.linearLayouts.let {  array ->
        for ((index, item) in array.withIndex()){
          // Sums heights for indices 0 through week+5. For week 1 and ten cards of 100px each,
          // indices 0 to 6 add up to 700px.
          if(index <= week + 5)
            moveY += item.height
        }
      }
    }
    // The scroll call is made from a newly started thread, not from the calling thread.
    Thread(object: Runnable{
      override fun run() {
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).smoothScrollBy(
          0,
          moveY + ScreenUtils.dp2px(activity!!, 80)
        )
      }
    }).start()
  }
}
