/*
 * Shows the top-level jurisdiction list. loadData sends an empty JurisdictionModel to the areaList
 * service and, on success, stores the rows in mAllData and shows them. searchLocal filters that
 * stored list by company name in memory. Pull-to-refresh and the error page's retry clear the
 * search box and request again. Tapping a row opens a JurisdictionPoliceOfficeFragment with that
 * row under "key_item", and that fragment uses the row's id, code and nature to request the next
 * level down.
 */
package cn.bradelin.gzdeliverylogistics.modules.jurisdiction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.zenmerio.mvplibrary.widget.DividerItemDecoration;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.jurisdiction.model.JurisdictionModel;
import cn.bradelin.gzdeliverylogistics.modules.jurisdiction.model.JurisdictionResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class JurisdictionSubOfficeFragment extends XLazyFragment {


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
    private ContentAdapter mAdapter;
    private TextView mTxError;

    private Integer page = 1;

    /**
     * Rows from the last successful non-empty load; searchLocal filters this list, and an empty
     * key restores it in the adapter.
     */
    private List<JurisdictionResult> mAllData=new ArrayList<>();

    public JurisdictionSubOfficeFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, unlike JurisdictionPoliceOfficeFragment, because this screen needs no
     * selected item.
     */
    public static JurisdictionSubOfficeFragment newInstance() {
        JurisdictionSubOfficeFragment fragment=new JurisdictionSubOfficeFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_juris_sub_office;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // No arguments are read here, so each load sends the same empty model.
        initView();
        loadData(false);
    }

    private void initView() {
        //Recyclerview
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts empty; loadData and searchLocal fill it through setNewData.
        mAdapter = new ContentAdapter(null);
        recyclerView.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            resetData();
            loadData(false);
        });

        // The whole list comes back from one request, so the load-more footer stays off.
        mAdapter.setEnableLoadMore(false);

        //Item点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item comes from the adapter's current data, which may be a filtered search
            // result rather than mAllData.
            JurisdictionResult result = mAdapter.getItem(position);
            JurisdictionActivity activity= (JurisdictionActivity) getActivity();
            JurisdictionPoliceOfficeFragment fragment = JurisdictionPoliceOfficeFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_item",result);
            fragment.setArguments(bundle);
            // The new fragment is added through the host JurisdictionActivity, so the cast
            // requires that activity type.
            activity.addFragment(fragment);
        });

        //mulitiStateView error retry
        View errorView = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        // Cached so showErrorPage can show the service's info text.
        mTxError = (TextView) errorView.findViewById(R.id.tv_msg_error);
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            // Shows the loading state in place of the error view until the reply arrives.
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            page = 1;
            resetData();
            loadData(false);
        });

        //显示公司数量
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Each child click inflates a new dialog_list view, sets its title and gives its
                // RecyclerView a linear layout and a divider decoration.
                View v= LayoutInflater.from(context).inflate(R.layout.dialog_list,null);
                TextView txTitle= (TextView) v.findViewById(R.id.tx_title);
                RecyclerView recyclerViewDialog= (RecyclerView) v.findViewById(R.id.recyclerView);
                txTitle.setText("查看单位数量");
                recyclerViewDialog.setLayoutManager(new LinearLayoutManager(context));
                recyclerViewDialog.addItemDecoration(new DividerItemDecoration(context, 1));
        });

        //search
        ivSearch.setOnClickListener(view -> searchLocal());

        //监听键盘事件
        txSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Consumes only the search action; other editor actions go on to the default handling.
            boolean flag = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchLocal();
                flag = true;
            }
            return flag;
        });
    }

    /**
     * 重置数据
     */
    private void resetData() {
        txSearch.setText("");
    }

    /**
     * 本地内存中搜索
     */
    private void searchLocal() {
        List<JurisdictionResult> list=mAllData;
        String key=txSearch.getText().toString();
        // An empty key is checked first, so clearing the box always restores every stored row.
        // Example: rows "East Hub" and "West Hub" with key "West" leave one row, because the match
        // is a case-sensitive substring test.
        if (TextUtils.isEmpty(key)){
            mAdapter.setNewData(list);
            mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
            return ;
        }
        // With nothing loaded, the adapter keeps its current rows.
        if (list==null||list.size()<=0){
            return ;
        }
        List<JurisdictionResult> searchList=new ArrayList<>();
        for (JurisdictionResult result : list) {
            /*
             * 单位名称
             * */
            if (result.getCompName().contains(key)){
                searchList.add(result);
            }
        }
        // Load-more stays hidden when the filtered rows do not fill the list.
        mAdapter.setNewData(searchList);
        mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    /**
     * Uses getLoadScheduler, not the load-more variant, so isHideLoading is not passed on; each
     * call site passes false.
     */
    private void loadData(boolean isHideLoading) {
        Api.getInstance().getCbswService()
                .areaList(new JurisdictionModel())
                .compose(RxKit.<ReturnModel<List<JurisdictionResult>>>getLoadScheduler(JurisdictionSubOfficeFragment.this))
                .subscribe(new MySubscriber<ReturnModel<List<JurisdictionResult>>>(false) {
                    @Override
                    public void onNext(ReturnModel<List<JurisdictionResult>> model) {
                        // Only code 1 counts as success; other codes show the service's info text.
                        if (model.getCode() == 1) {

                            List<JurisdictionResult> list=model.getData();
                            // A null or empty list shows the empty page and keeps the previous
                            // mAllData and adapter rows.
                            if (list == null || list.size() == 0) {
                                showEmptyPage();
                            } else {
                                showContent();
                                mAllData=list;
                                mAdapter.setNewData(list);
                                mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
                            }
                        } else {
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
        // Guards against calls after unbind, which sets swipeRefreshLayout to null.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String errorMessage) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(errorMessage);
    }

    public void showEmptyPage() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    /**
     * Row binding is the same as in JurisdictionPoliceOfficeFragment; the + "" turns each counter
     * into a String for setText.
     */
    private class ContentAdapter extends BaseQuickAdapter<JurisdictionResult, BaseViewHolder> {

        public ContentAdapter(@Nullable List<JurisdictionResult> data) {
            super(R.layout.item_juris_sub_ofiice, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JurisdictionResult item) {
            helper.setText(R.id.tx_name, item.getCompName());
            helper.setText(R.id.tx_company_count, item.getDwNum()+"");
            helper.setText(R.id.tx_staff_count, item.getRyNum()+"");
            helper.setText(R.id.tx_jd_total, item.getJdTotal()+"");
            helper.setText(R.id.tx_jd_today, item.getJdToday()+"");
            helper.setText(R.id.tx_wl_total, item.getWlTotal()+"");
            helper.setText(R.id.tx_wl_today, item.getWlToday()+"");
            // Taps on ll_company_count arrive at the child click listener set in initView rather
            // than at the row click handler.
            helper.addOnClickListener(R.id.ll_company_count);
        }
    }

    /**
     * Shows one string per row in item_dialog_juris and reports taps on iv_company_count as child
     * clicks.
     */
    private class DialogContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public DialogContentAdapter(@Nullable List<String> data) {
            super(R.layout.item_dialog_juris, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tx_name, item);
            helper.addOnClickListener(R.id.iv_company_count);
        }
    }
}
