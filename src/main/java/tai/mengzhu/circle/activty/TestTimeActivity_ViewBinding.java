/*
 * Butter Knife binding for `TestTimeActivity`. It finds each required view in the given root,
 * stores it in the activity's fields and installs debouncing click listeners that forward the set,
 * start and reset taps to `onClick`. `unbind` drops the activity reference and clears the four
 * view fields.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wergd.hsert.nwset.R;

public class TestTimeActivity_ViewBinding implements Unbinder {
    private TestTimeActivity target;

    @UiThread
    public TestTimeActivity_ViewBinding(TestTimeActivity target, View source) {
        this.target = target;
        target.showtime = Utils.findRequiredViewAsType(source, R.id.showtime, "field 'showtime'", TextView.class);
        // This one view is both stored as `setTime` and given a click listener.
        View view = Utils.findRequiredView(source, R.id.qib_set, "field 'setTime' and method 'onClick'");
        target.setTime = Utils.castView(view, R.id.qib_set, "field 'setTime'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
        target.start = Utils.castView(view2, R.id.start, "field 'start'", Button.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // Reset is only wired for clicks, with no field, so `unbind` has nothing to clear for it.
        View view3 = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is held in a local before the field is cleared, so the view fields can still
        // be nulled through it.
        TestTimeActivity target = this.target;
        this.target = null;
        target.showtime = null;
        target.setTime = null;
        target.start = null;
        target.topBar = null;
    }
}
