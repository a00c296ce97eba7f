/*
 * A dialog that lists schedules and lets the user tick items, copy their contents, move them to
 * another date, delete them or drag them into a new order. When type is 0 it lists the upcoming
 * schedules, otherwise those of one date. initParams reads the title, type and date from params,
 * and loadData queries ScheduleDatabaseUtil and hands the result through follow to loadAdapter,
 * which builds a new draggable adapter. The checks set is shared by the row click handlers and the
 * toolbar buttons. isMove is set during any drag and makes dismiss write every row's position back
 * as its sort value.
 */
package peltevex.weekplan;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class ListDialog extends BaseDialog {
    // 0: 待办列表, 其他: 按日期列表
    private int type = 0;
    private Date date = new Date();
    private RecyclerView recyclerView;
    private String title = "列表";
    /**
     * Set once any item is dragged and never reset, so dismiss then saves the whole order.
     */
    private Boolean isMove = false;
    private List<Schedule> scheduleList = new ArrayList<>();
    /**
     * Ticked schedules: clickCheck fills and empties it, the toolbar buttons read it, and a move
     * or a delete clears it.
     */
    HashSet<Schedule> checks = new HashSet<>();
    // The drag helper of the adapter shown now.
    private ItemTouchHelper touchHelper;

    public ListDialog(Context context, Application application, WindowManager windowManager, List<Object> params) {
        super(context, R.layout.dialog_list, application, windowManager, params);
    }


    @Override
    void initParams(List<Object> params) {
        // params is read as [title, type, date], and with fewer than three entries the field
        // defaults stay. type is parsed from the element's string form and a null date means now.
        // An empty title becomes the getDayToString1 text followed by that day's weekday label.
        if (params != null && params.size() >= 3) {
            type = Integer.parseInt(params.get(1).toString());
            date = params.get(2) == null ? new Date() : (Date) params.get(2);
            //缺少标题时用日期
            title = params.get(0).toString().isEmpty() ?
                    DateUtils.getDayToString1(date) + " " + DateUtils.getWeek(DateUtils.getWeek(date))
                    : params.get(0).toString();
        }
    }


    @Override
    void initView(View view) {
        TextView titleView = view.findViewById(R.id.title);
        titleView.setText(title);

        recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //工具栏
        view.findViewById(R.id.copyBtn).setOnClickListener(v -> {
            if (checks.isEmpty()) {
                Toast.makeText(context, "请选择任务", Toast.LENGTH_SHORT).show();
                return;
            }
            StringBuilder contents = new StringBuilder();//内容拼接
            // Contents are joined with no separator, in the set's iteration order rather than list
            // order.
            for (Schedule s : checks) {
                contents.append(s.getScheduleContent());

            }
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            ClipData clip = ClipData.newPlainText("content", contents.toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
        });
        view.findViewById(R.id.moveDate).setOnClickListener(v -> {
            //直接选择日期移动
            MonthDialog dialog = new MonthDialog(context, windowManager, DateUtil.formatDate(new Date()), null);
            dialog.show();
            dialog.setCallBack(new MonthDialog.CallBack() {
                @Override
                public void moveUp(Schedule s) {

                }
                @Override
                public void save(String strings) {
                    for (Schedule s : checks) {
                        s.setScheduleDate(strings);
                        new ScheduleDatabaseUtil(application).updateScheduleData(s);
                    }
                    checks.clear();
                }
            });

        });

        view.findViewById(R.id.removeBtn).setOnClickListener(v -> {
            // Deletes each ticked schedule; with nothing ticked this only clears an empty set.
            for (Schedule s : checks) {
                new ScheduleDatabaseUtil(application).deleteSchedule(s);
            }
            checks.clear();
        });

    }

    @Override
    void loadData() {
        if (type == 0) {
            follow(new ScheduleDatabaseUtil(application).queryUpComScheduleData(), this::loadAdapter);
        } else {
            follow(new ScheduleDatabaseUtil(application).queryDateScheduleData(DateUtil.formatDate(date)), this::loadAdapter);
        }
    }

    private void loadAdapter(List<Schedule> list) {
        // scheduleList is the list whose order dismiss saves.
        scheduleList = list;
        ListAdapter adapter = new ListAdapter(scheduleList);
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        // The previous adapter's helper is taken off the list first, so only this one drags.
        if (touchHelper != null) touchHelper.attachToRecyclerView(null);
        touchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        touchHelper.attachToRecyclerView(recyclerView);
        // Drags start from a row's R.id.menu view.
        adapter.enableDragItem(touchHelper, R.id.menu, true);
        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                // Any movement marks the order as changed, even if the item ends where it started.
                isMove = true;
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    void Save() {

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the base dismiss: each row's index in scheduleList, counting from 0, is saved
        // as its sort value with one update per schedule.
        if (isMove) {
            for (int i = 0; i < scheduleList.size(); i++) {
                Schedule s = scheduleList.get(i);
                s.setSort(i);
                new ScheduleDatabaseUtil(application).updateScheduleData(s);
            }
        }
    }

    @Override
    int[] setDialogHW() {
        return new int[0];
    }


    private class ListAdapter extends BaseItemDraggableAdapter<Schedule, BaseViewHolder> {

        public ListAdapter(List<Schedule> data) {
            super(R.layout.list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Schedule s) {
            // The tick box shows only for schedules with an empty repeat id, but the content view
            // below still toggles selection.
            helper.setVisible(R.id.round, s.getRepeatId().isEmpty());
            helper.setText(R.id.content, s.getScheduleContent());
            ImageSwitcher check = helper.getView(R.id.round);
            // The icon is redrawn from checks on every bind, so recycled rows show the right
            // state.
            check.setBackgroundResource(checks.contains(s) ? R.mipmap.checked : R.mipmap.checkbox);
            check.setOnClickListener(v -> {
                clickCheck(check, s);
            });
            helper.getView(R.id.contentView).setOnClickListener(v -> {
                clickCheck(check, s);
            });

            // With an empty completion time the row shows the update time as formatted by
            // formatDateTime; otherwise it shows 全天 for all-day items or the schedule time.
            String completeTime = s.getCompleteTime().isEmpty() ? DateUtils.formatDateTime(DateUtil.parseDateTimeSs(s.getUpdateTime())) :
                    s.getAllDay() ? "全天" : s.getScheduleTime();
            //含重复的时间基础显示
            if (!s.getRepeatId().isEmpty()) {
                // Repeating items get a suffix by type: 1 means daily, or workdays when spare2 is
                // 1; 2 weekly via getNeWeek; 3 monthly, on month end or a day; 4 yearly. Other
                // types add nothing.
                switch (s.getScheduleType()) {
                    case 1:
                        completeTime += s.getSpare2() == 1 ? " 工作日" : " 每天";
                        break;
                    case 2:
                        completeTime += " 每周" + DateUtils.getNeWeek(s.getScheduleWeek());
                        break;
                    case 3:
                        completeTime += s.isMonthEnd() ? " 每月月末" : " 每月" + s.getScheduleDay() + "日";
                        break;
                    case 4:
                        // Month and day are padded to two digits, so month 3 day 7 reads "03-07".
                        completeTime += " 每年" + (s.getScheduleMonth() > 9 ? s.getScheduleMonth() : "0" + s.getScheduleMonth()) + "-" + (s.getScheduleDay() > 9 ? s.getScheduleDay() : "0" + s.getScheduleDay());
                        break;
                }
            }
            helper.setText(R.id.date, completeTime);
            // Ended items are gray whatever their repeat state; otherwise the text is black for
            // one-off items and title0 for repeating ones.
            helper.setTextColor(R.id.content, mContext.getResources().getColor(s.isEnd() ? R.color.gray : s.getRepeatId().isEmpty() ? R.color.black : R.color.title0, null));
            helper.setVisible(R.id.priority, s.isImportant());
        }

        /**
         * Toggles s in checks and swaps the icon to match.
         */
        private void clickCheck(ImageSwitcher check, Schedule s) {
            if (checks.contains(s)) {
                checks.remove(s);
                check.setBackgroundResource(R.mipmap.checkbox);
            } else {
                checks.add(s);
                check.setBackgroundResource(R.mipmap.checked);
            }
        }
    }


}
