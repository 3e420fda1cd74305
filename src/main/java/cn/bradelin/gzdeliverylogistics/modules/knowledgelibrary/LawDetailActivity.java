/*
 * Shows one law record as table-style rows, fetched by the id passed in the launching intent.
 * launch stores the id under "key_id", and initData reads it back, sets up the toolbar, list and
 * error retry, then calls loadData. A reply with code 1 switches the state view to content, and
 * setDetailData turns the record into one title row plus key/value rows that ContentAdapter
 * renders. Any other code or a failed request shows the error page with a message. Pull-to-refresh
 * and the retry button both rerun the same request with the same id.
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
import cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary.model.LawModel;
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
 * 法律法规详情
 *
 */
public class LawDetailActivity extends XActivity {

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
     * Message text inside the state view's error layout; initView finds it once and showErrorPage
     * rewrites it on each error.
     */
    private TextView mTxError;
    /**
     * Read once from the intent and sent unchanged on every load, including refresh and retry.
     */
    private String mCompId;
    private ContentAdapter mAdapter;
    /**
     * Record from the last successful response; it is assigned just before setDetailData reads it.
     */
    private LawModel mDetailResult;

    /**
     * The extra key written here must match the one initData reads.
     */
    public static void launch(Activity activity, String compId){
        Router.newIntent(activity)
                .to(LawDetailActivity.class)
                .putString("key_id",compId)
                .launch();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Null if the screen was started without the extra; the value is passed to the request as
        // is.
        mCompId = getIntent().getStringExtra("key_id");

        //toolbar
        setSupportActionBar(mToolbar);
        // The action bar title is blanked so only the custom title TextView shows a heading.
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("法律法规详情");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Must run before loadData, because the response callbacks use mAdapter and mTxError,
        // which initView creates.
        initView();
        //执行接口
        loadData();

    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; setDetailData supplies them after a successful response.
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(this::loadData);

        // Row taps are accepted but do nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {});

        // The retry button in the error layout switches to the loading state before reloading, so
        // the stale message is hidden while the request runs.
        View errorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = (TextView) errorView.findViewById(R.id.tv_msg_error);
        errorView.findViewById(R.id.error_btn_retry)
                .setOnClickListener(v -> {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    loadData();
                });
    }

    private void loadData() {
        // The request goes through `a` twice: first with RxKit's load scheduler tied to this
        // screen, then with a MySubscriber whose callbacks below update the state view.
        Api.getInstance().getCbswService().lawDetail(mCompId)
                .a(RxKit.getLoadScheduler(this))
                .a(new MySubscriber<ReturnModel<LawModel>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then ErrorKit's message for the
                        // throwable fills the error page.
                        super.onError(e);
                        showErrorPage(ErrorKit.getErrorMessage(e));
                    }

                    @Override
                    public void onNext(ReturnModel<LawModel> returnModel) {
                        // Only code 1 counts as success; any other code shows the server's info
                        // text as the error message.
                        if (returnModel.getCode() == 1){
                            showContent();
                            mDetailResult = returnModel.getData();
                            setDetailData();
                        }else{
                            showErrorPage(returnModel.getInfo());
                        }
                    }
                });
    }

    /**
     * Builds the rows in a fixed order: a section title, a START row for the name, MIDDLE rows for
     * the number, version, issuing body, publish date and effective date, and a multi-line row for
     * the full text. The row types pick the layouts, so START and MIDDLE rows differ only in how
     * they look.
     */
    private void setDetailData(){
        //设置view
        List<BaseMultiItem> contentData = new ArrayList<>();
        contentData.add(new BaseMultiItem(ContentAdapter.TYPE_TITLE, "法律法规信息"));
        contentData.add(new BaseMultiItem(ContentAdapter.TYPE_KEY_VALUE_START,
                "法律法规名称",mDetailResult.getFalvName()));
        contentData.add(new BaseMultiItem(ContentAdapter.TYPE_KEY_VALUE_MIDDLE,
                "法律法规文号",mDetailResult.getFalvWenhao()));
        contentData.add(new BaseMultiItem(ContentAdapter.TYPE_KEY_VALUE_MIDDLE,
                "版本号",mDetailResult.getFalvVersion()));
        contentData.add(new BaseMultiItem(ContentAdapter.TYPE_KEY_VALUE_MIDDLE,
                "制定机构",mDetailResult.getZhidingJigou()));
        contentData.add(new BaseMultiItem(ContentAdapter.TYPE_KEY_VALUE_MIDDLE,
                "发布日期",mDetailResult.getFabuDate()));
        contentData.add(new BaseMultiItem(ContentAdapter.TYPE_KEY_VALUE_MIDDLE,
                "实施日期",mDetailResult.getShishiDate()));
        contentData.add(new BaseMultiItem(ContentAdapter.TYPE_MULTI_LINES_EDIT,
                "法律法规内容",mDetailResult.getFalvNeirong()));
        // setNewData replaces the previous rows, so a refresh shows one copy of the record rather
        // than appending a second.
        mAdapter.setNewData(contentData);
    }


    @Override
    public void showLoading() {
        // The pull-to-refresh spinner also serves as the loading indicator for this screen.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The null check lets this run after unbind has cleared the field, and isRefreshing skips
        // the call when the spinner is already off.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String msg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        // mTxError is looked up in initView, so this must not run before initView.
        mTxError.setText(msg);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }


    /**
     * Maps each row type to its own layout in the constructor and fills the matching text ids in
     * convert.
     */
    private class ContentAdapter extends BaseMultiItemQuickAdapter<BaseMultiItem, BaseViewHolder> {

        /**
         * Row type codes; a BaseMultiItem needs one of these so that addItemType has registered a
         * layout for it.
         */
        public final static int TYPE_TITLE = 1;
        public final static int TYPE_MULTI_LINES_EDIT = 2;
        public final static int TYPE_KEY_VALUE_START = 3;
        public final static int TYPE_KEY_VALUE_MIDDLE = 4;
        public final static int TYPE_KEY_VALUE_END = 5;

        public ContentAdapter(List<BaseMultiItem> data) {
            super(data);
            addItemType(TYPE_TITLE, R.layout.header_table);
            addItemType(TYPE_MULTI_LINES_EDIT, R.layout.item_table_multi_lines_edit);
            addItemType(TYPE_KEY_VALUE_START, R.layout.item_table_key_value_start);
            addItemType(TYPE_KEY_VALUE_MIDDLE, R.layout.item_table_key_value_middle);
            addItemType(TYPE_KEY_VALUE_END, R.layout.item_table_key_value_end);
        }

        @Override
        protected void convert(BaseViewHolder helper, BaseMultiItem item) {
            // Title rows fill only tx_title. All other row types fill the same tx_key and tx_value
            // ids and differ only in the layout inflated for them.
            switch (item.getItemType()) {
                case TYPE_TITLE:
                    helper.setText(R.id.tx_title, item.getTitle());
                    break;

                // Bound like the key/value rows; only its layout differs, giving room for the long
                // content text.
                case TYPE_MULTI_LINES_EDIT:
                    helper.setText(R.id.tx_key, item.getLeftText());
                    helper.setText(R.id.tx_value, item.getRightText());
                    break;

                case TYPE_KEY_VALUE_START:
                case TYPE_KEY_VALUE_MIDDLE:
                case TYPE_KEY_VALUE_END:
                    helper.setText(R.id.tx_key, item.getLeftText());
                    helper.setText(R.id.tx_value, item.getRightText());
                    break;
            }
        }
    }
}
