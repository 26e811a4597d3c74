/*
 * Builds the launcher in code: a strip of six room-type tabs, the rooms saved under the selected
 * tab, the saved notes, and buttons that start the other screens. The selected tab position serves
 * as the roomType both for querying rooms and for the add-room intent, and onResume reloads both
 * lists so changes made in started screens show on return.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wergd.hsert.nwset.R;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.adapter.BiJiAdapter;
import tai.mengzhu.circle.adapter.RoomAdapter;
import tai.mengzhu.circle.adapter.Tab2Adapter1;
import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.entity.BjModel;
import tai.mengzhu.circle.entity.RoomModel;
import tai.mengzhu.circle.util.RoomType;

/**
 * The launcher: the room types, the saved rooms of the chosen type, and the saved notes.
 */
public class MainActivity extends BaseActivity {
    private Tab2Adapter1 tabAdapter;
    private RoomAdapter roomAdapter;
    private BiJiAdapter noteAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        List<String> roomNames = new ArrayList<>();
        // Types 0 to 5 fill the tabs in order, so a tab's position equals its room type.
        for (int type = 0; type < 6; type++) {
            roomNames.add(RoomType.getRoomName(type));
        }
        tabAdapter = new Tab2Adapter1(R.layout.item_tab, roomNames);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            tabAdapter.setSelectedPosition(position);
            tabAdapter.notifyDataSetChanged();
            // Reloads the rooms for the newly selected type right after marking the tab.
            loadRooms();
        });
        // Starts empty; onResume, which runs after onCreate, fills it.
        roomAdapter = new RoomAdapter(R.layout.item_room, null);
        noteAdapter = new BiJiAdapter();
        showList(R.id.rv_tab, tabAdapter, LinearLayoutManager.HORIZONTAL);
        showList(R.id.rv_room, roomAdapter, LinearLayoutManager.VERTICAL);
        showList(R.id.rv_note, noteAdapter, LinearLayoutManager.VERTICAL);
        // The new room gets the selected tab as its type, so it lands in the list being shown.
        addButton("添加房间", v -> startActivity(new Intent(this, AddRoomActivity.class).putExtra("roomType", tabAdapter.selectedPosition)));
        roomAdapter.setOnItemClickListener((a, v, p) -> startActivity(new Intent(this, ViewCaseActivity.class).putExtra("item", roomAdapter.getItem(p))));
        // Returning true consumes the long press, so no tap, and no ViewCaseActivity, follows it.
        roomAdapter.setOnItemLongClickListener((a, v, p) -> {
            startActivity(new Intent(this, AddRoomActivity.class).putExtra("item", roomAdapter.getItem(p)));
            return true;
        });
        addButton("添加笔记", v -> startActivity(new Intent(this, AddActivity.class)));
        noteAdapter.setOnItemClickListener((a, v, p) -> startActivity(new Intent(this, AddActivity.class).putExtra("item", noteAdapter.getItem(p))));
        addButton("计时器", v -> startActivity(new Intent(this, TestTimeActivity.class)));
        addButton("天气", v -> startActivity(new Intent(this, SswdActivity.class)));
        addButton("收纳日历", v -> startActivity(new Intent(this, RecordActivity.class)));
    }

    /**
     * A button on the launcher that opens one of the app's screens.
     */
    private void addButton(String text, View.OnClickListener listener) {
        // Buttons join the buttons container in call order, so the order of addButton calls is the
        // order on screen.
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        ((ViewGroup) findViewById(R.id.buttons)).addView(button);
    }

    private void showList(int id, BaseQuickAdapter<?, ?> adapter, int orientation) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this, orientation, false));
        list.setAdapter(adapter);
    }

    private void loadRooms() {
        // The position goes in as a bound text argument; only rooms whose roomType equals it are
        // listed.
        roomAdapter.setList(LitePal.where("roomType = ?", String.valueOf(tabAdapter.selectedPosition)).find(RoomModel.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a started screen runs onResume again, so rooms and notes added or
        // edited there appear without a restart.
        loadRooms();
        noteAdapter.setList(LitePal.findAll(BjModel.class));
    }
}
