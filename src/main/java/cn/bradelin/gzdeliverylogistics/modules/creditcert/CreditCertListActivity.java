/*
 * Shows a paged list of credit certification records fetched from the service, with
 * pull-to-refresh, load-more, an error page with retry, and review or delete actions on rows whose
 * state is "0". initData reads the type extra, sets up the toolbar, wires every listener through
 * initView and then requests the first page. loadData is the single fetch path, and the page field
 * it reads is shared by refresh, retry and load-more. Each response picks the MultiStateView state
 * (content, empty or error), while ContentAdapter renders every record as five text lines and
 * shows the operate button only for state "0".
 */
package cn.bradelin.gzdeliverylogistics.modules.creditcert;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.creditcert.model.CreditCertModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.widget.CustomDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.HashMap;
import java.util.List;

/**
 * 授信认证管理列表 - 已经过时的
 */
@Deprecated
public class CreditCertListActivity extends XActivity {

    // Static Functions
    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(CreditCertListActivity.class)
                .launch();
    }

    // Butter Knife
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

    /**
     * Message view inside the error state layout; it is looked up in initView, so showErrorPage
     * only works after initView has run.
     */
    private TextView mTxError;
    private ContentAdapter mAdapter;

    // Data
    private String mCompType;
    private String mQuery = "";
    /**
     * One-based page number sent as "start" with a fixed length of 20; load-more raises it before
     * requesting and lowers it again when that request fails or returns nothing, so it keeps
     * naming the last page actually shown.
     */
    private Integer page = 1;

    // Override Functions

    @Override
    public Object newP() {
        // No presenter is created; the activity issues its own requests through Api.
        return null;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that the view binding looks up, or binding throws
        // before initData runs.
        return R.layout.view_all_list_page_state;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 0. 数据处理
        mCompType = getIntent().getStringExtra("key_type");

        // 1. 标题栏
        setSupportActionBar(mToolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("授信认证管理");
        // The navigation icon behaves exactly like the back key.
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());

        // 2. 内容：显示第一页
        initView();
        // false marks a first-page load, whose result replaces the list or switches to the empty
        // or error state instead of appending.
        loadData(false);
    }

    // Custom Functions

    private void initView() {
        // 1. 内容
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; loadData fills it through setNewData or addData.
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // 2. 刷新加载 swipeRefreshLayout
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh restarts from page 1, so the next response replaces the rows rather than
            // appending to them.
            page = 1;
            mQuery = "";
            loadData(false);
        });

        // 3. 数据adapter
        // 3.1 加载功能
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: with page 2 shown, reaching the end requests page 3; a failure or an empty
            // reply sets page back to 2 so the next scroll retries page 3.
            page++;
            loadData(true);
        }, mRecyclerView);
        // 3.2 启动详情页(传递dwState)
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The record's state, not its id, is passed to the detail screen.
            CreditCertModel item = mAdapter.getItem(position);
            CreditCertDetailActivity.launch(context, item.getState());
        });
        // 3.3 具体内容点击事件，主要是点击审核
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final CreditCertModel model = (CreditCertModel) mAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.operateView: // 审核和删除
                    // Only rows whose state is "0" open the dialog; any other state makes the click
                    // do nothing.
                    if ("0".equals(model.getState())) {
                        // 显示选择： 审核还是删除
                        CustomDialog.select(
                                this,
                                "请选择操作",
                                new String[]{"审核", "删除"},
                                (dialog, which) -> {
                                    // which is the index into the options array, so 0 is review
                                    // and any other choice deletes.
                                    if (which == 0) {
                                        // 审核
                                        CreditCertInspectActivity.launch(context, model.getDw_id(), position);
                                    } else {
                                        // 删除
                                        deleteData(model.getDw_id(), position);
                                    }
                                }
                        );
                    }
                    break;
            }
        });

        // 4. 多状态(使用TextView作为错误页面)
        View view = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = (TextView) view.findViewById(R.id.tv_msg_error);
        view.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            // Retry shows the loading state and resets to page 1, so it always reloads from the
            // first page.
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            page = 1;
            loadData(false);
        });
    }

    private void deleteData(String id, final int position) {
        // On success the row at the position captured when the dialog opened is removed locally;
        // the list is not reloaded.
        Api.getInstance().getCbswService().deleteCreditCert(id)
                .compose(RxKit.postScheduler(this))
                .subscribe(new MySubscriber<ReturnModel<String>>() {
                    @Override
                    public void success(ReturnModel<String> model) {
                        super.success(model);
                        mAdapter.remove(position);
                    }
                });
    }

    private void loadData(boolean isLoadMore) {
        //1. 查询列表
        HashMap<String, String> map = new HashMap<>();
        // Concatenation turns the boxed page number into the string value the map requires.
        map.put("start", "" + page);
        map.put("length", "20");

        //2. 请求数据
        Api.getInstance().getCbswService()
                .listCreditCert(map)
                //2.1 处理下拉刷新或加载更多等界面
                .compose(RxKit.getLoadMoreScheduler(this, isLoadMore))
                //2.2 请求结果订阅处理
                .subscribe(new MySubscriber<ReturnModel<List<CreditCertModel>>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more keeps the rows already shown, while a failed
                        // first-page load replaces everything with the error page.
                        if (isLoadMore) {
                            page--;
                            mAdapter.loadMoreFail();
                        } else {
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(ReturnModel<List<CreditCertModel>> model) {
                        // Only code 1 counts as success; any other code shows the server's info
                        // text on the error page, even during load-more.
                        if (model.getCode() == 1) {
                            // 1. 更新数据
                            if (!isLoadMore) {
                                // 第一次请求数据。要么有数据，要么没数据
                                if (model.getData() == null || model.getData().size() == 0) {
                                    showEmptyPage();
                                } else {
                                    showContent();
                                    mAdapter.setNewData(model.getData());
                                    // If the first page does not fill the screen, load-more is
                                    // switched off so a short list does not trigger an extra
                                    // request.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                // 加载更多数据，要么有更多数据，要么没更多数据
                                showContent();  // 没有更多数据也要显示内容
                                // An empty page ends paging: page is rolled back and the adapter
                                // is told there is nothing more to load.
                                if (model.getData() == null || model.getData().size() <= 0) {
                                    // 没有数据
                                    page--;
                                    mAdapter.loadMoreEnd();
                                } else {
                                    // 有数据
                                    mAdapter.addData(model.getData());
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        } else {
                            showErrorPage(model.getInfo());
                        }
                    }
                });
    }

    // Menu 菜单：添加
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        // Reuses the shared add menu, retitled; the icon is cleared so the text title is shown
        // instead.
        MenuItem item = menu.findItem(R.id.action_add);
        item.setTitle("二维码关联");
        item.setIcon(null);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_add:  // 添加
                // The action only shows an info message; no screen is opened.
                getvDelegate().showInfo("授信二维码绑定暂未实现");
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    // 页面加载进度显示
    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Checks for null because unbind clears this field, so the call is harmless once the views
        // are released.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String message) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        // Sets the view state before the message, so the error layout looked up in initView is the
        // one that shows the text.
        mTxError.setText(message);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    // Adapter
    public static class ContentAdapter extends BaseQuickAdapter<CreditCertModel, BaseViewHolder> {
        public ContentAdapter(@Nullable List<CreditCertModel> data) {
            // Each row uses a five-line item layout that also holds the operate button.
            super(R.layout.item_all_fivelines, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CreditCertModel item) {
            helper.setText(R.id.tv_item_line1, "申请单位：" + item.getDw_name());
            helper.setText(R.id.tv_item_line2, "申请人：" + item.getFzr_xingming());
            helper.setText(R.id.tv_item_line3, "申请时间：" + item.getReq_date());
            helper.setText(R.id.tv_item_line4, "申请原因：后台接口缺少");
            // The operate button is visible only for state "0", matching the check in the
            // child-click listener, and addOnClickListener routes its taps to that listener.
            helper.setText(R.id.tv_item_line5, "当前状态：" + nameOfState(item.getState()))
                    .setVisible(R.id.operateView, "0".equals(item.getState()))
                    .addOnClickListener(R.id.operateView);
        }

        /**
         * Maps "0", "1" and "2" to their labels; null, empty or any other value yields an empty
         * string.
         */
        public static String nameOfState(String state) {
            String name;
            if (TextUtils.isEmpty(state)) {
                name = "";
            } else {
                switch (state) {
                    case "0":
                        name = "未发布";
                        break;
                    case "1":
                        name = "已通过";
                        break;
                    case "2":
                        name = "未通过";
                        break;
                    default:
                        name = "";
                }
            }
            return name;
        }
    }
}
