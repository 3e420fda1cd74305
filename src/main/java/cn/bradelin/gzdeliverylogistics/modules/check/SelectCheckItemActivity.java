/*
 * Shows a selectable, expandable list of check items fetched from the server and returns the
 * chosen items to the caller as two lists. A caller starts it through launch, which stores the
 * request parameters as intent extras. initData reads them back, sets up the toolbar and list,
 * then loadData requests the items and rebuilds mDataList into block headers, section headers and
 * parent rows whose child items stay hidden until a parent is expanded. Every parent and child
 * item starts selected, and while isFristCheck is true the checkboxes cannot be clicked, so all
 * loaded child items are returned. The confirm menu action runs confirmData, which sorts the
 * selected children by their ywLx tag into the result extras read by obtainDeliveryResult and
 * obtainLogisResult.
 */
package cn.bradelin.gzdeliverylogistics.modules.check;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.kit.Divider;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckChooseModel;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckExpandableItem;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckItemModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class SelectCheckItemActivity extends XActivity {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private TextView mTxError;

    /**
     * Request parameters passed unchanged to listCheckItem. isJd and isWl also decide which blocks
     * loadData builds, and a block is built only when its flag equals "1".
     */
    private String managerCode = "";
    private String ztLx = "";
    private String isJd = "";
    private String isWl = "";
    //为true时不能勾选选项
    private boolean isFristCheck = true;

    private CheckExpandableItemAdapter mAdapter;
    private List<CheckExpandableItem> mDataList;

    /**
     * Both launch overloads write the same five extras under key1 to key5, and initData reads them
     * back by these exact keys, so a key change must be made in all three places.
     */
    public static void launch(Activity from, String managerCode, String ztLx, String isJd, String isWl, boolean isFristCheck, int requestCode) {
        Intent intent = new Intent(from, SelectCheckItemActivity.class);
        intent.putExtra("key1", managerCode);
        intent.putExtra("key2", ztLx);
        intent.putExtra("key3", isJd);
        intent.putExtra("key4", isWl);
        intent.putExtra("key5", isFristCheck);
        from.startActivityForResult(intent, requestCode);
    }

    public static void launch(Fragment fragment, String managerCode, String ztLx, String isJd, String isWl, boolean isFristCheck, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), SelectCheckItemActivity.class);
        intent.putExtra("key1", managerCode);
        intent.putExtra("key2", ztLx);
        intent.putExtra("key3", isJd);
        intent.putExtra("key4", isWl);
        intent.putExtra("key5", isFristCheck);
        fragment.startActivityForResult(intent, requestCode);
    }


    /**
     * Reads the list stored under key_result by confirmData. The raw ArrayList cast is unchecked,
     * so the extra must hold CheckItemModel entries.
     */
    public static ArrayList<CheckItemModel> obtainDeliveryResult(Intent result) {
        return (ArrayList) result.getSerializableExtra("key_result");
    }

    /**
     * Counterpart for key_result2, which holds the selected children tagged with ywLx 2.
     */
    public static ArrayList<CheckItemModel> obtainLogisResult(Intent result) {
        return (ArrayList) result.getSerializableExtra("key_result2");
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        managerCode = getIntent().getStringExtra("key1");
        ztLx = getIntent().getStringExtra("key2");
        isJd = getIntent().getStringExtra("key3");
        isWl = getIntent().getStringExtra("key4");
        // A missing key5 extra falls back to true, which locks the checkboxes.
        isFristCheck = getIntent().getBooleanExtra("key5", true);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        mToolbarTitle.setText("选择检查项");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        // initView must run before loadData because the success callback fills mDataList and
        // notifies mAdapter, and both are created in initView.
        initView();
        loadData();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(Divider.defaultDivider());
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Pull-to-refresh repeats the same request, which clears and rebuilds the list.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);

        mDataList = new ArrayList<>();
        mAdapter = new CheckExpandableItemAdapter(mDataList);
        recyclerView.setAdapter(mAdapter);
        // tx_name and imageView are registered as clickable children in convert, and this listener
        // fires only for those registrations. Tapping either one on a parent row inserts its child
        // rows below it or removes them.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                //一级展开收缩
                case R.id.tx_name:
                case R.id.imageView:
                    CheckExpandableItem item = mAdapter.getItem(position);
                    if (item.isExpanded()) {
                        mAdapter.collapse(position);
                    } else {
                        mAdapter.expand(position);
                    }
                    break;
            }
        });
        // mTxError is looked up only when the error view exists, and showErrorPage writes the
        // message into it.
        View view = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        if (view != null) {
            mTxError = (TextView) view.findViewById(R.id.tv_msg_error);
            view.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                loadData();
            });
        }
    }


    private void loadData() {

        // On success the content view is shown and the rows are rebuilt. On error the error page
        // shows the message from ErrorKit, and its retry button switches to the loading state and
        // calls this method again.
        Api.getInstance().getCbswService().listCheckItem(managerCode, ztLx, isJd, isWl)
                .compose(RxKit.<ReturnModel<CheckChooseModel>>getLoadScheduler(this))
                .subscribe(new MySubscriber<ReturnModel<CheckChooseModel>>(false) {
                    @Override
                    public void success(ReturnModel<CheckChooseModel> returnModel) {
                        showContent();
                        CheckChooseModel checkChooseModel = returnModel.getData();
                        // Clearing first keeps a refresh from appending a second copy of every
                        // row.
                        mDataList.clear();

                        // With neither flag equal to "1" the list stays empty, and confirmData
                        // then reports that there are no check items.
                        if ("1".equals(isJd)) {
                            mDataList.add(new CheckExpandableItem(CheckExpandableItemAdapter.TYPE_0, CheckExpandableItemAdapter.TYPE_HEAD, "寄递检查内容"));
                            setAdapterData(1, checkChooseModel.getJdProjectListGY(), "共用检查项");
                            setAdapterData(1, checkChooseModel.getJdProjectListSJ(), "市局设置的检查项");
                            setAdapterData(1, checkChooseModel.getJdProjectListFJ(), "分局设置的检查项");
                            setAdapterData(1, checkChooseModel.getJdProjectListPS(), "派出所设置的检查项");
                            setAdapterData(1, checkChooseModel.getJdProjectListQY(), "企业单位设置的检查项");
                        }
                        if ("1".equals(isWl)) {
                            mDataList.add(new CheckExpandableItem(CheckExpandableItemAdapter.TYPE_0, CheckExpandableItemAdapter.TYPE_HEAD, "物流检查内容"));
                            setAdapterData(2, checkChooseModel.getWlProjectListGY(), "共用检查项");
                            setAdapterData(2, checkChooseModel.getWlProjectListSJ(), "市局设置的检查项");
                            setAdapterData(2, checkChooseModel.getWlProjectListFJ(), "分局设置的检查项");
                            setAdapterData(2, checkChooseModel.getWlProjectListPS(), "派出所设置的检查项");
                            setAdapterData(2, checkChooseModel.getWlProjectListQY(), "企业单位设置的检查项");
                        }

                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorPage(ErrorKit.getErrorMessage(e));
                    }
                });

    }

    /**
     * 设置数据，子项按ywLx标记业务类型
     */
    private void setAdapterData(int ywLx, ArrayList<CheckChooseModel.ProjectListBean> list, String title) {
        // Null or empty lists are skipped entirely, so no section header is left without rows.
        // Example: a list of two beans with three items each adds three rows (one section header
        // and two parents), and the six children exist only in the parents' sub-item lists until a
        // parent is expanded.
        if (list != null && list.size() > 0) {
            mDataList.add(new CheckExpandableItem(CheckExpandableItemAdapter.TYPE_0, CheckExpandableItemAdapter.TYPE_HEAD2, title));
            for (CheckChooseModel.ProjectListBean bean : list) {
                CheckExpandableItem item = new CheckExpandableItem(CheckExpandableItemAdapter.TYPE_0, 0, bean);
                // Parents and children both start selected, so when the checkboxes are locked
                // everything loaded is returned.
                item.setSelected(true);
                mDataList.add(item);
                if (bean.getProjectList() != null && bean.getProjectList().size() > 0) {
                    for (CheckItemModel model : bean.getProjectList()) {
                        CheckExpandableItem subItem = new CheckExpandableItem(CheckExpandableItemAdapter.TYPE_1, CheckExpandableItemAdapter.TYPE_1, model);
                        subItem.setSelected(true);
                        // confirmData uses the tag set here to route a child into the first or the
                        // second result list.
                        if (ywLx == 1) {
                            subItem.getCheckItemModel().setYwLx(1);
                        } else if (ywLx == 2) {
                            subItem.getCheckItemModel().setYwLx(2);
                        }
                        item.addSubItem(subItem);
                    }
                }

            }
        }
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Checks the field for null and checks the refreshing state before stopping the spinner.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String msg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(msg);
    }

    /**
     * 无数据视图
     */
    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }


    /**
     * Renders four kinds of row. Only parent and child rows carry a checkbox, and both header
     * kinds share the header_check layout.
     */
    public class CheckExpandableItemAdapter extends BaseMultiItemQuickAdapter<CheckExpandableItem, BaseViewHolder> {


        /**
         * Parent rows use TYPE_0 and child rows use TYPE_1. TYPE_HEAD is the block title and
         * TYPE_HEAD2 is the section title.
         */
        public static final int TYPE_0 = 0;
        public static final int TYPE_1 = 1;
        public static final int TYPE_HEAD = 2;
        public static final int TYPE_HEAD2 = 3;

        public CheckExpandableItemAdapter(List<CheckExpandableItem> data) {
            super(data);
            addItemType(TYPE_0, R.layout.item_expand_area_lv0);
            addItemType(TYPE_1, R.layout.item_expand_area_lv3);
            addItemType(TYPE_HEAD, R.layout.header_check);
            addItemType(TYPE_HEAD2, R.layout.header_check);
        }

        @Override
        protected void convert(BaseViewHolder holder, CheckExpandableItem item) {
            switch (item.getItemType()) {
                case TYPE_0:
                    holder.setText(R.id.tx_name, item.getProjectListBean().getProName());
                    holder.setChecked(R.id.checkBox, item.isSelected());
                    // The arrow image follows the expanded state that is read when the row is
                    // bound.
                    holder.setImageResource(R.id.imageView, item.isExpanded() ? R.drawable.shangjiantou : R.drawable.xiajiantou);
                    holder.addOnClickListener(R.id.tx_name);
                    holder.addOnClickListener(R.id.imageView);
                    CheckBox checkBox = holder.getView(R.id.checkBox);
                    // A disabled item, or isFristCheck being true, returns before any listener is
                    // attached. The checkbox then cannot be clicked but still shows its selected
                    // state.
                    if (!item.isEnable()) {
                        checkBox.setClickable(false);
                        return;
                    }
                    if (isFristCheck) {
                        checkBox.setClickable(false);
                        return;
                    }
                    // Toggling a parent copies its new state to every child, then refreshes all
                    // rows so that visible children redraw. Example: a selected parent with three
                    // selected children becomes unselected along with all three.
                    checkBox.setOnClickListener(v -> {
                        item.setSelected(!item.isSelected());
                        if (item.hasSubItem()) {
                            for (CheckExpandableItem subItem : (item.getSubItems())) {
                                subItem.setSelected(item.isSelected());
                            }
                            notifyDataSetChanged();

                        }
                    });
                    break;

                case TYPE_1:
                    holder.setText(R.id.tx_name, item.getCheckItemModel().getProName());
                    holder.setChecked(R.id.checkBox, item.isSelected());
                    holder.addOnClickListener(R.id.tx_name);
                    holder.addOnClickListener(R.id.imageView);
                    CheckBox checkBox1 = holder.getView(R.id.checkBox);
                    if (!item.isEnable()) {
                        checkBox1.setClickable(false);
                        return;
                    }
                    if (isFristCheck) {
                        checkBox1.setClickable(false);
                        return;
                    }
                    // A child toggles only itself, and the parent's flag is left as it was.
                    checkBox1.setOnClickListener(v -> item.setSelected(!item.isSelected()));

                    break;
                case TYPE_HEAD:
                    // Block titles are tinted with colorPrimary, while section titles keep the
                    // layout's color.
                    holder.setText(R.id.tx_title, item.getName()).setTextColor(R.id.tx_title, getResources().getColor(R.color.colorPrimary));
                    break;
                case TYPE_HEAD2:
                    holder.setText(R.id.tx_title, item.getName());
                    break;
            }
        }
    }


    /**
     * No presenter is supplied, and loadData sends its request straight through Api.
     */
    @Override
    public Object newP() {
        return null;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = false;
        // Handle item selection
        switch (item.getItemId()) {
            // The confirm action is consumed here, and any other id goes to the superclass.
            case R.id.action_confirm:
                consumed = true;
                confirmData();
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }
        return consumed;
    }

    public void confirmData() {

        ArrayList<CheckItemModel> deliveryCheckItemList = new ArrayList<>();
        ArrayList<CheckItemModel> logisCheckItemList = new ArrayList<>();
        List<CheckExpandableItem> dataList = mAdapter.getData();
        // An empty adapter means nothing was loaded, so an error is shown and the activity stays
        // open.
        if (dataList.size() == 0) {
            getvDelegate().showError("没有检查项");
            return;
        }
        // Children are read from each parent's sub-item list, so they are counted whether or not
        // the parent is expanded. Headers and child rows have no sub-items and add nothing.
        for (CheckExpandableItem item : dataList) {
            if (item.hasSubItem()) {

                for (CheckExpandableItem subItem : item.getSubItems()) {

                    if (subItem.isSelected()) {
                        if (subItem.getCheckItemModel().getYwLx() == 1) {
                            deliveryCheckItemList.add(subItem.getCheckItemModel());
                        } else if (subItem.getCheckItemModel().getYwLx() == 2) {
                            logisCheckItemList.add(subItem.getCheckItemModel());
                        }

                    }
                }

            }
        }

        // Example: one selected child tagged 1 and none tagged 2 returns RESULT_OK with a
        // one-element key_result and an empty key_result2. With nothing selected, the activity
        // stays open and shows an error.
        if (deliveryCheckItemList.size() == 0 && logisCheckItemList.size() == 0) {
            getvDelegate().showError("没有选择检查项");
        } else {
            Intent intent = new Intent();
            intent.putExtra("key_result", deliveryCheckItemList);
            intent.putExtra("key_result2", logisCheckItemList);
            setResult(RESULT_OK, intent);
            finish();
        }


    }


}
