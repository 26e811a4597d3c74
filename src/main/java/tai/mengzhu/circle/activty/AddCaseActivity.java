/*
 * Collects a name, an optional count and an optional image, then saves that many CaseModel rows
 * tagged with the room type and case type of the RoomModel passed in the "item" extra. initViews
 * copies those types from the room, fills the label, title and icon through RoomType lookups, and
 * registers the media picker. One onclick handler, wired by the generated binding to three views,
 * either saves the rows and closes, opens the image picker, or stores a camera filter value and
 * opens CameraActivity.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.model.PickerResult;
import com.quexin.pickmedialib.option.PickerOption;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.wergd.hsert.nwset.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.IntPrefs;
import tai.mengzhu.circle.util.RoomType;
import tai.mengzhu.circle.entity.CaseModel;
import tai.mengzhu.circle.entity.RoomModel;

public class AddCaseActivity extends AdActivity {
    /**
     * Starts at 0 and is replaced by the room's value when an item is passed.
     */
    public int roomType = 0;
    public int caseType = 0;
    /**
     * Number of identical rows the save button creates; it is read again from et_2 on each save.
     */
    public int caseCount = 1;
    private RoomModel room;

    @BindView(R.id.title_4)
    TextView title_4;
    @BindView(R.id.et_1)
    EditText et_1,et_2;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.topBar_title)
    TextView topBar_title;
    @BindView(R.id.icon)
    QMUIRadiusImageView2 icon,btn_2;

    private ActivityResultLauncher<PickerOption> mediaLauncher;

    /**
     * Stays null unless a pick succeeds, in which case saved rows store null as img.
     */
    private String imagePath;

    /**
     * Created at the end of initViews over the prefs name in cameraSpName and used only by the
     * btn_3 branch.
     */
    private IntPrefs cameraSettings;

    private String cameraFilterKey = "camera_filter";

    private String cameraSpName = "sp_camear";

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Only a successful result of type 1 is taken; any other result keeps the earlier image.
     */
    private void onMediaPicked(PickerResult result) {
        if (result.isSuccess() && result.getType() == 1){
            imagePath = result.getPath();
            Glide.with(context).load(imagePath).into(btn_2);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_case;
    }
    @Override
    protected void initViews() {

        topBar.addLeftBackImageButton().setOnClickListener(view -> onCloseClick(view));
        Intent intent = getIntent();
        room = (RoomModel) intent.getSerializableExtra("item");
        if (room!=null){
            roomType = room.roomType;
            caseType = room.caseType;
            caseCount = 1;
            topBar.setTitle(room.name);
            Glide.with(context).load(imagePath).into(btn_2);
        }
        showNameLabel(roomType);
        // applyTitle replaces the room name just set as title with the case name for caseType.
        applyTitle(caseType);
        loadIcon(caseType);
        mediaLauncher = registerForActivityResult(new MediaPickerContract(), this::onMediaPicked);

        cameraSettings = new IntPrefs(activity, cameraSpName);
    }

    public void applyTitle(int caseType){
         topBar.setTitle(RoomType.getCaseName(caseType));
    }

    public void loadIcon(int caseType){
        Glide.with(context).load(RoomType.getIconRes(caseType)).centerCrop().into(icon);
    }

    public void showNameLabel(int type){
        topBar_title.setText(RoomType.getRoomName(type));
    }

    @OnClick
    public void onclick(View v){
        String name;
        switch (v.getId()){
            case R.id.btn_1:
                name = String.valueOf(et_1.getText());
                String et = String.valueOf(et_2.getText());
                // An empty count field means one row; typing 3 makes the loop below save three
                // identical rows.
                caseCount = TextUtils.isEmpty(et)?1:Integer.parseInt(et);

                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(activity,"名称不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Each pass saves a separate row with the same field values.
                for (int i = 0; i < caseCount; i++) {
                    CaseModel model = new CaseModel();
                    model.roomType = roomType;
                    model.caseType = caseType;
                    model.name = name;
                    // Each row's title is copied from the room's name.
                    model.title = room.name;
                    model.img = imagePath;
                    model.save();
                }
                finish();
                Toast.makeText(activity,"保存成功",Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_2:
                PickerOption option = new PickerOption();
                option.imageOnly();
                // One image at most, matching the single imagePath field.
                option.setMax(1);
                mediaLauncher.launch(option);
                break;

            case R.id.btn_3:
                // Stores -1 under the filter key before the camera screen opens, so the next read
                // of that key returns -1.
                cameraSettings.putInt(cameraFilterKey, -1);
                startActivity(new Intent(activity,CameraActivity.class));
                break;
        }
    }



}
