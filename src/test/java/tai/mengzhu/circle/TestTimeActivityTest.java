/*
 * Opens the timer from MainActivity's 计时器 button and drives it through a full cycle on
 * Robolectric's paused main looper, whose fake clock idleFor moves forward without real waiting.
 * It sets five seconds through the time picker, runs for two seconds, stops and checks that the
 * time stands still, resets, then lets a new run reach zero and checks that the button returns to
 * its start label.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.wergd.hsert.nwset.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.TestTimeActivity;

@RunWith(RobolectricTestRunner.class)
public class TestTimeActivityTest {

    @Test
    public void pickFiveSecondsCountDownStopResetAndRunOut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup buttons = main.findViewById(R.id.buttons);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // Every child whose text is exactly 计时器 is clicked, and the timer is built from the
            // intent that click started.
            if (((TextView) buttons.getChildAt(i)).getText().equals("计时器")) {
                buttons.getChildAt(i).performClick();
            }
        }
        TestTimeActivity timer = Robolectric.buildActivity(TestTimeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView showtime = timer.findViewById(R.id.showtime);
        TextView set = timer.findViewById(R.id.qib_set);
        TextView start = timer.findViewById(R.id.start);
        // Before any pick, both the display and the set button show a default of ten minutes, as
        // hours : minutes : seconds with spaces around each colon.
        assertEquals("00 : 10 : 00", showtime.getText().toString());
        assertEquals("00 : 10 : 00", set.getText().toString());

        set.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's custom view holds a layout whose first three children are the hour, minute
        // and second wheels; setting their values directly skips scrolling.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ((NumberPicker) wheels.getChildAt(0)).setValue(0);
        ((NumberPicker) wheels.getChildAt(1)).setValue(0);
        ((NumberPicker) wheels.getChildAt(2)).setValue(5);
        // Confirming passes the three wheel values to the timer, and the idle runs the updates it
        // posted.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00 : 00 : 05", showtime.getText().toString());
        assertEquals("00 : 00 : 05", set.getText().toString());

        start.performClick();
        assertEquals("停止计时", start.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of fake time take 5 down to 3, so the countdown steps once per second from
        // the moment it starts.
        assertEquals("00 : 00 : 03", showtime.getText().toString());
        start.performClick();
        assertEquals("开始计时", start.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // While stopped, two more seconds leave 3, so stopping halts the ticks.
        assertEquals("00 : 00 : 03", showtime.getText().toString());

        timer.findViewById(R.id.reset).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // butterknife's click debounce re-enables clicks app-wide
        // Reset writes 00:00:00 without the spaces used while counting.
        assertEquals("00:00:00", showtime.getText().toString());

        start.performClick();
        // Six seconds cover a run from the five seconds that were set; at the end the display
        // reads zero in spaced form and the button is back to 开始计时, so running out stops the timer
        // without a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("00 : 00 : 00", showtime.getText().toString());
        assertEquals("开始计时", start.getText().toString());
    }
}
