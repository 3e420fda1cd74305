/*
 * Shows the jurisdiction rows under one item passed in as the "key_item" argument. initData reads
 * that item, passes its getDwNum and getRyNum values to the host JurisdictionActivity, wires the
 * views and then calls loadData. loadData sends the item's company id, code and nature to the
 * areaList service. A successful reply is stored in mAllData and shown in the adapter, and
 * searchLocal filters that stored list by company name without a new request. Pull-to-refresh and
 * the error page's retry both clear the search box and load again, and tapping a row opens a
 * JurisdictionCompanyFragment for that row inside the same activity.
 */
package cn.bradelin.gzdeliverylogistics.modules.jurisdiction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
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

public class JurisdictionPoliceOfficeFragment extends XLazyFragment {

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
     * The selected item read from the "key_item" argument in initData; it stays null when no
     * arguments were set, and loadData then sends an empty JurisdictionModel.
     */
    private JurisdictionResult mResult;

    /**
     * Rows from the last successful non-empty load; searchLocal filters this list, and an empty
     * search key puts it back in the adapter. Each successful load replaces it rather than
     * appending to it.
     */
    private List<JurisdictionResult> mAllData=new ArrayList<>();

    public JurisdictionPoliceOfficeFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a fragment with no arguments; the caller sets the "key_item" bundle before adding
     * it, as JurisdictionSubOfficeFragment's row click does.
     */
    public static JurisdictionPoliceOfficeFragment newInstance() {
        JurisdictionPoliceOfficeFragment fragment=new JurisdictionPoliceOfficeFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Same layout as JurisdictionSubOfficeFragment, so both classes bind the same five view
        // ids.
        return R.layout.fragment_juris_sub_office;
    }

    @Override
    public Object newP() {
        // No presenter is created; loadData calls Api directly.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast in the next statement requires the host activity to be a JurisdictionActivity,
        // and it runs only when arguments exist.
        if (getArguments()!=null) {
            mResult = (JurisdictionResult) getArguments().getSerializable("key_item");
            ((JurisdictionActivity)getActivity()).setCount(mResult.getDwNum(),mResult.getRyNum());
        }
        // Views must be wired before the first load, because the reply handler writes to mAdapter,
        // multiStateView and recyclerView.
        initView();
        loadData(false);
    }

    private void initView() {
        //Recyclerview
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts empty; rows arrive only through setNewData in loadData or searchLocal.
        mAdapter = new ContentAdapter(null);
        recyclerView.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            resetData();
            loadData(false);
        });

        // loadData fetches the whole list in one request, so the adapter's load-more footer is
        // switched off.
        mAdapter.setEnableLoadMore(false);

        //Item点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, so after a search the tapped item comes
            // from the filtered list, not from mAllData.
            JurisdictionResult result = mAdapter.getItem(position);
            JurisdictionActivity activity= (JurisdictionActivity) getActivity();
            JurisdictionCompanyFragment fragment = JurisdictionCompanyFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_item",result);
            fragment.setArguments(bundle);
            activity.addFragment(fragment);
        });

        //mulitiStateView error retry
        View errorView = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        // The error view's message text is cached so showErrorPage can write the service's info
        // text into it.
        mTxError = (TextView) errorView.findViewById(R.id.tv_msg_error);
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            // Switching to the loading state first hides the error view while the new request
            // runs.
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            page = 1;
            resetData();
            loadData(false);
        });

        //search
        ivSearch.setOnClickListener(view -> searchLocal());

        //监听键盘事件
        txSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true only for the search action consumes that action; any other editor
            // action is left to the default handling.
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
        // An empty key is checked before the empty-list guard, so clearing the box always restores
        // the full list. Example: with rows named "North Depot" and "South Depot", the key "North"
        // leaves one row and an empty key brings both back.
        if (TextUtils.isEmpty(key)){
            mAdapter.setNewData(list);
            mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
            return ;
        }
        // With nothing loaded there is nothing to filter, and the adapter keeps what it already
        // shows.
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
        // disableLoadMoreIfNotFullPage keeps the load-more footer hidden when the results do not
        // fill the list.
        mAdapter.setNewData(searchList);
        mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    /**
     * isHideLoading is passed on to RxKit.getLoadMoreScheduler; each call site in this fragment
     * passes false.
     */
    private void loadData(boolean isHideLoading) {
        JurisdictionModel jurisdictionModel=new JurisdictionModel();
        if (mResult!=null){
            jurisdictionModel.setId(mResult.getCompId());
            jurisdictionModel.setCode(mResult.getCompCode());
            jurisdictionModel.setCompNature(mResult.getCompNature());
        }
        Api.getInstance().getCbswService()
                .areaList(jurisdictionModel)
                .compose(RxKit.<ReturnModel<List<JurisdictionResult>>>getLoadMoreScheduler(JurisdictionPoliceOfficeFragment.this, isHideLoading))
                .subscribe(new MySubscriber<ReturnModel<List<JurisdictionResult>>>(false) {
                    @Override
                    public void onNext(ReturnModel<List<JurisdictionResult>> model) {
                        // Only code 1 is treated as success; any other code puts the service's
                        // info text on the error page.
                        if (model.getCode() == 1) {
                            // A null or empty list shows the empty page and leaves mAllData and
                            // the adapter unchanged, so a later search still filters the previous
                            // rows.
                            if (model.getData() == null || model.getData().size() == 0) {
                                showEmptyPage();
                            } else {
                                showContent();
                                mAllData=model.getData();
                                mAdapter.setNewData(model.getData());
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
        // The null check covers calls made after unbind, which sets swipeRefreshLayout to null.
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
     * Fills one row per JurisdictionResult; the + "" concatenation turns each counter into a
     * String before it reaches setText.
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
            // Taps on iv_company_count are reported as child clicks instead of row clicks.
            helper.addOnClickListener(R.id.iv_company_count);
        }
    }
}
