/*
 * Shows a read-only record of one staff member fetched from the server. launch passes a record id
 * and a type as intent extras, and initData reads them, sets up the toolbar and the photo taps,
 * then calls loadData. loadData requests the detail and, when the result code is 1, hands the
 * payload to setDetailData. setDetailData fills the text views, the sex radio buttons and the role
 * check boxes, and stores up to three attachments in fields that the tap listeners read to open a
 * full-screen photo. The views are injected into the @BindView fields by the companion binding
 * class.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.common.PhotoViewActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.Annex;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.StaffDetailResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.net.kit.UrlKit;
import cn.bradelin.gzdeliverylogistics.utils.TransUtils;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * @description: 人员备案详情
 */
public class StaffInfoDetailActivity extends XActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_belongs_to)
    TextView txBelongsTo;
    @BindView(R.id.view_belongs_to)
    LinearLayout viewBelongsTo;
    @BindView(R.id.tx_staff_name)
    TextView txStaffName;
    @BindView(R.id.tx_staff_phone)
    TextView txStaffPhone;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.tx_birthday)
    TextView txBirthday;
    @BindView(R.id.tx_id_card_type)
    TextView txIdCardType;
    @BindView(R.id.tx_id_card_no)
    TextView txIdCardNo;
    @BindView(R.id.tx_id_card_validate)
    TextView txIdCardValidate;
    @BindView(R.id.tx_nation)
    TextView txNation;
    @BindView(R.id.tx_address_native)
    TextView txAddressNative;
    @BindView(R.id.tx_birth_place)
    TextView txBirthPlace;
    @BindView(R.id.tx_address_now)
    TextView txAddressNow;
    @BindView(R.id.tx_work_type)
    TextView txWorkType;
    @BindView(R.id.cb_legal_person)
    CheckBox cbLegalPerson;
    @BindView(R.id.cb_unit_safety_leader)
    CheckBox cbUnitSafetyLeader;
    @BindView(R.id.cb_manage_staff)
    CheckBox cbManageStaff;
    @BindView(R.id.cb_safety_staff)
    CheckBox cbSafetyStaff;
    @BindView(R.id.cb_network_staff)
    CheckBox cbNetworkStaff;
    @BindView(R.id.cb_service_staff)
    CheckBox cbServiceStaff;
    @BindView(R.id.cb_sort_staff)
    CheckBox cbSortStaff;
    @BindView(R.id.cb_courier)
    CheckBox cbCourier;
    @BindView(R.id.cb_operator)
    CheckBox cbOperator;
    @BindView(R.id.cb_driver)
    CheckBox cbDriver;
    @BindView(R.id.cb_other_staff)
    CheckBox cbOtherStaff;
    @BindView(R.id.tx_staff_no)
    TextView txStaffNo;
    @BindView(R.id.tx_work_license_office)
    TextView txWorkLicenseOffice;
    @BindView(R.id.tx_work_license_no)
    TextView txWorkLicenseNo;
    @BindView(R.id.tx_work_license_time)
    TextView txWorkLicenseTime;
    @BindView(R.id.tx_work_license_validate)
    TextView txWorkLicenseValidate;
    @BindView(R.id.tx_remark)
    TextView txRemark;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Record id read from the "key_id" extra and sent as the only argument of the detail request.
     */
    private String mId;
    private String mCompType;

    /**
     * Attachment slots filled by setDetailData; they stay null until a matching attachment
     * arrives, and the tap listeners check for that.
     */
    private Annex mAnnexHeader;
    private Annex mAnnexFront;
    private Annex mAnnexBack;

    /**
     * The keys "key_id" and "key_type" must match the ones initData reads, otherwise mId or
     * mCompType comes back null.
     */
    public static void launch(Activity context, String id, String compType) {
        Router.newIntent(context)
                .to(StaffInfoDetailActivity.class)
                .putString("key_id", id)
                .putString("key_type", compType)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("key_id");
        mCompType = getIntent().getStringExtra("key_type");
        // getSupportActionBar depends on the toolbar installed on the line above; the built-in
        // title is blanked so that only toolbarTitle shows text.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        initView();
        toolbarTitle.setText("人员信息备案详情");
        loadData();
    }

    /**
     * Each listener reads its annex field at tap time. A tap before the data arrives, or on an
     * image with no matching attachment, does nothing.
     */
    private void initView() {
        ivHeader.setOnClickListener(view -> {
            if (null != mAnnexHeader) {
                PhotoViewActivity.launch(context, UrlKit.getImageUrl(mAnnexHeader.getFjId()));
            }
        });
        ivFront.setOnClickListener(view -> {
            if (null != mAnnexFront) {
                PhotoViewActivity.launch(context, UrlKit.getImageUrl(mAnnexFront.getFjId()));
            }
        });
        ivBack.setOnClickListener(view -> {
            if (null != mAnnexBack) {
                PhotoViewActivity.launch(context, UrlKit.getImageUrl(mAnnexBack.getFjId()));
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The request runs through RxKit's load scheduler bound to this activity. A result with
        // any code other than 1 is dropped and leaves the screen unchanged.
        Api.getInstance().getCbswService().personDetail(mId)
                .compose(RxKit.getLoadScheduler(this))
                .subscribe(new MySubscriber<ReturnModel<StaffDetailResult>>() {
                    @Override
                    public void onNext(ReturnModel<StaffDetailResult> resultReturnModel) {
                        if (resultReturnModel.getCode() == 1) {
                            setDetailData(resultReturnModel.getData());
                        }
                    }
                });
    }

    /**
     * 设置页面信息
     */
    private void setDetailData(StaffDetailResult data) {
        //设置详细信息
        txBelongsTo.setText(data.getDwName());
        // Most values go through TransUtils.getNotnullResult before display, while the document
        // type and the validity fields use their own TransUtils formatters.
        txStaffName.setText(TransUtils.getNotnullResult(data.getRyName()));
        txStaffNo.setText(TransUtils.getNotnullResult(data.getRyBianhao()));
        txStaffPhone.setText(TransUtils.getNotnullResult(data.getRyShoujihao()));
        txBirthday.setText(TransUtils.getNotnullResult(data.getRyShengri()));
        txIdCardType.setText(TransUtils.getIdCardTypeName(data.getRyZhengjianLx()));
        txIdCardNo.setText(TransUtils.getNotnullResult(data.getRyZhengjianhao()));
        txIdCardValidate.setText(TransUtils.getValidate(data.getRyZhengjianYxq()));
        txWorkLicenseOffice.setText(TransUtils.getNotnullResult(data.getZigezhengFazheng()));
        txWorkLicenseNo.setText(TransUtils.getNotnullResult(data.getZigezhenghao()));
        txWorkLicenseTime.setText(TransUtils.getIdCardTypeName(data.getZigezhengFzrq()));
        txWorkLicenseValidate.setText(TransUtils.getValidate(data.getZigezhengYxq()));
        txNation.setText(TransUtils.getNotnullResult(data.getRyMinzu()));
        txWorkType.setText(TransUtils.getNotnullResult(data.getRyZhiwu()));
        txBirthPlace.setText(TransUtils.getNotnullResult(data.getRyJiguan()));
        txAddressNow.setText(TransUtils.getNotnullResult(data.getRyXianzhudizhi()));
        txAddressNative.setText(TransUtils.getNotnullResult(data.getRyHujidizhi()));
        txRemark.setText(TransUtils.getNotnullResult(data.getBeizhu()));

        // Only these two exact strings check a button, and any other value checks neither. equals
        // is called on the literal, so a null sex does not throw.
        if ("男".equals(data.getRySex())) {
            rbMan.setChecked(true);
        } else if ("女".equals(data.getRySex())) {
            rbWoman.setChecked(true);
        }

        // A role flag counts as set only when it equals 1. For example, getIsKefu() returning 0 or
        // 2 leaves cbServiceStaff unchecked.
        cbLegalPerson.setChecked(data.getIsFaren() == 1);
        cbUnitSafetyLeader.setChecked(data.getIsFuzeren() == 1);
        cbManageStaff.setChecked(data.getIsGuanli() == 1);
        cbSafetyStaff.setChecked(data.getIsAnquanyuan() == 1);
        cbNetworkStaff.setChecked(data.getIsWangyun() == 1);
        cbServiceStaff.setChecked(data.getIsKefu() == 1);
        cbSortStaff.setChecked(data.getIsFenjianyuan() == 1);
        cbCourier.setChecked(data.getIsShoupaiyuan() == 1);
        cbOperator.setChecked(data.getIsCaozuoyuan() == 1);
        cbDriver.setChecked(data.getIsJiashiyuan() == 1);
        cbOtherStaff.setChecked(data.getIsQita() == 1);

        //加载附件
        List<Annex> annexes = data.getRytxFj();
        // Attachments are sorted by their type id into the header, front and back slots, and other
        // type ids are ignored. If a type id appears twice, the later entry replaces the earlier
        // one in the field.
        if (null != annexes && annexes.size() > 0) {
            for (Annex annex : annexes) {
                if ("ry_txfj".equals(annex.getFjLxId())) {
                    mAnnexHeader = annex;
                    loadFj(annex, ivHeader);
                } else if ("ry_zjfj1".equals(annex.getFjLxId())) {
                    mAnnexFront = annex;
                    loadFj(annex, ivFront);
                } else if ("ry_zjfj2".equals(annex.getFjLxId())) {
                    mAnnexBack = annex;
                    loadFj(annex, ivBack);
                }
            }
        }
    }

    /**
     * 加载附件
     */
    private void loadFj(Annex fileInfo, ImageView imageView) {
        // An annex with a null or empty id is not loaded, and the image view keeps whatever it
        // showed before.
        if (null != fileInfo && !TextUtils.isEmpty(fileInfo.getFjId())) {
            Glide.with(context)
                    .load(UrlKit.getImageUrl(fileInfo.getFjId()))
                    .into(imageView);
        }
    }

    /**
     * No presenter is supplied; this activity issues its request directly in loadData.
     */
    @Override
    public Object newP() {
        return null;
    }
}
