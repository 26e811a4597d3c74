/*
 * Runs the weather screen against a local WeatherServer that each test starts on a free port; its
 * address is written into the weather_radar preferences as the base URL before the screen opens.
 * Each test reaches SswdActivity from MainActivity's 天气 button, then waits by sleeping and idling
 * the main looper in turn, since answers come from the network on other threads. Cities are chosen
 * through the address picker dialog, and the picked province, city and city code are expected to
 * persist in the same preferences.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.wergd.hsert.nwset.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.SswdActivity;
import tai.mengzhu.circle.util.CityDatabase;
import weather.WeatherServer;

/** The weather screen against the weather stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SswdActivityTest {
    private HttpServer server;
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("weather_radar", 0);

    @Before
    public void startServer() throws Exception {
        // Retrofit answers on the main thread where it sees Android's VM; Robolectric's JVM is another
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // Platform makes its choice once, when the class first loads, so the choice stays after
        // the property is put back.
        Class.forName("retrofit2.Platform");
        System.setProperty("java.vm.name", vm);
        // Port 0 asks for any free port, which is read back to build the base URL.
        server = WeatherServer.start(0, "stubs/weather/weather.txt");
        // commit writes synchronously, unlike apply, so the screen opened next already reads the
        // new URL.
        prefs.edit().putString("weather_base_url", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static SswdActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup buttons = main.findViewById(com.wergd.hsert.nwset.R.id.buttons);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // Every child whose text is exactly 天气 is clicked; each child is cast to TextView.
            if (((TextView) buttons.getChildAt(i)).getText().equals("天气")) {
                buttons.getChildAt(i).performClick();
            }
        }
        // Builds the screen from the intent that the click started.
        return Robolectric.buildActivity(SswdActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Runs the main looper until done holds, for at most five seconds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Returns quietly when time runs out and leaves the next assertion to fail; a condition
        // that never holds simply waits the full time.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Turns the shown address picker's wheels to the names, and confirms. */
    private static void pick(String province, String city) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        String[] names = {province, city};
        for (int i = 0; i < 2; i++) {
            NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
            // Scrolls a third of the wheel's height at a time, for at most 40 steps, until the
            // shown value equals the name; a name not reached in 40 steps leaves the wheel where
            // it stopped.
            for (int step = 0; step < 40 && !wheel.getDisplayedValues()[wheel.getValue()].equals(names[i]); step++) {
                wheel.scrollBy(0, -wheel.getHeight() / 3);
            }
        }
        // Confirming hands the province and city to the screen's listener; the idle then runs what
        // that listener posted.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(SswdActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBeijingThenThePickedCityAndKeepsIt() throws Exception {
        SswdActivity screen = open();
        // The screen opens on 北京 and queries it; the wait ends once a temperature is shown.
        await(() -> text(screen, R.id.tv_temperature).length() > 0);
        assertEquals("北京", text(screen, R.id.tv_city));
        assertEquals("28℃", text(screen, R.id.tv_temperature));
        assertEquals("30℃", text(screen, R.id.tv_feels_like));
        View gauge = screen.findViewById(R.id.wd);
        Canvas canvas = new Canvas();
        gauge.draw(canvas);
        // ShadowCanvas records the calls, so no pixels are drawn; the last rectangle drawn is
        // taken as the gauge's fill.
        ShadowCanvas.RectPaintHistoryEvent fill = shadowOf(canvas).getLastDrawnRect();
        assertEquals(48f / 60, (fill.bottom - fill.top) / gauge.getHeight(), 0.01);

        screen.findViewById(R.id.tv_city).performClick();
        // Tapping the city is expected to log a message starting with showAd under App.TAG.
        assertTrue(ShadowLog.getLogsForTag(App.TAG).stream().anyMatch(log -> log.msg.startsWith("showAd")));

        pick("广东", "广州");
        await(() -> text(screen, R.id.tv_temperature).equals("31℃"));
        assertEquals("广州", text(screen, R.id.tv_city));
        assertEquals("广东", prefs.getString("weather_province", null));
        assertEquals("广州", prefs.getString("weather_city", null));
        // This is the code CityDatabase gives for 广州市, as the second test checks.
        assertEquals("101280101", prefs.getString("weather_city_num", null));

        screen.findViewById(R.id.qib_back).performClick();
        assertTrue(screen.isFinishing());
        // A fresh open shows the saved city rather than 北京.
        assertEquals("广州", text(open(), R.id.tv_city));
    }

    @Test
    public void errorsToastAndACityWithoutCodeSavesNothingAndSendsNothing() throws Exception {
        assertEquals("101280101", CityDatabase.findCityCode("广州市"));
        // A region name without a code gives null; it is picked later to show that nothing is then
        // saved or sent.
        assertNull(CityDatabase.findCityCode("省直辖县级行政区划"));

        open();
        pick("海南", "海口");
        // The query for 海口 is expected to fail and show 天气查询错误！ exactly once.
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("天气查询错误！", ShadowToast.getTextOfLatestToast());

        // With the server stopped, reopening the screen queries the saved city, cannot connect,
        // and toasts a second time.
        server.stop(0);
        open();
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("天气查询错误！", ShadowToast.getTextOfLatestToast());

        pick("海南", "省直辖县级行政区划");
        // A condition that never holds makes await run its full time, so any request would have
        // time to fail; since the server is down, a count still at 2 means none was sent.
        await(() -> false);
        assertEquals(2, ShadowToast.shownToastCount());
        // 海口 stays saved from its earlier pick even though its query failed, and the codeless city
        // did not replace it.
        assertEquals("海口", prefs.getString("weather_city", null));
    }
}
