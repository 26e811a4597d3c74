/*
 * Binds RecordModel items into item_record rows: the image from getImg() goes into img and
 * getTitle() goes into title.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wergd.hsert.nwset.R;

import java.util.List;

import tai.mengzhu.circle.entity.RecordModel;

public class RecordAdapter extends BaseQuickAdapter<RecordModel, BaseViewHolder> {

    public RecordAdapter(List<RecordModel> list) {
        super(R.layout.item_record,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordModel item) {
        // ic_empty is shown until the image has loaded.
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title,item.getTitle());
    }
}
