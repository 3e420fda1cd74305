/*
 * Lists safety-check records twenty at a time with pull-to-refresh, load-more paging and a filter
 * drawer, and lets each row open an operations popup. The page counter and the filter views are
 * the shared state: every path that reloads sets page and calls loadData, which reads the filters
 * fresh from the views each time. Row actions either open detail or review screens, or call the
 * server after a confirmation dialog. Any launched screen that returns RESULT_OK makes
 * onActivityResult reload from page one. MultiStateView switches between content, empty and error
 * states as results arrive.
 */
package cn.bradelin.gzdeliverylogistics.modules.check;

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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.check.enums.CheckConclusionEnum;
import cn.bradelin.gzdeliverylogistics.modules.check.enums.CheckConfirmEnum;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckListModel;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckListReqModel;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.utils.DataUtil;
import cn.bradelin.gzdeliverylogistics.utils.PopupWindowUtil;
import cn.bradelin.gzdeliverylogistics.widget.CustomDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.List;

public class CheckListActivity extends XActivity {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.view_search)
    LinearLayout viewSearch;
    @BindView(R.id.tvCheckConclusion)
    TextView tvCheckConclusion;
    @BindView(R.id.etCheckedUnit)
    EditText etCheckedUnit;
    @BindView(R.id.tvCheckState)
    TextView tvCheckState;
    @BindView(R.id.drawer_content)
    FrameLayout drawerContent;

    @BindView(R.id.queryButton)
    Button queryButton;
    @BindView(R.id.resetButton)
    Button resetButton;

    private TextView mTxError;

    private ContentAdapter mAdapter;
    private String mQuery = "";
    /**
     * Page number of the last page shown, starting at 1; load-more bumps it before the request,
     * and a failed or empty load-more steps it back, so the next load-more asks for the same page
     * again.
     */
    private Integer page = 1;
    /**
     * Optional company filter from the key_id extra; sent only when non-empty.
     */
    private String mCheckCompanyId;
    private String mCheckType;

    public static void launch(Activity act, String checkCompanyId, String type) {
        Router.newIntent(act)
                .to(CheckListActivity.class)
                .putString("key_type", type)
                .putString("key_id", checkCompanyId)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_list;
    }

    @Override
    public void initData(Bundle bundle) {
        mCheckType = getIntent().getStringExtra("key_type");
        mCheckCompanyId = getIntent().getStringExtra("key_id");
        // The key_type extra is read as a conclusion value; when it maps to a known conclusion,
        // its label goes into the filter field, and since loadData reads that field, the first
        // load is already filtered by it.
        CheckConclusionEnum cce = CheckConclusionEnum.value2Desc(mCheckType);
        if (cce != CheckConclusionEnum.UNKNOWN) {
            tvCheckConclusion.setText(cce.stateDesc);
        }
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("安全检查管理");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        initView();
        loadData(false);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // Padding is given in raw pixels, not dp.
        mRecyclerView.setPadding(12, 12, 12, 12);
        // Pull-to-refresh restarts at page 1 but keeps the filters currently entered in the
        // drawer.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            mQuery = "";
            loadData(false);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadData(true);
        }, mRecyclerView);
        // Login data is read once here and captured by the row listener, so the operation buttons
        // use the login state from when the screen was set up.
        LoginResult loginData = LoginSp.getLoginData(context);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CheckListModel model = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.btn_operate: {
                    // Button titles depend on the login, the record and both its state codes; the
                    // chosen title is dispatched by its text in operateButton, so the strings must
                    // match its case labels exactly.
                    String[] strs = DataUtil.checkOperateButtons(loginData, model, model.getState(), model.getJc_state());
                    ListPopupWindow window = PopupWindowUtil.initView(context, view, strs);
                    window.setOnItemClickListener((parent, view1, pos, id) -> {
                        String title = strs[pos];
                        operateButton(model, title, position);
                        window.dismiss();
                    });
                    window.show();
                    break;
                }
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckListModel model = mAdapter.getItem(position);
            // Tapping a row behaves like the view operation: detail opens with its boolean flag
            // false, passing the row position.
            CheckDetailActivity.launch(this, model.getAqjc_id(), model.isReviewCheck(), false, position);
        });

        View view1 = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = (TextView) view1.findViewById(R.id.tv_msg_error);
        // Retry shows the loading state and reloads the first page with the current filters.
        view1.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            page = 1;
            loadData(false);
        });
    }

    /**
     * Maps a popup title to its action. View and confirm open the same detail screen and differ
     * only by the boolean flag. Review opens the review entry screen, while apply-review and
     * delete each ask for confirmation before calling the server. A title with no matching case
     * does nothing.
     */
    private void operateButton(CheckListModel model, String title, int pos) {
        switch (title) {
            case "查看":
                CheckDetailActivity.launch(this, model.getAqjc_id(), model.isReviewCheck(), false, pos);
                break;
            case "确认":
                CheckDetailActivity.launch(this, model.getAqjc_id(), model.isReviewCheck(), true, pos);
                break;
            case "复查":
                CheckReviewInsertActivity.launch(this, model.getAqjc_id(), pos);
                break;
            case "申请复查":
                applyReviewCheck(model, pos);
                break;
            case "删除":
                deleteItem(model, pos);
                break;
            case "修改":
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any launched screen that returns RESULT_OK, such as
        // a submitted new check, reloads page one.
        if (resultCode == RESULT_OK) {
            page = 1;
            loadData(false);
        }
    }

    private void loadData(boolean loadMore) {
        CheckListReqModel params = new CheckListReqModel();
        // The page number itself is sent as start with a fixed length of 20, so the second page
        // sends start 2 and length 20.
        params.setStart(page + "");
        params.setLength("20");
        // Filter labels are turned back into state values through the same enums whose descArray
        // lists fed the selection dialogs.
        params.setState(CheckConfirmEnum.desc2Value(tvCheckState.getText().toString().trim()).stateValue);
        params.setJcState(CheckConclusionEnum.desc2Value(tvCheckConclusion.getText().toString().trim()).stateValue);
        params.setZtName(etCheckedUnit.getText().toString());
        if (!TextUtils.isEmpty(mCheckCompanyId)) {
            params.setJcCompId(mCheckCompanyId);
        }
        Api.getInstance().getCbswService().listcheck(params)
                .a(RxKit.getLoadMoreScheduler(this, loadMore))
                .a(new MySubscriber<ReturnModel<List<CheckListModel>>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more rolls the page back and marks the footer failed so
                        // the list stays; a failed first load replaces the list with the error
                        // page and its message.
                        if (loadMore) {
                            page--;
                            mAdapter.loadMoreFail();
                        } else {
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(ReturnModel<List<CheckListModel>> result) {
                        // Only code 1 counts as success; any other code shows the server's info on
                        // the error page, on load-more as well.
                        if (result.getCode() == 1) {
                            if (!loadMore) {
                                // For a first load, null or empty data shows the empty state;
                                // otherwise the list is replaced and load-more is turned off when
                                // the rows do not fill the screen.
                                if (result.getData() == null || result.getData().size() == 0) {
                                    showEmptyPage();
                                } else {
                                    showContent();
                                    mAdapter.setNewData(result.getData());
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                showContent();
                                // Null or empty data on load-more means no further pages: the
                                // counter returns to the last real page and the footer shows the
                                // end.
                                if (result.getData() == null || result.getData().size() <= 0) {
                                    page--;
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.addData(result.getData());
                                    mAdapter.loadMoreComplete();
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
        getMenuInflater().inflate(R.menu.menu_add_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = true;
        switch (item.getItemId()) {
            case R.id.action_search:
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;
            case R.id.action_add:
                // An empty id keeps the insert wizard's default first step, and request code 0
                // makes it report back through onActivityResult.
                CheckInsertActivity.launch(context, "", 0);
                break;
            default:
                flag = super.onOptionsItemSelected(item);
                break;
        }
        return flag;
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null
                && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String errorInfo) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(errorInfo);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    /**
     * Binds each record to a card. jc_state and state are mapped through their enums to a label
     * and a background. The operate button is registered as a child click, so it reaches the child
     * listener set in initView rather than the row click.
     */
    private class ContentAdapter extends BaseQuickAdapter<CheckListModel, BaseViewHolder> {

        public ContentAdapter(@Nullable List<CheckListModel> data) {
            super(R.layout.cell_activity_check_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckListModel item) {
            CheckConclusionEnum cce = CheckConclusionEnum.value2Desc(item.getJc_state());
            CheckConfirmEnum cce1 = CheckConfirmEnum.value2Desc(item.getState());
            helper.setText(R.id.tv_checkedComp, item.getZt_name())
                    .setText(R.id.tv_checkComp, item.getJc_comp_name())
                    .setText(R.id.tv_state1, cce.stateDesc)
                    .setBackgroundRes(R.id.tv_state1, cce.stateRes)
                    .setText(R.id.tv_state2, cce1.stateDesc)
                    .setBackgroundRes(R.id.tv_state2, cce1.stateRes)
                    .setText(R.id.tv_time, item.getReq_date())
                    .setVisible(R.id.btn_operate, true)
                    .addOnClickListener(R.id.btn_operate);
        }
    }

    @Override
    public Object newP() {
        return null;
    }

    @OnClick({R.id.queryButton, R.id.resetButton, R.id.tvCheckConclusion, R.id.tvCheckState})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Query toggles the drawer (normally closing it), clears the shown rows at once and
            // reloads page 1 with the filters now in the fields.
            case R.id.queryButton:
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                page = 1;
                loadData(false);
                break;
            case R.id.resetButton:
                // Reset only empties the fields; the list keeps its rows until the next query or
                // refresh.
                tvCheckConclusion.setText("");
                etCheckedUnit.setText("");
                tvCheckState.setText("");
                break;
            case R.id.tvCheckConclusion:
                // The chosen label is only shown in the field; nothing reloads until Query is
                // pressed.
                CustomDialog.select(this, "选择检查结论", CheckConclusionEnum.descArray(), (dialog, text, index, item) -> {
                    tvCheckConclusion.setText(text);
                });
                break;
            case R.id.tvCheckState:
                CustomDialog.select(this, "请选择检查状态", CheckConfirmEnum.descArray(), (dialog, text, index, item) -> {
                    tvCheckState.setText(text);
                });
                break;
        }
    }

    /**
     * After confirmation and a successful delete, the row at pos is removed locally with no
     * reload; pos is the position captured when the popup opened.
     */
    private void deleteItem(CheckListModel model, int pos) {
        CustomDialog.confirmDialog(this, "是否删除此数据？", view -> Api.getInstance().getCbswService().deleteCheck(model.getAqjc_id())
                .a(RxKit.postScheduler(CheckListActivity.this))
                .a(new MySubscriber<ReturnModel<String>>() {
                    @Override
                    public void success(ReturnModel<String> t) {
                        super.success(t);
                        getvDelegate().showSuccess("删除成功");
                        mAdapter.remove(pos);
                    }
                }));
    }

    private void applyReviewCheck(CheckListModel model, int pos) {
        // A successful review request reloads page 1 so the rows show the states the server now
        // returns.
        CustomDialog.confirmDialog(this, "是否申请复查？", view -> Api.getInstance().getCbswService().applyReviewCheck(model.getAqjc_id())
                .a(RxKit.postScheduler(CheckListActivity.this))
                .a(new MySubscriber<ReturnModel<String>>() {
                    @Override
                    public void success(ReturnModel<String> t) {
                        super.success(t);
                        getvDelegate().showSuccess("申请成功");
                        page = 1;
                        loadData(false);
                    }
                }));
    }
}
