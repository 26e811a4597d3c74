/*
 * Shows RoomModel items with a caller-chosen layout. The icon is a local drawable picked from the
 * item's caseType through RoomType, and the name goes into item_title.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wergd.hsert.nwset.R;

import java.util.List;

import tai.mengzhu.circle.util.RoomType;
import tai.mengzhu.circle.entity.RoomModel;

public class RoomAdapter extends BaseQuickAdapter<RoomModel, BaseViewHolder> {


    public RoomAdapter(int layoutResId, @Nullable List<RoomModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RoomModel item) {
        // RoomType.getIconRes maps caseType 0–9 to icons and returns resource id 0 for any other
        // value, so Glide gets 0 in that case.
        Glide.with(getContext()).load(RoomType.getIconRes(item.caseType)).centerCrop().placeholder(R.mipmap.ic_launcher).into((android.widget.ImageView) helper.findView(R.id.item_img));
        helper.setText(R.id.item_title,item.name);

    }


}
