/*
 * Keeps one shared selectedPosition that subclasses read while binding rows; setSelectedPosition
 * changes it and rebinds every row, so the old mark clears and the new one shows.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list where one row, the one at selectedPosition, is marked. -1 marks none.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected int selectedPosition = -1;

    public BaseCheckPositionAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Marks the row at position and binds the rows again.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
