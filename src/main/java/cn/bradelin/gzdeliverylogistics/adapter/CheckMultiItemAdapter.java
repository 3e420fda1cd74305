/*
 * Binds CheckMultiItem rows into a list, inflating one of three layouts per row by its item type
 * and filling in header or key/value text.
 */
package cn.bradelin.gzdeliverylogistics.adapter;

import cn.bradelin.gzdeliverylogistics.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CheckMultiItemAdapter extends BaseMultiItemQuickAdapter<CheckMultiItem,BaseViewHolder> {

    public CheckMultiItemAdapter(List<CheckMultiItem> data) {
        super(data);
        addItemType(CheckMultiItem.HEADER,R.layout.common_cell_header);
        addItemType(CheckMultiItem.ITEM,R.layout.common_cell_content_key_and_value);
        addItemType(CheckMultiItem.MAP,R.layout.common_cell_map);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckMultiItem item) {
        // The view type equals the row's item type as registered in the constructor; MAP rows
        // match no case and keep their layout as inflated.
        switch (helper.getItemViewType()){
            case CheckMultiItem.HEADER:
                helper.setText(R.id.headerView,item.getHeaderName());
                break;
            case CheckMultiItem.ITEM:
                helper.setText(R.id.key,item.getItemName())
                        .setText(R.id.value,item.getItemValue());
                break;
        }
    }
}
