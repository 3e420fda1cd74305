/*
 * Collects five yes/no answers for a review step and writes them onto the host activity's model
 * when the stepper validates the step. Each answer is a pair of radio buttons. initData caches the
 * host activity, and verifyStep later reads the first button of each pair and stores "1" or "0".
 * The step never rejects, so advancing always succeeds once initData has run.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.review;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.RadioButton;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.check.CheckReviewInsertActivity;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

public class CheckReviewFastOrderFragment extends XFragment implements Step {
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
     * Set in initData and read in verifyStep. The cast assumes the fragment is hosted by
     * CheckReviewInsertActivity and throws ClassCastException otherwise.
     */
    private CheckReviewInsertActivity mActivity;

    public static CheckReviewFastOrderFragment getInstance() {
        return new CheckReviewFastOrderFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_fastorder_insert;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mActivity = (CheckReviewInsertActivity) getActivity();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(@NonNull VerificationError error) {
        getvDelegate().showError(error.getErrorMessage());
    }

    /**
     * Only the first button of each pair decides the value: checked gives "1", and both unchecked
     * or the second checked give "0". Returning null tells the stepper the step is valid.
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
