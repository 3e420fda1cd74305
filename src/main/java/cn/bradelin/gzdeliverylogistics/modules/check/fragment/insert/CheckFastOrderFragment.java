/*
 * Records the fast-order answers of a safety check as a stepper step, with five yes/no questions
 * that are each a pair of radio buttons. It keeps no state of its own; verifyStep writes the
 * answers as "1" or "0" into the model owned by CheckInsertActivity and never blocks the step.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.insert;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.RadioButton;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.check.CheckInsertActivity;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

public class CheckFastOrderFragment extends XFragment implements Step {


    @BindView(R.id.rb_realname_yes)
    RadioButton rbRealnameYes;
    @BindView(R.id.rb_realname_no)
    RadioButton rbRealnameNo;
    @BindView(R.id.rb_msg_yes)
    RadioButton rbMsgYes;
    @BindView(R.id.rb_msg_no)
    RadioButton rbMsgNo;
    @BindView(R.id.rb_review_yes)
    RadioButton rbReviewYes;
    @BindView(R.id.rb_review_no)
    RadioButton rbReviewNo;
    @BindView(R.id.rb_x_yes)
    RadioButton rbXYes;
    @BindView(R.id.rb_x_no)
    RadioButton rbXNo;
    @BindView(R.id.rb_x_normal_yes)
    RadioButton rbXNormalYes;
    @BindView(R.id.rb_x_normal_no)
    RadioButton rbXNormalNo;

    /**
     * Host activity, cast in initData; verifyStep relies on it, so this fragment works only inside
     * CheckInsertActivity.
     */
    private CheckInsertActivity mActivity;

    public static CheckFastOrderFragment getInstance() {
        return new CheckFastOrderFragment();
    }

    public CheckFastOrderFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_fastorder_insert;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mActivity = (CheckInsertActivity) getActivity();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onSelected() {

    }

    /**
     * Shows a VerificationError's message, although verifyStep in this fragment never returns one.
     */
    @Override
    public void onError(@NonNull VerificationError error) {
        // 当VerificationError为null时，不会调用该方法。
        getvDelegate().showError(error.getErrorMessage());
    }

    /**
     * Each answer is "1" when its yes button is checked and "0" otherwise, so leaving both buttons
     * of a pair unchecked stores "0". Returning null lets the stepper move on without an error.
     */
    @Nullable
    @Override
    public VerificationError verifyStep() {
        mActivity.getModel().setIsSmsj(rbRealnameYes.isChecked() ? "1" : "0");
        mActivity.getModel().setIsXingxiwanbei(rbMsgYes.isChecked() ? "1" : "0");
        mActivity.getModel().setIsYanshi(rbReviewYes.isChecked() ? "1" : "0");
        mActivity.getModel().setHasAnjianji(rbXYes.isChecked() ? "1" : "0");
        mActivity.getModel().setHasAnjianjiYunzuo(rbXNormalYes.isChecked() ? "1" : "0");
        return null;
    }
}
