/*
 * Shows a paged, searchable list of companies for one jurisdiction level, with pull-to-refresh,
 * load-more, a name search box and a company-type popup filter. When created with a "key_item"
 * argument, it narrows every request to that item's id, code and nature and pushes the item's
 * totals to the host JurisdictionActivity. loadData builds each request from page, the search text
 * and mCompType. Its callback rolls page back when a load-more fails or returns nothing, and
 * otherwise switches the MultiStateView between content, empty and error. Refresh clears the
 * filters, while search and retry keep them.
 */
package cn.bradelin.gzdeliverylogistics.modules.jurisdiction;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.base.Constants;
import cn.bradelin.gzdeliverylogistics.modules.jurisdiction.model.JurisdictionModel;
import cn.bradelin.gzdeliverylogistics.modules.jurisdiction.model.JurisdictionResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.Arrays;
import java.util.List;

public class JurisdictionCompanyFragment extends XLazyFragment {
    @BindView(R.id.tx_select)
    TextView txSelect;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tx_search)
    EditText txSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    /**
     * 1-based page number, sent as the request's start value. Load-more increments it before
     * requesting, and the callback decrements it again when nothing was added.
     */
    private Integer page = 1;

    private ContentAdapter mAdapter;
    /**
     * Numeric type filter chosen in the popup; null means no type filter.
     */
    private Integer mCompType;
    private TextView mTxError;
    /**
     * Item passed in the arguments. It is null when the fragment was created without one, and then
     * no id, code or nature is sent.
     */
    private JurisdictionResult mResult;

    public static JurisdictionCompanyFragment newInstance() {
        return new JurisdictionCompanyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_juris_company;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mResult = (JurisdictionResult) getArguments().getSerializable("key_item");
            // Only this branch casts the host, so a fragment created with arguments must sit in a
            // JurisdictionActivity.
            JurisdictionActivity activity = (JurisdictionActivity) getActivity();
            // The totals are pushed here from the argument item, not from the list response.
            activity.setCount(mResult.getDwNum(), mResult.getRyNum());
        }
        initView();
        // The first load is a refresh: page 1, with the results replacing the adapter data.
        loadData(false);
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ContentAdapter(null);
        recyclerView.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh starts over with the type and search text cleared. page is set
            // before loadData because loadData reads it.
            page = 1;
            resetData();
            loadData(false);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: after pages 1 and 2, scrolling to the end requests page 3. An empty reply
            // sets page back to 2 and ends load-more.
            page++;
            loadData(true);
        }, recyclerView);

        // Opens the detail screen with the tapped row's company id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> CompanyInfoActivity.launch(this, mAdapter.getItem(position).getCompId()));

        // The error label and retry button live inside the MultiStateView's error layout, so they
        // are looked up once here.
        View emptyView = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = (TextView) emptyView.findViewById(R.id.tv_msg_error);
        // Retry goes back to page 1 but keeps the current search text and type.
        emptyView.findViewById(R.id.error_btn_retry).setOnClickListener(view -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            page = 1;
            loadData(false);
        });

        // This order is the popup's row order. The tapped row's string is mapped back to a type by
        // Constants.CompType.getCompType.
        String[] typeArray = new String[]{getString(R.string.company_type_zgs),
                getString(R.string.company_type_fgs),
                getString(R.string.company_type_yyb),
                getString(R.string.company_type_fjzx),
                getString(R.string.company_type_ccjd),
                getString(R.string.company_type_mdwd),
                getString(R.string.company_type_wldd),
                getString(R.string.company_type_wlyq)};

        // Tapping the label or the arrow builds and opens a new popup each time.
        View.OnClickListener selectClickListener = v -> initPopupWidow(typeArray);
        txSelect.setOnClickListener(selectClickListener);
        ivSelect.setOnClickListener(selectClickListener);
        ivSearch.setOnClickListener(v -> {
            page = 1;
            loadData(false);
        });
        // Only the keyboard's search action triggers a load. Other actions return false, so their
        // default handling continues.
        txSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                loadData(false);
                return true;
            }
            return false;
        });
    }

    private void initPopupWidow(String[] typeArray) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_list, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PopupContentAdapter popupContentAdapter = new PopupContentAdapter(Arrays.asList(typeArray));
        recyclerView.setAdapter(popupContentAdapter);

        // Wrap-content size; the last argument true makes the popup focusable.
        final PopupWindow popupCompanyType = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupCompanyType.setAnimationStyle(R.anim.anim_pop);

        popupCompanyType.setTouchable(true);

        // Returning false lets every touch reach the popup's own handling.
        popupCompanyType.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupCompanyType.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Drops down below the type label, 10 pixels lower.
        popupCompanyType.showAsDropDown(txSelect, 0, 10);

        popupContentAdapter.setOnItemClickListener((adapter, view1, position) -> {
            txSelect.setText(typeArray[position]);
            Constants.CompType compTypeByStr;
            compTypeByStr = Constants.CompType.getCompType(typeArray[position]);
            // A label with no matching type gives null, which removes the type filter. Choosing a
            // type only records it; the list reloads on the next search.
            mCompType = compTypeByStr == null ? null : compTypeByStr.getType();
            popupCompanyType.dismiss();
        });
    }

    private void resetData() {
        // Restores the label and empties both filters that loadData reads.
        txSelect.setText("选择分类");
        mCompType = null;
        txSearch.setText("");
    }

    /**
     * isLoadMore chooses the result handling: false replaces the whole list, true appends a page.
     * The page length is fixed at 20. The search text goes out as the name filter and is empty
     * when nothing is typed.
     */
    private void loadData(boolean isLoadMore) {
        JurisdictionModel model = new JurisdictionModel();
        model.setStart(page + "");
        model.setLength("20");
        if (mResult != null) {
            model.setId(mResult.getCompId());
            model.setCode(mResult.getCompCode());
            model.setCompNature(mResult.getCompNature());
        }
        model.setDwName(txSearch.getText().toString());
        model.setZtLx(mCompType);
        Api.getInstance().getCbswService()
                .areaList(model)
                .a(RxKit.getLoadMoreScheduler(this, isLoadMore))
                .a(new MySubscriber<ReturnModel<List<JurisdictionResult>>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more undoes its page increment and marks the adapter's
                        // load-more as failed. A failed refresh replaces the list with the error
                        // page.
                        if (isLoadMore) {
                            page--;
                            mAdapter.loadMoreFail();
                        } else {
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(ReturnModel<List<JurisdictionResult>> model) {
                        // Only code 1 counts as success. Any other code is handled like an error,
                        // with the server's info text shown on refresh.
                        if (model.getCode() == 1) {
                            if (!isLoadMore) {//刷新
                                if (model.getData() == null || model.getData().size() == 0) {
                                    //空数据界面
                                    showEmptyPage();
                                } else {
                                    showContent();
                                    mAdapter.setNewData(model.getData());
                                    // Turns load-more off when the first page does not fill the
                                    // list, so a short list does not trigger another request.
                                    mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
                                }
                            } else {
                                showContent();
                                //当返回数据为空时,page-1
                                if (model.getData() == null || model.getData().size() <= 0) {
                                    // An empty page means the end was reached. Stepping page back
                                    // keeps it on the last page actually loaded, and loadMoreEnd
                                    // stops further requests.
                                    page--;
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.addData(model.getData());
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        } else if (isLoadMore) {
                            page--;
                            mAdapter.loadMoreFail();
                        } else {
                            showErrorPage(model.getInfo());
                        }
                    }
                });
    }

    @Override
    public void showLoading() {
        // Loading is shown with the swipe-refresh spinner.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Does nothing when the view is already unbound or not refreshing.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String errorMsg) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(errorMsg);
    }

    public void showEmptyPage() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public Object newP() {
        return null;
    }

    private class ContentAdapter extends BaseQuickAdapter<JurisdictionResult, BaseViewHolder> {

        public ContentAdapter(@Nullable List<JurisdictionResult> data) {
            super(R.layout.item_juris_company, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JurisdictionResult item) {
            // Numeric fields are appended to "" so they are set as text.
            helper.setText(R.id.tx_name, item.getCompName());
            helper.setText(R.id.tx_address, item.getAddress());
            helper.setText(R.id.tx_manager, item.getManager());
            helper.setText(R.id.tx_phone, item.getMobile());
            helper.setText(R.id.tx_staff_count, item.getRyNum() + "");
            helper.setText(R.id.tx_jd_total, item.getJdTotal() + "");
            helper.setText(R.id.tx_jd_today, item.getJdToday() + "");
            helper.setText(R.id.tx_wl_total, item.getWlTotal() + "");
            helper.setText(R.id.tx_wl_today, item.getWlToday() + "");
        }
    }

    /**
     * Plain one-line adapter for the type names in the popup.
     */
    private class PopupContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PopupContentAdapter(@Nullable List<String> data) {
            super(R.layout.item_oneline, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_item_line1, item);
        }
    }
}
