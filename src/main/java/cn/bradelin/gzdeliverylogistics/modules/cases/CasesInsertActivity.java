/*
 * Screen for entering a new case record or editing an existing one. The form has four fields:
 * time, place, reporter name and description. The "key_type" extra chooses the mode: 1 registers a
 * new record, and 2 edits the record named by "key_id", first fetching it to prefill the form. On
 * commit the fields are checked in screen order, packed into a CasesInsertModel, and sent either
 * to casesInsert or to casesUpdate. A successful save shows a message, returns RESULT_OK to the
 * caller and closes the screen.
 */
package cn.bradelin.gzdeliverylogistics.modules.cases;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import cn.bradelin.gzdeliverylogistics.modules.cases.model.CasesDetailResult;
import cn.bradelin.gzdeliverylogistics.modules.cases.model.CasesInsertModel;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.utils.DateTimePickerUtil;

import java.util.Calendar;

/**
 * 类描述：案事件登记
 *      1 登记
 *      2 修改
 */
public class CasesInsertActivity extends XActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_time)
    TextView txTime;
    @BindView(R.id.tx_address)
    EditText txAddress;
    @BindView(R.id.tx_person)
    EditText txPerson;
    @BindView(R.id.tx_description)
    EditText txDescription;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Starts this screen for a result. The id matters only when type is 2, and code is the request
     * code that comes back to the caller together with RESULT_OK after a successful save.
     */
    public static void launch(Activity from, String id, int type, int code) {
        Router.newIntent(from)
                .to(CasesInsertActivity.class)
                .putString("key_id", id)
                .putInt("key_type", type)
                .requestCode(code)
                .launch();
    }

    /**
     * Mode flag: 1 means register and 2 means edit. It is read once in initData and decides both
     * the title and which request attemptCommit sends.
     */
    private int mType;
    /**
     * Id of the record being edited. It is used by loadData and casesUpdate, and may be null in
     * register mode.
     */
    private String mId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cases_insert;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("key_id");
        // A missing extra falls back to 1, so a plain launch opens in register mode.
        mType = getIntent().getIntExtra("key_type", 1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // initView runs before loadData. In edit mode the reporter name is first set from the
        // login data, then replaced by the stored record's value once the fetch succeeds.
        initView();
        switch (mType) {
            case 1:
                toolbarTitle.setText("案事件登记");
                break;
            case 2:
                toolbarTitle.setText("案事件修改");
                loadData();
                break;
        }
    }

    private void initView() {
        // Prefills the reporter field with the logged-in user's real name from saved login data.
        LoginResult loginData = LoginSp.getLoginData(context);
        txPerson.setText(loginData.getRealName());
    }

    /**
     * Edit mode only. Fetches the record by mId, and on success copies its place, time, reporter
     * and description into the form.
     */
    private void loadData() {
        Api.getInstance().getCbswService().casesDetail(mId)
                .a(RxKit.getLoadScheduler(this))
                .a(new MySubscriber<ReturnModel<CasesDetailResult>>() {
                    @Override
                    public void success(ReturnModel<CasesDetailResult> returnModel) {
                        CasesDetailResult.ShAnshijianVo vo = returnModel.getData().getShAnshijianVo();
                        txAddress.setText(vo.getAsjDizhi());
                        txTime.setText(vo.getAsjTime());
                        txPerson.setText(vo.getSbrXingming());
                        txDescription.setText(vo.getAsjMiaoshu());
                    }
                });
    }

    @Override
    public Object newP() {
        return null;
    }

    @OnClick({R.id.tx_time, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_time:
                Calendar time = Calendar.getInstance();
                // txTime is passed to the picker, and attemptCommit later reads the chosen date
                // back from that view's text.
                DateTimePickerUtil.datePicker(context, txTime, 0L, time.getTimeInMillis());
                break;
            case R.id.btn_commit:
                attemptCommit();
                break;
        }
    }

    /**
     * Checks the four fields in screen order and stops at the first empty one, giving it focus and
     * an error message. For example, if both address and description are blank, only the address
     * field is flagged, and nothing is sent.
     */
    private void attemptCommit() {
        String dateStr = txTime.getText().toString();
        String address = txAddress.getText().toString();
        String person = txPerson.getText().toString();
        String description = txDescription.getText().toString();
        if (TextUtils.isEmpty(dateStr)) {
            txTime.requestFocus();
            txTime.setError("请输入案事件发生时间");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            txAddress.requestFocus();
            txAddress.setError("请输入案事件发生地点");
            return;
        }
        if (TextUtils.isEmpty(person)) {
            txPerson.requestFocus();
            txPerson.setError("请输入上报人姓名");
            return;
        }
        if (TextUtils.isEmpty(description)) {
            txDescription.requestFocus();
            txDescription.setError("请输入案事件描述");
            return;
        }
        // Both modes send the same model. Edit mode also passes mId so the server knows which
        // record to change.
        CasesInsertModel model = new CasesInsertModel();
        model.setAsjDizhi(address);
        model.setAsjTime(dateStr);
        model.setSbrXingming(person);
        model.setAsjMiaoshu(description);
        switch (mType) {
            case 1:
                Api.getInstance().getCbswService().casesInsert(model)
                        .a(RxKit.getLoadScheduler(this))
                        .a(new MySubscriber<ReturnModel<String>>() {
                            @Override
                            public void success(ReturnModel<String> returnModel) {
                                getvDelegate().showSuccess("登记成功");
                                // RESULT_OK lets the launching screen, through its request code,
                                // know that a record was saved.
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                break;
            case 2:
                Api.getInstance().getCbswService().casesUpdate(mId, model)
                        .a(RxKit.getLoadScheduler(this))
                        .a(new MySubscriber<ReturnModel<String>>() {
                            @Override
                            public void success(ReturnModel<String> returnModel) {
                                getvDelegate().showSuccess("修改成功");
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                break;
        }
    }
}
