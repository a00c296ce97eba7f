// Stand-in for DynamicPagerIndicator: a row of one bar per page of a ViewPager; the bar of the
// current page is selected and coloured, and it follows page changes.
package com.kcrason.dynamicpagerindicatorlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class DynamicPagerIndicator extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFF3F8CFF;
    private static final int NORMAL_COLOR = 0x00000000;

    public DynamicPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager) {
        removeAllViews();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            // Each bar is an empty view; the real indicator shows page titles with a line that
            // follows scrolling, while here bars only recolour on onPageSelected.
            addView(new View(getContext()), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View bar = getChildAt(i);
            bar.setSelected(i == position);
            bar.setBackgroundColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }
}
