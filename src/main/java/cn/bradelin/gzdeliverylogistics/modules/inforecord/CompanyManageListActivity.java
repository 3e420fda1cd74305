/*
 * Shows a paged, filterable list of registered companies and lets the user view, edit, audit or
 * submit each one for audit, depending on its state and the user's role. Filters live in an
 * end-side drawer as check boxes, text fields, pickers and two single-choice button groups;
 * loadData reads them all into a CompanyListModel on every request, so the widgets themselves are
 * the filter state. The page counter is shared by refresh, load-more, retry, confirm and activity
 * results, and each of these resets or advances it before calling loadData. Picker screens and
 * edit or audit screens report back through onActivityResult using request codes 100, 200 and 300.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.zenmerio.mvplibrary.widget.IosSheetDialog;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.base.Constants;
import cn.bradelin.gzdeliverylogistics.base.Constants.CompType;
import cn.bradelin.gzdeliverylogistics.modules.common.MultiSelectBrandActivity;
import cn.bradelin.gzdeliverylogistics.modules.common.SelectPoliceOfficeActivity;
import cn.bradelin.gzdeliverylogistics.modules.common.model.BrandIndexBean;
import cn.bradelin.gzdeliverylogistics.modules.common.model.PoliceOfficeResult;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyListModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyResult;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyState;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.utils.DateTimePickerUtil;
import cn.bradelin.gzdeliverylogistics.utils.TransUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * No presenter is created (newP returns null); network calls go straight through Api from the
 * activity.
 */
public class CompanyManageListActivity extends XActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.btn_reset)
    Button mBtnReset;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.cb_delivery)
    CheckBox mCbDelivery;
    @BindView(R.id.cb_logistics)
    CheckBox mCbLogistics;
    @BindView(R.id.tx_company_name)
    EditText mTxCompanyName;
    @BindView(R.id.tx_time_start)
    TextView mTxTimeStart;
    @BindView(R.id.tx_time_end)
    TextView mTxTimeEnd;
    @BindView(R.id.btn_type_zgs)
    Button btnTypeZgs;
    @BindView(R.id.btn_type_fgs)
    Button btnTypeFgs;
    @BindView(R.id.btn_type_yyb)
    Button btnTypeYyb;
    @BindView(R.id.btn_type_fjzx)
    Button btnTypeFjzx;
    @BindView(R.id.btn_type_ccjd)
    Button btnTypeCcjd;
    @BindView(R.id.btn_type_mdwd)
    Button btnTypeMdwd;
    @BindView(R.id.btn_type_wldd)
    Button btnTypeWldd;
    @BindView(R.id.btn_type_wlyq)
    Button btnTypeWlyq;
    @BindView(R.id.btn_state_done)
    Button btnStateDone;
    @BindView(R.id.btn_state_logout)
    Button btnStateLogout;
    @BindView(R.id.btn_state_new)
    Button btnStateNew;
    @BindView(R.id.btn_state_not_pass)
    Button btnStateNotPass;
    @BindView(R.id.btn_state_waiting)
    Button btnStateWaiting;
    @BindView(R.id.btn_state_wait_deliver)
    Button btnStateWaitDeliver;
    @BindView(R.id.tx_brands)
    TextView txBrands;
    @BindView(R.id.tx_superior_name)
    TextView txSuperiorName;

    /**
     * Built in initView with no data; later filled by setNewData on the first page and addData on
     * later pages.
     */
    private ContentAdapter mAdapter;
    /**
     * 1-based index of the last page requested. Load-more bumps it before the request and rolls it
     * back on failure or an empty page, so the next attempt asks for the same page again.
     */
    private Integer page = 1;
    /**
     * Stays null if the MultiStateView has no error view, because it is only set in initView when
     * that view is found.
     */
    private TextView mTxError;
    private String mCompType = "";
    /**
     * Raw state code passed in under "key_type". It is only used once, to preselect a button in
     * the state group; after that the buttons hold the state filter.
     */
    private String mState = "";
    /**
     * Office picked through SelectPoliceOfficeActivity (request code 100). Its comp code becomes
     * the managerCode filter, and null means no filter.
     */
    private PoliceOfficeResult mManage;
    /**
     * Brands picked through MultiSelectBrandActivity (request code 200). It is passed back to that
     * picker so the current picks show as checked.
     */
    private ArrayList<BrandIndexBean> mBrandResultList;

    /**
     * The type string must be empty, absent or a decimal integer, because initView parses it with
     * Integer.valueOf when it is non-empty.
     */
    public static void launch(Activity context, String type) {
        Router.newIntent(context)
                .to(CompanyManageListActivity.class)
                .putString("key_type", type)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_drawer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra gives null when the extra is missing; TextUtils.isEmpty treats that like
        // an empty string in initView.
        mState = getIntent().getStringExtra("key_type");
        setSupportActionBar(mToolbar);
        // The action bar title is blanked because the title is shown in the custom mToolbarTitle
        // view.
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("企业信息管理");
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        // initView must run before loadData so that the state button preselected from the intent
        // is already selected when getState builds the first request.
        initView();
        loadData(false);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh clears every filter, including a state preselected from the intent, and
        // then reloads page 1.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            resetData();
            loadData(false);
        });
        // Bump the page before the request. loadData's callbacks undo the bump if the page fails
        // or comes back empty.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadData(true);
        }, mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CompanyResult item = mAdapter.getItem(position);
            if (item != null) {
                // "详情" is always offered. The other sheet items depend on the item's state and on
                // the logged-in user's role flags from LoginSp.
                IosSheetDialog dialog = new IosSheetDialog(context)
                        .builder()
                        .addSheetItem("详情", IosSheetDialog.SheetItemColor.Blue, which -> {
                            CommonUnitDetailActivity.launch(context, item.getDwId(), Constants.CompType.getCompType(item.getZtLx()));
                        });
                CompanyState state = CompanyState.getEnum(item.getState());
                // Editing is hidden for 待审核 and 已注销 only. A state code that getEnum does not
                // recognise gives null, which passes this test, so such items can still be edited.
                if (state != CompanyState.待审核 && state != CompanyState.已注销) {
                    dialog.addSheetItem("修改", IosSheetDialog.SheetItemColor.Blue, which -> {
                        // Request code 300 makes onActivityResult reload page 1 when the edit
                        // screen returns RESULT_OK.
                        CommonUnitInsertActivity.launch(context, item.getDwId(), 2, Constants.CompType.getCompType(item.getZtLx()), 300);
                    });
                }
                // The else-if means at most one of "审核" and "递交审核" is added. The state decides
                // which one applies, and the user must also be isGa or isQy respectively.
                if (state == CompanyState.待审核 && LoginSp.getLoginData(context).isGa()) {
                    dialog.addSheetItem("审核", IosSheetDialog.SheetItemColor.Blue, which -> {
                        CommonUnitDetailActivity.launch(context, item.getDwId(), Constants.CompType.getCompType(item.getZtLx()), 4, 300);
                    });
                } else if (state == CompanyState.待递交审核 && LoginSp.getLoginData(context).isQy()) {
                    dialog.addSheetItem("递交审核", IosSheetDialog.SheetItemColor.Blue, which -> {
                        // A confirmation dialog guards the submission, because the message says
                        // the record can no longer be modified once submitted.
                        new IosDialog(context).builder()
                                .setMessage("确认递交审核吗？递交审核之后无法继续修改！")
                                .setPositiveButton("确认", v -> commitApproval(item))
                                .setNegativeButton("取消", null).show();
                    });
                }
                dialog.show();
            }
        });
        // The error layout's retry button and message text are wired up once here; showErrorPage
        // later writes into mTxError.
        View view = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        if (view != null) {
            mTxError = (TextView) view.findViewById(R.id.tv_msg_error);
            view.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
                // 加载之前设置ViewState
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                page = 1;
                resetData();
                loadData(false);
            });
        }

        // Each call makes one single-choice group. Only one company type and one state can be
        // selected at a time, and either group can also have nothing selected.
        setSelectedView(btnTypeZgs, btnTypeFgs, btnTypeYyb, btnTypeFjzx, btnTypeCcjd, btnTypeMdwd, btnTypeWldd, btnTypeWlyq);
        setSelectedView(btnStateDone, btnStateLogout, btnStateNew, btnStateNotPass, btnStateWaiting, btnStateWaitDeliver);

        if (!TextUtils.isEmpty(mState)) {
            // Map the incoming code to its enum and select the matching state button. An unknown
            // code gives null and leaves the group empty.
            CompanyState state = CompanyState.getEnum(Integer.valueOf(mState));
            if (state != null) {
                switch (state) {
                    case 已审核:
                        btnStateDone.setSelected(true);
                        break;
                    case 已注销:
                        btnStateLogout.setSelected(true);
                        break;
                    case 新注册:
                        btnStateNew.setSelected(true);
                        break;
                    case 审核不通过:
                        btnStateNotPass.setSelected(true);
                        break;
                    case 待审核:
                        btnStateWaiting.setSelected(true);
                        break;
                    case 待递交审核:
                        btnStateWaitDeliver.setSelected(true);
                        break;
                }
            }
        }
    }

    /**
     * Submits the item's dwId for audit. On success it shows a message and reloads page 1 so the
     * item's new state appears; failures are left to MySubscriber.
     */
    private void commitApproval(CompanyResult data) {
        Api.getInstance().getCbswService().submitAudit(data.getDwId())
                .compose(RxKit.getLoadScheduler(this))
                .subscribe(new MySubscriber<ReturnModel<String>>() {
                    @Override
                    public void success(ReturnModel<String> model) {
                        getvDelegate().showSuccess("递交审核成功");
                        page = 1;
                        loadData(false);
                    }
                });
    }

    /**
     * Radio-like toggling that still allows no selection. Clicking an unselected button clears the
     * others and selects it; clicking the selected one clears the whole group. For example, with
     * btnTypeFgs selected, clicking it again leaves getCompType returning "".
     */
    private void setSelectedView(View... views) {
        for (View view : views) {
            view.setOnClickListener((v) -> {
                // The old selection is read before the loop clears it, because the loop also
                // clears the clicked view.
                boolean selected = view.isSelected();
                for (View childView : views) {
                    childView.setSelected(false);
                }
                view.setSelected(!selected);
            });
        }
    }

    private void setViewNotSelected(View... views) {
        for (View view : views) {
            view.setSelected(false);
        }
    }

    /**
     * Returns the first selected view in argument order, or null. setSelectedView keeps at most
     * one selected per group, so order only matters if a selection is made some other way.
     */
    private View getSelectedView(View... views) {
        for (View view : views) {
            if (view.isSelected()) {
                return view;
            }
        }
        return null;
    }

    /**
     * Clears the drawer's filters without reloading; callers decide whether to reload. The brand
     * list is set to a new empty list rather than null, and loadData treats both the same way.
     */
    private void resetData() {
        mCbDelivery.setChecked(false);
        mCbLogistics.setChecked(false);
        mTxCompanyName.setText("");
        mTxTimeStart.setText("");
        mTxTimeEnd.setText("");
        mCompType = "";
        setViewNotSelected(btnTypeZgs, btnTypeFgs, btnTypeYyb, btnTypeFjzx, btnTypeCcjd, btnTypeMdwd, btnTypeWldd, btnTypeWlyq);
        setViewNotSelected(btnStateDone, btnStateLogout, btnStateNew, btnStateNotPass, btnStateWaiting, btnStateWaitDeliver);
        mManage = null;
        mBrandResultList = new ArrayList<>();
        txSuperiorName.setText("");
        txBrands.setText("");
    }

    private void loadData(final boolean isLoadMore) {

        // Page size is fixed at 20. Both values go to the model as decimal strings, for example
        // page 3 becomes "3".
        CompanyListModel model = new CompanyListModel(page + "", 20 + "");
        // An empty string means "no filter" for each field here, for example when no type or state
        // button is selected.
        model.setZt_lx(getCompType());
        model.setDwName(mTxCompanyName.getText().toString());
        // The delivery and logistics flags are sent as "1" when checked, or an empty string so
        // that field is not filtered.
        model.setIs_jd(mCbDelivery.isChecked() ? "1" : "");
        model.setIs_wl(mCbLogistics.isChecked() ? "1" : "");
        model.setTime1(mTxTimeStart.getText().toString());
        model.setTime2(mTxTimeEnd.getText().toString());
        model.setState(getState());
        model.setManagerCode(mManage == null ? "" : mManage.getCompCode());
        List<String> idsList = new ArrayList<>();
        if (mBrandResultList != null && mBrandResultList.size() > 0) {
            for (BrandIndexBean item : mBrandResultList) {
                idsList.add(item.getId());
            }
        }
        // Brand ids are sent comma-joined, for example ids "3" and "7" become "3,7". With no
        // brands, arrs is never set on the model.
        if (idsList.size() > 0) {
            model.setArrs(TextUtils.join(",", idsList));
        }

        Api.getInstance().getCbswService().companyList(model)
                .compose(RxKit.getLoadMoreScheduler(this, isLoadMore))
                .subscribe(new MySubscriber<ReturnModel<List<CompanyResult>>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        // On failure, a load-more keeps the current list: it rolls back the page
                        // and marks load-more failed so the user can retry the same page. A
                        // first-page load shows the error page instead.
                        super.onError(e);
                        if (isLoadMore) {
                            page--;
                            mAdapter.loadMoreFail();
                        } else {
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(ReturnModel<List<CompanyResult>> listReturnModel) {
                        // Only code 1 counts as success. Any other code shows the server's info
                        // text on the error page, for first pages and load-more alike.
                        if (listReturnModel.getCode() == 1) {
                            if (!isLoadMore) {
                                // For a first page, null or empty data shows the empty view.
                                // Otherwise the list is replaced.
                                if (listReturnModel.getData() == null || listReturnModel.getData().size() == 0) {
                                    showEmptyPage();
                                } else {
                                    showContent();
                                    mAdapter.setNewData(listReturnModel.getData());
                                    // Turns off load-more when the first page does not fill the
                                    // RecyclerView, so a short list does not trigger a request for
                                    // page 2 at once.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                showContent();
                                if (listReturnModel.getData() != null && listReturnModel.getData().size() > 0) {
                                    mAdapter.addData(listReturnModel.getData());
                                    mAdapter.loadMoreComplete();
                                } else {
                                    // An empty later page means the end of the data. The page is
                                    // rolled back and load-more is marked ended, so no further
                                    // requests are made.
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

    private String getState() {
        View selectedView = getSelectedView(btnStateDone, btnStateLogout, btnStateNew, btnStateNotPass, btnStateWaiting, btnStateWaitDeliver);
        // Maps the selected state button to its enum type code as a string, for example
        // btnStateDone gives "" + CompanyState.已审核.getType(). No selection gives "", which means
        // no state filter.
        return selectedView == null ? "" :
                selectedView == btnStateDone ? "" + CompanyState.已审核.getType() :
                        selectedView == btnStateLogout ? "" + CompanyState.已注销.getType() :
                                selectedView == btnStateNew ? "" + CompanyState.新注册.getType() :
                                        selectedView == btnStateNotPass ? "" + CompanyState.审核不通过.getType() :
                                                selectedView == btnStateWaiting ? "" + CompanyState.待审核.getType() :
                                                        selectedView == btnStateWaitDeliver ? "" + CompanyState.待递交审核.getType() : "";
    }

    private String getCompType() {
        View selectedView = getSelectedView(btnTypeZgs, btnTypeFgs, btnTypeYyb, btnTypeFjzx, btnTypeCcjd, btnTypeMdwd, btnTypeWldd, btnTypeWlyq);
        // Same mapping for the company-type group, using CompType codes. This is sent as zt_lx and
        // gives "" when no type is selected.
        return selectedView == null ? "" :
                selectedView == btnTypeZgs ? "" + CompType.ZGS.getType() :
                        selectedView == btnTypeFgs ? "" + CompType.FGS.getType() :
                                selectedView == btnTypeYyb ? "" + CompType.YYB.getType() :
                                        selectedView == btnTypeFjzx ? "" + CompType.FJZX.getType() :
                                                selectedView == btnTypeCcjd ? "" + CompType.CCJD.getType() :
                                                        selectedView == btnTypeMdwd ? "" + CompType.MDWD.getType() :
                                                                selectedView == btnTypeWldd ? "" + CompType.WLDD.getType() :
                                                                        selectedView == btnTypeWlyq ? "" + CompType.WLYQ.getType() : "";
    }

    private class ContentAdapter extends BaseQuickAdapter<CompanyResult, BaseViewHolder> {

        public ContentAdapter(@Nullable List<CompanyResult> data) {
            super(R.layout.item_company_info, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyResult item) {
            setCompanyImg(helper, item);
            helper.setText(R.id.tv_company_name, TransUtils.getNotnullResult(item.getDwName()));
            helper.setText(R.id.tx_office, TransUtils.getNotnullResult(item.getManagerName()));
            helper.setText(R.id.tx_manager, TransUtils.getNotnullResult(item.getFzrXingming()) + " / " + TransUtils.getNotnullResult(item.getFzrShoujihao()));
            helper.setText(R.id.tx_time, TransUtils.getNotnullResult(item.getReqDate()));
            // The business label is built in three passes, and the last match wins. isJd=1, isWl=0
            // gives "寄递"; isJd=0, isWl=1 gives "物流"; both 1 gives "寄递物流"; neither gives an empty
            // label.
            String bussinessType = 1 == item.getIsJd() ? "寄递" : "";
            bussinessType = 1 == item.getIsWl() ? "物流" : bussinessType;
            bussinessType = 1 == item.getIsJd() && 1 == item.getIsWl() ? "寄递物流" : bussinessType;

            helper.setText(R.id.tx_business_type, bussinessType);
            // The state badge shows the enum constant's own name as text, with a colour chosen per
            // state. An unknown state code gives null, and then the badge text and background are
            // not set for this row.
            CompanyState state = CompanyState.getEnum(item.getState());
            if (state != null) {
                int res = R.drawable.bg_text_grey;
                switch (state) {
                    case 已审核:
                        res = R.drawable.bg_text_green;
                        break;
                    case 已注销:
                        res = R.drawable.bg_text_grey;
                        break;
                    case 新注册:
                        res = R.drawable.bg_text_blue;
                        break;
                    case 审核不通过:
                        res = R.drawable.bg_text_red;
                        break;
                    case 待审核:
                        res = R.drawable.bg_text_orange;
                        break;
                    case 待递交审核:
                        res = R.drawable.bg_text_orange;
                        break;
                }
                helper.setText(R.id.tx_state, state.name()).setBackgroundRes(R.id.tx_state, res);
            }
        }

        private void setCompanyImg(BaseViewHolder helper, CompanyResult item) {
            //单位logo
            CompType compType = CompType.getCompType(item.getZtLx());
            if (compType != null) {
                switch (compType) {
                    case ZGS:
                        helper.setImageResource(R.id.iv_company_type, R.drawable.zonggongsi3);
                        break;
                    case CCJD:
                        helper.setImageResource(R.id.iv_company_type, R.drawable.cangchu3);
                        break;
                    case FGS:
                        helper.setImageResource(R.id.iv_company_type, R.drawable.fengongsi3);
                        break;
                    case FJZX:
                        helper.setImageResource(R.id.iv_company_type, R.drawable.fenjianzhongxin3);
                        break;
                    case MDWD:
                        helper.setImageResource(R.id.iv_company_type, R.drawable.moduanwangdian3);
                        break;
                    case WLDD:
                        helper.setImageResource(R.id.iv_company_type, R.drawable.wuliudian3);
                        break;
                    case WLYQ:
                        helper.setImageResource(R.id.iv_company_type, R.drawable.wuliuyuanqu3);
                        break;
                    case YYB:
                        helper.setImageResource(R.id.iv_company_type, R.drawable.yingyebu3);
                        break;
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_all_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        switch (item.getItemId()) {
            // The search action toggles the filter drawer on the END side instead of starting a
            // search; the drawer's confirm button runs the query.
            case R.id.action_search:
                if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                    mDrawerLayout.closeDrawer(Gravity.END);
                } else {
                    mDrawerLayout.openDrawer(Gravity.END);
                }
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    /**
     * These overrides make the pull-to-refresh spinner the activity's loading indicator.
     * hideLoading null-checks the layout before touching it.
     */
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

    /**
     * Relies on mTxError, which initView sets only when the error view exists.
     */
    public void showErrorPage(String error) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(error);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public Object newP() {
        return null;
    }

    @OnClick({R.id.tx_time_start, R.id.tx_time_end, R.id.btn_reset, R.id.btn_confirm, R.id.tx_brands, R.id.tx_superior_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_brands:
                // The current selection is passed in so the picker can show it. The result comes
                // back under request code 200.
                MultiSelectBrandActivity.launch(context, mBrandResultList, 200);
                break;
            case R.id.tx_superior_name:
                Router.newIntent(context)
                        .to(SelectPoliceOfficeActivity.class)
                        .requestCode(100)
                        .launch();
                break;
            case R.id.tx_time_start:
                // The pickers write their dates into the text views themselves; loadData later
                // reads the start and end text as time1 and time2.
                DateTimePickerUtil.datePicker(context, mTxTimeStart);
                break;
            case R.id.tx_time_end:
                DateTimePickerUtil.datePicker(context, mTxTimeEnd);
                break;
            // Reset only clears the filters. The list reloads only when the user presses confirm.
            case R.id.btn_reset:
                resetData();
                break;
            case R.id.btn_confirm:
                // Restart at page 1 so the new filters apply from the top of the list, then close
                // the drawer if it is open.
                page = 1;
                loadData(false);
                if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                    mDrawerLayout.closeDrawer(Gravity.END);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs RESULT_OK, so a cancelled picker leaves the previous office or brand
        // selection as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    mManage = SelectPoliceOfficeActivity.obtainResult(data);
                    txSuperiorName.setText(mManage.getCompName());
                    break;
                case 200:
                    // The picked brands replace the whole previous list, and the label shows their
                    // names comma-joined, for example two brands "A" and "B" show as "A,B".
                    mBrandResultList = MultiSelectBrandActivity.obtainResult(data);
                    //更新选中品牌名称
                    List<String> nameList = new ArrayList<>();
                    for (BrandIndexBean item : mBrandResultList) {
                        nameList.add(item.getName());
                    }
                    txBrands.setText(TextUtils.join(",", nameList));
                    break;
                case 300:   //修改或审核之后跳回来，刷新列表
                    // Reloading from page 1 picks up state changes made on the edit or audit
                    // screen, while keeping the current filters.
                    page = 1;
                    loadData(false);
                    break;
            }

        }
    }
}
