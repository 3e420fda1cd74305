/*
 * Shows every field of one operation-log record as a list of label and value rows. launch puts the
 * record into the intent as a parcelable under "key_item". initData reads it back with the same
 * key, builds a MultiTypeAdapter that renders KeyValueItem rows, and fills those rows through
 * setData.
 */
package cn.bradelin.gzdeliverylogistics.modules.settings;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.mvplibrary.widget.MarqueeTextView;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.multitype.KeyValueItem;
import cn.bradelin.gzdeliverylogistics.modules.multitype.KeyValueViewBinder;
import cn.bradelin.gzdeliverylogistics.modules.settings.model.LogListResult;

import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 操作日志详情
 */
public class OperationLogDetailActivity extends XActivity {

    @BindView(R.id.toolbar_title)
    MarqueeTextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Backing list for mAdapter; setData appends its rows to this list directly.
     */
    private Items mItems;
    private MultiTypeAdapter mAdapter;

    /**
     * The key here must match the one initData reads, and the record must be Parcelable to travel
     * in the intent.
     */
    public static void launch(Activity activity, LogListResult result) {
        Router.newIntent(activity)
                .to(OperationLogDetailActivity.class)
                .putParcelable("key_item", result)
                .launch();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mToolbarTitle.setText("操作日志详情");
        mToolbar.setNavigationOnClickListener(view -> finish());
        LogListResult listResult = getIntent().getParcelableExtra("key_item");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mItems = new Items();
        mAdapter = new MultiTypeAdapter(mItems);
        mAdapter.register(KeyValueItem.class, new KeyValueViewBinder(context));
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh is turned off because the screen shows one fixed record and has nothing
        // to reload.
        mSwipeRefreshLayout.setEnabled(false);

        setData(listResult);
    }


    /**
     * Adds ten rows in a fixed order; status 1 reads as success and anything else as failure.
     */
    private void setData(LogListResult item) {
        mItems.add(new KeyValueItem("模块名称", item.modulename));
        mItems.add(new KeyValueItem("域名", item.host));
        mItems.add(new KeyValueItem("访问路径", item.requestpath));
        mItems.add(new KeyValueItem("方法", item.method));
        mItems.add(new KeyValueItem("请求状态", item.status == 1 ? "成功" : "失败"));
        mItems.add(new KeyValueItem("请求时间", item.req_date));
        mItems.add(new KeyValueItem("请求用户", item.userinfo));
        mItems.add(new KeyValueItem("浏览器信息", item.useragent));
        mItems.add(new KeyValueItem("IP", item.ips));

        // The difference is divided by 1000 and shown as seconds with three decimals, so startdate
        // 1000 and enddate 3500 give 2.5 and "2.500秒". Locale.getDefault() decides the decimal
        // mark.
        double time = (item.enddate - item.startdate) / 1000.0;
        mItems.add(new KeyValueItem(
                "耗时",
                String.format(Locale.getDefault(), "%.3f秒", time),
                false));
    }
}
