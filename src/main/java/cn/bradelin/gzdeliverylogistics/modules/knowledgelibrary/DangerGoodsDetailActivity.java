/*
 * Shows the full record of one hazardous chemical, identified by the id passed under "key_id".
 * initData reads that id, sets up the toolbar and list, then calls loadData. A response with code
 * 1 switches the MultiStateView to content and flattens the result into a single list of
 * BaseMultiItem rows. Any other code, or a request error, shows the error page with a message.
 * Pull-to-refresh and the retry button both call loadData again with the same id, and the rebuilt
 * list replaces the old one.
 */
package cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary;

import android.app.Activity;
import android.os.Bundle;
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
import cn.bradelin.gzdeliverylogistics.bean.BaseMultiItem;
import cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary.model.DangerGoodsResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * description：危化品详情界面
 */
public class DangerGoodsDetailActivity extends XActivity {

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
     * Not bound by ButterKnife: initView looks it up inside the MultiStateView's error view, so
     * showErrorPage must not run before initView.
     */
    private TextView mTxError;

    private ContentAdapter mAdapter;

    /**
     * Set once from the intent extra, and every request uses it; getStringExtra gives null if the
     * extra is absent.
     */
    private String mCompId;
    /**
     * Holds the last successful payload; setDetailData reads it, so it must be assigned before
     * that call.
     */
    private DangerGoodsResult mDetailResult;

    /**
     * The id goes under "key_id", the same key initData reads, so renaming one side breaks the
     * lookup.
     */
    public static void launch(Activity from, String id) {
        Router.newIntent(from).to(DangerGoodsDetailActivity.class)
                .putString("key_id", id)
                .launch();
    }

    @Override
    public Object newP() {
        // No presenter: loadData makes the network call itself.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Read before loadData, because the request depends on it.
        mCompId = getIntent().getStringExtra("key_id");

        setSupportActionBar(mToolbar);
        // Blanks the action bar's own title so that only the custom toolbar TextView shows a
        // heading.
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("危化物品详情");

        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        // initView must come first because the response callbacks use mAdapter and mTxError.
        initView();
        loadData();
    }

    private void initView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive later through setNewData.
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(() -> loadData());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        // Takes the error state's layout so its message text and retry button can be wired here.
        View errorLayout = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = errorLayout.findViewById(R.id.tv_msg_error);
        View button = errorLayout.findViewById(R.id.error_btn_retry);
        button.setOnClickListener(v -> {
            // Switches to the loading state first so the old error page is not left on screen
            // during the retry.
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            loadData();
        });

    }

    /**
     * Requests the detail for mCompId; this runs on start, on pull-to-refresh and on retry.
     */
    private void loadData() {
        Api.getInstance().getCbswService()
                .dangerGoodsDetail(mCompId)
                .a(RxKit.getLoadScheduler(this))
                .a(new MySubscriber<ReturnModel<DangerGoodsResult>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorPage(ErrorKit.getErrorMessage(e));
                    }

                    @Override
                    public void onNext(ReturnModel<DangerGoodsResult> returnModel) {
                        // Code 1 means success; for any other code the server's info text becomes
                        // the error message.
                        if (returnModel.getCode() == 1) {
                            showContent();
                            // Stored before setDetailData runs, since that method reads the field
                            // and not the response.
                            mDetailResult = returnModel.getData();
                            setDetailData();
                        } else {
                            showErrorPage(returnModel.getInfo());
                        }
                    }
                });
    }

    // item types: 1 header, 3 table start, 4 table middle, 5 table end
    private void setDetailData() {
        // Rows form three sections, each one type-1 header, one type-3 start row, a run of type-4
        // middle rows and one type-5 end row, matching the adapter's table layouts. For example,
        // basic info is 1 + 1 + 7 + 1 = 10 items; the three sections total 10 + 16 + 24 = 50.
        List<BaseMultiItem> data = new ArrayList<>();

        data.add(new BaseMultiItem(1, "基本信息"));
        data.add(new BaseMultiItem(3, "中文名称", mDetailResult.getNameCn()));
        data.add(new BaseMultiItem(4, "英文名称", mDetailResult.getNameEn()));
        data.add(new BaseMultiItem(4, "中文别名", mDetailResult.getNameCn2()));
        data.add(new BaseMultiItem(4, "英文别名", mDetailResult.getNameEn2()));
        data.add(new BaseMultiItem(4, "危险性分类", mDetailResult.getWxxlb()));
        data.add(new BaseMultiItem(4, "分子式", mDetailResult.getFzs()));
        data.add(new BaseMultiItem(4, "危化品编号", mDetailResult.getWxhwbh()));
        data.add(new BaseMultiItem(4, "UN编号", mDetailResult.getUn()));
        // Type 5 closes the table, so a row added after this one must change this row to type 4.
        data.add(new BaseMultiItem(5, "CAS编号", mDetailResult.getCas()));

        data.add(new BaseMultiItem(1, "性质"));
        data.add(new BaseMultiItem(3, "分子量", mDetailResult.getFzl()));
        data.add(new BaseMultiItem(4, "熔点(℃)", mDetailResult.getRd()));
        data.add(new BaseMultiItem(4, "沸点(℃)", mDetailResult.getFd()));
        data.add(new BaseMultiItem(4, "相对密度", mDetailResult.getXdmd()));
        data.add(new BaseMultiItem(4, "相对蒸汽密度", mDetailResult.getXdzqmd()));
        data.add(new BaseMultiItem(4, "饱和蒸气压(kPa)", mDetailResult.getBhzqy()));
        data.add(new BaseMultiItem(4, "燃烧热(kJ/mol)", mDetailResult.getRsr()));
        data.add(new BaseMultiItem(4, "临界温度(℃)", mDetailResult.getLjwd()));
        data.add(new BaseMultiItem(4, "临界压力", mDetailResult.getLjyl()));
        data.add(new BaseMultiItem(4, "闪点(℃)", mDetailResult.getSd()));
        data.add(new BaseMultiItem(4, "引燃温度(℃)", mDetailResult.getYrwd()));
        data.add(new BaseMultiItem(4, "爆炸上限%(V/V)", mDetailResult.getBzsx()));
        data.add(new BaseMultiItem(4, "爆炸下限%(V/V)", mDetailResult.getBzxx()));
        data.add(new BaseMultiItem(4, "溶解性", mDetailResult.getRjx()));
        data.add(new BaseMultiItem(5, "外观与性状", mDetailResult.getWgyxz()));

        data.add(new BaseMultiItem(1, "危险性及防护措施"));
        data.add(new BaseMultiItem(3, "主要用途", mDetailResult.getZyyt()));
        data.add(new BaseMultiItem(4, "燃爆产物", mDetailResult.getRbwx()));
        data.add(new BaseMultiItem(4, "有害分解产物", mDetailResult.getYhrscw()));
        data.add(new BaseMultiItem(4, "危险特性", mDetailResult.getWxtx()));
        data.add(new BaseMultiItem(4, "灭火方法", mDetailResult.getMhff()));
        data.add(new BaseMultiItem(4, "禁配物", mDetailResult.getJpw()));
        data.add(new BaseMultiItem(4, "皮肤接触", mDetailResult.getPfjc()));
        data.add(new BaseMultiItem(4, "眼睛接触", mDetailResult.getYjjc()));
        data.add(new BaseMultiItem(4, "吸入", mDetailResult.getXr()));
        data.add(new BaseMultiItem(4, "食入", mDetailResult.getSr()));
        data.add(new BaseMultiItem(4, "泄露应急处理", mDetailResult.getYjcl()));
        data.add(new BaseMultiItem(4, "健康危害", mDetailResult.getJkwh()));
        data.add(new BaseMultiItem(4, "急性毒性", mDetailResult.getJxdx()));
        data.add(new BaseMultiItem(4, "职业接触限值", mDetailResult.getZyjcxz()));
        data.add(new BaseMultiItem(4, "工程控制", mDetailResult.getGckz()));
        data.add(new BaseMultiItem(4, "呼吸防护系统", mDetailResult.getHxxtfh()));
        data.add(new BaseMultiItem(4, "眼睛防护", mDetailResult.getYjfh()));
        data.add(new BaseMultiItem(4, "身体防护", mDetailResult.getStfh()));
        data.add(new BaseMultiItem(4, "手防护", mDetailResult.getSfh()));
        data.add(new BaseMultiItem(4, "其他防护", mDetailResult.getQtfh()));
        data.add(new BaseMultiItem(4, "操作注意事项", mDetailResult.getCzzysx()));
        data.add(new BaseMultiItem(4, "存储注意事项", mDetailResult.getCczysx()));
        data.add(new BaseMultiItem(5, "运输注意事项", mDetailResult.getYszysx()));

        // Replaces the whole list, so a refresh does not duplicate rows.
        mAdapter.setNewData(data);
    }

    @Override
    public void showLoading() {
        // Overrides a base-class hook; nothing in this class calls showLoading or hideLoading
        // directly.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The null check covers the field after the binding's unbind has cleared it.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String errorInfo) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(errorInfo);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    /**
     * Maps each item type to its layout; type 2 is registered, but setDetailData never produces
     * it.
     */
    private class ContentAdapter extends BaseMultiItemQuickAdapter<BaseMultiItem, BaseViewHolder> {

        public ContentAdapter(List<BaseMultiItem> data) {
            super(data);
            addItemType(1, R.layout.header_table);
            addItemType(2, R.layout.item_table_multi_lines_edit);
            addItemType(3, R.layout.item_table_key_value_start);
            addItemType(4, R.layout.item_table_key_value_middle);
            addItemType(5, R.layout.item_table_key_value_end);
        }

        @Override
        protected void convert(BaseViewHolder helper, BaseMultiItem item) {
            // Types 2 to 5 fill the same key and value ids, and only the inflated layout differs;
            // type 1 sets only the title.
            switch (item.getItemType()) {
                case 1:
                    helper.setText(R.id.tx_title, item.getTitle());
                    break;
                case 2:
                    helper.setText(R.id.tx_key, item.getLeftText());
                    helper.setText(R.id.tx_value, item.getRightText());
                    break;
                case 3:
                case 4:
                case 5:

                    helper.setText(R.id.tx_key, item.getLeftText());
                    helper.setText(R.id.tx_value, item.getRightText());

                    break;
            }
        }
    }
}
