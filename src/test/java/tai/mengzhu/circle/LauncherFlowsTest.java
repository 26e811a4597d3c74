/*
 * Drives the real screens under Robolectric as a user would: start the launcher, click rows and
 * buttons, follow the intent each click started into the next screen, type, and check toasts, list
 * texts and what LitePal stored. The helpers share one rule: every click idles the main looper, so
 * posted work such as list updates and toasts is done before the next assertion. The exact counts
 * asserted assume each test starts with an empty database.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wergd.hsert.nwset.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.*;

import tai.mengzhu.circle.activty.*;
import tai.mengzhu.circle.entity.*;

/** Launcher flows. */
@RunWith(RobolectricTestRunner.class)
public class LauncherFlowsTest {

    static ActivityController<MainActivity> launcher() {
        // setup runs the full create-to-resume sequence, so onResume has already filled the lists.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains text, ignoring case; get(0)
        // throws when nothing matches.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        // getNextStartedActivity also removes that intent from the queue, so each call consumes
        // one start; the screen is built from that intent so its extras arrive.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Picks a small PNG, written here, through that button; returns its path. */
    static String pick(Activity activity, int id) throws IOException {
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(activity, id);
        // Answers the picker request the click started with RESULT_OK and the file's Uri, which
        // reaches the screen's registered result callback.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return photo.getPath();
    }

    /** Whether Glide's decoded picture reaches the view once the main looper runs its result. */
    static boolean showsPicture(ImageView view) throws InterruptedException {
        // Glide decodes off the main thread, so this polls: up to 500 rounds of a 10 ms sleep and
        // a looper idle, about five seconds in all.
        for (int i = 0; i < 500 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return view.getDrawable() instanceof BitmapDrawable;
    }

    static View row(Activity activity, int list, int row) {
        Screens.texts(activity.findViewById(list));
        // The index counts the list's child views.
        return ((RecyclerView) activity.findViewById(list)).getChildAt(row);
    }

    @Test
    public void addAndEditRooms() {
        ActivityController<MainActivity> main = launcher();
        // Tab 2 is selected, so the new room's roomType is 2.
        row(main.get(), R.id.rv_tab, 2).performClick();
        click(main.get().findViewById(R.id.buttons), "添加房间");
        AddRoomActivity add = next(main.get(), AddRoomActivity.class).get();
        click(add, R.id.btn_1);
        assertEquals("名称不能为空", toast());
        click(add, R.id.back);
        // The test expects back to give 9 and three nexts then to reach 2, the caseType checked at
        // the end.
        assertEquals(9, add.caseType);
        for (int i = 0; i < 3; i++) click(add, R.id.next);
        type(add, R.id.et_1, "书房柜");
        // A count of 2 yields two rooms of that name, as the list check shows.
        type(add, R.id.et_2, "2");
        click(add, R.id.btn_1);
        // pause then resume reruns onResume, which reloads the lists.
        main.pause().resume();
        assertEquals(List.of("书房柜", "书房柜"), Screens.texts(main.get().findViewById(R.id.rv_room)));

        row(main.get(), R.id.rv_room, 1).performLongClick();
        AddRoomActivity edit = next(main.get(), AddRoomActivity.class).get();
        // Editing hides the count field, so only the one row changes.
        assertFalse(edit.findViewById(R.id.et_2).isShown());
        type(edit, R.id.et_1, "桌");
        click(edit, R.id.next);
        click(edit, R.id.btn_1);
        String rooms = "";
        for (RoomModel room : LitePal.findAll(RoomModel.class)) rooms += room.name + room.roomType + room.caseType + room.num + " ";
        // Each room prints as name, roomType, caseType, num: the first is unchanged, the second
        // renamed with its caseType moved from 2 to 3 by one next.
        assertEquals("书房柜220 桌230 ", rooms);
    }

    /**
     * Returns the indexes of marked rows among the first four, e.g. "2" when only row 2 is marked
     * and "" when none is.
     */
    static String marked(Activity camera) {
        String rows = "";
        for (int i = 0; i < 4; i++) rows += row(camera, R.id.rv_filter, i).findViewById(R.id.iv_item2).isShown() ? i : "";
        return rows;
    }

    @Test
    public void roomItemsAndCamera() throws Exception {
        RoomModel room = new RoomModel();
        room.name = "柜";
        room.caseType = 3;
        room.save();
        // Both items share the room's caseType 3, yet only 柜 is expected in the room's list below,
        // not 别的柜.
        for (String title : new String[]{"柜", "别的柜"}) {
            CaseModel item = new CaseModel();
            item.name = item.title = title;
            item.caseType = 3;
            item.save();
        }
        MainActivity main = launcher().get();
        row(main, R.id.rv_room, 0).performClick();
        ActivityController<ViewCaseActivity> view = next(main, ViewCaseActivity.class);
        click(view.get(), R.id.btn_1);
        AddCaseActivity add = next(view.get(), AddCaseActivity.class).get();
        click(add, R.id.btn_1);
        assertEquals("名称不能为空", toast());
        type(add, R.id.et_1, "灯");
        type(add, R.id.et_2, "3");
        String photo = pick(add, R.id.btn_2);
        assertTrue(showsPicture(add.findViewById(R.id.btn_2)));
        assertTrue(showsPicture(add.findViewById(R.id.icon)));
        click(add, R.id.btn_1);
        // Count 3 made three 灯 items; the third, get(2), must hold the picked path in img.
        assertEquals(photo, LitePal.where("name = ?", "灯").find(CaseModel.class).get(2).img);
        // A fresh AddCaseActivity from the same intent adds one more item, 扇, with no picture.
        add = Robolectric.buildActivity(AddCaseActivity.class, add.getIntent()).setup().get();
        type(add, R.id.et_1, "扇");
        click(add, R.id.btn_1);

        view.pause().resume();
        List<String> items = Screens.texts(view.get().findViewById(R.id.rv_1));
        assertEquals(List.of("柜", "灯", "灯", "灯", "扇"), items);
        row(view.get(), R.id.rv_1, 0).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(dialog).contains("确定删除这个物品吗"));
        click(dialog, "确认");
        // Confirming deletes the tapped first item, leaving the rest in order.
        assertEquals(items.subList(1, 5), Screens.texts(view.get().findViewById(R.id.rv_1)));

        click(add, R.id.btn_3);
        CameraActivity camera = next(add, CameraActivity.class).get();
        // Nothing is saved yet, so no row is marked.
        assertEquals("", marked(camera));
        row(camera, R.id.rv_filter, 2).performClick();
        assertEquals("2", marked(camera));
        // The default 9 would show up if the key were missing.
        assertEquals(2, camera.getSharedPreferences("sp_camear", 0).getInt("camera_filter", 9));
        click(camera, R.id.btn_shutter);
        File picture = new File(toast());
        // The toast carries the saved file's path: an IMG_ name of digits and underscores ending
        // in .jpg, in the app's image folder.
        assertTrue(picture.isFile() && picture.getName().matches("IMG_[0-9_]+\\.jpg"));
        assertEquals(App.getContext().getImageDir(), picture.getParent());
    }

    @Test
    public void deletingTheLastItemEmptiesTheGrid() {
        RoomModel room = new RoomModel();
        room.name = "柜";
        room.save();
        CaseModel item = new CaseModel();
        item.name = item.title = "柜";
        item.save();
        ViewCaseActivity view = Robolectric.buildActivity(ViewCaseActivity.class, new Intent().putExtra("item", room)).setup().get();
        row(view, R.id.rv_1, 0).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        // Deleting the only item must leave the grid empty, with no stale row.
        assertEquals(List.of(), Screens.texts(view.findViewById(R.id.rv_1)));
    }

    @Test
    public void addAndEditNotes() throws Exception {
        BjModel old = new BjModel();
        // A note saved first, every field 甲, so it heads the list.
        old.title = old.content = old.img = old.time = "甲";
        old.save();
        ActivityController<MainActivity> main = launcher();
        click(main.get().findViewById(R.id.buttons), "添加笔记");
        AddActivity add = next(main.get(), AddActivity.class).get();
        click(add, R.id.topbar_right_btn);
        assertEquals("标题不能为空", toast());
        type(add, R.id.et_title, "季");
        click(add, R.id.topbar_right_btn);
        assertEquals("内容不能为空", toast());
        type(add, R.id.et_content, "衣");
        click(add, R.id.topbar_right_btn);
        // Save checks title, content, then picture, with one toast for the first missing field.
        assertEquals("图片不能为空", toast());
        String photo = pick(add, R.id.add_img);
        click(add, R.id.topbar_right_btn);
        main.pause().resume();
        // The list shows contents: 衣 is the new note, whose title is 季.
        assertEquals(List.of("甲", "衣"), Screens.texts(main.get().findViewById(R.id.rv_note)));

        row(main.get(), R.id.rv_note, 0).performClick();
        AddActivity edit = next(main.get(), AddActivity.class).get();
        assertEquals("修改英雄事迹", ((QMUITopBarLayout) edit.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        assertEquals(List.of("保存", "甲", "甲"), Screens.texts(edit.getWindow().getDecorView()));
        type(edit, R.id.et_title, "乙");
        type(edit, R.id.et_content, "丙");
        click(edit, R.id.topbar_right_btn);
        List<BjModel> notes = LitePal.findAll(BjModel.class);
        BjModel edited = notes.get(0), added = notes.get(1);
        // The edit changed title and content but kept the old picture and time, while the added
        // note kept 季, 衣 and the picked path.
        assertEquals("乙丙甲甲 季衣" + photo, edited.title + edited.content + edited.img + edited.time + " "
                + added.title + added.content + added.img);
        assertNotNull(added.time);
    }
}
