/*
 * Shows one attachment as an image in a multi-type list. Each holder inflates item_annex_image,
 * binding loads the item's url into the image view, and a tap hands the url to
 * PhotoViewActivity.launch with the Activity given at construction.
 */
package cn.bradelin.gzdeliverylogistics.modules.multitype;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.common.PhotoViewActivity;

import com.bumptech.glide.i;

import me.drakeet.multitype.ItemViewBinder;

public class AnnexViewBinder extends ItemViewBinder<AnnexItem, AnnexViewBinder.ViewHolder> {
    private Activity mActivity;

    public AnnexViewBinder(Activity activity){
        this.mActivity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_annex_image, parent, false);
        return new ViewHolder(root);    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AnnexItem item) {
        // Clearing the drawable when the url is empty stops a reused holder from showing the
        // previous row's image.
        if(!TextUtils.isEmpty(item.url)) {
            i.b(holder.itemView.getContext()).a(item.url).a(holder.ivAnnex);
        } else {
            holder.ivAnnex.setImageDrawable(null);
        }
        // The listener is replaced on every bind so it captures the current item. The inner check
        // makes taps on an empty image do nothing.
        holder.ivAnnex.setOnClickListener(v -> {
            if(!TextUtils.isEmpty(item.url)) {
                PhotoViewActivity.launch(mActivity, item.url);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_annex)
        ImageView ivAnnex;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
