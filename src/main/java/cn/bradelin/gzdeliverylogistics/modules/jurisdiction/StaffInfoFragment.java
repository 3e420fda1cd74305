/*
 * Shows a pull-to-refresh, endlessly scrolling list of staff records fetched twenty at a time for
 * the company name taken from the fragment arguments. The `page` field is the shared cursor: a
 * refresh, the retry button or a first load set it to 1 and replace the list, while the adapter's
 * load-more callback advances it and appends. Every fetch goes through `loadData`, whose
 * subscriber picks the content, empty or error state of the `MultiStateView`. Tapping a row opens
 * the detail screen for that person's id.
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
import cn.bradelin.gzdeliverylogistics.modules.inforecord.StaffInfoDetailActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.StaffListModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.StaffListResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.List;

/// <summary>
/// Paged list of staff belonging to the company passed in as "key_id".
/// </summary>
public class StaffInfoFragment extends XLazyFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    /**
     * 1-based page number sent with each request; it is moved back by one when a load-more fails
     * or returns nothing, so the next scroll asks for the same page again.
     */
    private Integer page = 1;
    private ContentAdapter mAdapter;
    private TextView mTxError;

    /**
     * Sent as `dw_name` on every request; it starts as an empty string and is replaced in
     * `initData` by whatever `newInstance` stored.
     */
    private String mCompName = "";

    /**
     * The string passed here is stored under "key_id" and later read back as the company name
     * filter, whatever the parameter is called.
     */
    public static StaffInfoFragment newInstance(String type) {
        StaffInfoFragment fragment = new StaffInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_id", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_list_10dp;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Must run before `loadData`, because the first request already reads `mCompName`.
        mCompName = getArguments().getString("key_id");

        initView();
        loadData(false);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // Resets the cursor so a view recreated by the lazy fragment starts again from the first
        // page.
        page = 1;
        super.onCreateViewLazy(savedInstanceState);
    }

    @Override
    public Object newP() {
        return null;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ContentAdapter(null);
        recyclerView.setAdapter(mAdapter);

        // A pull-to-refresh restarts at page 1 and, with `isLoadMore` false, replaces the list
        // contents.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            this.page = 1;
            loadData(false);
        });

        // Advances the page before requesting it; for example, after pages 1 and 2 are shown,
        // `page` becomes 3 and the result is appended.
        mAdapter.setOnLoadMoreListener(() -> {
            this.page++;
            loadData(true);
        }, recyclerView);

        // Only the row's `ry_id` is passed on, with an empty string as the second argument.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StaffListResult item = mAdapter.getItem(position);
            StaffInfoDetailActivity.launch(context, item.getRy_id(), "");
        });

        // Looks up the error layout once, so `showErrorPage` can set its message and the retry
        // button can restart from page 1 with the loading state shown.
        View view = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = (TextView) view.findViewById(R.id.tv_msg_error);
        view.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            this.page = 1;
            loadData(false);
        });
    }

    private void resetData() {
        this.page = 1;
    }

    private void loadData(boolean isLoadMore) {
        // Page number and page size go to the model as strings, with a fixed size of "20".
        StaffListModel staffListModel = new StaffListModel(this.page + "", "20");
        staffListModel.setDw_name(mCompName);

        // `isLoadMore` is handed both to the scheduler helper and to the subscriber, which uses it
        // to choose between replacing and appending.
        Api.getInstance().getCbswService()
                .personList(staffListModel)
                .compose(RxKit.getLoadMoreScheduler(this, isLoadMore))
                .subscribe(new MySubscriber<ReturnModel<List<StaffListResult>>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // A failed load-more keeps the rows already shown and only marks the
                        // footer as failed; a failed first load or refresh replaces the screen
                        // with the error page.
                        if (isLoadMore) {
                            page--;
                            mAdapter.loadMoreFail();
                        } else {
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(ReturnModel<List<StaffListResult>> listReturnModel) {
                        // Any code other than 1 shows the server's `info` text on the error page,
                        // in both modes.
                        if (listReturnModel.getCode() == 1) {
                            if (!isLoadMore) {
                                // On a first load or refresh, either a null or an empty list
                                // counts as no data.
                                if (listReturnModel.getData() == null || listReturnModel.getData().size() == 0) {
                                    showEmptyPage();
                                } else {
                                    showContent();
                                    mAdapter.setNewData(listReturnModel.getData());
                                    // Turns off load-more when the first page is too short to fill
                                    // the RecyclerView, so the footer does not request page 2
                                    // straight away.
                                    mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
                                }
                            } else {
                                showContent();
                                // An empty or null page while appending means there are no more
                                // rows: `page` is moved back and the footer shows the end state.
                                if (listReturnModel.getData() != null && listReturnModel.getData().size() > 0) {
                                    mAdapter.addData(listReturnModel.getData());
                                    mAdapter.loadMoreComplete();
                                } else {
                                    page--;
                                    mAdapter.loadMoreEnd();
                                }
                            }
                        } else {
                            showErrorPage(listReturnModel.getInfo());
                        }
                    }
                });
    }

    @Override
    public void showLoading() {
        // Only the swipe indicator is used to show loading; the MultiStateView itself is not
        // changed here.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Changes the refresh indicator only when it is bound and currently spinning.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * Relies on `mTxError`, which is set in `initView`.
     */
    public void showErrorPage(String errInfo) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(errInfo);
    }

    public void showEmptyPage() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    /**
     * Binds each `StaffListResult` to `item_person_info`, and fills the icon, name, work type and
     * four value lines.
     */
    private class ContentAdapter extends BaseQuickAdapter<StaffListResult, BaseViewHolder> {
        public ContentAdapter(@Nullable List<StaffListResult> data) {
            super(R.layout.item_person_info, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StaffListResult item) {
            // The sex value picks between two icons; any other value sets no image here.
            if ("男".equals(item.getRy_sex())) {
                helper.setImageResource(R.id.iv_type, R.drawable.nan);
            } else if ("女".equals(item.getRy_sex())) {
                helper.setImageResource(R.id.iv_type, R.drawable.nv);
            }

            helper.setText(R.id.tx_name, item.getRy_name());

            // Built from the `is_jd` and `is_wl` flags: "1" in only one flag gives that single
            // label, "1" in both gives the combined label, and neither gives an empty string.
            String workType = "";

            if ("1".equals(item.getIs_jd())) {
                workType = "寄递";
            }

            if ("1".equals(item.getIs_wl())) {
                workType = "物流";
            }

            // This check comes last, so that when both flags are "1" it overrides the single label
            // set above.
            if ("1".equals(item.getIs_jd()) && "1".equals(item.getIs_wl())) {
                workType = "寄递物流";
            }

            helper.setText(R.id.tx_type, workType);
            // The four value lines show, in order, the company name, phone number, ID number and
            // `req_date`.
            helper.setText(R.id.tx_value_line1, item.getDw_name());
            helper.setText(R.id.tx_value_line2, item.getRy_shoujihao());
            helper.setText(R.id.tx_value_line3, item.getRy_zhengjianhao());
            helper.setText(R.id.tx_value_line4, item.getReq_date());
        }
    }
}
