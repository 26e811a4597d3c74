/*
 * Part of the calendar library replacement (see com/ldf/calendar/component/CalendarViewAdapter.java):
 * the pager of month (or week) pages, viewHeight tall.
 */
package com.ldf.calendar.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.ldf.calendar.component.CalendarViewAdapter;

public class MonthPager extends ViewPager {
    /** The page the calendar starts on; pages before it are earlier months. */
    public static final int CURRENT_DAY_INDEX = 1000;
    private int viewHeight;

    /** Hears page changes. */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    /** The height of one week row. */
    public int getCellHeight() {
        return viewHeight / 6;
    }

    /** The row of the current page's seed date. */
    public int getRowIndex() {
        CalendarViewAdapter adapter = (CalendarViewAdapter) getAdapter();
        return adapter.getPagers().get(getCurrentItem() % adapter.getPagers().size()).row();
    }

    public int getCurrentPosition() {
        return getCurrentItem();
    }

    /** Moves by offset pages. */
    public void selectOtherMonth(int offset) {
        setCurrentItem(getCurrentItem() + offset);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
    }
}
