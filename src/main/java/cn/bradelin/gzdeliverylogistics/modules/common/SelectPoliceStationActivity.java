/*
 * Shows a tree of police offices fetched from the server one level at a time, lets the user pick
 * one, and returns it to the caller. loadInitData fetches the root offices when the screen opens
 * and again on retry. Tapping a collapsed leaf calls loadData, which fetches that node's children
 * and attaches them to it, so the tree grows only as the user opens it. attemptCommit walks the
 * adapter's items to find the selected node and puts its PoliceOfficeResult in the result Intent
 * under "key_result", where obtainResult reads it back. The MultiStateView switches between the
 * loading, content, empty and error pages.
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
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectPoliceStationActivity extends XActivity{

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

    /**
     * Root-level items built from the first response; loadInitData clears and refills this list
     * before handing it to the adapter, and children hang off each item rather than sitting here.
     */
    private List<ExpandableItem> mDataList = new ArrayList<>();
    private ExpandableItemAdapter mAdapter;
    private LoginResult mLoginData;
    /**
     * Message text inside the error page layout, looked up in initView and filled by
     * showErrorPage.
     */
    private TextView mTxError;

    /**
     * Starts the screen for a result; the caller gets it in onActivityResult with this requestCode
     * and can read it with obtainResult.
     */
    public static void launch(Activity activity,int requestCode) {
        Router.newIntent(activity)
                .to(SelectPoliceStationActivity.class)
                .requestCode(requestCode)
                .launch();
    }

    /**
     * Fragment variant, so the result is delivered to the fragment rather than its activity.
     */
    public static void launch(Fragment fragment, int requestCode) {
        Router.newIntent(fragment)
                .to(SelectPoliceStationActivity.class)
                .requestCode(requestCode)
                .launch();
    }

    /**
     * Reads the office stored under "key_result" by attemptCommit; data must be non-null, and the
     * cast expects the PoliceOfficeResult put there.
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
        // Clears the default action bar title so the title shows only in mToolbarTitle.
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("选择所属公安机关");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        mLoginData = LoginSp.getLoginData(context);
        // initView must run before loadInitData, because the response handler uses mAdapter and
        // the error view that initView sets up.
        initView();
        loadInitData();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter starts with no data; the roots arrive later through setNewData in
        // loadInitData.
        mAdapter = new ExpandableItemAdapter(null, false);
        mRecyclerView.setAdapter(mAdapter);

        // Pull-to-refresh is switched off, so the error page's retry button is the only way to
        // reload.
        mSwipeRefreshLayout.setEnabled(false);

        // An expanded item collapses. A collapsed item whose children are already loaded expands
        // without a request. A collapsed item with no children calls loadData to fetch them,
        // passing this position so the node can be expanded once they arrive.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExpandableItem item = mAdapter.getItem(position);
            if (item.isExpanded()) {
                mAdapter.collapse(position);
            } else {
                if (item.hasSubItem()) {
                    mAdapter.expand(position);
                } else {
                    loadData(item,position);
                }
            }
        });

        // Retry on the error page switches to the loading page and repeats the root fetch.
        View errorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = (TextView) errorView.findViewById(R.id.tv_msg_error);
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            loadInitData();
        });
    }

    private void loadInitData() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Fixed parent id for the top of the tree.
        hashMap.put("pId","440100000000SJ");
        Api.getInstance().getCbswService().policeTree(hashMap)
                .a(RxKit.<ReturnModel<List<PoliceOfficeResult>>>getLoadScheduler(this))
                .a(new MySubscriber<ReturnModel<List<PoliceOfficeResult>>>() {
                    @Override
                    public void success(ReturnModel<List<PoliceOfficeResult>> model) {
                        List<PoliceOfficeResult> list = model.getData();
                        // Only a non-empty list replaces the roots; a null or empty list shows the
                        // empty page instead.
                        if (list!=null && list.size()>0) {
                            mDataList.clear();
                            for (PoliceOfficeResult result : list) {
                                ExpandableItem item = new ExpandableItem(result);
                                // Roots are level 0 and are marked not enabled with
                                // setEnable(false).
                                item.setLevel(0);
                                item.setEnable(false);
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
     * Fetches the children of item using its office id and attaches them as sub-items. position is
     * the adapter position captured at tap time and is used to expand the node afterwards.
     */
    private void loadData(ExpandableItem item,final int position) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pId",item.getPoliceOffice().getId());
        Api.getInstance().getCbswService().policeTree(hashMap)
                .a(RxKit.<ReturnModel<List<PoliceOfficeResult>>>getScheduler(this))
                .a(new MySubscriber<ReturnModel<List<PoliceOfficeResult>>>() {
                    @Override
                    public void success(ReturnModel<List<PoliceOfficeResult>> model) {
                        List<PoliceOfficeResult> list = model.getData();
                        // The !item.hasSubItem() check stops a second response for the same node,
                        // such as one from a double tap before the first response returns, from
                        // appending the children twice. A null or empty list leaves the node
                        // unchanged.
                        if (list != null && list.size() > 0 && !item.hasSubItem()) {
                            for (PoliceOfficeResult result : list) {
                                ExpandableItem expandableItem = new ExpandableItem(result);
                                // Children sit one level deeper and get the parent's item type
                                // plus one; a child of a root at level 0 with type t gets level 1
                                // and type t+1.
                                expandableItem.setLevel(item.getLevel() + 1);
                                expandableItem.setItemType(item.getItemType() + 1);
                                // Level-1 children have the expand indicator hidden, but tapping
                                // one still fetches the next level through the click handler.
                                if (expandableItem.getLevel() == 1) {
                                    expandableItem.setExpandVisible(false);
                                }
                                item.addSubItem(expandableItem);
                            }
                            // The adapter is refreshed after the node changes, then the node is
                            // expanded at the position taken when it was tapped.
                            mAdapter.notifyDataSetChanged();
                            mAdapter.expand(position);
                        }
                    }
                });
    }



    /**
     * Searches the tree for a selected item, down to four levels: the roots and three levels of
     * sub-items. Selection is set outside this class. If more than one item is selected, the one
     * visited last in depth-first order wins.
     */
    private void attemptCommit() {
        ExpandableItem item = null;
        for (ExpandableItem expandableItem : mAdapter.getData()) {
            if (expandableItem.isSelected()) {
                item = expandableItem;
            }
            if (expandableItem.hasSubItem()) {
                for (ExpandableItem subItem1 : (List<ExpandableItem>) expandableItem.getSubItems()) {
                    if (subItem1.isSelected()) {
                        item = subItem1;
                    }
                    if (subItem1.hasSubItem()) {
                        for (ExpandableItem subItem2 : (List<ExpandableItem>) subItem1.getSubItems()) {
                            if (subItem2.isSelected()) {
                                item = subItem2;
                            }
                            if (subItem2.hasSubItem()) {
                                for (ExpandableItem subItem3 : (List<ExpandableItem>) subItem2.getSubItems()) {
                                    if (subItem3.isSelected()) {
                                        item = subItem3;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With no selection, an error message is shown and the screen stays open; otherwise the
        // office is returned under "key_result" with RESULT_OK.
        if (item == null) {
            getvDelegate().showError("请选择所属公安机关");
        } else {
            Intent data = new Intent();
            data.putExtra("key_result", item.getPoliceOffice());
            setResult(RESULT_OK, data);
            finish();
        }
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String msg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(msg);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    /**
     * No presenter is used; the screen calls Api directly.
     */
    @Override
    public Object newP() {
        return null;
    }

    /**
     * Wired to the confirm button by SelectPoliceStationActivity_ViewBinding.
     */
    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        attemptCommit();
    }
}
