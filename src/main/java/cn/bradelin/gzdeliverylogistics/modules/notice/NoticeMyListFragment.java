/*
 * Shows a paged list of notices requested without the mine flag, with each row labelled signed or
 * unsigned. initData wires the views and then loads page 1. Refresh, retry and a returning OK
 * result reset page to 1, while scrolling to the end loads the next page. The page counter is
 * rolled back when a load-more fails or comes back empty. Tapping an unsigned notice opens its
 * detail for a result, and an OK result reloads the list.
 */
package cn.bradelin.gzdeliverylogistics.modules.notice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.zenmerio.mvplibrary.widget.DividerItemDecoration;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.notice.model.NoticeGrade;
import cn.bradelin.gzdeliverylogistics.modules.notice.model.NoticeListModel;
import cn.bradelin.gzdeliverylogistics.modules.notice.model.NoticeReceiveState;
import cn.bradelin.gzdeliverylogistics.modules.notice.model.NoticeResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.utils.TransUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.List;

public class NoticeMyListFragment extends XLazyFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    private ContentAdapter mAdapter;
    /**
     * Message label inside the error view. It is assigned in initView and written by
     * showErrorPage.
     */
    private TextView mTxError;


    /**
     * Page number sent with each request. It is incremented before a load-more and decremented if
     * that page fails or is empty.
     */
    private Integer page = 1;

    public static NoticeMyListFragment newInstance() {
        return new NoticeMyListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state_no_title;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView must come first, because the load callbacks use mAdapter and mTxError.
        initView();
        loadData(false);
    }

    private void initView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        mAdapter = new ContentAdapter(null);
        recyclerView.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            loadData(false);
        });
        // A load-more asks for the next page right away; loadData(true) restores the counter if
        // nothing usable comes back.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadData(true);
        }, recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoticeResult model = mAdapter.getItem(position);
            // Unsigned notices open the detail screen through this fragment with request code 100,
            // so an OK result reloads page 1 and the row's new state is shown. Other states open
            // it with request code 0, which onActivityResult ignores.
            if(model.getState() == NoticeReceiveState.未签收.getType()){
                NoticeDetailActivity2.launch(this,model.getMessId(),4,100);
            }else {
                NoticeDetailActivity2.launch(this,model.getMessId(),3,0);
            }
        });
        View errorView = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = errorView.findViewById(R.id.tv_msg_error);
        // Retry shows the loading state and starts over from page 1.
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            page = 1;
            loadData(false);
        });

    }

    /**
     * Builds a request for the current page with page size "20" and sends it without the mine
     * flag. The result is handled exactly as in NoticeManageListFragment.loadData.
     */
    private void loadData(boolean isLoadMore){
        NoticeListModel listModel = new NoticeListModel(""+page,"20");
        Api.getInstance()
                .getCbswService()
                .noticeList(listModel)
                .compose(RxKit.getLoadMoreScheduler(this,isLoadMore))
                .subscribe(new MySubscriber<ReturnModel<List<NoticeResult>>>(false) {
                    @Override
                    public void onError(Throwable t) {
                        // A failed load-more rolls page back so the same page is retried; a failed
                        // first load shows the error page with the error text.
                        super.onError(t);
                        if(isLoadMore){
                            page--;
                            mAdapter.loadMoreFail();
                        }else {
                            showErrorPage(ErrorKit.getErrorMessage(t));
                        }
                    }

                    @Override
                    public void onNext(ReturnModel<List<NoticeResult>> model) {
                        // Only code 1 counts as success. Any other code fails a load-more the same
                        // way onError does, or shows the server's info text on the error page.
                        if(model.getCode() == 1){
                            if(!isLoadMore){
                                if(model.getData() == null || model.getData().size() == 0){
                                    showEmptyPage();
                                }else {
                                    showContent();
                                    mAdapter.setNewData(model.getData());
                                    // Turns off load-more when the first page cannot fill the
                                    // RecyclerView.
                                    mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
                                }
                            }else {
                                showContent();
                                if(model.getData() != null && model.getData().size() > 0){
                                    mAdapter.addData(model.getData());
                                    mAdapter.loadMoreComplete();
                                }else {
                                    // An empty extra page ends load-more and leaves page on the
                                    // last page that had rows.
                                    page--;
                                    mAdapter.loadMoreEnd();
                                }
                            }
                        }else if(isLoadMore){
                            page--;
                            mAdapter.loadMoreFail();
                        }else {
                            showErrorPage(model.getInfo());
                        }
                    }
                });

    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Null-checked because unbind clears swipeRefreshLayout.
        if(swipeRefreshLayout!= null && swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String msg) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(msg);
    }

    public void showEmptyPage() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }


    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 100, sent from the unsigned-notice path, reloads the
        // list.
        if(Activity.RESULT_OK == resultCode){
            if(requestCode == 100){
                page = 1;
                loadData(false);
            }
        }
    }

    /**
     * Binds each NoticeResult to item_notice_my_list. The grade picks the importance icon, and the
     * receive state sets the label text to the constant's name, green for signed and red for
     * unsigned. A null grade or state leaves that part of the row unset.
     */
    private class ContentAdapter extends BaseQuickAdapter<NoticeResult,BaseViewHolder>{


        public ContentAdapter(@Nullable List<NoticeResult> data) {
            super(R.layout.item_notice_my_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NoticeResult item) {
            helper.setText(R.id.tx_title,TransUtils.getNotnullResult(item.getMessTitle()))
                    .setText(R.id.tx_time,TransUtils.getNotnullResult(item.getReqDate()));
            NoticeGrade grade = NoticeGrade.getEnum(item.getMessGrade());
            if(grade != null){
                switch (grade){
                    case NOMAL:
                        helper.setImageResource(R.id.iv_importance,R.drawable.normal);
                        break;
                    case IMPORTANT:
                        helper.setImageResource(R.id.iv_importance,R.drawable.important);
                        break;
                    case URGENCY:
                        helper.setImageResource(R.id.iv_importance,R.drawable.jinji);
                        break;
                }
            }

            NoticeReceiveState state = NoticeReceiveState.getEnum(item.getState());
            if(state != null){
                switch (state){
                    case 已签收:
                        helper.setText(R.id.tx_state,state.name())
                                .setTextColor(R.id.tx_state,getResources().getColor(R.color.green_normal));
                        break;
                    case 未签收:
                        helper.setText(R.id.tx_state,state.name())
                                .setTextColor(R.id.tx_state,getResources().getColor(R.color.red_normal));
                        break;
                }
            }
        }
    }
}
