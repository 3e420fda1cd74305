/*
 * Lists MainItem entries as rows of name and icon in one fixed layout.
 */
package cn.bradelin.gzdeliverylogistics.adapter;

import android.support.annotation.Nullable;

import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.main.model.MainItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MainListAdapter extends BaseQuickAdapter<MainItem,BaseViewHolder> {
    public MainListAdapter(@Nullable List<MainItem> data) {
        super(R.layout.item_main_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainItem item) {
        // Unlike the grid adapter there is no null check here, so every item in the data must be
        // non-null.
        helper.setText(R.id.tv_item_list,item.getName())
                .setImageResource(R.id.iv_item_list,item.getResId());
    }
}
