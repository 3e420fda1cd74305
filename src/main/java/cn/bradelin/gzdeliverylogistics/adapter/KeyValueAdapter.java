/*
 * Binds each KeyValueItem to a single-layout row, putting its key and value into two text views.
 */
package cn.bradelin.gzdeliverylogistics.adapter;

import android.support.annotation.Nullable;

import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.bean.KeyValueItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KeyValueAdapter extends BaseQuickAdapter<KeyValueItem, BaseViewHolder> {

    public KeyValueAdapter(@Nullable List<KeyValueItem> data) {
        super(R.layout.item_table_key_value, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyValueItem item) {
        // Both views are set on every bind, so a recycled row never keeps an old pair.
        helper.setText(R.id.tx_key,item.getKey())
                .setText(R.id.tx_value,item.getValue());
    }
}
