/*
 * Builds the query menu as a three-column grid in which each cell opens a list screen. initData
 * reads the stored permission set and adds one entry for each permission path it contains, in a
 * fixed order. It then always adds the cases entry, pads the list with empty items so the last row
 * is full, and gives the list to a grid adapter. The adapter's click handler launches the activity
 * of the tapped entry. Pull-to-refresh is disabled, and no presenter is created.
 */
package cn.bradelin.gzdeliverylogistics.modules.main;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import cn.zenmerio.mvplibrary.kit.IntentUtil;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.widget.DividerGridItemDecoration;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.adapter.MainGridAdapter;
import cn.bradelin.gzdeliverylogistics.modules.cases.CasesListActivity;
import cn.bradelin.gzdeliverylogistics.modules.check.CheckListActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.CompanyManageListActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.InspectMachineListActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.IntelligentTerminalListActivity;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.StaffInfoListActivity;
import cn.bradelin.gzdeliverylogistics.modules.main.model.MainItem;
import cn.bradelin.gzdeliverylogistics.modules.realnamecollect.LogisticsListActivity;
import cn.bradelin.gzdeliverylogistics.modules.safecheckrobot.MachineDutyListActivity;
import cn.bradelin.gzdeliverylogistics.modules.suspiciousmail.SuspiciousListActivity;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class QueryActivity extends XActivity {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    Unbinder unbinder;

    /**
     * Holds the final padded list, and the click handler reads tapped items back from it.
     */
    private MainGridAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mToolbarTitle.setText("查询管理");
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The grid is built once in initData and nothing reloads it, so the refresh gesture is
        // turned off.
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        LoginSp.getLoginData(context);
        // Each entry below is shown only when this set contains its exact path string. The order
        // of the checks sets the order of the cells.
        Set<String> permission = LoginSp.getPermissionSet(context);

        List<MainItem> list = new ArrayList<>();
        // 单位信息
        if (permission.contains("/danwei/list")) {
            list.add(new MainItem("单位信息",  R.drawable.xinxicaiji, CompanyManageListActivity.class));
        }
        // 人员信息
        if (permission.contains("/person/list")) {
            list.add(new MainItem("人员信息", R.drawable.renyuanxinxi, StaffInfoListActivity.class));
        }

        // 智能快件箱
        if (permission.contains("/kuaidigui/list")) {
            list.add(new MainItem("智能快件箱", R.drawable.gui, IntelligentTerminalListActivity.class));
        }

        // 安检机
        if (permission.contains("/anjianji/list")) {
            list.add(new MainItem("安检机", R.drawable.anjiangjixinxi, InspectMachineListActivity.class));
        }
        // 可疑件信息
        if (permission.contains("/keyijian/list")) {
            list.add(new MainItem("可疑件",  R.drawable.keyijian, SuspiciousListActivity.class));
        }

        // 安全检查
        if (permission.contains("/aqjc/list")) {
            list.add(new MainItem("安全检查",  R.drawable.jianchadengji, CheckListActivity.class));
        }

        // 安检机值守
        if (permission.contains("/anjianjizhishou/list")) {
            list.add(new MainItem("安检机值守",  R.drawable.zhishou, MachineDutyListActivity.class));
        }

        // 物流实名收寄
        if (permission.contains("/smsj/wlList")) {
            list.add(new MainItem("物流实名收寄",  R.drawable.wuliu, LogisticsListActivity.class));
        }

        // 案事件
        list.add(new MainItem("案事件", R.drawable.xinxicaiji, CasesListActivity.class));


        // 不能被3整除的情况下使用占位符补齐一行
        int count = list.size() % 3;
        // The cases entry is always present, so the list is never empty. With 4 items, 4 % 3 = 1
        // and two blanks are added to make 6. With 5 items, 5 % 3 = 2 and one blank is added to
        // make 6. With 3 or 6 items nothing is added.
        if (count == 1) {
            // A blank item has no activity, so the null check in the click handler ignores taps on
            // it.
            list.add(new MainItem());
            list.add(new MainItem());
        }

        if (count == 2) {
            list.add(new MainItem());
        }

        mAdapter = new MainGridAdapter(list);
        mAdapter.openLoadAnimation(1);
        // The divider draws grid lines around every cell, including the padding cells, so the last
        // row lines up with the others.
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(context));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MainItem item = mAdapter.getItem(position);
            // Skips positions with no item and placeholder cells whose activity is null, so
            // tapping a blank cell does nothing.
            if (item != null && item.getActivity() != null) {
                IntentUtil.openIntent(context, item.getActivity());
            }
        });
    }

    @Override
    public Object newP() {
        return null;
    }
}
