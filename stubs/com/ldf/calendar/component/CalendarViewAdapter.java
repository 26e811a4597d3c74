/*
 * Replacement for the month/week calendar library (not served by any registry here): the pages
 * of MonthPager. A page is a grid of day cells copied from the cell the screen gives: in MONTH
 * mode a month as 6 week rows, in WEEK mode one week. Pages move by a month or a week from the
 * page where the mode or the date was last set. Three pages are reused, page p being getPagers()[p % 3].
 */
package com.ldf.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarViewAdapter extends PagerAdapter {
    /** The state bits a cell shows a day with. */
    public static final int OTHER_MONTH = 1, SELECTED = 2, TODAY = 4, MARKED = 8;

    /** A day cell: a view that makes copies of itself and shows a day in a state. */
    public interface DayCell {
        View copy();

        void show(CalendarDate day, int state);
    }

    /** Hears the switch between MONTH and WEEK. */
    public interface OnCalendarTypeChanged {
        void onCalendarTypeChanged(CalendarAttr.CalendarType mode);
    }

    private final List<Page> pages = new ArrayList<>();
    private final OnSelectDateListener listener;
    private final CalendarAttr.WeekArrayType weekStart;
    private CalendarAttr.CalendarType mode;
    private OnCalendarTypeChanged modeListener;
    private Map<String, String> marks = new HashMap<>();
    private CalendarDate selected = new CalendarDate();
    private int current = MonthPager.CURRENT_DAY_INDEX;
    /** The position where the mode or date was last set, and the first day of its month or week. */
    private int anchorPosition;
    private CalendarDate anchor;

    public CalendarViewAdapter(Context context, OnSelectDateListener listener, CalendarAttr.CalendarType mode,
                               CalendarAttr.WeekArrayType weekStart, DayCell cell) {
        this.listener = listener;
        this.mode = mode;
        this.weekStart = weekStart;
        for (int i = 0; i < 3; i++) {
            pages.add(new Page(context, cell));
        }
        notifyDataChanged(selected);
    }

    public void setOnCalendarTypeChangedListener(OnCalendarTypeChanged modeListener) {
        this.modeListener = modeListener;
    }

    public List<Page> getPagers() {
        return pages;
    }

    /** Selects the date and shows its month (or week) on the current page. */
    public void notifyDataChanged(CalendarDate date) {
        selected = date;
        setAnchor(mode == CalendarAttr.CalendarType.MONTH ? date.plus(0, 1 - date.day) : rowStart(date));
    }

    /** The days to mark, keyed year-month-day; invalidateCurrentCalendar() shows them. */
    public void setMarkData(Map<String, String> marks) {
        this.marks = marks;
    }

    /** Redraws the pages. */
    public void invalidateCurrentCalendar() {
        for (Page page : pages) {
            page.bind(page.position);
        }
    }

    public CalendarAttr.CalendarType getCalendarType() {
        return mode;
    }

    /** Back to months, on the month of the current page's seed date. */
    public void switchToMonth() {
        mode = CalendarAttr.CalendarType.MONTH;
        CalendarDate seed = pages.get(current % pages.size()).getSeedDate();
        setAnchor(seed.plus(0, 1 - seed.day));
        modeListener.onCalendarTypeChanged(mode);
    }

    /** To weeks, on the given row of the current page. */
    public void switchToWeek(int row) {
        CalendarDate start = pages.get(current % pages.size()).days[row * 7];
        mode = CalendarAttr.CalendarType.WEEK;
        setAnchor(start);
        modeListener.onCalendarTypeChanged(mode);
    }

    private void setAnchor(CalendarDate first) {
        anchor = first;
        anchorPosition = current;
        invalidateCurrentCalendar();
    }

    private CalendarDate rowStart(CalendarDate day) {
        int first = weekStart == CalendarAttr.WeekArrayType.Sunday ? 1 : 2;
        return day.plus(0, -((day.weekday() - first + 7) % 7));
    }

    private void tap(Page page, int index) {
        CalendarDate day = page.days[index];
        selected = day;
        invalidateCurrentCalendar();
        listener.onSelectDate(day);
        if (page.first != null && day.month != page.first.month) {
            listener.onSelectOtherMonth(day.year * 12 + day.month - page.first.year * 12 - page.first.month);
        }
    }

    @Override
    public int getCount() {
        return 2 * MonthPager.CURRENT_DAY_INDEX;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Page page = pages.get(position % pages.size());
        container.removeView(page);
        page.bind(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // the page may already show another position
        if (((Page) object).position == position) {
            container.removeView((View) object);
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        current = position;
    }

    /** One page: 42 day cells in rows of 7, of which WEEK mode shows the first row. */
    public class Page extends ViewGroup {
        private final CalendarDate[] days = new CalendarDate[42];
        /** The first day of the page's month; null in WEEK mode. */
        private CalendarDate first;
        private int position;

        Page(Context context, DayCell cell) {
            super(context);
            for (int i = 0; i < days.length; i++) {
                View view = cell.copy();
                int index = i;
                view.setOnClickListener(v -> tap(this, index));
                addView(view);
            }
        }

        void bind(int position) {
            this.position = position;
            boolean month = mode == CalendarAttr.CalendarType.MONTH;
            first = month ? anchor.plus(position - anchorPosition, 0) : null;
            CalendarDate start = month ? rowStart(first) : anchor.plus(0, 7 * (position - anchorPosition));
            String today = new CalendarDate().toString();
            for (int i = 0; i < days.length; i++) {
                days[i] = start.plus(0, i);
                String key = days[i].toString();
                getChildAt(i).setVisibility(month || i < 7 ? VISIBLE : GONE);
                ((DayCell) getChildAt(i)).show(days[i], (month && days[i].month != first.month ? OTHER_MONTH : 0)
                        | (key.equals(selected.toString()) ? SELECTED : 0) | (key.equals(today) ? TODAY : 0)
                        | (marks.containsKey(key) ? MARKED : 0));
            }
        }

        /** The selected day if the page shows it as its own, else the page's first day. */
        public CalendarDate getSeedDate() {
            return row(selected) >= 0 ? selected : first != null ? first : days[0];
        }

        /** The row of the seed date. */
        public int row() {
            return row(getSeedDate());
        }

        private int row(CalendarDate day) {
            for (int i = 0; i < (first != null ? 42 : 7); i++) {
                if (days[i].toString().equals(day.toString()) && (first == null || day.month == first.month)) {
                    return i / 7;
                }
            }
            return -1;
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int width = MeasureSpec.getSize(widthSpec);
            int height = MeasureSpec.getSize(heightSpec);
            setMeasuredDimension(width, height);
            for (int i = 0; i < days.length; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width / 7, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height / 6, MeasureSpec.EXACTLY));
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = getWidth() / 7;
            int height = getHeight() / 6;
            for (int i = 0; i < days.length; i++) {
                getChildAt(i).layout(i % 7 * width, i / 7 * height, (i % 7 + 1) * width, (i / 7 + 1) * height);
            }
        }
    }
}
