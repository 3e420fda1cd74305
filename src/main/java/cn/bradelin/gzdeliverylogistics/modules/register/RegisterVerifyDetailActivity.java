/*
 * Shows one unit's full registration record for review and, when opened in review mode by an
 * account whose login data has isGa set, lets the user submit a pass or fail decision. A caller
 * supplies the unit id, its type and an optional open mode. initData reads these, sets up a
 * five-column grid list and starts loadData, which fetches the record; setDetailData then turns it
 * into header, key/value and attachment rows whose labels depend on the unit type. A multi-state
 * view switches between loading, content and an error page whose retry button fetches again. The
 * approval menu opens a dialog that checks the input and builds an audit model; approval posts it,
 * and on success returns RESULT_OK and closes the screen.
 */
package cn.bradelin.gzdeliverylogistics.modules.register;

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
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.InfoMultiItem;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.modules.multitype.AnnexItem;
import cn.bradelin.gzdeliverylogistics.modules.multitype.AnnexViewBinder;
import cn.bradelin.gzdeliverylogistics.modules.multitype.HeaderItem;
import cn.bradelin.gzdeliverylogistics.modules.multitype.HeaderViewBinder;
import cn.bradelin.gzdeliverylogistics.modules.multitype.KeyValueItem;
import cn.bradelin.gzdeliverylogistics.modules.multitype.KeyValueViewBinder;
import cn.bradelin.gzdeliverylogistics.modules.register.model.RegisterDetailModel;
import cn.bradelin.gzdeliverylogistics.modules.register.model.RegisterModel;
import cn.bradelin.gzdeliverylogistics.modules.register.model.RegisterVerifyModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.net.kit.UrlKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.utils.DateUtil;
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
 * Description: 注册审查详情
 */
public class RegisterVerifyDetailActivity extends XActivity {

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
     * Message label inside the MultiStateView error layout, looked up once in initView so
     * showErrorPage can set the text for each failure.
     */
    private TextView mTxError;

    /**
     * Read from LoginSp on each initData. It supplies the isGa check for the approval menu and the
     * unit name and person name that prefill the approval dialog.
     */
    private LoginResult mLoginData;
    /**
     * 打开方式，默认 3，为 4 时可审核
     */
    private int mLaunchType;

    /**
     * Selects which labels and rows setDetailData adds, for example the park fields for WLYQ. If
     * it is null, initData ends the screen before any view is set up.
     */
    private Constants.CompType mCompType;
    /**
     * Latest record from registerDetail. It is set just before setDetailData reads it, so it is
     * never read while still null.
     */
    private RegisterModel mDetailResult;
    /**
     * Built in initView before the first load. The span lookup and setDetailData both rely on it
     * already existing.
     */
    private MultiTypeAdapter mAdapter;
    /**
     * Unit id from the intent. It is used both to fetch the record and as zcId in the audit
     * request.
     */
    private String mCompId;


    /**
     * Opens the screen in view mode. No key_type2 extra is put, so initData falls back to 3 and no
     * approval menu appears. No request code is set, so the caller gets no result.
     */
    public static void launch(Activity from, String compId, Constants.CompType type) {
        Router.newIntent(from)
                .to(RegisterVerifyDetailActivity.class)
                .putString("key_id", compId)
                .putSerializable("key_type", type)
                .launch();
    }

    /**
     * @param type       用于区分行业或物流园
     * @param launchType 打开方式，为 4 时可审核
     */
    public static void launch(Activity from, String compId, Constants.CompType type, int launchType,  int requestCode) {
        // The request code lets the caller get the RESULT_OK that approval sets after a successful
        // audit, so it can refresh its own list.
        Router.newIntent(from)
                .to(RegisterVerifyDetailActivity.class)
                .putString("key_id", compId)
                .putSerializable("key_type", type)
                .putInt("key_type2", launchType)
                .requestCode(requestCode)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_white;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fields are read before the CompType check. An early finish therefore still leaves the
        // launch mode and login data set.
        mLoginData = LoginSp.getLoginData(context);
        mLaunchType = getIntent().getIntExtra("key_type2", 3);
        mCompId = getIntent().getStringExtra("key_id");
        mCompType = (Constants.CompType)getIntent().getSerializableExtra("key_type");
        // The type decides which rows are built, so the screen cannot render without it. Returning
        // here skips toolbar, list and network setup.
        if (mCompType == null) {
            getvDelegate().showError("单位类型为空");
            finish();
            return;
        }

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("注册审查详情");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        initView();
        loadData();
    }

    private void initView() {
        // Five spans per row. Attachment thumbnails take one span each, so five fit on a row;
        // every other row spans all five. For example, three photos after a header share one row
        // and leave two cells empty.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter's current items, so it must match the list last passed to
                // setItems in setDetailData.
                return mAdapter.getItems().get(position) instanceof AnnexItem ? 1 : 5;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new MultiTypeAdapter();
        mAdapter.register(HeaderItem.class, new HeaderViewBinder(context, 2));
        mAdapter.register(KeyValueItem.class, new KeyValueViewBinder(context));
        mAdapter.register(AnnexItem.class, new AnnexViewBinder(context));
        mRecyclerView.setAdapter(mAdapter);
        // Checks that the RecyclerView really holds this adapter instance, so the later setItems
        // calls reach the visible list.
        MultiTypeAsserts.assertHasTheSameAdapter(mRecyclerView, mAdapter);

        // Pull-to-refresh gestures are turned off. The layout is still used as the spinner by
        // showLoading and hideLoading.
        mSwipeRefreshLayout.setEnabled(false);

        View errorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = (TextView) errorView.findViewById(R.id.tv_msg_error);
        // Retry shows the loading state first and then refetches. A later success or failure moves
        // the view back to content or error.
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            loadData();
        });
    }

    /**
     * The reply is only accepted as data when its code is 1. Any other code shows the server's
     * info text on the error page, and a thrown error shows the text ErrorKit derives from it.
     */
    private void loadData() {
        Api.getInstance().getCbswService()
                .registerDetail(new RegisterDetailModel(mCompId))
                .a(RxKit.getLoadScheduler(this))
                .a(new MySubscriber<ReturnModel<RegisterModel>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then the error page replaces whatever state
                        // the view was in.
                        super.onError(e);
                        showErrorPage(ErrorKit.getErrorMessage(e));
                    }

                    @Override
                    public void onNext(ReturnModel<RegisterModel> model) {
                        if (model.getCode() == 1) {
                            // Switches to content before the list is filled, so the rows from
                            // setDetailData go straight into the visible list.
                            showContent();
                            mDetailResult = model.getData();
                            setDetailData();
                        } else {
                            showErrorPage(model.getInfo());
                        }
                    }
                });
    }

    /**
     * Builds a fresh Items list on each call, so a retry or reload replaces all rows instead of
     * adding to them. Order matters: the base info header, then the filing header, then one
     * section per recognised attachment group.
     */
    private void setDetailData() {
        Items items = new Items();

        //基础信息
        items.add(new HeaderItem("基础信息"));

        // Later checks overwrite earlier ones. Only isJd = 1 gives 寄递; only isWl = 1 gives 物流;
        // both 1 gives 寄递及物流. If neither flag is 1, the row shows an empty string.
        String industry = "";

        if (1 == mDetailResult.getIsJd()) {
            industry = "寄递";
        }
        if (1 == mDetailResult.getIsWl()) {
            industry = "物流";
        }
        if (1 == mDetailResult.getIsJd() && 1 == mDetailResult.getIsWl()) {
            industry = "寄递及物流";
        }
        // Park units (WLYQ) show park name and phone and have no industry row. All other types
        // show industry, company name and company phone.
        if(mCompType == Constants.CompType.WLYQ) {
            items.add(new KeyValueItem("物流园区名称", mDetailResult.getDwName()));
            items.add(new KeyValueItem("园区电话", mDetailResult.getDwDianhua()));
        }else {
            items.add(new KeyValueItem("所属行业", industry));
            items.add(new KeyValueItem("企业名称", mDetailResult.getDwName()));
            items.add(new KeyValueItem("企业电话", mDetailResult.getDwDianhua()));
        }
        items.add(new KeyValueItem("属地公安机关", mDetailResult.getManagerName()));
        items.add(new KeyValueItem("行政区划", mDetailResult.getAreaCodeName()));
        items.add(new KeyValueItem("详细地址", mDetailResult.getDwDizhi()));
        // If the longitude is null the row is blank. Otherwise it joins the two values with a
        // comma, for example 113.2 and 23.1 become "113.2,23.1".
        items.add(new KeyValueItem("经纬度", mDetailResult.getDwJingdu() == null ? "" : mDetailResult.getDwJingdu() + "," + mDetailResult.getDwWeidu()));

        // Branch and outlet types show their parent company. WLDD also shows its park. Types not
        // listed here, such as WLYQ, add neither row.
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
        items.add(new KeyValueItem("治安保卫重点企业", mDetailResult.getZhongdianbaowei(), false));

        //备案信息
        items.add(new HeaderItem("备案信息"));

        // The numeric flag is turned into a string before TransUtils maps it to a yes/no label.
        // The same pattern is used for the monitoring, fire-check and overseas-licence rows below.
        items.add(new KeyValueItem("是否法人机构", TransUtils.getYesOrNo(mDetailResult.getIsFanrenjigou() + "")));
        switch (mCompType) {
            case WLYQ:
                items.add(new KeyValueItem("园区性质", mDetailResult.getJingjileixing()));
                break;
            default:
                items.add(new KeyValueItem("企业性质", mDetailResult.getJingjileixing()));
        }

        // The label has an embedded line break so the unit (万元) sits under the field name in the
        // key column.
        items.add(new KeyValueItem("注册资金\n（万元）", TransUtils.getNotnullResult(mDetailResult.getZhucezijing())));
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
        // Parcel-locker, brand and operating-system rows apply only to companies, so park records
        // skip them.
        if (mCompType != Constants.CompType.WLYQ) {
            items.add(new KeyValueItem("是否运营快递柜", TransUtils.getYesOrNo(mDetailResult.getIsYy() + "")));
            items.add(new KeyValueItem("经营/代理品牌", mDetailResult.getBrands()));
            items.add(new KeyValueItem("企业运营信息系统", mDetailResult.getUseSystems()));
        }

        items.add(new KeyValueItem("备注", mDetailResult.getBeizhu(), false));

        // Each attachment group is matched by its exact zzType string. Groups with any other type
        // add nothing. Several groups with the same type each get their own section, in list
        // order.
        List<CompanyAnnex> companyAnnexList = mDetailResult.getDwfjZz();
        if (companyAnnexList != null && companyAnnexList.size() > 0) {
            for (CompanyAnnex companyAnnex : companyAnnexList) {
                // The credit-code section adds number, issuer and validity rows, then one
                // thumbnail per attached file. The image URL is built from the file id.
                if (companyAnnex.getZzType().equals("dw_wlyq_tyshxydmz")) {
                    items.add(new HeaderItem("统一社会信用代码证"));
                    items.add(new KeyValueItem("证件号码", companyAnnex.getZzZhengjianhao()));
                    items.add(new KeyValueItem("发证机关", companyAnnex.getZzFazhengdanwei()));
                    items.add(new KeyValueItem("有效期", TransUtils.getValidate(companyAnnex.getZzYxq())));

                    List<Annex> annexList = companyAnnex.getDwFj();
                    if (annexList != null && annexList.size() > 0) {
                        for (Annex annex : annexList) {
                            items.add(new AnnexItem(UrlKit.getImageUrl(annex.getFjId()), annex.getFjId(), annex.getFjMingcheng()));
                        }
                    }
                }

                // Same layout as the credit-code section, for the licence or branch-directory or
                // outlet-filing receipt group.
                if (companyAnnex.getZzType().equals("dw_wlyq_jyxkz")) {
                    items.add(new HeaderItem("经营许可证/分支机构名录/末端网点备案回执"));
                    items.add(new KeyValueItem("证件号码", companyAnnex.getZzZhengjianhao()));
                    items.add(new KeyValueItem("发证机关", companyAnnex.getZzFazhengdanwei()));
                    items.add(new KeyValueItem("有效期", TransUtils.getValidate(companyAnnex.getZzYxq())));

                    List<Annex> annexList = companyAnnex.getDwFj();
                    if (annexList != null && annexList.size() > 0) {
                        for (Annex annex : annexList) {
                            items.add(new AnnexItem(UrlKit.getImageUrl(annex.getFjId()), annex.getFjId(), annex.getFjMingcheng()));
                        }
                    }
                }

                // Storefront photos have no number, issuer or validity rows, only the header and
                // thumbnails.
                if (companyAnnex.getZzType().equals("dw_photo")) {
                    items.add(new HeaderItem("门面照片"));
                    List<Annex> annexList = companyAnnex.getDwFj();
                    if (annexList != null && annexList.size() > 0) {
                        for (Annex annex : annexList) {
                            items.add(new AnnexItem(UrlKit.getImageUrl(annex.getFjId()), annex.getFjId(), annex.getFjMingcheng()));
                        }
                    }
                }
            }
        }

        // The full list is replaced and redrawn at once. assertAllRegistered then checks that
        // every item class in it has a binder registered in initView.
        mAdapter.setItems(items);
        mAdapter.notifyDataSetChanged();
        MultiTypeAsserts.assertAllRegistered(mAdapter, items);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Null-checked and only reset while refreshing, so a call when the view is missing or no
        // spinner is running does nothing.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String message) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(message);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public Object newP() {
        // No presenter is created; this activity makes its own requests through Api.
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The approval action appears only when opened with launch type 4 and the login data's
        // isGa flag is set. Any other mix gives the plain toolbar.
        if (mLaunchType == 4 && mLoginData.isGa()) {
            getMenuInflater().inflate(R.menu.menu_approval, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_approval) {
            showApproval();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds the audit dialog from a layout and prefills the reviewer's unit and name from login
     * data. The reviewer name stays editable; the unit is display-only and is read back on
     * confirm.
     */
    private void showApproval() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_info_record_approve, null);

        RadioButton rbPass = (RadioButton) dialogView.findViewById(R.id.rb_pass);
        RadioButton rbNotPass = (RadioButton) dialogView.findViewById(R.id.rb_not_pass);
        EditText etReason = (EditText) dialogView.findViewById(R.id.et_reason);
        EditText etApprovalPerson = (EditText) dialogView.findViewById(R.id.et_approval_person);
        TextView tvApprovalUnit = (TextView) dialogView.findViewById(R.id.tv_approval_unit);
        Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) dialogView.findViewById(R.id.btn_confirm);

        tvApprovalUnit.setText(mLoginData.getCompName());
        etApprovalPerson.setText(mLoginData.getRealName());

        // The dialog cannot be cancelled, so only the cancel button or a successful audit in
        // approval closes it.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView)
                .setCancelable(false)
                .show();

        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Validation happens in order: a reviewer name is always required, but a reason is
        // required only when "not pass" is checked. Any failed check shows an error and leaves the
        // dialog open.
        btnConfirm.setOnClickListener(v -> {
            String approvalPerson = etApprovalPerson.getText().toString();
            if (TextUtils.isEmpty(approvalPerson)) {
                getvDelegate().showError("请输入审核人");
                return;
            }

            String reason = etReason.getText().toString();
            if (rbNotPass.isChecked() && TextUtils.isEmpty(reason)) {
                getvDelegate().showError("请输入审核意见");
                return;
            }

            // Pass gives state 1 and not pass gives state 2. If neither radio button is checked,
            // state stays 0 and is still sent.
            int state = 0;
            if (rbPass.isChecked()) {
                state = 1;
            } else if (rbNotPass.isChecked()) {
                state = 2;
            }

            RegisterVerifyModel model = new RegisterVerifyModel();
            model.setState(state);
            model.setZcId(mCompId);
            model.setShenheDanwei(tvApprovalUnit.getText().toString());
            model.setShenheRen(approvalPerson);
            model.setShenheYijian(reason);
            // The audit time is taken when confirm is pressed, not when the dialog opened.
            model.setShenheShijian(DateUtil.getCurrentDate());
            approval(model, dialog);
        });
    }


    /**
     * Only the success handler is overridden here. Nothing in this method closes the dialog on
     * failure, so the user can change the input and confirm again.
     */
    private void approval(RegisterVerifyModel model, AlertDialog dialog) {
        Api.getInstance().getCbswService()
                .registerAudit(model)
                .a(RxKit.getLoadScheduler(this))
                .a(new MySubscriber<ReturnModel<String>>() {

                    @Override
                    public void success(ReturnModel<String> model) {
                        getvDelegate().showSuccess("审核成功");
                        // RESULT_OK is set before finish so the caller that passed a request code
                        // sees the audit succeed. The dialog is dismissed too, since it belongs to
                        // the closing activity.
                        setResult(Activity.RESULT_OK);
                        finish();
                        dialog.dismiss();
                    }
                });
    }


    /**
     * Multi-type adapter over InfoMultiItem: 1 is a table header, 3 to 5 are key/value rows with
     * start, middle and end layouts bound the same way, 6 is a photo and 7 is licence info with an
     * image.
     */
    private class ContentAdapter extends BaseMultiItemQuickAdapter<InfoMultiItem, BaseViewHolder> {
        public ContentAdapter(List<InfoMultiItem> data) {
            super(data);
            addItemType(1, R.layout.header_table);
            addItemType(3, R.layout.item_table_key_value_start);
            addItemType(4, R.layout.item_table_key_value_middle);
            addItemType(5, R.layout.item_table_key_value_end);

            addItemType(6, R.layout.item_annex_photo);
            addItemType(7, R.layout.item_annex_info);
        }

        @Override
        protected void convert(BaseViewHolder helper, InfoMultiItem item) {
            switch (item.getItemType()) {
                case 1: {
                    String title = item.getTitle();
                    helper.setText(R.id.tx_title, title);
                }
                break;
                case 3:
                case 4:
                case 5: {
                    helper.setText(R.id.tx_key, item.getLeftText());
                    // Null right-hand values go through TransUtils.getNotnullResult before
                    // display, so a missing value never reaches setText.
                    helper.setText(R.id.tx_value, TransUtils.getNotnullResult(item.getRightText()));
                }
                break;
                case 6: {
                    CompanyAnnex companyAnnex = item.getCompanyAnnex();
                    ImageView ivAnnex = helper.getView(R.id.iv_annex);

                    // With no attached files the image view is left unbound and gets no click
                    // handler.
                    if (companyAnnex.getDwFj() == null || companyAnnex.getDwFj().size() == 0) {
                        return;
                    }
                    // Only the first attached file is shown. Tapping it opens PhotoViewActivity
                    // with the same URL used for the thumbnail.
                    Annex annex = companyAnnex.getDwFj().get(0);
                    i.a(context).a(UrlKit.getImageUrl(annex.getFjId())).a(ivAnnex);
                    ivAnnex.setOnClickListener(v -> PhotoViewActivity.launch(context, UrlKit.getImageUrl(annex.getFjId())));
                }
                break;
                case 7: {
                    CompanyAnnex companyAnnex = item.getCompanyAnnex();
                    ImageView ivAnnex = helper.getView(R.id.iv_annex);

                    // The text fields are always bound, even when no file is attached. The early
                    // return below only skips the image.
                    helper.setText(R.id.tx_license_name, companyAnnex.getZzName())
                            .setText(R.id.tx_license_number, companyAnnex.getZzZhengjianhao())
                            .setText(R.id.tx_license_issuer, companyAnnex.getZzFazhengdanwei())
                            .setText(R.id.tx_license_validate, TransUtils.getValidate(companyAnnex.getZzYxq()));

                    if (companyAnnex.getDwFj() == null || companyAnnex.getDwFj().size() == 0) {
                        return;
                    }
                    Annex annex = companyAnnex.getDwFj().get(0);
                    i.a(context).a(UrlKit.getImageUrl(annex.getFjId())).a(ivAnnex);
                    ivAnnex.setOnClickListener(v -> PhotoViewActivity.launch(context, UrlKit.getImageUrl(annex.getFjId())));

                }
                break;
                default:
                    break;
            }
        }
    }

}
