/*
 * Shows a three-column grid of tiles, one for each record type the logged-in user may add, based
 * on the permission set stored by LoginSp. Up to eight unit tiles come first, and each opens
 * CommonUnitInsertActivity. That group is padded with blank cells to fill its last row and
 * followed by a full-width item. Up to three tiles for other record screens come after it. Span
 * sizes and click handling both branch on the item type: type 1 is a single grid cell, and any
 * other type spans the whole row and ignores clicks.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.kit.IntentUtil;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.base.Constants;
import cn.bradelin.gzdeliverylogistics.modules.main.adapter.MainMultiAdapter;
import cn.bradelin.gzdeliverylogistics.modules.main.model.MainItem;
import cn.bradelin.gzdeliverylogistics.modules.main.model.MainMultiItem;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class InfoRecordActivity extends XActivity {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private MainMultiAdapter mAdapter;

    /**
     * Inflated by XActivity; the binding for this layout requires the toolbar_title, toolbar,
     * recyclerView and swipeRefreshLayout ids.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_all_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mToolbarTitle.setText("信息备案");
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Nothing on this screen reloads, so pull-to-refresh is turned off, even though the layout
        // still contains the refresh view.
        mSwipeRefreshLayout.setEnabled(false);

        // Shared by the layout manager, the padding arithmetic and the span lookup, so changing it
        // here keeps all three consistent.
        int spanCount = 3;
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // 权限集合
        Set<String> permissionSet = LoginSp.getPermissionSet(context);
        // 添加主界面功能位
        List<MainMultiItem> multiItemList = new ArrayList<>();
        // Each check adds at most one tile, in this fixed order, so a user with none of these
        // permissions gets no unit tiles at all.
        if (permissionSet.contains("/danwei/insert")) {
            multiItemList.add(new MainMultiItem(1,
                    new MainItem(getString(R.string.company_type_zgs), R.drawable.qiyexinxi, CommonUnitInsertActivity.class)));
        }
        if (permissionSet.contains("/fzjg/insert")) {
            multiItemList.add(new MainMultiItem(1,
                    new MainItem(getString(R.string.company_type_fgs), R.drawable.fenzhijigou, CommonUnitInsertActivity.class)));
        }
        if (permissionSet.contains("/yingyebu/insert")) {
            multiItemList.add(new MainMultiItem(1,
                    new MainItem(getString(R.string.company_type_yyb), R.drawable.jingyinwangdian, CommonUnitInsertActivity.class)));
        }
        if (permissionSet.contains("/fbzx/insert")) {
            multiItemList.add(new MainMultiItem(1,
                    new MainItem(getString(R.string.company_type_fjzx), R.drawable.fenbozhongxin, CommonUnitInsertActivity.class)));
        }
        if (permissionSet.contains("/cangchu/insert")) {
            multiItemList.add(new MainMultiItem(1,
                    new MainItem(getString(R.string.company_type_ccjd), R.drawable.jingyinwangdian, CommonUnitInsertActivity.class)));
        }
        if (permissionSet.contains("/wangdian/insert")) {
            multiItemList.add(new MainMultiItem(1,
                    new MainItem(getString(R.string.company_type_mdwd), R.drawable.wuliudangkou, CommonUnitInsertActivity.class)));
        }
        if (permissionSet.contains("/wuliudangkou/insert")) {
            multiItemList.add(new MainMultiItem(1,
                    new MainItem(getString(R.string.company_type_wldd), R.drawable.wuliudangkou, CommonUnitInsertActivity.class)));
        }
        if (permissionSet.contains("/yuanqu/insert")) {
            multiItemList.add(new MainMultiItem(1,
                    new MainItem(getString(R.string.company_type_wlyq), R.drawable.wuliuyuanqu, CommonUnitInsertActivity.class)));
        }

        // 调整数量，使最后一行显示
        int balance = multiItemList.size() % spanCount;
        // balance is the number of tiles in the last unit row. With 4 tiles, 4 % 3 = 1, so two
        // blanks are added to make 6. With 5 tiles, one blank makes 6. With 3 or 6 tiles nothing
        // is added.
        if (balance == 1) {
            multiItemList.add(new MainMultiItem(1));
            multiItemList.add(new MainMultiItem(1));
        }
        if (balance == 2) {
            multiItemList.add(new MainMultiItem(1));
        }

        // 在最后添加
        if (multiItemList.size() > 0) {
            // The span lookup gives type 2 the full width, so this item starts a new row under the
            // padded unit tiles. It is skipped when there are no unit tiles, and in that case 0 %
            // 3 added no padding either.
            multiItemList.add(new MainMultiItem(2));
        }
        // 人员信息和智能快件箱单独另拿出
        if (permissionSet.contains("/person/insert")) {
            // These tiles come after the full-width item and are not padded, so their last row may
            // be partly empty.
            multiItemList.add(new MainMultiItem(1,
                    new MainItem("人员信息", R.drawable.renyuanxinxi, StaffInfoInsertActivity.class)));
        }

        if (permissionSet.contains("/kuaidigui/insert")) {
            multiItemList.add(new MainMultiItem(1,
                    new MainItem("智能快件箱", R.drawable.gui, IntelligentTerminalInsertActivity.class)));
        }
        // 安检机信息备案
        if (permissionSet.contains("/anjianji/insert")) {
            multiItemList.add(new MainMultiItem(1,
                    new MainItem("安检机信息", R.drawable.anjiangjixinxi, InspectMachineInsertActivity.class)));
        }
        // The adapter holds this same list, which the span lookup and the click handler read back
        // by position through getItem.
        mAdapter = new MainMultiAdapter(multiItemList);
        mRecyclerView.setAdapter(mAdapter);

        // Returns one column for type 1 and all spanCount columns for every other type.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = mAdapter.getItem(position).getItemType();
                if (itemViewType == 1) {
                    return 1;
                }
                return spanCount;
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MainMultiItem multiItem = mAdapter.getItem(position);
            int itemType = multiItem.getItemType();
            // Only type 1 reacts to clicks. The full-width item and any cell whose getItem is null
            // do nothing.
            if (itemType == 1) {
                MainItem item = multiItem.getItem();
                if (item != null) {
                    if (item.getActivity() != null) {
                        if (item.getActivity() == CommonUnitInsertActivity.class) {
                            // The unit type is derived from the tile's display name, so the string
                            // resource shown on the tile also decides which kind of unit the form
                            // opens for.
                            CommonUnitInsertActivity.launch(context, Constants.CompType.getCompType(item.getName()));
                        } else {
                            // Other tiles open their activity class through IntentUtil.
                            IntentUtil.openIntent(context, item.getActivity());
                        }
                    } else {
                        // A tile with no activity class shows a short notice instead of
                        // navigating.
                        Snackbar.make(mRecyclerView, R.string.all_developing, Snackbar.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    @Override
    public Object newP() {
        return null;
    }

}
