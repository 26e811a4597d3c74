/*
 * Binds ShouNaModel items into a caller-chosen layout: Glide loads item.img into item_img and
 * item.title goes into item_title.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wergd.hsert.nwset.R;

import java.util.List;

import tai.mengzhu.circle.entity.ShouNaModel;

public class Tab4Adapter extends BaseQuickAdapter<ShouNaModel, BaseViewHolder> {


    public Tab4Adapter(int layoutResId, @Nullable List<ShouNaModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShouNaModel item) {

        // centerCrop fills the image view; ic_launcher shows while loading.
        Glide.with(getContext()).load(item.img).centerCrop().placeholder(R.mipmap.ic_launcher).into((android.widget.ImageView) helper.findView(R.id.item_img));
        helper.setText(R.id.item_title,item.title);

    }


}
