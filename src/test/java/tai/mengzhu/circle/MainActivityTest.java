/*
 * Saves two rooms of different room types and one note, then starts MainActivity and reads its
 * three lists through Screens.texts. The tab list must show all six room types, and the room list
 * must hold only type 0's rooms until the second tab is clicked. A room saved while the screen is
 * up must appear after a pause and resume.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.wergd.hsert.nwset.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.entity.BjModel;
import tai.mengzhu.circle.entity.RoomModel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void saveRoom(String name, int roomType) {
        RoomModel room = new RoomModel();
        room.name = name;
        room.roomType = roomType;
        room.save();
    }

    @Test
    public void launcherListsRoomTypesTheChosenTypesRoomsAndNotes() {
        // Rows are stored before the activity is built, so its first load already sees them.
        saveRoom("电视柜A", 0);
        saveRoom("冰箱B", 1);
        BjModel note = new BjModel();
        note.content = "换季整理";
        note.save();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        List<String> texts = Screens.texts(main.findViewById(R.id.rv_tab));
        assertEquals(List.of("客厅", "厨房", "主卧", "次卧", "杂物间", "厕所"), texts);
        assertEquals(List.of("电视柜A"), Screens.texts(main.findViewById(R.id.rv_room)));
        assertEquals(List.of("换季整理"), Screens.texts(main.findViewById(R.id.rv_note)));

        RecyclerView tabs = main.findViewById(R.id.rv_tab);
        // The second tab stands for room type 1, whose only saved room at this point is 冰箱B.
        tabs.getChildAt(1).performClick();
        assertEquals(List.of("冰箱B"), Screens.texts(main.findViewById(R.id.rv_room)));

        saveRoom("冰箱C", 1);
        // The new room shows only after pause and resume, so the test expects the room list to be
        // read again on resume.
        controller.pause().resume();
        assertEquals(List.of("冰箱B", "冰箱C"), Screens.texts(main.findViewById(R.id.rv_room)));
    }
}
