/*
 * Lists the camera filters from Constants.FILTER_TYPES, leaving out the first entry, as
 * thumbnail-and-name rows. It marks the row at the inherited selectedPosition by showing the
 * iv_item2 view.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wergd.hsert.nwset.R;
import com.zero.magicshow.common.utils.Constants;
import com.zero.magicshow.common.utils.FilterTypeHelper;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

import java.util.Arrays;

/**
 * 相机滤镜
 */
public class CameraFilterAdapter extends BaseCheckPositionAdapter<MagicFilterType, BaseViewHolder> {

    public CameraFilterAdapter() {
        // -1 matches no adapter position, so no row shows the check view until a selection is set.
        this(-1);
    }
    public CameraFilterAdapter(int position) {
        // subList(1, length) drops index 0, so adapter position 0 is FILTER_TYPES[1]. For example,
        // 5 filter types give 4 rows.
        super(R.layout.item_camera_filter, Arrays.asList(Constants.FILTER_TYPES).subList(1, Constants.FILTER_TYPES.length));
        selectedPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, MagicFilterType item) {
        helper.setImageResource(R.id.iv_item1, FilterTypeHelper.FilterType2Thumb(item));
        helper.setText(R.id.tv_item, FilterTypeHelper.FilterType2Name(item));
        // Only the row whose position equals selectedPosition shows iv_item2; every other row
        // hides it when rebound.
        helper.setVisible(R.id.iv_item2, selectedPosition == getItemPosition(item));
    }
}
