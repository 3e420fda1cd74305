/*
 * Renders BaseMultiItem rows under five numeric view types: a divider, two title headers, and two
 * key/value layouts with an optional separator line.
 */
package cn.bradelin.gzdeliverylogistics.adapter;

import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.bean.BaseMultiItem;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommonMultiAdapter extends BaseMultiItemQuickAdapter<BaseMultiItem, BaseViewHolder> {

    public CommonMultiAdapter(List<BaseMultiItem> data) {
        super(data);
        // Type 1 is a plain divider and gets no binding in convert.
        addItemType(1,R.layout.item_divide_line);
        addItemType(2,R.layout.header_detail);
        addItemType(3,R.layout.header_table);
        addItemType(4,R.layout.item_key_value_with_line);
        addItemType(5,R.layout.item_table_multi_lines);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMultiItem item) {
        // Types 2 and 3 share the title binding; types 4 and 5 differ only in their view ids (tv_
        // versus tx_).
        switch (item.getItemType()){
            case 2:
            case 3:
                helper.setText(R.id.tx_title,item.getTitle());
                break;
            case 4:
                helper.setText(R.id.tv_key,item.getLeftText());
                helper.setText(R.id.tv_value,item.getRightText());
                // Shows the separator line when isHasLine is true and sets it to GONE otherwise.
                helper.setGone(R.id.line,item.isHasLine());
                break;
            case 5:
                helper.setText(R.id.tx_key,item.getLeftText());
                helper.setText(R.id.tx_value,item.getRightText());
                helper.setGone(R.id.line,item.isHasLine());
                break;

        }
    }
}
