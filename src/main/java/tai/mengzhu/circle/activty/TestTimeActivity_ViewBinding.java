package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wergd.hsert.nwset.R;

/**
 * Binds the views and sends the clicks on qib_set, start and reset to the single onClick, which
 * dispatches by view id.
 */
public class TestTimeActivity_ViewBinding implements Unbinder {
    @UiThread
    public TestTimeActivity_ViewBinding(TestTimeActivity target, View source) {
        target.showtime = c_2.c(source, R.id.showtime, "field 'showtime'", TextView.class);
        // qib_set is both the setTime field and a click source.
        View view = c_2.b(source, R.id.qib_set, "field 'setTime' and method 'onClick'");
        target.setTime = c_2.a(view, R.id.qib_set, "field 'setTime'", TextView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = c_2.b(source, androidx.legacy.v4.R.id.start, "field 'start' and method 'onClick'");
        target.start = c_2.a(view2, androidx.legacy.v4.R.id.start, "field 'start'", Button.class);
        view2.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // reset is only a click source and has no field.
        View view3 = c_2.b(source, R.id.reset, "method 'onClick'");
        view3.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
    }
}
