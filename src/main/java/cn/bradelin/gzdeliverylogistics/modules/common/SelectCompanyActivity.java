/*
 * Shows a paged, filterable list of companies and hands the one the user taps back to the calling
 * screen as a CompanyResult under "key_result". The filters sit in a drawer that opens from the
 * end side: a name, two business checkboxes, a date range, one company type, one state, a superior
 * unit picked in SelectPoliceOfficeActivity and brands picked in MultiSelectBrandActivity.
 * loadData reads these widgets and fields each time it builds a request, so a filter change only
 * matters at the next load. The shared page counter drives every load path and is stepped back
 * after a failed or empty load-more. When started with a non-empty "key_type" value, the state
 * filter is hidden and that value is sent as a fixed check state instead.
 */
package cn.bradelin.gzdeliverylogistics.modules.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.base.Constants;
import cn.bradelin.gzdeliverylogistics.modules.common.model.BrandIndexBean;
import cn.bradelin.gzdeliverylogistics.modules.common.model.PoliceOfficeResult;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyListModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyResult;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyState;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.utils.DateTimePickerUtil;
import cn.bradelin.gzdeliverylogistics.utils.TransUtils;
import cn.bradelin.gzdeliverylogistics.utils.ViewUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: Activity 选择公司，包含筛选
 */

public class SelectCompanyActivity extends XActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tx_company_name)
    EditText mTxCompanyName;
    @BindView(R.id.cb_logistics)
    CheckBox mCbLogistics;
    @BindView(R.id.cb_delivery)
    CheckBox mCbDelivery;
    @BindView(R.id.tx_time_start)
    TextView mTxTimeStart;
    @BindView(R.id.tx_time_end)
    TextView mTxTimeEnd;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.btn_reset)
    Button mBtnReset;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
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
    @BindView(R.id.btn_state_waiting)
    Button btnStateWaiting;
    @BindView(R.id.btn_state_done)
    Button btnStateDone;
    @BindView(R.id.btn_state_new)
    Button btnStateNew;
    @BindView(R.id.btn_state_logout)
    Button btnStateLogout;
    @BindView(R.id.btn_state_not_pass)
    Button btnStateNotPass;
    @BindView(R.id.tx_brands)
    TextView txBrands;
    @BindView(R.id.ll_state)
    LinearLayout llState;

    @BindView(R.id.btn_state_wait_deliver)
    Button btnStateWaitDeliver;
    @BindView(R.id.tx_superior_name)
    TextView txSuperiorName;
    /**
     * Message view inside the MultiStateView error layout, looked up once in initView and filled
     * by showErrorPage.
     */
    private TextView mTxError;

    /**
     * Holds every loaded row; created in initView with no data, so nothing shows until the first
     * response arrives.
     */
    private ContentAdapter mAdapter;
    /**
     * One-based page sent with each request. Load-more bumps it before the call, and the error and
     * empty paths step it back. For example, asking for page 3 and failing leaves it at 2, so the
     * next scroll asks for page 3 again.
     */
    private Integer page = 1;
    /**
     * Cleared in resetData; the company type actually sent is read from the selected button by
     * getCompType.
     */
    private String mCompType = "";
    /**
     * Brands chosen in MultiSelectBrandActivity. Their ids become the comma-joined arrs filter,
     * and onActivityResult replaces the whole list.
     */
    private ArrayList<BrandIndexBean> mBrandResultList = new ArrayList<BrandIndexBean>();
    /**
     * Superior unit from SelectPoliceOfficeActivity. While it is null, an empty manager code is
     * sent.
     */
    private PoliceOfficeResult mManage;
    /**
     * Value of the "key_type" extra. A non-empty value hides the state filter and is sent as the
     * check state on every request.
     */
    private String mCheckState;

    /**
     * Starts this screen for a result under requestCode; the caller reads the chosen company with
     * obtainResult.
     */
    public static void launch (Activity activity, int requestCode){
        Router.newIntent(activity).to(SelectCompanyActivity.class).requestCode(requestCode).launch();
    }

    public static void launch (Fragment fragment, int requestCode){
        Router.newIntent(fragment).to(SelectCompanyActivity.class).requestCode(requestCode).launch();
    }

    /**
     * Like the other launchers, but passes type as "key_type", which locks the list to that check
     * state and hides the state buttons.
     */
    public static void launch (Fragment fragment, String type, int requestCode){
        Router.newIntent(fragment).to(SelectCompanyActivity.class)
                .putString("key_type", type).requestCode(requestCode).launch();
    }

    /**
     * Reads the company stored by the item click handler. data must be the Intent delivered with
     * RESULT_OK, because other results carry no "key_result" extra.
     */
    public static CompanyResult obtainResult (Intent data){
        return (CompanyResult) data.getSerializableExtra("key_result");
    }

    @Override
    public int getLayoutId () {
        return R.layout.activity_company_drawer;
    }

    /**
     * Returns null; every request in this class goes out directly from loadData.
     */
    @Override
    public Object newP () {
        return null;
    }


    @Override
    public void initData (Bundle savedInstanceState) {
        // Read before initView runs, because initView uses it to decide whether the state buttons
        // can be picked or are hidden.
        mCheckState = getIntent().getStringExtra("key_type");
        setSupportActionBar(mToolbar);
        // The built-in title is blanked because mToolbarTitle carries the visible title text.
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("选择单位");
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        initView();
        // First load, with page at its initial value of 1 and all filters empty.
        loadData(false);
    }

    private void initView () {
        //初始化列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh goes back to the first page and clears every filter, so it always
            // shows the unfiltered list.
            page = 1;
            resetData();
            loadData(false);
        });
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // Increments before the request so loadData asks for the next page; onError and an
            // empty reply undo this.
            page++;
            loadData(true);
        }, mRecyclerView);
        //条目点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem can return null for a position outside the data, so only a real row finishes
            // the screen with a result.
            CompanyResult result = mAdapter.getItem(position);
            if(result != null){
                Intent intent = new Intent();
                intent.putExtra("key_result", result);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        ///////////////////////////////////////////////////////////////////////////
        // 错误界面
        ///////////////////////////////////////////////////////////////////////////
        View errorView = mMultiStateView.getView(1);
        // getView(1) is the same state index that showErrorPage switches to, so this is the error
        // layout.
        mTxError = (TextView) errorView.findViewById(R.id.tv_msg_error);
        // Retry behaves like pull-to-refresh: it starts from page 1 with all filters cleared.
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener(view -> {
            mMultiStateView.setViewState(3);
            page = 1;
            resetData();
            loadData(false);
        });

        //类型选择Button初始化
        ViewUtil.setSelectedViewListener(btnTypeZgs, btnTypeFgs, btnTypeYyb, btnTypeFjzx,
                btnTypeCcjd, btnTypeMdwd, btnTypeWldd, btnTypeWlyq);
        // With no fixed check state, the state buttons can be selected like the type buttons.
        // Otherwise they are made unclickable and their row is hidden, so getState has nothing to
        // pick.
        if(TextUtils.isEmpty(mCheckState)){
            //可以筛选状态
            ViewUtil.setSelectedViewListener(btnStateDone, btnStateLogout, btnStateNew, btnStateNotPass, btnStateWaiting, btnStateWaitDeliver);
        }else {
            //不可筛选状态
            ViewUtil.setViewClickableFalse(btnStateDone, btnStateLogout, btnStateNew, btnStateNotPass, btnStateWaiting, btnStateWaitDeliver);
            //隐藏状态选择
            llState.setVisibility(View.GONE);
        }
    }

    /**
     * 清除筛选数据
     */
    private void resetData () {
        // Clears only the filter inputs and selections; the list itself is reloaded by whoever
        // calls this (refresh and retry do, the reset button does not).
        mCbDelivery.setChecked(false);
        mCbLogistics.setChecked(false);
        mTxCompanyName.setText("");
        mTxTimeStart.setText("");
        mTxTimeEnd.setText("");
        mCompType = "";
        ViewUtil.setViewNotSelected(btnTypeZgs, btnTypeFgs, btnTypeYyb, btnTypeFjzx,
                btnTypeCcjd, btnTypeMdwd, btnTypeWldd, btnTypeWlyq);
        ViewUtil.setViewNotSelected(btnStateDone, btnStateLogout, btnStateNew, btnStateNotPass, btnStateWaiting, btnStateWaitDeliver);
        mManage = null;
        // Cleared in place, so a list set by onActivityResult is emptied too.
        mBrandResultList.clear();
        txSuperiorName.setText("");
        txBrands.setText("");
    }

    /**
     * 加载数据
     * @param isLoadMore 是否加载更多
     */
    private void loadData (final boolean isLoadMore) {
        // Page number and the fixed page size of 20 are passed as strings.
        CompanyListModel model = new CompanyListModel(page + "", "20");
        model.setZt_lx(getCompType());
        model.setDwName(mTxCompanyName.getText().toString());
        // A checked box sends "1"; an unchecked one sends an empty string, meaning no filter on
        // that field.
        model.setIs_jd(mCbDelivery.isChecked() ? "1" : "");
        model.setIs_wl(mCbLogistics.isChecked() ? "1" : "");
        // Dates are sent as the text the picker wrote into the views, or empty when unset.
        model.setTime1(mTxTimeStart.getText().toString());
        model.setTime2(mTxTimeEnd.getText().toString());
        model.setState(getState());
        //隶属公司
        model.setManagerCode(mManage == null ? "" : mManage.getCompCode());
        //品牌
        List<Object> arrs = new ArrayList<Object>();
        // Brand ids are joined with commas; with ids 5 and 9 the filter is "5,9". With no brands,
        // arrs is not set at all.
        if(mBrandResultList != null && mBrandResultList.size() > 0){
            for(BrandIndexBean bean : mBrandResultList){
                arrs.add(bean.getId());
            }
            if(arrs.size() > 0){
                model.setArrs(TextUtils.join(",", arrs));
            }
        }
        // Only sent when the screen was started with a "key_type" value.
        if(!TextUtils.isEmpty(mCheckState)){
            model.setAqjcState(mCheckState);
        }
        Api.getInstance().getCbswService().companyList(model)
                .compose(RxKit.getLoadMoreScheduler(this, isLoadMore))
                .subscribe(new MySubscriber<ReturnModel<List<CompanyResult>>>(false) {

                    @Override
                    public void onError (Throwable e) {
                        super.onError(e);
                        // A failed load-more keeps the rows already shown and steps page back. A
                        // failed first load replaces the list with the error page.
                        if (isLoadMore) {
                            page--;
                            mAdapter.loadMoreFail();
                        } else {
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext (ReturnModel<List<CompanyResult>> response) {
                        // Code 1 means success. Any other code shows the error page with the
                        // server message, even during load-more.
                        if (response.getCode() == 1) {
                            if (!isLoadMore) {
                                // On a first load, an empty or null list shows the empty page
                                // instead of the list.
                                if (response.getData() == null || response.getData().size() == 0) {
                                    showEmptyPage();
                                } else {
                                    showContent();
                                    mAdapter.setNewData(response.getData());
                                    // Turns off load-more when the first page does not fill the
                                    // screen, so a short result does not trigger a second request.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                showContent();
                                // An empty later page means the end: page is stepped back and
                                // load-more is marked finished.
                                if (response.getData() == null || response.getData().size() <= 0) {
                                    page--;
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.addData(response.getData());
                                    mAdapter.loadMoreComplete();
                                }
                            }

                        } else {
                            showErrorPage(response.getInfo());
                        }
                    }
                });
    }

    /**
     * 筛选状态
     */
    private String getState(){
        // Maps the selected state button to its CompanyState type as a string. With no selection
        // the filter is empty.
        View view = ViewUtil.getSelectedView(btnStateDone, btnStateLogout, btnStateNew, btnStateNotPass, btnStateWaiting, btnStateWaitDeliver);
        if(view == null){
            return "";
        }else if(view == btnStateDone){
            return "" + CompanyState.已审核.getType();
        }else if(view == btnStateLogout){
            return "" + CompanyState.已注销.getType();
        }else if(view == btnStateNew){
            return "" + CompanyState.新注册.getType();
        }else if(view == btnStateNotPass){
            return "" + CompanyState.审核不通过.getType();
        }else if(view == btnStateWaiting){
            return "" + CompanyState.待审核.getType();
        }else if(view == btnStateWaitDeliver){
            return "" + CompanyState.待递交审核.getType();
        }
        return "";
    }

    private String getCompType(){
        // Maps the selected type button to its Constants.CompType value as a string. With no
        // selection the type filter is empty.
        View view = ViewUtil.getSelectedView(btnTypeZgs, btnTypeFgs, btnTypeYyb, btnTypeFjzx,
                btnTypeCcjd, btnTypeMdwd, btnTypeWldd, btnTypeWlyq);
        if(view == null){
            return "";
        }else if(view == btnTypeZgs){
            return "" + Constants.CompType.ZGS.getType();
        }else if(view == btnTypeFgs){
            return "" + Constants.CompType.FGS.getType();
        }else if(view == btnTypeYyb){
            return "" + Constants.CompType.YYB.getType();
        }else if(view == btnTypeFjzx){
            return "" + Constants.CompType.FJZX.getType();
        }else if(view == btnTypeCcjd){
            return "" + Constants.CompType.CCJD.getType();
        }else if(view == btnTypeMdwd){
            return "" + Constants.CompType.MDWD.getType();
        }else if(view == btnTypeWldd){
            return "" + Constants.CompType.WLDD.getType();
        }else if(view == btnTypeWlyq){
            return "" + Constants.CompType.WLYQ.getType();
        }
        return "";
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        getMenuInflater().inflate(R.menu.menu_all_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        boolean b = false;
        switch (item.getItemId()) {
            // The search action toggles the filter drawer on the end side instead of searching
            // directly.
            case R.id.action_search:
                if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                    mDrawerLayout.closeDrawer(Gravity.END);
                } else {
                    mDrawerLayout.openDrawer(Gravity.END);
                }
                b = true;
                break;
            default:
                b = super.onOptionsItemSelected(item);
        }
        return b;
    }

    @Override
    public void showLoading(){
        // Load progress is shown with the swipe spinner rather than a dialog.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading(){
        // Checks the view for null so a late call after the views are gone does nothing.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /********************************************************************************
     * 显示加载时不同View
     ********************************************************************************/

    public void showContent(){
        // Indexes 0, 1 and 2 are the content, error and empty states, matching the three methods
        // here.
        mMultiStateView.setViewState(0);
    }

    /**
     * Switches the state first, then writes the message into the view found in initView.
     */
    public void showErrorPage(String info){
        mMultiStateView.setViewState(1);
        mTxError.setText(info);
    }

    public void showEmptyPage(){
        mMultiStateView.setViewState(2);
    }

    @OnClick({R.id.tx_time_start, R.id.tx_time_end, R.id.btn_confirm, R.id.btn_reset, R.id.tx_brands, R.id.tx_superior_name})
    public void onViewClicked (View view) {
        switch (view.getId()) {
            case R.id.tx_time_start:
                DateTimePickerUtil.datePicker(context, mTxTimeStart);
                break;
            case R.id.tx_time_end:
                DateTimePickerUtil.datePicker(context, mTxTimeEnd);
                break;
            case R.id.btn_confirm:
                // Confirm keeps the current filters, unlike refresh, and reloads from page 1
                // before closing the drawer.
                page = 1;
                loadData(false);
                if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                    mDrawerLayout.closeDrawer(Gravity.END);
                }
                break;
            case R.id.btn_reset:
                // Only clears the inputs; the list keeps its rows until confirm, refresh or retry
                // reloads.
                resetData();
                break;
            case R.id.tx_brands:
                // Passes the current selection so the brand screen can open with it; its result
                // comes back under code 200.
                MultiSelectBrandActivity.launch(context, mBrandResultList, 200);
                break;
            case R.id.tx_superior_name:
                // The chosen superior unit comes back under code 100 and is handled in
                // onActivityResult.
                Router.newIntent(context).to(SelectPoliceOfficeActivity.class).requestCode(100)
                        .launch();
                break;
        }
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave the current filter values unchanged.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 100:
                    //隶属单位
                    mManage = SelectPoliceOfficeActivity.obtainResult(data);
                    txSuperiorName.setText(mManage.getCompName());
                    break;
                case 200:
                    //品牌
                    mBrandResultList = MultiSelectBrandActivity.obtainResult(data);
                    //设置显示
                    List<String> names = new ArrayList<String>();
                    for(BrandIndexBean bean : mBrandResultList){
                        names.add(bean.getName());
                    }
                    txBrands.setText(TextUtils.join(",", names));
                    break;
            }
        }
    }

    /**
     * Binds each CompanyResult to item_company_info: a type icon, texts with null values replaced
     * by TransUtils, a business label and a coloured state badge.
     */
    private class ContentAdapter extends BaseQuickAdapter<CompanyResult, BaseViewHolder>{

        public ContentAdapter (@Nullable List<CompanyResult> data) {
            super(R.layout.item_company_info, data);
        }

        @Override
        protected void convert (BaseViewHolder helper, CompanyResult item) {
            setCompanyImg(helper, item);
            //公司名
            helper.setText(R.id.tv_company_name, TransUtils.getNotnullResult(item.getDwName()));
            //部门名
            helper.setText(R.id.tx_office, TransUtils.getNotnullResult(item.getManagerName()));
            //负责人
            helper.setText(R.id.tx_manager, TransUtils.getNotnullResult(item.getFzrXingming()) + " / "
                    + TransUtils.getNotnullResult(item.getFzrShoujihao()));
            //注册时间
            helper.setText(R.id.tx_time, TransUtils.getNotnullResult(item.getReqDate()));
            //业务类型
            String busiType;
            // Each step can override the one before. isJd alone gives "寄递", isWl alone gives "物流",
            // both give "寄递物流", and neither gives an empty label.
            busiType = 1 == item.getIsJd() ? "寄递" : "";
            busiType = 1 == item.getIsWl() ? "物流" : busiType;
            busiType = (1 == item.getIsJd() && 1 == item.getIsWl()) ? "寄递物流" : busiType;
            helper.setText(R.id.tx_business_type, busiType);
            //审核状态
            CompanyState state = CompanyState.getEnum(item.getState());
            if(state != null){
                int bg;
                switch (state){
                    case 已注销:
                        bg = R.drawable.bg_text_grey;
                        break;
                    case 新注册:
                        bg = R.drawable.bg_text_blue;
                        break;
                    case 待审核:
                        bg = R.drawable.bg_text_orange;
                        break;
                    case 已审核:
                        bg = R.drawable.bg_text_green;
                        break;
                    case 待递交审核:
                        // Both waiting states share the orange background.
                        bg = R.drawable.bg_text_orange;
                        break;
                    case 审核不通过:
                        bg = R.drawable.bg_text_red;
                        break;
                    default:
                        bg = R.drawable.bg_text_grey;
                }
                // The badge text is the enum constant name itself.
                helper.setText(R.id.tx_state, state.name()).setBackgroundRes(R.id.tx_state, bg);
            }
        }

        private void setCompanyImg (BaseViewHolder helper, CompanyResult item) {
            // An unknown type returns null here, and then no icon is set for the row.
            Constants.CompType compType = Constants.CompType.getCompType(item.getZtLx());
            if (compType != null) {
                switch (compType) {
                    case ZGS:
                        helper.setImageResource(R.id.iv_company_type, R.drawable.zonggongsi3);
                        break;
                    case FGS:
                        helper.setImageResource(R.id.iv_company_type, R.drawable.fengongsi3);
                        break;
                    case YYB:
                        helper.setImageResource(R.id.iv_company_type, R.drawable.yingyebu3);
                        break;
                    case FJZX:
                        helper.setImageResource(R.id.iv_company_type, R.drawable.fenjianzhongxin3);
                        break;
                    case CCJD:
                        helper.setImageResource(R.id.iv_company_type, R.drawable.cangchu3);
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
                }
            }
        }
    }
}
