/*
 * Shows the details behind a scanned code as label/value rows. launch puts a TYPE and an id into
 * the intent; initData reads them, titles the toolbar and sends a qrCode request keyed by the
 * TYPE's idType. On a reply with code 1 the callback may switch type and id to AJ or KD from ztLx,
 * getKvs builds rows for the current type and caches the reply, and isAddFootView adds a footer
 * whose buttons depend on the login role. The footer's click handlers read the shared id and data
 * fields at click time; handleResult maps a numeric unit code to a detail screen.
 */
package cn.bradelin.gzdeliverylogistics.modules.code;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.kit.Divider;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.base.Constants;
import cn.bradelin.gzdeliverylogistics.modules.check.CheckInsertActivity;
import cn.bradelin.gzdeliverylogistics.modules.common.model.QRCodeModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.CommonUnitDetailActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.InspectMachineDetailActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.IntelligentTerminalDetailActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.StaffInfoDetailActivity;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.utils.TransUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @ClassName: 扫码返回的详情
 */
public class CodeDetailActivity extends XActivity {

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
    ContentAdapter mAdapter;
    private TYPE type;
    private String id;
    private QRCodeModel data;

    //================================================================================
    // lifeCycle
    //================================================================================
    public static void launch(Activity activity, TYPE type, String id) {
        // Extras go under key1 and key2, the same keys initData reads back; the TYPE travels as
        // Serializable, which every enum is.
        Router.newIntent(activity)
                .to(CodeDetailActivity.class)
                .putSerializable("key1", type)
                .putString("key2", id)
                .launch();
    }

    //================================================================================
    // initData
    //================================================================================
    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state;
    }

    /**
     * Expects both extras from launch: type is dereferenced at once for the title, so it must be
     * non-null.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        type = (TYPE) getIntent().getSerializableExtra("key1");
        id = getIntent().getStringExtra("key2");

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText(type.getTitle());
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Refresh is turned off; the content is loaded once, by the request below.
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(Divider.defaultDivider());
        // No rows yet; the list is filled when the reply arrives.
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        //获取各种数据id的通用二维码
        HashMap<String, String> map = new HashMap<>();
        // The key is the TYPE's idType, so e.g. type DW with id "42" sends {dwId=42} and MW sends
        // its id under miWen.
        map.put(type.getIdType(), id);
        Api.getInstance().getCbswService().qrCode(map)
                .a(RxKit.<ReturnModel<QRCodeModel>>getLoadScheduler(this))
                .a(new MySubscriber<ReturnModel<QRCodeModel>>(false) {
                    // Only the superclass handling runs; the view state is left as it was.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ReturnModel<QRCodeModel> model) {
                        // Only code 1 is treated as success; any other code shows the empty page.
                        if (model.getCode() == 1) {
                            showContent();
                            // This local shadows the data field; getKvs stores it into the field,
                            // which the footer's listeners and role check read later.
                            QRCodeModel data = model.getData();
                            //如果为单位则根据实际情况切换代号
                            if (data.getZtLx().equals(Constants.CompType.KDG.getType() + "")) {
                                type = TYPE.KD;
                                id = data.getKdgId();
                                mToolbarTitle.setText(type.getTitle());
                            } else if (data.getZtLx().equals(Constants.CompType.AJJ.getType() + "")) {
                                type = TYPE.AJ;
                                id = data.getAjjId();
                                mToolbarTitle.setText(type.getTitle());

                            }
                            List<KV> list = getKvs(data);
                            mAdapter.setNewData(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showEmptyPage();
                        }
                    }
                });
    }

    /**
     * Caches data in the field, adds the business-type row first for every type, then the rows of
     * the current type; MW has no case, so it shows only that first row. Builds the footer as a
     * side effect, using the type code.
     */
    @NonNull
    private List<KV> getKvs(QRCodeModel data) {
        this.data = data;
        List<KV> list = new ArrayList<>();
        list.add(new KV("所属行业", TransUtils.getBusinessType(data.getIsJd(), data.getIsWl(), data.getIsYy())));
        switch (type) {
            case DW:
                list.add(new KV("企业名称", data.getCompName()));
                list.add(new KV("单位类型", data.getZtLxName()));
                list.add(new KV("经营模式", data.getJingyinmoshi()));
                list.add(new KV("治安保卫重点企业", data.getZhongdianbaowei()));
                list.add(new KV("单位地址", data.getAddress()));
                list.add(new KV("企业电话", data.getPhone()));
                break;
            case RY:
                list.add(new KV("企业名称", data.getDwName()));
                list.add(new KV("姓名", data.getRyName()));
                list.add(new KV("性别", data.getRySex()));
                list.add(new KV("联系方式", data.getRyPhone()));
                break;
            case AJ:
                list.add(new KV("企业名称", data.getDwName()));
                list.add(new KV("X光安检机名称", data.getAjjName()));
                list.add(new KV("X光安检机编号", data.getAjjBianhao()));
                list.add(new KV("X光安检机型号", data.getAjjXinghao()));
                break;
            case KD:
                list.add(new KV("企业名称", data.getDwName()));
                list.add(new KV("智能快件箱名称", data.getKdgName()));
                list.add(new KV("智能快件箱编号", data.getKdgBianhao()));
                break;
        }
        isAddFootView(type.getCode());
        return list;
    }

    /**
     * 检查站才展示【新增检查】
     */
    private void isAddFootView(int code) {
        View mFootView = LayoutInflater.from(this).inflate(R.layout.view_foot_layout_common_detail, null, false);
        View checkAddView = mFootView.findViewById(R.id.check_add);
        View companyDetailView = mFootView.findViewById(R.id.company_detail);
        View companyLocationView = mFootView.findViewById(R.id.company_location);
        // These lambdas read the id field when clicked, so they use the id as switched by the
        // callback, not the one from the intent.
        checkAddView.setOnClickListener(v -> CheckInsertActivity.launch(context, id, 0));
        companyLocationView.setOnClickListener(v -> CompanyGPSActivity.launch(context, id));
        companyDetailView.setOnClickListener(v -> {
            try {
                String ztLx = data.getZtLx();
                // A non-numeric or null ztLx is caught, and the click then shows a toast.
                CodeDetailActivity.handleResult(context, Integer.parseInt(ztLx), id);
            } catch (Exception e) {
                Toast.makeText(context, "未知类型：" + data.getZtLx(), Toast.LENGTH_SHORT).show();
            }
        });
        // This local LoginResult shadows the QRCodeModel field, so below the field must be reached
        // as this.data.
        LoginResult data = LoginSp.getLoginData(context);
        // For a GA login, code 1 (DW) shows all three buttons and other types only the detail
        // button. For a QY login, the detail button shows only when the login's compId equals the
        // reply's dwId. Any other login keeps the visibility set in the layout.
        if (data.isGa()) {//公安判断是否为检查站,且自还需要保存同企业的情况
            if (code == 1) {//检查站
                checkAddView.setVisibility(View.VISIBLE);
                companyLocationView.setVisibility(View.VISIBLE);
                companyDetailView.setVisibility(View.VISIBLE);
            } else {
                checkAddView.setVisibility(View.GONE);
                companyLocationView.setVisibility(View.GONE);
                companyDetailView.setVisibility(View.VISIBLE);
            }
        } else if (data.isQy()) {//企业
            // getCompId must be non-null here, since equals is called on it.
            if (data.getCompId().equals(this.data.getDwId())) {//同一个企业查看各自的明细
                checkAddView.setVisibility(View.GONE);
                companyLocationView.setVisibility(View.GONE);
                companyDetailView.setVisibility(View.VISIBLE);
            } else {
                checkAddView.setVisibility(View.GONE);
                companyLocationView.setVisibility(View.GONE);
                companyDetailView.setVisibility(View.GONE);
            }
        }
        mAdapter.setFooterView(mFootView);
    }

    /**
     * Logs the pair, then routes: the eight listed CompType codes open the common unit screen with
     * their CompType, which is looked up before the branch even for other codes; the literal codes
     * 80, 90 and 81 each open their own screen with an empty third argument; anything else shows a
     * toast with the code. The CompType checks come first, so they win over a literal code with
     * the same value.
     */
    public static void handleResult(Activity activity, int code, String id) {
        Logger.e("扫描URL结果：code=%d  id=%s", code, id);
        Constants.CompType compType = Constants.CompType.getCompType(code);
        if (code == Constants.CompType.ZGS.getType() ||
                code == Constants.CompType.FGS.getType() ||
                code == Constants.CompType.YYB.getType() ||
                code == Constants.CompType.FJZX.getType() ||
                code == Constants.CompType.CCJD.getType() ||
                code == Constants.CompType.WLDD.getType() ||
                code == Constants.CompType.MDWD.getType() ||
                code == Constants.CompType.WLYQ.getType()
                ) {
            CommonUnitDetailActivity.launch(activity, id, compType);
        } else if (code == 80) {
            IntelligentTerminalDetailActivity.launch(activity, id, "");
        } else if (code == 90) {
            StaffInfoDetailActivity.launch(activity, id, "");
        } else if (code == 81) {
            InspectMachineDetailActivity.launch(activity, id, "");
        } else {
            //解析不了
            Toast.makeText(activity, "未知类型：" + code, Toast.LENGTH_SHORT).show();
        }
    }

    //================================================================================
    // logic
    //================================================================================
    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * msg is not shown; only the view state changes.
     */
    public void showErrorPage(String msg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    //================================================================================
    // other
    //================================================================================
    @Override
    public Object newP() {
        // No presenter; the request is made directly from initData.
        return null;
    }

    /**
     * 五种类型
     */
    public enum TYPE {
        /**
         * Each constant carries the toolbar title, the request key used in initData and the code
         * passed to isAddFootView, where only code 1 gets the full GA footer.
         */
        DW("单位信息", "dwId", 1),
        RY("人员信息", "ryId", 2),
        AJ("安检机信息", "ajjId", 3),
        KD("智能快件箱信息", "kdgId", 4),
        /**
         * MW has no case in getKvs and never gets the full GA footer.
         */
        MW("二维码信息", "miWen", 5);

        private String title;
        private String idType;
        private int code;

        TYPE(String title, String idType, int code) {
            this.title = title;
            this.idType = idType;
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public String getIdType() {
            return idType;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * One row: a fixed Chinese label as key and the reply's value.
     */
    private static class KV {
        public String key = "";
        public String value = "";

        public KV(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * Binds each KV to item_table_key_value, key into tx_key and value into tx_value; rows come
     * only through setNewData and the footer through setFooterView.
     */
    public static class ContentAdapter extends BaseQuickAdapter<KV, BaseViewHolder> {

        ContentAdapter(List<KV> data) {
            super(R.layout.item_table_key_value, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KV item) {
            helper.setText(R.id.tx_key, item.key);
            helper.setText(R.id.tx_value, item.value);
        }
    }
}
