/*
 * Shows a paged, filterable list of operation-log records fetched from the server, and opens a
 * detail screen for a tapped record. initData sets up the toolbar and list, then loadData fetches
 * page 1. Swipe-to-refresh, the error page's retry button and the drawer's confirm button all
 * restart at page 1, while scrolling to the end asks loadData for the next page. A first-page load
 * copies the end-side drawer's four filter fields into searchFilters, so later pages keep the same
 * query. The shared page counter is raised before a load-more and lowered again when that load
 * fails or returns nothing, while a MultiStateView switches between content, empty and error
 * layouts.
 */
package cn.bradelin.gzdeliverylogistics.modules.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.settings.model.LogListModel;
import cn.bradelin.gzdeliverylogistics.modules.settings.model.LogListResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.utils.DateTimePickerUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OperationLogActivity extends XActivity {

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
    @BindView(R.id.btn_reset)
    Button mBtnReset;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.et_module_name)
    EditText mEtModuleName;
    @BindView(R.id.et_request_path)
    EditText mEtRequestPath;
    @BindView(R.id.tv_time_start)
    TextView mTvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView mTvTimeEnd;

    /**
     * Message text inside the error layout; it is looked up in initView, so showErrorPage works
     * only after initView has run.
     */
    private TextView mTxError;
    /**
     * Number of the page last requested, starting at 1; it is sent to the server as a string, e.g.
     * 3 becomes "3".
     */
    private Integer page = 1;
    /**
     * The filters of the last first-page load (module name, request path, start and end time), so
     * a load-more asks with the filters of the pages shown, not with what the drawer holds now.
     */
    private String[] searchFilters = {"", "", "", ""};
    private ContentAdapter mAdapter;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_drawer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        // The action bar title is blanked so that only mToolbarTitle carries the screen's title
        // text.
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("操作日志");
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        // initView must come before loadData, because the response handlers use the adapter and
        // mTxError that it sets up.
        initView();
        loadData(false);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh clears the drawer's filters before reloading, so a refresh always shows
        // the unfiltered first page.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            resetData();
            loadData(false);
        });
        // Raising page before loading means a load-more after page 2 asks for 3; onError and an
        // empty reply step it back.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadData(true);
        }, mRecyclerView);

        // The tapped record is passed whole to the detail screen, which reads its fields from the
        // intent.
        mAdapter.setOnItemClickListener((adapter, view, position) -> OperationLogDetailActivity
                .launch(context, mAdapter.getItem(position)));
        View errorLayout = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = (TextView) errorLayout.findViewById(R.id.tv_msg_error);
        // Retry shows the loading state first and, like pull-to-refresh, drops the filters and
        // restarts at page 1.
        errorLayout.findViewById(R.id.error_btn_retry).setOnClickListener(view -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            page = 1;
            resetData();
            loadData(false);
        });
    }

    /**
     * Clears the four filter fields only and does not reload, so the list keeps its current query
     * until the next first-page load.
     */
    private void resetData() {
        mEtModuleName.setText("");
        mEtRequestPath.setText("");
        mTvTimeStart.setText("");
        mTvTimeEnd.setText("");
    }

    private void loadData(final boolean isLoadMore) {
        // Only a first-page load takes a fresh copy of the drawer fields. A load-more reuses that
        // copy, so editing the drawer without confirming does not change the pages appended.
        if (!isLoadMore) {
            searchFilters = new String[]{mEtModuleName.getText().toString(), mEtRequestPath.getText().toString(),
                    mTvTimeStart.getText().toString(), mTvTimeEnd.getText().toString()};
        }
        LogListModel logListModel = new LogListModel("" + page, "10");
        logListModel.modulename = searchFilters[0];
        logListModel.requestpath = searchFilters[1];
        logListModel.time1 = searchFilters[2];
        logListModel.time2 = searchFilters[3];

        Api.getInstance().getCbswService()
                .logList(logListModel)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    // A load-more has its own footer indicator in the adapter, so the swipe
                    // spinner is shown only for first-page loads.
                    if (!isLoadMore) mSwipeRefreshLayout.setRefreshing(true);
                })
                // the refresh indicator above has to be shown on the main thread
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after both success and failure; the null check covers the unbind path,
                    // which sets the bound view fields to null.
                    if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                })
                .compose(RxKit.bindToLifecycle(this))
                .subscribe(new MySubscriber<ReturnModel<List<LogListResult>>>(false) {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A failed load-more steps page back so the next scroll retries the same
                        // page: if page 3 fails, page returns to 2 and the next attempt asks for 3
                        // again. A failed first-page load replaces the list with the error page.
                        if (isLoadMore) {
                            page--;
                            mAdapter.loadMoreFail();
                        } else {
                            showErrorPage(ErrorKit.getErrorMessage(throwable));
                        }
                    }

                    @Override
                    public void onNext(ReturnModel<List<LogListResult>> listReturnModel) {
                        // Only code 1 counts as success. Any other code shows the error page with
                        // the server's info text, in both first-page and load-more modes.
                        if (listReturnModel.getCode() == 1) {
                            if (!isLoadMore) {
                                // A null or empty first page switches to the empty layout without
                                // touching the adapter's rows.
                                if (listReturnModel.getData() == null || listReturnModel.getData().size() == 0) {
                                    showEmptyPage();
                                } else {
                                    showContent();
                                    mAdapter.setNewData(listReturnModel.getData());
                                    // Turns off load-more when the first page does not fill the
                                    // list, so a short result does not trigger a request for page
                                    // 2.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                showContent();
                                // A non-empty page is appended and the footer reset. An empty one
                                // means there are no more records, so page is stepped back and the
                                // footer shows its end state.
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_all_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search action toggles the filter drawer on the end side.
        switch (item.getItemId()) {
            case R.id.action_search:
                if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                    mDrawerLayout.closeDrawer(Gravity.END);
                } else {
                    mDrawerLayout.openDrawer(Gravity.END);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Renders each record as six text lines, each a label followed by a field; status 1 shows as
     * success and any other value as failure.
     */
    private class ContentAdapter extends BaseQuickAdapter<LogListResult, BaseViewHolder> {
        ContentAdapter(@Nullable List<LogListResult> data) {
            super(R.layout.item_all_sixlines, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LogListResult item) {
            helper.setText(R.id.tv_item_line1, "模块名称：" + item.modulename);
            helper.setText(R.id.tv_item_line2, "域名：" + item.host);
            helper.setText(R.id.tv_item_line3, "访问路径：" + item.requestpath);
            helper.setText(R.id.tv_item_line4, "请求状态：" + (item.status == 1 ? "成功" : "失败"));
            helper.setText(R.id.tv_item_line5, "请求时间：" + item.req_date);
            helper.setText(R.id.tv_item_line6, "请求用户：" + item.userinfo);
        }
    }


    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * Switches to the error layout and sets its message, which comes either from ErrorKit or from
     * the server's info field.
     */
    public void showErrorPage(String text) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(text);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    /**
     * The time fields open a date picker that writes into the tapped view, and reset clears the
     * fields without reloading. Confirm loads page 1 with the drawer's current values and then
     * closes the drawer.
     */
    @OnClick({R.id.tv_time_start, R.id.tv_time_end, R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time_start:
                DateTimePickerUtil.datePicker(context, mTvTimeStart);
                break;
            case R.id.tv_time_end:
                DateTimePickerUtil.datePicker(context, mTvTimeEnd);
                break;
            case R.id.btn_reset:
                resetData();
                break;
            case R.id.btn_confirm:
                page = 1;
                loadData(false);
                if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                    mDrawerLayout.closeDrawer(Gravity.END);
                }
                break;
        }
    }
}
