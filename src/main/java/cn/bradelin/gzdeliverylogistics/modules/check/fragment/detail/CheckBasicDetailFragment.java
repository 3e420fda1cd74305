/*
 * Read-only page that shows the basic fields of one check record. newInstance stores a
 * CheckDetailModel in the arguments under "key_item", and initData reads it back and copies each
 * field into its view. Status and conclusion codes pass through the enums' value2Desc, so an
 * unmatched code shows the UNKNOWN label.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.detail;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.check.enums.CheckConclusionEnum;
import cn.bradelin.gzdeliverylogistics.modules.check.enums.CheckConfirmEnum;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckDetailModel;
import cn.bradelin.gzdeliverylogistics.utils.DataUtil;

public class CheckBasicDetailFragment extends XFragment {

    /**
     * These fields are assigned by CheckBasicDetailFragment_ViewBinding from the same package, so
     * they cannot be private.
     */
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvCheckType)
    TextView tvCheckType;
    @BindView(R.id.tvCheckedUnit)
    TextView tvCheckedUnit;
    @BindView(R.id.rb_regularycheck)
    RadioButton rbRegularycheck;
    @BindView(R.id.rb_randomcheck)
    RadioButton rbRandomcheck;
    @BindView(R.id.tvCheckPolice)
    TextView tvCheckPolice;
    @BindView(R.id.tvCheckNumber)
    TextView tvCheckNumber;
    @BindView(R.id.tvCheckPersons)
    TextView tvCheckPersons;
    @BindView(R.id.tvCheckTime)
    TextView tvCheckTime;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvConclusion)
    TextView tvConclusion;
    @BindView(R.id.tvConfirmPerson)
    TextView tvConfirmPerson;
    @BindView(R.id.tvConfirmDate)
    TextView tvConfirmDate;
    @BindView(R.id.tvConfirmMsg)
    TextView tvConfirmMsg;
    @BindView(R.id.tvState)
    TextView tvState;

    /**
     * The model goes in as a Serializable in the arguments Bundle, so the fragment can read it
     * back after being recreated.
     */
    public static CheckBasicDetailFragment newInstance(CheckDetailModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_item", model);
        CheckBasicDetailFragment fragment = new CheckBasicDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_basic_detail;
    }

    private CheckDetailModel model;

    /**
     * Returns no presenter; every value this page shows comes from its arguments.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no arguments nothing is filled in, and the views keep their layout defaults.
        if (getArguments() != null) {
            model = (CheckDetailModel) getArguments().getSerializable("key_item");
            tvType.setText(DataUtil.formatDataType(model.getIsJd(),model.getIsWl()));
            tvCheckType.setText(model.getJcLeixinStr());
            tvCheckedUnit.setText(model.getZtName());

            // Both radio buttons are made non-clickable so the shown category cannot be changed by
            // tapping.
            rbRegularycheck.setClickable(false);
            rbRandomcheck.setClickable(false);

            // A category code of "1" checks rbRegularycheck and "2" checks rbRandomcheck; any
            // other code leaves both unchecked.
            rbRegularycheck.setChecked(model.getJcFenlei().equals("1"));
            rbRandomcheck.setChecked(model.getJcFenlei().equals("2"));

            tvCheckPolice.setText(model.getJcCompName());
            tvCheckNumber.setText(model.getJinglirenci());
            tvCheckTime.setText(model.getJcDate());
            tvRemark.setText(model.getJcBeizhu());
            tvCheckPersons.setText(model.getJcrXingming());
            // state is looked up in CheckConfirmEnum and jcState in CheckConclusionEnum; for
            // example, jcState "0" shows DANGER's label.
            tvState.setText(CheckConfirmEnum.value2Desc(model.getState()).stateDesc);
            tvConclusion.setText(CheckConclusionEnum.value2Desc(model.getJcState()).stateDesc);
            tvConfirmPerson.setText(model.getQrrXingming());
            tvConfirmMsg.setText(model.getQrYijian());
            tvConfirmDate.setText(model.getQrDate());
        }
    }
}
