/*
 * Shows a paged, filterable list of suspicious mail items and routes to their detail, handling and
 * delete actions. initData reads an optional state from the intent, sets up the toolbar and calls
 * initView, which wires the refresh, load-more, item and retry listeners and preselects a state
 * button; it then loads the first page. loadData builds each request from whatever the filter
 * drawer holds at that moment, so refresh (after resetData clears the drawer), retry and confirm
 * all re-read it. The page counter is shared by all these paths: it is reset to 1 for a fresh
 * list, raised for load-more, and stepped back when a load-more fails or comes back empty.
 */
package cn.bradelin.gzdeliverylogistics.modules.suspiciousmail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.mvplibrary.widget.MarqueeTextView;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.common.SelectPoliceOfficeActivity;
import cn.bradelin.gzdeliverylogistics.modules.common.model.PoliceOfficeResult;
import cn.bradelin.gzdeliverylogistics.modules.suspiciousmail.model.SuspicousModel;
import cn.bradelin.gzdeliverylogistics.modules.suspiciousmail.model.SuspicousReqModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.utils.DateTimePickerUtil;
import cn.bradelin.gzdeliverylogistics.utils.ViewUtil;
import cn.bradelin.gzdeliverylogistics.widget.CustomDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.List;

/**
 * 可疑件列表查询
 */

public class SuspiciousListActivity extends XActivity {


    /**
     * Starts this screen without the key_type extra, so initData gets a null state and no state
     * button is preselected.
     */
    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(SuspiciousListActivity.class)
                .launch();
    }

    @BindView(R.id.toolbar_title)
    MarqueeTextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.cb_delivery)
    CheckBox cbDelivery;
    @BindView(R.id.cb_logistics)
    CheckBox cbLogistics;
    @BindView(R.id.tv_superior_name)
    TextView tvSuperiorName;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.btn_state_unit)
    Button btnStateUnit;
    @BindView(R.id.btn_state_police)
    Button btnStatePolice;
    @BindView(R.id.btn_state_done)
    Button btnStateDone;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    private TextView mTxError;
    private ContentAdapter mAdapter;

    private String mQuery = "";

    /**
     * Sent as the request's start value. Listeners set or change it before calling loadData, and
     * loadData's callbacks may step it back.
     */
    private Integer page = 1;//客户端页码
    /**
     * Raw key_type extra, which may be null. It is read only by initView to preselect a state
     * button.
     */
    private String mState = "";
    /**
     * Office chosen in SelectPoliceOfficeActivity. Null means no manager filter and is sent as an
     * empty code.
     */
    private PoliceOfficeResult mManage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_suspicious_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mState = getIntent().getStringExtra("key_type");
        setSupportActionBar(mToolbar);
        //要在执行setSupportActionBar后调用才会生效
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("可疑件管理");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        // initView must run before loadData, because loadData and its callbacks use the adapter
        // and the error text view that initView sets up.
        initView();


        loadData(false);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; the first successful load fills it through setNewData.
        mAdapter = new ContentAdapter(null, LoginSp.getLoginData(context).isGa());
        mRecyclerView.setAdapter(mAdapter);
        // setPadding takes pixels, not dp.
        mRecyclerView.setPadding(12, 12, 12, 12);
        // Pull-to-refresh clears every filter before reloading, unlike confirm and retry, which
        // keep the drawer's current choices.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            resetData();
            loadData(false);
        });
        // page is raised before the request. If that page fails or is empty, loadData's callbacks
        // step it back, so the next attempt asks for the same page again.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadData(true);
        }, mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SuspicousModel item = mAdapter.getItem(position);
            SuspiciousDetailActivity.launch(context,item.getKyId());
        });
        // Child clicks come from the btn_operate and btn_delete views that convert registers on
        // each row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SuspicousModel model = (SuspicousModel) mAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.btn_operate:
                    SuspiciousInspectActivity.launch(context, model.getKyId());
                    break;
                case R.id.btn_delete:
                    // The position is passed so the row can be removed locally once the server
                    // reports success, without reloading the list.
                    deleteData(model.getKyId(), position);
                    break;
            }
        });
        //重试
        View errorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = errorView.findViewById(R.id.tv_msg_error);
        // Switches to the loading view at once and restarts at page 1 with the drawer's current
        // filters.
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            page = 1;
            loadData(false);
        });

        //下面筛选项初始
        ViewUtil.setSelectedViewListener(btnStateDone, btnStatePolice, btnStateUnit);
        // Codes 0, 1 and 2 select the unit, police and done buttons, the same codes loadData
        // sends. For example "1" selects btnStatePolice, so the first load sends state "1". A
        // non-numeric value leaves state at -1, which matches no case.
        if(!TextUtils.isEmpty(mState)) {
            int state =-1;
            try{
                state=Integer.parseInt(mState);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            switch (state){
                case 0:
                    btnStateUnit.setSelected(true);
                    break;
                case 1:
                    btnStatePolice.setSelected(true);
                    break;
                case 2:
                    btnStateDone.setSelected(true);
                    break;
            }

        }
    }

    /**
     * Clears every drawer filter, including the chosen office, but does not reload; the caller
     * decides whether loadData follows.
     */
    private void resetData() {
        cbDelivery.setChecked(false);
        cbLogistics.setChecked(false);
        etCompanyName.setText("");
        etNumber.setText("");
        tvTimeStart.setText("");
        tvTimeEnd.setText("");
        //Button
        ViewUtil.setViewNotSelected(btnStateDone, btnStatePolice, btnStateUnit);
        mManage = null;
        tvSuperiorName.setText("");
    }

    private void deleteData(String kyId, int positon) {
        // The server call runs only after the user confirms in the dialog, and the row is removed
        // only in success.
        CustomDialog.confirmDialog(this, "确认要删除此数据？", v -> {
            Api.getInstance()
                    .getCbswService()
                    .deleteSuspicious(kyId)
                    .a(RxKit.<ReturnModel<String>>postScheduler(this))
                    .a(new MySubscriber<ReturnModel<String>>() {
                        @Override
                        public void success(ReturnModel<String> model) {
                            super.success(model);
                            mAdapter.remove(positon);
                        }
                    });
        });
    }

    private void loadData(boolean isLoadMore) {
        // Every filter value is read from the drawer's views at call time, so changes in the
        // drawer take effect only on the next loadData.
        SuspicousReqModel model = new SuspicousReqModel();
        // start carries the page number itself; for example page 3 sends start "3" with length
        // "20".
        model.setStart(page + "");
        model.setLength("20");
        model.setDwName(etCompanyName.getText().toString());
        // A checked box sends "1" and an unchecked one sends an empty string, never "0".
        model.setIs_jd(cbDelivery.isChecked() ? "1" : "");
        model.setIs_wl(cbLogistics.isChecked() ? "1" : "");
        model.setTime1(tvTimeStart.getText().toString());
        model.setTime2(tvTimeEnd.getText().toString());
        // The buttons are tested in the order unit, police, done, so the first selected one wins.
        // If none is selected, an empty state is sent.
        String state = "";
        if (btnStateUnit.isSelected()) {
            state = "0";
        } else if (btnStatePolice.isSelected()) {
            state = "1";
        } else if (btnStateDone.isSelected()) {
            state = "2";
        }
        model.setState(state);
        model.setDanhao(etNumber.getText().toString());
        model.setManagerCode(mManage == null ? "" : mManage.getCompCode());
        Api.getInstance()
                .getCbswService()
                .listSuspicious(model)
                .a(RxKit.<ReturnModel<List<SuspicousModel>>>getLoadMoreScheduler(this, isLoadMore))
                .a(new MySubscriber<ReturnModel<List<SuspicousModel>>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more undoes the page increment and keeps the rows already
                        // shown. A failed first page replaces the list with the error view.
                        if (isLoadMore) {
                            page--;
                            mAdapter.loadMoreFail();
                        } else {
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(ReturnModel<List<SuspicousModel>> result) {
                        // Code 1 counts as success. Any other code shows the server's info text on
                        // the error view, even during load-more.
                        if (result.getCode() == 1) {
                            if (!isLoadMore) {
                                // A null or empty first page shows the empty view. setNewData is
                                // not called, so the adapter keeps its previous rows behind that
                                // view.
                                if (result.getData() == null || result.getData().size() == 0) {
                                    showEmptyPage();
                                    return;
                                }
                                showContent();
                                mAdapter.setNewData(result.getData());
                                // Turns load-more off when the first page does not fill the
                                // screen, so a short list does not ask for more.
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                            } else {
                                showContent();
                                if (result.getData() != null && result.getData().size() > 0) {
                                    mAdapter.addData(result.getData());
                                    mAdapter.loadMoreComplete();
                                } else {
                                    page--;
                                    mAdapter.loadMoreEnd();
                                }
                            }
                        } else {
                            showErrorPage(result.getInfo());
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_all_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isResolve = false;
        switch (item.getItemId()) {
            case R.id.action_search:
                // The search action toggles the filter drawer on the end side.
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
                isResolve = true;
                break;
            default:
                isResolve = super.onOptionsItemSelected(item);
                break;
        }
        return isResolve;
    }

    @Override
    public Object newP() {
        return null;
    }

    @OnClick({R.id.tv_superior_name, R.id.tv_time_start, R.id.tv_time_end, R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_superior_name:
                // Request code 100 is handled in onActivityResult, which stores the chosen office
                // in mManage and shows its name.
                Router.newIntent(context)
                        .to(SelectPoliceOfficeActivity.class)
                        .requestCode(100)
                        .launch();
                break;
            case R.id.tv_time_start:
                DateTimePickerUtil.datePicker(context, tvTimeStart);
                break;
            case R.id.tv_time_end:
                DateTimePickerUtil.datePicker(context, tvTimeEnd);
                break;
            case R.id.btn_reset:
                // Reset only clears the drawer; the list keeps its rows until confirm or refresh
                // reloads it.
                resetData();
                break;
            case R.id.btn_confirm:
                // Confirm restarts from page 1 with the drawer's filters, then closes the drawer
                // if it is open.
                page = 1;
                loadData(false);
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, leaves both the filter and
        // the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    mManage = SelectPoliceOfficeActivity.obtainResult(data);
                    tvSuperiorName.setText(mManage.getCompName());
                    break;
                case 10:
                    // Request code 10 reloads from page 1 with the current filters.
                    page = 1;
                    loadData(false);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showLoading() {
        // Loading is shown through the pull-to-refresh spinner rather than a separate view.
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

    public void showErrorPage(String message) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        // mTxError is assigned in initView, so this call requires initView to have run.
        mTxError.setText(message);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    /**
     * Each row shows the number, company, reporter, date and a state label. Which action buttons
     * appear depends on the item's state and the login data.
     */
    private class ContentAdapter extends BaseQuickAdapter<SuspicousModel, BaseViewHolder> {

        private boolean isGa = false;

        public ContentAdapter(@Nullable List<SuspicousModel> data, boolean isGa) {
            super(R.layout.cell_activity_suspicious_list, data);
            this.isGa = isGa;
        }

        @Override
        protected void convert(BaseViewHolder helper, SuspicousModel item) {


            helper.setText(R.id.tv_danhao, item.getDanhao())
                    .setText(R.id.tv_comp, item.getDwName())
                    .setText(R.id.tv_comp_person, item.getSbrXingming())
                    .setText(R.id.tv_time, item.getReqDate())
                    .setText(R.id.tv_state, nameOfState(item.getState()))
                    .addOnClickListener(R.id.btn_operate)
                    .addOnClickListener(R.id.btn_delete);
            // States 0 and 1 get a red badge and state 2 a green one. The operate area follows
            // isQy at state 0 and isGa at state 1, and is hidden at state 2. The delete button is
            // shown at state 0 and hidden at state 1.
            switch (item.getState()) {
                case 0:
                    helper.setBackgroundRes(R.id.tv_state, R.drawable.state_view_red);
                    helper.setGone(R.id.operateView, LoginSp.getLoginData(context).isQy());
                    helper.setGone( R.id.btn_delete, true);
                    break;
                case 1:
                    helper.setBackgroundRes(R.id.tv_state, R.drawable.state_view_red);
                    helper.setGone(R.id.operateView, LoginSp.getLoginData(context).isGa());
                    helper.setGone( R.id.btn_delete, false);
                    break;
                case 2:
                    helper.setBackgroundRes(R.id.tv_state, R.drawable.state_view_green);
                    helper.setGone(R.id.operateView,false);
                    break;
            }

        }

        /**
         * The labels use the same codes loadData sends as state; for example 1 yields 待公安处理, and
         * any other code yields an empty label.
         */
        private String nameOfState(int state) {
            switch (state) {
                case 0:
                    return "待单位处理";
                case 1:
                    return "待公安处理";
                case 2:
                    return "已处理";
                default:
                    return "";
            }
        }
    }
}
