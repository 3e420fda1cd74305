/*
 * Shows the details of one warning record, fetched by the id passed in the launch intent, as a
 * table of labelled rows in a RecyclerView. initData reads the id, sets up the toolbar, wires the
 * list, refresh and retry in initView, then calls loadData. loadData requests the record and, on a
 * result code of 1, stores it and lets setDetailData turn it into typed rows that ContentAdapter
 * maps to layouts. Any other code, or a request error, switches the MultiStateView to its error
 * page with a message.
 */
package cn.bradelin.gzdeliverylogistics.modules.warning;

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
import cn.bradelin.gzdeliverylogistics.bean.BaseMultiItem;
import cn.bradelin.gzdeliverylogistics.modules.warning.model.WarningResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.utils.TransUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class WarningDetailActivity extends XActivity {

    /**
     * Message label inside the MultiStateView's error view; it is assigned in initView, so
     * showErrorPage can only run after initView.
     */
    private TextView mTxError;
    /**
     * Record id read from the "key_id" extra in initData and sent with every load; it is null if
     * the activity was started without that extra.
     */
    private String mCompId;
    private ContentAdapter mAdapter;
    /**
     * Last record returned with code 1; each successful load replaces it before setDetailData
     * reads it.
     */
    private WarningResult mDetailResult;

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
     * Puts the id under "key_id", the same key initData reads, so the two strings must change
     * together.
     */
    public static void launch(Activity activity, String id) {
        Router.newIntent(activity)
                .to(WarningDetailActivity.class)
                .putString("key_id", id)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCompId = getIntent().getStringExtra("key_id");
        setSupportActionBar(mToolbar);
        // Blanks the action bar's own title so the only visible title is the text set on
        // mToolbarTitle.
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("预警信息详情");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        // initView must run before loadData, because the load callbacks use mAdapter and mTxError,
        // which initView creates.
        initView();
        loadData();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh reloads the same id; the new rows replace the old ones through
        // setNewData.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            loadData();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        View errorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = (TextView) errorView.findViewById(R.id.tv_msg_error);
        // Retry switches to the loading state first, so the error page is hidden while the new
        // request runs.
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener(view -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            loadData();
        });
    }

    private void loadData() {
        Api.getInstance().getCbswService()
                .warningDetail(mCompId)
                .compose(RxKit.getLoadScheduler(this))
                .subscribe(new MySubscriber<ReturnModel<WarningResult>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first; then ErrorKit turns the
                        // throwable into text for the error page.
                        super.onError(e);
                        showErrorPage(ErrorKit.getErrorMessage(e));
                    }

                    @Override
                    public void onNext(ReturnModel<WarningResult> searchResultResultModel) {
                        // Code 1 is the only success case; for any other code the server's info
                        // text becomes the error message and the stored record is left unchanged.
                        if (searchResultResultModel.getCode() == 1) {
                            showContent();
                            mDetailResult = searchResultResultModel.getData();
                            setDetailData();
                        } else {
                            showErrorPage(searchResultResultModel.getInfo());
                        }
                    }
                });
    }

    /**
     * Builds six rows: a type 1 header, a type 3 first pair, three type 4 middle pairs and a type
     * 5 last pair; ContentAdapter picks a layout for each row by that type.
     */
    private void setDetailData() {
        List<BaseMultiItem> list = new ArrayList<>();
        list.add(new BaseMultiItem(1, "预警信息"));
        list.add(new BaseMultiItem(3, "单位名称", mDetailResult.getRetName()));
        list.add(new BaseMultiItem(4, "预警类型", TransUtils.getCompanyTypeName(mDetailResult.getZtLx())));
        list.add(new BaseMultiItem(4, "预警内容", mDetailResult.getContent()));
        // Appending an empty string turns the state into a String before getDisposeState converts
        // it.
        list.add(new BaseMultiItem(4, "预警状态", TransUtils.getDisposeState(mDetailResult.getState() + "")));
        list.add(new BaseMultiItem(5, "预警时间", TransUtils.getNotnullResult(mDetailResult.getReqDate())));
        // setNewData replaces the whole list, so repeated loads do not append duplicate rows.
        mAdapter.setNewData(list);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // unbind in the view binding sets this field to null, so the check avoids a
        // NullPointerException if hiding runs after that.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String error) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(error);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    /**
     * Each type number registered here must match the numbers that setDetailData gives its rows.
     */
    private class ContentAdapter extends BaseMultiItemQuickAdapter<BaseMultiItem, BaseViewHolder> {

        public ContentAdapter(List<BaseMultiItem> data) {
            super(data);
            addItemType(1, R.layout.header_table);
            addItemType(2, R.layout.item_table_multi_lines_edit);
            addItemType(3, R.layout.item_table_key_value_start);
            addItemType(4, R.layout.item_table_key_value_middle);
            addItemType(5, R.layout.item_table_key_value_end);
        }

        @Override
        protected void convert(BaseViewHolder helper, BaseMultiItem item) {
            // Type 1 fills only tx_title; types 2 to 5 fill tx_key and tx_value, so each of their
            // layouts must contain both ids.
            switch (item.getItemType()) {
                case 1: {
                    helper.setText(R.id.tx_title, item.getTitle());
                    break;
                }
                case 2: {
                    helper.setText(R.id.tx_key, item.getLeftText());
                    helper.setText(R.id.tx_value, item.getRightText());
                    break;
                }
                case 3:
                case 4:
                case 5:
                    helper.setText(R.id.tx_key, item.getLeftText());
                    helper.setText(R.id.tx_value, item.getRightText());
                    break;
            }
        }
    }

}
