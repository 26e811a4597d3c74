/*
 * Countdown timer screen. The time picker sets hours, minutes and seconds, shows them on both
 * labels and converts them to a target in milliseconds. The start button toggles an Android
 * `CountDownTimer` that runs from that target in one-second ticks, rewriting the display each
 * tick. The reset button cancels any timer and clears the label. The view fields and click wiring
 * come from the companion binding class. `timerRunning` records whether a countdown is active.
 */
package tai.mengzhu.circle.activty;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wergd.hsert.nwset.R;

import java.util.Locale;

import tai.mengzhu.circle.ad.AdActivity;

public class TestTimeActivity extends AdActivity {
    private TimePicker timePicker;
    @BindView(R.id.qib_set)
    TextView setTime;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.start)
    Button start;
    @BindView(R.id.showtime)
    TextView showtime;

    /**
     * The defaults of 0 h 10 min 0 s match the 600000 ms target set in `initView`.
     */
    private int hours = 0;
    private int minutes = 10;
    private int seconds = 0;
    private int targetMillis;
    private String timeText;
    /**
     * 0 means idle and 1 means counting; the start button branches on it.
     */
    private int timerRunning = 0;
    private CountDownTimer countDownTimer;
    private void setupTimePicker() {
        timePicker.setOnTimePickedListener((hour, minute, second) -> onTimeSelected(hour, minute, second));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Stores the picked time and recomputes the target; for example, 1 h 2 min 3 s gives (3600 +
     * 120 + 3) × 1000 = 3723000 ms. A countdown already running keeps its old length, and the new
     * target applies on the next start.
     */
    private void onTimeSelected(int hours, int minutes, int seconds) {
        String timeRepresentation = String.format(Locale.CHINA, "%02d : %02d : %02d", hours, minutes, seconds);
        this.timeText = timeRepresentation;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        showtime.setText(timeRepresentation);
        setTime.setText(this.timeText);
        this.targetMillis = ((this.hours * 3600) + (this.minutes * 60) + this.seconds) * 1000;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_time;
    }

    @Override
    protected void initView() {
        topBar.setTitle("计时器").setTextColor(Color.BLACK);
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        timePicker = new TimePicker(mActivity);
        timePicker.getWheelLayout().setTimeMode(1);
        new TimeWheelLayout(mActivity);
        String initialTimeString = String.format(Locale.CHINA, "%02d : %02d : %02d", this.hours, this.minutes, this.seconds);
        setTime.setText(initialTimeString);
        showtime.setText(initialTimeString);
        // 10 × 60 × 1000, matching the default fields shown above.
        this.targetMillis = 600000;
        setupTimePicker();
    }

    /**
     * Handles taps from the set label, the start button and the reset button; the binding class
     * routes all three here.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib_set:
                timePicker.show();
                return;
            case R.id.start:
                if (timerRunning == 0) {
                    start.setText("停止计时");
                    // Counts down from the full target with a tick interval of 1000 ms.
                    countDownTimer = new CountDownTimer(targetMillis, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Splits the remaining time into parts. For example, 3723000 ms
                            // becomes 3723 s, then 62 min, giving 1 h, 62 % 60 = 2 min and 3723 %
                            // 60 = 3 s, shown as "01 : 02 : 03". Dividing by 1000 drops partial
                            // seconds.
                            long remainingSeconds = millisUntilFinished / 1000;
                            long minutes = remainingSeconds / 60;
                            long hours = minutes / 60;
                            long remainingMinutes = minutes % 60;
                            long remainingSecondsOfMinute = remainingSeconds % 60;
                            String timeString = String.format(Locale.CHINA, "%02d : %02d : %02d", hours, remainingMinutes, remainingSecondsOfMinute);

                            showtime.setText(timeString);
                        }

                        @Override
                        public void onFinish() {
                            showtime.setText("00 : 00 : 00");
                            start.setText("开始计时");
                            // Clearing the flag lets the next press start a new countdown.
                            timerRunning = 0;
                        }
                    }.start();
                    timerRunning = 1;
                } else {
                    start.setText("开始计时");
                    // Stopping discards the remaining time, so the next start runs the full target
                    // again.
                    countDownTimer.cancel();
                    timerRunning = 0;
                }
                return;
            case R.id.reset:
                this.showtime.setText("00:00:00");
                // The timer exists only after a first start, so the null check guards a reset
                // before any countdown.
                if (this.countDownTimer != null) {
                    this.countDownTimer.cancel();
                    this.start.setText("计时开始");
                    timerRunning = 0;
                }
                return;
            default:
                return;
        }
    }
}
