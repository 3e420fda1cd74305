/*
 * Static helpers for inspection-record screens with no shared state. checkOperateButtons turns the
 * login's role and company, plus a record's review flag, confirmation status and conclusion, into
 * an ordered array of action labels. formatDataType maps two "1"/"0" flags to a business-type
 * label, and formatNumberWithComma groups digits by thousands.
 */
package cn.bradelin.gzdeliverylogistics.utils;

import cn.bradelin.gzdeliverylogistics.modules.check.enums.CheckConclusionEnum;
import cn.bradelin.gzdeliverylogistics.modules.check.enums.CheckConfirmEnum;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckListModel;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DataUtil {

    /**
     * These are the action labels placed in the array returned by checkOperateButtons.
     */
    public static final String EDIT            = "修改";
    public static final String LOOK            = "查看";
    public static final String DELETE          = "删除";
    public static final String CONFIRM         = "确认";
    public static final String REVIEW          = "复查";
    public static final String APPLY           = "申请复查";


    /**
     * 检查记录操作
     *
     * @return btndata
     */
    public static String[] checkOperateButtons(LoginResult loginResult, CheckListModel checkUpdateModel, String status, String checkResult) {
        // LOOK is added first for every record, so the result is never empty and the view action
        // always sits at index 0.
        List<String> btns = new ArrayList<>();

        btns.add(LOOK);


        if (!checkUpdateModel.isReviewCheck()) {//非复查记录

            if (CheckConfirmEnum.UNCONFIRM.stateValue.equals(status)) {//待确认
                // Only an enterprise login whose company id equals the record's zt_id may confirm;
                // getCompId() must be non-null here because equals is called on it.
                if (loginResult.isQy() && loginResult.getCompId().equals(checkUpdateModel.getZt_id())) {
                    btns.add(CONFIRM);
                }
            } else if (CheckConfirmEnum.CONFIRMED.stateValue.equals(status)) {//已确认
                if (CheckConclusionEnum.DANGER.stateValue.equals(checkResult) || CheckConclusionEnum.APPLYREVIEW.stateValue.equals(checkResult)) {//隐患、申请复查
                    // A GA login with jc_leixing "1" gets REVIEW only when its company matches
                    // jc_comp_id; on a mismatch the enterprise branch below is not tried.
                    if (loginResult.isGa() && "1".equals(checkUpdateModel.getJc_leixing())) {
                        if (loginResult.getCompId().equals(checkUpdateModel.getJc_comp_id()))
                            btns.add(REVIEW);
                    } else if (loginResult.isQy() && "2".equals(checkUpdateModel.getJc_leixing()) && loginResult.getCompId().equals(checkUpdateModel.getJc_comp_id())) {
                        btns.add(REVIEW);
                    }
                }

                // This is checked independently of the REVIEW branch, so a confirmed DANGER record
                // can gain both labels. For example, an enterprise login matching both jc_comp_id
                // and zt_id with jc_leixing "2" gets [查看, 复查, 申请复查].
                if (loginResult.isQy() && CheckConclusionEnum.DANGER.stateValue.equals(checkResult) && loginResult.getCompId().equals(checkUpdateModel.getZt_id())) {
                    btns.add(APPLY);
                }
            }
        }

        else {
            // A review record can only gain CONFIRM; REVIEW and APPLY are never offered for it.
            if (CheckConfirmEnum.UNCONFIRM.stateValue.equals(status)) {
                if (loginResult.isQy() && loginResult.getCompId().equals(checkUpdateModel.getZt_id())) {
                    btns.add(CONFIRM);
                }
            }
        }

        String[] result = new String[btns.size()];
        btns.toArray(result);

        return result;

    }

    public @interface CHECK_OPERATE {

    }


    /**
     * 格式化数据类型
     * @param metyFlag 寄递：1-是，0-否  字符串
     * @param lyddFlag 物流：1-是，0-否  字符串
     */
    public static String formatDataType(String metyFlag, String lyddFlag) {
        // Any other combination, such as "0"/"0" or a null flag, leaves the empty string; for
        // example ("1","0") yields 寄递.
        String typeStr = "";
        try {
            if ("1".equals(metyFlag) && "1".equals(lyddFlag)) {
                typeStr = "寄递及物流";
            } else if ("1".equals(metyFlag) && "0".equals(lyddFlag)) {
                typeStr = "寄递";
            } else if ("0".equals(metyFlag) && "1".equals(lyddFlag)) {
                typeStr = "物流";
            }
        } catch (Exception e) {

        }

        return typeStr;
    }

    /*
    格式化金额 每3位用逗号隔开
     */
    public static String formatNumberWithComma(String number){
        // The ",###" pattern groups by thousands and rounds away the fraction, so "1234567.89"
        // becomes "1,234,568"; a null or non-numeric string makes Double.parseDouble throw.
        DecimalFormat decimalFormat = new DecimalFormat(",###");
        return decimalFormat.format(Double.parseDouble(number));
    }
}
