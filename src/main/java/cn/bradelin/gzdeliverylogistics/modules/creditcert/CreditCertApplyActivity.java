/*
 * Screen with a company label, an applicant field, a remark field and a commit button, opened from
 * another Activity for a result with request code 1. It has no presenter, because newP returns
 * null. Its only setup is the toolbar: the action-bar title is blanked and the heading text goes
 * into the toolbar's own title view instead.
 */
package cn.bradelin.gzdeliverylogistics.modules.creditcert;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;

/**
 * 授信认证申请界面
 */
@Deprecated
public class CreditCertApplyActivity extends XActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvCompName)
    TextView tvCompName;
    @BindView(R.id.etApplyMan)
    EditText etApplyMan;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.commitButton)
    Button commitButton;

    /**
     * Always uses request code 1, so the calling Activity must match on 1 in onActivityResult to
     * tell this screen's result from others.
     */
    public static void launch(Activity context) {
        Router.newIntent(context).to(CreditCertApplyActivity.class).requestCode(1).launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creditcert_apply;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // The default action-bar title is set to empty so that only toolbarTitle shows a heading;
        // without this the app label would appear next to it.
        getSupportActionBar().setTitle("");
        toolbarTitle.setText("授信认证申请");
        // The navigation icon behaves like the system back key instead of carrying its own
        // navigation logic.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }


    @OnClick(R.id.commitButton)
    void commit() {

    }
}
