/*
 * Picks a time of day from two grids: hours 1 to 24 in four columns, and minutes in steps of five
 * in two columns. The constructor preselects the current hour and the current minute rounded down
 * to a multiple of five. Each grid tap then updates the shared hour or minute string, the 设为 label
 * and the highlight. The save button passes hour:minute to CallBack.save and the all-day button
 * passes 全天; both then close the dialog, so setCallBack must be called first. TimeAdapter serves
 * both grids and tells them apart by item count.
 */
package peltevex.weekplan;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class TimeDialog extends Dialog {
    View view;
    Context context;
    WindowManager windowManager;
    SharedPreferences sp;
    RecyclerView hgd, mgd;
    TextView save;
    TextView allday;
    int type = -1;
    String[] hours = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14",
            "15", "16", "17", "18", "19", "20", "21", "22", "23", "24"};
    String[] minutes = new String[]{"00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55"};
    /**
     * The current selection as zero-padded strings; TimeAdapter parses them back to ints to find
     * the highlighted cell, so they must always stay numeric.
     */
    String hour, minute;
    String date = "";
    CallBack callBack;

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The same outside-touch rule as MonthDialog: a touch beyond the window plus slop closes
        // the dialog and is reported as not handled.
        if (isOutOfBounds(getContext(), event)) {
            dismiss();
            return false;
        }
        return super.onTouchEvent(event);
    }

    // 判断点击内容为dialog之外，则dismiss
    private boolean isOutOfBounds(Context context, MotionEvent event) {
        // Coordinates are window-relative; anything below minus slop, or past the decor view's
        // width or height plus slop, counts as outside.
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The width is the display width in pixels minus 100, and the window is centred.
        lp.width = windowManager.getDefaultDisplay().getWidth() - 100;
        window.setAttributes(lp);
    }

    public TimeDialog(final Context context, WindowManager windowManager, int type, String s) {
        super(context, R.style.dialog_translucent);

        setCanceledOnTouchOutside(true);
        setContentView(view = LayoutInflater.from(context).inflate(R.layout.time_dialog, null));
        this.context = context;
        this.windowManager = windowManager;
        this.type = type;
        this.date = s;
        sp = context.getSharedPreferences("mc", Context.MODE_PRIVATE);
        hgd = view.findViewById(R.id.hgd);
        mgd = view.findViewById(R.id.mgd);
        save = view.findViewById(R.id.save);
        allday = view.findViewById(R.id.allday);
        hgd.setLayoutManager(new GridLayoutManager(context, 4));
        mgd.setLayoutManager(new GridLayoutManager(context, 2));
        TimeAdapter hadapter = new TimeAdapter(Arrays.asList(hours));
        TimeAdapter madapter = new TimeAdapter(Arrays.asList(minutes));
        hgd.setAdapter(hadapter);
        mgd.setAdapter(madapter);

        int m = Integer.parseInt(DateUtil.nowMinute());
        // Rounds down onto the minute grid: 17 minus 17 % 5, which is 2, gives 15, so the starting
        // minute is always one of the listed values.
        int mod = m % 5;
        if (mod != 0) m -= mod;
        int h = Integer.parseInt(DateUtil.nowHour());

        // Hours below 10 get a leading zero. At hour 0 the string is "00", which parses to 0 and
        // matches no cell, because the grid runs 1 to 24, so no hour is highlighted until one is
        // tapped.
        hour = h + "";
        if (h < 10) hour = "0" + h;
        minute = m + "";
        if (m < 10) minute = "0" + m;
        save.setText("设为 " + hour + ":" + minute);
        hadapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped label is parsed and padded again, so "9" becomes "09" while "24" stays
            // "24".
            int h1 = Integer.parseInt(hours[position]);
            hour = h1 + "";
            if (h1 < 10) hour = "0" + h1;
            save.setText("设为 " + hour + ":" + minute);
            // A full refresh is needed because both the previously selected cell and the new one
            // change colour.
            hadapter.notifyDataSetChanged();
        });
        madapter.setOnItemClickListener((adapter, view, position) -> {
            // Minute labels are already two digits, so they are stored as they are.
            minute = minutes[position];
            save.setText("设为 " + hour + ":" + minute);
            madapter.notifyDataSetChanged();
        });
        save.setOnClickListener(v -> {
            // Nothing checks that a cell was tapped, so the preselected hour and minute are saved
            // if the user taps save straight away.
            String time1 = hour + ":" + minute;
            callBack.save(time1);
            dismiss();
        });
        allday.setOnClickListener(v -> {
            callBack.save("全天");
            dismiss();
        });

    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public class TimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        TimeAdapter(List<String> data) {
            super(R.layout.timedialog_item, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.text, item);
            if (item.equals("24")) helper.setText(R.id.text, "24/00");
            // Only the hour list has 24 items, while the minute list has 12, and this count is how
            // the shared adapter knows which grid it is drawing.
            if (getItemCount() == 24) {
                helper.setBackgroundColor(R.id.text, mContext.getResources().getColor(R.color.hbg));
                // The right divider is hidden on 4, 8, 12, 16, 20 and 24, the last cell of each
                // four-column row.
                helper.setVisible(R.id.rline, Integer.parseInt(item) % 4 != 0);
                //hours
                if (Integer.parseInt(hour) == Integer.parseInt(item)) {
                    helper.setBackgroundColor(R.id.text, mContext.getResources().getColor(R.color.hs));
                    helper.setTextColor(R.id.text, Color.WHITE);
                } else {
                    helper.setBackgroundColor(R.id.text, mContext.getResources().getColor(R.color.hbg));
                    helper.setTextColor(R.id.text, Color.BLACK);
                }
                // Hours 9 to 12 form the third row of the four-column grid, and their bottom line
                // is tinted hs.
                if (Integer.parseInt(item) == 9 || Integer.parseInt(item) == 10 || Integer.parseInt(item) == 11 || Integer.parseInt(item) == 12) {
                    helper.setBackgroundColor(R.id.bline, mContext.getResources().getColor(R.color.hs));
                }
            } else {
                helper.setBackgroundColor(R.id.text, mContext.getResources().getColor(R.color.mbg));
                // With two columns, even positions are the left cell, so only those show a right
                // divider.
                helper.setVisible(R.id.rline, helper.getAdapterPosition() % 2 == 0);
                //minutes
                if (Integer.parseInt(minute) == Integer.parseInt(item)) {
                    helper.setBackgroundColor(R.id.text, mContext.getResources().getColor(R.color.ms));
                    helper.setTextColor(R.id.text, Color.WHITE);
                } else {
                    helper.setBackgroundColor(R.id.text, mContext.getResources().getColor(R.color.mbg));
                    helper.setTextColor(R.id.text, Color.BLACK);
                }
            }

        }
    }

    public interface CallBack {
        void save(String time);
    }
}
