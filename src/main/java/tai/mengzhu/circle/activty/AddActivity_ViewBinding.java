/*
 * Connects AddActivity's view fields to views in the inflated layout by id and sends taps on the
 * image view to the activity's onClick, then clears those references in unbind. Each required
 * lookup fails with an exception naming the field when its id is absent from source, so a layout
 * without one of these four ids cannot be bound.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wergd.hsert.nwset.R;

public class AddActivity_ViewBinding implements Unbinder {
  private AddActivity target;

  @UiThread
  public AddActivity_ViewBinding(final AddActivity target, View source) {
    this.target = target;
    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'",
        QMUITopBarLayout.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'",
        EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'",
        EditText.class);
    // add_img is looked up once and used twice: cast into the field, and given the click listener.
    view = Utils.findRequiredView(source, R.id.add_img, "field 'add_img' and method 'onClick'");
    target.add_img = Utils.castView(view, R.id.add_img, "field 'add_img'",
        QMUIRadiusImageView2.class);
    // Debouncing ignores a second tap that arrives before the first has been handled, so a double
    // tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets the activity's view fields to null and drops the reference to the activity, so this
   * binder no longer holds it.
   */
  @Override
  public void unbind() {
    target.topbar = null;
    target.et_title = null;
    target.et_content = null;
    target.add_img = null;
    target = null;
  }
}
