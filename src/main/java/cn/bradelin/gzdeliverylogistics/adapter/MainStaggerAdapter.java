/*
 * Lays out MainItem tiles for a staggered grid, each with its own height and background colour,
 * sized to half the screen width.
 */
package cn.bradelin.gzdeliverylogistics.adapter;

import android.app.Activity;
import android.graphics.Point;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.main.model.MainItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MainStaggerAdapter extends BaseQuickAdapter<MainItem,BaseViewHolder> {
    private Activity mContext;

    public MainStaggerAdapter(List<MainItem> data, Activity activity) {
        super(R.layout.item_all_stagger, data);
        mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainItem item) {
        helper.setImageResource(R.id.imageView,item.getResId())
                .setText(R.id.tv_bottom,item.getName())
                .setText(R.id.tv_right,item.getName())
                .setBackgroundRes(R.id.rootView,item.getBgColor());
        // Tiles 250 or less tall show the name on the right, and taller ones show it below the
        // icon; both text views hold the same name.
        if(item.getHeight()<=250){
            helper.setVisible(R.id.tv_bottom,false)
                    .setVisible(R.id.tv_right,true);//缩小时文字在右侧
        }else{
            helper.setVisible(R.id.tv_bottom,true)
                    .setVisible(R.id.tv_right,false);
        }

        /**
         * 高度
         */
        LinearLayout rootLayout=helper.getView(R.id.rootView);
        ViewGroup.LayoutParams params=rootLayout.getLayoutParams();
        // The item's height is used as raw pixels, since LayoutParams sizes are in pixels.
        params.height=item.getHeight();

        /**
         * 宽度
         */
        Point outSize=new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(outSize);
        // Half the display width minus 5 pixels; a 1080-pixel-wide display gives 535.
        params.width=outSize.x/2-5;
        rootLayout.setLayoutParams(params);
    }
}
