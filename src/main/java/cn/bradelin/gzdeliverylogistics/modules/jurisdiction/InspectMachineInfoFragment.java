/*
 * Lists the inspection machines of one company, 20 per request, with pull-to-refresh, load-more,
 * retry and tap-to-detail. newInstance stores the company name under "key_id". initData reads it,
 * wires the listeners in initView, then loads page one. All loads share the page field: refresh
 * and retry reset it to 1, while load-more increments it before the request and rolls it back on
 * failure or an empty page, so the next attempt asks for the same page. Responses switch
 * multiStateView between content, empty and error. First-page results replace the adapter data,
 * and load-more results are appended.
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
import cn.bradelin.gzdeliverylogistics.modules.inforecord.InspectMachineDetailActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.MachineListResult;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.StaffListModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.utils.TransUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.List;

// 安检机信息
public class InspectMachineInfoFragment extends XLazyFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    /**
     * Message view inside the error state; set once in initView and written by showErrorPage, so
     * initView must run before any load.
     */
    private TextView mTxError;
    private ContentAdapter mAdapter;

    /**
     * One-based page number. Example: after page 3 has loaded, a scroll raises it to 4; if that
     * request fails it drops back to 3, so the next scroll asks for 4 again.
     */
    private Integer page = 1;
    /**
     * Company name sent as the dw_name filter; holds "" only until initData reads the arguments.
     */
    private String mCompName = "";

    public static InspectMachineInfoFragment newInstance(String compName) {
        InspectMachineInfoFragment fragment = new InspectMachineInfoFragment();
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
        // The page is reset before the lazy view is built, so a newly created view starts from the
        // first page.
        page = 1;
        super.onCreateViewLazy(savedInstanceState);
    }

    @Override
    public Object newP() {
        return null;
    }


    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts empty; loadData fills it.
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
            MachineListResult model = mAdapter.getItem(position);
            InspectMachineDetailActivity.launch(context, model.getAjj_id(), "");
        });

        // The retry button and the message text live in the error state's view, looked up once
        // here.
        View errorView = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = errorView.findViewById(R.id.tv_msg_error);
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener((v -> {
            // Shows the loading state before reloading the first page.
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            page = 1;
            loadData(false);
        }));
    }


    private void loadData(boolean isLoadMore) {
        // Page number and page size are sent as strings.
        StaffListModel model = new StaffListModel( page + "", "20");
        model.setDw_name(mCompName);
        Api.getInstance().getCbswService().machineList(model)//
                .a(RxKit.getLoadMoreScheduler(this, isLoadMore))//
                .a(new MySubscriber<ReturnModel<List<MachineListResult>>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more restores the page and shows the adapter's failure
                        // footer; a failed first-page load replaces the list with the error page.
                        if (isLoadMore) {
                            page--;
                            mAdapter.loadMoreFail();
                        } else {
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(ReturnModel<List<MachineListResult>> data) {
                        // Only code 1 counts as success; any other code shows the server's info
                        // message on the error page, even during load-more.
                        if (data.getCode() == 1) {
                            //第一页
                            if (!isLoadMore) {
                                if (data.getData() == null || data.getData().size() == 0) {
                                    showEmptyPage();
                                } else {
                                    showContent();
                                    mAdapter.setNewData(data.getData());
                                    // Keeps load-more from firing when the first page does not
                                    // fill the list.
                                    mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
                                }
                            } else {
                                //加载更多
                                showContent();
                                // A non-empty page is appended and the footer reset for the next
                                // scroll.
                                if (data.getData() != null && data.getData().size() > 0) {
                                    mAdapter.addData(data.getData());
                                    mAdapter.loadMoreComplete();
                                } else {
                                    // An empty page means nothing more: the page is rolled back
                                    // and the adapter shows its end footer.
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
     * Binds each machine row to the item layout; every field except the name goes through
     * TransUtils.getNotnullResult.
     */
    private class ContentAdapter extends BaseQuickAdapter<MachineListResult, BaseViewHolder> {

        public ContentAdapter(@Nullable List<MachineListResult> data) {
            super(R.layout.item_inspeact_machine, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MachineListResult item) {
            helper.setText(R.id.tx_name, item.getAjj_name());
            helper.setText(R.id.tx_value_line1, TransUtils.getNotnullResult(item.getDw_name()));
            helper.setText(R.id.tx_type, TransUtils.getNotnullResult(item.getAjj_pinpai()));
            helper.setText(R.id.tx_state, TransUtils.getNotnullResult(item.getAjj_xinghao()));
            helper.setText(R.id.tx_value_line2, TransUtils.getNotnullResult(item.getReq_date()));
        }
    }
}
