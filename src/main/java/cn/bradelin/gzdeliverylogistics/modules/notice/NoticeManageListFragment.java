/*
 * Shows a paged list of notices, requested with the mine flag set to "1", and lets the user
 * create, publish or delete them. initData wires the views in initView and then calls loadData for
 * page 1. Pull-to-refresh, the error page's retry button, a successful publish or delete, and an
 * OK result from the insert screen all reset page to 1 and reload. Scrolling to the end increments
 * page and calls loadData in load-more mode. The shared page counter is rolled back whenever a
 * load-more fails or comes back empty, so the next attempt asks for the same page again. Each
 * row's more button opens a popup whose choices confirm in a dialog before calling the server.
 */
package cn.bradelin.gzdeliverylogistics.modules.notice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.mvplibrary.widget.DividerItemDecoration;
import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.notice.model.NoticeGrade;
import cn.bradelin.gzdeliverylogistics.modules.notice.model.NoticeListModel;
import cn.bradelin.gzdeliverylogistics.modules.notice.model.NoticeResult;
import cn.bradelin.gzdeliverylogistics.modules.notice.model.NoticeState;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.utils.TransUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.List;

public class NoticeManageListFragment extends XLazyFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    /**
     * Created in initView with no data; every later load either replaces its list or appends to
     * it.
     */
    private ContentAdapter mAdapter;
    /**
     * Message label inside the MultiStateView's error view. It is looked up once in initView and
     * written only by showErrorPage, so it is null until initView has run.
     */
    private TextView mTxError;
    /**
     * Page number sent as the first NoticeListModel argument, starting at 1. Example: with page 2
     * on screen, a load-more sets it to 3, and a failed or empty answer sets it back to 2.
     */
    private Integer page = 1;



    public static NoticeManageListFragment newInstance() {
        return new NoticeManageListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView must run first, because loadData's callbacks use mAdapter and mTxError, which
        // initView assigns.
        initView();
        loadData(false);
    }

    private void initView(){
        // Request code 100 is the one onActivityResult checks, so saving a new notice and
        // returning OK reloads the list from page 1.
        fab.setOnClickListener(v -> {
            Router.newIntent(this)
                    .to(NoticeInsertActivity.class)
                    .requestCode(100)
                    .launch();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        mAdapter = new ContentAdapter(null);
        recyclerView.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            loadData(false);
        });
        // page is incremented before the request is sent; loadData(true) undoes the increment if
        // that page fails or holds no rows.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadData(true);
        }, recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoticeResult model = mAdapter.getItem(position);
            NoticeDetailActivity2.launch(context,model.getMessId(),3,0);
        });
        // Only iv_more is handled here. convert registers it as a child click view and makes it
        // visible only for unpublished rows, so only those rows can open the popup.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.iv_more){
                showPopupWidow(view,position);
            }
        });
        View errorView = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = errorView.findViewById(R.id.tv_msg_error);
        // Retry shows the loading state and starts again from page 1, not from the page that
        // failed.
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            page = 1;
            loadData(false);
        });

    }



    /**
     * Builds a focusable, wrap-content popup with send and delete choices, anchored to the tapped
     * more button. Both choices act on the position captured when the popup was opened.
     */
    private void showPopupWidow(View view,int position){
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_notice_manage,null);
        LinearLayout llSend = contentView.findViewById(R.id.ll_send);
        LinearLayout llDelete = contentView.findViewById(R.id.ll_delete);
        final PopupWindow popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        //设置动画效果
        popupWindow.setAnimationStyle(R.anim.anim_pop);
        popupWindow.setTouchable(true);
        // Returning false means the interceptor consumes no touches, so they go on to the popup's
        // normal handling.
        popupWindow.setTouchInterceptor((v, event) -> false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Measuring with 0, an unspecified spec, gives the content's natural width before it is
        // shown. That width is used to shift the popup left of the anchor.
        popupWindow.getContentView().measure(0,0);
        int popupWindowWidth = popupWindow.getContentView().getMeasuredWidth();
        // On N and above, the popup is placed at absolute screen coordinates just below the
        // anchor. Older versions use showAsDropDown with the same horizontal offset. Example:
        // anchor left edge at x 900 and popup width 300 gives x 620, so the popup's right edge
        // lands 20 px to the right of the anchor's left edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int xy[] = new int[2];
            view.getLocationOnScreen(xy);
            popupWindow.showAtLocation(
                    view,
                    Gravity.NO_GRAVITY,
                    xy[0] - popupWindowWidth+20,
                    xy[1] + view.getHeight());
        }else {
            popupWindow.showAsDropDown(view,-popupWindowWidth+20,0);
        }
        llSend.setOnClickListener(v -> {
            attemptSend(position);
            popupWindow.dismiss();
        });

        llDelete.setOnClickListener(v -> {
            attemptDelete(position);
            popupWindow.dismiss();
        });
    }

    /**
     * Reads the row's model before the dialog opens. Only the "是" button sends noticePublish for
     * its message id. On success, a reload from page 1 is what updates the row's state label and
     * hides its more button.
     */
    private void attemptSend(int position){
        NoticeResult model = mAdapter.getItem(position);
        new IosDialog(context).builder()
                .setMessage("是否发布该条通知")
                .setPositiveButton("是", v -> {
                    Api.getInstance()
                            .getCbswService()
                            .noticePublish(model.getMessId())
                            .compose(RxKit.getLoadScheduler(this))
                            .subscribe(new MySubscriber<ReturnModel<String>>() {
                                @Override
                                public void success(ReturnModel<String> model) {
                                    getvDelegate().showSuccess("发布成功");
                                    page = 1;
                                    loadData(false);
                                }
                            });
                })
                .setNegativeButton("否", null)
                .show();
    }

    /**
     * Same flow as attemptSend, but it calls noticeDelete. The deleted row disappears only because
     * the list is reloaded from page 1 on success.
     */
    private void attemptDelete(int position){
        NoticeResult model = mAdapter.getItem(position);
        new IosDialog(context).builder()
                .setMessage("是否删除该条通知")
                .setPositiveButton("是", v -> {
                        Api.getInstance()
                                .getCbswService()
                                .noticeDelete(model.getMessId())
                                .compose(RxKit.getLoadScheduler(this))
                                .subscribe(new MySubscriber<ReturnModel<String>>() {
                                    @Override
                                    public void success(ReturnModel<String> model) {
                                        getvDelegate().showSuccess("删除成功");
                                        page = 1;
                                        loadData(false);
                                    }
                                });

                })
                .setNegativeButton("否", null)
                .show();
    }


    /**
     * Requests page size "20" for the current page; both values are sent as strings. isLoadMore
     * chooses the scheduler and whether a result replaces the list and drives the page states, or
     * appends rows and drives the adapter's load-more footer.
     */
    private void loadData(boolean isLoadMore){
        NoticeListModel listModel = new NoticeListModel(""+page,"20");
        // The mine flag is the only request difference from NoticeMyListFragment, which leaves it
        // unset.
        listModel.setMine("1");
        Api.getInstance()
                .getCbswService()
                .noticeList(listModel)
                .compose(RxKit.getLoadMoreScheduler(this,isLoadMore))
                .subscribe(new MySubscriber<ReturnModel<List<NoticeResult>>>(false) {
                    @Override
                    public void onError(Throwable t) {
                        // The base handler runs first. A failed load-more then rolls page back and
                        // marks the footer failed, keeping the rows already shown; a failed first
                        // load switches to the error page.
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
                                // A null or empty first page shows the empty state and leaves the
                                // adapter's old rows in place.
                                if(model.getData() == null || model.getData().size() == 0){
                                    showEmptyPage();
                                }else {
                                    showContent();
                                    mAdapter.setNewData(model.getData());
                                    // If the first page does not fill the RecyclerView, load-more
                                    // is switched off, so a short list never triggers a request
                                    // for page 2.
                                    mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
                                }
                            }else {
                                showContent();
                                if(model.getData() != null && model.getData().size() > 0){
                                    mAdapter.addData(model.getData());
                                    mAdapter.loadMoreComplete();
                                }else {
                                    // An empty load-more page means nothing is left. The counter
                                    // is rolled back and loadMoreEnd stops further load-more calls
                                    // until setNewData resets the adapter.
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
        // The null check matters because unbind sets swipeRefreshLayout to null, and this can run
        // after the views are gone.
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


    /**
     * No presenter is created; this fragment calls Api directly.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for an OK result carrying the FAB's request code 100; other results are
        // ignored.
        if(Activity.RESULT_OK == resultCode){
            if(requestCode == 100){
                page = 1;
                loadData(false);
            }
        }
    }

    /**
     * Binds each NoticeResult to item_notice_manage. The title and time are passed through
     * TransUtils.getNotnullResult, the grade picks the importance icon, and the state picks the
     * label, its color and whether the more button is shown.
     */
    private class ContentAdapter extends BaseQuickAdapter<NoticeResult,BaseViewHolder>{


        public ContentAdapter(@Nullable List<NoticeResult> data) {
            super(R.layout.item_notice_manage, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NoticeResult item) {
            helper.setText(R.id.tx_title,TransUtils.getNotnullResult(item.getMessTitle()))
                    .setText(R.id.tx_time,TransUtils.getNotnullResult(item.getReqDate()));
            // No icon is set when getEnum returns null.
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

            NoticeState state = NoticeState.getEnum(item.getState());
            if(state != null){
                switch (state){
                    case 未发布:
                        helper.setVisible(R.id.iv_more,true);
                        helper.addOnClickListener(R.id.iv_more);
                        // The label shows the enum constant's own name as its text.
                        helper.setText(R.id.tx_state,state.name())
                                .setTextColor(R.id.tx_state,getResources().getColor(R.color.red_normal));
                        break;
                    case 已发布:
                        // INVISIBLE rather than GONE keeps the button's space, so published and
                        // expired rows line up with unpublished ones.
                        helper.getView(R.id.iv_more).setVisibility(View.INVISIBLE);
                        helper.setText(R.id.tx_state,state.name())
                                .setTextColor(R.id.tx_state,getResources().getColor(R.color.green_normal));
                        break;
                    case 已失效:
                        helper.getView(R.id.iv_more).setVisibility(View.INVISIBLE);
                        helper.setText(R.id.tx_state,state.name())
                                .setTextColor(R.id.tx_state,getResources().getColor(R.color.little_text));
                        break;
                }
            }
        }
    }
}
