/*
 * Calls app classes directly rather than through a screen. List adapters are mounted in a bare
 * activity and read back through Screens.texts, while HTTP set-up, the cookie store, a SQLite
 * helper, the service lookup, asset reading, event flags and preference wrappers are each called
 * and checked on their own. The HTTP test runs a local HttpServer that echoes the Cookie header it
 * receives and always sets a cookie, so storing and reloading cookies is checked without any
 * outside host.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sun.net.httpserver.HttpServer;
import com.wergd.hsert.nwset.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.param.RxHttp;
import tai.mengzhu.circle.adapter.*;
import tai.mengzhu.circle.entity.*;
import tai.mengzhu.circle.util.*;

/** Adapters, HTTP set-up and helpers that no screen calls yet. */
@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    /**
     * The application Robolectric creates for the current test, used as the context for cache
     * folders, databases, preferences and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static List<String> rows(BaseQuickAdapter<?, ?> adapter) {
        // A throwaway activity gives the RecyclerView a context and a window; once the list is its
        // content view and the looper idles, the list has a width, which Screens.texts uses as its
        // exact width spec.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        return Screens.texts(list);
    }

    /**
     * One case whose second row joins the room type's name and the title with a slash: type 1
     * gives 厨房/A, and an unknown type 9 gives /A with an empty name.
     */
    private static Tab2Adapter2 caseIn(int roomType) {
        CaseModel item = new CaseModel();
        item.name = "锅";
        item.roomType = roomType;
        item.title = "A";
        return new Tab2Adapter2(R.layout.item_case_room, List.of(item));
    }

    private static String cookieSent(OkHttpClient client, String url) throws Exception {
        // Sends one GET through the given client; the local server answers with the Cookie header
        // it received, or the text null when none was sent, since String.valueOf turns a null
        // header into that string.
        return client.newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    @Test
    public void tab2Adapter2ShowsRoomAndTitle() {
        assertEquals(List.of("锅", "厨房/A"), rows(caseIn(1)));
    }

    @Test
    public void tab4AdapterShowsTenTitles() {
        List<ShouNaModel> tips = ShouNaModel.getData();
        tips.forEach(tip -> tip.img = null); // the tests fetch nothing from outside hosts
        List<String> titles = rows(new Tab4Adapter(R.layout.item_room, tips));
        assertEquals(10, titles.size());
        assertEquals(tips.stream().map(tip -> tip.title).collect(Collectors.toList()), titles);
    }

    @Test
    public void historyAdapterShowsEventAndLunarMonth() {
        // Joda's clock is fixed to a known instant so the day number and lunar month shown do not
        // depend on when the test runs; the finally block restores the system clock for later
        // tests.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2025, 1, 28, 12, 0).getMillis());
        try {
            List<String> texts = rows(new HistoryAdapter(List.of(new DSAHistoryModel("1912", "事件", null))));
            // Rows 0 and 1 are the day and the lunar month; row 2 is not checked, and the model's
            // year and event follow at rows 3 and 4.
            assertEquals(List.of("28", "腊月"), texts.subList(0, 2));
            assertEquals(List.of("1912", "事件"), texts.subList(3, 5));
        } finally {
            DateTimeUtils.setCurrentMillisSystem();
        }
    }

    @Test
    public void appStartSetsUpHttpAndCookiesOutliveRestart() throws Exception {
        // App start-up has already set up RxHttp: a client with 10-second connect, read and write
        // timeouts, and an HTTP cache of 100000 bytes in the external cache folder that is read
        // when the network request fails, with the time parameter left out of cache keys.
        OkHttpClient client = RxHttp.getOkHttpClient();
        assertEquals(List.of(10_000, 10_000, 10_000),
                List.of(client.connectTimeoutMillis(), client.readTimeoutMillis(), client.writeTimeoutMillis()));
        assertEquals(new File(app.getExternalCacheDir(), "RxHttpCache"), RxHttpPlugins.getCacheDir());
        assertEquals(100_000L, RxHttpPlugins.getCacheSize());
        assertEquals(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE, RxHttpPlugins.getCacheMode());
        assertArrayEquals(new String[]{"time"}, RxHttpPlugins.getExcludedKeys());

        // Port 0 lets the system choose a free port, which is read back below to build the URL;
        // the handler echoes the request's Cookie header and always sets sid=42 for an hour.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")).getBytes();
            exchange.getResponseHeaders().add("Set-Cookie", "sid=42; Max-Age=3600");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            // The first request carries no cookie, so the body is null; the sid cookie from its
            // answer must then be stored in an RxHttpCookie folder of the external cache.
            assertEquals("null", cookieSent(client, url));
            assertTrue(new File(app.getExternalCacheDir(), "RxHttpCookie").exists());
            // Running init again builds a new client, as a restart would; that this client sends
            // sid=42 is the check that the stored cookie survives it.
            HttpInitializer.init(app);
            assertEquals("sid=42", cookieSent(RxHttp.getOkHttpClient(), url));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void clockDbHelperCreatesClocks() {
        // Opens clock.db at version 1; the helper's create step must make a clocks table whose id
        // is 1 for the first insert, as the query below expects.
        SQLiteDatabase db = new ClockDbHelper(app, "clock.db", null, 1).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("time", "07:30");
        db.insert("clocks", null, values);
        assertEquals("07:30", DatabaseUtils.stringForQuery(db, "select time from clocks where id = 1", null));
    }

    @Test
    public void serviceUtilsFindsRunningService() {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, "a.ClockService");
        // Robolectric's ActivityManager shadow is given one running service; the later lookup of
        // bare ClockService returns false, so a name that only ends the full class name is not a
        // match.
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(info));
        assertTrue(ServiceUtils.isServiceRunning(app, "a.ClockService"));
    }

    @Test
    public void assetReaderKeepsLines() {
        // tips.txt is read with every line kept and each one, the last included, ended by a
        // newline.
        assertEquals("一物一位。\n用完归位。\n", AssetReader.readAsset("tips.txt"));
    }

    @Test
    public void messageEventFlags() {
        // refreshMain2Event(true) sets both the refresh flag and the permission flag and leaves
        // the user flag off; each of the other factories is checked for its own flag only.
        MessageEvent main2 = MessageEvent.refreshMain2Event(true);
        assertTrue(main2.isRefreshMain2() && main2.isHasPermissions() && !main2.isRefreshUser());
        assertTrue(MessageEvent.refreshUserEvent().isRefreshUser());
        assertTrue(MessageEvent.soundRecordTurnEvent().isSoundRecordTurn());
    }

    @Test
    public void prefsRoundTrip() {
        // Both wrappers are opened on the same file p, and each one reads back the other's writes;
        // ints and booleans go through IntPrefs, strings through StringPrefs.
        IntPrefs ints = new IntPrefs(app, "p");
        ints.putInt("n", 7);
        ints.putBoolean("b", true);
        new StringPrefs(app, "p").putString("s", "北京");
        assertEquals(7, ints.getInt("n", 0));
        assertTrue(ints.getBoolean("b", false));
        assertEquals("北京", new StringPrefs(app, "p").getString("s", null));
    }

    @Test
    public void unknownRoomAssetAndServiceGiveNothing() {
        // An unknown room type leaves the name before the slash empty, a missing asset gives an
        // empty string rather than an exception, and an unregistered service is reported as not
        // running.
        assertEquals(List.of("锅", "/A"), rows(caseIn(9)));
        assertEquals("", AssetReader.readAsset("missing.txt"));
        assertFalse(ServiceUtils.isServiceRunning(app, "ClockService"));
    }
}
