/*
 * Fetches one real-name logistics record by id and fills a form of text fields with its values.
 * launch starts the screen with an id and a time string as intent extras, and initData reads them
 * back, sets up the toolbar and then calls loadData. loadData sends the id to the detailLogistics
 * service, with the time as a "month" parameter. On a success code it hands the result to
 * setDetailData, which copies each value into its bound view. The view fields come from @BindView
 * and must be bound before initData uses them.
 */
package cn.bradelin.gzdeliverylogistics.modules.realnamecollect;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.realnamecollect.model.LogisticsDetailResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.utils.TransUtils;

import java.util.HashMap;

public class LogisticsDetailActivity extends XActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_address_start)
    TextView txAddressStart;
    @BindView(R.id.tx_address_target)
    TextView txAddressTarget;
    @BindView(R.id.tx_brand)
    TextView txBrand;
    @BindView(R.id.tx_logistics_no)
    EditText txLogisticsNo;
    @BindView(R.id.tx_goods_name)
    EditText txGoodsName;
    @BindView(R.id.tx_goods_count)
    EditText txGoodsCount;
    @BindView(R.id.tx_goods_weight)
    EditText txGoodsWeight;
    @BindView(R.id.tx_send_person)
    EditText txSendPerson;
    @BindView(R.id.tx_send_person_idc_type)
    TextView txSendPersonIdcType;
    @BindView(R.id.tx_send_person_idc)
    EditText txSendPersonIdc;
    @BindView(R.id.tx_send_address)
    EditText txSendAddress;
    @BindView(R.id.tx_send_person_phone)
    EditText txSendPersonPhone;
    @BindView(R.id.tx_receive_person)
    EditText txReceivePerson;
    @BindView(R.id.tx_receive_person_idc)
    EditText txReceivePersonIdc;
    @BindView(R.id.tx_receive_address)
    EditText txReceiveAddress;
    @BindView(R.id.tx_receive_person_phone)
    EditText txReceivePersonPhone;
    @BindView(R.id.tx_remark)
    EditText txRemark;

    /**
     * mId identifies the record. mSjTime is the time handed to launch; it is stored under
     * "key_type" and sent to the server as "month".
     */
    private String mId, mSjTime;

    /**
     * The time argument travels under the "key_type" extra and initData reads it from there, so
     * the key strings here and in initData must stay in step.
     */
    public static void launch(Activity context, String id, String time) {
        Router.newIntent(context)
                .to(LogisticsDetailActivity.class)
                .putString("key_id", id)
                .putString("key_type", time)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_detail;
    }

    /**
     * No presenter is created; the activity calls the Api itself in loadData.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both extras are null if the activity is started without launch, and they are passed on
        // to the request as read.
        mSjTime = getIntent().getStringExtra("key_type");
        mId = getIntent().getStringExtra("key_id");

        setSupportActionBar(toolbar);
        // Clearing the action bar title leaves toolbarTitle, set just below, as the visible title
        // text.
        getSupportActionBar().setTitle("");
        // The navigation icon behaves like the back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        initView();
        toolbarTitle.setText("物流实名收寄详情");
        loadData();
    }

    private void initView() {

    }

    private void loadData() {
        // The query map carries only the month; the record id goes to the service call as a
        // separate argument.
        HashMap<String, Object> params = new HashMap<>();
        params.put("month", mSjTime);
        Api.getInstance().getCbswService().detailLogistics(mId, params)
                .a(RxKit.getLoadScheduler(this))
                .a(new MySubscriber<ReturnModel<LogisticsDetailResult>>() {
                    @Override
                    public void onNext(ReturnModel<LogisticsDetailResult> returnModel) {
                        // Only code 1 fills the form; any other code leaves the fields as they
                        // were, and nothing is shown to the user here.
                        if (returnModel.getCode() == 1) {
                            LogisticsDetailResult result = returnModel.getData();
                            setDetailData(result);
                        }
                    }
                });
    }

    /**
     * Copies each field of the result into its view, routing every plain text value through
     * TransUtils.getNotnullResult. The sender's ID type is the one value that goes through a name
     * lookup, getIdCardTypeName, instead.
     */
    private void setDetailData(LogisticsDetailResult data) {
        txAddressStart.setText(TransUtils.getNotnullResult(data.getFromAreaName()));
        txAddressTarget.setText(TransUtils.getNotnullResult(data.getToAreaName()));
        txBrand.setText(TransUtils.getNotnullResult(data.getPinpai()));
        txLogisticsNo.setText(TransUtils.getNotnullResult(data.getDanhao()));//物流单号
        txGoodsName.setText(TransUtils.getNotnullResult(data.getWupinName()));//物品名称
        txGoodsCount.setText(TransUtils.getNotnullResult(data.getWupinShuliang()));
        txGoodsWeight.setText(TransUtils.getNotnullResult(data.getWupinZhiliang()));

        txSendPerson.setText(TransUtils.getNotnullResult(data.getFromXingming()));

        txSendPersonIdcType.setText(TransUtils.getIdCardTypeName(data.getFromZhengjianLx()));//身份证件类型

        txSendPersonIdc.setText(TransUtils.getNotnullResult(data.getFromZhengjianhao()));//身份证件号码
        txSendAddress.setText(TransUtils.getNotnullResult(data.getFromDizhi()));//地址
        txSendPersonPhone.setText(TransUtils.getNotnullResult(data.getFromShouji()));//寄件人手机号码

        txReceivePerson.setText(TransUtils.getNotnullResult(data.getToXingming()));//收件人姓名
        txReceivePersonIdc.setText(TransUtils.getNotnullResult(data.getToZhengjianhao()));//收件人身份证
        txReceiveAddress.setText(TransUtils.getNotnullResult(data.getToDizhi()));//收件人地址
        txReceivePersonPhone.setText(TransUtils.getNotnullResult(data.getToShouji()));//收件人联系方式


        txRemark.setText(TransUtils.getNotnullResult(data.getBeizhu()));
    }
}
