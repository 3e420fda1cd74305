/*
 * Shows a paged list of hazardous chemicals, ten per page, that can be searched by Chinese name;
 * tapping a row opens DangerGoodsDetailActivity with that item's id. The page field is shared
 * state. Refresh, retry and both search actions reset it to 1, load-more increments it, and
 * loadData sends it and moves it back when a load-more fails or returns nothing. A first-page load
 * replaces the list or shows the empty or error page, and a load-more adds rows to the end.
 */
package cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary.model.DangerGoodsListModel;
import cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary.model.DangerGoodsResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.utils.TransUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.List;

/**
 * description：危化品列表页
 */
public class DangerGoodsListFragment extends XLazyFragment {

    @BindView(R.id.tx_search)
    EditText mTxSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    private TextView mTxError;

    private ContentAdapter mAdapter;
    /**
     * 1-based page number, sent to the server as a string.
     */
    private Integer page = 1;

    public static Fragment newInstance() {
        return new DangerGoodsListFragment();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_list_with_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initView();
        loadData(false);
    }

    private void initView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            //刷新重置页数
            page = 1;
            // Refresh also clears the search box, so it always reloads the unfiltered first page.
            mTxSearch.setText("");
            loadData(false);
        });

        // Increments page before the request; loadData moves it back on failure or an empty
        // result, so the next scroll asks for the same page again. For example, if page 3 fails,
        // page returns to 2 and the next load-more requests 3 again.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadData(true);
        }, mRecyclerView);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast holds because the adapter's elements are DangerGoodsResult.
            DangerGoodsResult result = (DangerGoodsResult) mAdapter.getItem(position);
            DangerGoodsDetailActivity.launch(context, result.getId());
        });

        View errorLayout = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = errorLayout.findViewById(R.id.tv_msg_error);
        View button = errorLayout.findViewById(R.id.error_btn_retry);
        button.setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            page = 1;
            loadData(false);
        });

        mTxSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handle = false;
            // Handles only the keyboard's search action; returning false for other actions leaves
            // them to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                loadData(false);
                handle = true;
            }
            return handle;
        });

        // The search icon does the same as the keyboard search action: it resets to page 1 and
        // reloads without load-more.
        ivSearch.setOnClickListener(v -> {
            page = 1;
            loadData(false);
        });
    }

    private void loadData(final boolean isLoadMore) {
        // The page size is fixed at "10". The trimmed search text is sent as the Chinese-name
        // filter on every load, including load-more, so later pages match the current filter.
        DangerGoodsListModel requestModel = new DangerGoodsListModel(page + "", "10");
        requestModel.setNameCn(mTxSearch.getText().toString().trim());

        Api.getInstance().getCbswService()
                .dangerGoodsList(requestModel)
                .a(RxKit.getLoadMoreScheduler(this, isLoadMore))
                .a(new MySubscriber<ReturnModel<List<DangerGoodsResult>>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more keeps the list on screen and shows the adapter's
                        // failure footer instead of the error page.
                        if (isLoadMore) {
                            page--;
                            mAdapter.loadMoreFail();
                        } else {
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(ReturnModel<List<DangerGoodsResult>> returnModel) {
                        if (returnModel.getCode() == 1) {

                            if (!isLoadMore) {
                                // A null or empty first page shows the empty state and leaves the
                                // adapter's old rows untouched.
                                if (returnModel.getData() == null || returnModel.getData().size() == 0) {
                                    showEmptyPage();
                                } else {
                                    showContent();
                                    mAdapter.setNewData(returnModel.getData());
                                    // Stops load-more from starting when the first page does not
                                    // fill the RecyclerView.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                showContent();
                                if (returnModel.getData() != null && returnModel.getData().size() > 0) {
                                    mAdapter.addData(returnModel.getData());
                                    mAdapter.loadMoreComplete();
                                } else {
                                    // An empty load-more page means the data has run out; page
                                    // goes back and loadMoreEnd marks the end of the list.
                                    page--;
                                    mAdapter.loadMoreEnd();
                                }
                            }
                        } else {
                            // A code other than 1 shows the error page even during load-more,
                            // which hides the list.
                            showErrorPage(returnModel.getInfo());
                        }
                    }
                });
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String errorInfo) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(errorInfo);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    public static class ContentAdapter extends BaseQuickAdapter<DangerGoodsResult, BaseViewHolder> {

        public ContentAdapter(@Nullable List<DangerGoodsResult> data) {
            super(R.layout.item_all_seventlines, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DangerGoodsResult item) {
            helper.setText(R.id.tv_item_line1, item.getNameCn());
            helper.setText(R.id.tv_item_line2, "英文名称：" + item.getNameEn());
            helper.setText(R.id.tv_item_line3, "CAS：" + item.getCas());
            helper.setText(R.id.tv_item_line4, "危险性类别：" + TransUtils.getNotnullResult(item.getWxxlb()));
            helper.setText(R.id.tv_item_line5, "分子式：" + TransUtils.getNotnullResult(item.getFzs()));
            helper.setText(R.id.tv_item_line6, "熔点(℃)：" + TransUtils.getNotnullResult(item.getRd()));
            helper.setText(R.id.tv_item_line7, "沸点(℃)：" + TransUtils.getNotnullResult(item.getFd()));
        }
    }

}
