/*
 * Shows a grid of image tiles for uploading or viewing, where photo tiles carry a URL and an add
 * tile marks the slot for a new picture. The type decides whether the delete button shows and what
 * a tile click does. Deleting a photo removes its row and, when the list is below mMaxCount with
 * no add tile left, appends one. In detail mode the delete button is hidden, so photos can only be
 * previewed.
 */
package cn.bradelin.gzdeliverylogistics.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.common.PhotoViewActivity;
import cn.bradelin.gzdeliverylogistics.modules.register.model.ImgMultiItem;

import com.bumptech.glide.i;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 上传图片/展示图片 adapter
 *
 */

public class ImgUploadShowAdapter extends BaseMultiItemQuickAdapter<ImgMultiItem,BaseViewHolder> {
    private Activity mContext;

    /**
     * 最大图片数量
     */
    public static final int MAX_COUNT=5;
    /**
     * Both type values inflate the same layout; only convert tells them apart.
     */
    public static final int TYPE_ADD=1;
    public static final int TYPE_PHOTO=2;
    private int mMaxCount=MAX_COUNT;
    private boolean mIsDetail=false;

    public ImgUploadShowAdapter(Activity activity,@Nullable List<ImgMultiItem> data,int maxCount) {
        super(data);
        mContext = activity;
        // Zero means keep the default of MAX_COUNT, which is 5.
        if(maxCount!=0)
            mMaxCount=maxCount;
        addItemType(TYPE_ADD,R.layout.item_img_upload_show);
        addItemType(TYPE_PHOTO,R.layout.item_img_upload_show);
    }

    public ImgUploadShowAdapter(Activity activity,@Nullable List<ImgMultiItem> data,int maxCount,boolean isDetailPage) {
        super(data);
        mContext = activity;
        if(maxCount!=0)
            mMaxCount=maxCount;
        mIsDetail=isDetailPage;
        addItemType(TYPE_ADD,R.layout.item_img_upload_show);
        addItemType(TYPE_PHOTO,R.layout.item_img_upload_show);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgMultiItem item) {
        ImageView iv=helper.getView(R.id.img_add);
        // Loading is skipped when the URL is null or empty, leaving the tile's image as it was.
        if(!TextUtils.isEmpty(item.getUrl()))
            i.a(mContext).a(item.getUrl()).a(iv);
        // Registers img_add as a child-click view so the host's child-click listener receives its
        // clicks.
        helper.addOnClickListener(R.id.img_add);

        if(item.getItemType()==TYPE_PHOTO){
            if(mIsDetail){
                helper.setVisible(R.id.img_del,false);
            }else {
                /**
                 * 删除
                 */
                helper.getView(R.id.img_del).setOnClickListener((view)->{
                    //移除数据==the current position
                    remove(helper.getAdapterPosition());
                    // Redraws every row after the removal, which used the holder's current adapter
                    // position rather than the one at bind time.
                    notifyDataSetChanged();

                    //如果没有满，则添加一个新数据
                    if(getItemCount()<mMaxCount&&getTypeAddCount()==0){
                        // Example with max 5 and five photos: deleting one leaves 4 rows and no
                        // add tile, so an add tile is appended, making 5 again.
                        addData(new ImgMultiItem(TYPE_ADD));
                    }
                });
            }

            /**
             * 预览
             */
            helper.getView(R.id.img_add).setOnClickListener((view)->{
                if(!TextUtils.isEmpty(item.getUrl())){
                    PhotoViewActivity.launch(mContext,item.getUrl());
                }
            });
        }else if(item.getItemType()==TYPE_ADD){
            helper.setVisible(R.id.img_del,false);
        }
    }

    /**
     * 返回 new item num
     * @return number
     */
    public int  getTypeAddCount(){
        // Counts add tiles in the data; an empty list gives 0.
        int count=0;
        if(getData().size()>0){
            for (ImgMultiItem item : getData()) {
                if(item.getItemType()==TYPE_ADD)
                    count++;
            }
        }
        return count;
    }

    /**
     * 返回 max count
     * @return maxCount
     */
    public int getMaxCount(){
        return mMaxCount;
    }
}
