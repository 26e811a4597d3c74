/*
 * Butter Knife binding for `ViewCaseActivity`. It looks up five required views into the activity's
 * fields and wires the add button to `onclick` through a debouncing listener. `unbind` nulls those
 * fields and then the target.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wergd.hsert.nwset.R;

public class ViewCaseActivity_ViewBinding implements Unbinder {
    private ViewCaseActivity target;

    @UiThread
    public ViewCaseActivity_ViewBinding(ViewCaseActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.topBar_title = Utils.findRequiredViewAsType(source, R.id.topBar_title, "field 'topBar_title'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", QMUIRadiusImageView2.class);
        target.title_1 = Utils.findRequiredViewAsType(source, R.id.title_1, "field 'title_1'", TextView.class);
        target.rv_1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv_1'", RecyclerView.class);
        // The add button is wired for clicks only, with no field, so `unbind` leaves it alone.
        View view = Utils.findRequiredView(source, R.id.btn_1, "method 'onclick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The fields are cleared through the target before the target itself is dropped; reversing
        // the order would fail on a null target.
        target.topBar = null;
        target.topBar_title = null;
        target.icon = null;
        target.title_1 = null;
        target.rv_1 = null;
        target = null;
    }
}
