/*
 * Shows a selectable list of countries and regions from a dictionary search and returns the tapped
 * entry to the calling screen. launch opens it for a result. initData sets up the toolbar and then
 * calls initView, which wires the list, pull-to-refresh and the error page's retry button, before
 * the first loadData. A response fills the list, shows the empty page or shows the error page. A
 * tap puts the row's String array in the result under "key_item" and closes the screen.
 */
package cn.bradelin.gzdeliverylogistics.modules.common;

import android.app.Activity;
import android.content.Intent;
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
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.common.model.CompanyPropertyModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import io.reactivex.a.b.a;
import io.reactivex.n;

import java.util.List;

/**
 * 选择国家
 */
public class SelectCountryActivity extends XActivity {

    /**
     * SelectCountryActivity_ViewBinding assigns these views and sets them back to null when it
     * unbinds.
     */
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
     * Message view inside the error state layout. initView looks it up, so showErrorPage must not
     * run before initView.
     */
    private TextView mTxError;

    private ContentAdapter mAdapter;
    private String mQuery = "";
    /**
     * Reset to 1 on refresh and retry, and decremented by the load-more error and empty branches
     * of loadData.
     */
    private Integer page = 1;

    /**
     * Opens this screen for a result under requestCode. If the user leaves with back, no result is
     * set here, so Android reports RESULT_CANCELED.
     */
    public static void launch(Activity activity, int requestCode) {
        Router.newIntent(activity)
                .to(SelectCountryActivity.class)
                .requestCode(requestCode)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //toolBar
        setSupportActionBar(mToolbar);
        // Blanks the default action bar title so that only mToolbarTitle shows text.
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("选择国家");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        // initView must run before loadData because it creates mAdapter and finds mTxError, and
        // both response callbacks use them.
        initView();
        loadData(false);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // Pull-to-refresh reloads from page 1 and replaces the list instead of appending to it.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            mQuery = "";
            loadData(false);
        });

        // The result carries the whole String array, not just element 1 that the row displays.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String[] data = mAdapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("key_item",data);
            setResult(RESULT_OK,intent);
            finish();
        });

        View errorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = (TextView)errorView.findViewById(R.id.tv_msg_error);
        View btn = errorView.findViewById(R.id.error_btn_retry);
        btn.setOnClickListener(v -> {
            // Switches to the loading state so the old error message is hidden while the retry
            // runs.
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            page = 1;
            loadData(false);
        });
    }

    /**
     * With isLoadMore false, a failure or a bad code replaces the whole page. With true, only the
     * list footer changes.
     */
    private void loadData(boolean isLoadMore) {
        // The search model is fixed, so every call requests the same data whatever page holds.
        CompanyPropertyModel model = new CompanyPropertyModel("国家和地区","");
        Api.getInstance().getCbswService()
                .dictionarySearch(model)
                .a(RxKit.getLoadMoreScheduler(this,isLoadMore))
                .a(new MySubscriber<ReturnModel<List<String[]>>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isLoadMore){
                            page--;
                            mAdapter.loadMoreFail();
                        }else {
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(ReturnModel<List<String[]>> listReturnModel) {
                        // Only code 1 counts as success. Any other code shows the server's info
                        // text on the error page, in either mode.
                        if (listReturnModel.getCode() == 1){
                            if (!isLoadMore){
                                // A null list is handled the same as an empty one.
                                if(listReturnModel.getData() == null || listReturnModel.getData().size() == 0){
                                    showEmptyPage();
                                }else {
                                    showContent();
                                    mAdapter.setNewData(listReturnModel.getData());
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            }else {
                                showContent();
                                if (listReturnModel.getData() == null || listReturnModel.getData().size() <= 0){
                                    page--;
                                    mAdapter.loadMoreEnd();
                                }else {
                                    mAdapter.addData(listReturnModel.getData());
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        }else {
                            showErrorPage(listReturnModel.getInfo());
                        }
                    }
                });
    }

    @Override
    public void showLoading() {
        // Turns on the refresh indicator inside a subscription to the single value 1, observed on
        // the scheduler that a.a() returns. The value itself is ignored.
        n.just(1)
                .observeOn(a.a())
                .subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
    }

    @Override
    public void hideLoading() {
        // The null check covers calls made after unbinding, which sets mSwipeRefreshLayout to
        // null.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing())
        {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent(){
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }
    public void showErrorPage(String errorMsg){
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(errorMsg);
    }
    public void showEmptyPage(){
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Nullable
    @Override
    public Object newP() {
        // No presenter is created for this screen.
        return null;
    }

    private class ContentAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {

        public ContentAdapter(@Nullable List<String[]> data) {
            super(R.layout.item_all_oneline, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String[] item) {
            // Displays element 1 of each row, so a row with fewer than two elements throws
            // ArrayIndexOutOfBoundsException here.
            helper.setText(R.id.tv_item_line1, item[1]);
        }
    }
}
