/*
 * Adds or edits RoomModel rows. With a serialized "item" extra the screen edits that room: it
 * copies the room's types and name and hides the count field. Without it, the room type comes from
 * the "roomType" int extra and the count field is shown. Back and next cycle caseType through ten
 * values and refresh the title and icon through RoomType. Save either updates the existing row by
 * id or inserts count new rows with num set to zero.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wergd.hsert.nwset.R;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.RoomType;
import tai.mengzhu.circle.entity.RoomModel;

public class AddRoomActivity extends AdActivity {
    /**
     * Fixed for the screen: taken from the edited room or from the roomType extra, with 0 as
     * default.
     */
    public int roomType = 0;
    /**
     * Case type now shown; starts at 0 when adding or at the room's value when editing, and back
     * and next keep it within 0 to 9.
     */
    public int caseType = 0;
    /**
     * Number of rows the save button inserts; read again from et_2 on each save.
     */
    public int caseCount = 1;
    private RoomModel room;
    @BindView(R.id.et_1)
    EditText et_1, et_2;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.topBar_title)
    TextView topBar_title;
    @BindView(R.id.title_4)
    TextView title_4;
    @BindView(R.id.icon)
    QMUIRadiusImageView2 icon;


    private void onCloseClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_room;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onCloseClick(view));
        Intent intent = getIntent();
        room = (RoomModel) intent.getSerializableExtra("item");
        if (room != null) {             //修改
            roomType = room.roomType;
            caseType = room.caseType;
            et_1.setText(room.name);
            caseCount = 1;
            // Edit mode updates one row and never uses the count, so the count label and field are
            // hidden.
            title_4.setVisibility(View.INVISIBLE);
            et_2.setVisibility(View.INVISIBLE);
        } else {                         //添加
            // A missing extra gives room type 0.
            roomType = intent.getIntExtra("roomType", 0);
            title_4.setVisibility(View.VISIBLE);
            et_2.setVisibility(View.VISIBLE);
        }

        topBar.setTitle("电视柜");
        showNameLabel(roomType);
        // applyTitle replaces the fixed title set just above with the case name for caseType.
        applyTitle(caseType);
        loadIcon(caseType);
    }

    public void applyTitle(int caseType) {
        topBar.setTitle(RoomType.getCaseName(caseType));
    }

    public void loadIcon(int caseType) {
        Glide.with(context).load(RoomType.getIconRes(caseType)).centerCrop().into(icon);
    }

    public void showNameLabel(int type) {
        topBar_title.setText(RoomType.getRoomName(type));
    }

    @OnClick
    public void onclick(View v) {
        String name, et;
        switch (v.getId()) {
            // For example, back from 0 gives 9 and back from 5 gives 4.
            case R.id.back:
                //循环切换类型 (0~9)
                if (caseType <= 0) caseType = 9;
                else caseType--;

                applyTitle(caseType);
                loadIcon(caseType);
                break;
            case R.id.next:
                // For example, next from 9 gives 0 and next from 4 gives 5.
                if (caseType >= 9) caseType = 0;
                else caseType++;

                applyTitle(caseType);
                loadIcon(caseType);
                break;
            case R.id.btn_1:
                name = String.valueOf(et_1.getText());
                et = String.valueOf(et_2.getText());
                // An empty count means one row; the value is used only by the insert loop below,
                // so typing 3 there saves three rows.
                caseCount = TextUtils.isEmpty(et) ? 1 : Integer.parseInt(et);

                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(activity, "名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Edit writes roomType, caseType and name to the row with room.id; num keeps its
                // stored value.
                if (room != null) {
                    ContentValues values = new ContentValues();
                    values.put("roomType", roomType);
                    values.put("caseType", caseType);
                    values.put("name", name);
                    LitePal.update(RoomModel.class, values, room.id);

                    Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }

                for (int i = 0; i < caseCount; i++) {
                    RoomModel model = new RoomModel();
                    model.roomType = roomType;
                    model.caseType = caseType;
                    model.name = name;
                    // New rooms always start with num 0.
                    model.num = 0;
                    model.save();
                }
                finish();
                Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                break;
        }


    }


}
