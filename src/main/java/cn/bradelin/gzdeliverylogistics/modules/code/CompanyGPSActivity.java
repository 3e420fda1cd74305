/*
 * Shows one company's basic record, lets the user pick its coordinates on a map, and posts them to
 * the server. initData reads the company id from the launching intent, sets up the list and the
 * error page, then calls loadData. A successful reply fills a six-row table, and the location
 * row's button opens MapActivity for a result. onActivityResult stores the returned LatLng, sets
 * mFlag and rewrites that row. The footer confirm button submits only once mFlag is set, and a
 * successful submit returns RESULT_OK and closes the screen. A MultiStateView switches between the
 * loading, content and error views.
 */
package cn.bradelin.gzdeliverylogistics.modules.code;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.bean.BaseMultiItem;
import cn.bradelin.gzdeliverylogistics.map.MapActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyGPSActivity extends XActivity {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;               //toolbar标题
    @BindView(R.id.toolbar)
    Toolbar mToolbar;                 //toolbar
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;           //recyclerView
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;     //SwipeRefreshLayout
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    /**
     * Message text inside the error state view. It is looked up in initView, so showErrorPage must
     * not run before that.
     */
    private TextView mTxError;
    /**
     * Set only after a location comes back from the map. It gates the confirm button, which
     * ensures mLatLng is non-null when submitLocation reads it.
     */
    private boolean mFlag;

    private ContentAdapter mAdapter;

    private CompanyResult mDetailResult;
    /**
     * Company id read from the launching intent. It is sent both when loading the record and when
     * submitting the location.
     */
    private String mCompId;
    private LatLng mLatLng;

    /**
     * Request code for the map pick, matched again in onActivityResult.
     */
    private static final int REQUEST_CHECK =1;


    /**
     * The id is stored under "key_id", the same key that initData reads back.
     */
    public static void launch(Activity activity, String id) {
        Router.newIntent(activity)
                .to(CompanyGPSActivity.class)
                .putString("key_id", id)
                .launch();
    }

    @Override
    public Object newP() {
        // No presenter is used; the requests are made directly from this activity.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        // Empties the action bar's own title so that only the toolbar_title view shows text.
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("企业信息定位");
        mToolbar.setNavigationOnClickListener((v) -> onBackPressed());
        // The id must be read before loadData runs, because the request sends it.
        mCompId = getIntent().getStringExtra("key_id");
        initView();
        loadData();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; setDetailData supplies them once the server answers.
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh is turned off, and the layout is used only for its spinner through
        // showLoading and hideLoading.
        mSwipeRefreshLayout.setEnabled(false);

        View viewError = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = viewError.findViewById(R.id.tv_msg_error);
        // Retry switches back to the loading view and repeats the company request.
        viewError.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            loadData();
        });
    }

    private void loadData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", mCompId);
        Api.getInstance().getCbswService().getCompanyInfo(map)
                .compose(RxKit.getLoadScheduler(this))
                .subscribe(new MySubscriber<ReturnModel<CompanyResult>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        showErrorPage(ErrorKit.getErrorMessage(e));
                    }

                    @Override
                    public void onNext(ReturnModel<CompanyResult> modelReturnModel) {
                        // A response code of 1 counts as success. Any other code shows the
                        // server's info text on the error page, while transport failures show
                        // ErrorKit's message.
                        if (modelReturnModel.getCode() == 1) {
                            showContent();
                            // mDetailResult must be set before setDetailData reads it.
                            mDetailResult = modelReturnModel.getData();
                            setDetailData();
                        } else {
                            showErrorPage(modelReturnModel.getInfo());
                        }
                    }
                });
    }

    // item types: 1 title, 3 first row, 4 middle row, 5 row with button
    private void setDetailData() {
        // Rows are title 0, name 1, police office 2, address 3, phone 4 and location 5.
        // onActivityResult depends on the location row staying at index 5, so inserting rows above
        // it breaks that update.
        List<BaseMultiItem> items = new ArrayList<>();
        items.add(new BaseMultiItem(1, "基础信息"));
        items.add(new BaseMultiItem(3, "单位名称", mDetailResult.getDwName()));
        items.add(new BaseMultiItem(4, "属地公安机关", mDetailResult.getManagerName()));
        items.add(new BaseMultiItem(4, "单位地址", mDetailResult.getDwDizhi()));
        items.add(new BaseMultiItem(4, "单位电话", mDetailResult.getDwDianhua()));
        items.add(new BaseMultiItem(5, "经纬度", "定位"));
        mAdapter.setNewData(items);
        // Old footers are removed first, so a repeated load after retry does not stack a second
        // confirm button.
        mAdapter.removeAllFooterView();
        addFooterButtonView();
    }

    private void addFooterButtonView() {
        Button button = new Button(context);
        button.setText("确定");
        button.setTextColor(Color.WHITE);
        button.setBackgroundResource(R.drawable.selector_btn_blue);
        LinearLayout.LayoutParams btParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        button.setLayoutParams(btParams);
        // Without a picked location, a toast says the company is not located, and submitLocation
        // is never reached with a null mLatLng.
        button.setOnClickListener((v) -> {
            if (mFlag){
                submitLocation();
            }else {
                Toast.makeText(CompanyGPSActivity.this,"企业未定位",Toast.LENGTH_SHORT).show();
            }

        });

        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layoutParams);
        // These padding values are raw pixels, so the spacing changes with screen density.
        layout.setPadding(20, 60, 20, 0);
        layout.setGravity(Gravity.CENTER);
        layout.addView(button);
        mAdapter.addFooterView(layout);
    }

    private void submitLocation(){
        // Coordinates are sent as numbers, not strings, alongside the company id.
        HashMap<String,Object> map=new HashMap<>();
        map.put("id",mCompId);
        map.put("longitude",mLatLng.longitude);
        map.put("latitude",mLatLng.latitude);
        Api.getInstance().getCbswService().updateMarker(map)
                .compose(RxKit.getLoadScheduler(this))
                .subscribe(new MySubscriber<ReturnModel<String>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        // A failed submit replaces the whole table with the error page. Retry
                        // there reloads the company record rather than resubmitting the location.
                        super.onError(e);
                        showErrorPage(ErrorKit.getErrorMessage(e));
                    }

                    @Override
                    public void success(ReturnModel<String> tReturnModel) {
                        getvDelegate().showSuccess("定位成功");
                        // RESULT_OK tells a caller that started this screen for a result that the
                        // location was saved.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Checks the view for null and stops the spinner only if it is running.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String string) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(string);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    /**
     * Renders the rows built in setDetailData, giving each of the four item types its own layout.
     */
    private class ContentAdapter extends BaseMultiItemQuickAdapter<BaseMultiItem, BaseViewHolder> {

        public ContentAdapter(List<BaseMultiItem> data) {
            super(data);
            addItemType(1, R.layout.header_table);
            addItemType(3, R.layout.item_table_key_value_start);
            addItemType(4, R.layout.item_table_key_value_middle);
            addItemType(5, R.layout.item_table_key_value_btn);
        }

        @Override
        protected void convert(BaseViewHolder helper, BaseMultiItem item) {

            switch (item.getItemType()) {
                case 1:
                    helper.setText(R.id.tx_title, item.getTitle());
                    break;
                case 3:
                // Types 3 and 4 fill the same key and value ids and differ only in their layouts.
                case 4:
                    helper.setText(R.id.tx_key, item.getLeftText());
                    helper.setText(R.id.tx_value, item.getRightText());
                    break;
                case 5:
                    helper.setText(R.id.tx_key, item.getLeftText());
                    // In the type-5 layout the value slot is a Button, and its label is set here
                    // directly.
                    Button button = helper.getView(R.id.tx_value);
                    button.setText("定位");
                    button.setOnClickListener((view) -> {
                        // Opens the map picker for a result. The chosen point comes back to
                        // onActivityResult under REQUEST_CHECK.
                        Router.newIntent(context)
                                .to(MapActivity.class)
                                .requestCode(REQUEST_CHECK)
                                .launch();
                    });

                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, meaning any result other than RESULT_OK, leaves the earlier location
        // and mFlag unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CHECK:
                    // The map screen returns a LatLng parcelable under "result", and a null value
                    // is ignored.
                    LatLng latLng = data.getParcelableExtra("result");
                    if (latLng != null) {
                        mLatLng = latLng;
                        mFlag=true;
                        // The six rows must already be loaded for this index to exist. For
                        // example, longitude 113.26 and latitude 23.13 become the longitude label
                        // with 113.26, a line break, then the latitude label with 23.13, written
                        // into the row's key text.
                        mAdapter.getData().get(5).setLeftText("经度：" + mLatLng.longitude + "\n" + "纬度：" + mLatLng.latitude);
                        // No header views are added, so data index 5 is also adapter position 5,
                        // and only that row is redrawn.
                        mAdapter.notifyItemChanged(5);
                    }
                    break;
            }
        }
    }
}
