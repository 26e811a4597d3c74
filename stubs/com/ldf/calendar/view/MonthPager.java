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
    public static final int j = 1000;
    private int viewHeight;

    /** Hears page changes. */
    public interface b_2 extends OnPageChangeListener {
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
        return adapter.c().get(getCurrentItem() % adapter.c().size()).row();
    }

    public int getCurrentPosition() {
        return getCurrentItem();
    }

    /** Moves by offset pages. */
    public void k(int offset) {
        setCurrentItem(getCurrentItem() + offset);
    }

    public void i(b_2 listener) {
        addOnPageChangeListener(listener);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
    }
}
