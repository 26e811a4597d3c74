/*
 * Shows CaseModel items with a layout chosen by the caller: Glide loads item.img into item_img and
 * item.name goes into item_title.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wergd.hsert.nwset.R;

import java.util.List;

import tai.mengzhu.circle.entity.CaseModel;

public class CaseAdapter extends BaseQuickAdapter<CaseModel, BaseViewHolder> {


    public CaseAdapter(int layoutResId, @Nullable List<CaseModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CaseModel item) {
        // centerCrop fills the view and crops any overflow; ic_launcher shows while the image
        // loads.
        Glide.with(getContext()).load(item.img).centerCrop().placeholder(R.mipmap.ic_launcher).into((android.widget.ImageView) helper.findView(R.id.item_img));
        helper.setText(R.id.item_title,item.name);
    }


}
