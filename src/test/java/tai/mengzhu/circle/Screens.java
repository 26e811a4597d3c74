/*
 * Collects the non-empty texts of every visible TextView under a view, depth-first and in child
 * order, which gives a screen's reading order for assertions. A view that is not VISIBLE is
 * skipped together with all of its children.
 */
package tai.mengzhu.circle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** What a person sees on a screen: its texts, in order. */
public class Screens {

    public static List<String> texts(View view) {
        // Idles the main looper first, so posted updates and layout are applied before anything is
        // read.
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // A RecyclerView binds only the rows that fit, so it is measured at its own width and
            // at most 4000 pixels high, then laid out to that height, which makes every row of a
            // short list a child.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + list.getMeasuredHeight());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
