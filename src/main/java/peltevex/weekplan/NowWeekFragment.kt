package peltevex.weekplan

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageSwitcher
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import java.text.SimpleDateFormat
import java.util.Date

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
    nowWeek = DateUtils.getWeek(Date())
    view.findViewById<TextView>(R.id.onmore).setOnClickListener { }
    view.findViewById<RecyclerView>(R.id.weekRecyclerView).setAdapter(adapter())
    view.findViewById<RecyclerView>(R.id.weekRecyclerView).layoutManager = SmoothScrollLayoutManager(activity!!)
    view.findViewById<TextView>(R.id.ondb).setOnClickListener(object: View.OnClickListener{
      override fun onClick(p0: View?) {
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
     * moveListView sums the heights of the views held here.
     */
    var linearLayouts = ArrayList<ConstraintLayout>()

    override fun convert(helper: BaseViewHolder, item: Int?) {
      //_ 初始化
      val addImageButton = helper.getView<ImageButton>(R.id.add)
      var touchX = 0
      var touchY = 0
      addImageButton.setOnTouchListener(object: View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
          if(event.action == MotionEvent.ACTION_DOWN){
            touchX = event.x.toInt()
            // Stores the touch Y measured up from the view's bottom edge; on a 120 px tall button,
            // a touch at y 30 gives 90.
            touchY = v.height - event.y.toInt() //y轴取反
          }
          // Returning false leaves the event unconsumed, so the click and long-click listeners on
          // the same button still fire.
          return false
        }
      })
      val rv = helper.getView<RecyclerView>(R.id.weekItemRecyclerView)
      val text1 = helper.getView<TextView>(R.id.week)
      val text2 = helper.getView<TextView>(R.id.date)
      val text3 = helper.getView<TextView>(R.id.str)
      val head = helper.getView<ConstraintLayout>(R.id.cardhead)
      // Each card's date is today plus its adapter position, so position 0 is today and position 3
      // is three days later.
      val date = DateUtils.getNextDay(Date(), helper.bindingAdapterPosition)
      text1.text = "周" + DateUtils.getNewWeek(DateUtils.getWeek(date))
      // The weekend check compares against the built label, so it depends on getNewWeek returning
      // the bare day character.
      if(text1.text.toString().equals("周六") || text1.text.toString().equals("周日")){
        head.setBackgroundColor(mContext!!.resources.getColor(R.color.color2))
      }
      text2.text = DateUtils.getDayToString(date)
      text3.text = DateUtils.getDateStr(date)
      // +号监听器
      addImageButton.setOnLongClickListener(object: View.OnLongClickListener{
        override fun onLongClick(p0: View?): Boolean {
          if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Formats the card date as eight digits, year then month then day, and uses it as both
            // the repeat and schedule date.
            val localTime = SimpleDateFormat("yyyyMMdd").format(Date(date.time))
            val schedule = Schedule(
              repeatDate = localTime, scheduleDate = localTime,
              scheduleContent = addImageButton.contentDescription.toString(),
              scheduleType = 2
            )
            // 获取屏幕高低
            val width: Int = (resources.displayMetrics.widthPixels * 0.9).toInt()  //设置Dialog宽度 0.9倍屏幕宽度
            val height: Int = (resources.displayMetrics.heightPixels * 0.3).toInt() //设置Dialog高度 0.3倍屏幕高度
            // 获取点击的按钮位置
            val wind = activity!!.windowManager
            val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
            layoutParams.width = width
            layoutParams.gravity = Gravity.TOP or Gravity.LEFT
            // Shifts left by the dialog width once the touch is at least that far in; touchX 1000
            // with width 972 gives x 28.
            if(touchX >= width) layoutParams.x = touchX-width
            else layoutParams.x = touchX
            if(touchY >= height) layoutParams.y = touchY-height
            else layoutParams.y = touchY
            val dialog = ScheduleDialogAdd(
              context = mContext,
              viewManager = wind,
              scheduleType = -1,
              map = null,
              time = null,
              schedules = null
            )
            dialog.setApplication(activity!!.application)
            dialog.show()
          }
          // Returning true consumes the long press, so the short-click listener does not also open
          // a dialog. This holds below KITKAT too, where no dialog is shown.
          return true
        }
      })
      //_ 初始化下方列表
      rv.layoutManager = LinearLayoutManager(activity)
      rv.addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line).size(1).build())
      // The card's formatted date under the "date" key is handed to the add dialogs and to every
      // row adapter of this card.
      val querymap = hashMapOf("date" to DateUtil.formatDate(date))
      ScheduleDatabaseUtil(activity!!.application).queryDateScheduleData(DateUtil.formatDate(date)).observe(this@NowWeekFragment, object: Observer<List<Schedule>> {
        override fun onChanged(p0: List<Schedule>?) {
          // The cast requires the emitted list to be an ArrayList.
          val schedules = p0 as ArrayList<Schedule>
          // An empty day gets one placeholder row carrying only the date, so the inner list still
          // shows a line.
          if(schedules.size == 0){
            schedules.add(Schedule(scheduleDate=DateUtil.formatDate(date)))
          }
          rv.adapter = WeekFragmentItemAdapter(schedules, -1, querymap)
        }
      })
      addImageButton.setOnClickListener(object: View.OnClickListener{
        override fun onClick(p0: View?) {
          val dialog = ScheduleDialogAdd(
            context = mContext,
            viewManager = activity!!.windowManager,
            scheduleType = -1,
            map = querymap,
            time = null,
            schedules = null
          )
          dialog.setApplication(activity!!.application)
          dialog.show()
        }
      })
    }
  }
  private var nowWeek = 0
  /**
   * Requests to smooth-scroll to a position do nothing with this manager.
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
    override fun convert(helper: BaseViewHolder, item: Schedule?) {
      //_ 移动监听
      var moveX = 0
      var moveY = 0
      helper.itemView.setOnTouchListener(object: View.OnTouchListener{
        override fun onTouch(v: View, event: MotionEvent): Boolean {
          if(event.action == MotionEvent.ACTION_DOWN){
            moveX = event.x.toInt()
            moveY = v.height - event.y.toInt() //y轴取反
          }
          return false
        }
      })
      // Rows with an empty scheduleId take the else branch: the check icon is hidden and a long
      // press opens the delete dialog with an empty list.
      if(item!!.scheduleId.isNotEmpty()){
        //可显示事件的下拉框和可点击的日程下拉框
        val imageSwitcher = helper.getView<ImageSwitcher>(R.id.round)
        val relativeLayout = helper.getView<RelativeLayout>(R.id.roundLL)
        helper.setText(R.id.content, item.scheduleContent)
        var time = ""
        // A blank completeTime shows the formatted updateTime. Otherwise an all-day entry shows
        // "全天", and any other entry shows its scheduleTime.
        if(item.completeTime!!.isEmpty())
          time = DateUtils.formatDateTime(DateUtil.parseDateTimeSs(item.updateTime))
        else if(item.allDay)
          time = "全天"
        else
          time = item.scheduleTime
        helper.itemView.setOnClickListener(object: View.OnClickListener{
          override fun onClick(p0: View?) {
            //获得失败没有意义，用于返回
            startActivityForResult(Intent(activity!!, ScheduleActivity::class.java).apply {
              putExtra("_id", item.scheduleId)
            }, 200)
          }
        })
        // 处理日程是重复日程或者是系统时间自带的日程
        if(item.repeatId!!.isNotEmpty()){
          when(item.scheduleType){
            1-> time += if(item.spare2 == 1) " 工作日" else " 每天";
            2-> time += " 每周" + DateUtils.getNeWeek(item.scheduleWeek!!)
            3-> time += if(item.isMonthEnd) " 每月月末" else " 每月"+item.scheduleDay+"日"
            // Month and day are zero-padded, so month 3 day 7 reads "03-07".
            4-> time += " 每年" + (if(item.scheduleMonth > 9) item.scheduleMonth else "0"+item.scheduleMonth) + "-" +
                (if(item.scheduleDay > 9) item.scheduleDay else "0"+item.scheduleDay)
          }
        }
        helper.setText(R.id.date, time)
        helper.setTextColor(R.id.content, mContext!!.resources.getColor(
          if(item.isEnd) R.color.gray else if(item.repeatId!!.isEmpty()) R.color.black else R.color.title0,
          null
        ))
        imageSwitcher.setBackgroundResource(if(item.isEnd) R.mipmap.icon_gou else R.mipmap.btn_quan)
        helper.setBackgroundColor(R.id.week_item_l, mContext!!.resources.getColor(
          if(item.isImportant) R.color.sunday_txt1 else R.color.white, null
        ))
        relativeLayout.setOnClickListener(object: View.OnClickListener{
          override fun onClick(p0: View?) {
            if(!item.isEnd){
              val querymap = mapOf("scheduleId" to item.scheduleId,
                "scheduleDate" to DateUtil.formatDate(DateUtil.parseDateYMD(item.scheduleDate)))
              // The toggle value is read from the freshly queried stored row, so the bound item's
              // possibly older isEnd does not decide it.
              ScheduleDatabaseUtil(activity!!.application).querySchedule(item.scheduleId).observe(activity!!, object: Observer<List<Schedule>> {
                override fun onChanged(t: List<Schedule>) {
                  val schedule = t as ArrayList<Schedule>
                  // Only the first row of the query result is used: 0 if it is already ended, 1
                  // otherwise.
                  ScheduleDatabaseUtil(activity!!.application).setIsSuccess(schedule.get(0),
                    if(schedule.get(0).isEnd) 0 else 1, querymap)
                }
              })
            }else{
              //活动过期了不能勾选
              if(item.scheduleType == 0){
                // The dates are compared as strings, which orders correctly only while both sides
                // share the same fixed-width format.
                if(item.scheduleDateEnd > DateUtil.formatDate(Date())) {
                  // An ended one-off entry (type 0) can be reopened with -1 only while its end
                  // date is after today.
                  ScheduleDatabaseUtil(activity!!.application).setIsSuccess(item, -1, map)
                }else{
                  Toast.makeText(activity!!, "活动已过期", Toast.LENGTH_SHORT).show()
                }
              }
            }
          }
        })
        // 长按监听事件
        helper.itemView.setOnLongClickListener(object: View.OnLongClickListener {
          override fun onLongClick(p0: View?): Boolean {
            val height = (resources.displayMetrics.heightPixels * 0.4).toInt()  //设置Dialog高度 0.4倍屏幕高度
            // 获取点击的按钮位置
            val wind = activity!!.windowManager
            var layoutParams = WindowManager.LayoutParams()
            layoutParams.gravity = Gravity.TOP or Gravity.LEFT
            // X is capped at two thirds of the screen width after integer division; 1080 px gives
            // 720.
            if(moveX >=  resources.displayMetrics.widthPixels / 3 * 2)
              layoutParams.x = resources.displayMetrics.widthPixels / 3 * 2
            else
              layoutParams.x = moveX
            // Places the dialog's top so its 0.4-screen height reaches the bottom edge; 2340 px
            // tall gives a height of 936 and a y of 1404.
            layoutParams.y = resources.displayMetrics.heightPixels - height
            var changeTeamDialog = ScheduleDialogDel(
              context = mContext,
              viewManager = activity!!.windowManager,
              scheduleType = -1,
              map = map,
              time = null,
              schedules = arrayListOf(item)
            )
            changeTeamDialog.setApplication(activity!!.application)
            changeTeamDialog.show()
            return true
          }
        })
      }else{
        helper.setVisible(R.id.round, false)
        // 长按处理
        helper.itemView.setOnLongClickListener(object: View.OnLongClickListener {
          override fun onLongClick(p0: View?): Boolean {
            val height = (resources.displayMetrics.heightPixels * 0.3).toInt()  //设置Dialog高度 0.3倍屏幕高度
            val wind = activity!!.windowManager
            var layoutParams = WindowManager.LayoutParams()
            layoutParams.gravity = Gravity.TOP or Gravity.LEFT
            if(moveX >=  resources.displayMetrics.widthPixels / 3 * 2)
              layoutParams.x = resources.displayMetrics.widthPixels / 3 * 2
            else
              layoutParams.x = moveX
            layoutParams.y = resources.displayMetrics.heightPixels - height
            var changeTeamDialog = ScheduleDialogDel(
              context = mContext,
              viewManager = wind,
              scheduleType = -1,
              map = map,
              time = null,
              schedules = ArrayList<Schedule>()
            )
            changeTeamDialog.setApplication(activity!!.application)
            changeTeamDialog.show()
            return true
          }
        })
        // 短按处理
        helper.itemView.setOnClickListener(object: View.OnClickListener{
          override fun onClick(p0: View?) {
          }
        })
      }
    }
  }
  //_ 处理适配器
  private fun adapter(): WeekFragmentAdapter {
    val datalist = ArrayList<Int>()
    // The range is inclusive, so getLaveWeek plus one cards are built, and each value equals its
    // position.
    for( it in 0..DateUtils.getLaveWeek(Date())){
      datalist.add(it)
    }
    return WeekFragmentAdapter(datalist,  MyModulePreference(activity!!))
  }

  /**
   * A single-item list, so this adapter always shows exactly one card.
   */
  private fun upAdapter() = UpComFragmentAdapter("待办")
  inner class UpComFragmentAdapter(title: String):
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.week_fragment_item, mutableListOf(title)){
    private var linearLayouts = ArrayList<ConstraintLayout>()
    override fun convert(helper: BaseViewHolder, item: String?) {
      val imageButton = helper.getView<ConstraintLayout>(R.id.left)
      var touchX = 0
      var touchY = 0
      imageButton.setOnTouchListener(object: View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
          if(event.action == MotionEvent.ACTION_DOWN){
            touchX = event.x.toInt()
            touchY = v.height - event.y.toInt() //y轴取反
          }
          return false
        }
      })
      val rv = helper.getView<RecyclerView>(R.id.weekItemRecyclerView)
      helper.setVisible(R.id.week, false)
      helper.setVisible(R.id.str, false)
      helper.setText(R.id.date, "待办\n事项")
      val textView = helper.getView<TextView>(R.id.date)
      textView.setTextSize(16F)
      textView.setPadding(0, 0, 0, 0)
      rv.layoutManager = LinearLayoutManager(activity)
      rv.addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line).size(2).build())
      val querymap = hashMapOf("date" to DateUtil.nowTodyTime())
      ScheduleDatabaseUtil(activity!!.application).queryUpComScheduleData().observe(this@NowWeekFragment, object: Observer<List<Schedule>> {
        override fun onChanged(p0: List<Schedule>?) {
          val schedules = p0 as ArrayList<Schedule>
          // The right-hand header part is shown only when there are no pending items.
          helper.setVisible(R.id.head_right, schedules.size == 0)
          // Pads the list to at least two rows with empty schedules. p0 and schedules are the same
          // list, so the loop ends.
          while (p0.size < 2) schedules.add(Schedule())
          rv.adapter = WeekFragmentItemAdapter(schedules as MutableList<Schedule>, -1, querymap)
        }
      })
      linearLayouts.add(imageButton)
      //点击监听器
      imageButton.setOnClickListener(object: View.OnClickListener{
        override fun onClick(v: View?) {
          val dialog = ScheduleDialogAdd(
            context = mContext,
            viewManager = activity!!.windowManager,
            scheduleType = -1,
            map = querymap,
            time = null,
            schedules = null
          )
          dialog.setApplication(activity!!.application)
          dialog.show()
        }
      })
      imageButton.setOnLongClickListener(object: View.OnLongClickListener{
        override fun onLongClick(v: View?): Boolean {
          /* 获取状态卡的长宽 */
          val item_left_w = helper.getView<RecyclerView>(R.id.weekItemRecyclerView).measuredWidth
          val item_left_h = helper.getView<RecyclerView>(R.id.weekItemRecyclerView).measuredHeight
          /* 获取屏幕高低 */
          val metrics = DisplayMetrics()
          activity!!.windowManager.defaultDisplay.getMetrics(metrics)
          val width:Int = item_left_w
          val height:Int = (metrics.heightPixels * 0.3).toInt()
          /* 获取点击的按钮位置 */
          val wind = activity!!.windowManager
          var layoutParams = WindowManager.LayoutParams()
          layoutParams.width = width
          layoutParams.gravity = Gravity.TOP.or(Gravity.LEFT)
          /* 横坐标 */
          if(touchX >= metrics.widthPixels / 3 * 2){
            layoutParams.x = metrics.widthPixels / 3 * 2
          }else{
            layoutParams.x = touchX
          }
          /* 纵坐标 */
          if((touchY - item_left_h) >= (metrics.heightPixels - height)){
            layoutParams.y = metrics.heightPixels - height
          }else{
            // Subtracts the measured height of the inner list from the bottom-up touch Y.
            layoutParams.y = touchY - item_left_h
          }
          val dialog = ScheduleDialogAddUpCom(mContext, wind, -1, querymap, null)
          dialog.setApplication(activity!!.application)
          dialog.show()
          return true
        }
      })
    }
  }

  /**
   * Sums the heights of the first week + 6 recorded views and then scrolls 80 dp past that total.
   * For week 1, indexes 0 to 6 are counted.
   */
  private fun moveListView(
    week: Int,
    adapter: WeekFragmentAdapter
  ){
    var moveY = 0
    if(adapter.linearLayouts.size > 0){
      adapter.linearLayouts.let {  array ->
        for ((index, item) in array.withIndex()){
          if(index <= week + 5)
            moveY += item.height
        }
      }
    }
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
