/*
 * Each setter stores its value and invalidates, and onDraw paints a grey track and then an orange
 * fill whose top edge follows the ratio.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical gauge: it fills currentCount / maxCount of its height from the bottom.
 */
public class VProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxCount = 100;
    private float currentCount;

    public VProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(float currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(0xFFE0E0E0);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(0xFFFF7043);
        // Height 200, current 25, max 100: top is 200 × 0.75 = 150, filling the bottom 50 px; a
        // current above max places the top above the view, so it fills fully.
        canvas.drawRect(0, getHeight() * (1 - currentCount / maxCount), getWidth(), getHeight(), paint);
    }
}
