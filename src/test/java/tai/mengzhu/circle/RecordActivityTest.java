/*
 * Walks the storage calendar as a user would: it opens MainActivity, clicks 收纳日历, and builds each
 * following activity from the intent the previous one started. Records are saved straight to the
 * database with a dash-joined date, then looked for in the day list under the calendar and as a
 * bottom drawable on the day's cell. Helpers find the MonthPager's current page, a day cell of the
 * shown month, and the texts of the month labels and the record list. The tests cover paging
 * months, adding a record, opening one, deleting with a confirm dialog, and folding to one week.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.view.MonthPager;
import com.wergd.hsert.nwset.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.time.*;
import java.util.*;

import tai.mengzhu.circle.activty.*;
import tai.mengzhu.circle.entity.RecordModel;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {
    /**
     * Read once when the class loads and compared with the month and day the calendar opens on.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * Controller of the activity that next built most recently, kept so a test can pause and
     * resume the calendar after leaving it.
     */
    private ActivityController<?> last;
    private RecordActivity record;

    private void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Several views can carry the same text; the last one in traversal order is clicked.
        found.get(found.size() - 1).performClick();
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the shadow's list, so each start can be
        // followed only once.
        last = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
        // Runs the work posted during setup before the caller inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return type.cast(last.get());
    }

    /** From the launcher. */
    private void open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.buttons), "收纳日历");
        record = next(main, RecordActivity.class);
        // list() idles the looper and lays out the record list, so its rows exist before a test
        // clicks them.
        list();
    }

    private ViewGroup page() {
        MonthPager pager = record.findViewById(R.id.calendar_view);
        // The adapter's pages are reused in a cycle of three, so the current item modulo 3 picks
        // the page on screen; item 1000, for example, maps to page 1.
        return ((CalendarViewAdapter) pager.getAdapter()).getPagers().get(pager.getCurrentItem() % 3);
    }

    /** A cell of the page's own days (not dim). */
    private TextView day(int day) {
        for (View cell : page().getTouchables()) {
            // Days of the neighbouring months are drawn dimmed, so only a cell at full alpha with
            // the exact day number belongs to the shown month; every touchable cell is cast to
            // TextView.
            if (cell.getAlpha() == 1 && ((TextView) cell).getText().toString().equals("" + day)) {
                return (TextView) cell;
            }
        }
        return null;
    }

    private void tap(int id) {
        record.findViewById(id).performClick();
    }

    private void assertMonth(LocalDate day) {
        // The four labels share the previous-month button's parent, so their texts read 上月, year
        // with 年, month with 月, 下月, and the month is not padded: month 3 reads 3月.
        View labels = (View) record.findViewById(R.id.btnPreMonth).getParent();
        assertEquals(List.of("上月", day.getYear() + "年", day.getMonthValue() + "月", "下月"), Screens.texts(labels));
    }

    private void fold() {
        tap(R.id.m_week_fold);
        // The fold animates, so 300 ms of fake time pass for it to finish before the page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private List<String> list() {
        return Screens.texts(record.findViewById(R.id.recycler_record));
    }

    private static void saveRecord(LocalDate day) {
        RecordModel model = new RecordModel();
        model.setTitle("冬衣");
        // Dates are stored unpadded as year-month-day, so day 5 of month 3 ends in -3-5; the tests
        // expect the screen to find records saved in this form.
        model.setDate(day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth());
        model.save();
    }

    @Test
    public void opensOnThisMonthPagesAndListsATappedDaysRecords() {
        saveRecord(TODAY.withDayOfMonth(15));
        open();
        assertMonth(TODAY);
        tap(R.id.btnNextMonth);
        assertMonth(TODAY.plusMonths(1));
        tap(R.id.btnPreMonth);
        tap(R.id.btnPreMonth);
        assertMonth(TODAY.minusMonths(1));
        tap(R.id.btnNextMonth);

        day(15).performClick();
        // The first row is the tapped date in 年月日 form, and the record's title follows.
        assertEquals(List.of(TODAY.getYear() + "年" + TODAY.getMonthValue() + "月15日", "冬衣"), list());
        day(16).performClick();
        // Day 16 has no record, so only the date row remains and the empty-state image is shown.
        assertEquals(1, list().size());
        assertTrue(record.findViewById(R.id.iv_empty).isShown());
    }

    @Test
    public void addSavesTheDaysRecordThenListedAndMarked() {
        open();
        // Kept because next replaces last with the LogActivity's controller.
        ActivityController<?> calendar = last;
        tap(R.id.btn_log_add);
        LogActivity log = next(record, LogActivity.class);
        log.findViewById(R.id.topbar_right_btn).performClick();
        // Saving with an empty title only shows a toast and stores nothing.
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.findAll(RecordModel.class).isEmpty());

        ((EditText) log.findViewById(R.id.et_title)).setText("冬衣");
        log.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(log.isFinishing());
        // A pause and resume imitate coming back from LogActivity, after which the calendar is
        // expected to read the day's records again.
        calendar.pause().resume();
        assertTrue(list().contains("冬衣"));
        open();
        // Index 3 of getCompoundDrawables is the bottom drawable, which marks a day that has a
        // record.
        assertNotNull(day(TODAY.getDayOfMonth()).getCompoundDrawables()[3]);
    }

    @Test
    public void aTappedRecordOpensAndDeleteAsksFirst() {
        saveRecord(TODAY);
        open();
        ((ViewGroup) record.findViewById(R.id.recycler_record)).getChildAt(1).performClick();
        assertEquals("冬衣", ((EditText) next(record, LogActivity.class).findViewById(R.id.et_title)).getText().toString());

        tap(R.id.delete);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Delete is tapped on the calendar screen; the dialog's first text is its question, 取消
        // must keep both the record and the day's mark, and 确定 must remove both.
        assertTrue(Screens.texts(dialog).get(0).startsWith("确定删除此条记录吗？"));
        click(dialog, "取消");
        assertTrue(list().contains("冬衣"));
        assertNotNull(day(TODAY.getDayOfMonth()).getCompoundDrawables()[3]);

        tap(R.id.delete);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertFalse(list().contains("冬衣"));
        assertNull(day(TODAY.getDayOfMonth()).getCompoundDrawables()[3]);
    }

    @Test
    public void foldShowsTheSelectedDaysWeekAndBack() {
        open();
        MonthPager pager = record.findViewById(R.id.calendar_view);
        View under = record.findViewById(R.id.recycler_record);
        day(15).performClick();
        fold();
        // Folded, the page shows one row of seven days, the week that holds day 15, which stays
        // selected; the record list's top moves up to one cell height.
        assertEquals(7, Screens.texts(page()).size());
        assertTrue(day(15).isSelected());
        assertEquals(pager.getCellHeight(), under.getTop());

        fold();
        // Unfolded, the page shows all 42 cells of a six-week grid again, and the list's top
        // returns to the pager's full view height.
        assertEquals(42, Screens.texts(page()).size());
        assertEquals(pager.getViewHeight(), under.getTop());
    }
}
