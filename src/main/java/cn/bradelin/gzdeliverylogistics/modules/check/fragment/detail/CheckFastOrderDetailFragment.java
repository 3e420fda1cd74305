/*
 * Read-only page that shows five yes/no answers from one check record as radio-button pairs.
 * newInstance puts the model into the arguments under "key_item". initData reads it back, checks
 * the yes button when a field equals "1" and the no button otherwise, and then makes all ten
 * buttons non-clickable.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckDetailModel;

/**
 * Button fields stay package-visible because CheckFastOrderDetailFragment_ViewBinding assigns them
 * directly.
 */
public class CheckFastOrderDetailFragment extends XFragment {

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

    public static CheckFastOrderDetailFragment newInstance(CheckDetailModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_item", model);
        CheckFastOrderDetailFragment fragment = new CheckFastOrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_fastorder_insert;
    }

    private CheckDetailModel model;

    /**
     * Returns no presenter; the page only displays data from its arguments.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            model = (CheckDetailModel) getArguments().getSerializable("key_item");
            // A yes button is checked only for the exact string "1"; "0" or "2" leave it
            // unchecked.
            rbRealnameYes.setChecked(model.getIsSmsj().equals("1"));
            rbMsgYes.setChecked(model.getIsXingxiwanbei().equals("1"));
            rbReviewYes.setChecked(model.getIsYanshi().equals("1"));
            rbXYes.setChecked(model.getHasAnjianji().equals("1"));
            rbXNormalYes.setChecked(model.getHasAnjianjiYunzuo().equals("1"));
            // Each no button uses the negation of the same test, so exactly one button of each
            // pair is checked.
            rbRealnameNo.setChecked(!model.getIsSmsj().equals("1"));
            rbMsgNo.setChecked(!model.getIsXingxiwanbei().equals("1"));
            rbReviewNo.setChecked(!model.getIsYanshi().equals("1"));
            rbXNo.setChecked(!model.getHasAnjianji().equals("1"));
            rbXNormalNo.setChecked(!model.getHasAnjianjiYunzuo().equals("1"));
            // All ten buttons are passed here to stop taps from changing what is shown; a new pair
            // has to be added to this call as well.
            disabled(rbMsgNo,rbMsgYes,rbRealnameNo,rbRealnameYes,rbReviewNo,rbReviewYes,
                    rbXNo,rbXYes,rbXNormalNo,rbXNormalYes);

        }


    }

    /**
     * Turns off clicking on each given view, while the views stay visible and keep their checked
     * state.
     */
    private void disabled(View... views) {
        for (View view : views) {
            view.setClickable(false);
        }
    }


}
