/*
 * Binds a list of MainMultiItem rows, picking a layout per row from its item type and filling only
 * grid rows with an icon and a label taken from their MainItem.
 */
package cn.bradelin.gzdeliverylogistics.modules.main.adapter;

import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.main.model.MainItem;
import cn.bradelin.gzdeliverylogistics.modules.main.model.MainMultiItem;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MainMultiAdapter extends BaseMultiItemQuickAdapter<MainMultiItem,BaseViewHolder>{
    public MainMultiAdapter(List<MainMultiItem> data) {
        super(data);
        // 1: grid item, 2: divide line
        addItemType(1, R.layout.item_main_grid);
        addItemType(2, R.layout.item_divide_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainMultiItem item) {
        // Types other than 1, the divider type included, get no binding. A type-1 row whose
        // MainItem is null is left as inflated or as last reused.
        switch (item.getItemType()) {
            case 1:
                MainItem mainItem = item.getItem();
                if (mainItem!=null) {
                    helper.setImageResource(R.id.iv_item_grid,mainItem.getResId())
                            .setText(R.id.tv_item_grid,mainItem.getName());
                }
                break;
            default:
                break;
        }

    }


}
