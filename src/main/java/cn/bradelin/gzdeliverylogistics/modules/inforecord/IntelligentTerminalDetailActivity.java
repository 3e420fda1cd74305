/*
 * Shows a read-only detail page for one intelligent parcel-box terminal, looked up by an id passed
 * in the launch intent. initData reads the extras and sets up the toolbar. initView then wires the
 * list, pull-to-refresh and the error page's retry button, and loadData fetches the detail. A
 * response with code 1 is flattened by setDetailData into section headers (type 1) and key/value
 * rows (type 3), which ContentAdapter draws. MultiStateView switches between the content, loading
 * and error states. The first load, pull-to-refresh and retry all go through loadData.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.InfoMultiItem;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.TerminalDetailResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.utils.TransUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：智能快件箱详情
 */
public class IntelligentTerminalDetailActivity extends XActivity {

    /**
     * Both values come from the launch extras; mId is the only parameter sent with the detail
     * request.
     */
    private String mId, mType;

    /**
     * Created with no data in initView; each successful load replaces its whole list.
     */
    private ContentAdapter mAdapter;

    /**
     * Last successful response body; null until one arrives, and null data leaves the list
     * unchanged.
     */
    private TerminalDetailResult mDetailResult;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    /**
     * These extra keys must match the ones initData reads, or mId is null when the request is
     * made.
     */
    public static void launch(Activity activity, String id, String type) {
        Router.newIntent(activity)
                .to(IntelligentTerminalDetailActivity.class)
                .putString("key_id", id)
                .putString("key_type", type)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("key_id");
        mType = getIntent().getStringExtra("key_type");

        setSupportActionBar(mToolbar);
        // Clears the action bar's own title so only the text in toolbar_title shows.
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("智能快件箱信息详情");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        // initView must run before loadData, because the response handling uses mAdapter and
        // mTxError, which initView sets up.
        initView();
        loadData();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A null list means the adapter starts empty until the first load.
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(() -> loadData());

        View errorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        // Cached here for showErrorPage; calling showErrorPage before initView would hit a null
        // field.
        mTxError = (TextView) errorView.findViewById(R.id.tv_msg_error);
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            // Retry first switches to the loading state so the error page is hidden while the
            // request runs.
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            loadData();
        });
    }

    /**
     * 获取数据
     */
    private void loadData() {
        // Fetches the detail for mId; each call that returns code 1 rebuilds the whole list from
        // the new result.
        Api.getInstance().getCbswService().terminalDetail(mId)
                .compose(RxKit.getLoadScheduler(this))
                .subscribe(new MySubscriber<ReturnModel<TerminalDetailResult>>() {
                    @Override
                    public void onNext(ReturnModel<TerminalDetailResult> t) {
                        // Only code 1 updates the list; any other code shows the error page.
                        if (t.getCode() == 1) {
                            mDetailResult = t.getData();
                            setDetailData();
                            // Content is shown even if the data came back null, in which case the
                            // previous or empty list stays visible.
                            showContent();
                        } else {
                            showErrorPage("加载失败");
                        }
                    }
                });
    }

    private void setDetailData() {
        if (mDetailResult != null) {
            List<InfoMultiItem> list = new ArrayList<>();
            list.add(new InfoMultiItem(1, "所属级别"));
            // Each flag equal to 1 overwrites the text and both flags together give the combined
            // label; for example isJd 1 and isWl 0 give 寄递, and both 0 leave it empty.
            String serviceType = "";
            if (1 == mDetailResult.getIsJd()) serviceType = "寄递";
            if (1 == mDetailResult.getIsWl()) serviceType = "物流";
            if (1 == mDetailResult.getIsJd() && 1 == mDetailResult.getIsWl())
                serviceType = "寄递及物流";
            list.add(new InfoMultiItem(3, "所属行业", serviceType));
            list.add(new InfoMultiItem(3, "所属企业", mDetailResult.getDwName()));
            list.add(new InfoMultiItem(3, "属地公安机关", mDetailResult.getManagerName()));
            list.add(new InfoMultiItem(3, "行政区划", mDetailResult.getAreaCodeName()));
            list.add(new InfoMultiItem(3, "详细地址", mDetailResult.getKdgDizhi()));
            // Coordinates are shown as the two values joined by a comma, for example 113.2 and
            // 23.1 give 113.2,23.1; a null first value gives an empty string.
            list.add(new InfoMultiItem(3, "经纬度", mDetailResult.getKdgJingdu() == null ? "" : String.format("%s,%s", mDetailResult.getKdgJingdu(), mDetailResult.getKdgWeidu())));
            list.add(new InfoMultiItem(3, "经营模式", mDetailResult.getJingyinmoshi()));
            // false hides the divider under the last row of this section; see setGone in convert.
            list.add(new InfoMultiItem(3, "治安保卫重点企业", mDetailResult.getZhongdianbaowei(), false));

            list.add(new InfoMultiItem(1, "基础信息"));
            list.add(new InfoMultiItem(3, "智能快件箱名称", mDetailResult.getKdgName()));
            list.add(new InfoMultiItem(3, "智能快件箱编号", mDetailResult.getKdgBianhao()));
            list.add(new InfoMultiItem(3, "经营/代理品牌", mDetailResult.getBrands()));
            list.add(new InfoMultiItem(3, "安全负责人", mDetailResult.getFzrXingming()));
            // The certificate type code is turned into its display name by TransUtils.
            list.add(new InfoMultiItem(3, "安全负责人证件", TransUtils.getIdCardTypeName(mDetailResult.getFzrZhengjianLx())));
            list.add(new InfoMultiItem(3, "安全负责人证件号", mDetailResult.getFzrZhengjianhao()));
            list.add(new InfoMultiItem(3, "安全负责人手机", mDetailResult.getFzrShoujihao()));
            // Counts are converted to strings by concatenating with an empty string before going
            // through TransUtils.getNotnullResult.
            list.add(new InfoMultiItem(3, "大隔口数量", TransUtils.getNotnullResult(mDetailResult.getDaGekouShuliang() + "")));
            list.add(new InfoMultiItem(3, "大隔口尺寸\n(mm*mm)", TransUtils.getNotnullResult(mDetailResult.getDaGekouChicun())));
            list.add(new InfoMultiItem(3, "中隔口数量", TransUtils.getNotnullResult(mDetailResult.getZhongGekouShuliang() + "")));
            list.add(new InfoMultiItem(3, "中隔口尺寸\n(mm*mm)", TransUtils.getNotnullResult(mDetailResult.getZhongGekouChicun())));
            list.add(new InfoMultiItem(3, "小隔口数量", TransUtils.getNotnullResult(mDetailResult.getXiaoGekouShuliang() + "")));
            list.add(new InfoMultiItem(3, "小隔口尺寸\n(mm*mm)", TransUtils.getNotnullResult(mDetailResult.getXiaoGekouChicun())));
            list.add(new InfoMultiItem(3, "平均日派件量", TransUtils.getNotnullResult(mDetailResult.getPaijianShuliang() + "")));
            list.add(new InfoMultiItem(3, "平均日收件量", TransUtils.getNotnullResult(mDetailResult.getShoujianShuliang() + "")));
            list.add(new InfoMultiItem(3, "备注", mDetailResult.getBeizhu(), false));

            // Replaces the adapter's whole data set, so repeated loads do not append rows.
            mAdapter.setNewData(list);
        }
    }

    @Override
    public Object newP() {
        // No presenter; this screen calls the API directly.
        return null;
    }

    /**
     * View types 1 and 3 must match the types used in setDetailData, since only those two have
     * layouts registered.
     */
    private class ContentAdapter extends BaseMultiItemQuickAdapter<InfoMultiItem, BaseViewHolder> {
        public ContentAdapter(List<InfoMultiItem> data) {
            super(data);
            addItemType(1, R.layout.header_table);//头部title
            addItemType(3, R.layout.item_key_value);//基础信息KEY_VALUE
        }

        @Override
        protected void convert(BaseViewHolder holder, InfoMultiItem item) {
            // Headers fill only the title; key/value rows fill both texts and the divider's
            // visibility.
            switch (item.getItemType()) {
                case 1:
                    holder.setText(R.id.tx_title, item.getTitle());
                    break;
                case 3:
                    holder.setText(R.id.tv_key, item.getLeftText());
                    holder.setText(R.id.tv_value, item.getRightText());
                    // With BaseViewHolder.setGone, true makes the divider visible and false sets
                    // it to GONE.
                    holder.setGone(R.id.line, item.isHasLine());
                    break;
            }
        }
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Stops the indicator only when one is running, and tolerates the view not being bound.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * Taken from the error layout in initView.
     */
    private TextView mTxError;

    public void showErrorPage(String msg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(msg);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }
}
