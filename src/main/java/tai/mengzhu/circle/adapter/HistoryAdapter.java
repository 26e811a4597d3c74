/*
 * Binds DSAHistoryModel items into knowledge_item rows. Only the year, description and picture
 * come from the item. The day, weekday/month text and lunar month are worked out from the current
 * day each time a row is bound, so every row shows the same values for them.
 */
package tai.mengzhu.circle.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.necer.entity.Lunar;
import com.necer.utils.CalendarUtil;
import com.wergd.hsert.nwset.R;

import org.joda.time.LocalDate;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import tai.mengzhu.circle.entity.DSAHistoryModel;

public class HistoryAdapter extends BaseQuickAdapter<DSAHistoryModel, BaseViewHolder> {
    public HistoryAdapter(List<DSAHistoryModel> list) {
        super(R.layout.knowledge_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DSAHistoryModel item) {
        // English locale with pattern EEEE,MMMdd gives the full weekday name, a comma, the short
        // month name and the two-digit day.
        SimpleDateFormat f = new SimpleDateFormat("EEEE,MMMdd", Locale.ENGLISH);
        LocalDate date = new LocalDate();
        String dateYear = f.format(System.currentTimeMillis());
        // The lunar month comes from today's date through CalendarUtil, not from the item.
        Lunar horoscopeLunar = CalendarUtil.getCalendarDate(date).lunar;
        helper.setText(R.id.year, item.getYear());
        helper.setText(R.id.month, horoscopeLunar.lunarMonthStr);
        // "dd" gives today's day of the month padded to two digits.
        helper.setText(R.id.day, date.toString("dd"));
        helper.setText(R.id.date, dateYear);
        helper.setText(R.id.desc, item.getDes());
        // Glide is bound to the row view; ic_qs shows while item.getPic() loads.
        Glide.with(helper.itemView).load(item.getPic()).placeholder(R.mipmap.ic_qs).into((android.widget.ImageView) helper.findView(R.id.iv));
    }
}
