/*
 * Lists the cases stored with LitePal for one room, in a four-column grid. The room comes from the
 * "item" intent extra and sets the header, icon and the filter for the list. Tapping a case asks
 * for confirmation, then deletes it by id and reloads. The add button opens `AddCaseActivity` with
 * the same room, and `onResume` reloads the list so new rows appear on return.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.wergd.hsert.nwset.R;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.CaseAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.CaseModel;
import tai.mengzhu.circle.entity.RoomModel;
import tai.mengzhu.circle.util.RoomType;

public class ViewCaseActivity extends AdActivity {
    /**
     * Both stay 0 when the intent carries no room.
     */
    public int roomType = 0;
    public int caseType = 0;
    @BindView(R.id.icon)
    QMUIRadiusImageView2 icon;
    @BindView(R.id.rv_1)
    RecyclerView rv_1;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.title_1)
    TextView title_1;

    @BindView(R.id.topBar_title)
    TextView topBar_title;
    private CaseAdapter caseAdapter;
    private List<CaseModel> caseList;
    private Intent addCaseIntent;
    private RoomModel room;
    /**
     * Set by `showDeleteConfirm` so the confirm action knows which row to delete.
     */
    private CaseModel currentCase;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Deletes by the stored case's id, re-queries, and hands the fresh list to the adapter before
     * closing the dialog.
     */
    private void deleteCurrentCase(QMUIDialog dialog, int which) {
        LitePal.delete(CaseModel.class, this.currentCase.id);
        reloadCases();
        caseAdapter.setList(caseList);
        dialog.dismiss();
    }


    /**
     * The tapped position indexes the adapter's current list. Cancelling only closes the dialog;
     * nothing is deleted.
     */
    private void showDeleteConfirm(BaseQuickAdapter adapter, View view, int position) {
        currentCase = caseAdapter.getItem(position);
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle("");
        builder.setMessage("确定删除这个物品吗");
        builder.addAction("取消", (dialog, which) -> dialog.dismiss());
        builder.addAction("确认", (dialog, which) -> deleteCurrentCase(dialog, which));
        builder.show();
    }

    /**
     * When the table holds no cases at all, the list is that empty result. The "id desc" order
     * applies only to that emptiness check.
     */
    private void reloadCases() {
        List<CaseModel> allCases = LitePal.order("id desc").find(CaseModel.class);
        if (!allCases.isEmpty()) {
            // Rows must match the room's case type, room type and name, with the name compared
            // against the title column. The numeric codes are passed as strings for the
            // placeholders.
            caseList = LitePal.where("caseType = ? and roomType = ? and title = ?",
                    String.valueOf(caseType), String.valueOf(roomType), room.name).find(CaseModel.class);
        } else {
            caseList = allCases;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_case;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // The extra is required in practice: the subtitle below reads `room.name` whether or not
        // it was found.
        RoomModel serializableExtra = (RoomModel) getIntent().getSerializableExtra("item");
        room = serializableExtra;
        if (serializableExtra != null) {
            roomType = serializableExtra.roomType;
            caseType = room.caseType;
            topBar.setTitle(room.name);
        }
        setTitleForType(roomType);
        loadIcon(caseType);
        title_1.setText(RoomType.getRoomName(roomType) + "/" + room.name);
        reloadCases();
        rv_1.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Four columns with a 20 dp gap each way, converted to pixels for the decoration.
        rv_1.addItemDecoration(new GridSpaceItemDecoration(4, QMUIDisplayHelper.dp2px(mContext, 20), QMUIDisplayHelper.dp2px(mContext, 20)));
        // The adapter starts from the list `reloadCases` just built, so that call must come first.
        caseAdapter = new CaseAdapter(R.layout.item_case_1, caseList);
        rv_1.setAdapter(caseAdapter);
        caseAdapter.setOnItemClickListener((adapter, view, position) -> showDeleteConfirm(adapter, view, position));
    }

    public void loadIcon(int type) {
        Glide.with(mContext)
                .load(RoomType.getIconRes(type))
                .centerCrop()
                .into(icon);
    }

    public void setTitleForType(int type) {
        topBar_title.setText(RoomType.getRoomName(type));
    }

    /**
     * Reloads on every resume, including the return from `AddCaseActivity`. It relies on
     * `caseAdapter` already existing from `initView`.
     */
    @Override
    public void onResume() {
        super.onResume();
        reloadCases();
        caseAdapter.setList(caseList);
    }

    @OnClick
    public void onclick(View view) {
        if (view.getId() == R.id.btn_1) {
            // Passes the same room on, so the add screen knows which room the new case belongs to.
            addCaseIntent = new Intent(mContext, AddCaseActivity.class);
            addCaseIntent.putExtra("item", room);
            startActivity(addCaseIntent);
        }
    }
}
