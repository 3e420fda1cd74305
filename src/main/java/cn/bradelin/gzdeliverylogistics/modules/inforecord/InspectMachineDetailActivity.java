/*
 * Shows the details of one X-ray inspection machine, fetched by its id. launch passes the id and a
 * type as intent extras, and initData reads them back. initData then sets up the toolbar and wires
 * the list, pull-to-refresh and the error page's retry button, and only then calls loadData. On a
 * code-1 response, loadData stores the result, setDetailData rebuilds the rows, and the
 * MultiStateView switches to content. ContentAdapter draws type 1 items as section headers and
 * type 3 items as key-value rows.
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
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.MachineDetailResult;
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
 * X光安机详细信息
 */
public class InspectMachineDetailActivity extends XActivity {

    private MachineDetailResult mDetailResult;
    private String mType;
    private String mId;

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
    private TextView mTxError;

    private ContentAdapter mAdapter;

    @Override
    public Object newP() {
        return null;
    }

    /**
     * The extra keys key_id and key_type must match the ones initData reads. The id is what the
     * detail request is made with.
     */
    public static void launch(Activity activity, String id, String type) {
        Router.newIntent(activity)
                .to(InspectMachineDetailActivity.class)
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
        // Both extras are read before loadData runs, because the request uses mId. getStringExtra
        // gives null when an extra is absent.
        mId = getIntent().getStringExtra("key_id");
        mType = getIntent().getStringExtra("key_type");
        // The action bar's own title is cleared so that only mToolbarTitle shows text.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("X光安检机信息详情");
        mToolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
        initView();
        loadData();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows. setDetailData fills it later through setNewData.
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh re-runs the same request. The current rows stay until a code-1 response
        // replaces them.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            loadData();
        });

        // The error view's message text and retry button are looked up only here, so showErrorPage
        // depends on initView having run.
        View errorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = errorView.findViewById(R.id.tv_msg_error);
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener(view -> {
            // Retry switches to the loading state first, so the error page is gone while the
            // request runs.
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            loadData();
        });
    }

    private void loadData() {
        Api.getInstance().getCbswService()
                .machineDetail(mId)
                .compose(RxKit.getLoadScheduler(this))
                .subscribe(new MySubscriber<ReturnModel<MachineDetailResult>>() {
                    @Override
                    public void onNext(ReturnModel<MachineDetailResult> model) {
                        // Only code 1 replaces the shown detail. Any other code shows the
                        // error page.
                        if (model.getCode() == 1) {
                            // The data may still be null with code 1. In that case setDetailData
                            // leaves the rows unchanged, but the content state is still shown.
                            mDetailResult = model.getData();
                            setDetailData();
                            showContent();
                        } else {
                            showErrorPage("加载失败");
                        }
                    }
                });
    }

    /**
     * Builds 18 items in a fixed order: a header with five rows, then a second header with eleven
     * rows.
     */
    private void setDetailData() {
        if (mDetailResult != null) {
            List<InfoMultiItem> data = new ArrayList<>();
            data.add(new InfoMultiItem(1, "所属级别"));
            //所属行业
            String industry = "";
            // The last matching check wins. For example, isJd=1 and isWl=0 gives the first label,
            // and isWl=1 alone gives the second. Both equal to 1 gives the combined label, and
            // neither leaves the label empty.
            if (1 == mDetailResult.getIsJd()) {
                industry = "寄递";
            }
            if (1 == mDetailResult.getIsWl()) {
                industry = "物流";
            }
            if (1 == mDetailResult.getIsJd() && 1 == mDetailResult.getIsWl()) {
                industry = "寄递及物流";
            }
            data.add(new InfoMultiItem(3, "所属行业", industry));
            data.add(new InfoMultiItem(3, "所属企业", mDetailResult.getDwName()));
            data.add(new InfoMultiItem(3, "属地公安机关", mDetailResult.getManagerName()));
            data.add(new InfoMultiItem(3, "行政区划", mDetailResult.getAreaCodeName()));
            // Only the longitude is checked. When it is present, the row reads longitude and
            // latitude joined by a comma. Passing false hides this row's divider, as it ends the
            // section.
            data.add(new InfoMultiItem(3, "经纬度", mDetailResult.getAjjJingdu() == null ? "" :
                    String.format("%s,%s", mDetailResult.getAjjJingdu(), mDetailResult.getAjjWeidu()), false));

            data.add(new InfoMultiItem(1, "基础信息"));
            data.add(new InfoMultiItem(3, "X光安检机名称", mDetailResult.getAjjName()));
            data.add(new InfoMultiItem(3, "X光安检机编号", mDetailResult.getAjjBianhao()));
            data.add(new InfoMultiItem(3, "X光安检机品牌", mDetailResult.getAjjPinpai()));
            data.add(new InfoMultiItem(3, "型号", mDetailResult.getAjjXinghao()));
            // String concatenation turns the weight into text before TransUtils.getNotnullResult
            // handles it, so a null weight arrives as the text null.
            data.add(new InfoMultiItem(3, "重量（kg）", TransUtils.getNotnullResult("" + mDetailResult.getAjjZhongliang())));
            data.add(new InfoMultiItem(3, "出厂日期", mDetailResult.getAjjChuchangriqi()));
            data.add(new InfoMultiItem(3, "生产厂家", mDetailResult.getAjjChangjia()));
            data.add(new InfoMultiItem(3, "通道尺寸(mm*mm)", mDetailResult.getAjjChicun()));
            data.add(new InfoMultiItem(3, "图像分辨率", mDetailResult.getAjjFenbianlv()));
            data.add(new InfoMultiItem(3, "产地", mDetailResult.getAjjChandi()));
            // Passing false hides the divider under the final row.
            data.add(new InfoMultiItem(3, "备注", mDetailResult.getBeizhu(), false));

            // setNewData replaces the whole list, so repeated refreshes do not append duplicates.
            mAdapter.setNewData(data);

        }
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Checks for a null layout and stops the spinner only if it is running.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String errMsg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        // mTxError is assigned in initView. This call therefore needs initView to have run first.
        mTxError.setText(errMsg);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }


    /**
     * The type numbers registered here must match those given to InfoMultiItem in setDetailData.
     * Type 1 maps to the header layout and type 3 to the key-value layout.
     */
    private class ContentAdapter extends BaseMultiItemQuickAdapter<InfoMultiItem, BaseViewHolder> {

        public ContentAdapter(List<InfoMultiItem> data) {
            super(data);
            addItemType(1, R.layout.header_table);
            addItemType(3, R.layout.item_key_value);
        }

        @Override
        protected void convert(BaseViewHolder helper, InfoMultiItem item) {
            switch (item.getItemType()) {
                case 1:
                    helper.setText(R.id.tx_title, item.getTitle());
                    break;
                case 3:
                    helper.setText(R.id.tv_key, item.getLeftText());
                    helper.setText(R.id.tv_value, item.getRightText());
                    // The divider is visible only when isHasLine is true; otherwise it is removed
                    // from the layout.
                    helper.setGone(R.id.line, item.isHasLine());
                    break;
            }
        }
    }
}
