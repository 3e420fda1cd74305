/*
 * Renders header text in a multi-type list. The type given at construction fixes the layout for
 * every header that one binder instance creates.
 */
package cn.bradelin.gzdeliverylogistics.modules.multitype;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bradelin.gzdeliverylogistics.R;

import me.drakeet.multitype.ItemViewBinder;

public class HeaderViewBinder extends ItemViewBinder<HeaderItem, HeaderViewBinder.ViewHolder> {
    private Context mContext;
    private int type;

    public HeaderViewBinder(Context context, int type){
        this.mContext = context;
        this.type=type;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root;
        // Type 1 selects header_detail and any other value selects header_table. Both layouts need
        // a tx_title view, since the holder binds it and fails without it.
        if(type==1){
            root = inflater.inflate(R.layout.header_detail, parent, false);
        }else{
            root = inflater.inflate(R.layout.header_table, parent, false);
        }
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HeaderItem item) {
        // Only the text changes per bind, so a reused holder just gets the new header string.
        holder.txTitle.setText(item.header);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_title)
        TextView txTitle;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
