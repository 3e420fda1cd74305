/*
 * Shows one notice, fetched by id, as a list of typed rows, and in launch type 4 lets the current
 * user sign it with a written opinion. initData reads the id and launch type and prepares the
 * views, then loadData requests the notice. On success, setDetail turns the result into
 * InfoMultiItem rows for the inner ContentAdapter. The sign row object is shared: setDetail
 * creates it, the adapter's text watcher writes the typed opinion into it, and attemptCommit reads
 * it back together with the stored result to send the sign request.
 */
package cn.bradelin.gzdeliverylogistics.modules.notice;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.common.PhotoViewActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.Annex;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.InfoMultiItem;
import cn.bradelin.gzdeliverylogistics.modules.notice.model.NoticeGrade;
import cn.bradelin.gzdeliverylogistics.modules.notice.model.NoticeResult;
import cn.bradelin.gzdeliverylogistics.modules.notice.model.NoticeSign;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.net.kit.UrlKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;

import com.bumptech.glide.i;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class NoticeDetailActivity extends XActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    private TextView mTxError;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Adapter for the row list; initView creates it empty and setDetail refills it on each load.
     */
    private ContentAdapter mAdapter;
    /**
     * Notice id from the "key_id" extra, sent with every detail request.
     */
    private String mId;
    // 3：详情，4：签收
    private int mLaunchType;
    /**
     * Row of type TYPE_RECEIVE for the sign section; null until setDetail adds a sign section, and
     * a later load without one leaves the previous row here.
     */
    private InfoMultiItem mReceiveItem;
    /**
     * Last loaded result; attemptCommit takes the sign record id from it, not from the rows.
     */
    private NoticeResult mDetailResult;

    /**
     * Starts the screen for a result: the id and launch type go into the extras that initData
     * reads back, and requestCode lets the caller receive the RESULT_OK set after a successful
     * sign.
     */
    public static void launch(Activity activity, String id,int launchType,int requestCode) {
        Router.newIntent(activity)
                .to(NoticeDetailActivity.class)
                .putString("key_id", id)
                .putInt("key_type", launchType)
                .requestCode(requestCode)
                .launch();
    }

    @Override
    public Object newP() {
        // Returns null; this activity makes its requests directly through Api.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing "key_type" extra falls back to 3. The title tests only for 3 and the sign
        // section only for 4, so a value such as 5 gets the sign title but the read-only sign
        // section.
        mId = getIntent().getStringExtra("key_id");
        mLaunchType = getIntent().getIntExtra("key_type",3);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        if (mLaunchType == 3){
            toolbarTitle.setText("通知通告详情");
        }else {
            toolbarTitle.setText("通知通告签收");
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // initView runs before loadData so that mAdapter exists by the time the success callback
        // calls setDetail.
        initView();
        loadData();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContentAdapter(null);
        recyclerView.setAdapter(mAdapter);
        // Pull-to-refresh reruns the same request, and each success rebuilds every row.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        // The error message view is looked up once here so showErrorPage can set its text later.
        View errorView = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = (TextView) errorView.findViewById(R.id.tv_msg_error);
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            // Retry switches the page to the loading state before requesting again.
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            loadData();
        });
    }

    /**
     * Requests the notice by mId; on success the result is kept in mDetailResult before setDetail
     * builds the rows, so attemptCommit works on the same data that is on screen.
     */
    private void loadData() {
        Api.getInstance().getCbswService().noticeDetail(mId)
                .a(RxKit.getLoadScheduler(this))
                .a(new MySubscriber<ReturnModel<NoticeResult>>(){
                    @Override
                    public void success(ReturnModel<NoticeResult> returnModel) {
                        mDetailResult = returnModel.getData();
                        setDetail(returnModel.getData());
                    }
                });
    }

    /**
     * Builds rows in a fixed order: title, content, an attachment header with one row per annex, a
     * divider, publisher fields, importance, group and last the sign section; setNewData then
     * replaces the whole list.
     */
    private void setDetail(NoticeResult noticeResult) {
        List<InfoMultiItem> data = new ArrayList<>();
        data.add(new InfoMultiItem(ContentAdapter.TYPE_MULTI_LINE,"标题",noticeResult.getMessTitle()));
        // fromHtml parses the markup and toString drops the styling, so the row shows plain text;
        // for example "<b>Hi</b>" shows as "Hi".
        data.add(new InfoMultiItem(ContentAdapter.TYPE_MULTI_LINE,"内容",Html.fromHtml(noticeResult.getMessContent()).toString()));
        data.add(new InfoMultiItem(ContentAdapter.TYPE_ONE_LINE,"附件"));
        for (Annex annex : noticeResult.getFj()) {
            data.add(new InfoMultiItem(ContentAdapter.TYPE_ANNEX,annex));
        }

        data.add(new InfoMultiItem(ContentAdapter.TYPE_HOR_LINE));
        data.add(new InfoMultiItem(ContentAdapter.TYPE_KEY_VALUE,"发布单位",noticeResult.getCompName()));
        data.add(new InfoMultiItem(ContentAdapter.TYPE_KEY_VALUE,"发布人",noticeResult.getUserName()));
        data.add(new InfoMultiItem(ContentAdapter.TYPE_KEY_VALUE,"发布日期",noticeResult.getReqDate()));

        int color;
        // The importance row is added only when getEnum maps the grade to a value; IMPORTANT gets
        // the orange color, URGENCY the red one, and NOMAL or any other value the normal table
        // value color.
        NoticeGrade gradeEnum = NoticeGrade.getEnum(noticeResult.getMessGrade());
        if (gradeEnum != null) {
            switch (gradeEnum) {
                case IMPORTANT:
                    color = getResources().getColor(R.color.orange_normal);
                    break;
                case NOMAL:
                    color = getResources().getColor(R.color.selector_table_value_text);
                    break;
                case URGENCY:
                    color = getResources().getColor(R.color.red_normal);
                    break;
                default:
                    color = getResources().getColor(R.color.selector_table_value_text);
            }
            data.add(new InfoMultiItem(ContentAdapter.TYPE_KEY_VALUE,"重要性",gradeEnum.getName(),color));
        }
        data.add(new InfoMultiItem(ContentAdapter.TYPE_KEY_VALUE,"发送组别",noticeResult.getGroupTypeStr()));
        // In sign mode the row starts with the logged-in user's real name and an empty opinion,
        // and the child-click listener is set (again on every reload) so the row's button calls
        // attemptCommit.
        if (mLaunchType == 4){
            data.add(new InfoMultiItem(ContentAdapter.TYPE_HEADER,"签收"));
            mReceiveItem = new InfoMultiItem(ContentAdapter.TYPE_RECEIVE,LoginSp.getLoginData(context).getRealName(),"");
            data.add(mReceiveItem);
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.btn_receive){
                    attemptCommit();
                }
            });
        }else if (null != noticeResult.getSign() && noticeResult.getSign().size()>0){
            data.add(new InfoMultiItem(ContentAdapter.TYPE_HEADER,"签收"));
            NoticeSign noticeSign = noticeResult.getSign().get(0);
            mReceiveItem = new InfoMultiItem(ContentAdapter.TYPE_RECEIVE,noticeSign.getSignUserName(),noticeSign.getSignContent());
            data.add(mReceiveItem);
        }

        mAdapter.setNewData(data);
    }

    /**
     * Reads the opinion from mReceiveItem, not from the view. An empty opinion shows an error and
     * sends nothing, and so does a detail without sign records. Otherwise it signs against the
     * first sign record's id, and on success returns RESULT_OK and closes.
     */
    private void attemptCommit() {
        String rightText = mReceiveItem.getRightText();
        if (TextUtils.isEmpty(rightText)){
            getvDelegate().showError("请输入签收意见");
        }else if (mDetailResult == null || mDetailResult.getSign() == null || mDetailResult.getSign().size() == 0) {
            getvDelegate().showError("未获取到签收信息");
        }else {
            // Only the first sign record is used, even if the result lists more.
            NoticeSign sign = mDetailResult.getSign().get(0);
            // The request body carries only the opinion; the sign record id goes in as the
            // separate first argument.
            NoticeSign signRequest = new NoticeSign(rightText);
            Api.getInstance().getCbswService().noticeSign(sign.getSignId(),signRequest)
                    .a(RxKit.getLoadScheduler(this))
                    .a(new MySubscriber<ReturnModel<String>>(){
                        @Override
                        public void success(ReturnModel<String> returnModel) {
                            getvDelegate().showSuccess("签收成功");
                            // RESULT_OK goes back to the caller that passed a request code to
                            // launch, then the screen closes.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        }
    }

    @Override
    public void showLoading() {
        // Loading is shown by the refresh spinner, not by the MultiStateView loading state.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Checks the view for null first and stops the spinner only if it is running.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * Switches to the error state, then puts the message into the text view found in initView.
     */
    public void showErrorPage(String error) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(error);
    }

    public void showEmptyPage() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    /**
     * Maps each InfoMultiItem to a layout by its item type: the constructor registers one layout
     * per TYPE_ constant, and convert fills the views, with paired types sharing the same view
     * ids.
     */
    private class ContentAdapter extends BaseMultiItemQuickAdapter<InfoMultiItem,BaseViewHolder>{
        public static final int TYPE_HEADER = 1;
        public static final int TYPE_ONE_LINE = 2;
        public static final int TYPE_MULTI_LINE = 3;
        public static final int TYPE_KEY_VALUE = 4;
        public static final int TYPE_ANNEX = 5;
        public static final int TYPE_HOR_LINE = 6;
        public static final int TYPE_RECEIVE = 7;

        public ContentAdapter(List<InfoMultiItem> data) {
            super(data);
            addItemType(TYPE_HEADER, R.layout.header_table);
            addItemType(TYPE_ONE_LINE, R.layout.item_detail_one_line);
            addItemType(TYPE_MULTI_LINE, R.layout.item_detail_multi_line);
            addItemType(TYPE_KEY_VALUE, R.layout.item_detail_key_value);
            addItemType(TYPE_ANNEX, R.layout.item_img_upload_show);
            addItemType(TYPE_HOR_LINE, R.layout.item_detail_horizon_line);
            addItemType(TYPE_RECEIVE, R.layout.item_receive);
        }

        @Override
        protected void convert(BaseViewHolder helper, InfoMultiItem item) {
            switch (item.getItemType()) {
                case TYPE_HEADER:
                case TYPE_ONE_LINE:
                    helper.setText(R.id.tx_title, item.getTitle());
                    break;
                case TYPE_MULTI_LINE:
                case TYPE_KEY_VALUE:
                    helper.setText(R.id.tx_key, item.getLeftText());
                    helper.setText(R.id.tx_value, item.getRightText());
                    // A color of 0 counts as unset, so only rows given a color, such as the
                    // importance row, change the value text color.
                    if (item.getRightTextColor() != 0){
                        helper.setTextColor(R.id.tx_value,item.getRightTextColor());
                    }
                    break;
                case TYPE_ANNEX:
                    ImageView imgAdd = helper.getView(R.id.img_add);
                    // An annex row without an Annex binds nothing; otherwise the image URL is
                    // built from its fjId, and a tap opens PhotoViewActivity with that same URL.
                    if (null != item.getAnnex()){
                        i.a(context)
                                .a(UrlKit.getImageUrl(item.getAnnex().getFjId()))
                                .a(imgAdd);
                        imgAdd.setOnClickListener(v -> PhotoViewActivity.launch(context,UrlKit.getImageUrl(item.getAnnex().getFjId())));
                    }
                    break;
                case TYPE_RECEIVE:
                    helper.setText(R.id.tv_receive_person,item.getLeftText());
                    EditText etSuggestion = helper.getView(R.id.et_suggestion);
                    // Bound EditTexts are reused across rows, so the watcher that an earlier bind
                    // kept in the tag is removed first; otherwise it would go on writing this
                    // view's text into the old item.
                    if (etSuggestion.getTag() instanceof TextWatcher){
                        etSuggestion.removeTextChangedListener((TextWatcher) etSuggestion.getTag());
                    }
                    // Setting the text while no watcher is attached keeps this write from flowing
                    // back into any item.
                    helper.setText(R.id.et_suggestion,item.getRightText());
                    // In sign mode the button is registered as a child click, so the activity's
                    // OnItemChildClickListener receives it. The watcher copies the text
                    // into the item for attemptCommit.
                    if (mLaunchType == 4){
                        helper.setVisible(R.id.btn_receive,true);
                        helper.addOnClickListener(R.id.btn_receive);
                        TextWatcher watcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                item.setRightText(s.toString());
                            }
                        };
                        etSuggestion.addTextChangedListener(watcher);
                        // The tag keeps this watcher so the next bind of this view can detach it.
                        etSuggestion.setTag(watcher);
                    }else {
                        // Outside sign mode the opinion cannot be edited and the button is hidden.
                        etSuggestion.setEnabled(false);
                        helper.setVisible(R.id.btn_receive,false);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
