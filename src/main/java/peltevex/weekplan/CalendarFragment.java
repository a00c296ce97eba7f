/*
 * Shows a vertically scrolling list of month grids that starts at the previous month, and keeps a
 * title in step with the first visible month. onViewCreated works out the start year and month,
 * builds the list with its footer, and registers a local receiver that redraws the list. After a
 * delay it scrolls the current month into place with moveListView. moveListView reads the week
 * rows that the adapter collects while it builds month views, and the receiver registered here is
 * removed in onDestroyView.
 */
package peltevex.weekplan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class CalendarFragment extends Fragment {
    private AutoScrollListView listView;
    private ImageButton today;
    private TextView title;
    /**
     * year and month give the first listed month: month is the current month minus one, so it is 0
     * in January, when year is last year. nowYear and nowMonth are today's values, with nowMonth
     * 1-based.
     */
    private int year, month, nowMonth, nowYear;
    /**
     * Is 1 only when the list starts in the previous year (January) and 0 otherwise; the adapter
     * adds 12 rows for each unit.
     */
    private int yearCount = 0;
    private boolean isCreated = false;
    private CalendarMonthAdapter calendarMonthAdapter;
    private LocalBroadcastManager localBroadcastManager; // 本地广播
    /**
     * The scroll listener updates the title only while this is empty; onViewCreated resets it each
     * time the view is built.
     */
    private String Title = "";
    private HomeReceiver localReceiver;   // 本地广播接收者


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.next_month_fragment, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreated = true;
        Title = "";
        initView(view);
        onClick();


        // Registered here and unregistered in onDestroyView. Any broadcast with action
        // "peltevex.weekplan" refreshes the month rows.
        localBroadcastManager = LocalBroadcastManager.getInstance(Objects.requireNonNull(getActivity()));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("peltevex.weekplan");
        localReceiver = new HomeReceiver();
        localBroadcastManager.registerReceiver(localReceiver, intentFilter);


        // With isAfter false, the adapter's count is yearCount*12 + 3 plus loaded extras, which
        // covers the previous, current and next month.
        calendarMonthAdapter = new CalendarMonthAdapter(getActivity().getApplication(), getActivity(), year, month, nowMonth, nowYear, yearCount, listView, Objects.requireNonNull(getActivity()).getWindowManager(), false);
        listView.setAdapter(calendarMonthAdapter);
        // Delayed so the month rows have been measured; before layout getHeight returns 0 and the
        // offset would be 0.
        new Handler().postDelayed(this::moveListView, 500);
        calendarMonthAdapter.setItemClickInterface((date, haveFlag, lunarView, index) -> {

        });

    }


    /**
     * Jumps to the current month (list position 1) and shifts it up by the summed height of that
     * month's week rows that come before today's week, as collected by the adapter. For example,
     * rows of 120 and 130 px put the top of item 1 at -250 px. The final placement is posted, so
     * it runs after the setSelection(2) pass; the today button reuses this method.
     */
    private void moveListView() {
        listView.setSelection(2);
        int firstItemHeight = 0;
        List<LinearLayout> linearLayouts = calendarMonthAdapter.getLinearLayouts();
        if (linearLayouts.size() > 0) {
            firstItemHeight = linearLayouts.stream().mapToInt(value -> value.getHeight()).sum();
        }
        int finalFirstItemHeight = firstItemHeight;
        listView.post(() -> listView.setSelectionFromTop(1, -finalFirstItemHeight));
    }


    /**
     * 判断 当前fragment是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("TAG", "isVisibleToUser:" + isVisibleToUser);
    }


    private void initView(View view) {
        listView = view.findViewById(R.id.nextMonthList);
        today = view.findViewById(R.id.addOpenNow);
        title = view.findViewById(R.id.listTitle);
        //获取当前的年份
        Calendar calendar = Calendar.getInstance();
        // In March this gives year = nowYear, month = 2 and yearCount 0. In January it gives year
        // = nowYear - 1, month = 0 and yearCount 1.
        month = calendar.get(Calendar.MONTH) + 1;
        nowMonth = calendar.get(Calendar.MONTH) + 1;
        month -= 1;
        year = calendar.get(Calendar.YEAR);

        nowYear = calendar.get(Calendar.YEAR);
        year -= 1;
        if (nowMonth > 1) {
            year = nowYear;
        }
        yearCount = nowYear - year;

        /**
         * 底部listview的其他部分
         */
        final View rv = LayoutInflater.from(getActivity()).inflate(R.layout.after_layout, null);
        // The footer is 80 dp tall, and its text calls addMoreCount, which appends three months to
        // the end of the list.
        AbsListView.LayoutParams pa = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.Companion.dp2px(Objects.requireNonNull(getActivity()), 80));
        View addFoot = LayoutInflater.from(getActivity()).inflate(R.layout.after_layout, null);
        TextView checkMore = addFoot.findViewById(R.id.checkMore);
        checkMore.setText(getActivity().getString(R.string.more_before));
        checkMore.setOnClickListener(v -> {
            calendarMonthAdapter.addMoreCount();

        });
        addFoot.setLayoutParams(pa);
        listView.addFooterView(addFoot);
        // Titles the first listed month; month 0 (the January case) is shown as 12 of the already
        // decremented year.
        title.setText(String.format("%s年%s月", year, month == 0 ? 12 : month));

    }


    private void onClick() {
        today.setOnClickListener(view -> {
            moveListView();
        });

        // listview滚动事件的监听
        listView.setOnScrollListener(new MyOnScrollListener());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so the receiver stops once this view is
        // gone.
        localBroadcastManager.unregisterReceiver(localReceiver);
    }

    class MyOnScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Derives the title from the first visible position p, which shows the month that is p
            // - 1 months after the current one.
            if (Title.isEmpty()) {
                if (calendarMonthAdapter != null) {
                    int index = listView.getFirstVisiblePosition();
                    Calendar dd = Calendar.getInstance();
                    dd.set(Calendar.YEAR, nowYear);
                    // Day 1 keeps the month step from overflowing when today is a late day such as
                    // the 31st.
                    dd.set(Calendar.DAY_OF_MONTH, 1);
                    dd.set(Calendar.MONTH, nowMonth + index - 1);
                    // MONTH is 0-based, so this value read as 1-based names the month before the
                    // one set, which is the month at position p. For example, nowMonth 11 and p 3
                    // set index 13 (February of the next year), giving 1 and the title for January
                    // of the next year. A value of 0 means December of the year before.
                    int month = dd.get(Calendar.MONTH);
                    title.setText(String.format("%s年%s月", month == 0 ? dd.get(Calendar.YEAR) - 1 : dd.get(Calendar.YEAR), month == 0 ? 12 : month));
                    // Position 1 is always the current month, so its title comes straight from
                    // nowYear and nowMonth.
                    if (index == 1) {
                        title.setText(String.format("%s年%s月", nowYear, nowMonth));
                    }
                }
            }

        }

    }

    private class HomeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Rebuilds every shown month, and each month view reads its schedules from the
            // database again.
            calendarMonthAdapter.notifyDataSetChanged();

        }

    }

}
