/*
 * Shows one case record and, depending on a mode number, lets the user record the unit's handling,
 * record the city bureau's handling with optional dispatch to police offices, or sign for the
 * case. A static launch method puts the record id, an optional second id, the mode and optionally
 * a list state into the intent. initData reads these values, titles the toolbar, sets up which
 * panels and buttons show, then fetches the detail. The fetched detail fills the read-only fields
 * and echoes earlier handling into every section except the one the current mode edits. The commit
 * button checks the required fields for the mode and posts the matching request, returning
 * RESULT_OK to the caller on success.
 */
package cn.bradelin.gzdeliverylogistics.modules.cases;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.cases.model.CasesDetailResult;
import cn.bradelin.gzdeliverylogistics.modules.cases.model.CasesListResult;
import cn.bradelin.gzdeliverylogistics.modules.cases.model.CasesOperateModel;
import cn.bradelin.gzdeliverylogistics.modules.cases.model.ReceiveModel;
import cn.bradelin.gzdeliverylogistics.modules.cases.model.SendRecordResult;
import cn.bradelin.gzdeliverylogistics.modules.common.CommonListActivity;
import cn.bradelin.gzdeliverylogistics.modules.common.MultiSelectPoliceOfficeActivity;
import cn.bradelin.gzdeliverylogistics.modules.common.model.PoliceOfficeResult;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.utils.DateTimePickerUtil;
import cn.bradelin.gzdeliverylogistics.utils.DateUtil;
import cn.bradelin.gzdeliverylogistics.utils.TransUtils;
import cn.bradelin.gzdeliverylogistics.utils.ViewUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CasesDetailActivity extends XActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_happen_time)
    TextView txHappenTime;
    @BindView(R.id.tx_address)
    TextView txAddress;
    @BindView(R.id.tx_company_name)
    TextView txCompanyName;
    @BindView(R.id.tx_person)
    TextView txPerson;
    @BindView(R.id.tx_report_time)
    TextView txReportTime;
    @BindView(R.id.tx_description)
    TextView txDescription;
    @BindView(R.id.view_send)
    LinearLayout viewSend;
    @BindView(R.id.tx_company_person)
    EditText txCompanyPerson;
    @BindView(R.id.tx_company_time)
    TextView txCompanyTime;
    @BindView(R.id.tx_company_report_person)
    EditText txCompanyReportPerson;
    @BindView(R.id.tx_company_report_time)
    TextView txCompanyReportTime;
    @BindView(R.id.tx_company_result)
    EditText txCompanyResult;
    @BindView(R.id.view_company_handle)
    LinearLayout viewCompanyHandle;
    @BindView(R.id.tx_police_person)
    EditText txPolicePerson;
    @BindView(R.id.tx_police_time)
    TextView txPoliceTime;
    @BindView(R.id.tx_police_result)
    EditText txPoliceResult;
    @BindView(R.id.tx_remark)
    EditText txRemark;
    @BindView(R.id.view_police_handle)
    LinearLayout viewPoliceHandle;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.tx_police_send)
    TextView txPoliceSend;
    @BindView(R.id.view_receive)
    LinearLayout viewReceive;
    @BindView(R.id.tx_receive_person)
    EditText txReceivePerson;
    @BindView(R.id.tx_receive_suggestion)
    EditText txReceiveSuggestion;

    /**
     * Case id from the intent; the detail fetch and both handling posts are sent against it.
     */
    private String mId;
    /**
     * Second id from the intent, set only by the five-argument launch; only the sign-for request
     * in mode 6 uses it.
     */
    private String mFfId;
    // 3-案事件详情，4-单位处理，5-市局处理，6-签收
    private int mType;
    /**
     * List state passed by the three-argument launch; initView reads it only in mode 3, to choose
     * which handling panels to reveal.
     */
    private CasesListResult.State mState;

    // 下发公安机关集合
    private ArrayList<PoliceOfficeResult> mOfficeResults;

    /**
     * Logged-in user, read once in initData before initView runs, because its real name prefills
     * the person field in modes 4, 5 and 6.
     */
    private LoginResult mLoginData;
    /**
     * Last successful detail response; it stays null until loadData gets code 1, and setDetailData
     * does nothing while it is null.
     */
    private CasesDetailResult mDetailResult;

    /**
     * Starts the screen for a result with a mode number; no second id or list state is put into
     * the intent.
     */
    public static void launch(Activity activity, String id, int type, int requestCode) {
        Router.newIntent(activity)
                .to(CasesDetailActivity.class)
                .putString("key_id", id)
                .putInt("key_type", type)
                .requestCode(requestCode)
                .launch();
    }

    /**
     * Same as the mode launch, but it also passes the second id that mode 6 needs for the sign-for
     * request.
     */
    public static void launch(Activity activity, String id, String ffId, int type, int requestCode) {
        Router.newIntent(activity)
                .to(CasesDetailActivity.class)
                .putString("key_id", id)
                .putString("key_id2", ffId)
                .putInt("key_type", type)
                .requestCode(requestCode)
                .launch();
    }

    /**
     * Starts the detail view without a request code; no mode is put, so initData falls back to
     * mode 3 and the state decides the visible panels.
     */
    public static void launch(Activity activity, String id, CasesListResult.State state) {
        Router.newIntent(activity)
                .to(CasesDetailActivity.class)
                .putString("key_id", id)
                .putSerializable("key_type2", state)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cases_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("key_id");
        mFfId = getIntent().getStringExtra("key_id2");
        // A missing mode defaults to 3, the read-only detail view, which is what the state-based
        // launch relies on.
        mType = getIntent().getIntExtra("key_type", 3);
        mState = (CasesListResult.State) getIntent().getSerializableExtra("key_type2");

        setSupportActionBar(toolbar);
        // Blanks the built-in action bar title so only toolbarTitle carries the mode-specific
        // text.
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // A mode outside 3 to 6 leaves toolbarTitle with whatever text the layout gives it.
        switch (mType) {
            case 3:
                toolbarTitle.setText("案事件详情");
                break;
            case 4:
                toolbarTitle.setText("案事件单位处理");
                break;
            case 5:
                toolbarTitle.setText("案事件市局处理");
                break;
            case 6:
                toolbarTitle.setText("案事件签收");
                break;
        }

        mLoginData = LoginSp.getLoginData(context);

        // initView must run before loadData: it disables fields and prefills defaults, and
        // setDetailData later overwrites only the sections the mode does not edit.
        initView();
        loadData();
    }

    /**
     * Only ever makes views visible or disables them; anything not touched for the current mode
     * keeps its state from the layout.
     */
    private void initView() {
        switch (mType) {
            case 3:
                // Mode 3 is read-only, so every handling input is disabled before the state
                // decides which panels appear.
                ViewUtil.setViewEnableFalse(txCompanyPerson, txCompanyTime, txCompanyReportPerson, txCompanyReportTime, txCompanyResult,
                        txPolicePerson, txPoliceTime, txPoliceResult, txRemark);
                // GACL reveals only the unit panel and YCL reveals the unit and police panels; any
                // other state leaves both hidden.
                switch (mState) {
                    case GACL:
                        viewCompanyHandle.setVisibility(View.VISIBLE);
                        break;
                    case YCL:
                        viewCompanyHandle.setVisibility(View.VISIBLE);
                        viewPoliceHandle.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            // Unit handling: only the unit panel shows, it stays editable, and the commit button
            // appears.
            case 4:
                viewCompanyHandle.setVisibility(View.VISIBLE);
                btnCommit.setVisibility(View.VISIBLE);

                // 申报人、申报时间默认为登录用户和当前日期
                txCompanyReportPerson.setText(mLoginData.getRealName());
                // The report date is prefilled in eight-digit year, month, day form; compOperate
                // posts it without checking it because it is always set here.
                txCompanyReportTime.setText(DateUtil.getCurrentDate("yyyyMMdd"));
                break;
            // City handling: the unit's earlier answers are shown read-only, and the police panel
            // is editable with both the commit and dispatch buttons.
            case 5:
                ViewUtil.setViewEnableFalse(txCompanyPerson, txCompanyTime, txCompanyReportPerson, txCompanyReportTime, txCompanyResult);
                viewCompanyHandle.setVisibility(View.VISIBLE);
                viewPoliceHandle.setVisibility(View.VISIBLE);
                btnCommit.setVisibility(View.VISIBLE);
                btnSend.setVisibility(View.VISIBLE);

                // 处理人、处理时间默认为登录用户和当前日期
                txPolicePerson.setText(mLoginData.getRealName());
                txPoliceTime.setText(DateUtil.getCurrentDate("yyyyMMdd"));
                break;
            // Sign-for: both handling panels are read-only, so only the receive panel takes input.
            case 6:
                ViewUtil.setViewEnableFalse(txCompanyPerson, txCompanyTime, txCompanyReportPerson, txCompanyReportTime, txCompanyResult,
                        txPolicePerson, txPoliceTime, txPoliceResult, txRemark);
                viewCompanyHandle.setVisibility(View.VISIBLE);
                viewPoliceHandle.setVisibility(View.VISIBLE);
                viewReceive.setVisibility(View.VISIBLE);
                btnCommit.setVisibility(View.VISIBLE);

                // 签收人默认登录用户
                txReceivePerson.setText(mLoginData.getRealName());
                break;
        }

    }

    /**
     * Fetches the detail for mId through the shared load scheduler; only a response with code 1 is
     * stored and rendered, and any other code leaves the screen with just the mode defaults.
     */
    private void loadData() {
        Api.getInstance().getCbswService().casesDetail(mId)
                .compose(RxKit.getLoadScheduler(this))
                .subscribe(new MySubscriber<ReturnModel<CasesDetailResult>>() {
                    @Override
                    public void onNext(ReturnModel<CasesDetailResult> model) {
                        if (model.getCode() == 1) {
                            mDetailResult = model.getData();

                            setDetailData();
                        }
                    }
                });
    }

    /**
     * Copies the case fields, then echoes earlier handling into the sections the current mode does
     * not edit, passing each handling value through TransUtils.getNotnullResult.
     */
    private void setDetailData() {
        if (mDetailResult != null) {
            CasesDetailResult.ShAnshijianVo vo = mDetailResult.getShAnshijianVo();
            txHappenTime.setText(vo.getAsjTime());
            txAddress.setText(vo.getAsjDizhi());
            txCompanyName.setText(vo.getDwName());
            txPerson.setText(vo.getSbrXingming());
            txReportTime.setText(vo.getReqDate());
            txDescription.setText(vo.getAsjMiaoshu());

            // 单位处理时不回显单位处理结果
            if (mType != 4) {
                txCompanyPerson.setText(TransUtils.getNotnullResult(vo.getDwClrXingming()));
                txCompanyTime.setText(TransUtils.getNotnullResult(vo.getDwClDate()));
                txCompanyReportPerson.setText(TransUtils.getNotnullResult(vo.getDwSbrXingming()));
                txCompanyReportTime.setText(TransUtils.getNotnullResult(vo.getDwSbDate()));
                txCompanyResult.setText(TransUtils.getNotnullResult(vo.getDwClJieguo()));
            }

            // 市局处理时不回显市局处理结果
            if (mType != 5) {
                txPolicePerson.setText(TransUtils.getNotnullResult(vo.getGaClrXingming()));
                txPoliceTime.setText(TransUtils.getNotnullResult(vo.getGaClDate()));
                txPoliceResult.setText(TransUtils.getNotnullResult(vo.getGaClJieguo()));
                txRemark.setText(TransUtils.getNotnullResult(vo.getBeizhu()));
            }
        }
    }


    /**
     * No presenter is supplied; this screen calls the API service directly.
     */
    @Override
    public Object newP() {
        return null;
    }

    /**
     * One handler serves the commit and dispatch buttons, the two date fields and the dispatch
     * summary. The calendar is created on each click, so the millisecond value handed to the date
     * pickers is the current time.
     */
    @OnClick({R.id.btn_commit, R.id.btn_send, R.id.tx_company_time, R.id.tx_police_send, R.id.tx_police_time})
    public void onViewClicked(View view) {
        Calendar calendar = Calendar.getInstance();

        switch (view.getId()) {
            case R.id.btn_commit:
                attemptCommit();
                break;
            case R.id.btn_send:
                // Request code 100 is matched in onActivityResult to collect the chosen offices.
                MultiSelectPoliceOfficeActivity.launch(context, 100);
                break;
            case R.id.tx_company_time:
                DateTimePickerUtil.datePicker(context, txCompanyTime, 0L, calendar.getTimeInMillis());
                break;
            case R.id.tx_police_send:
                // Tapping the summary lists every chosen office name; before any selection it does
                // nothing.
                if (mOfficeResults != null && mOfficeResults.size() > 0) {
                    ArrayList<String> compNames = new ArrayList<>();
                    for (PoliceOfficeResult r : mOfficeResults) {
                        compNames.add(r.getCompName());
                    }
                    CommonListActivity.launch(context, "下发公安机关", compNames);
                }
                break;
            case R.id.tx_police_time:
                DateTimePickerUtil.datePicker(context, txPoliceTime, 0L, calendar.getTimeInMillis());
                break;
        }
    }

    /**
     * Only RESULT_OK for request code 100 is handled, so a cancelled pick keeps the previous
     * selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    mOfficeResults = MultiSelectPoliceOfficeActivity.obtainResult(data);
                    // The summary shows the first office name followed by an ellipsis; for
                    // example, a first office named A shows as "A...". The full list opens from
                    // the summary.
                    txPoliceSend.setText(String.format("%s...", mOfficeResults.get(0).getCompName()));
                    // The dispatch row appears after a selection and the button relabels for
                    // re-dispatch; each new pick replaces the whole list rather than adding to it.
                    viewSend.setVisibility(View.VISIBLE);
                    btnSend.setText("重新下发");
                    break;
            }
        }
    }

    /**
     * Routes the commit by mode: 4 goes to the unit handling post, 5 to the city handling post,
     * and 6 to an inline sign-for; mode 3 does nothing.
     */
    private void attemptCommit() {
        if (mType == 4) {
            compOperate();
        } else if (mType == 5) {
            policeOperate();
        } else if (mType == 6) {
            String receivePerson = txReceivePerson.getText().toString();
            String receiveSuggestion = txReceiveSuggestion.getText().toString();

            // Fields are checked in order, and only the first empty one gets focus and the
            // required-field error.
            if (TextUtils.isEmpty(receivePerson)) {
                txReceivePerson.requestFocus();
                txReceivePerson.setError("必填项");
            } else if (TextUtils.isEmpty(receiveSuggestion)) {
                txReceiveSuggestion.requestFocus();
                txReceiveSuggestion.setError("必填项");
            } else {
                // The sign-for is posted against mFfId, not the case id; on success the caller
                // gets RESULT_OK and the screen closes.
                Api.getInstance().getCbswService()
                        .casesReceive(mFfId, new ReceiveModel(receivePerson, receiveSuggestion))
                        .compose(RxKit.getLoadScheduler(this))
                        .subscribe(new MySubscriber<ReturnModel<String>>() {
                            @Override
                            public void success(ReturnModel<String> model) {
                                getvDelegate().showSuccess("签收成功");
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
            }
        }
    }

    /**
     * Checks the unit handling fields in order, stopping at the first empty one, then posts them
     * against the case id. The report time is read but not checked.
     */
    private void compOperate() {
        String compPerson = txCompanyPerson.getText().toString();
        String compTime = txCompanyTime.getText().toString();
        String compReportPerson = txCompanyReportPerson.getText().toString();
        String compReportTime = txCompanyReportTime.getText().toString();
        String compResult = txCompanyResult.getText().toString();

        if (TextUtils.isEmpty(compPerson)) {
            txCompanyPerson.requestFocus();
            txCompanyPerson.setError("必填项");
        } else if (TextUtils.isEmpty(compTime)) {
            txCompanyTime.requestFocus();
            txCompanyTime.setError("必填项");
        } else if (TextUtils.isEmpty(compReportPerson)) {
            txCompanyReportPerson.requestFocus();
            txCompanyReportPerson.setError("必填项");
        } else if (TextUtils.isEmpty(compResult)) {
            txCompanyResult.requestFocus();
            txCompanyResult.setError("必填项");
        } else {
            CasesOperateModel model = new CasesOperateModel();
            model.setDwClDate(compTime);
            model.setDwClrXingming(compPerson);
            model.setDwSbrXingming(compReportPerson);
            model.setDwSbDate(compReportTime);
            model.setDwClJieguo(compResult);

            // On success the caller receives RESULT_OK and this screen finishes.
            Api.getInstance().getCbswService()
                    .casesOperate(mId, model)
                    .compose(RxKit.getLoadScheduler(this))
                    .subscribe(new MySubscriber<ReturnModel<String>>() {
                        @Override
                        public void success(ReturnModel<String> model) {
                            getvDelegate().showSuccess("处理成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        }
    }

    /**
     * Checks the handler, date and result in order, stopping at the first empty one; the remark is
     * optional and is sent as typed.
     */
    private void policeOperate() {
        String policePerson = txPolicePerson.getText().toString();
        String policeTime = txPoliceTime.getText().toString();
        String policeResult = txPoliceResult.getText().toString();
        String remark = txRemark.getText().toString();

        if (TextUtils.isEmpty(policePerson)) {
            txPolicePerson.requestFocus();
            txPolicePerson.setError("必填项");
        } else if (TextUtils.isEmpty(policeTime)) {
            txPoliceTime.requestFocus();
            txPoliceTime.setError("必填项");
        } else if (TextUtils.isEmpty(policeResult)) {
            txPoliceResult.requestFocus();
            txPoliceResult.setError("必填项");
        } else {
            CasesOperateModel model = new CasesOperateModel();
            model.setGaClDate(policeTime);
            model.setGaClrXingming(policePerson);
            model.setGaClJieguo(policeResult);
            model.setBeizhu(remark);
            // Dispatch records are attached only when offices were chosen; each office becomes one
            // record carrying its id, name and code.
            if (mOfficeResults != null && mOfficeResults.size() > 0) {
                List<SendRecordResult> records = new ArrayList<>();
                for (PoliceOfficeResult r : mOfficeResults) {
                    records.add(new SendRecordResult(r.getId(), r.getCompName(), r.getCompCode()));
                }
                model.setXiafaList(records);
            }

            Api.getInstance().getCbswService()
                    .casesOperate(mId, model)
                    .compose(RxKit.getLoadScheduler(this))
                    .subscribe(new MySubscriber<ReturnModel<String>>() {
                        @Override
                        public void success(ReturnModel<String> model) {
                            getvDelegate().showSuccess("处理成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        }
    }

}
