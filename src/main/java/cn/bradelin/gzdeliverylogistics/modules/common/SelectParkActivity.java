/*
 * Shows a paged, selectable list of parks and returns the tapped CompanyResult to the caller.
 * launch stores a login flag under "key_type", and loadData uses it to choose between the
 * logged-in and not-logged-in search calls. Each call sends the current page, and scrolling to the
 * end raises page and appends the next batch. A tap stores the item under "key_result", and
 * callers read it back with obtainResult.
 */
package cn.bradelin.gzdeliverylogistics.modules.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyListModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyResult;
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
 * 选择园区
 */
public class SelectParkActivity extends XActivity {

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

    /**
     * Read once in initData. It defaults to true when the intent lacks "key_type", which selects
     * the logged-in search.
     */
    private boolean mIsLoginRequest;
    private ContentAdapter mAdapter;
    private String mQuery = "";
    /**
     * Current page number. It starts at 1, is reset to 1 by refresh and retry, and is raised
     * before each load-more request.
     */
    private Integer page = 1;

    /**
     * The Activity and Fragment overloads put the same extras, so both produce the same result
     * intent.
     */
    public static void launch(Activity activity, boolean isLogin, int requestCode) {
        Router.newIntent(activity)
                .to(SelectParkActivity.class)
                .putBoolean("key_type", isLogin)
                .requestCode(requestCode)
                .launch();
    }
    public static void launch(Fragment fragment, boolean isLogin, int requestCode) {
        Router.newIntent(fragment)
                .to(SelectParkActivity.class)
                .putBoolean("key_type", isLogin)
                .requestCode(requestCode)
                .launch();
    }

    /**
     * Returns null when the intent has no "key_result" extra. The tapped item is stored as a
     * Serializable, so the cast matches what the click listener put.
     */
    public static CompanyResult obtainResult(Intent intent) {
        return (CompanyResult) intent.getSerializableExtra("key_result");
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before loadData, which chooses the endpoint from this flag.
        mIsLoginRequest = getIntent().getBooleanExtra("key_type",true);
        //toolBar
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("选择园区");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        initView();
        loadData(false);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // A refresh resets page to 1 and replaces the list, so rows from later pages are dropped.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            mQuery = "";
            loadData(false);
        });
        // page is incremented before the request so loadData sends the next page. For example,
        // after page 1 it sends "2", and failure or an empty reply rolls it back to 1.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadData(true);
        },mRecyclerView);
        // Returns the tapped item and closes. The caller gets RESULT_OK only on this path.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CompanyResult data = mAdapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("key_result",data);
            setResult(RESULT_OK,intent);
            finish();
        });

        View errorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = (TextView)errorView.findViewById(R.id.tv_msg_error);
        View btn = errorView.findViewById(R.id.error_btn_retry);
        // Unlike refresh, retry leaves mQuery as it is and shows the loading state first.
        btn.setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            page = 1;
            loadData(false);
        });
    }

    private void loadData(boolean isLoadMore) {
        // page is sent as text together with the fixed value "20". The model is rebuilt on every
        // call, so the current page is always what gets sent.
        CompanyListModel model = new CompanyListModel(page + "","20");
        (mIsLoginRequest ? Api.getInstance().getCbswService().searchYuanqu(model)
                : Api.getInstance().getCbswService().searchYuanquNotLogin(model))
                .a(RxKit.getLoadMoreScheduler(this, isLoadMore))
                .a(new MySubscriber<ReturnModel<List<CompanyResult>>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isLoadMore){
                            // Undoes the increment from the load-more listener, so the next
                            // attempt asks for the same page.
                            page--;
                            mAdapter.loadMoreFail();
                        }else {
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(ReturnModel<List<CompanyResult>> returnModel) {
                        // Only code 1 counts as success. Any other code replaces the whole list
                        // with the error page, even during load-more.
                        if (returnModel.getCode() == 1){
                            if (!isLoadMore){
                                if(returnModel.getData() == null || returnModel.getData().size() == 0){
                                    showEmptyPage();
                                }else {
                                    showContent();
                                    mAdapter.setNewData(returnModel.getData());
                                    // Turns load-more off when the first batch does not fill the
                                    // list, so the listener does not fire for a short first page.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            }else {
                                showContent();
                                // An empty later page marks the end. page goes back to the last
                                // page that had data, and the footer stops offering more.
                                if (returnModel.getData() == null || returnModel.getData().size() <= 0){
                                    page--;
                                    mAdapter.loadMoreEnd();
                                }else {
                                    mAdapter.addData(returnModel.getData());
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        }else {
                            showErrorPage(returnModel.getInfo());
                        }
                    }
                });
    }

    @Override
    public void showLoading() {
        // Turns on the refresh indicator inside a subscription to the single value 1, observed on
        // the scheduler that a.a() returns.
        n.just(1)
                .observeOn(a.a())
                .subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
    }

    @Override
    public void hideLoading() {
        // The null check covers calls made after the binding has cleared mSwipeRefreshLayout.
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
        // Depends on mTxError from initView, which runs before the first load.
        mTxError.setText(errorMsg);
    }
    public void showEmptyPage(){
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Nullable
    @Override
    public Object newP() {
        return null;
    }

    private class ContentAdapter extends BaseQuickAdapter<CompanyResult, BaseViewHolder> {

        public ContentAdapter(@Nullable List<CompanyResult> data) {
            super(R.layout.item_all_oneline, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyResult item) {
            // Each row shows only getDwName of its item.
            helper.setText(R.id.tv_item_line1, item.getDwName());
        }
    }
}
