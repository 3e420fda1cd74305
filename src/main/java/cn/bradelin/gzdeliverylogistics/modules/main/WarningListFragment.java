/*
 * Shows a paged list of warnings with a filter drawer, and lets the user open a warning's details
 * or move it through disposal. Filter widgets in the drawer are read by loadData only on
 * first-page loads, which snapshot them into mFilters; load-more pages reuse that snapshot with
 * the next page number. Tapping a row opens a choice dialog based on the warning's state: state 0
 * can start disposal, state 2 can finish it through a form, and state 1 goes straight to details.
 * After each successful operation, pull-to-refresh or error retry, the code sets page back to 1,
 * clears every filter and reloads the first page. The fields page, mCompType and mFilters are
 * shared between widget listeners and network callbacks.
 */
package cn.bradelin.gzdeliverylogistics.modules.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.warning.WarningDetailActivity;
import cn.bradelin.gzdeliverylogistics.modules.warning.model.WarningDisposeModel;
import cn.bradelin.gzdeliverylogistics.modules.warning.model.WarningListModel;
import cn.bradelin.gzdeliverylogistics.modules.warning.model.WarningResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.utils.DateTimePickerUtil;
import cn.bradelin.gzdeliverylogistics.utils.DateUtil;
import cn.bradelin.gzdeliverylogistics.utils.TransUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.List;

/**
 * Acts as its own view layer: newP returns no presenter, so every request is built and subscribed
 * here and results go directly to the adapter and the MultiStateView.
 */
public class WarningListFragment extends XLazyFragment {


    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rg_state1)
    RadioGroup mRgState1;
    @BindView(R.id.rg_state2)
    RadioGroup mRgState2;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.btn_reset)
    Button mBtnReset;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.cb_delivery)
    CheckBox mCbDelivery;
    @BindView(R.id.cb_logistics)
    CheckBox mCbLogistics;
    @BindView(R.id.rb_state1)
    RadioButton mRbState1;
    @BindView(R.id.rb_state2)
    RadioButton mRbState2;
    @BindView(R.id.rb_state3)
    RadioButton mRbState3;
    @BindView(R.id.rb_type1)
    RadioButton mRbType1;
    @BindView(R.id.rb_type2)
    RadioButton mRbType2;
    @BindView(R.id.rb_type3)
    RadioButton mRbType3;
    @BindView(R.id.rb_type4)
    RadioButton mRbType4;
    @BindView(R.id.rb_type5)
    RadioButton mRbType5;
    @BindView(R.id.rb_type6)
    RadioButton mRbType6;
    @BindView(R.id.rb_type7)
    RadioButton mRbType7;
    @BindView(R.id.rb_type8)
    RadioButton mRbType8;
    @BindView(R.id.rg_company_type1)
    RadioGroup mRgCompanyType1;
    @BindView(R.id.rg_company_type2)
    RadioGroup mRgCompanyType2;
    @BindView(R.id.rg_company_type3)
    RadioGroup mRgCompanyType3;
    @BindView(R.id.rg_company_type4)
    RadioGroup mRgCompanyType4;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tx_time_start)
    TextView mTxTimeStart;
    @BindView(R.id.tx_time_end)
    TextView mTxTimeEnd;
    @BindView(R.id.tx_company_name)
    EditText mTxCompanyName;

    /**
     * Row adapter for the list; it is created in initView, so nothing may touch it before initData
     * has run.
     */
    private ContentAdapter mAdapter;

    /**
     * Message text inside the MultiStateView error layout; it is looked up in initView and written
     * by showErrorPage.
     */
    private TextView mTxError;
    /**
     * One-based page number sent with each request. It is incremented before a load-more request
     * and decremented again if that page fails or comes back empty. For example, if loading page 3
     * fails, page returns to 2, so the next load-more asks for page 3 again.
     */
    private Integer page = 1;
    /**
     * Code of the selected company type. It starts as null and is set by the company-type radio
     * listeners. resetData sets it to an empty string, so a load before any selection sends null
     * and a load after a reset sends "".
     */
    private String mCompType;
    /**
     * Filters sent with the last first-page load. Load-more pages reuse them so every page of the
     * list comes from the same query.
     */
    private String[] mFilters;


    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static WarningListFragment newInstance() {
        return new WarningListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_warning_drawer;
    }

    /**
     * Called with the bound views. The toolbar becomes the action bar with an empty title, and
     * setHasOptionsMenu makes the fragment receive onCreateOptionsMenu and onOptionsItemSelected.
     * initView must run before loadData, because the load callbacks use mAdapter and mTxError,
     * which initView creates.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ((AppCompatActivity) context).setSupportActionBar(mToolbar);
        ((AppCompatActivity) context).getSupportActionBar().setTitle("");
        setHasOptionsMenu(true);
        //初始化为菜单按钮
        mToolbar.inflateMenu(R.menu.menu_all_search);
        mToolbarTitle.setText("预警信息管理");
        // Removes the navigation button, so the toolbar shows only the custom title and the search
        // menu.
        mToolbar.setNavigationIcon(null);
        initView();
        loadData(false);
    }

    /**
     * Wires the list, the error retry button and the radio groups. Both the state choice and the
     * company-type choice are spread over several RadioGroups, so the listeners here make each set
     * behave as a single group.
     */
    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // Pull-to-refresh also clears the drawer filters, so a refresh always reloads the
        // unfiltered first page.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            resetData();
            loadData(false);
        });

        // The page number moves ahead before the request. loadData(true) keeps the filters of the
        // last first-page load.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadData(true);
        }, mRecyclerView);

        // The position comes from the adapter, so the tapped row's WarningResult decides which
        // dialog showOperate opens.
        mAdapter.setOnItemClickListener((adapter, clickedView, i) -> showOperate(mAdapter.getItem(i)));
        // The error layout holds both the message text and a retry button. Retry shows the loading
        // state at once, then clears filters and reloads page 1, as a refresh does.
        final View emptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = emptyView.findViewById(R.id.tv_msg_error);
        emptyView.findViewById(R.id.error_btn_retry).setOnClickListener(view -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            page = 1;
            resetData();
            loadData(false);
        });

        // The three state buttons sit in two groups. Checking rb_state1 or rb_state2 clears group
        // 2, and checking rb_state3 clears group 1, so at most one state is checked. clearCheck
        // reports a checked id of -1, which matches no case here, so clearing one group does not
        // start a chain of clears.
        mRgState1.setOnCheckedChangeListener((radioGroup, checkId) -> {
            switch (checkId) {
                case R.id.rb_state1:
                    if (mRbState1.isChecked()) {
                        mRgState2.clearCheck();
                    }
                    break;
                case R.id.rb_state2:
                    if (mRbState2.isChecked()) {
                        mRgState2.clearCheck();
                    }
                    break;
            }
        });
        mRgState2.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_state3:
                    if (mRbState3.isChecked()) {
                        mRgState1.clearCheck();
                    }
                    break;
            }
        });
        // Eight company-type buttons span four groups. Checking a button stores its code in
        // mCompType and clears the other three groups. The isChecked guard skips any callback
        // where the button is no longer checked. Clearing a group does not reset mCompType; only
        // resetData does.
        mRgCompanyType1.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_type1:
                    if (mRbType1.isChecked()) {
                        mCompType = "10";
                        mRgCompanyType2.clearCheck();
                        mRgCompanyType3.clearCheck();
                        mRgCompanyType4.clearCheck();
                    }
                    break;
                case R.id.rb_type2:
                    if (mRbType2.isChecked()) {
                        mCompType = "20";
                        mRgCompanyType2.clearCheck();
                        mRgCompanyType3.clearCheck();
                        mRgCompanyType4.clearCheck();
                    }
                    break;

            }
        });
        mRgCompanyType2.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_type3:
                    if (mRbType3.isChecked()) {
                        mCompType = "30";
                        mRgCompanyType1.clearCheck();
                        mRgCompanyType3.clearCheck();
                        mRgCompanyType4.clearCheck();
                    }
                    break;
                case R.id.rb_type4:
                    if (mRbType4.isChecked()) {
                        mCompType = "31";
                        mRgCompanyType1.clearCheck();
                        mRgCompanyType3.clearCheck();
                        mRgCompanyType4.clearCheck();
                    }
                    break;
            }
        });
        mRgCompanyType3.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_type5:
                    if (mRbType5.isChecked()) {
                        mCompType = "32";
                        mRgCompanyType1.clearCheck();
                        mRgCompanyType2.clearCheck();
                        mRgCompanyType4.clearCheck();
                    }
                    break;
                case R.id.rb_type6:
                    if (mRbType6.isChecked()) {
                        mCompType = "40";
                        mRgCompanyType1.clearCheck();
                        mRgCompanyType2.clearCheck();
                        mRgCompanyType4.clearCheck();
                    }
                    break;
            }
        });
        mRgCompanyType4.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_type7:
                    if (mRbType7.isChecked()) {
                        mCompType = "15";
                        mRgCompanyType1.clearCheck();
                        mRgCompanyType2.clearCheck();
                        mRgCompanyType3.clearCheck();
                    }
                    break;
                case R.id.rb_type8:
                    if (mRbType8.isChecked()) {
                        mCompType = "45";
                        mRgCompanyType1.clearCheck();
                        mRgCompanyType2.clearCheck();
                        mRgCompanyType3.clearCheck();
                    }
                    break;
            }
        });

    }

    /**
     * States with no branch here get no response to a tap.
     */
    private void showOperate(final WarningResult result) {
        if (result.getState() == 0) {
            String[] ss = {"详情", "开始处置"};
            new MaterialDialog.Builder(context)
                    .items(ss)
                    .itemsCallbackSingleChoice(-1, (dialog, view, which, text) -> {
                        switch (which) {
                            case 0:
                                // Index 0 is the details entry in both dialogs; it opens the
                                // detail screen by warning id.
                                WarningDetailActivity.launch(context, result.getId());
                                break;
                            case 1:
                                // Starting disposal sends the operation code "2" for this warning.
                                // On success the list is fully reset and reloaded, so the row then
                                // shows its new state.
                                Api.getInstance().getCbswService()
                                        .warningOperate(result.getId(), new WarningDisposeModel("2"))
                                        .compose(RxKit.getLoadScheduler(this))
                                        .subscribe(new MySubscriber<ReturnModel<String>>() {
                                            @Override
                                            public void success(ReturnModel<String> stringReturnModel) {
                                                getvDelegate().showSuccess("处置开始成功");
                                                page = 1;
                                                resetData();
                                                loadData(false);
                                            }
                                        });
                                break;
                        }
                        return false;
                    })
                    .show();
        } else if (result.getState() == 2) {
            String[] ss = {"详情", "结束处置"};
            new MaterialDialog.Builder(context)
                    .items(ss)
                    .itemsCallbackSingleChoice(-1, (dialog, view, which, text) -> {
                        switch (which) {
                            case 0:
                                WarningDetailActivity.launch(context, result.getId());
                                break;
                            case 1:
                                // Finishing disposal needs a result text, so it goes through the
                                // form in dispose rather than a direct request.
                                dispose(result);
                                break;
                        }
                        return false;
                    })
                    .show();
        } else if (result.getState() == 1) {
            WarningDetailActivity.launch(context, result.getId());
        }
    }


    /**
     * Builds the finish-disposal form. The time field is prefilled with the current time in
     * yyyyMMdd HH:mm:ss format.
     */
    private void dispose(final WarningResult result) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_warning, null);
        EditText mEditText = view.findViewById(R.id.tx_result);
        TextView mTxTime = view.findViewById(R.id.tx_time);
        mTxTime.setText(DateUtil.getCurrentTime("yyyyMMdd HH:mm:ss"));
        new MaterialDialog.Builder(context)
                .customView(view, false)
                .positiveText("提交")
                .onPositive((dialog, which) -> {
                    // Both the result text and the time must be non-empty before anything is sent.
                    // Otherwise an error message is shown and no request is made.
                    if (!TextUtils.isEmpty(mEditText.getText()) && !TextUtils.isEmpty(mTxTime.getText())) {
                        // Operation code "1" carries the end date and result text read from the
                        // form when the user submits.
                        WarningDisposeModel m = new WarningDisposeModel("1");
                        m.setCzEndDate(mTxTime.getText().toString());
                        m.setCzResult(mEditText.getText().toString());
                        Api.getInstance().getCbswService()
                                .warningOperate(result.getId(), m)
                                .compose(RxKit.getLoadScheduler(this))
                                .subscribe(new MySubscriber<ReturnModel<String>>() {
                                    @Override
                                    public void success(ReturnModel<String> stringReturnModel) {
                                        getvDelegate().showSuccess("处置完成");
                                        page = 1;
                                        resetData();
                                        loadData(false);
                                    }
                                });
                    } else {
                        getvDelegate().showError("处置结果不能为空");
                    }
                }).show();
    }

    /**
     * Clears only the drawer widgets and mCompType; page and mFilters are left unchanged. The list
     * shown therefore stays the same until loadData(false) takes a new snapshot, which is why the
     * reset button alone does not reload.
     */
    private void resetData() {
        mCbDelivery.setChecked(false);
        mCbLogistics.setChecked(false);
        mTxCompanyName.setText("");
        mRgState1.clearCheck();
        mRgState2.clearCheck();
        mTxTimeStart.setText("");
        mTxTimeEnd.setText("");
        mRgCompanyType1.clearCheck();
        mRgCompanyType2.clearCheck();
        mRgCompanyType3.clearCheck();
        mRgCompanyType4.clearCheck();
        mCompType = "";
    }


    /**
     * Requests one page of 20 warnings. A first-page load (isLoadMore false) reads the drawer into
     * mFilters. A load-more reuses mFilters, so changing the drawer without confirming has no
     * effect on later pages.
     */
    private void loadData(final boolean isLoadMore) {
        WarningListModel m = new WarningListModel(page + "", "20");
        if (!isLoadMore) {
            String state = "";
            // The three checks run in order, so if more than one state were checked the last one
            // would win. The radio listeners keep it to one. For example, checking rb_state3 sends
            // state "1".
            if (mRbState1.isChecked()) {
                state = "0";
            }
            if (mRbState2.isChecked()) {
                state = "2";
            }
            if (mRbState3.isChecked()) {
                state = "1";
            }
            // Snapshot order, used by the setters below: company type, company name, delivery
            // flag, logistics flag, start time, end time, state. Each unchecked box becomes an
            // empty string rather than "0".
            mFilters = new String[]{mCompType, mTxCompanyName.getText().toString(),
                    mCbDelivery.isChecked() ? "1" : "", mCbLogistics.isChecked() ? "1" : "",
                    mTxTimeStart.getText().toString(), mTxTimeEnd.getText().toString(), state};
        }
        m.setZtLx(mFilters[0]);
        m.setRetName(mFilters[1]);
        m.setIsJd(mFilters[2]);
        m.setIsWl(mFilters[3]);
        m.setTime1(mFilters[4]);
        m.setTime2(mFilters[5]);
        m.setState(mFilters[6]);
        Api.getInstance().getCbswService()
                .warningList(m)
                .compose(RxKit.<ReturnModel<List<WarningResult>>>getLoadMoreScheduler(this, isLoadMore))
                .subscribe(new MySubscriber<ReturnModel<List<WarningResult>>>(false) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (isLoadMore) {
                            page--;
                            mAdapter.loadMoreFail();
                        } else {
                            showErrorPage(ErrorKit.getErrorMessage(throwable));
                        }
                    }

                    @Override
                    public void onNext(ReturnModel<List<WarningResult>> mReturnModel) {
                        // Only code 1 counts as success. Any other code shows the error page with
                        // the server's info, including during a load-more.
                        if (mReturnModel.getCode() == 1) {
                            if (!isLoadMore) {//刷新
                                // An empty first page shows the empty state without calling
                                // setNewData, so the adapter keeps its old rows behind that state.
                                if (mReturnModel.getData() == null || mReturnModel.getData().size() == 0) {
                                    showEmptyPage();
                                } else {
                                    showContent();
                                    mAdapter.setNewData(mReturnModel.getData());
                                    // Stops the load-more footer from firing when the first page
                                    // does not fill the screen.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                showContent();
                                // An empty load-more page means the end of the list: page is
                                // rolled back and the footer shows that there is nothing more to
                                // load.
                                if (mReturnModel.getData() == null || mReturnModel.getData().size() <= 0) {
                                    page--;
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.addData(mReturnModel.getData());
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        } else {
                            showErrorPage(mReturnModel.getInfo());
                        }
                    }

                });

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_all_search, menu);
    }


    /**
     * The search item toggles the filter drawer on the right edge. Other items fall through to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_search:
                if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                    mDrawerLayout.closeDrawer(Gravity.END);
                } else {
                    mDrawerLayout.openDrawer(Gravity.END);
                }
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * The refresh spinner is used as the loading indicator for both the list loads and the
     * operation requests.
     */
    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Checks for null before touching the refresh layout, so it works even if the view is not
        // bound.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * Depends on mTxError, which initView sets, so it must not be called before initData.
     */
    public void showErrorPage(String message) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(message);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public Object newP() {
        return null;
    }


    /**
     * Confirm goes back to page 1 and reloads with the drawer's current values, then closes the
     * drawer if it is open. Reset only clears the widgets. Each time field opens a date picker
     * that writes its result into that field.
     */
    @OnClick({R.id.btn_confirm, R.id.btn_reset, R.id.tx_time_start, R.id.tx_time_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                page = 1;
                loadData(false);
                if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                    mDrawerLayout.closeDrawer(Gravity.END);
                }
                break;
            case R.id.btn_reset:
                resetData();
                break;
            case R.id.tx_time_start:
                DateTimePickerUtil.datePicker(context, mTxTimeStart);
                break;
            case R.id.tx_time_end:
                DateTimePickerUtil.datePicker(context, mTxTimeEnd);
                break;
        }
    }

    /**
     * Renders one warning per row from the item_warning layout.
     */
    private class ContentAdapter extends BaseQuickAdapter<WarningResult, BaseViewHolder> {

        public ContentAdapter(@Nullable List<WarningResult> data) {
            super(R.layout.item_warning, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WarningResult item) {
            // The state icon follows the codes noted here: 0 pending, 1 done, 2 in progress. Any
            // other state leaves the icon as it is.
            switch (item.getState()) {
                case 0://待处置
                    helper.setImageResource(R.id.iv_state, R.drawable.tezhong);
                    break;
                case 1://处置完成
                    helper.setImageResource(R.id.iv_state, R.drawable.yiban);
                    break;
                case 2://处置中
                    helper.setImageResource(R.id.iv_state, R.drawable.zhongyao);
                    break;
            }
            helper.setText(R.id.tx_content, TransUtils.getNotnullResult(item.getContent()))
                    .setText(R.id.tx_time, TransUtils.getNotnullResult(item.getReqDate()));
        }
    }
}
