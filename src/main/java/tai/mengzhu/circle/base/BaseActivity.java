/*
 * Every screen goes through the same start-up sequence and releases its view binding on destroy;
 * subclasses give only a layout id and override the hooks they need.
 */
package tai.mengzhu.circle.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the screen's layout, binds its views through its *_ViewBinding, then runs its init hook.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected BaseActivity mActivity;
    protected Context mContext;
    protected Context context;
    protected Activity activity;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four fields hold this activity, under the names different screens use.
        mActivity = this;
        mContext = this;
        context = this;
        activity = this;
        // Order matters: binding needs the inflated layout, and the init hook needs the bound
        // views.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
        onPostCreateSetup();
    }

    protected abstract int getLayoutId();

    /**
     * The init hook. Screens override it, or initViews, which it runs.
     */
    protected void initView() {
        // A screen that overrides initView without calling super never runs initViews.
        initViews();
    }

    protected void initViews() {
    }

    /**
     * Runs once the screen is set up.
     */
    protected void onPostCreateSetup() {
    }

    protected void showErrorTip(View view, String message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the bound view references once the screen is gone.
        unbinder.unbind();
    }
}
