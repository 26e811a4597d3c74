/*
 * Edits one RecordModel: it reads an optional record from the intent, fills the fields from it,
 * lets the user pick a picture, and on save either updates that row by id or inserts a new row
 * dated from the intent's day extras. imagePath carries the picture from the record or the picker
 * to the preview and to save.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.option.PickerOption;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.wergd.hsert.nwset.R;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.RecordModel;

/**
 * Adds a record to the day given by the "year", "month" and "day" extras, or, started through
 * start(context, record, 1), shows that record to read and change.
 */
public class LogActivity extends AdActivity {
    private EditText titleEdit;
    private EditText contentEdit;
    private ImageView imageView;
    private ActivityResultLauncher<PickerOption> mediaLauncher;
    /**
     * Null when adding.
     */
    private RecordModel record;
    private String imagePath;

    /**
     * Opens the record; type 1 shows it as a record's details.
     */
    public static void start(Context context, RecordModel record, int type) {
        // The title depends only on type and save depends only on the record extra, so a record
        // passed with another type opens under the add title but still updates.
        context.startActivity(new Intent(context, LogActivity.class).putExtra("record", record).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        titleEdit = findViewById(R.id.et_title);
        contentEdit = findViewById(R.id.et_content);
        imageView = findViewById(R.id.iv_img);
        topBar.setTitle(getIntent().getIntExtra("type", 0) == 1 ? "记录详情" : "添加记录");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(view -> save());
        // getSerializableExtra returns null when the extra is absent, which is the adding case.
        record = (RecordModel) getIntent().getSerializableExtra("record");
        if (record != null) {
            titleEdit.setText(record.getTitle());
            contentEdit.setText(record.getContent());
            imagePath = record.getImg();
            // The placeholder covers the time before the stored picture loads.
            Glide.with(this).load(imagePath).placeholder(R.mipmap.ic_empty).into(imageView);
        }
        // Registered during onCreate, as launchers must be before the activity starts; registering
        // later, such as in a click handler, throws.
        mediaLauncher = registerForActivityResult(new MediaPickerContract(), result -> {
            // Only a successful pick replaces imagePath; a cancelled pick keeps the earlier
            // picture.
            if (result.isSuccess()) {
                imagePath = result.getPath();
                Glide.with(this).load(imagePath).into(imageView);
            }
        });
        imageView.setOnClickListener(view -> mediaLauncher.launch(new PickerOption().imageOnly()));
    }

    /**
     * The title is required. A new record is saved under its day as year-month-day, unpadded, the
     * key RecordActivity looks records up by.
     */
    private void save() {
        String title = titleEdit.getText().toString();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, "标题不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (record != null) {
            // Only title, content and img are written, to the row with the record's id; year,
            // month and date keep their stored values.
            ContentValues values = new ContentValues();
            values.put("title", title);
            values.put("content", contentEdit.getText().toString());
            values.put("img", imagePath);
            LitePal.update(RecordModel.class, values, record.getId());
        } else {
            Intent intent = getIntent();
            RecordModel model = new RecordModel();
            // Missing extras read as 0, so a record added without them gets the date 0-0-0.
            model.setYear(intent.getIntExtra("year", 0));
            model.setMonth(intent.getIntExtra("month", 0));
            // No zero padding: month 3 and day 5 end the key in -3-5, not -03-05.
            model.setDate(model.getYear() + "-" + model.getMonth() + "-" + intent.getIntExtra("day", 0));
            model.setTitle(title);
            model.setContent(contentEdit.getText().toString());
            model.setImg(imagePath);
            model.save();
        }
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
