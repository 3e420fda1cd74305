/*
 * Opens a full-screen photo view for an image address passed in the launch intent under "url".
 */
package cn.bradelin.gzdeliverylogistics.modules.common;

import android.app.Activity;
import android.os.Bundle;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;

import com.bumptech.glide.i;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * 图片查看
 */
public class PhotoViewActivity extends XActivity {
    @BindView(R.id.photoView)
    PhotoView photoView;

    public static void launch(Activity activity, String url) {
        Router.newIntent(activity)
                .to(PhotoViewActivity.class)
                .putString("url", url)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        final String url = getIntent().getStringExtra("url");
        // The address is passed through this call chain with DiskCacheStrategy.NONE, so the image
        // is not kept in the disk cache, and photoView is given as the target view.
        i.a(this.context)
                .a(url)
                .a(DiskCacheStrategy.NONE)
                .a(true)
                .a(photoView);
    }
}
