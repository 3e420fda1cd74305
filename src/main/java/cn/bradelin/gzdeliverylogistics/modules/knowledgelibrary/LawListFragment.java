/*
 * Shows a paged, searchable list of laws, requesting 20 rows per page filtered by the search box
 * text; tapping a row opens LawDetailActivity with that row's id. All triggers share the page
 * counter. Refresh, retry, the keyboard search action and the search icon reset it to 1 and
 * reload, replacing the list. Scrolling to the end increments it and appends the next page, and a
 * failed or empty page rolls it back. loadData(isLoadMore) decides whether to replace or append
 * and which state view to show.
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
import cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary.model.LawModel;
import cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary.model.LawReqModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 法律法规列表
 *
 */
public class LawListFragment extends XLazyFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.tx_search)
    EditText mTxSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    private TextView mTxError;
    private ContentAdapter mAdapter;
    /**
     * Page number sent with each request. Example: with page 3 shown, scrolling sends 4; if page 4
     * comes back empty, page returns to 3 and load-more is marked ended.
     */
    private Integer page = 1;

    /**
     * No arguments are set; the fragment carries nothing in its Bundle.
     */
    public static Fragment newInstance() {
        LawListFragment fragment = new LawListFragment();
        return fragment;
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
        // initView must run first, since the load callbacks use mAdapter and mTxError.
        initView();
        //执行接口
        loadData(false);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // Refresh also clears the search text before loading, so the refreshed list is unfiltered.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            mTxSearch.setText("");
            loadData(false);
        });
        // Tied to mRecyclerView; the page is bumped before the request, and onError or an empty
        // reply undoes the bump.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadData(true);
        },mRecyclerView);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which holds the first page plus any
            // appended pages.
            LawModel item = mAdapter.getItem(position);
            LawDetailActivity.launch(context,item.getFalvId());
        });

        View errorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = (TextView) errorView.findViewById(R.id.tv_msg_error);
        // Retry restarts from the first page as a fresh load, not as a load-more.
        errorView.findViewById(R.id.error_btn_retry)
                .setOnClickListener(v -> {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    page = 1;
                    loadData(false);
                });

        // The keyboard's search action starts a filtered first page; returning true consumes it,
        // and other actions fall through to default handling.
        mTxSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                loadData(false);
                return true;
            }
            return false;
        });
        ivSearch.setOnClickListener(v -> {
            page = 1;
            loadData(false);
        });
    }

    private void loadData(boolean isLoadMore) {
        LawReqModel reqModel = new LawReqModel();
        // start carries the page counter as text, so page 2 sends "2".
        reqModel.setStart(""+page);
        reqModel.setLength("20");
        reqModel.setState("1");
        // Trimmed search text; it is empty when nothing is typed.
        reqModel.setFalvName(mTxSearch.getText().toString().trim());
        Api.getInstance().getCbswService().lawList(reqModel)
                .a(RxKit.getLoadMoreScheduler(LawListFragment.this,isLoadMore))
                .a(new MySubscriber<ReturnModel<List<LawModel>>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more undoes the page bump and marks the adapter's
                        // load-more as failed. A failed first load replaces the list with the
                        // error page.
                        if (isLoadMore){
                            page--;
                            mAdapter.loadMoreFail();
                        }else{
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(ReturnModel<List<LawModel>> returnModel) {
                        if (returnModel.getCode() == 1){
                            if (!isLoadMore){
                                //首次加载
                                if (returnModel.getData() == null || returnModel.getData().size() == 0){
                                    showEmptyPage();
                                }else{
                                    showContent();
                                    mAdapter.setNewData(returnModel.getData());
                                    // If the first page does not fill the screen, load-more is
                                    // turned off so it is not triggered at once.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }

                            }else  {
                                showContent();
                                // An empty appended page rolls the counter back and ends
                                // load-more, so scrolling stops requesting further pages.
                                if (returnModel.getData() == null || returnModel.getData().size() <= 0){
                                    page--;
                                    mAdapter.loadMoreEnd();//加载结束
                                }else{
                                    mAdapter.addData(returnModel.getData());
                                    // Appends rather than replaces, so earlier pages stay in the
                                    // list.
                                    mAdapter.loadMoreComplete();
                                }
                            }

                            // Skips the error page on success; any code other than 1 falls through
                            // to it for both first and appended loads.
                            return;
                        }
                        showErrorPage(returnModel.getInfo());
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

    public void showErrorPage(String msg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(msg);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }


    /**
     * Single-layout adapter: each LawModel fills the four text lines of item_all_fourlines.
     */
    public static class ContentAdapter extends BaseQuickAdapter<LawModel, BaseViewHolder>{

        public ContentAdapter(@Nullable List<LawModel> data) {
            super(R.layout.item_all_fourlines, data);
        }

        public String format(long timestamp) {
            Date d = new Date(timestamp);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            return sdf.format(d);
        }

        @Override
        protected void convert(BaseViewHolder helper, LawModel item) {
            // The first line holds the name, and the next three hold the issuing body, publish
            // date and effective date after their labels. Dates are shown as the strings the model
            // returns, and a null value prints as "null" after its label.
            helper.setText(R.id.tv_item_line1, item.getFalvName());
            helper.setText(R.id.tv_item_line2, "制定机构："+item.getZhidingJigou());
            helper.setText(R.id.tv_item_line3, "发布日期："+item.getFabuDate());
            helper.setText(R.id.tv_item_line4, "实施日期："+item.getShishiDate());
        }
    }
}
