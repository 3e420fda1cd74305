/*
 * Collects a company's registration details in one step of a stepper flow, prefills the form from
 * any saved registration, and submits the form before the stepper may advance. initData reads the
 * registration id from the host activity. It then sets up three image grids and a sticky event
 * subscription, and fetches the saved record when an id exists. Picker screens and the photo
 * gallery report back through onActivityResult, which stores each choice in a field and shows it
 * in its text view. Picked photos are compressed and uploaded one by one, and each successful
 * upload adds a tile to its grid. onNextClicked validates the form, merges new choices with the
 * loaded record, builds a RegisterModel with three attachment groups, and calls goToNextStep only
 * after the server accepts it.
 */
package cn.bradelin.gzdeliverylogistics.modules.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.event.BusProvider;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.adapter.ImgUploadShowAdapter;
import cn.bradelin.gzdeliverylogistics.base.Constants;
import cn.bradelin.gzdeliverylogistics.modules.common.MultiSelectBrandActivity;
import cn.bradelin.gzdeliverylogistics.modules.common.SelectAreaActivity;
import cn.bradelin.gzdeliverylogistics.modules.common.SelectParkActivity;
import cn.bradelin.gzdeliverylogistics.modules.common.SelectPoliceStationActivity;
import cn.bradelin.gzdeliverylogistics.modules.common.SelectSystemActivity;
import cn.bradelin.gzdeliverylogistics.modules.common.model.BrandIndexBean;
import cn.bradelin.gzdeliverylogistics.modules.common.model.PoliceOfficeResult;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.Annex;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyAnnex;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyResult;
import cn.bradelin.gzdeliverylogistics.modules.register.event.RegisterCompanyTypeEvent;
import cn.bradelin.gzdeliverylogistics.modules.register.model.ImgMultiItem;
import cn.bradelin.gzdeliverylogistics.modules.register.model.RegisterDetailModel;
import cn.bradelin.gzdeliverylogistics.modules.register.model.RegisterModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.net.kit.UrlKit;
import cn.bradelin.gzdeliverylogistics.permission.PermissionUtils;
import cn.bradelin.gzdeliverylogistics.utils.DateTimePickerUtil;
import cn.bradelin.gzdeliverylogistics.utils.TransUtils;
import cn.bradelin.gzdeliverylogistics.widget.GridSpacingItemDecoration;

import com.blankj.rxbus.RxBus;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * As a BlockingStep, the stepper waits for onNextClicked to call its callback rather than moving
 * on by itself. verifyStep always returns null, so every check lives in onNextClicked.
 */
public class RegisterCompanyInfoFragment extends XLazyFragment implements BlockingStep {

    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_register_name)
    EditText etCompanyRegisterName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.tv_police_office)
    TextView tvPoliceOffice;
    @BindView(R.id.ll_park)
    LinearLayout llPark;
    @BindView(R.id.tv_park)
    TextView tvPark;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_system)
    TextView tvSystem;
    @BindView(R.id.et_admin_licence_number)
    EditText etAdminLicenceNumber;
    @BindView(R.id.et_admin_licence_issuer)
    EditText etAdminLicenceIssuer;
    @BindView(R.id.tv_admin_licence_validate)
    TextView tvAdminLicenceValidate;
    @BindView(R.id.iv_admin_licence_validate)
    ImageView ivAdminLicenceValidate;
    /**
     * Tapping this view puts a fixed label into tvAdminLicenceValidate instead of a picked date;
     * onNextClicked later swaps that label for a fixed value.
     */
    @BindView(R.id.tv_admin_licence_validate_ever)
    TextView tvAdminLicenceValidateEver;
    @BindView(R.id.rv_admin_licence)
    RecyclerView rvAdminLicence;
    @BindView(R.id.et_business_licence_number)
    EditText etBusinessLicenceNumber;
    @BindView(R.id.et_business_licence_issuer)
    EditText etBusinessLicenceIssuer;
    @BindView(R.id.tv_business_licence_validate)
    TextView tvBusinessLicenceValidate;
    @BindView(R.id.iv_business_licence_validate)
    ImageView ivBusinessLicenceValidate;
    @BindView(R.id.tv_business_licence_validate_ever)
    TextView tvBusinessLicenceValidateEver;
    @BindView(R.id.rv_business_licence)
    RecyclerView rvBusinessLicence;
    @BindView(R.id.rv_appearance)
    RecyclerView rvAppearance;

    /**
     * Each adapter drives one image grid, where item type 1 is the add tile and type 2 a photo.
     * New photos are inserted at position 0, so the add tile stays last while it is present.
     */
    private ImgUploadShowAdapter mAdminLicenceAdapter, mBusinessLicenceAdapter, mAppearanceAdapter;

    /**
     * Area picker result for three levels. Element 0 of each level is read as a code and element 1
     * as a display name. Null until the area picker returns; submission then falls back to the
     * loaded record's area code.
     */
    private String[] mItem1, mItem2, mItem3;

    /**
     * Brand picker result, also passed back into the picker when it is relaunched. Null means no
     * new choice, so the saved record's brand ids are sent instead; a non-null empty list sends an
     * empty id list.
     */
    private ArrayList<BrandIndexBean> mBrandResultList;
    /**
     * Set by the park picker and used only for its name in tvPark; submission reads the park text
     * from tvPark, not from this field.
     */
    private CompanyResult mParkResult;
    /**
     * Maps each chosen system's display name, shown in tvSystem, to the code sent as XtLxs. It
     * starts empty so onNextClicked can read it before any pick; an empty map makes submission
     * fall back to the loaded record's codes.
     */
    private HashMap<String, String> mSystemMap = new HashMap<>();
    /**
     * Police-station picker result; while null, the manager name and id come from mDetailResult.
     */
    private PoliceOfficeResult mManageResult;

    /**
     * Registration id taken from the host activity. When empty or null, no detail is loaded and no
     * id is set on the submitted model.
     */
    private String mZcId;
    /**
     * Saved registration from loadDetail, the fallback source for area, manager, brand and system
     * values; null until that request succeeds.
     */
    private RegisterModel mDetailResult;

    public static RegisterCompanyInfoFragment newInstance() {
        return new RegisterCompanyInfoFragment();
    }


    @Override
    public Object newP() {
        // No presenter; the fragment calls the API service directly.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_company_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id comes from whichever of the two host activities holds this fragment; any other
        // host leaves mZcId null and the form starts blank.
        if (context instanceof RegisterActivity) {
            mZcId = ((RegisterActivity) context).getZcId();
        } else if (context instanceof RegisterCompleteActivity) {
            mZcId = ((RegisterCompleteActivity) context).getZcId();
        }
        // initView must run before loadDetail, because the detail callback fills the adapters that
        // initView creates.
        initView();
        loadDetail();
    }

    private void initView() {
        // A sticky subscription also receives a company type posted before this fragment
        // subscribed, so the park and brand rows match a type chosen earlier. Type WLDD shows the
        // park row and type WLYQ hides the brand row; any other type hides park and shows brand.
        BusProvider.getBus().subscribeSticky(this, new RxBus.Callback<RegisterCompanyTypeEvent>() {
            @Override
            public void onEvent(RegisterCompanyTypeEvent registerCompanyTypeEvent) {
                if (registerCompanyTypeEvent.getCompanyType() == Constants.CompType.WLDD.getType()) {
                    llPark.setVisibility(View.VISIBLE);
                } else {
                    llPark.setVisibility(View.GONE);
                }
                if (registerCompanyTypeEvent.getCompanyType() == Constants.CompType.WLYQ.getType()) {
                    llBrand.setVisibility(View.GONE);
                } else {
                    llBrand.setVisibility(View.VISIBLE);
                }
            }
        });

        // Nested scrolling is turned off so the grid scrolls with the surrounding page instead of
        // on its own.
        rvAdminLicence.setLayoutManager(new GridLayoutManager(context, 5));
        rvAdminLicence.addItemDecoration(new GridSpacingItemDecoration(5, 10, false));
        rvAdminLicence.setNestedScrollingEnabled(false);
        mAdminLicenceAdapter = new ImgUploadShowAdapter(context, null, 5);
        rvAdminLicence.setAdapter(mAdminLicenceAdapter);
        // Seeds the grid with the add tile; photos are later inserted in front of it.
        mAdminLicenceAdapter.addData(new ImgMultiItem(1));
        // Only a tap on img_add of an add tile opens the picker. Request code 100 routes the
        // picked photos back to this grid in onActivityResult.
        mAdminLicenceAdapter.setOnItemChildClickListener((helper, view, position) -> {
            switch (view.getId()) {
                case R.id.img_add:
                    ImgMultiItem item = mAdminLicenceAdapter.getItem(position);
                    if (item != null && item.getItemType() == 1) {
                        selectPic(mAdminLicenceAdapter, 100);
                    }
                    break;
                default:
                    break;
            }
        });

        rvBusinessLicence.setLayoutManager(new GridLayoutManager(context, 5));
        rvBusinessLicence.addItemDecoration(new GridSpacingItemDecoration(5, 10, false));
        rvBusinessLicence.setNestedScrollingEnabled(false);
        mBusinessLicenceAdapter = new ImgUploadShowAdapter(context, null, 5);
        rvBusinessLicence.setAdapter(mBusinessLicenceAdapter);
        mBusinessLicenceAdapter.addData(new ImgMultiItem(1));
        // Same wiring as the admin licence grid, with request code 101.
        mBusinessLicenceAdapter.setOnItemChildClickListener((helper, view, position) -> {
            switch (view.getId()) {
                case R.id.img_add:
                    ImgMultiItem item = mBusinessLicenceAdapter.getItem(position);
                    if (item != null && item.getItemType() == 1) {
                        selectPic(mBusinessLicenceAdapter, 101);
                    }
                    break;
                default:
                    break;
            }
        });

        rvAppearance.setLayoutManager(new GridLayoutManager(context, 5));
        rvAppearance.addItemDecoration(new GridSpacingItemDecoration(5, 10, false));
        rvAppearance.setNestedScrollingEnabled(false);
        mAppearanceAdapter = new ImgUploadShowAdapter(context, null, 5);
        rvAppearance.setAdapter(mAppearanceAdapter);
        mAppearanceAdapter.addData(new ImgMultiItem(1));
        // Same wiring again for the appearance grid, with request code 102; this grid must hold at
        // least one photo before onNextClicked submits.
        mAppearanceAdapter.setOnItemChildClickListener((helper, view, position) -> {
            switch (view.getId()) {
                case R.id.img_add:
                    ImgMultiItem item = mAppearanceAdapter.getItem(position);
                    if (item != null && item.getItemType() == 1) {
                        selectPic(mAppearanceAdapter, 102);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Requests as many photos as free slots remain, where getMaxCount plus one leaves room for the
     * add tile. With a max of 5 and only the add tile present, 6 - 1 = 5 photos may be picked;
     * with three photos plus the tile, 6 - 4 = 2. Once the count reaches max plus one, nothing is
     * requested.
     */
    private void selectPic(ImgUploadShowAdapter adapter, int requestCode) {
        if (adapter.getItemCount() < adapter.getMaxCount() + 1) {
            PermissionUtils.requestPhoto(this, adapter.getMaxCount() + 1 - adapter.getItemCount(), requestCode);
        }
    }

    private void loadDetail() {
        // Runs only for an existing registration; the response fills the text fields and all three
        // image grids.
        if (!TextUtils.isEmpty(mZcId)) {
            Api.getInstance().getCbswService().registerDetail(new RegisterDetailModel(mZcId)).compose(RxKit.getLoadScheduler(this)).subscribe(new MySubscriber<ReturnModel<RegisterModel>>() {
                @Override
                public void success(ReturnModel<RegisterModel> returnModel) {
                    // Kept so onNextClicked can fall back to these saved values for anything the
                    // user did not pick again.
                    mDetailResult = returnModel.getData();
                    etCompanyName.setText(TransUtils.getNotnullResult(mDetailResult.getDwName()));
                    etCompanyRegisterName.setText(TransUtils.getNotnullResult(mDetailResult.getDwJiancheng()));
                    tvArea.setText(TransUtils.getNotnullResult(mDetailResult.getAreaCodeName()));
                    etDetailAddress.setText(TransUtils.getNotnullResult(mDetailResult.getDwDizhi()));
                    tvPoliceOffice.setText(TransUtils.getNotnullResult(mDetailResult.getManagerName()));
                    tvPark.setText(TransUtils.getNotnullResult(mDetailResult.getYuanquName()));
                    tvBrand.setText(TransUtils.getNotnullResult(mDetailResult.getBrands()));
                    tvSystem.setText(TransUtils.getNotnullResult(mDetailResult.getUseSystems()));
                    // Each attachment group is routed by its ZzType. A group with any other type
                    // is ignored, and a type that appears twice adds its files to the same grid a
                    // second time.
                    List<CompanyAnnex> annexes = mDetailResult.getDwfjZz();
                    if (annexes != null && annexes.size() > 0) {
                        for (CompanyAnnex companyAnnex : annexes) {
                            if (companyAnnex.getZzType().equals("dw_wlyq_tyshxydmz")) {
                                etAdminLicenceNumber.setText(companyAnnex.getZzZhengjianhao());
                                etAdminLicenceIssuer.setText(companyAnnex.getZzFazhengdanwei());
                                tvAdminLicenceValidate.setText(TransUtils.getValidate(companyAnnex.getZzYxq()));
                                setAnnex(companyAnnex, mAdminLicenceAdapter);
                            }

                            if (companyAnnex.getZzType().equals("dw_wlyq_jyxkz")) {
                                etBusinessLicenceNumber.setText(companyAnnex.getZzZhengjianhao());
                                etBusinessLicenceIssuer.setText(companyAnnex.getZzFazhengdanwei());
                                tvBusinessLicenceValidate.setText(TransUtils.getValidate(companyAnnex.getZzYxq()));
                                setAnnex(companyAnnex, mBusinessLicenceAdapter);
                            }

                            if (companyAnnex.getZzType().equals("dw_photo")) {
                                setAnnex(companyAnnex, mAppearanceAdapter);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Turns saved attachments into photo tiles marked old, so onNextClicked sends each one back as
     * FjId rather than as a new server file name. The preview URL is built from the attachment id.
     * Each tile is inserted at position 0, and the last entry is dropped whenever the grid exceeds
     * getMaxCount. With a max of 5, the fifth photo pushes the count to 6 and removes the add
     * tile; any further photo removes the earliest inserted photo at the end.
     */
    private void setAnnex(CompanyAnnex companyAnnex, ImgUploadShowAdapter adapter) {
        List<Annex> annexes = companyAnnex.getDwFj();
        if (annexes != null && annexes.size() > 0) {
            for (Annex annex : annexes) {
                ImgMultiItem item = new ImgMultiItem(2);
                item.setUrl(UrlKit.getImageUrl(annex.getFjId()));
                item.setFileId(annex.getFjId());
                item.setFileName(annex.getFjMingcheng());
                item.setOld(true);
                adapter.addData(0, item);
                if (adapter.getItemCount() > adapter.getMaxCount()) {
                    adapter.remove(adapter.getItemCount() - 1);
                }
            }
        }
    }

    /**
     * Each picker launch carries its own request code (200 area, 300 police station, 400 brand,
     * 500 system, 600 park), which onActivityResult matches. The area and brand pickers receive
     * the current selections.
     */
    @OnClick({R.id.tv_police_office, R.id.tv_park, R.id.tv_area, R.id.tv_system, R.id.iv_business_licence_validate, R.id.iv_admin_licence_validate, R.id.tv_brand, R.id.tv_business_licence_validate, R.id.tv_admin_licence_validate, R.id.tv_admin_licence_validate_ever, R.id.tv_business_licence_validate_ever})
    public void onViewClicked(View view) {
        Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.tv_area:
                SelectAreaActivity.launch(this, mItem1, mItem2, mItem3, 200);
                break;
            case R.id.tv_police_office:
                SelectPoliceStationActivity.launch(this, 300);
                break;
            case R.id.tv_park:
                SelectParkActivity.launch(this, false, 600);
                break;
            case R.id.tv_system:
                SelectSystemActivity.launch(this, 500);
                break;
            case R.id.tv_brand:
                MultiSelectBrandActivity.launch(this, mBrandResultList, 400);
                break;
            case R.id.iv_admin_licence_validate:
            case R.id.tv_admin_licence_validate:
                // The icon and the text both open the same date picker, which writes into
                // tvAdminLicenceValidate.
                DateTimePickerUtil.datePicker(context, tvAdminLicenceValidate, calendar.getTimeInMillis(), 0L);
                break;
            case R.id.iv_business_licence_validate:
            case R.id.tv_business_licence_validate:
                // Same as above for the business licence date.
                DateTimePickerUtil.datePicker(context, tvBusinessLicenceValidate, calendar.getTimeInMillis(), 0L);
                break;
            case R.id.tv_admin_licence_validate_ever:
                // onNextClicked compares against this exact text before replacing it with a fixed
                // value, so the two literals must stay identical.
                tvAdminLicenceValidate.setText("长期");
                break;
            case R.id.tv_business_licence_validate_ever:
                tvBusinessLicenceValidate.setText("长期");
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code and changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 参数选择结果
                case 200:
                    mItem1 = data.getStringArrayExtra("key1");
                    mItem2 = data.getStringArrayExtra("key2");
                    mItem3 = data.getStringArrayExtra("key3");
                    // Element 1 of each level is the display name, and the three are joined
                    // without a separator.
                    tvArea.setText(mItem1[1] + mItem2[1] + mItem3[1]);
                    break;
                case 300:
                    mManageResult = SelectPoliceStationActivity.obtainResult(data);
                    tvPoliceOffice.setText(mManageResult.getCompName());
                    break;
                case 400:
                    // The new list replaces any earlier choice. Names are joined with commas for
                    // display, while onNextClicked sends the ids.
                    mBrandResultList = MultiSelectBrandActivity.obtainResult(data);
                    List<String> brandNames = new ArrayList<>();
                    for (BrandIndexBean bean : mBrandResultList) {
                        brandNames.add(bean.getName());
                    }
                    tvBrand.setText(TextUtils.join(",", brandNames));
                    break;
                case 500:
                    // Keys are shown as names; the values are what submission sends as codes.
                    mSystemMap = SelectSystemActivity.obtainResult(data);
                    tvSystem.setText(TextUtils.join(",", mSystemMap.keySet()));
                    break;
                case 600:
                    mParkResult = SelectParkActivity.obtainResult(data);
                    tvPark.setText(mParkResult.getDwName());
                    break;
                // 照片选择结果
                case 100:
                    // Each returned path is compressed and uploaded on its own, and a grid tile
                    // appears only after that file's upload succeeds.
                    List<String> result = Matisse.obtainPathResult(data);
                    for (String path : result) {
                        compressFile(path, mAdminLicenceAdapter);
                    }
                    break;
                case 101:
                    List<String> result2 = Matisse.obtainPathResult(data);
                    for (String path : result2) {
                        compressFile(path, mBusinessLicenceAdapter);
                    }
                    break;
                case 102:
                    List<String> result3 = Matisse.obtainPathResult(data);
                    for (String path : result3) {
                        compressFile(path, mAppearanceAdapter);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Luban compresses in the background, and onSuccess hands the compressed file to uploadPhoto.
     * The start and error callbacks do nothing, so a file that fails compression adds no tile.
     */
    private void compressFile(String path, ImgUploadShowAdapter mAdapter) {
        Luban.with(context)
                .load(new File(path))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadPhoto(file, mAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * Sends the file as the multipart field named file to the upload endpoint that needs no login.
     */
    private void uploadPhoto(File file, ImgUploadShowAdapter mAdapter) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Api.getInstance().getCbswService().notLoginUpload(body).compose(RxKit.getLoadScheduler(RegisterCompanyInfoFragment.this)).subscribe(new MySubscriber<ReturnModel<String>>() {
            @Override
            public void onNext(ReturnModel<String> returnModel) {
                // On a success flag of "true", the info field holds the server's file id. It is
                // stored on a new photo tile that previews the local file. Because the tile is not
                // marked old, that id is later sent as ServerFileName. Otherwise the info text is
                // shown as the error.
                if ("true".equals(returnModel.getSuccess())) {
                    ImgMultiItem item = new ImgMultiItem(2);
                    item.setFileName(file.getName());
                    item.setUrl("file:///" + file.getPath());
                    item.setFileId(returnModel.getInfo());
                    mAdapter.addData(0, item);
                    // Same trimming as setAnnex: the add tile drops off once the grid passes
                    // getMaxCount.
                    if (mAdapter.getItemCount() > mAdapter.getMaxCount()) {
                        mAdapter.remove(mAdapter.getItemCount() - 1);
                    }
                } else {
                    getvDelegate().showError(returnModel.getInfo());
                }
            }
        });
    }

    /**
     * Validates the form, assembles a RegisterModel and submits it. The stepper advances only when
     * the register call succeeds; a failed check shows an error and leaves the step in place.
     */
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        String companyName = etCompanyName.getText().toString();
        String companyRegisterName = etCompanyRegisterName.getText().toString();
        String area = tvArea.getText().toString();
        String detailAddress = etDetailAddress.getText().toString();
        String policeOffice = tvPoliceOffice.getText().toString();
        String park = tvPark.getText().toString();
        String brand = tvBrand.getText().toString();
        String system = tvSystem.getText().toString();

        String areaCode, manageName, manageId;

        // A new picker result wins over the loaded record. With neither, the value stays null and
        // the validation below rejects it.
        if (mItem3 == null) {
            areaCode = mDetailResult != null ? mDetailResult.getAreaCode() : null;
        } else {
            areaCode = mItem3[0];
        }
        // Name and id come from the same source: the picker result if there is one, otherwise the
        // saved record.
        if (mManageResult == null) {
            manageName = mDetailResult != null ? mDetailResult.getManagerName() : null;
        } else {
            manageName = mManageResult.getCompName();
        }
        if (mManageResult == null) {
            manageId = mDetailResult != null ? mDetailResult.getManagerId() : null;
        } else {
            manageId = mManageResult.getId();
        }

        // Checks run in field order and stop at the first failure, so one error shows per tap.
        // Park, brand, system and licence fields are not required here.
        if (TextUtils.isEmpty(companyName)) {
            etCompanyName.requestFocus();
            etCompanyName.setError("请输入企业名称");
        } else if (TextUtils.isEmpty(companyRegisterName)) {
            etCompanyRegisterName.requestFocus();
            etCompanyRegisterName.setError("请输入企业简称");
        } else if (TextUtils.isEmpty(areaCode)) {
            getvDelegate().showError("请选择行政区域");
        } else if (TextUtils.isEmpty(detailAddress)) {
            etDetailAddress.requestFocus();
            etDetailAddress.setError("请输入详细地址");
        } else if (TextUtils.isEmpty(manageName) || TextUtils.isEmpty(manageId)) {
            getvDelegate().showError("请选择属地公安机关");
        } else {
            // Builds a copy of the grid's data without the add tile. The i-- keeps the index on
            // the element that slid into the removed slot: with [photo, add], removing index 1
            // leaves a size of 1 and ends the loop.
            List<ImgMultiItem> adminLicenceItems = new ArrayList<>();
            adminLicenceItems.addAll(mAdminLicenceAdapter.getData());
            for (int i = 0; i < adminLicenceItems.size(); i++) {
                ImgMultiItem item = adminLicenceItems.get(i);
                if (item.getItemType() == 1) {
                    adminLicenceItems.remove(item);
                    i--;
                }
            }
            List<ImgMultiItem> businessLicenceItems = new ArrayList<>();
            businessLicenceItems.addAll(mBusinessLicenceAdapter.getData());
            for (int i = 0; i < businessLicenceItems.size(); i++) {
                ImgMultiItem item = businessLicenceItems.get(i);
                if (item.getItemType() == 1) {
                    businessLicenceItems.remove(item);
                    i--;
                }
            }
            List<ImgMultiItem> appearanceItems = new ArrayList<>();
            appearanceItems.addAll(mAppearanceAdapter.getData());
            for (int i = 0; i < appearanceItems.size(); i++) {
                ImgMultiItem item = appearanceItems.get(i);
                if (item.getItemType() == 1) {
                    appearanceItems.remove(item);
                    i--;
                }
            }
            // At least one appearance photo is required; either licence grid may be empty.
            if (appearanceItems.size() == 0) {
                getvDelegate().showError("请上传门面照片");
            } else {
                RegisterModel model = new RegisterModel();
                if (!TextUtils.isEmpty(mZcId)) {
                    model.setZcId(mZcId);
                }
                model.setDwName(companyName);
                model.setDwJiancheng(companyRegisterName);
                model.setAreaCode(areaCode);
                model.setDwDizhi(detailAddress);
                model.setManagerName(manageName);
                model.setManagerId(manageId);
                model.setYuanquName(park);

                List<String> ids = new ArrayList<>();

                // A non-null list, even an empty one, overrides the saved brand ids.
                if (mBrandResultList != null) {
                    if (mBrandResultList.size() > 0) {
                        for (BrandIndexBean bean : mBrandResultList) {
                            ids.add(bean.getId());
                        }
                    }
                    model.setArrs(ids);
                } else if (mDetailResult != null) {
                    model.setArrs(mDetailResult.getArrs());
                }
                List<String> codes = new ArrayList<>();

                // An empty map leaves codes empty, so the saved codes are sent if a record was
                // loaded; with neither, XtLxs stays unset.
                if (mSystemMap != null) {
                    codes.addAll(mSystemMap.values());
                    if (codes.size() > 0) {
                        model.setXtLxs(codes);
                    } else if (mDetailResult != null) {
                        model.setXtLxs(mDetailResult.getXtLxs());
                    }
                }


                String businessLicenceNumber = etBusinessLicenceNumber.getText().toString();
                String businessLicenceIssuer = etBusinessLicenceIssuer.getText().toString();
                String businessLicenceValidate = tvBusinessLicenceValidate.getText().toString();
                String adminLicenceNumber = etAdminLicenceNumber.getText().toString();
                String adminLicenceIssuer = etAdminLicenceIssuer.getText().toString();
                String adminLicenceValidate = tvAdminLicenceValidate.getText().toString();

                // Only the fixed label set through the validate_ever views is replaced with
                // 99990101. Any other text, including a picked date or an empty field, is sent as
                // shown.
                if ("长期".equals(businessLicenceValidate)) {
                    businessLicenceValidate = "99990101";
                }

                if ("长期".equals(adminLicenceValidate)) {
                    adminLicenceValidate = "99990101";
                }

                // All three attachment groups are sent in admin, business, appearance order, even
                // when a group has no files or empty text. Their ZzType values match the ones
                // loadDetail reads back.
                List<CompanyAnnex> companyAnnexes = new ArrayList<>();

                CompanyAnnex annex0 = new CompanyAnnex();
                annex0.setZzZhengjianhao(adminLicenceNumber);
                annex0.setZzFazhengdanwei(adminLicenceIssuer);
                annex0.setZzYxq(adminLicenceValidate);
                annex0.setZzType("dw_wlyq_tyshxydmz");
                annex0.setZzName("统一社会信用代码证");
                List<Annex> annexes = new ArrayList<>();
                if (adminLicenceItems.size() > 0) {
                    for (ImgMultiItem item : adminLicenceItems) {
                        Annex annex = new Annex();
                        annex.setFjMingcheng(item.getFileName());
                        // Photos loaded from the saved record carry their attachment id as FjId;
                        // newly uploaded ones carry the upload response as ServerFileName.
                        if (item.isOld()) {
                            annex.setFjId(item.getFileId());
                        } else {
                            annex.setServerFileName(item.getFileId());
                        }
                        annexes.add(annex);
                    }
                }
                annex0.setDwFj(annexes);
                companyAnnexes.add(annex0);


                CompanyAnnex annex1 = new CompanyAnnex();
                annex1.setZzZhengjianhao(businessLicenceNumber);
                annex1.setZzFazhengdanwei(businessLicenceIssuer);
                annex1.setZzYxq(businessLicenceValidate);
                annex1.setZzType("dw_wlyq_jyxkz");
                annex1.setZzName(getString(R.string.business_license));
                List<Annex> annexes1 = new ArrayList<>();
                if (businessLicenceItems.size() > 0) {
                    for (ImgMultiItem item : businessLicenceItems) {
                        Annex annex = new Annex();
                        annex.setFjMingcheng(item.getFileName());
                        if (item.isOld()) {
                            annex.setFjId(item.getFileId());
                        } else {
                            annex.setServerFileName(item.getFileId());
                        }
                        annexes1.add(annex);
                    }
                }
                annex1.setDwFj(annexes1);
                companyAnnexes.add(annex1);

                CompanyAnnex annex2 = new CompanyAnnex();
                annex2.setZzType("dw_photo");
                annex2.setZzName("门面照片");
                List<Annex> annexes2 = new ArrayList<>();
                if (appearanceItems.size() > 0) {
                    for (ImgMultiItem item : appearanceItems) {
                        Annex annex = new Annex();
                        annex.setFjMingcheng(item.getFileName());
                        if (item.isOld()) {
                            annex.setFjId(item.getFileId());
                        } else {
                            annex.setServerFileName(item.getFileId());
                        }
                        annexes2.add(annex);
                    }
                }
                annex2.setDwFj(annexes2);
                companyAnnexes.add(annex2);
                model.setDwfjZz(companyAnnexes);

                // The step advances only in the success callback, so a rejected request keeps the
                // user on this step.
                Api.getInstance().getCbswService().register(5, model).compose(RxKit.getLoadScheduler(RegisterCompanyInfoFragment.this)).subscribe(new MySubscriber<ReturnModel<String>>() {
                    @Override
                    public void success(ReturnModel<String> returnModel) {
                        callback.goToNextStep();
                    }
                });
            }
        }

    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Going back runs no checks and saves nothing from this form.
        callback.goToPrevStep();
    }
}
