/*
 * Lets the user pick one police office from a tree that is fetched one level at a time, and
 * returns it to the caller. initData wires the views, and loadInitData fetches the root offices
 * for a fixed parent id, wrapping each in a level-0 ExpandableItem kept in mDataList and shown by
 * the adapter. A tap on a row collapses it or expands it; a row with no children yet first fetches
 * them by its own id through loadData and expands once they arrive. The confirm button runs
 * attemptCommit, which searches the tree for the selected office and returns it in the result
 * intent that obtainResult reads.
 */
package cn.bradelin.gzdeliverylogistics.modules.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.adapter.ExpandableItemAdapter;
import cn.bradelin.gzdeliverylogistics.bean.ExpandableItem;
import cn.bradelin.gzdeliverylogistics.modules.common.model.PoliceOfficeResult;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectPoliceOfficeActivity extends XActivity {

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
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private TextView mTxError;
    private ExpandableItemAdapter mAdapter;

    private LoginResult mLoginData;
    /**
     * Root rows of the tree. The list is cleared and refilled on every successful root load, so a
     * retry does not add the roots twice.
     */
    private List<ExpandableItem> mDataList = new ArrayList<>();

    /**
     * Opens the picker through the router with a request code, so the caller can match the reply
     * that carries the chosen office.
     */
    public static void launch(Activity activity, int requestCode) {
        Router.newIntent(activity)
                .to(SelectPoliceOfficeActivity.class)
                .requestCode(requestCode)
                .launch();
    }

    public static void launch(Fragment fragment, int requestCode) {
        Router.newIntent(fragment)
                .to(SelectPoliceOfficeActivity.class)
                .requestCode(requestCode)
                .launch();
    }

    /**
     * Reads the office that attemptCommit stored under key_result. Use it only with the data of a
     * RESULT_OK reply.
     */
    public static PoliceOfficeResult obtainResult(Intent data) {
        return (PoliceOfficeResult) data.getSerializableExtra("key_result");
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_list_with_commit_button;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("选择所属公安机关");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        mLoginData = LoginSp.getLoginData(context);

        initView();

        loadInitData();//第一次进来加载公安机关的根数据
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new ExpandableItemAdapter(null, false);
        mRecyclerView.setAdapter(mAdapter);

        // Pull-to-refresh is turned off. The tree loads only on the first load and from the retry
        // button.
        mSwipeRefreshLayout.setEnabled(false);

        //点击列表项
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Children are fetched only once per row. After the first fetch that returns children,
            // the row has sub items, so later taps just expand or collapse it.
            ExpandableItem item = mAdapter.getItem(position);
            if (item.isExpanded()) {//展开了的，点击之后折叠起来
                mAdapter.collapse(position);
            } else {
                if (item.hasSubItem()) { // 有子项
                    mAdapter.expand(position);
                } else {
                    loadData(item, position); //没有子项则去请求数据
                }
            }
        });

        View view = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = view.findViewById(R.id.tv_msg_error);
        // Retry shows the loading state and fetches only the roots again. The root items are
        // rebuilt, so any children loaded before are dropped.
        view.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            loadInitData(); //网络异常点击再次加载公安机关的根数据
        });
    }

    private void loadInitData() { //加载数据，公安机关的根数据
        HashMap<String, String> map = new HashMap<>();
        // The root parent id is a fixed value, so every root load starts from the same node.
        map.put("pId", "440100000000SJ");
        Api.getInstance().getCbswService()
                .policeTree(map)
                .a(RxKit.getLoadScheduler(this))
                .a(new MySubscriber<ReturnModel<List<PoliceOfficeResult>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorPage(ErrorKit.getErrorMessage(e));
                    }

                    @Override
                    public void success(ReturnModel<List<PoliceOfficeResult>> result) {
                        List<PoliceOfficeResult> data = result.getData();
                        // Null or empty root data shows the empty state; a failed request shows
                        // the error page with its message.
                        if (null != data && data.size() > 0) {
                            mDataList.clear();
                            for (PoliceOfficeResult obj : data) {
                                ExpandableItem item = new ExpandableItem(obj);
                                // Roots are level 0. loadData derives each child's level and item
                                // type from its parent.
                                item.setLevel(0);
                                mDataList.add(item);
                            }

                            showContent();
                            mAdapter.setNewData(mDataList);
                            mAdapter.collapse(0);
                        } else {
                            showEmptyPage();
                        }
                    }
                });
    }

    /**
     * Fetches the children of one tapped row. For a tapped level-0 row of item type t, each child
     * gets level 1 and type t+1, and its expand button is hidden; a child of that child would get
     * level 2 and type t+2. An empty reply adds nothing, so the row stays collapsed and the next
     * tap asks again.
     */
    private void loadData(ExpandableItem item, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pId", item.getPoliceOffice().getId());  //根据点击的树项的id，加载
        Api.getInstance().getCbswService()
                .policeTree(map)
                .a(RxKit.getScheduler(this))
                .a(new MySubscriber<ReturnModel<List<PoliceOfficeResult>>>() {
                    @Override
                    public void success(ReturnModel<List<PoliceOfficeResult>> result) {
                        // The hasSubItem check stops a second reply for the same row, such as one
                        // from a double tap, from adding the children again.
                        if (!item.hasSubItem() && null != result.getData() && result.getData().size() > 0) {
                            for (PoliceOfficeResult obj : result.getData()) {
                                ExpandableItem childItem = new ExpandableItem(obj);
                                childItem.setLevel(item.getLevel() + 1);
                                childItem.setItemType(item.getItemType() + 1);
                                if (childItem.getLevel() == 1){//隐藏第一级子项的展开按钮
                                    childItem.setExpandVisible(false);
                                }
                                item.addSubItem(childItem);
                            }
                            mAdapter.notifyDataSetChanged();
                            // The parent's current index is looked up when the response arrives,
                            // since the list may have shifted since the tap.
                            int current = mAdapter.getData().indexOf(item);
                            if (current >= 0) {
                                mAdapter.expand(current);
                            }
                        }
                    }
                });
    }


    /**
     * Walks the rows and their sub items down to four levels and keeps the last selected item it
     * meets. For example, if root A and its child B are both selected, B is returned because it is
     * visited after A. Items below the fourth level are not examined.
     */
    private void attemptCommit() {
        ExpandableItem selectedObj = null;
        for (ExpandableItem level1 : mAdapter.getData()) {
            if (level1.isSelected()) {
                selectedObj = level1;
            }

            if (level1.hasSubItem()) {
                for (ExpandableItem level2 : (List<ExpandableItem>) level1.getSubItems()) {
                    if (level2.isSelected()) {
                        selectedObj = level2;
                    }

                    if (level2.hasSubItem()) {
                        for (ExpandableItem level3 : (List<ExpandableItem>) level2.getSubItems()) {
                            if (level3.isSelected()) {
                                selectedObj = level3;
                            }

                            if (level3.hasSubItem()) {
                                for (ExpandableItem level4 : (List<ExpandableItem>) level3.getSubItems()) {
                                    if (level4.isSelected()) {
                                        selectedObj = level4;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (null == selectedObj) {//以上每层都可以选择，是可以全部都没有选中的
            // With nothing selected, an error is shown and the picker stays open.
            getvDelegate().showError("请选择所属公安机关");
        } else {
            Intent intent = new Intent();
            // Only the wrapped office goes into the result, not the tree item; obtainResult casts
            // it back to that type.
            intent.putExtra("key_result", selectedObj.getPoliceOffice());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String errorMsg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(errorMsg);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * The view binding class attaches this to the confirm button through a debouncing click
     * listener.
     */
    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        attemptCommit();
    }
}
