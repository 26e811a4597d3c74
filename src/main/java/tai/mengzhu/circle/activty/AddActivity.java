/*
 * Creates or edits one BjModel record holding a title, a text body and an image path. initViews
 * reads an optional serialized "item" extra: when it is present the screen switches to edit mode
 * and prefills the fields and image, otherwise it starts empty. Tapping the image opens the media
 * picker registered in initViews, and its callback stores the chosen path and shows a preview. The
 * top-bar save button runs saveRecord, which checks all three inputs, then either updates the
 * existing row by id through LitePal or inserts a new one stamped with the current time, and
 * closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.TimeUtils;
import tai.mengzhu.circle.entity.BjModel;

public class AddActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.add_img)
    QMUIRadiusImageView2 add_img;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_content)
    EditText et_content;

    /**
     * Registered in initViews and used by onClick; picker results come back through onMediaPicked.
     */
    private ActivityResultLauncher<PickerOption> mediaLauncher;

    /**
     * Null until a pick succeeds or edit mode copies the stored path, and saveRecord refuses to
     * save while it is null.
     */
    private String imagePath;
    /**
     * A non-null record selects the update path in saveRecord instead of an insert.
     */
    private BjModel bjItem;


    private void onCloseClick(View view) {
        finish();
    }


    private void onSaveClick(View view) {
        saveRecord();
    }

    /**
     * A failed or cancelled pick leaves the previous path and preview as they were.
     */
    private void onMediaPicked(PickerResult result) {
        if (result.isSuccess()) {
            imagePath = result.getPath();
            Glide.with(context).load(imagePath).into(add_img);
        }
    }

    /**
     * Checks run in the order title, content, image; the first empty one shows its own toast and
     * returns before anything is written, so one tap shows at most one message.
     */
    private void saveRecord() {
        String title = et_title.getText().toString();
        String content = et_content.getText().toString();

        if (TextUtils.isEmpty(title)) {
            Toast.makeText(activity,"标题不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(content)){
            Toast.makeText(activity,"内容不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        if(imagePath == null){
            Toast.makeText(activity,"图片不能为空",Toast.LENGTH_SHORT).show();
            return;
        }

        // Edit mode writes only title, content and img to the row whose id matches bjItem, so the
        // stored time keeps its original value.
        if (bjItem!=null){              //修改
            ContentValues values = new ContentValues();
            values.put("title",title);
            values.put("content",content);
            values.put("img", imagePath);
            LitePal.update(BjModel.class,values,bjItem.id);
            Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        //保存
        BjModel model = new BjModel();
        model.title = title;
        model.content = content;
        model.img = imagePath;
        // The time is set only here, when the record is first created.
        model.time = TimeUtils.getCurrentTime();
        model.save();

        // A toast does not depend on the activity staying open, so it still shows although finish
        // is called first.
        finish();
        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add;
    }

    @Override
    protected void initViews() {

        topbar.addLeftBackImageButton().setOnClickListener(view -> onCloseClick(view));
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(view -> onSaveClick(view));


        Intent intent = getIntent();
        // Edit mode depends only on this extra; an intent without it gives null and the add path.
        bjItem = (BjModel) intent.getSerializableExtra("item");
        if (bjItem !=null){             //修改
            topbar.setTitle("修改英雄事迹");
            et_title.setText(bjItem.title);
            et_content.setText(bjItem.content);
            // Copying the stored path lets an edit be saved without picking a new image.
            imagePath = bjItem.img;
            Glide.with(context).load(imagePath).into(add_img);
        }else {                         //添加
            topbar.setTitle("添加英雄事迹");
        }
        mediaLauncher = registerForActivityResult(new MediaPickerContract(), this::onMediaPicked);
    }

    /**
     * The generated binding routes taps on add_img here; the picker is limited to images.
     */
    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.add_img) {
            PickerOption option = new PickerOption();
            option.imageOnly();
            mediaLauncher.launch(option);
        }
    }
}
