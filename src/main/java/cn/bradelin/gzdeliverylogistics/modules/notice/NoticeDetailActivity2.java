/*
 * Shows one notice, fetched by id, in the fixed views of a single layout, with its attachments as
 * a five-column image grid, and in launch type 4 lets the current user sign it. initData reads the
 * id and launch type, initView sets up the grid and the sign button, and loadData stores the
 * result in mDetailResult and passes it to setDetail. attemptCommit reads the opinion straight
 * from the EditText and signs against the first sign record of the stored result.
 */
package cn.bradelin.gzdeliverylogistics.modules.notice;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.adapter.ImgUploadShowAdapter;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.Annex;
import cn.bradelin.gzdeliverylogistics.modules.notice.model.NoticeGrade;
import cn.bradelin.gzdeliverylogistics.modules.notice.model.NoticeReceiveState;
import cn.bradelin.gzdeliverylogistics.modules.notice.model.NoticeResult;
import cn.bradelin.gzdeliverylogistics.modules.notice.model.NoticeSign;
import cn.bradelin.gzdeliverylogistics.modules.register.model.ImgMultiItem;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.net.kit.UrlKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NoticeDetailActivity2 extends XActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_publish_unit)
    TextView tvPublishUnit;
    @BindView(R.id.tv_publish_person)
    TextView tvPublishPerson;
    @BindView(R.id.tv_publish_date)
    TextView tvPublishDate;
    @BindView(R.id.tv_importance)
    TextView tvImportance;
    @BindView(R.id.tv_publish_group)
    TextView tvPublishGroup;
    @BindView(R.id.tv_receive_person)
    TextView tvReceivePerson;
    @BindView(R.id.tx_key)
    TextView txKey;
    @BindView(R.id.et_suggestion)
    EditText etSuggestion;
    @BindView(R.id.btn_receive)
    Button btnReceive;
    @BindView(R.id.view_receive)
    LinearLayout viewReceive;
    /**
     * Grid adapter for attachment images; setDetail replaces its data on each load.
     */
    private ImgUploadShowAdapter mAdapter;
    private String mId;
    // 3：详情，4：签收
    private int mLaunchType;
    /**
     * Last loaded notice; attemptCommit needs its sign records.
     */
    private NoticeResult mDetailResult;

    /**
     * Both launch overloads put the same extras and request code; one starts from an Activity, the
     * other from a Fragment.
     */
    public static void launch(Activity activity, String id, int launchType, int requestCode) {
        Router.newIntent(activity)
                .to(NoticeDetailActivity2.class)
                .putString("key_id", id)
                .putInt("key_type", launchType)
                .requestCode(requestCode)
                .launch();
    }

    public static void launch(Fragment fragment, String id, int launchType, int requestCode) {
        Router.newIntent(fragment)
                .to(NoticeDetailActivity2.class)
                .putString("key_id", id)
                .putInt("key_type", launchType)
                .requestCode(requestCode)
                .launch();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("key_id");
        // A missing extra falls back to 3. Any value other than 3 shows the sign title, but only 4
        // keeps the sign button and the editable opinion.
        mLaunchType = getIntent().getIntExtra("key_type", 3);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        if (mLaunchType == 3) {
            toolbarTitle.setText("通知通告详情");
        } else {
            toolbarTitle.setText("通知通告签收");
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        initView();
        loadData();
    }

    private void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(5, 10, false));
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new ImgUploadShowAdapter(context, null, 10, true);
        recyclerView.setAdapter(mAdapter);
        // The sign button is wired once here; setDetail hides it outside sign mode.
        btnReceive.setOnClickListener(view -> attemptCommit());
    }

    private void loadData() {
        // Stores the result before setDetail runs, so attemptCommit uses the same record the
        // screen shows.
        Api.getInstance().getCbswService().noticeDetail(mId)
                .a(RxKit.getLoadScheduler(this))
                .a(new MySubscriber<ReturnModel<NoticeResult>>() {
                    @Override
                    public void success(ReturnModel<NoticeResult> returnModel) {
                        mDetailResult = returnModel.getData();
                        setDetail(returnModel.getData());
                    }
                });
    }

    private void setDetail(NoticeResult noticeResult) {
        tvTitle.setText(noticeResult.getMessTitle());
        // The content is parsed twice: the inner call turns escaped markup into tags and the outer
        // one renders them, so "&lt;b&gt;Hi&lt;/b&gt;" first becomes "<b>Hi</b>" and then shows
        // "Hi" in bold.
        tvContent.setText(Html.fromHtml(Html.fromHtml(noticeResult.getMessContent()).toString()));
        List<ImgMultiItem> data = new ArrayList<>();
        for (Annex annex : noticeResult.getFj()) {
            ImgMultiItem imgMultiItem = new ImgMultiItem(2);
            // Each annex becomes one grid image whose URL comes from getAnnexImgUrl with its fjId.
            imgMultiItem.setUrl(UrlKit.getAnnexImgUrl(annex.getFjId()));
            data.add(imgMultiItem);
        }
        mAdapter.setNewData(data);
        tvPublishUnit.setText(noticeResult.getCompName());
        tvPublishPerson.setText(noticeResult.getUserName());
        // A null or empty publish date shows a fixed placeholder text instead.
        tvPublishDate.setText(TextUtils.isEmpty(noticeResult.getSpDate()) ? "未发布" : noticeResult.getSpDate());

        int color;
        // Uses the same grade-to-color mapping as the row list. The importance text and color are
        // set only when getEnum finds a grade; otherwise the view keeps what the layout gave it.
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
            tvImportance.setText(gradeEnum.getName());
            tvImportance.setTextColor(color);
        }

        tvPublishGroup.setText(noticeResult.getGroupTypeStr());
        // In sign mode the section stays visible with the current user's name and an editable
        // opinion. Other modes hide the button and show the section only when the first sign
        // record's state equals NoticeReceiveState.已签收's type; it is then read-only with the hint
        // cleared, and otherwise the whole section is hidden.
        if (mLaunchType == 4) {
            tvReceivePerson.setText(LoginSp.getLoginData(context).getRealName());
        } else {
            btnReceive.setVisibility(View.GONE);
            if (null != noticeResult.getSign() && noticeResult.getSign().size() > 0) {
                NoticeSign noticeSign = noticeResult.getSign().get(0);
                if (noticeSign.getState() == NoticeReceiveState.已签收.getType()) {
                    tvReceivePerson.setText(noticeSign.getSignUserName());
                    etSuggestion.setText(noticeSign.getSignContent());
                    etSuggestion.setEnabled(false);
                    etSuggestion.setHint("");
                } else {
                    viewReceive.setVisibility(View.GONE);
                }
            } else {
                viewReceive.setVisibility(View.GONE);
            }
        }


    }

    private void attemptCommit() {
        // The opinion comes straight from the EditText, so no watcher is needed to copy it.
        String rightText = etSuggestion.getText().toString();
        if (TextUtils.isEmpty(rightText)) {
            getvDelegate().showError("请输入签收意见");
        } else if (mDetailResult == null || mDetailResult.getSign() == null || mDetailResult.getSign().size() == 0) {
            getvDelegate().showError("未获取到签收信息");
        } else {
            NoticeSign sign = mDetailResult.getSign().get(0);
            // The request carries both the first record's sign id and the text, and that same id
            // is also passed as the first argument.
            NoticeSign signRequest = new NoticeSign(sign.getSignId(), rightText);
            Api.getInstance().getCbswService().noticeSign(signRequest.getSignId(), signRequest)
                    .a(RxKit.getLoadScheduler(this))
                    .a(new MySubscriber<ReturnModel<String>>() {
                        @Override
                        public void success(ReturnModel<String> returnModel) {
                            getvDelegate().showSuccess("签收成功");
                            // RESULT_OK reaches the caller that supplied the request code, then
                            // the screen closes.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        }
    }
}
