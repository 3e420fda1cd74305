/*
 * Renders a list of RealMultiItem rows by registering one layout per type code in the constructor,
 * then filling each row's views from its fields in convert.
 */
package cn.bradelin.gzdeliverylogistics.modules.realnamecollect.adapter;

import android.widget.TextView;

import cn.bradelin.gzdeliverylogistics.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RealMultiItemAdapter extends BaseMultiItemQuickAdapter<RealMultiItem, BaseViewHolder> {
    public RealMultiItemAdapter(List<RealMultiItem> data) {
        super(data);

        addItemType(RealMultiItem.HEADER, R.layout.common_cell_header);
        addItemType(RealMultiItem.ITEM, R.layout.common_cell_content_key_and_value);
        addItemType(RealMultiItem.EMPTY_LINE, R.layout.common_emtpy_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, RealMultiItem item) {
        switch (helper.getItemViewType()) {
            case RealMultiItem.HEADER:
                helper.setText(R.id.headerView, item.getHeaderName());
                break;
            case RealMultiItem.ITEM:

                // Both texts come from getters that return "" instead of null.
                helper.setText(R.id.key, item.getItemName())
                        .setText(R.id.value, item.getItemValue());

                TextView textView = helper.getView(R.id.value);
                // TextView shows the hint only while its text is empty, so an item with a blank
                // value shows the hint text instead.
                textView.setHint(item.getItemHint());
                break;
            // EMPTY_LINE rows, and any other type, have no fields to bind, so nothing is set.
            default:
                break;
        }
    }
}
