/*
 * Shows a to-do screen with three counts: company approvals, safety rechecks and registration
 * reviews. initData sets the toolbar, wires each row to open its list screen, then fetches the
 * counts once. The response is a list of named tasks, and each known name writes its number into
 * one label.
 */
package cn.bradelin.gzdeliverylogistics.modules.backlog;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.backlog.model.BackLogResult;
import cn.bradelin.gzdeliverylogistics.modules.check.CheckListActivity;
import cn.bradelin.gzdeliverylogistics.modules.check.enums.CheckConclusionEnum;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.CompanyManageListActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyState;
import cn.bradelin.gzdeliverylogistics.modules.register.RegisterVerifyListActivity;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待办事项
 */

public class BacklogActivity extends XActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_approval_backlog_count)
    TextView txApprovalBacklogCount;
    @BindView(R.id.view_company_approval)
    LinearLayout viewCompanyApproval;
    @BindView(R.id.tx_recheck_backlog_count)
    TextView txRecheckBacklogCount;
    @BindView(R.id.view_safe_recheck)
    LinearLayout viewSafeRecheck;
    @BindView(R.id.view_register_verify)
    LinearLayout viewRegisterVerify;
    @BindView(R.id.tx_register_verify_count)
    TextView txRegisterVerifyCount;


    @Override
    public int getLayoutId() {
        return R.layout.activity_backlog;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("待办事项");
        // The navigation icon acts like the back key.
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
        // Rows are wired before the request, so they can be tapped while the counts are still
        // loading.
        initView();
        loadData();
    }

    @Override
    public Object newP() {
        return null;
    }

    private void initView() {
        viewCompanyApproval.setOnClickListener(view -> {
            // The state type is turned into a string by concatenation because launch takes the
            // state as text.
            CompanyManageListActivity.launch(context, CompanyState.待审核.getType() + "");
        });

        viewSafeRecheck.setOnClickListener(view -> {
            // Opens the check list for the logged-in user's company, filtered to the apply-review
            // conclusion state.
            CheckListActivity.launch(context, LoginSp.getLoginData(context).getCompId(),
                    CheckConclusionEnum.APPLYREVIEW.stateValue);
        });

        viewRegisterVerify.setOnClickListener(view -> {
            // Uses the same pending state as the company row, but opens the registration review
            // list.
            RegisterVerifyListActivity.launch(context, CompanyState.待审核.getType() + "");
        });
    }

    private void loadData() {
        // The request is sent with no parameters.
        Map<String, String> params = new HashMap<>(1);
        Api.getInstance().getCbswService().backlog(params).compose(RxKit.getLoadScheduler(this))
                .subscribe(new MySubscriber<ReturnModel<List<BackLogResult>>>() {
                    @Override
                    public void success(ReturnModel<List<BackLogResult>> returnModel) {
                        List<BackLogResult> backLogResults = returnModel.getData();
                        // Null or empty data leaves every count label at whatever the layout
                        // shows.
                        if (null != backLogResults && backLogResults.size() > 0) {
                            for (BackLogResult backLogResult : backLogResults) {
                                // Names must match exactly; an unknown name is skipped, and if one
                                // name appears twice the later entry's number stays shown.
                                if (backLogResult.getTaskName().equals("单位备案审核")) {
                                    txApprovalBacklogCount.setText(
                                            String.valueOf(backLogResult.getTaskNum())
                                    );
                                } else if (backLogResult.getTaskName().equals("安全检查复查")) {
                                    txRecheckBacklogCount.setText(
                                            String.valueOf(backLogResult.getTaskNum())
                                    );
                                } else if (backLogResult.getTaskName().equals("注册审查")) {
                                    txRegisterVerifyCount.setText(
                                            String.valueOf(
                                                    backLogResult.getTaskNum()
                                            )
                                    );
                                }

                            }
                        }
                    }
                });
    }
}
