/*
 * Shows a paged list of logistics collection records fetched from the API, with a right-hand
 * drawer of filter fields that feed each request. initData sets up the toolbar, then initView
 * wires the list, swipe refresh, load-more, item taps and the error retry button, and finally
 * loadData fetches page 1. The shared page counter and the filter views drive every request; swipe
 * refresh and retry clear the filters first, while the drawer's confirm button keeps them.
 * Responses switch a MultiStateView between content, empty and error states, and a tapped record
 * opens its detail screen with its id and a shortened date.
 */
package cn.bradelin.gzdeliverylogistics.modules.realnamecollect;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.realnamecollect.model.LogisticsDetailResult;
import cn.bradelin.gzdeliverylogistics.modules.realnamecollect.model.LogisticsListModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.utils.DateTimePickerUtil;
import cn.bradelin.gzdeliverylogistics.utils.TransUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LogisticsListActivity extends XActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.tx_brand)
    EditText txBrand;
    @BindView(R.id.tx_website)
    EditText txWebsite;
    @BindView(R.id.tx_logistics_no)
    EditText txLogisticsNo;
    @BindView(R.id.tx_goods_name)
    EditText txGoodsName;
    @BindView(R.id.tx_send_person)
    EditText txSendPerson;
    @BindView(R.id.tx_receive_person)
    EditText txReceivePerson;
    @BindView(R.id.tx_time_start)
    TextView txTimeStart;
    @BindView(R.id.tx_time_end)
    TextView txTimeEnd;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Starts empty; setNewData replaces its rows after a first-page load and addData appends rows
     * after each load-more.
     */
    private ContentAdapter mAdapter;
    /**
     * One-based page number sent with each request. Load more increments it before the call and
     * rolls it back when the call errors or returns no rows, so the next attempt asks for the same
     * page. Example: at page 2, a load-more that errors moves it to 3 and then back to 2.
     */
    private Integer page = 1;
    /**
     * Message view inside the MultiStateView's error layout, found once in initView, so
     * showErrorPage relies on initView having run.
     */
    private TextView mTxError;

    /**
     * Opens this screen, passing type as an extra under the key "key_type".
     */
    public static void launch(Activity activity, String type) {
        Router.newIntent(activity)
                .to(LogisticsListActivity.class)
                .putString("key_type", type)
                .launch();

    }

    @Override
    public Object newP() {
        // No presenter is supplied; requests are made directly in loadData.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_drawer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // Clears the default action-bar title so only the custom toolbarTitle text shows.
        getSupportActionBar().setTitle("");
        toolbarTitle.setText("物流实名收寄");
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        // initView has to run before loadData so the adapter and the error text view exist when
        // the response arrives.
        initView();
        loadData(false);
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContentAdapter(null);
        recyclerView.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            // Pull-to-refresh resets every filter to its default before loading, so it always
            // reloads the list starting from today with no other filters.
            resetData();
            loadData(false);
        });
        // The adapter calls this when the list is scrolled to its end; the next page is fetched
        // and appended rather than replacing the list.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadData(true);
        }, recyclerView);
        mAdapter.setOnItemClickListener((adapter, v, i) -> {
            LogisticsDetailResult datalist = mAdapter.getItem(i);
            // The tap is ignored unless shoujianTime is non-null and its date part, before the
            // first space, has at least two characters. A date part of 8 characters becomes 6.
            String shoujianTime = datalist.getShoujianTime();
            if (shoujianTime == null) {
                return;
            }
            String[] split = shoujianTime.split(" ");
            String s = split[0];
            if (s.length() < 2) {
                return;
            }
            //去掉日期部分的最后两位
            String dateTime = s.substring(0, s.length() - 2);

            // Opens the detail screen with the record's smId and the shortened date part.
            LogisticsDetailActivity.launch(context, datalist.getSmId(), dateTime);
        });
        // The retry button lives in the error state's layout, so it is reached through the
        // MultiStateView instead of being a bound field.
        View emptyView = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = (TextView) emptyView.findViewById(R.id.tv_msg_error);
        emptyView.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            page = 1;
            resetData();
            loadData(false);
        });
        // The start date defaults to today in yyyyMMdd form, the same format resetData writes.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        txTimeStart.setText(today);
    }

    /**
     * Restores filter defaults: text fields empty, start date today, end date empty. It does not
     * load anything; callers follow it with loadData when they need a reload.
     */
    private void resetData() {
        txBrand.setText("");
        txWebsite.setText("");
        txLogisticsNo.setText("");
        txGoodsName.setText("");
        txSendPerson.setText("");
        txReceivePerson.setText("");
        String date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        txTimeStart.setText(date);
        txTimeEnd.setText("");
    }


    private void loadData(boolean isLoadMore) {
        // Page and page size are sent as strings, and the page size is fixed at 20 rows.
        LogisticsListModel model = new LogisticsListModel("" + page, "20");
        // Every filter is sent as its current text, so unset fields go as empty strings.
        model.setPinpai(txBrand.getText().toString());
        model.setDwName(txWebsite.getText().toString());
        model.setDanhao(txLogisticsNo.getText().toString());
        model.setWupinName(txGoodsName.getText().toString());
        model.setFromXingming(txSendPerson.getText().toString());
        model.setToName(txReceivePerson.getText().toString());
        model.setTime1(txTimeStart.getText().toString());
        model.setTime2(txTimeEnd.getText().toString());
        Api.getInstance()
                .getCbswService()
                .listLogistics(model)
                .compose(RxKit.getLoadMoreScheduler(LogisticsListActivity.this, isLoadMore))
                .subscribe(new MySubscriber<ReturnModel<List<LogisticsDetailResult>>>(false) {

                    @Override
                    public void onError(Throwable e) {
                        // isLoadMore is captured from the call, so this decides whether to undo
                        // the page step and mark the footer failed, or replace the whole view with
                        // the error page.
                        super.onError(e);
                        if (isLoadMore) {
                            page--;
                            mAdapter.loadMoreFail();
                        } else {
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(ReturnModel<List<LogisticsDetailResult>> response) {
                        // A code of 1 marks success; any other code shows the error page with the
                        // response's info text, for first loads and load-more alike.
                        if (response.getCode() == 1) {
                            if (!isLoadMore) {
                                if ((response.getData() == null) || (response.getData().size() == 0)) {
                                    showEmptyPage();
                                } else {
                                    showContent();
                                    mAdapter.setNewData(response.getData());
                                    // If the first page's rows don't fill the list, load more is
                                    // turned off so the end-of-list callback doesn't fire.
                                    mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
                                }
                            } else {
                                showContent();
                                // An empty follow-up page ends paging: page steps back to the last
                                // page that had rows and the footer shows its end state.
                                if (response.getData() == null || response.getData().size() <= 0) {
                                    page--;
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.addData(response.getData());
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        } else {
                            showErrorPage(response.getInfo());
                        }
                    }
                });

    }

    /**
     * 筛选栏点击：选择时间、重置、确认
     *
     * @param view
     */
    @OnClick({R.id.tx_time_start, R.id.tx_time_end, R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_time_start:
                DateTimePickerUtil.datePicker(context, txTimeStart);
                break;
            case R.id.tx_time_end:
                DateTimePickerUtil.datePicker(context, txTimeEnd);
                break;
            case R.id.btn_reset:
                // Reset only clears the fields; the list keeps its current rows until confirm is
                // pressed.
                resetData();
                break;
            case R.id.btn_confirm:
                // Confirm restarts at page 1 with the filters as entered, without clearing them,
                // then closes the drawer if it is open.
                page = 1;
                loadData(false);
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END);
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the search action that toggles the filter drawer.
        getMenuInflater().inflate(R.menu.menu_all_search, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;

        // The search action opens or closes the drawer on the END side and reports the event
        // handled; any other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.action_search:
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END);
                } else {
                    drawerLayout.openDrawer(GravityCompat.END);
                }
                consumed = true;
                break;

            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }

        return consumed;
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // swipeRefreshLayout is null once the view binding's unbind has run, so this check keeps a
        // late call from failing.
        if (swipeRefreshLayout != null &&
                swipeRefreshLayout.isRefreshing()) {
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
     * Fills item_logistics rows from each record; every shown value first goes through
     * TransUtils.getNotnullResult.
     */
    private class ContentAdapter extends BaseQuickAdapter<LogisticsDetailResult, BaseViewHolder> {

        public ContentAdapter(@Nullable List<LogisticsDetailResult> data) {
            super(R.layout.item_logistics, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, LogisticsDetailResult datalist) {
            holder.setText(R.id.tx_name, TransUtils.getNotnullResult(datalist.getDanhao()));
            holder.setText(R.id.tx_time, TransUtils.getNotnullResult(datalist.getShoujianTime()));
            holder.setText(R.id.tx_type, TransUtils.getNotnullResult(datalist.getPinpai()));
            holder.setText(R.id.tx_from_person, TransUtils.getNotnullResult(datalist.getFromXingming()));
            holder.setText(R.id.tx_from_address, TransUtils.getNotnullResult(datalist.getFromDizhi()));
            holder.setText(R.id.tx_to_person, TransUtils.getNotnullResult(datalist.getToXingming()));
            holder.setText(R.id.tx_to_address, TransUtils.getNotnullResult(datalist.getToDizhi()));
            holder.setText(R.id.tx_value_line1, TransUtils.getNotnullResult(datalist.getDwName()));
            holder.setText(R.id.tx_value_line2, TransUtils.getNotnullResult(datalist.getWupinName()));
        }

        /**
         * Maps a state code to a label: "0", "1" and "2" each have one, while null, empty or any
         * other code yields an empty string.
         */
        public String getState(String state) {
            String type = "";
            if (TextUtils.isEmpty(state)) return "";
            switch (state) {
                case "0":
                    type = "待确认";
                    break;
                case "1":
                    type = "已确认";
                    break;
                case "2":
                    type = "已退回";
                    break;
            }
            return type;
        }


    }


}
