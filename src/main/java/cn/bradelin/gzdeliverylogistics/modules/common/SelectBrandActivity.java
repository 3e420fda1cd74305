/*
 * Shows a letter-indexed list of brand names fetched from the dictionary service and hands the one
 * the user picks back to the calling screen. A caller starts it with launch and a request code,
 * then reads the chosen name from the result Intent with obtainResult. initView wires one list,
 * mDatas, into the adapter, the sticky header decoration and the side index bar, so loadData
 * refills that list in place and passes it to all three. A MultiStateView switches between
 * content, empty and error pages, while the swipe-refresh spinner shows request progress.
 */
package cn.bradelin.gzdeliverylogistics.modules.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

public class SelectBrandActivity extends XActivity {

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

    private TextView mTxError;
    private SuspensionDecoration mDecoration;
    private List<BrandIndexBean> mDatas;
    private ContentAdapter mAdapter;
    private LinearLayoutManager mManager;

    public static void launch(Activity activity, int requestCode) {
        Router.newIntent(activity)
                .to(SelectBrandActivity.class)
                .requestCode(requestCode)
                .launch();
    }

    /**
     * Reads the name that the click handlers or attemptCommit put under "key_item"; getStringExtra
     * returns null if that extra is absent.
     */
    public static String obtainResult(Intent data) {
        return data.getStringExtra("key_item");
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_index;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        // The built-in title is blanked so that only mToolbarTitle shows the heading.
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("选择品牌");
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());

        // initView must run before loadData, because loadData's callbacks use mDatas, mAdapter,
        // mDecoration and mTxError, which initView creates.
        initView();
        loadData(false);
    }

    private void initView() {
        mDatas = new ArrayList<>();
        mRecyclerView.setLayoutManager(mManager = new LinearLayoutManager(this));
        // The decoration gets the same mDatas list as the adapter, so its group headers are built
        // from the same rows.
        mDecoration = new SuspensionDecoration(context, mDatas)
                .setColorTitleFont(Color.BLACK);

        mRecyclerView.addItemDecoration(mDecoration);
        //如果add两个，那么按照先后顺序，依次渲染。
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 1));

        mAdapter = new ContentAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);

        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager

        mSwipeRefreshLayout.setOnRefreshListener(() -> loadData(false));
        // A row tap and a checkbox tap (registered in convert) do the same thing: return the row's
        // name with RESULT_OK and close the screen at once.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BrandIndexBean item = mAdapter.getItem(position);
            Intent data = new Intent();
            data.putExtra("key_item", item.getName());
            setResult(RESULT_OK, data);
            finish();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BrandIndexBean item = mAdapter.getItem(position);
            Intent data = new Intent();
            data.putExtra("key_item", item.getName());
            setResult(RESULT_OK, data);
            finish();
        });
        // mTxError is kept so showErrorPage can set its message. Retry shows the loading state and
        // then repeats the request.
        View errorVew = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = (TextView) errorVew.findViewById(R.id.tv_msg_error);
        errorVew.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            loadData(false);
        });
    }

    /**
     * isLoadMore is only passed to RxKit's scheduler transformer. Every call in this class passes
     * false, so each load is a full refresh.
     */
    private void loadData(boolean isLoadMore) {
        // Queries the dictionary for a fixed category with an empty second value. Each result row
        // comes back as a String array.
        Api.getInstance().getCbswService().dictionarySearch(new CompanyPropertyModel("第一级品牌", ""))
                .compose(RxKit.getLoadMoreScheduler(this, isLoadMore))
                .subscribe(new MySubscriber<ReturnModel<List<String[]>>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        showErrorPage(ErrorKit.getErrorMessage(e));
                    }

                    @Override
                    public void onNext(ReturnModel<List<String[]>> data) {
                        // Code 1 means success. Any other code puts the server's info text on the
                        // error page. A success with a null or empty list shows the empty page and
                        // leaves the old rows in mDatas untouched.
                        if (data.getCode() == 1) {
                            if (data.getData() != null && data.getData().size() != 0) {
                                showContent();
                                mDatas.clear();
                                for (String[] item : data.getData()) {
                                    // Only element 1 of each row becomes the brand name, so each
                                    // row needs at least two elements or this throws
                                    // ArrayIndexOutOfBoundsException; for example {"a", "b"}
                                    // becomes a bean named "b".
                                    mDatas.add(new BrandIndexBean(item[1]));
                                }
                                // The adapter gets back the list it already holds. Then the index
                                // bar and decoration are refreshed with the same list, so their
                                // letters and headers match the new rows.
                                mAdapter.setNewData(mDatas);
                                indexBar.setmSourceDatas(mDatas).invalidate();
                                mDecoration.setmDatas(mDatas);
                            } else {
                                showEmptyPage();
                            }
                        } else {
                            showErrorPage(data.getInfo());
                        }
                    }
                });
    }

    /**
     * Scans every row and keeps the last one marked selected. If none is selected, it shows an
     * error message and the screen stays open.
     */
    private void attemptCommit() {
        BrandIndexBean item = null;
        for (BrandIndexBean bean : mAdapter.getData()) {
            if (bean.isSelected()) {
                item = bean;
            }
        }
        if (item == null) {
            getvDelegate().showError("请选择");
        } else {
            Intent data = new Intent();
            data.putExtra("key_item", item.getName());
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The null check covers calls that arrive after unbind has cleared the field. The spinner
        // is stopped only if it is running.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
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

    @Override
    public Object newP() {
        // No presenter is used; this screen calls Api directly.
        return null;
    }

    /**
     * Binds each bean's name to the single-line item layout. It registers the checkbox as a child
     * click target so the item-child listener handles taps on it.
     */
    private class ContentAdapter extends BaseQuickAdapter<BrandIndexBean, BaseViewHolder> {

        public ContentAdapter(@Nullable List<BrandIndexBean> data) {
            super(R.layout.item_oneline_index, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BrandIndexBean item) {
            helper.setText(R.id.tv_item_line1, item.getName());
            helper.addOnClickListener(R.id.checkBox);
        }
    }
}
