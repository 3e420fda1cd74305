/*
 * Lets the user tick any number of brands from a list fetched from the server, shown with an index
 * bar and sticky section headers, and returns the ticked brands to the caller. launch may pass
 * earlier choices under "key_item". initData reads them, builds the views and calls loadData.
 * loadData fetches the brand dictionary, refills the shared list mDatas, and re-ticks brands whose
 * id matches an earlier choice. Tapping a row or its checkbox flips the bean's selected flag. The
 * complete menu action calls attemptCommit, which returns the selected beans under the same
 * "key_item" key for obtainResult to read.
 */
package cn.bradelin.gzdeliverylogistics.modules.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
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
import cn.zenmerio.mvplibrary.widget.DividerItemDecoration;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.common.model.BrandIndexBean;
import cn.bradelin.gzdeliverylogistics.modules.common.model.CompanyPropertyModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectBrandActivity extends XActivity {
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
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;

    private ContentAdapter mAdapter;
    /**
     * Holds the choices to restore after the next load. It starts as the caller's list from the
     * intent and is replaced with the current selections whenever a load succeeds while rows are
     * already shown.
     */
    private ArrayList<BrandIndexBean> mOldItemList;

    /**
     * Message view inside the error state layout. initView looks it up, and showErrorPage writes
     * to it.
     */
    private TextView mTxError;
    private SuspensionDecoration mDecoration;
    /**
     * One list object shared by the adapter, the SuspensionDecoration and the IndexBar. loadData
     * clears and refills it in place, so all three see the same rows.
     */
    private List<BrandIndexBean> mDatas;
    //根据拼音排序规则需要的
    private LinearLayoutManager mManager;


    /**
     * No extra is passed, so every brand starts unticked.
     */
    public static void launch(Activity activity, int requestCode) {
        Router.newIntent(activity)
                .to(MultiSelectBrandActivity.class)
                .requestCode(requestCode)
                .launch();
    }

    public static void launch(Activity activity, ArrayList<BrandIndexBean> oldItems, int requestCode) {
        Router.newIntent(activity)
                .to(MultiSelectBrandActivity.class)
                .putSerializable("key_item", oldItems)
                .requestCode(requestCode)
                .launch();
    }

    public static void launch(Fragment fragment, ArrayList<BrandIndexBean> oldItems, int requestCode) {
        Router.newIntent(fragment)
                .to(MultiSelectBrandActivity.class)
                .putSerializable("key_item", oldItems)
                .requestCode(requestCode)
                .launch();
    }

    /**
     * Reads the list that attemptCommit stored, using an unchecked cast. Because launch uses the
     * same key, a result can be passed straight back into launch to preselect it next time.
     */
    public static ArrayList<BrandIndexBean> obtainResult(Intent data) {
        ArrayList<BrandIndexBean> list = (ArrayList<BrandIndexBean>) data.getSerializableExtra("key_item");
        return list;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_index;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This is null when the first launch overload was used; loadData checks for that.
        mOldItemList = (ArrayList<BrandIndexBean>) getIntent().getSerializableExtra("key_item");

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("选择品牌");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        initView();
        // initView must run first, because loadData writes into mDatas, mAdapter, indexBar and
        // mDecoration, all created there.
        loadData(false);
    }

    private void initView() {
        mDatas = new ArrayList<>();

        mRecyclerView.setLayoutManager(mManager = new LinearLayoutManager(this));
        // The decoration gets the same list the adapter shows, so headers line up with rows.
        mRecyclerView.addItemDecoration(mDecoration = new SuspensionDecoration(context, mDatas).setColorTitleFont(Color.BLACK));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        mAdapter = new ContentAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);

        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager

        // Pulling down reloads with pull2Refresh false, the same as the first load.
        mSwipeRefreshLayout.setOnRefreshListener(() -> loadData(false));
        // Row taps flip the flag and redraw that row, so the checkbox follows the bean.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BrandIndexBean bieldBean = mAdapter.getItem(position);
            if (bieldBean.isSelected()) {
                bieldBean.setSelected(false);
            } else {
                bieldBean.setSelected(true);
            }
            mAdapter.notifyItemChanged(position);
        });
        // Checkbox taps flip the flag without a redraw. The CheckBox widget has already toggled
        // its own checked state, so bean and widget end up agreeing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BrandIndexBean bieldBean = mAdapter.getItem(position);
            if (bieldBean.isSelected()) {
                bieldBean.setSelected(false);
            } else {
                bieldBean.setSelected(true);
            }
        });

        //初始化错误界面
        View errorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = (TextView) errorView.findViewById(R.id.tv_msg_error);
        // Retry shows the loading state and repeats the load.
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener((v) -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            loadData(false);
        });
    }

    private void loadData(boolean pull2Refresh) {
        // Requests the "第一级品牌" (first-level brand) dictionary entries. The chain passes through
        // RxKit.getLoadMoreScheduler with this activity and pull2Refresh, and then delivers
        // results to the subscriber below.
        Api.getInstance().getCbswService()
                .dictionarySearch(new CompanyPropertyModel("第一级品牌", ""))
                .a(RxKit.getLoadMoreScheduler(this, pull2Refresh))
                .a(new MySubscriber<ReturnModel<List<String[]>>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request shows the error page with ErrorKit's message.
                        showErrorPage(ErrorKit.getErrorMessage(e));
                    }

                    @Override
                    public void onNext(ReturnModel<List<String[]>> data) {
                        // Code 1 is treated as success. Any other code shows the server's info
                        // text as an error.
                        if (data.getCode() == 1) {
                            if (data.getData() == null || data.getData().size() == 0) {
                                showEmptyPage();
                            } else {
                                showContent();
                                // Current choices are kept so a refresh reapplies them.
                                if (mDatas.size() > 0) {
                                    // mOldItemList is replaced only when mDatas is non-empty, so
                                    // on the first load the caller's choices from the intent
                                    // survive. On later loads it is rebuilt even when nothing is
                                    // ticked, which drops the earlier choices.
                                    mOldItemList = new ArrayList<>();
                                    for (BrandIndexBean bean : mDatas) {
                                        if (bean.isSelected()) {
                                            mOldItemList.add(bean);
                                        }
                                    }
                                }
                                mDatas.clear();
                                for (String[] ss : data.getData()) {
                                    // Each row must have at least two elements. Element 1 becomes
                                    // the first constructor argument and element 0 the second.
                                    BrandIndexBean bieldBean = new BrandIndexBean(ss[1], ss[0]);
                                    mDatas.add(bieldBean);
                                }
                                //设置状态
                                if (mOldItemList != null && mOldItemList.size() > 0) {
                                    for (BrandIndexBean oldBean : mOldItemList) {
                                        for (BrandIndexBean newBean : mDatas) {
                                            if (newBean.getId().equals(oldBean.getId())) {
                                                newBean.setSelected(true);
                                            }
                                        }
                                    }
                                }
                                mAdapter.setNewData(mDatas);
                                // invalidate makes the index bar redraw its letters from the
                                // refilled list.
                                indexBar.setmSourceDatas(mDatas).invalidate();
                                mDecoration.setmDatas(mDatas);
                            }
                        } else {
                            showErrorPage(data.getInfo());
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_complete supplies the action_complete item handled below.
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_complete:
                attemptCommit();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void attemptCommit() {
        // Selections are read from the adapter's data, which is mDatas after a load. An empty list
        // still comes back with RESULT_OK when nothing is ticked or nothing has loaded.
        ArrayList<BrandIndexBean> items = new ArrayList<>();
        if (mAdapter.getData().size() > 0) {
            for (BrandIndexBean bieldBean : mAdapter.getData()) {
                if (bieldBean.isSelected()) {
                    items.add(bieldBean);
                }
            }
        }
        Intent intent = new Intent();
        intent.putExtra("key_item", items);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showLoading() {
        // The swipe spinner doubles as the loading indicator.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The null check covers calls after unbind has cleared the field. The spinner is stopped
        // only when it is actually showing.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String msg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        // mTxError must already have been looked up by initView.
        mTxError.setText(msg);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    /**
     * Binds the name text and checkbox state from each bean. It registers the checkbox as a child
     * click target, so the item child click listener set in initView fires for it.
     */
    private class ContentAdapter extends BaseQuickAdapter<BrandIndexBean, BaseViewHolder> {

        public ContentAdapter(@Nullable List<BrandIndexBean> data) {
            super(R.layout.item_oneline_index, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BrandIndexBean item) {
            helper.setText(R.id.tv_item_line1, item.getName());
            helper.setChecked(R.id.checkBox, item.isSelected());
            helper.addOnClickListener(R.id.checkBox);
        }
    }
}
