/*
 * Replacement for the month/week calendar library (not served by any registry here): the pages
 * of MonthPager. A page is a grid of day cells copied from the cell the screen gives: in MONTH
 * mode a month as 6 week rows, in WEEK mode one week. Pages move by a month or a week from the
 * page where the mode or the date was last set. Three pages are reused, page p being c()[p % 3].
 */
package com.ldf.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import b.d.a.b.c_2;
import b.d.a.c.a;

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

        void show(a day, int state);
    }

    /** Hears the switch between MONTH and WEEK. */
    public interface b_2 {
        void a(com.ldf.calendar.component.a.a_2 mode);
    }

    private final List<Page> pages = new ArrayList<>();
    private final c_2 listener;
    private final com.ldf.calendar.component.a.b_2 weekStart;
    private com.ldf.calendar.component.a.a_2 mode;
    private b_2 modeListener;
    private Map<String, String> marks = new HashMap<>();
    private a selected = new a();
    private int current = MonthPager.j;
    /** The position where the mode or date was last set, and the first day of its month or week. */
    private int anchorPosition;
    private a anchor;

    public CalendarViewAdapter(Context context, c_2 listener, com.ldf.calendar.component.a.a_2 mode,
                               com.ldf.calendar.component.a.b_2 weekStart, DayCell cell) {
        this.listener = listener;
        this.mode = mode;
        this.weekStart = weekStart;
        for (int i = 0; i < 3; i++) {
            pages.add(new Page(context, cell));
        }
        h(selected);
    }

    public void m(b_2 modeListener) {
        this.modeListener = modeListener;
    }

    public List<Page> c() {
        return pages;
    }

    /** Selects the date and shows its month (or week) on the current page. */
    public void h(a date) {
        selected = date;
        setAnchor(mode == com.ldf.calendar.component.a.a_2.MONTH ? date.plus(0, 1 - date.c) : rowStart(date));
    }

    /** The days to mark, keyed year-month-day; g() shows them. */
    public void l(Map<String, String> marks) {
        this.marks = marks;
    }

    /** Redraws the pages. */
    public void g() {
        for (Page page : pages) {
            page.bind(page.position);
        }
    }

    public com.ldf.calendar.component.a.a_2 b() {
        return mode;
    }

    /** Back to months, on the month of the current page's seed date. */
    public void n() {
        mode = com.ldf.calendar.component.a.a_2.MONTH;
        a seed = pages.get(current % pages.size()).getSeedDate();
        setAnchor(seed.plus(0, 1 - seed.c));
        modeListener.a(mode);
    }

    /** To weeks, on the given row of the current page. */
    public void o(int row) {
        a start = pages.get(current % pages.size()).days[row * 7];
        mode = com.ldf.calendar.component.a.a_2.WEEK;
        setAnchor(start);
        modeListener.a(mode);
    }

    private void setAnchor(a first) {
        anchor = first;
        anchorPosition = current;
        g();
    }

    private a rowStart(a day) {
        int first = weekStart == com.ldf.calendar.component.a.b_2.Sunday ? 1 : 2;
        return day.plus(0, -((day.weekday() - first + 7) % 7));
    }

    private void tap(Page page, int index) {
        a day = page.days[index];
        selected = day;
        g();
        listener.a(day);
        if (page.first != null && day.b_4 != page.first.b_4) {
            listener.b(day.a_4 * 12 + day.b_4 - page.first.a_4 * 12 - page.first.b_4);
        }
    }

    @Override
    public int getCount() {
        return 2 * MonthPager.j;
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
        private final a[] days = new a[42];
        /** The first day of the page's month; null in WEEK mode. */
        private a first;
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
            boolean month = mode == com.ldf.calendar.component.a.a_2.MONTH;
            first = month ? anchor.plus(position - anchorPosition, 0) : null;
            a start = month ? rowStart(first) : anchor.plus(0, 7 * (position - anchorPosition));
            String today = new a().toString();
            for (int i = 0; i < days.length; i++) {
                days[i] = start.plus(0, i);
                String key = days[i].toString();
                getChildAt(i).setVisibility(month || i < 7 ? VISIBLE : GONE);
                ((DayCell) getChildAt(i)).show(days[i], (month && days[i].b_4 != first.b_4 ? OTHER_MONTH : 0)
                        | (key.equals(selected.toString()) ? SELECTED : 0) | (key.equals(today) ? TODAY : 0)
                        | (marks.containsKey(key) ? MARKED : 0));
            }
        }

        /** The selected day if the page shows it as its own, else the page's first day. */
        public a getSeedDate() {
            return row(selected) >= 0 ? selected : first != null ? first : days[0];
        }

        /** The row of the seed date. */
        public int row() {
            return row(getSeedDate());
        }

        private int row(a day) {
            for (int i = 0; i < (first != null ? 42 : 7); i++) {
                if (days[i].toString().equals(day.toString()) && (first == null || day.b_4 == first.b_4)) {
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
