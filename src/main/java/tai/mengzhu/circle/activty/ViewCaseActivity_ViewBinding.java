package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wergd.hsert.nwset.R;

/**
 * Binds the five view fields. btn_1 has no field and only routes its click to onclick, which
 * checks the id.
 */
public class ViewCaseActivity_ViewBinding implements Unbinder {
    @UiThread
    public ViewCaseActivity_ViewBinding(ViewCaseActivity target, View source) {
        target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.topBar_title = c_2.c(source, R.id.topBar_title, "field 'topBar_title'", TextView.class);
        target.icon = c_2.c(source, androidx.media.R.id.icon, "field 'icon'", QMUIRadiusImageView2.class);
        target.title_1 = c_2.c(source, R.id.title_1, "field 'title_1'", TextView.class);
        target.rv_1 = c_2.c(source, R.id.rv_1, "field 'rv_1'", RecyclerView.class);
        View view = c_2.b(source, R.id.btn_1, "method 'onclick'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onclick(v);
            }
        });
    }
}
