/*
 * The calendar calls show with a date and a bit set of states; each call sets text, alpha,
 * background, colour and the bottom dot from those bits, so a reused cell keeps nothing from its
 * previous day.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.model.CalendarDate;
import com.wergd.hsert.nwset.R;

/**
 * One day cell of the records calendar: the day number, the selected day on a filled oval, today
 * in the theme colour, a dot under a marked day, and days of other months dimmer.
 */
public class CustomDayView extends AppCompatTextView implements CalendarViewAdapter.DayCell {

    public CustomDayView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    @Override
    public View copy() {
        // A new blank cell on the same context; show fills it, so nothing needs copying.
        return new CustomDayView(getContext());
    }

    @Override
    public void show(CalendarDate day, int state) {
        int primary = ContextCompat.getColor(getContext(), R.color.primary);
        setText(String.valueOf(day.day));
        setAlpha((state & CalendarViewAdapter.OTHER_MONTH) != 0 ? 0.4f : 1f);
        setSelected((state & CalendarViewAdapter.SELECTED) != 0);
        // Size -1 leaves the oval without an intrinsic size; as a background it is stretched to
        // the cell.
        setBackground(isSelected() ? oval(primary, -1) : null);
        // Selected wins over today: a selected today is white on the oval, not in the theme
        // colour.
        setTextColor(isSelected() ? Color.WHITE : (state & CalendarViewAdapter.TODAY) != 0 ? primary : Color.DKGRAY);
        // The dot is 5dp in pixels, e.g. 10 px at density 2, drawn under the number.
        setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                (state & CalendarViewAdapter.MARKED) != 0 ? oval(Color.rgb(255, 152, 0), (int) (5 * getResources().getDisplayMetrics().density)) : null);
    }

    private static GradientDrawable oval(int color, int size) {
        GradientDrawable oval = new GradientDrawable();
        oval.setShape(GradientDrawable.OVAL);
        oval.setColor(color);
        oval.setSize(size, size);
        return oval;
    }
}
