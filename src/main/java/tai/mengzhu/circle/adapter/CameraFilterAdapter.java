package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wergd.hsert.nwset.R;
import com.zero.magicshow.b.b.c.b_2;

import java.util.Arrays;

/**
 * 相机滤镜
 */
public class CameraFilterAdapter extends BaseCheckPositionAdapter<b_2, BaseViewHolder> {

    /**
     * A selected position of -1 matches no row, so no item starts marked.
     */
    public CameraFilterAdapter() {
        this(-1);
    }
    public CameraFilterAdapter(int position) {
        super(R.layout.item_camera_filter, Arrays.asList(com.zero.magicshow.a.b.a.a).subList(1, com.zero.magicshow.a.b.a.a.length));
        selectedPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, b_2 item) {
        helper.setImageResource(R.id.iv_item1, com.zero.magicshow.a.b.b_2.c(item));
        helper.setText(R.id.tv_item, com.zero.magicshow.a.b.b_2.b(item));
        // The marker view iv_item2 is visible only on the row whose position equals
        // selectedPosition.
        helper.setVisible(R.id.iv_item2, selectedPosition == getItemPosition(item));
    }
}
