/*
 * Shows a key and value pair per row, optionally with a separator line and a custom value color
 * given as a color resource id. Each holder saves the layout's original value colors at creation,
 * so rows without a custom color can go back to them.
 */
package cn.bradelin.gzdeliverylogistics.modules.multitype;

import android.content.Context;
import android.content.res.ColorStateList;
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

public class KeyValueViewBinder extends ItemViewBinder<KeyValueItem, KeyValueViewBinder.ViewHolder> {
    private Context mContext;

    public KeyValueViewBinder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_key_value, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull KeyValueItem item) {
        holder.tvKey.setText(item.key);
        holder.tvValue.setText(item.value);
        holder.line.setVisibility(item.hasLine?View.VISIBLE:View.GONE);
        // 0 means no custom color, since resource ids are never 0. Any other value is resolved as
        // a color through the context's resources.
        if (item.valueTextColor != 0) {
            holder.tvValue.setTextColor(mContext.getResources().getColor(item.valueTextColor));
        } else {
            // Without this branch, a reused holder would keep the previous row's custom color.
            holder.tvValue.setTextColor(holder.defaultValueColors);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_key)
        TextView tvKey;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.line)
        View line;
        final ColorStateList defaultValueColors;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read before any bind can change the color, so it holds the layout's own values.
            defaultValueColors = tvValue.getTextColors();
        }
    }
}
