/*
 * Fills grid cells with a MainItem's icon and name, using the default grid layout or one the
 * caller passes.
 */
package cn.bradelin.gzdeliverylogistics.adapter;

import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.main.model.MainItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MainGridAdapter extends BaseQuickAdapter<MainItem,BaseViewHolder> {

    public MainGridAdapter(List<MainItem> data) {
        super(R.layout.item_main_grid, data);
    }

    /**
     * A supplied layout must contain views with ids iv_item_grid and tv_item_grid, since convert
     * looks them up.
     */
    public MainGridAdapter(int layoutResId, List<MainItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainItem item) {
        if(item!=null){
            helper.setImageResource(R.id.iv_item_grid,item.getResId())
                    .setText(R.id.tv_item_grid,item.getName());
        }
    }
}
