package peltevex.weekplan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.List;

/**
 * Month grid of 42 cells, 7 columns (Sunday first) by 6 rows, filled from CalendarFactory's list.
 * Cells come from the CalendarAdapter and only display; this view takes every touch itself: a tap
 * calls onItemClick, a long press onLongItemClick, and a swipe sends the handler message
 * 0 (previous month, swipe left), 1 (next month, swipe right), 2 (previous year, swipe up) or
 * 3 (next year, swipe down), matching the slide-in animations MonthDialog plays for each.
 */
public class CalendarView extends ViewGroup {
    private static final int COLUMNS = 7;
    private static final int ROWS = 6;

    private List<CalendarBean> data;
    private CalendarAdapter adapter;
    private Handler handler;
    private OnItemClickListener onItemClickListener;
    private final GestureDetector gestureDetector;
    private final int minSwipe;
    private float downX;
    private float downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        minSwipe = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int position = positionAt(e.getX(), e.getY());
                if (position >= 0 && onItemClickListener != null) {
                    onItemClickListener.onItemClick(getChildAt(position), position, data.get(position));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                int position = positionAt(e.getX(), e.getY());
                if (position >= 0 && onItemClickListener != null) {
                    onItemClickListener.onLongItemClick(getChildAt(position), position, data.get(position));
                }
            }

        });
    }

    public void setAdapter(CalendarAdapter adapter) {
        this.adapter = adapter;
        if (data != null) {
            bindCells();
        }
    }

    /**
     * Shows the given cells (42 from CalendarFactory), reusing the current cell views.
     *
     * @param relayout true also asks for a new layout pass, so the grid is redrawn at once
     */
    public void setData(List<CalendarBean> data, boolean relayout) {
        this.data = data;
        if (adapter != null) {
            bindCells();
        }
        if (relayout) {
            requestLayout();
            invalidate();
        }
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void bindCells() {
        int count = Math.min(data.size(), COLUMNS * ROWS);
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View cell = adapter.getView(old, this, data.get(i));
            if (cell != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(cell, i, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
    }

    /**
     * Cell index under a point of this view, or -1 outside the cells.
     */
    private int positionAt(float x, float y) {
        if (data == null || getWidth() == 0 || getHeight() == 0) {
            return -1;
        }
        int column = (int) (x * COLUMNS / getWidth());
        int row = (int) (y * ROWS / getHeight());
        if (column < 0 || column >= COLUMNS || row < 0 || row >= ROWS) {
            return -1;
        }
        int position = row * COLUMNS + column;
        return position < getChildCount() ? position : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Without a given height the cells are square.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width * ROWS / COLUMNS : MeasureSpec.getSize(heightMeasureSpec);
        int cellWidth = width / COLUMNS;
        int cellHeight = height / ROWS;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l) / COLUMNS;
        int cellHeight = (b - t) / ROWS;
        for (int i = 0; i < getChildCount(); i++) {
            int left = (i % COLUMNS) * cellWidth;
            int top = (i / COLUMNS) * cellHeight;
            getChildAt(i).layout(left, top, left + cellWidth, top + cellHeight);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The cells only display; taps, long presses and swipes are all handled here.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            swipe(event.getX() - downX, event.getY() - downY);
        }
        return true;
    }

    /**
     * A move of at least three touch slops counts as a swipe, along the axis it moved most.
     */
    private void swipe(float dx, float dy) {
        if (handler == null) {
            return;
        }
        if (Math.abs(dx) >= Math.abs(dy)) {
            if (Math.abs(dx) >= minSwipe) handler.sendEmptyMessage(dx < 0 ? 0 : 1);
        } else {
            if (Math.abs(dy) >= minSwipe) handler.sendEmptyMessage(dy < 0 ? 2 : 3);
        }
    }

    /**
     * position is the cell index 0..41 and bean its CalendarBean.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, CalendarBean bean);

        void onLongItemClick(View view, int position, CalendarBean bean);
    }
}
