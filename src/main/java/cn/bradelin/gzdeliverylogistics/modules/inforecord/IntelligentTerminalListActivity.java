/*
 * Shows a paged list of terminal records from the backend, with a right-hand drawer of filters
 * (two check boxes, three text fields and a start and end date) that feed each request. loadData
 * builds one request from the current filter views and the shared page counter, then either
 * replaces the list or appends to it. Refresh, retry, filter confirm and a successful bind or
 * unbind all set page back to 1 and reload. Tapping a row's more icon stores that row in mItem,
 * which the action sheet, the scan result handler, bind and unbind all read later. The scanner is
 * started with request code 201, and its result comes back through onActivityResult.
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
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.QrCodeBindModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.StaffListModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.TerminalListResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.permission.PermissionUtils;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.utils.DateTimePickerUtil;
import cn.bradelin.gzdeliverylogistics.utils.TransUtils;
import cn.bradelin.gzdeliverylogistics.zxing.CaptureActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * 智能快件柜列表页面
 */
public class IntelligentTerminalListActivity extends XActivity {

    @BindView(R.id.tx_time_start)
    TextView mTxTimeStart;
    @BindView(R.id.tx_time_end)
    TextView mTxTimeEnd;
    @BindView(R.id.btn_reset)
    Button mBtnReset;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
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
    @BindView(R.id.cb_delivery)
    CheckBox mCbDelivery;
    @BindView(R.id.cb_logistics)
    CheckBox mCbLogistics;
    @BindView(R.id.tx_company_name)
    EditText mTxCompanyName;
    @BindView(R.id.tx_terminal_name)
    EditText mTxTerminalName;
    @BindView(R.id.tx_safety_leader)
    EditText mTxSafetyLeader;

    private TextView mTxError;//错误信息
    private ContentAdapter mAdapter;//内容适配器
    /**
     * One-based number of the last page asked for. Load-more increments it before the request and
     * rolls it back when that page fails or comes back empty, so the next attempt asks for the
     * same page again.
     */
    private Integer page = 1;
    /**
     * Row whose more icon was tapped last. showOperate, bind, unbind and the scan result all act
     * on it, so it must be set before the action sheet opens.
     */
    private TerminalListResult mItem;//当前列表项

    /**
     * Starts this screen with no extras.
     */
    public static void launch(Activity from) {
        Router.newIntent(from).to(IntelligentTerminalListActivity.class).launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_drawer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The custom title view stands in for the action bar title, which is blanked. The first
        // load runs at once in refresh mode, so the spinner shows.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("智能快件箱信息管理");
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());

        initView();
        loadData(false);
    }

    //初始化控件
    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows; the first successful loadData(false) fills it through
        // setNewData.
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        //刷新
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh clears every filter before reloading, so a refresh always returns
            // the unfiltered first page.
            page = 1;
            resetData();
            loadData(false);
        });

        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // Page is bumped before loading; loadData's error and empty branches undo this.
            page++;
            loadData(true);
        }, mRecyclerView);

        //item点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TerminalListResult item = mAdapter.getItem(position);
            // Opens the detail screen for the tapped row by its kdg_id, with an empty second
            // argument.
            IntelligentTerminalDetailActivity.launch(context, item.getKdg_id(), "");
        });

        //item内部控件点击
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Remembered for the action sheet and for any later scan or unbind callback.
            mItem = mAdapter.getItem(position);

            if (view.getId() == R.id.iv_more) {
                showOperate();
            }
        });

        //重试按钮
        View errorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        // The error text view is looked up once here so that showErrorPage can set the message
        // later.
        mTxError = (TextView) errorView.findViewById(R.id.tv_msg_error);
        errorView.findViewById(R.id.error_btn_retry)
                .setOnClickListener(v -> {
                    // Retry shows the loading state, then does the same as a pull-to-refresh.
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    page = 1;
                    resetData();
                    loadData(false);
                });
    }

    //重置条件
    private void resetData() {
        // Clears only the filter views. It neither reloads nor touches page, so callers pair it
        // with loadData where needed.
        mCbDelivery.setChecked(false);
        mCbLogistics.setChecked(false);
        mTxCompanyName.setText("");
        mTxTerminalName.setText("");
        mTxSafetyLeader.setText("");
        mTxTimeStart.setText("");
        mTxTimeEnd.setText("");
    }

    //加载数据
    private void loadData(boolean isLoadMore) {
        //json模板
        StaffListModel listModel = new StaffListModel("" + page, "20");
        // Each request sends the current page as text with a fixed page size of 20 (after a
        // refresh, the third load-more asks for page 4), plus every filter as read from the views
        // at this moment. An unchecked box sends an empty string, not "0".
        listModel.setDw_name(mTxCompanyName.getText().toString());
        listModel.setIs_jd(mCbDelivery.isChecked() ? "1" : "");
        listModel.setIs_wl(mCbLogistics.isChecked() ? "1" : "");
        listModel.setTime1(mTxTimeStart.getText().toString());
        listModel.setTime2(mTxTimeEnd.getText().toString());
        listModel.setKdg_name(mTxTerminalName.getText().toString());
        listModel.setFzr_xingming(mTxSafetyLeader.getText().toString());

        // The first subscribeOn puts the network call on the io scheduler. The later
        // subscribeOn(mainThread) makes doOnSubscribe run on the main thread, so it may touch the
        // refresh view. Results are observed on the main thread, and the subscription is tied to
        // the activity lifecycle.
        Api.getInstance().getCbswService().terminalList(listModel)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    //非加载更多时显示下拉刷新状态
                    if (!isLoadMore) {
                        mSwipeRefreshLayout.setRefreshing(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after success, error or disposal, so the spinner is stopped in every
                    // case; the null check covers the view field having been cleared by then.
                    if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                })
                .compose(bindToLifecycle())
                .subscribe(new MySubscriber<ReturnModel<List<TerminalListResult>>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // A failed load-more rolls back the page and lets the adapter show its
                        // retry footer. A failed first page replaces the list with the error view.
                        if (isLoadMore) {
                            page--;
                            mAdapter.loadMoreFail();
                        } else {
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(ReturnModel<List<TerminalListResult>> result) {
                        // Code 1 marks success. Any other code shows the server's info text on the
                        // error view, in either load mode.
                        if (result.getCode() == 1) {
                            //刷新
                            if (!isLoadMore) {
                                // A first page that is null or has no rows shows the empty view.
                                // Otherwise the list is replaced, and load-more is switched off
                                // when the rows don't fill the screen.
                                if (result.getData() == null || result.getData().size() == 0) {
                                    showEmptyPage();
                                } else {
                                    showContent();
                                    mAdapter.setNewData(result.getData());
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } //加载更多
                            else {
                                showContent();
                                //有数据
                                if (result.getData() != null && result.getData().size() > 0) {
                                    mAdapter.addData(result.getData());
                                    mAdapter.loadMoreComplete();
                                } else {
                                    page--;
                                    //没数据
                                    mAdapter.loadMoreEnd();
                                }
                            }
                        } else {
                            showErrorPage(result.getInfo());
                        }
                    }
                });
    }

    //操作
    private void showOperate() {
        // The edit entry, launched with mode 2 for the stored row, is offered in every case.
        IosSheetDialog dialog = new IosSheetDialog(context).builder()
                .addSheetItem("修改", IosSheetDialog.SheetItemColor.Blue,
                        which -> IntelligentTerminalInsertActivity
                                .launch(context, mItem.getKdg_id(), 2));

        // Binding and unbinding are offered only when the logged-in account reports isQy.
        if (LoginSp.getLoginData(context).isQy()) {
            // Bind starts the scanner with request code 201, which onActivityResult matches.
            dialog.addSheetItem("绑定", IosSheetDialog.SheetItemColor.Blue,
                    which -> PermissionUtils.requestScan(this, 201));
            // Unbind appears only when the row already has a miWen value, which unbind sends back
            // in its request.
            if (!TextUtils.isEmpty(mItem.getMiWen())) {
                dialog.addSheetItem("解绑", IosSheetDialog.SheetItemColor.Red,
                        which -> unbind());
            }
        }

        dialog.show();
    }

    //解绑
    private void unbind() {
        // This call passes "2" where bind passes "1"; both send the KDG company type as text.
        QrCodeBindModel bindModel = new QrCodeBindModel(mItem.getMiWen(),
                mItem.getKdg_id(), "2", "" + Constants.CompType.KDG.getType());

        Api.getInstance().getCbswService().bindQrCode(bindModel)
                .compose(RxKit.getLoadScheduler(this))
                .subscribe(new MySubscriber<ReturnModel<String>>() {
                    @Override
                    public void success(ReturnModel<String> model) {
                        getvDelegate().showSuccess("解绑成功");
                        // Reloads from page 1 with the current filters kept, since resetData is
                        // not called here.
                        page = 1;
                        loadData(false);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only scanner results for request 201 that finished with RESULT_OK are handled, so
        // cancelled scans are ignored.
        if (resultCode == RESULT_OK && requestCode == 201) {
            String qrCode = CaptureActivity.obtainResult(data);
            if (TextUtils.isEmpty(qrCode)) {
                getvDelegate().showError("二维码内容为空");
            } else if (!qrCode.startsWith("http://") && !qrCode.startsWith("https://")) {
                getvDelegate().showError("二维码内容不符合规则");
            } else {
                //解析类型
                HttpUrl httpUrl = HttpUrl.parse(qrCode);
                if (null != httpUrl) {
                    List<String> list = httpUrl.pathSegments();
                    if (list.size() > 2 && "kjxQr".equals(list.get(1))) {
                        String bindId = list.get(2);
                        new IosDialog(context).builder()
                                .setMessage("是否绑定该二维码：" + bindId)
                                .setPositiveButton("是", v -> bind(bindId))
                                .setNegativeButton("否", null)
                                .show();
                    } else {
                        getvDelegate().showError("不能绑定该二维码，请重试");
                    }
                }

            }
        }
    }

    //绑定
    private void bind(String qrCode) {
        // Binds the scanned id to the row in mItem, which still holds the row chosen before the
        // scanner opened.
        QrCodeBindModel bindModel = new QrCodeBindModel(qrCode, mItem.getKdg_id(),
                "1", "" + Constants.CompType.KDG.getType());

        Api.getInstance().getCbswService().bindQrCode(bindModel)
                .compose(RxKit.getLoadScheduler(this))
                .subscribe(new MySubscriber<ReturnModel<String>>() {
                    @Override
                    public void success(ReturnModel<String> model) {
                        getvDelegate().showSuccess("绑定成功");
                        page = 1;
                        loadData(false);
                    }
                });
    }

    //创建菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_all_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    //菜单项点击
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isConsumed;

        // The search action opens or closes the filter drawer on the right edge; other items go to
        // the base class.
        switch (item.getItemId()) {
            case R.id.action_search:
                if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                    mDrawerLayout.closeDrawer(Gravity.END);
                } else {
                    mDrawerLayout.openDrawer(Gravity.END);
                }
                isConsumed = true;
                break;
            default:
                isConsumed = super.onOptionsItemSelected(item);
        }

        return isConsumed;
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * Sets the error state and writes the message into the text view captured in initView.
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
        // No presenter is used; this screen calls the API directly.
        return null;
    }

    @OnClick({R.id.tx_time_start, R.id.tx_time_end, R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_time_start:
                // The picker writes the chosen date into the tapped view, and loadData later reads
                // it as time1 or time2.
                DateTimePickerUtil.datePicker(context, mTxTimeStart);
                break;
            case R.id.tx_time_end:
                DateTimePickerUtil.datePicker(context, mTxTimeEnd);
                break;
            case R.id.btn_reset:
                // Reset only clears the fields; the list stays as it is until the next load.
                resetData();
                break;
            case R.id.btn_confirm:
                // Confirm applies the filters from page 1 and closes the drawer if it is open.
                page = 1;
                loadData(false);
                if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                    mDrawerLayout.closeDrawer(Gravity.END);
                }
                break;
            default:
                break;
        }
    }

    //内容适配器
    private class ContentAdapter extends BaseQuickAdapter<TerminalListResult, BaseViewHolder> {

        public ContentAdapter(@Nullable List<TerminalListResult> data) {
            // Each row uses item_intelligent_terminal, and passing null starts the adapter with an
            // empty list.
            super(R.layout.item_intelligent_terminal, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TerminalListResult item) {
            helper.setText(R.id.tx_name, item.getKdg_name());
            // The first line joins the person's name and phone number with " / ".
            helper.setText(R.id.tx_value_line1, item.getFzr_xingming() + " / " + item.getFzr_shoujihao());
            helper.setText(R.id.tx_value_line2, TransUtils.getNotnullResult(item.getDw_name()));
            helper.setText(R.id.tx_value_line3, TransUtils.getNotnullResult(item.getReq_date()));

            // Registering iv_more as a child click target routes taps on it to the child-click
            // listener set in initView, not to the row click.
            helper.addOnClickListener(R.id.iv_more);
            helper.setVisible(R.id.iv_more, true);
            // The bind state text comes straight from the item's qrState field.
            helper.setText(R.id.tx_bind_state, item.qrState);
        }
    }
}
