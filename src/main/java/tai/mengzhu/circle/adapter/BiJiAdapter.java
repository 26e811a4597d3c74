/*
 * Binds BjModel items into item_biji rows: each row loads item.img with Glide into item_img and
 * shows item.content in item_title.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wergd.hsert.nwset.R;

import tai.mengzhu.circle.entity.BjModel;

public class BiJiAdapter extends BaseQuickAdapter<BjModel, BaseViewHolder> {

    public BiJiAdapter() {
        // The layout is fixed here, so callers only supply data.
        super(R.layout.item_biji);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BjModel item) {
        Glide.with(getContext()).load(item.img).into((android.widget.ImageView) helper.findView(R.id.item_img));
        helper.setText(R.id.item_title,item.content);
    }
}
