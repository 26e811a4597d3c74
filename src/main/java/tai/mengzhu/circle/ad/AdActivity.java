/*
 * A base for screens that may request ads; it adds only showAd to BaseActivity's start-up
 * sequence.
 */
package tai.mengzhu.circle.ad;

import android.util.Log;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.base.BaseActivity;

/**
 * Stand-in for the ad service: no ad network is rebuilt here, so showAd only logs that an ad was
 * asked for.
 */
public abstract class AdActivity extends BaseActivity {

    protected void showAd() {
        Log.i(App.TAG, "showAd: no ad network in this build");
    }
}
