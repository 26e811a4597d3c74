/*
 * Shows CaseModel items with a caller-chosen layout: image, name, and a line made of the room name
 * and the item title.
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
import tai.mengzhu.circle.entity.CaseModel;

public class Tab2Adapter2 extends BaseQuickAdapter<CaseModel, BaseViewHolder> {


    public Tab2Adapter2(int layoutResId, @Nullable List<CaseModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CaseModel item) {

        Glide.with(getContext()).load(item.img).centerCrop().placeholder(R.mipmap.ic_launcher).into((android.widget.ImageView) helper.findView(R.id.item_img));
        helper.setText(R.id.item_title,item.name);
        // The text is the room name, "/" and the title. For example, roomType 1 with title "A"
        // gives "厨房/A". A roomType outside 0–5 gives an empty name, so the text starts with "/".
        helper.setText(R.id.item_text, RoomType.getRoomName(item.roomType)+"/"+item.title);

    }


}
