/*
 * Lists the repeating schedules of one day and lets the user tick each one off. initParams,
 * initView and loadData override BaseDialog hooks: the first picks the day, the second finds the
 * list and title views, and the third queries ScheduleDatabaseUtil for that day and, through
 * follow, fills the title counter and the list adapter. Ticking a row toggles its end flag and
 * writes it to the database straight away, so Save has nothing to do.
 */
package peltevex.weekplan;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class RepeatListDialog extends BaseDialog {

    private TextView titleTv;
    private RecyclerView recyclerView;
    private Date date = new Date();

    public RepeatListDialog(Context context, Application application, WindowManager windowManager, List<Object> paramsList) {
        super(context, R.layout.dialog_repeat_list, application, windowManager, paramsList);
    }


    @Override
    void initParams(List<Object> paramsList) {
        // A null or empty list keeps the field's default of now, and a null first entry also means
        // now; any other first entry must be a Date, or the cast throws.
        if (paramsList != null && paramsList.size() >= 1) {
            if (paramsList.get(0) == null) date = new Date();
            else date = (Date) paramsList.get(0);
        }
    }


    @Override
    void initView(View dialogView) {
        recyclerView = dialogView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).colorResId(R.color.line).size(1).build());
        titleTv = dialogView.findViewById(R.id.title);
    }

    @Override
    void loadData() {
        ScheduleDatabaseUtil scheduleDatabaseUtil=new ScheduleDatabaseUtil(application);
        follow(scheduleDatabaseUtil.getRepeatScheduleData(DateUtil.formatDate(date)), scheduleList -> {
            // The title counts ended schedules against all returned ones; for example, 2 ended out
            // of 5 shows 每天重复=2/5.
            List<Schedule>completeList= scheduleList.stream().filter(Schedule::isEnd).collect(Collectors.toList());
            titleTv.setText(String.format("每天重复=%d/%d",completeList.size(),scheduleList.size()));
            recyclerView.setAdapter(new ListAdapter(scheduleList));
        });
    }

    private class ListAdapter extends BaseItemDraggableAdapter<Schedule, BaseViewHolder> {

        public ListAdapter(List<Schedule> data) {
            super(R.layout.repeat_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Schedule item) {
            helper.setText(R.id.content, item.getScheduleContent());
            ImageSwitcher imageSwitcher = helper.getView(R.id.round);
            imageSwitcher.setBackgroundResource(item.isEnd() ? R.mipmap.icon_gou : R.mipmap.btn_quan);
            // The date line joins the day string, a weekday label and either 全天 or the schedule's
            // time, separated by spaces.
            helper.setText(R.id.date,new StringBuilder().append(DateUtils.getDayToString(DateUtil.parseDate(item.getScheduleDate()))).append(" ").append(DateUtils.getWeek(DateUtils.getWeek(DateUtil.parseDate(item.getScheduleDate())))).append(" ").append(item.getAllDay() ? "全天" : item.getScheduleTime()).toString());
            // Ended items are always gray; otherwise an empty repeatId gives black and a non-empty
            // one gives title0.
            helper.setTextColor(R.id.content, mContext.getResources().getColor(item.isEnd() ? R.color.gray : item.getRepeatId().isEmpty() ? R.color.black : R.color.title0, null));
            //是否显示星星
            helper.setVisible(R.id.star, item.isImportant());
            // A tap flips isEnd and saves the whole item at once; this handler does not itself
            // redraw the row or the title counter.
            helper.getView(R.id.roundLL).setOnClickListener(v -> {
                item.setEnd(!item.isEnd());
                ScheduleDatabaseUtil scheduleDatabaseUtil = new ScheduleDatabaseUtil(application);
                scheduleDatabaseUtil.updateScheduleData(item);
            });
        }
    }

    @Override
    void Save() {

    }

    @Override
    int[] setDialogHW() {
        return new int[0];
    }

}
