/*
 * Lets the user pick police offices from a tree that is loaded one level at a time from the
 * server, and returns the picks that are new. initData reads the offices chosen before and an
 * enable flag from the launching intent, sets up the toolbar and list, then asks for the root
 * node. Tapping a node collapses it, expands its cached children, or fetches them with loadData,
 * which marks children whose id is in the earlier list as selected. The confirm menu walks the
 * tree, drops offices that were already in the earlier list, and hands the rest back through
 * setResult.
 */
package cn.bradelin.gzdeliverylogistics.modules.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultiSelectPoliceOfficeActivity extends XActivity {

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
    private TextView mTxError;

    private ExpandableItemAdapter mAdapter;
    /**
     * Holds only the root item; children are never added here but hang off their parent through
     * addSubItem.
     */
    private List<ExpandableItem> mDataList = new ArrayList<>();
    private LoginResult mLoginData;
    /**
     * Offices passed in by the caller, used to preselect children and to strip them from the
     * result; null when the first launch overload was used.
     */
    private ArrayList<PoliceOfficeResult> mOldItemList;
    /**
     * Read with a default of true, so a caller that omits the extra leaves preselected children
     * enabled; when false they are set not enabled.
     */
    private boolean mIsEnable;

    /**
     * Puts no "key_item" extra, so mOldItemList stays null and nothing is preselected or filtered
     * out on confirm.
     */
    public static void launch(Activity activity, int requestCode) {
        Router.newIntent(activity)
                .to(MultiSelectPoliceOfficeActivity.class)
                .requestCode(requestCode)
                .launch();
    }

    public static void launch(Activity activity, ArrayList<PoliceOfficeResult> list,boolean enable, int requestCode) {
        Router.newIntent(activity)
                .to(MultiSelectPoliceOfficeActivity.class)
                .putSerializable("key_item", list)
                .putBoolean("key1",enable)
                .requestCode(requestCode)
                .launch();
    }

    /**
     * Reads the same "key_item" key that the confirm action writes; the list holds only offices
     * that were not in the list given to launch, and may be empty.
     */
    public static ArrayList<PoliceOfficeResult> obtainResult(Intent data) {
        return (ArrayList<PoliceOfficeResult>) data.getSerializableExtra("key_item");
    }
    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mOldItemList = (ArrayList<PoliceOfficeResult>) getIntent().getSerializableExtra("key_item");
        mIsEnable = getIntent().getBooleanExtra("key1",true);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("选择下发公安机关");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        mLoginData = LoginSp.getLoginData(context);

        initView();

        loadInitData();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Starts with no data; setNewData fills it once the root request succeeds.
        mAdapter = new ExpandableItemAdapter(null,true);
        mRecyclerView.setAdapter(mAdapter);

        // Pull-to-refresh is off, so the retry button on the error view is the only way to reload
        // the root.
        mSwipeRefreshLayout.setEnabled(false);

        // Children already fetched are expanded from the cache; only a node with no sub-items
        // triggers a network call.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExpandableItem expandableItem = mAdapter.getItem(position);
            if (expandableItem.isExpanded()) {
                mAdapter.collapse(position);
            } else {
                if (expandableItem.hasSubItem()) {
                    mAdapter.expand(position);
                } else {
                    loadData(expandableItem, position);
                }
            }
        });

        View view = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = (TextView) view.findViewById(R.id.tv_msg_error);
        // Switches to the loading state before reloading, so the error view is not left showing
        // while the request runs.
        view.findViewById(R.id.error_btn_retry).setOnClickListener(view1 -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            loadInitData();
        });
    }

    /**
     * 加载父层数据
     */
    private void loadInitData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("pId", "440000000000ST");
        // Only the first element of the reply becomes the tree root; any further elements are
        // ignored.
        Api.getInstance().getCbswService().policeTree(param)
                .a(RxKit.getLoadScheduler(this))
                .a(new MySubscriber<ReturnModel<List<PoliceOfficeResult>>>() {
                    @Override
                    public void success(ReturnModel<List<PoliceOfficeResult>> model) {
                        List<PoliceOfficeResult> list = model.getData();
                        if (list != null && list.size() > 0) {
                            PoliceOfficeResult policeOfficeResult = list.get(0);
                            ExpandableItem parent = new ExpandableItem(policeOfficeResult);
                            parent.setLevel(0);
                            // The root is marked not enabled, and with level 0 it is the base from
                            // which child levels are counted.
                            parent.setEnable(false);
                            // Clearing first keeps a retry from leaving two root items in the
                            // list.
                            mDataList.clear();
                            mDataList.add(parent);
                            showContent();
                            mAdapter.setNewData(mDataList);
                            // Collapses the freshly set root so it starts closed and its children
                            // load on the first tap.
                            mAdapter.collapse(0);
                        } else {
                            showEmptyPage();
                        }
                    }
                });
    }

    /**
     * 加载下级数据
     *
     * @param position 加载数据的position
     */
    private void loadData(ExpandableItem item, int position) {
        // Repeats the click handler's check so a caller that passes an item with cached children
        // does not fetch them again.
        if (item.hasSubItem()) {
            mAdapter.expand(position);
        } else {
            HashMap<String, String> param = new HashMap<>();
            param.put("pId", item.getPoliceOffice().getId());
            Api.getInstance().getCbswService().policeTree(param)
                    .a(RxKit.getScheduler(this))
                    .a(new MySubscriber<ReturnModel<List<PoliceOfficeResult>>>() {
                        @Override
                        public void success(ReturnModel<List<PoliceOfficeResult>> model) {
                            List<PoliceOfficeResult> list = model.getData();
                            // The hasSubItem check is made again when the reply arrives: if two
                            // taps sent two requests, the later reply is dropped instead of adding
                            // every child twice.
                            if (list != null && list.size() > 0 && !item.hasSubItem()) {
                                for (PoliceOfficeResult policeOfficeResult : model.getData()) {
                                    ExpandableItem child = new ExpandableItem(policeOfficeResult);
                                    // Level and item type go up by one per step down, so a child
                                    // of the root is level 1, and its children are level 2 and
                                    // have their expand indicator hidden.
                                    child.setLevel(item.getLevel() + 1);
                                    child.setItemType(item.getItemType() + 1);
                                    if(child.getLevel() == 2){
                                        child.setExpandVisible(false);
                                    }
                                    // Matches by id, not by object, because the earlier list comes
                                    // from the intent and holds different instances; e.g. an
                                    // earlier entry with id X marks the fetched child with id X as
                                    // selected.
                                    if (mOldItemList != null && mOldItemList.size() > 0) {
                                        for (PoliceOfficeResult oldData : mOldItemList) {
                                            if(oldData.getId().equals(policeOfficeResult.getId())){
                                                child.setSelected(true);
                                                if(mIsEnable == false){
                                                    child.setEnable(false);
                                                }
                                            }
                                        }
                                    }

                                    item.addSubItem(child);
                                }

                                // The adapter is notified of the new sub-items before
                                // expand(position) inserts them under the tapped row.
                                mAdapter.notifyDataSetChanged();
                                mAdapter.expand(position);
                            }
                        }
                    });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // A set is used so that an item reached more than once during the walk is returned
            // only once.
            Set<ExpandableItem> itemHashSet = new HashSet<>();
            // Walks each top-level entry and up to three levels of sub-items beneath it; selected
            // nodes deeper than that are not collected.
            for (ExpandableItem expandableItem : mAdapter.getData()) {
                if (expandableItem.isSelected()) {
                    itemHashSet.add(expandableItem);
                }
                if (expandableItem.hasSubItem()) {
                    for (ExpandableItem secondItem : (List<ExpandableItem>) expandableItem.getSubItems()) {
                        if (secondItem.isSelected()) {
                            itemHashSet.add(secondItem);
                        }
                        if (secondItem.hasSubItem()) {
                            for (ExpandableItem thirdItem : (List<ExpandableItem>) secondItem.getSubItems()) {
                                if (thirdItem.isSelected()) {
                                    itemHashSet.add(thirdItem);
                                }
                                if (thirdItem.hasSubItem()) {
                                    for (ExpandableItem fourthItem : (List<ExpandableItem>) thirdItem.getSubItems()) {
                                        if (fourthItem.isSelected()) {
                                            itemHashSet.add(fourthItem);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Returns without finishing, so the screen stays open until at least one office is
            // selected.
            if (itemHashSet.size() == 0) {
                getvDelegate().showError("请选择下发公安机关");
                return false;
            }

            ArrayList<PoliceOfficeResult> resultsSet = new ArrayList<>();
            for (ExpandableItem item2 : itemHashSet) {
                resultsSet.add(item2.getPoliceOffice());
            }

            //去掉之前留存的item
            if (mOldItemList != null && mOldItemList.size() > 0) {
                for (int i = 0; i < mOldItemList.size(); i++) {
                    PoliceOfficeResult oldData = mOldItemList.get(i);
                    for (int j = 0; j < resultsSet.size(); j++) {
                        PoliceOfficeResult newData = resultsSet.get(j);
                        if (oldData.getId().equals(newData.getId())) {
                            resultsSet.remove(newData);
                        }
                    }
                }
            }

            // The list goes back under "key_item", the key obtainResult reads.
            Intent intent = new Intent();
            intent.putExtra("key_item", resultsSet);
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the list once the root has been set.
     */
    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * Shows the error view with the given text in the message view found in initView.
     */
    public void showErrorPage(String msg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(msg);
    }

    /**
     * Shown when the root request returns no offices.
     */
    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }
}
