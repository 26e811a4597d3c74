/*
 * Binds AddCaseActivity's fields to layout views by id and routes taps on btn_1, btn_2 and btn_3
 * to the activity's single onclick, which tells them apart by view id. Each field, including et_2
 * and btn_2 that the activity declares next to et_1 and icon, is looked up here under its own id.
 * Any id missing from source makes the lookup fail with an exception naming the field.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wergd.hsert.nwset.R;

public class AddCaseActivity_ViewBinding implements Unbinder {
  private AddCaseActivity target;

  @UiThread
  public AddCaseActivity_ViewBinding(final AddCaseActivity target, View source) {
    this.target = target;
    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'",
        QMUITopBarLayout.class);
    target.topBar_title = Utils.findRequiredViewAsType(source, R.id.topBar_title, "field 'topBar_title'",
        TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'",
        QMUIRadiusImageView2.class);
    target.et_1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et_1'",
        EditText.class);
    target.et_2 = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'et_2'",
        EditText.class);
    target.title_4 = Utils.findRequiredViewAsType(source, R.id.title_4, "field 'title_4'",
        TextView.class);
    // btn_2 is both kept as a field, so onMediaPicked can show the picked image in it, and given a
    // click listener that opens the picker.
    view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn_2' and method 'onclick'");
    target.btn_2 = Utils.castView(view, R.id.btn_2, "field 'btn_2'",
        QMUIRadiusImageView2.class);
    // Debouncing ignores a repeat tap that arrives before the first is handled, so the picker is
    // not launched twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // btn_3 has no field; it only needs a listener, which leads to the camera branch.
    view = Utils.findRequiredView(source, R.id.btn_3, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // btn_1 is the save button; debouncing here keeps a double tap from running the save loop
    // twice.
    view = Utils.findRequiredView(source, R.id.btn_1, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Clears all six view fields and drops the activity reference; the listeners set above stay on
   * the views.
   */
  @Override
  public void unbind() {
    target.topBar = null;
    target.topBar_title = null;
    target.icon = null;
    target.et_1 = null;
    target.et_2 = null;
    target.title_4 = null;
    target.btn_2 = null;
    target = null;
  }
}
