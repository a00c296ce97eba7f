/*
 * Shows a day picker for one month as a 7-column grid of 35 cells, numbering cells 1 to maxDay and
 * leaving the rest blank. maxDay comes from DateUtils.maxMonthDay for the zero-based month, with
 * February recomputed as 28 or 29 from the current year. Tapping a day dismisses the dialog and
 * hands the month plus a zero-padded day to the CallBack. onCreate sizes the window to the display
 * width minus 120 pixels, and touches outside the decor view plus the touch slop also dismiss it.
 */
package peltevex.weekplan;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CalendarDialog extends Dialog {
    TextView month;
    RecyclerView hgd;
    View view;
    int maxDay=0;
    SharedPreferences sp;
    Context context;
    WindowManager windowManager;

    CallBack callBack;

    /**
     * month must parse as an integer, and February is recognised only by the exact string "2".
     */
    public CalendarDialog(final Context context,  WindowManager windowManager, final String month, int time, Schedule bean) {
        super(context, R.style.dialog_translucent);
        setCanceledOnTouchOutside(true);
        view = LayoutInflater.from(context).inflate(R.layout.calendar_dialog, null);
        setContentView(view);
        this.context = context;
        this.windowManager = windowManager;
        sp = context.getSharedPreferences("mc", Context.MODE_PRIVATE);
        hgd = view.findViewById(R.id.hgd);
        this.month = view.findViewById(R.id.month);
        this.month.setText(String.format(Locale.CHINA, "%s月", month));
        hgd.setLayoutManager(new GridLayoutManager(context, 7));
        List<Integer> ls = new ArrayList<>();
        // 35 cells form five rows of seven, one per possible day plus blanks.
        for (int i = 0; i < 35; i++) {
            ls.add(i);
        }
        maxDay = DateUtils.maxMonthDay(Integer.parseInt(month) - 1);

        if (month.equals("2")) {
            // Uses the current year, not any year passed in: 2000 gives 29 and 2100 gives 28.
            if ((DateUtil.year() % 4 == 0 && DateUtil.year() % 100 != 0) || DateUtil.year() % 400 == 0) {
                maxDay = 29;
            } else {
                maxDay = 28;
            }
        }

        TimeAdapter mtime = new TimeAdapter(ls);
        hgd.setAdapter(mtime);
        // setCallBack must be called before a click. A blank cell, at or past maxDay, does nothing.
        mtime.setOnItemClickListener((adapter, view, position) -> {
            if (position >= maxDay) {
                return;
            }
            // Position 4 becomes day "05", so month "3" yields "3-05". The month itself is not
            // padded.
            String day = position + 1 + "";
            if (position + 1 < 10) {
                day = "0" + day;
            }
            dismiss();
            callBack.save(String.format(Locale.CHINA, "%s-%s", month, day));
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isOutOfBounds(getContext(), event)) {
            dismiss();
            return false;
        }
        return super.onTouchEvent(event);
    }

    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        // A touch counts as outside only when it lies beyond the decor view bounds by more than
        // the scaled window touch slop.
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop)) || (y > (decorView.getHeight() + slop));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // Display width in pixels minus a fixed 120, leaving a margin on the sides.
        attributes.width = windowManager.getDefaultDisplay().getWidth() - 120;
        dialogWindow.setAttributes(attributes);
    }


    public class TimeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
        TimeAdapter(List<Integer> data) {
            super(R.layout.timedialog_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            // Items 28 to 34 form the last row and hide the bottom line. Items 6, 13, 20 and 27
            // and the last item hide the right divider.
            helper.setText(R.id.text, item < maxDay ? item + 1 + "" : "");
            if (item > 27) {
                helper.getView(R.id.bline).setVisibility(View.GONE);
            }
            if (item == getItemCount() - 1 || (((item + 1) % 7 == 0) && item > 0)) {
                helper.getView(R.id.rline).setVisibility(View.GONE);
            }
        }


    }

    public interface CallBack {
        void save(String date);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


}
