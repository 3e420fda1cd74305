/*
 * Lets the user pick a company from a tree that is loaded from the server one level at a time, and
 * returns that company's details to the caller. A caller starts it with launch, passing a root
 * company's id and name, and reads the answer with obtainResult in onActivityResult. The list
 * starts with only that root row. Tapping a row collapses it, expands children already fetched, or
 * fetches its children with companyTree and then expands it. On confirm, the selected item found
 * in the tree is looked up with getCompanyInfo, and its details are returned with RESULT_OK before
 * the activity finishes.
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
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.adapter.ExpandableItemAdapter;
import cn.bradelin.gzdeliverylogistics.bean.ExpandableItem;
import cn.bradelin.gzdeliverylogistics.modules.common.model.CompListModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyResult;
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

public class SelectCompanyTreeActivity extends XActivity {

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
     * mDataList holds the root row; children are attached to their parent item through addSubItem
     * rather than being added to this list.
     */
    private ExpandableItemAdapter mAdapter;
    private List<ExpandableItem> mDataList = new ArrayList<>();
    /**
     * Message text inside the MultiStateView error layout; it is looked up once in initView and
     * written by showErrorPage.
     */
    private TextView mTxError;
    /** 企业的 id */
    private String mId="";
    /**
     * Used together with mId to build the single root row in initView.
     */
    private String mName="";
    /**
     * Starts this screen for a result; the id and name travel under the extras key_id and key1,
     * which initData reads back. The Fragment overload below does the same, so the result is
     * delivered to that fragment's onActivityResult.
     */
    public static void launch(Activity from, String id, String name, int
            requestCode) {
        Intent starter = new Intent(from, SelectCompanyTreeActivity.class);
        starter.putExtra("key_id", id);
        starter.putExtra("key1", name);
        from.startActivityForResult(starter, requestCode);
    }

    public static void launch(Fragment from, String id, String name, int
            requestCode) {
        Intent starter = new Intent(from.getActivity(), SelectCompanyTreeActivity.class);
        starter.putExtra("key_id", id);
        starter.putExtra("key1", name);
        from.startActivityForResult(starter, requestCode);
    }

    /**
     * Reads the company detail that queryCompDetail stored under key_result; the value is null
     * when that extra is absent, for example when the user backed out.
     */
    public static CompanyResult obtainResult(Intent intent) {
        return (CompanyResult) intent.getSerializableExtra("key_result");
    }


    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_list_with_commit_button;
    }

    private LoginResult mLoginData;
    @Override
    public void initData(Bundle savedInstanceState) {
        // The extras must be read before initView, which builds the root row from mId and mName.
        mId = getIntent().getStringExtra("key_id");
        mName = getIntent().getStringExtra("key1");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("选择单位");
        // The toolbar arrow acts like the system back key, so the activity closes without setting
        // a result and the caller gets RESULT_CANCELED.
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        mLoginData = LoginSp.getLoginData(context);
        initView();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        mAdapter = new ExpandableItemAdapter(null, false);
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh is switched off, so data only loads when the user taps a row.
        mSwipeRefreshLayout.setEnabled(false);

        // Three cases per tap: an expanded row collapses; a collapsed row whose children were
        // already fetched expands with no request; a collapsed row with none calls loadData, which
        // fetches and then expands. A row for which the server returns no children stays
        // unchanged, so each tap on it sends a new request.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExpandableItem item = mAdapter.getItem(position);
            if (item.isExpanded()) {
                mAdapter.collapse(position);
            } else {
                if (item.hasSubItem()) {
                    mAdapter.expand(position);
                } else {
                    loadData(item, position);
                }
            }
        });
        View errorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = (TextView) errorView.findViewById(R.id.tv_msg_error);
        // The retry button only switches the view to the loading state; no request is started from
        // this handler.
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        });
        // The tree starts as one level-0 row built from the launch extras, so its root is the
        // company the caller passed, and the root's children load on the first tap.
        mDataList.clear();
        CompListModel model=new CompListModel();
        model.setId(mId);
        model.setName(mName);
        ExpandableItem parent0=new ExpandableItem(model);
        parent0.setLevel(0);
        mDataList.add(parent0);
        mAdapter.setNewData(mDataList);
        showContent();
    }

    /**
     * 加载第一级数据时调用
     */
    private void loadInitData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pId", mId);
        map.put("range","");

        Api.getInstance()
                .getCbswService()
                .companyTree(map)
                .a(RxKit.getLoadScheduler(this))
                .a(new MySubscriber<ReturnModel<List<CompListModel>>>() {
                    @Override
                    public void success(ReturnModel<List<CompListModel>> data) {
                        List<CompListModel> list = data.getData();
                        if (list != null && list.size() > 0) {
                            showContent();
                            for (CompListModel model : list) {
                                ExpandableItem level0Item = new ExpandableItem(model);
                                level0Item.setLevel(1);
                                mDataList.add(level0Item);
                            }
                            mAdapter.setNewData(mDataList);
                        } else {
                            showEmptyPage();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorPage(ErrorKit.getErrorMessage(e));
                    }
                });
    }

    /**
     * 加载后面的 item 数据时调用
     */
    private void loadData(ExpandableItem parentItem, int position) {
        HashMap<String, String> map = new HashMap<>();
        // Sends the tapped item's own id as pId, so each reply holds only that item's direct
        // children.
        map.put("pId", parentItem.getCompListModel().getId());
        map.put("range","");

        Api.getInstance()
                .getCbswService()
                .companyTree(map)
                .a(RxKit.getScheduler(this))
                .a(new MySubscriber<ReturnModel<List<CompListModel>>>() {
                    @Override
                    public void success(ReturnModel<List<CompListModel>> data) {
                        List<CompListModel> list = data.getData();
                        // The hasSubItem check drops a late reply when the parent already has
                        // children, for example after two quick taps that each sent a request;
                        // without it the children would be added twice. A null or empty list
                        // leaves the item unchanged.
                        if (list != null && list.size() > 0 && !parentItem.hasSubItem()) {
                            for (CompListModel model : list) {
                                ExpandableItem item = new ExpandableItem(model);
                                // Each child sits one level and one item type below its parent:
                                // children of the level-0 root get level 1 and the root's item
                                // type plus one.
                                item.setLevel(parentItem.getLevel() + 1);
                                item.setItemType(parentItem.getItemType() + 1);
                                parentItem.addSubItem(item);
                            }
                            mAdapter.notifyDataSetChanged();
                            // Looks up the parent's index again rather than reusing the tapped
                            // position, because rows may have moved while the request ran; if the
                            // parent is no longer in the adapter data, it is not expanded.
                            int current = mAdapter.getData().indexOf(parentItem);
                            if (current >= 0) {
                                mAdapter.expand(current);
                            }
                        }
                    }
                });
    }

    /**
     * 点击确定时调用
     */
    private void attemptCommit() {
        // Walks each entry of the adapter data and up to four levels of children below it. Each
        // selected item overwrites selectItem, so when several are selected, the last one met in
        // this depth-first order wins.
        ExpandableItem selectItem=null;
        for (ExpandableItem level0Item : mAdapter.getData()) {
            if (level0Item.isSelected()){
                selectItem=level0Item;
            }
            if (level0Item.hasSubItem()) {
            for (ExpandableItem level1Item : level0Item.getSubItems()) {
                if (level1Item.isSelected()){
                    selectItem=level1Item;
                }
                if (level1Item.hasSubItem()) {
                for (ExpandableItem level2Item : level1Item.getSubItems()) {
                    if (level2Item.isSelected()){
                        selectItem=level2Item;
                    }
                    if (level2Item.hasSubItem()) {
                    for (ExpandableItem level3Item : level2Item.getSubItems()) {
                        if (level3Item.isSelected()){
                            selectItem=level3Item;
                        }
                        if (level3Item.hasSubItem()) {
                        for (ExpandableItem level4Item : level3Item.getSubItems()) {
                            if (level4Item.isSelected()){
                                selectItem=level4Item;
                            }
                        }
                        }
                    }
                    }
                }
                }
            }
            }
        }

        // With nothing selected, the user sees a message and the screen stays open; otherwise only
        // the chosen item's model goes on to the detail lookup.
        if (selectItem==null) {
            getvDelegate().showError("请选择单位");
        }else{
            queryCompDetail(selectItem.getCompListModel());
        }

    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        attemptCommit();
    }

    private void queryCompDetail(CompListModel compListModel){
        HashMap<String, String> map = new HashMap<>();
        // Only the id is sent; the full CompanyResult that the caller receives comes from the
        // server.
        map.put("id", compListModel.getId());
        Api.getInstance()
                .getCbswService()
                .getCompanyInfo(map)
                .a(RxKit.getLoadScheduler(this))
                .a(new MySubscriber<ReturnModel<CompanyResult>>() {
                    @Override
                    public void success(ReturnModel<CompanyResult> data) {
                        super.success(data);
                        Intent intent=new Intent();
                        // Stores the detail under key_result, the key obtainResult reads, and
                        // finish then delivers it to the caller with RESULT_OK. No result is set
                        // in this subscriber when the request fails, so the screen stays open
                        // then.
                        intent.putExtra("key_result", data.getData());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
    }

    /**
     * These helpers switch the MultiStateView between its content, error and empty layouts;
     * showErrorPage also writes mTxError, which is only set once initView has run.
     */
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
}
