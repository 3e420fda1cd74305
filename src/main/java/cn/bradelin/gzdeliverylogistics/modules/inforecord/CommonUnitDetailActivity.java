/*
 * Shows the full registration record of one unit and, in one launch mode, lets a reviewer approve
 * or reject it. The launch helpers put the unit id, a Constants.CompType and an optional launch
 * mode into the intent. initData reads them, and initView builds a five-column grid with a
 * MultiTypeAdapter. loadData then calls the detail endpoint that matches the type, and a
 * successful reply is flattened by setDetailData into header, key-value and attachment items. When
 * the launch mode is 4 and the logged-in user's isGa flag is set, a menu action opens a review
 * dialog. That dialog posts a CompanyApprovalModel to the type's approval endpoint, and on success
 * the screen closes with RESULT_OK.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.base.Constants;
import cn.bradelin.gzdeliverylogistics.modules.common.PhotoViewActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.Annex;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyAnnex;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyApprovalModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyResult;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.InfoMultiItem;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.modules.multitype.AnnexItem;
import cn.bradelin.gzdeliverylogistics.modules.multitype.AnnexViewBinder;
import cn.bradelin.gzdeliverylogistics.modules.multitype.HeaderItem;
import cn.bradelin.gzdeliverylogistics.modules.multitype.HeaderViewBinder;
import cn.bradelin.gzdeliverylogistics.modules.multitype.KeyValueItem;
import cn.bradelin.gzdeliverylogistics.modules.multitype.KeyValueViewBinder;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.net.kit.UrlKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.utils.TransUtils;

import com.bumptech.glide.i;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.MultiTypeAsserts;

/**
 * 公共单位详细信息
 */
public class CommonUnitDetailActivity extends XActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    /**
     * Message view inside the MultiStateView error state. It is looked up once in initView and
     * written by showErrorPage, so showErrorPage must not run before initView.
     */
    private TextView mTxError;

    /**
     * The unit type chooses the detail endpoint, the approval endpoint and which rows
     * setDetailData adds or relabels.
     */
    private Constants.CompType mCompType;
    private String mCompId;
    private MultiTypeAdapter mAdapter;
    /**
     * The last successful detail payload; setDetailData reads rows only from this field.
     */
    private CompanyResult mDetailResult;
    /**
     * Launch mode from "key_type2". It falls back to 3 when the first launch overload is used, and
     * only the value 4 can enable the approval menu.
     */
    private int mLaunchType;
    /**
     * Logged-in user data, used to gate the approval menu and to prefill the reviewer fields in
     * the dialog.
     */
    private LoginResult mLoginData;

    /**
     * View-only entry point: no "key_type2" is sent, so mLaunchType becomes 3 and the approval
     * menu never appears.
     */
    public static void launch(Activity activity, String compId, Constants.CompType compType) {
        Router.newIntent(activity).to(CommonUnitDetailActivity.class)
                .putString("key_id", compId)
                .putSerializable("key_type", compType)
                .launch();
    }

    /**
     * Entry point with a launch mode and request code. Passing launchType 4 can expose the
     * approval action, and the caller receives the RESULT_OK that approval sets on success through
     * requestCode.
     */
    public static void launch(Activity activity, String compId, Constants.CompType compType, int launchType, int requestCode) {
        Router.newIntent(activity).to(CommonUnitDetailActivity.class)
                .putString("key_id", compId)
                .putSerializable("key_type", compType)
                .putInt("key_type2", launchType)
                .requestCode(requestCode)
                .launch();

    }

    @Override
    public int getLayoutId() {
        // The layout must supply the toolbar, title, recycler, swipe refresh and multi-state views
        // bound above.
        return R.layout.view_all_list_white;
    }

    @Override
    public Object newP() {
        // No presenter is created; this activity issues its network requests itself.
        return null;
    }

    /**
     * Reads the intent and login data, then either closes the screen or sets up the toolbar, the
     * list and the first load, in that order.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mLoginData = LoginSp.getLoginData(context);
        // Default 3 means "not an approval launch", because onCreateOptionsMenu checks for 4.
        mLaunchType = getIntent().getIntExtra("key_type2", 3);
        mCompId = getIntent().getStringExtra("key_id");
        mCompType = (Constants.CompType) getIntent().getSerializableExtra("key_type");
        // Without a type, no endpoint can be chosen, and a switch on a null enum throws
        // NullPointerException. The screen therefore reports the problem and finishes, and
        // initView and loadData never run.
        if (mCompType == null) {
            getvDelegate().showError("单位类型为空");
            finish();
        } else {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle("");
            mToolbarTitle.setText("企业信息详情");
            mToolbar.setNavigationOnClickListener(v -> onBackPressed());
            // The title becomes the type's display name followed by the suffix 信息详情 (details),
            // replacing the generic title set above.
            mToolbarTitle.setText(String.format("%s%s", mCompType.getName(), "信息详情"));
            initView();
            loadData();
        }
    }

    private void initView() {
        // A five-span grid: each attachment tile takes one span, so thumbnails sit five to a row,
        // while headers and key-value rows take all five spans. For example, seven images fill one
        // row of five and a second row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads mAdapter's current items by position. The lookup only runs during layout,
                // after the adapter assigned below has items.
                return mAdapter.getItems().get(position) instanceof AnnexItem ?
                        1 : 5;
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mAdapter = new MultiTypeAdapter();
        mAdapter.register(HeaderItem.class, new HeaderViewBinder(context, 2));
        mAdapter.register(KeyValueItem.class, new KeyValueViewBinder(context));
        mAdapter.register(AnnexItem.class, new AnnexViewBinder(context));

        mRecyclerView.setAdapter(mAdapter);
        // A library check that the recycler holds this exact adapter instance; it throws if the
        // two differ.
        MultiTypeAsserts.assertHasTheSameAdapter(mRecyclerView, mAdapter);

        // Pull-to-refresh is turned off, but the layout's spinner is still driven by showLoading
        // and hideLoading.
        mSwipeRefreshLayout.setEnabled(false);
        View errorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = errorView.findViewById(R.id.tv_msg_error);
        // Retry is the only way to reload: it switches the state view to loading and repeats the
        // same request.
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            loadData();
        });
    }

    private void loadData() {
        // One subscriber serves all eight endpoints. A thrown error shows ErrorKit's message on
        // the error page after the base handling runs.
        MySubscriber<ReturnModel<CompanyResult>> mySubscriber = new MySubscriber<ReturnModel<CompanyResult>>(false) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorPage(ErrorKit.getErrorMessage(e));
            }

            @Override
            public void onNext(ReturnModel<CompanyResult> result) {
                // Code 1 means success. Any other code shows the server's info text on the error
                // page and leaves the list unchanged.
                if (result.getCode() == 1) {
                    // The content state is switched on before the list is filled, so the rows
                    // appear as soon as setDetailData notifies the adapter.
                    showContent();
                    mDetailResult = result.getData();
                    setDetailData();
                } else {
                    showErrorPage(result.getInfo());
                }
            }
        };
        // Each type has its own detail endpoint; all of them share the load scheduler and
        // subscriber above. A CompType value without a case here sends no request.
        switch (mCompType) {
            case ZGS:
                Api.getInstance().getCbswService().companyDetail(mCompId)
                        .a(RxKit.getLoadScheduler(this))
                        .a(mySubscriber);
                break;
            case FGS:
                Api.getInstance().getCbswService().branchDetail(mCompId)
                        .a(RxKit.getLoadScheduler(this))
                        .a(mySubscriber);
                break;
            case YYB:
                Api.getInstance().getCbswService().salesDepartmentDetail(mCompId)
                        .a(RxKit.getLoadScheduler(this))
                        .a(mySubscriber);
                break;
            case FJZX:
                Api.getInstance().getCbswService().distributionCenterDetail(mCompId)
                        .a(RxKit.getLoadScheduler(this))
                        .a(mySubscriber);
                break;
            case CCJD:
                Api.getInstance().getCbswService().storageDetail(mCompId)
                        .a(RxKit.getLoadScheduler(this))
                        .a(mySubscriber);
                break;
            case MDWD:
                Api.getInstance().getCbswService().websiteDetail(mCompId)
                        .a(RxKit.getLoadScheduler(this))
                        .a(mySubscriber);
                break;
            case WLDD:
                Api.getInstance().getCbswService().stallDetail(mCompId)
                        .a(RxKit.getLoadScheduler(this))
                        .a(mySubscriber);
                break;
            case WLYQ:
                Api.getInstance().getCbswService().parkDetail(mCompId)
                        .a(RxKit.getLoadScheduler(this))
                        .a(mySubscriber);
                break;
        }
    }

    /**
     * Builds a new Items list on every call, so a retry replaces the rows rather than appending to
     * them.
     */
    private void setDetailData() {
        Items items = new Items();

        items.add(new HeaderItem("基础信息"));
        // The industry text depends on two flags, and the order of the checks matters. isJd=1
        // alone gives 寄递, and isWl=1 alone gives 物流. Both equal to 1 are caught by the last check
        // and give 寄递及物流. Neither flag set leaves an empty string.
        String manageType = "";
        if (1 == mDetailResult.getIsJd()) {
            manageType = "寄递";
        }
        if (1 == mDetailResult.getIsWl()) {
            manageType = "物流";
        }
        if (1 == mDetailResult.getIsJd() && 1 == mDetailResult.getIsWl()) {
            manageType = "寄递及物流";
        }
        // WLYQ uses park labels for the name and phone and has no industry row; every other type
        // shows industry, company name and company phone.
        if (mCompType == Constants.CompType.WLYQ) {
            items.add(new KeyValueItem("物流园区名称", mDetailResult.getDwName()));
            items.add(new KeyValueItem("园区电话", mDetailResult.getDwDianhua()));
        } else {
            items.add(new KeyValueItem("所属行业", manageType));
            items.add(new KeyValueItem("企业名称", mDetailResult.getDwName()));
            items.add(new KeyValueItem("企业电话", mDetailResult.getDwDianhua()));
        }
        items.add(new KeyValueItem("属地公安机关", mDetailResult.getManagerName()));
        items.add(new KeyValueItem("行政区划", mDetailResult.getAreaCodeName()));
        items.add(new KeyValueItem("详细地址", mDetailResult.getDwDizhi()));
        // Coordinates are shown as "longitude,latitude", or as empty text when the longitude is
        // null.
        items.add(new KeyValueItem("经纬度", (mDetailResult.getDwJingdu() == null ? "" : mDetailResult.getDwJingdu() + "," + mDetailResult.getDwWeidu())));
        // These five types show their parent company, and WLDD also shows its park. ZGS and WLYQ
        // add neither row.
        switch (mCompType) {
            case FGS:
            case YYB:
            case FJZX:
            case CCJD:
            case MDWD:
                items.add(new KeyValueItem("所属企业", mDetailResult.getParentDwName()));
                break;
            case WLDD:
                items.add(new KeyValueItem("所属企业", mDetailResult.getParentDwName()));
                items.add(new KeyValueItem("所属园区", mDetailResult.getYuanquName()));
                break;
        }
        items.add(new KeyValueItem("经营模式", mDetailResult.getJingyinmoshi()));
        items.add(new KeyValueItem("治安保卫重点企业", mDetailResult.getZhongdianbaowei()));
        items.add(new KeyValueItem("营业执照注册名称", mDetailResult.getDwJiancheng()));
        items.add(new KeyValueItem("企业内部识别码", mDetailResult.getDwBianhao()));
        // Rows built with false close a section: this one precedes the 备案信息 header, and the remark
        // row precedes the attachment sections.
        items.add(new KeyValueItem("投诉反馈电话", mDetailResult.getTousudianhua(), false));

        items.add(new HeaderItem("备案信息"));
        // Numeric flags are turned into strings before TransUtils.getYesOrNo maps them to display
        // text; the same pattern repeats for the other yes/no rows.
        items.add(new KeyValueItem("是否法人机构", TransUtils.getYesOrNo(mDetailResult.getIsFanrenjigou() + "")));

        // The same jingjileixing value is labelled 园区性质 (park nature) for WLYQ and 企业性质
        // (enterprise nature) for every other type.
        switch (mCompType) {
            case WLYQ: {
                items.add(new KeyValueItem("园区性质", mDetailResult.getJingjileixing()));
                break;
            }
            default: {
                items.add(new KeyValueItem("企业性质", mDetailResult.getJingjileixing()));
                break;
            }

        }
        // The embedded newline puts the unit, 万元, on a second line of the key cell.
        items.add(new KeyValueItem("注册资金\n（万元）", TransUtils.getNotnullResult(mDetailResult.getZhucezijing() + "")));
        items.add(new KeyValueItem("法人姓名", mDetailResult.getFrXingming()));
        items.add(new KeyValueItem("法人证件", TransUtils.getIdCardTypeName(mDetailResult.getFrZhengjianLx())));
        items.add(new KeyValueItem("法人证件号", mDetailResult.getFrZhengjianhao()));
        items.add(new KeyValueItem("法人手机", mDetailResult.getFrShoujihao()));
        items.add(new KeyValueItem("安全负责人", mDetailResult.getFzrXingming()));
        items.add(new KeyValueItem("安全负责人证件", TransUtils.getIdCardTypeName(mDetailResult.getFzrZhengjianLx())));
        items.add(new KeyValueItem("安全负责人证件号", mDetailResult.getFzrZhengjianhao()));
        items.add(new KeyValueItem("安全负责人手机", mDetailResult.getFzrShoujihao()));
        items.add(new KeyValueItem("安全负责人职务", mDetailResult.getFzrZhiwu()));
        items.add(new KeyValueItem("安全员", mDetailResult.getAqyXingming()));
        items.add(new KeyValueItem("安全员证件", TransUtils.getIdCardTypeName(mDetailResult.getAqyZhengjianLx())));
        items.add(new KeyValueItem("安全员证件号", mDetailResult.getAqyZhengjianhao()));
        items.add(new KeyValueItem("安全员手机", mDetailResult.getAqyShoujihao()));
        items.add(new KeyValueItem("从业人数", TransUtils.getNotnullResult(mDetailResult.getCongyerenshu())));
        items.add(new KeyValueItem("X光安检机(台)", TransUtils.getNotnullResult(mDetailResult.getAnjianjishu())));
        items.add(new KeyValueItem("运输车辆(辆)", TransUtils.getNotnullResult(mDetailResult.getYunshucheliang())));
        items.add(new KeyValueItem("是否安装场所监控", TransUtils.getYesOrNo(mDetailResult.getHasChangsuoJk() + "")));
        items.add(new KeyValueItem("是否安装验视监控", TransUtils.getYesOrNo(mDetailResult.getHasYangshiJk() + "")));
        items.add(new KeyValueItem("是否消防验收合格", TransUtils.getYesOrNo(mDetailResult.getXiaofangyanshou() + "")));
        items.add(new KeyValueItem("是否有国外业务资质", TransUtils.getYesOrNo(mDetailResult.getHasGuowaizizhi() + "")));
        items.add(new KeyValueItem("主要运输路段(揽派范围)", mDetailResult.getYewufanwei()));
        // Parcel-locker, brand and operating-system rows are left out for WLYQ.
        if (mCompType != Constants.CompType.WLYQ) {
            items.add(new KeyValueItem("是否运营快递柜", TransUtils.getYesOrNo(mDetailResult.getIsYy() + "")));
            items.add(new KeyValueItem("经营/代理品牌", mDetailResult.getBrands()));
            items.add(new KeyValueItem("企业运营信息系统", mDetailResult.getUseSystems()));
        }
        items.add(new KeyValueItem("备注", mDetailResult.getBeizhu(), false));
        // The attachment list is scanned three times, once per certificate type. Sections
        // therefore always appear in this order: credit code, then licence, then storefront
        // photos, whatever order the server uses. Records of any other type are ignored.
        List<CompanyAnnex> fjlist = mDetailResult.getDwfjZz();
        String url;
        if (fjlist != null && fjlist.size() > 0) {
            for (CompanyAnnex companyAnnex : fjlist) {
                // Each matching record adds a header, number, issuing authority and validity, then
                // one thumbnail per file, with the URL built by UrlKit.getImageUrl from the file
                // id. Two records of the same type produce two sections.
                if (companyAnnex.getZzType().equals("dw_wlyq_tyshxydmz")) {
                    items.add(new HeaderItem("统一社会信用代码证"));
                    items.add(new KeyValueItem("证件号码", companyAnnex.getZzZhengjianhao()));
                    items.add(new KeyValueItem("发证机关", companyAnnex.getZzFazhengdanwei()));
                    items.add(new KeyValueItem("有效期", TransUtils.getValidate(companyAnnex.getZzYxq())));

                    List<Annex> listFJ = companyAnnex.getDwFj();
                    if (listFJ != null && listFJ.size() > 0) {
                        for (Annex annex : listFJ) {
                            url = UrlKit.getImageUrl(annex.getFjId());
                            items.add(new AnnexItem(url, annex.getFjId(), annex.getFjMingcheng()));
                        }
                    }
                }
            }

            for (CompanyAnnex companyAnnex : fjlist) {
                // The licence section is built exactly like the credit-code section, only for
                // records of type dw_wlyq_jyxkz.
                if (companyAnnex.getZzType().equals("dw_wlyq_jyxkz")) {
                    items.add(new HeaderItem("经营许可证/分支机构名录/末端网点备案回执"));
                    items.add(new KeyValueItem("证件号码", companyAnnex.getZzZhengjianhao()));
                    items.add(new KeyValueItem("发证机关", companyAnnex.getZzFazhengdanwei()));
                    items.add(new KeyValueItem("有效期", TransUtils.getValidate(companyAnnex.getZzYxq())));

                    List<Annex> listFJ = companyAnnex.getDwFj();
                    if (listFJ != null && listFJ.size() > 0) {
                        for (Annex annex : listFJ) {
                            url = UrlKit.getImageUrl(annex.getFjId());
                            items.add(new AnnexItem(url, annex.getFjId(), annex.getFjMingcheng()));
                        }
                    }
                }
            }


            // The photo section has no key-value rows. A photo record with no files still adds its
            // header, with no thumbnails under it.
            for (CompanyAnnex companyAnnex : fjlist) {
                if (companyAnnex.getZzType().equals("dw_photo")) {
                    items.add(new HeaderItem("门面照片"));
                    List<Annex> listFJ = companyAnnex.getDwFj();
                    if (listFJ != null && listFJ.size() > 0) {
                        for (Annex annex : listFJ) {
                            url = UrlKit.getImageUrl(annex.getFjId());
                            items.add(new AnnexItem(url, annex.getFjId(), annex.getFjMingcheng()));
                        }
                    }
                }
            }
        }
        // Swaps in the whole list and refreshes every row. The library assertion then throws if
        // any item class lacks a registered binder.
        mAdapter.setItems(items);
        mAdapter.notifyDataSetChanged();
        MultiTypeAsserts.assertAllRegistered(mAdapter, items);

    }

    /**
     * Base-class loading hooks, mapped to the swipe refresh spinner.
     */
    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Tolerates an unbound layout and only stops the spinner when it is actually spinning.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * Sets the error state before writing the message into the error view found in initView.
     */
    public void showErrorPage(String error) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(error);
    }

    /**
     * Switches to the layout's empty state.
     */
    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The approval menu is added only when the screen was launched with mode 4 and the
        // logged-in user's isGa flag is true; in any other case there is no approval action.
        if (mLaunchType == 4 && mLoginData.isGa()) {
            getMenuInflater().inflate(R.menu.menu_approval, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The approval item opens the review dialog, and the base class still sees the selection.
        if (id == R.id.action_approval) {
            showApproval();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A fresh dialog view is inflated on each call. The unit is prefilled with the login company
     * name and the reviewer with the login real name. The dialog cannot be cancelled, so it closes
     * only through Cancel or a successful submit.
     */
    private void showApproval() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_info_record_approve, null);
        RadioButton rbPass = view.findViewById(R.id.rb_pass);
        RadioButton rbNoPass = view.findViewById(R.id.rb_not_pass);
        EditText etReason = view.findViewById(R.id.et_reason);
        EditText etPerson = view.findViewById(R.id.et_approval_person);
        TextView tvUnit = view.findViewById(R.id.tv_approval_unit);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        tvUnit.setText(mLoginData.getCompName());
        etPerson.setText(mLoginData.getRealName());

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false)
                .show();
        btnCancel.setOnClickListener((v) -> dialog.dismiss());
        btnConfirm.setOnClickListener((v) -> {
            String person = etPerson.getText().toString();
            // The reviewer name is always required. A reason is required only when "not pass" is
            // checked, so a pass may go out with an empty reason.
            if (TextUtils.isEmpty(person)) {
                getvDelegate().showError("请输入审核人");
            } else {
                String reason = etReason.getText().toString();

                if (rbNoPass.isChecked() && TextUtils.isEmpty(reason)) {
                    getvDelegate().showError("请输入审核意见");
                } else {
                    // State 1 is pass and 2 is not pass; if neither radio button is checked, 0 is
                    // sent.
                    int state = 0;
                    if (rbPass.isChecked()) {
                        state = 1;
                    } else if (rbNoPass.isChecked()) {
                        state = 2;
                    }
                    CompanyApprovalModel model = new CompanyApprovalModel();
                    model.setState(state);
                    model.setDwId(mCompId);
                    // The unit is read back from the dialog's text view, which holds the login
                    // company name.
                    model.setShenheDanwei(tvUnit.getText().toString());
                    model.setShenheRen(person);
                    model.setShenheYijian(reason);

                    approval(model, dialog);
                }

            }
        });
    }


    /**
     * Only success is overridden here. On success the user is told, RESULT_OK is set for a caller
     * that used a request code, the activity finishes and the dialog is dismissed. Nothing here
     * dismisses the dialog on failure, so the entered values remain for another try.
     */
    private void approval(CompanyApprovalModel model, AlertDialog dialog) {
        MySubscriber<ReturnModel<String>> mySubscriber = new MySubscriber<ReturnModel<String>>() {
            @Override
            public void success(ReturnModel<String> result) {
                getvDelegate().showSuccess("审核成功");
                setResult(RESULT_OK);
                finish();
                dialog.dismiss();
            }
        };
        // Each type maps to its own approval endpoint. The unit id goes both as a separate
        // argument and inside the model.
        switch (mCompType) {
            case ZGS:
                Api.getInstance().getCbswService().danweiApproval(mCompId, model)
                        .a(RxKit.getLoadScheduler(this))
                        .a(mySubscriber);
                break;
            case FGS:
                Api.getInstance().getCbswService().fzjgApproval(mCompId, model)
                        .a(RxKit.getLoadScheduler(this))
                        .a(mySubscriber);
                break;
            case YYB:
                Api.getInstance().getCbswService().yingyebuApproval(mCompId, model)
                        .a(RxKit.getLoadScheduler(this))
                        .a(mySubscriber);
                break;
            case FJZX:
                Api.getInstance().getCbswService().fbzxApproval(mCompId, model)
                        .a(RxKit.getLoadScheduler(this))
                        .a(mySubscriber);
                break;
            case CCJD:
                Api.getInstance().getCbswService().cangchuApproval(mCompId, model)
                        .a(RxKit.getLoadScheduler(this))
                        .a(mySubscriber);
                break;
            case MDWD:
                Api.getInstance().getCbswService().wangdianApproval(mCompId, model)
                        .a(RxKit.getLoadScheduler(this))
                        .a(mySubscriber);
                break;
            case WLDD:
                Api.getInstance().getCbswService().wuliudangkouApproval(mCompId, model)
                        .a(RxKit.getLoadScheduler(this))
                        .a(mySubscriber);
                break;
            case WLYQ:
                Api.getInstance().getCbswService().yuanquApproval(mCompId, model)
                        .a(RxKit.getLoadScheduler(this))
                        .a(mySubscriber);
                break;
        }
    }


    /**
     * A multi-type adapter keyed by item type: 1 is a section header, 2 is a key-value row with a
     * divider, and 6 is an image tile. Each type maps to its own layout.
     */
    private class ContentAdapter extends BaseMultiItemQuickAdapter<InfoMultiItem, BaseViewHolder> {
        public ContentAdapter(List<InfoMultiItem> data) {
            super(data);
            addItemType(1, R.layout.header_table);
            addItemType(2, R.layout.item_key_value_with_line);
            addItemType(6, R.layout.item_img_upload_show);
        }

        @Override
        protected void convert(BaseViewHolder helper, InfoMultiItem item) {
            String url;
            // Binding follows the item type. Header text goes to tx_title. The key and value go to
            // their text views, and the divider's visibility follows isHasLine.
            switch (item.getItemType()) {
                case 1:
                    helper.setText(R.id.tx_title, item.getTitle());
                    break;
                case 2:
                    helper.setText(R.id.tv_key, item.getLeftText())
                            .setText(R.id.tv_value, item.getRightText())
                            .setGone(R.id.line, item.isHasLine());
                    break;
                // Image tiles are read-only, so the delete icon is hidden. The image request is
                // skipped when the URL is empty. A tap reads the URL again and opens
                // PhotoViewActivity only if it is non-empty.
                case 6:
                    ImageView imgAdd = helper.getView(R.id.img_add);
                    url = item.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        i.b(mContext)
                                .a(url)
                                .a(imgAdd);
                    }
                    helper.setVisible(R.id.img_del, false);
                    helper.getView(R.id.img_add).setOnClickListener((v) -> {
                        if (!TextUtils.isEmpty(item.getUrl())) {
                            PhotoViewActivity.launch(context, item.getUrl());
                        }
                    });
                    break;
            }
        }
    }
}
