/*
 * Shows a list of plain strings as tab labels, styling the row at selectedPosition as the chosen
 * one. Callers change the selection with setSelectedPosition and must then refresh the rows
 * themselves.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wergd.hsert.nwset.R;

import java.util.List;

public class Tab2Adapter1 extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is shown as chosen before any selection is made.
     */
    public int selectedPosition = 0;

    public Tab2Adapter1(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        helper.setText(R.id.item_title, item);
        TextView textView = helper.getView(R.id.item_title);
        // Each branch sets all four of typeface, size, colour and background, because a reused row
        // view would otherwise keep the style it had from an earlier binding.
        if (selectedPosition == getItemPosition(item)) {
            textView.setTypeface(null, Typeface.BOLD);
            textView.setTextSize(16);
            helper.setTextColor(R.id.item_title, Color.parseColor("#333333"));
            textView.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            textView.setTypeface(null, Typeface.NORMAL);
            textView.setTextSize(12);
            helper.setTextColor(R.id.item_title, Color.parseColor("#999999"));
            textView.setBackgroundColor(Color.parseColor("#f2f2f2"));
        }
    }

    /**
     * Only stores the index. Rows pick up the new style when they are next bound, so callers need
     * to notify the adapter afterwards.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
