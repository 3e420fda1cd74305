/*
 * Shows a paged list of security-check machines with their power and duty states, and lets the
 * user flip a machine's duty state. initData sets the toolbar, then initView builds the adapter
 * and listeners, then the first loadData runs; this order matters because loadData's callbacks use
 * mAdapter and mTxError. Pull-to-refresh and the error page's retry button reset page to 1 and
 * replace the list, while reaching the list's end increments page and appends. Tapping a row asks
 * for confirmation, calls changeMachineOnDutyState, and on success flips that row's zs_state
 * locally. MultiStateView switches between the content, empty and error views, and showLoading and
 * hideLoading drive the refresh spinner.
 */
package cn.bradelin.gzdeliverylogistics.modules.safecheckrobot;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.modules.safecheckrobot.model.MachineModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.widget.CustomDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineDutyListActivity extends XActivity {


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

    private String mQuery = "";
    /**
     * One-based page number sent as the "start" parameter; it is rolled back when a load-more
     * request fails or returns no rows.
     */
    private Integer page = 1;


    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(MachineDutyListActivity.class)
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
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("安检机值守");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        initView();

        loadData(false);
    }

    /**
     * 初始化试图
     */
    private void initView() {
        // The login data is read once here, so isGa stays fixed for the adapter's lifetime.
        LoginResult loginData = LoginSp.getLoginData(context);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with no data and is filled by the first successful loadData.
        mAdapter = new ContentAdapter(null, loginData.isGa());

        // setPadding takes raw pixels, so this gap is not scaled by screen density.
        mRecyclerView.setPadding(12, 12, 12, 12);
        mRecyclerView.setAdapter(mAdapter);

        //刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Resetting page to 1 and passing false makes the response replace the list rather
            // than append to it.
            page = 1;
            mQuery = "";
            loadData(false);
        });

        //加载更多监听
        mAdapter.setOnLoadMoreListener(() -> {
            // page is advanced before the request so the next page is fetched; loadData undoes
            // this on failure or an empty page.
            page++;
            loadData(true);
        }, mRecyclerView);

        //recycleView 普通的 Item click Listener
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row's model and position are captured here and reused inside the success
            // callback after the server answers.
            MachineModel result = mAdapter.getData().get(position);
            // When isGa is set, rows are view-only and taps do nothing.
            if (mAdapter.isGa) {
                return;
            }

            // The dialog shows the current state and its opposite; any zs_state other than OnDuty
            // is treated as ended, so its proposed new state is OnDuty.
            CustomDialog.confirmDialog(MachineDutyListActivity.this, String.format("是否更改安检机值守状态？\n" +
                            "当前状态：%s\n" +
                            "更改后状态：%s",
                    result.getZs_state() == MachineModel.MachineDutyState.OnDuty ? "值守中" : "值守结束",
                    result.getZs_state() == MachineModel.MachineDutyState.OnDuty ? "值守结束" : "值守中"),
                    v -> {
                        // Only the machine id is sent, with no target state, and the row is then
                        // flipped locally on success.
                        Api.getInstance().getCbswService().changeMachineOnDutyState(result.getAjj_id())
                                .compose(RxKit.postScheduler(MachineDutyListActivity.this))
                                .subscribe(new MySubscriber<ReturnModel<String>>() {
                                    @Override
                                    public void success(ReturnModel<String> model) {
                                        super.success(model);
                                        // UI更新
                                        mAdapter.getData().get(position).
                                                setZs_state(result.getZs_state() == MachineModel.MachineDutyState.OnDuty
                                                        ? MachineModel.MachineDutyState.EndDuty : MachineModel.MachineDutyState.OnDuty);
                                        // Rebinding just this row makes convert redraw its duty
                                        // label and background colour.
                                        mAdapter.notifyItemChanged(position);
                                    }
                                });
                    });
        });

        // 初始化 error page
        View viewError = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        // Kept so showErrorPage can write the message; calling showErrorPage before initView would
        // find this field null.
        mTxError = viewError.findViewById(R.id.tv_msg_error);
        viewError.findViewById(R.id.error_btn_retry)
                .setOnClickListener(v -> {
                    // Retry shows the loading view first, then reloads the first page in replace
                    // mode.
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    page = 1;
                    loadData(false);
                });
    }

    /**
     * 数据请求
     *
     * @param loadMore 是否加载更多
     */
    private void loadData(boolean loadMore) {
        Map<String, String> map = new HashMap<>();
        // For example, the third page sends start "3" and length "20".
        map.put("start", page + "");
        map.put("length", "20");
        Api.getInstance().getCbswService().listMachineOnDuty(map)
                .compose(RxKit.getLoadMoreScheduler(this, loadMore))
                .subscribe(new MySubscriber<ReturnModel<List<MachineModel>>>(false) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // A failed load-more leaves the current rows on screen, undoes the page
                        // increment and marks the footer as failed.
                        if (loadMore) {
                            page--;
                            mAdapter.loadMoreFail();

                        } else {
                            // A failed first load or refresh replaces the whole screen with the
                            // error view and its message.
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }

                    }

                    @Override
                    public void onNext(ReturnModel<List<MachineModel>> model) {

                        // A code of 1 counts as success; any other code shows the error view with
                        // the server's info text, in either mode.
                        if (model.getCode() == 1) {
                            if (!loadMore) {
                                // A null or empty first page shows the empty view instead of an
                                // empty list.
                                if (model.getData() == null || model.getData().size() == 0) {
                                    showEmptyPage();
                                } else {
                                    showContent();
                                    mAdapter.setNewData(model.getData());
                                    // If the first page does not fill the screen, load-more is
                                    // turned off so its listener does not fire.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                showContent();
                                if (model.getData() != null && model.getData().size() > 0) {
                                    mAdapter.addData(model.getData());
                                    // loadMoreComplete lets the listener fire again on the next
                                    // scroll to the end.
                                    mAdapter.loadMoreComplete();
                                } else {
                                    // An empty load-more page marks the end: page is rolled back
                                    // and loadMoreEnd stops further load-more calls.
                                    page--;
                                    mAdapter.loadMoreEnd();
                                }
                            }
                        } else {
                            showErrorPage(model.getInfo());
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
        // Checks the field before using it and stops only a spinner that is actually running.
        if (null != mSwipeRefreshLayout && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * page 状态管理
     */
    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String err) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(err);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    /**
     * 适配器
     */
    private class ContentAdapter extends BaseQuickAdapter<MachineModel, BaseViewHolder> {

        /**
         * When true, item taps are ignored, as the activity's click listener checks.
         */
        private boolean isGa = false;

        public ContentAdapter(@Nullable List<MachineModel> data, boolean isGa) {
            super(R.layout.cell_activity_duty, data);
            this.isGa = isGa;
        }

        @Override
        protected void convert(BaseViewHolder helper, MachineModel data) {
            // Machine name, dw_name and guojiliang are shown as text.
            helper.setText(R.id.tv_name, data.getAjj_name());
            helper.setText(R.id.tv_comp, data.getDw_name());
            helper.setText(R.id.tv_num, data.getAjj_guojiliang());
            helper.setText(R.id.tv_state1, getOpenState(data.getKgj_state()));
            helper.setText(R.id.tv_state2, getZsState(data.getZs_state()));

            // Blue only for Open; Close and any unknown value get gray.
            helper.setBackgroundRes(R.id.tv_state1, MachineModel.MachineOpenState.Open == data.getKgj_state() ?
                    R.drawable.state_view_blue : R.drawable.state_view_gray);

            // Orange only for OnDuty; EndDuty and any unknown value get gray.
            helper.setBackgroundRes(R.id.tv_state2, MachineModel.MachineDutyState.OnDuty == data.getZs_state() ?
                    R.drawable.state_view_orange : R.drawable.state_view_gray);
        }

        /**
         * Any code outside the two known ones is shown as "未知：" followed by the number, so 5
         * becomes "未知：5".
         */
        public String getZsState(int state) {
            switch (state) {
                case MachineModel.MachineDutyState.OnDuty:
                    return "值守中";
                case MachineModel.MachineDutyState.EndDuty:
                    return "值守结束";
            }
            return "未知：" + state;
        }

        /**
         * Uses the same fallback as getZsState, for example 2 becomes "未知：2".
         */
        public String getOpenState(int state) {
            switch (state) {
                case MachineModel.MachineOpenState.Open:
                    return "开机";
                case MachineModel.MachineOpenState.Close:
                    return "关机";
            }
            return "未知：" + state;
        }
    }

}
