/*
 * Lists the intelligent terminal boxes of one company, 20 per request, with pull-to-refresh,
 * load-more, retry and tap-to-detail. newInstance stores the company name under "key_id". initData
 * reads it, wires the listeners, then loads page one. The page field is shared by every load:
 * refresh and retry set it to 1, load-more raises it before the request and lowers it again after
 * a failure or an empty result. Each response moves multiStateView to content, empty or error. The
 * first page replaces the adapter data, and later pages are appended to it.
 */
package cn.bradelin.gzdeliverylogistics.modules.jurisdiction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.IntelligentTerminalDetailActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.StaffListModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.TerminalListResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.utils.TransUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.List;

//智能快件箱
public class IntelligentTerminalInfoFragment extends XLazyFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    /**
     * Error-state message view; filled by showErrorPage and found in initView, which therefore has
     * to run before the first load.
     */
    private TextView mTxError;
    private ContentAdapter mAdapter;

    /**
     * One-based page counter. Example: with pages 1 and 2 shown, load-more asks for 3; an empty
     * reply puts the counter back to 2 and ends load-more.
     */
    private Integer page = 1;
    /**
     * Company name used as the dw_name filter of every request.
     */
    private String mCompName = "";

    public static IntelligentTerminalInfoFragment newInstance(String compName) {
        IntelligentTerminalInfoFragment fragment = new IntelligentTerminalInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_id",compName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_list_10dp;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCompName = getArguments().getString("key_id");
        initView();
        loadData(false);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // Resetting here makes a newly built lazy view begin at page one.
        page = 1;
        super.onCreateViewLazy(savedInstanceState);
    }

    @Override
    public Object newP() {
        return null;
    }


    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Created without data; loadData supplies the rows.
        mAdapter = new ContentAdapter(null);
        recyclerView.setAdapter(mAdapter);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            loadData(false);
        });

        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadData(true);
        }, recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TerminalListResult model = mAdapter.getItem(position);
            // Opens the detail screen for the tapped box by its getKdg_id value.
            IntelligentTerminalDetailActivity.launch(context, model.getKdg_id(), "");
        });

        // The retry button and the message text belong to the error state's view.
        View errorView = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = errorView.findViewById(R.id.tv_msg_error);
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener((v -> {
            // Switches to the loading state, then reloads page one.
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            page = 1;
            loadData(false);
        }));
    }


    private void loadData(boolean isLoadMore) {
        // Request body carries the page and a page size of "20" as strings.
        StaffListModel model = new StaffListModel( page + "", "20");
        model.setDw_name(mCompName);
        Api.getInstance().getCbswService().terminalList(model)//
                .a(RxKit.getLoadMoreScheduler(this, isLoadMore))//
                .a(new MySubscriber<ReturnModel<List<TerminalListResult>>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a load-more failure the page is restored and the adapter shows its
                        // failure footer; otherwise the whole list gives way to the error page.
                        if (isLoadMore) {
                            page--;
                            mAdapter.loadMoreFail();
                        } else {
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(ReturnModel<List<TerminalListResult>> data) {
                        // Success only when the code equals 1; other codes show data.getInfo() on
                        // the error page whichever kind of load it was.
                        if (data.getCode() == 1) {
                            //第一页
                            if (!isLoadMore) {
                                if (data.getData() == null || data.getData().size() == 0) {
                                    showEmptyPage();
                                } else {
                                    showContent();
                                    mAdapter.setNewData(data.getData());
                                    // Stops load-more when the first page does not fill the list.
                                    mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
                                }
                            } else {
                                //加载更多
                                showContent();
                                // Rows are appended and the footer made ready for the next scroll.
                                if (data.getData() != null && data.getData().size() > 0) {
                                    mAdapter.addData(data.getData());
                                    mAdapter.loadMoreComplete();
                                } else {
                                    // No rows returned: the counter goes back and the adapter
                                    // shows its end footer.
                                    page--;
                                    mAdapter.loadMoreEnd();
                                }
                            }
                        } else {
                            showErrorPage(data.getInfo());
                        }
                    }
                });
    }

    @Override
    public void showLoading() {
        // Loading is shown through the swipe-refresh spinner.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Checks for a null field and only stops a spinner that is running.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String err) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(err);
    }

    public void showEmptyPage() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }


    /**
     * Binds each terminal box row to the item layout.
     */
    private class ContentAdapter extends BaseQuickAdapter<TerminalListResult, BaseViewHolder> {

        public ContentAdapter(@Nullable List<TerminalListResult> data) {
            super(R.layout.item_intelligent_terminal, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TerminalListResult item) {
            helper.setText(R.id.tx_name, item.getKdg_name());
            // Joined with plain string concatenation, so each value shows as is, and a null one
            // appears as the text "null".
            helper.setText(R.id.tx_value_line1, item.getFzr_xingming()+" / "+item.getFzr_shoujihao());
            helper.setText(R.id.tx_value_line2, TransUtils.getNotnullResult(item.getDw_name()));
            helper.setText(R.id.tx_value_line3, TransUtils.getNotnullResult(item.getReq_date()));
        }
    }
}
