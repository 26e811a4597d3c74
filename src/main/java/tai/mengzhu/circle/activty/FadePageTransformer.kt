package tai.mengzhu.circle.activty

import android.view.View

import androidx.viewpager.widget.ViewPager

import kotlin.math.abs
import kotlin.math.sqrt

// Fades month pages out as they move away from the centre
internal object FadePageTransformer : ViewPager.PageTransformer {
    /**
     * The centred page (pos 0) stays opaque; pos ±0.75 gives sqrt(0.25) = 0.5.
     */
    override fun transformPage(view: View, pos: Float) {
        view.alpha = sqrt(1 - abs(pos))
    }

}
