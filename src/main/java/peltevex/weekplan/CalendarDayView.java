/*
 * Builds one day cell of a month calendar, showing the day number, a lunar or holiday label, a
 * rest/work badge and a stacked list of schedule rows. setDay is the entry point. It fills the
 * labels from a HolidayBean or from LunarCalendar, then splits the schedules: repeating ones (type
 * 1) collapse into a single summary row, and the rest are sorted and get one row each. Every row
 * passes taps to the shared clickListener and opens a dialog or popup menu on long press. Popup
 * actions write changes through ScheduleDatabaseUtil and recolour the pressed row in place.
 */
package peltevex.weekplan;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class CalendarDayView extends LinearLayout {
    /**
     * Width of one day column in pixels, stored by setDay. showLongClickMenu multiplies it by the
     * weekday to place the popup horizontally.
     */
    int ItemWidth = 0;
    /**
     * 70 works as a marker value: while this is still 70, ItemHeight() returns a 101dp height
     * instead. Nothing in this class assigns it.
     */
    int ItemHeight = 70;
    TextView tvCalendarDay;
    TextView tvCalendarLunar;
    View bottom_line, top_line;
    LinearLayout lineview;

    TextView tvCalendarInvestmentValue;
    TextView tvCalendarHugh;
    LinearLayout ll;
    Context context;

    LinearLayout tv_list;

    Application application;

    /**
     * This constructor inflates no layout, so the view fields stay null. setDay and the setters
     * need the (Context, Application) constructor.
     */
    public CalendarDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarDayView(final Context context, Application application) {
        super(context);
        this.context = context;
        this.application = application;

        // Passing this as root attaches item_calendar_day inside this LinearLayout, and the
        // lookups below read from that attached tree.
        View view = LinearLayout.inflate(context, R.layout.item_calendar_day, this);
        tvCalendarDay = view.findViewById(R.id.tv_calendar_day);
        lineview = view.findViewById(R.id.lineview);
        tvCalendarLunar = view.findViewById(R.id.tv_calendar_lunar);
        tvCalendarHugh = view.findViewById(R.id.hugh);
        tvCalendarInvestmentValue = view.findViewById(R.id.tv_calendar_investment_value);
        tv_list = view.findViewById(R.id.tv_list);
        ll = view.findViewById(R.id.ll);
    }

    public CalendarDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * 每天重复
     */
    private void RepeatDayTextViewToLinearLayout(final List<Schedule> list, final WindowManager windowManager) {
        TextView textView = new TextView(context);
        View lineView = new View(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.Companion.dp2px(context, 50));

        textView.setLayoutParams(layoutParams);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setTextColor(Color.BLACK);
        textView.setLineSpacing(0, 1);
        textView.setMaxLines(3);
        textView.setPadding(2, 2, 2, 2);
        textView.setTextColor(context.getResources().getColor(R.color.timebg1, null));
        textView.setBackgroundColor(context.getResources().getColor(R.color.timebg2, null));

        // A repeating schedule counts as done when isEnd is true. For example, 2 ended out of 5
        // shows 每天重复=2/5, and 5/5 switches to the gongkai_txt colour with no background.
        List<Schedule> endedList = list.stream().filter(Schedule::isEnd).collect(Collectors.toList());
        textView.setText(String.format("每天重复=%d/%d", endedList.size(), list.size()));
        if (endedList.size() == list.size()) {
            textView.setTextColor(context.getResources().getColor(R.color.gongkai_txt, null));
            textView.setBackgroundColor(Color.TRANSPARENT);
        }
        // Row listeners call clickListener without a null check, so setClickListener must run
        // before any row is tapped.
        textView.setOnClickListener(view -> {
            clickListener.onClick();
        });

        lineView.setOnClickListener(view -> {
            clickListener.onClick();
        });

        // Opens RepeatListDialog for the date of the first schedule. setDay only calls this method
        // when the repeat list is non-empty, so get(0) has an element.
        textView.setOnLongClickListener((v) -> {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(100);
            ArrayList<Object> params = new ArrayList<>();
            params.add(DateUtil.parseDate(list.get(0).getScheduleDate()));
            new RepeatListDialog(context, application, windowManager, params).show();
            return true;
        });

        lineView.setOnLongClickListener((v) -> {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(100);
            ArrayList<Object> params = new ArrayList<>();
            params.add(DateUtil.parseDate(list.get(0).getScheduleDate()));
            new RepeatListDialog(context, application, windowManager, params).show();
            return true;
        });
        // The summary row lands at the top of tv_list because setDay calls this method before
        // adding the per-schedule rows.
        tv_list.addView(textView);
    }


    // 添加 TextView 并设置其内容和样式
    private void AddTextViewToLinearLayout(final String date, final Schedule bean, final WindowManager windowManager, int i) {
        TextView textView = new TextView(context);
        View lineView = new View(context);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.Companion.dp2px(context, 50));

        textView.setPadding(2, 3, 2, 2);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setTextColor(Color.BLACK);
        textView.setLineSpacing(0, 1);
        textView.setMaxLines(3);
        // Timed entries show time and content joined with no separator, while all-day entries show
        // only the content.
        if (!bean.getAllDay()) {
            textView.setText(String.format("%s%s", bean.getScheduleTime(), bean.getScheduleContent()));
        } else {
            textView.setText(bean.getScheduleContent());
        }
        // The important highlight is provisional: the repeat branch below resets the background to
        // transparent, so only one-off entries keep it.
        if (bean.isImportant()) {
            textView.setBackgroundColor(context.getResources().getColor(R.color.sunday_txt1));
        } else {
            textView.setBackgroundColor(Color.TRANSPARENT);
        }

        // One-off entries (empty repeatId) are black, or gongkai_txt once ended. Repeat-generated
        // entries are timebg1, or gongkai_txt once ended. The end button in showLongClickMenu
        // applies the same rules, so a toggled row matches a freshly built one.
        if (bean.getRepeatId().isEmpty()) {
            if (bean.isEnd()) {
                textView.setTextColor(context.getResources().getColor(R.color.gongkai_txt, null));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.black, null));
            }
        } else {
            textView.setBackgroundColor(Color.TRANSPARENT);
            if (bean.isEnd()) {
                textView.setTextColor(context.getResources().getColor(R.color.gongkai_txt, null));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.timebg1, null));
            }
        }

        textView.setOnClickListener(view -> {
            clickListener.onClick();
        });
        lineView.setOnClickListener(view -> {
            clickListener.onClick();
        });

        // textView is passed as the anchor so the popup is positioned from this row and its end
        // action can recolour it.
        textView.setOnLongClickListener(v -> {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(100);

            // 调用显示菜单方法
            showLongClickMenu(textView, date, bean, windowManager);
            return true;
        });

        lineView.setOnLongClickListener(v -> {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(100);

            // 调用显示菜单方法
            showLongClickMenu(textView, date, bean, windowManager);
            return true;
        });


        tv_list.addView(textView);
    }


    ClickListener clickListener;


    /**
     * Fills labels and schedule rows for one date. It adds rows to tv_list and never clears it, so
     * each call is meant for a freshly constructed view.
     */
    public void setDay(int year, int month, int day, final int week, final HolidayBean holidayBean, final String date,
                       List<Schedule> Scheduledb, final int width, WindowManager windowManager, Boolean flag) {
        ItemWidth = width;
        tvCalendarDay.setText(String.valueOf(day));
        // A non-empty lunar text from holidayBean wins over the computed one. Otherwise a Holiday
        // marker inside the LunarCalendar string selects the #DF7C22 colour and is removed before
        // display.
        if (!holidayBean.getLunar().equals("")) {
            tvCalendarLunar.setText(holidayBean.getLunar());
            tvCalendarLunar.setTextColor(Color.parseColor("#f58807"));
        } else {
            LunarCalendar lunarCalendar = new LunarCalendar();
            String jz = lunarCalendar.getLunarDate(year, month, day, false);
            if (jz.contains("Holiday")) {
                tvCalendarLunar.setTextColor(Color.parseColor("#DF7C22"));
                tvCalendarLunar.setText(jz.replace("Holiday", ""));
            } else {
                tvCalendarLunar.setText(jz);
            }
        }
        // Type 2 forces the #f58807 colour whichever source supplied the label.
        if (holidayBean.getType() == 2) {
            tvCalendarLunar.setTextColor(Color.parseColor("#f58807"));
        }
        if (tvCalendarLunar.getText().toString().equals("禁毒日")) {
            tvCalendarHugh.setText(holidayBean.getHugh());
        }

        // The badge text always comes from holidayBean. 休 and 班 get their own colours, and any
        // other value keeps the layout colour.
        tvCalendarHugh.setText(holidayBean.getHugh());
        if (holidayBean.getHugh().equals("休")) {
            tvCalendarHugh.setTextColor(Color.parseColor("#f58807"));
        } else if (holidayBean.getHugh().equals("班")) {
            tvCalendarHugh.setTextColor(Color.parseColor("#53b6bb"));
        }

        List<Schedule> RepeatScheduledb = new ArrayList<>();
        // flag decides how repeating schedules (type 1) appear. false drops them entirely, and
        // true collapses them into one summary row above the others.
        if (Scheduledb != null && Scheduledb.size() > 0) {
            if (!flag) {
                Scheduledb = Scheduledb.stream().filter(item -> item.getScheduleType() != 1).collect(Collectors.toList());
            } else {
                RepeatScheduledb = Scheduledb.stream().filter(item -> item.getScheduleType() == 1).collect(Collectors.toList());
                if (RepeatScheduledb.size() > 0) {
                    Scheduledb = Scheduledb.stream().filter(item -> item.getScheduleType() != 1).collect(Collectors.toList());
                    RepeatDayTextViewToLinearLayout(RepeatScheduledb, windowManager);
                }
            }
            // 对列表进行排序
            Collections.sort(Scheduledb, (o1, o2) -> o1.getSort() - o2.getSort());
            for (int i = 0; i < Scheduledb.size(); i++) {
                // The index counts the summary row when one exists, so with a summary the first
                // entry gets 1 instead of 0.
                AddTextViewToLinearLayout(date, Scheduledb.get(i), windowManager, RepeatScheduledb.size() > 0? i + 1 : i);
            }
        }
    }

    // 显示悬浮菜单
    private void showLongClickMenu(TextView anchorView, final String date, final Schedule bean, final WindowManager windowManager) {
        ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // Inflated with a null root because the PopupWindow, not a parent view, provides the
        // layout params.
        View popupView = LayoutInflater.from(this.context).inflate(R.layout.day_content_click_popupwindow, null); // 加载悬浮窗的布局文件

        // 创建 PopupWindow 对象
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Returning false intercepts nothing, so touches reach the popup's own buttons.
        popupWindow.setTouchInterceptor((v, event) -> false);

        // 为按钮设置点击事件
        TextView editButton = popupView.findViewById(R.id.edit);
        TextView moveButton = popupView.findViewById(R.id.move);
        TextView endButton = popupView.findViewById(R.id.end);

        View line = popupView.findViewById(R.id.edit_line);
        View line1 = popupView.findViewById(R.id.move_line);


        // Repeat-generated entries hide edit and move with their divider lines, leaving list,
        // copy, delete and end.
        if (!bean.getRepeatId().isEmpty()) {
            editButton.setVisibility(View.GONE);
            moveButton.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }

        // The label reflects the current state, and the end handler below flips it.
        if (bean.isEnd()) {
            endButton.setText("取消结束");
        } else {
            endButton.setText("设为结束");
        }


        editButton.setOnClickListener(v -> {
            popupWindow.dismiss();
            ScheduleDialogAdd scheduleDialogAdd = new ScheduleDialogAdd(this.context, windowManager,
                    bean.getCompleteTime().isEmpty() ? -1 : bean.getScheduleType(), new HashMap<>(), bean, null);
            scheduleDialogAdd.setApplication(application);
            scheduleDialogAdd.show();
            scheduleDialogAdd.setCallBack(schedulDB -> {
            });
        });

        popupView.findViewById(R.id.list).setOnClickListener(view -> {
            ArrayList<Object> params = new ArrayList<>();
            params.add("");
            params.add(Integer.valueOf(1));
            // ListDialog receives an empty string, the integer 1 and the parsed date of this cell,
            // in that order.
            params.add(DateUtil.parseDate(date));
            new ListDialog(context, application, windowManager, params).show();
            popupWindow.dismiss();

        });

        popupView.findViewById(R.id.empty).setOnClickListener(view -> {
            popupWindow.dismiss();
            // Serialises the whole Schedule with fastjson and puts it on the clipboard as plain
            // text labelled json.
            ClipData mClipData = ClipData.newPlainText("json", JSON.toJSONString(bean));
            mClipboardManager.setPrimaryClip(mClipData);
            Toast.makeText(context, "复制成功!", Toast.LENGTH_SHORT).show();

        });

        popupView.findViewById(R.id.delete).setOnClickListener(view -> {
            popupWindow.dismiss();
            ScheduleDatabaseUtil scheduleDatabaseUtil = new ScheduleDatabaseUtil(application);
            // Removes the record from storage only. This view keeps the row until the cell is
            // rebuilt.
            scheduleDatabaseUtil.deleteScheduleData(bean);
        });
        endButton.setOnClickListener(v -> {
            popupWindow.dismiss();
            // Flips the flag on the shared bean before saving, then recolours the anchor with the
            // same rules AddTextViewToLinearLayout uses.
            bean.setEnd(!bean.isEnd());
            ScheduleDatabaseUtil scheduleDatabaseUtil = new ScheduleDatabaseUtil(application);
            scheduleDatabaseUtil.updateScheduleData(bean);
            if (bean.getRepeatId().isEmpty()) {
                if (bean.isEnd()) {
                    anchorView.setTextColor(context.getResources().getColor(R.color.gongkai_txt, null));
                } else {
                    anchorView.setTextColor(context.getResources().getColor(R.color.black, null));
                }
            } else {
                anchorView.setBackgroundColor(Color.TRANSPARENT);
                if (bean.isEnd()) {
                    anchorView.setTextColor(context.getResources().getColor(R.color.gongkai_txt, null));
                } else {
                    anchorView.setTextColor(context.getResources().getColor(R.color.timebg1, null));
                }
            }
        });


        moveButton.setOnClickListener(v -> {
            popupWindow.dismiss();
            MonthDialog monthDialog = new MonthDialog(context, windowManager, bean.getScheduleDate(), null);
            monthDialog.show();
            monthDialog.setCallBack(new MonthDialog.CallBack() {
                @Override
                public void save(String date) {
                    // Writes the picked date into the bean and saves it. The row stays in this
                    // cell until the calendar is rebuilt.
                    bean.setScheduleDate(date);
                    ScheduleDatabaseUtil scheduleDatabaseUtil = new ScheduleDatabaseUtil(application);
                    scheduleDatabaseUtil.updateScheduleData(bean);
                }

                @Override
                public void moveUp(Schedule schedule) {

                }
            });
        });

        // Only the vertical position from this helper is used. The horizontal position is computed
        // below from the weekday.
        int[] xy = calculatePopWindowPos(anchorView, popupView);

        int day = DateUtil.Week4(bean.getScheduleDate());

        // Weekday 1 keeps x at 20. Otherwise x is (day-1)*ItemWidth, and weekday 7 is pulled left
        // by half a column plus 20. With ItemWidth 150, day 3 gives 300 and day 7 gives
        // 900-75-20=805.
        int x = 20;
        if (day != 1) {
            x = (day - 1) * ItemWidth;
            if (day == 7) {
                x = x - ItemWidth / 2 - 20;
            }

        }
        popupWindow.showAtLocation(anchorView, Gravity.START | Gravity.TOP, x, xy[1]);
    }

    static interface ClickListener {
        public void onClick();
    }

    public View getLunarView() {
        return tvCalendarLunar;
    }

    /**
     * Returns 101dp in pixels while ItemHeight still holds its initial 70, and the stored value
     * otherwise.
     */
    public int ItemHeight() {
        int defaultHeight = ScreenUtils.Companion.dp2px(context, 101);
        return ItemHeight == 70 ? defaultHeight : ItemHeight;
    }

    public void setLineView() {
        lineview.setBackground(getResources().getDrawable(R.drawable.calender_line_view_g));
    }

    public void setLLayoutParams(LinearLayout.LayoutParams layoutParams) {
        ll.setLayoutParams(layoutParams);
    }


    public void setLine(int line) {
    }

    public void setToday() {
        tvCalendarDay.setBackground(context.getResources().getDrawable(R.drawable.bg_calendar_today, null));
        tvCalendarDay.setTextColor(Color.WHITE);
    }

    public void setDayTextColor() {
        // Greys both the day number and the lunar label at 0.8 alpha. This overrides colours set
        // earlier by setDay or setToday if it is called after them.
        tvCalendarDay.setTextColor(getResources().getColor(R.color.gray, null));
        tvCalendarDay.setAlpha(0.8f);
        tvCalendarLunar.setTextColor(getResources().getColor(R.color.gray, null));
        tvCalendarLunar.setAlpha(0.8f);
    }


    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }


    /**
     * Returns {x, y} for a popup below the anchor, or above it when the space under the anchor is
     * too small. x is always right-aligned to the screen edge.
     */
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int[] windowPos = new int[2];

        final int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);

        final int anchorHeight = anchorView.getHeight();

        final int screenHeight = ScreenUtils.Companion.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.Companion.getScreenWidth(anchorView.getContext());

        // measure(0,0) uses UNSPECIFIED specs, giving the popup's natural size before it is shown.
        contentView.measure(0, 0);
        final int contentHeight = contentView.getMeasuredHeight();
        final int contentWidth = contentView.getMeasuredWidth();
        // With a 2000px screen, an anchor top of 1800, an anchor height of 150 and a popup height
        // of 200, only 50px remains below, so the popup opens upward at y=1600.
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < contentHeight);

        if (isNeedShowUp) { // 需要向上弹出
            windowPos[0] = screenWidth - contentWidth;
            windowPos[1] = anchorLoc[1] - contentHeight;
        } else {
            windowPos[0] = screenWidth - contentWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }
}
