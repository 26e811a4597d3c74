/*
 * Binds AddRoomActivity's view fields by id and sends taps on back, next and btn_1 to the
 * activity's onclick, which picks the action from the view id. Every required lookup fails with an
 * exception naming the field or method if its id is missing from the layout. unbind clears the
 * same six fields it set here and then drops the activity reference.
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

public class AddRoomActivity_ViewBinding implements Unbinder {
  private AddRoomActivity target;

  @UiThread
  public AddRoomActivity_ViewBinding(final AddRoomActivity target, View source) {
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
    // back and next have no fields, only listeners; each tap makes onclick step caseType down or
    // up and reload the title and icon.
    view = Utils.findRequiredView(source, R.id.back, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Debouncing ignores a repeat tap that arrives before the last one is handled, so a fast
    // double tap may move caseType by one step only.
    view = Utils.findRequiredView(source, R.id.next, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // btn_1 is the save button, which runs the update or insert path in onclick.
    view = Utils.findRequiredView(source, R.id.btn_1, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Clears only the fields; the click listeners set above stay attached to their views.
   */
  @Override
  public void unbind() {
    target.topBar = null;
    target.topBar_title = null;
    target.icon = null;
    target.et_1 = null;
    target.et_2 = null;
    target.title_4 = null;
    target = null;
  }
}
