/*
 * Shows a one-month calendar popup for picking a day and, when a schedule is passed in, for
 * turning that schedule into a to-do memo. The constructor fills the CalendarView with the current
 * month. After that, the handler moves the shown month or year for each message coded 0 to 3 that
 * is posted to it, and the grid redraws through the anonymous CalendarAdapter, which marks today,
 * this week and the already selected date. A tapped day becomes a zero-padded year-month-day
 * string that goes to CallBack.save before the dialog closes, so setCallBack must be called before
 * any tap.
 */
package peltevex.weekplan;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class MonthDialog extends Dialog implements CalendarView.OnItemClickListener {
    View view;
    CalendarView calenderView;
    Context context;
    WindowManager windowManager;
    SharedPreferences sp;

    /**
     * Year and month currently shown in the grid and header; the handler and the today button both
     * change them.
     */
    int standard_year;
    int standard_month;
    /**
     * Fixed at the year the dialog was built in; the adapter only gives this-week cells their tint
     * when the cell's year equals this value.
     */
    int toYear;
    int toMonth;
    /**
     * Index 0 holds the year and index 1 the month, as returned by DateUtils.getYMD.
     */
    int[] dateArr;
    TextView date;

    CallBack callBack;
    /**
     * Formatted with DateUtil.formatDate; the adapter compares it by string equality to the dates
     * it builds, so both must use the same padded pattern.
     */
    String today;
    /**
     * Date already chosen by the caller, in the same padded pattern; a matching cell gets the
     * selected style unless it is today.
     */
    String selectDate = "";

    public MonthDialog(final Context context, WindowManager windowManager, String s, final Schedule schedule) {
        super(context, R.style.dialog_translucent);

        setCanceledOnTouchOutside(true);
        setContentView(view = LayoutInflater.from(context).inflate(R.layout.month_view_dialog, null));
        this.context = context;
        this.windowManager = windowManager;
        this.selectDate = s;
        sp = context.getSharedPreferences("mc", Context.MODE_PRIVATE);
        today = DateUtil.formatDate(new Date());
        calenderView = view.findViewById(R.id.calenderView);
        date = view.findViewById(R.id.date);
        TextView tv = view.findViewById(R.id.moveUp);
        // The move-up button is hidden when the schedule's completeTime is already empty, which is
        // what marks a memo in the comment below; a null schedule leaves the button visible.
        if (schedule != null && schedule.getCompleteTime().isEmpty()) tv.setVisibility(View.GONE);
        // 移到待办 hands the schedule over as a to-do memo (memos have an empty completeTime) and
        // closes; with no schedule the callers' moveUp does nothing.
        tv.setOnClickListener(v -> {
            if (schedule != null) schedule.setCompleteTime("");
            callBack.moveUp(schedule);
            dismiss();
        });
        dateArr = DateUtils.getYMD(new Date());
        standard_year = dateArr[0];
        standard_month = dateArr[1];
        toYear = dateArr[0];
        toMonth = dateArr[1];
        // The month is padded by hand: 3 becomes "03", while 10 to 12 stay as they are, so the
        // header always shows two month digits.
        date.setText(String.format(Locale.CHINA, "%d年%s月", standard_year, standard_month > 9 ? standard_month : "0" + standard_month));

        calenderView.setOnItemClickListener(this);
        // The adapter and handler are field initializers, which run before this constructor body,
        // so both already exist when they are passed here.
        calenderView.setAdapter(adapter);
        calenderView.setHandler(handler);
        synchronized (this) {
            calenderView.setData(CalendarFactory.getMonthOfDayList(dateArr[0], dateArr[1]), true);
        }

        // Jumps back to the current month without an animation; toYear is left alone, so the
        // this-week tint stays tied to the year the dialog opened in.
        findViewById(R.id.todayTextView).setOnClickListener(v -> {
            dateArr = DateUtils.getYMD(new Date());
            standard_year = dateArr[0];
            standard_month = dateArr[1];
            date.setText(String.format(Locale.CHINA, "%d年%s月", standard_year, standard_month > 9 ? standard_month : "0" + standard_month));
            calenderView.setData(CalendarFactory.getMonthOfDayList(standard_year, standard_month), true);
        });
    }

    // 0: 上一月, 1: 下一月, 2: 上一年, 3: 下一年
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Built with the no-argument Handler constructor, so this runs on the looper of the
            // thread that created the dialog. Month steps wrap across years: stepping back from
            // month 1 gives month 12 of the year before, and stepping forward from 12 gives month
            // 1 of the next year. Year steps keep the month. Each case updates the header, plays
            // its own slide-in animation and reloads the grid.
            switch (msg.what) {
                case 0:
                    if (standard_month == 1) {
                        standard_month = 12;
                        standard_year--;
                    } else {
                        standard_month--;
                    }
                    date.setText(String.format(Locale.CHINA, "%d年%s月", standard_year, standard_month > 9 ? standard_month : "0" + standard_month));
                    calenderView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.right_in));
                    calenderView.setData(CalendarFactory.getMonthOfDayList(standard_year, standard_month), true);
                    break;
                case 1:
                    if (standard_month == 12) {
                        standard_month = 1;
                        standard_year++;
                    } else {
                        standard_month++;
                    }
                    date.setText(String.format(Locale.CHINA, "%d年%s月", standard_year, standard_month > 9 ? standard_month : "0" + standard_month));
                    calenderView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.left_in));
                    calenderView.setData(CalendarFactory.getMonthOfDayList(standard_year, standard_month), true);
                    break;
                case 2:
                    standard_year--;
                    date.setText(String.format(Locale.CHINA, "%d年%s月", standard_year, standard_month > 9 ? standard_month : "0" + standard_month));
                    calenderView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_in));
                    calenderView.setData(CalendarFactory.getMonthOfDayList(standard_year, standard_month), true);
                    break;
                case 3:
                    standard_year++;
                    date.setText(String.format(Locale.CHINA, "%d年%s月", standard_year, standard_month > 9 ? standard_month : "0" + standard_month));
                    calenderView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.top_in));
                    calenderView.setData(CalendarFactory.getMonthOfDayList(standard_year, standard_month), true);
                    break;
            }
        }
    };

    /**
     * Cell renderer for the calendar grid. A recycled ItemView is reused as is, so every call
     * first clears both texts and resets the background; without this, a cell could keep the
     * number or highlight of the date it showed before.
     */
    CalendarAdapter adapter = new CalendarAdapter() {
        @Override
        public View getView(View ItemView, ViewGroup parent, final CalendarBean bean) {
            View view = ItemView;
            if (ItemView == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.month_view_dialog_item, null);
            }
            TextView dayTv = view.findViewById(R.id.calender_tv);
            dayTv.setText("");
            TextView dayTb = view.findViewById(R.id.calenderb_tv);
            dayTb.setText("");
            LinearLayout bi = view.findViewById(R.id.bi);
            bi.setBackgroundColor(Color.WHITE);
            // Builds the same padded string as onItemClick, so month 3 and day 7 give "-03-07"
            // after the year, which lets plain equals checks against today and selectDate work.
            String moth = bean.moth + "";
            String day = bean.day + "";
            if (bean.moth < 10) {
                moth = "0" + bean.moth;
            }
            if (bean.day < 10) {
                day = "0" + bean.day;
            }
            String time = bean.year + "-" + moth + "-" + day;
            // Only cells whose mothFlag is 0 get a day number; every other cell keeps the empty
            // text set above.
            if (bean.mothFlag == 0) {
                dayTv.setText(String.format("%d", bean.day));
            }
            // Today takes priority over the selected date, because the selection check only runs
            // in the else branch.
            if (time.equals(today) && bean.mothFlag == 0) {
                dayTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                dayTv.setTextColor(Color.WHITE);
                dayTb.setTextColor(Color.WHITE);
                dayTb.setText("今天");
                bi.setBackgroundColor(Color.RED);//当天
            } else {
                dayTb.setText("");
                dayTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                dayTv.setTextColor(Color.BLACK);
                // The this-week tint needs the cell's year to equal toYear and a non-empty number,
                // so cells without a number stay white even inside the current week.
                if (toYear == bean.year) {
                    //同一年
                    if (DateUtils.isThisWeek(DateUtil.parseDate(time))) {
                        if (!dayTv.getText().toString().isEmpty()) {
                            bi.setBackgroundColor(context.getResources().getColor(R.color.color_m_3));
                        } else {
                            bi.setBackgroundColor(Color.WHITE);
                        }
                    } else {
                        bi.setBackgroundColor(Color.WHITE);
                    }
                } else {
                    bi.setBackgroundColor(Color.WHITE);
                }
                // This runs after the week tint, so a selected day in the current week shows the
                // selected colour instead.
                if (selectDate.equals(time)){
                    dayTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    dayTv.setTextColor(Color.WHITE);
                    dayTb.setTextColor(Color.WHITE);
                    dayTb.setText("当天");
                    bi.setBackgroundColor(context.getResources().getColor(R.color.title0, null));//选中的日期
                }
            }
            return view;
        }
    };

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
        // A touch beyond the window plus a slop margin closes the dialog and is reported as not
        // handled; touches inside fall through to the normal Dialog handling.
        if (isOutOfBounds(getContext(), event)) {
            dismiss();
            return false;
        }
        return super.onTouchEvent(event);
    }

    // 判断点击内容为dialog之外，则dismiss
    private boolean isOutOfBounds(Context context, MotionEvent event) {
        // Event coordinates are relative to the window, so values below zero or past the decor
        // view's size lie outside. With slop 16 and width 900, x = -20 counts as outside, but x =
        // 910 does not, since the limit is 916.
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = Objects.requireNonNull(getWindow()).getDecorView();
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
        // The width is the display width in pixels minus 160, so 1080 gives 920, and the window is
        // centred.
        lp.width = windowManager.getDefaultDisplay().getWidth() - 160;
        window.setAttributes(lp);
    }

    @Override
    public void onItemClick(View v, int position, CalendarBean bean) {
        // Produces the same padded string the adapter compares against, so the value passed to
        // save round-trips as a later selectDate.
        String moth = bean.moth + "";
        String day = bean.day + "";
        if (bean.moth < 10) {
            moth = "0" + bean.moth;
        }
        if (bean.day < 10) {
            day = "0" + bean.day;
        }
        String time = bean.year + "-" + moth + "-" + day;
        callBack.save(time);
        dismiss();
    }


    /**
     * Long presses are ignored.
     */
    @Override
    public void onLongItemClick(View v, int position, CalendarBean bean) {

    }

    /**
     * save receives the tapped day as a padded year-month-day string. moveUp receives the schedule
     * given to the constructor, which may be null, with its completeTime already cleared.
     */
    public interface CallBack {
        void save(String time);

        void moveUp(Schedule schedule);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

}
