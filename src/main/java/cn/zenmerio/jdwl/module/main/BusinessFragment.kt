/*
 * Shows the business centre as a four-column grid of function tiles: a user-customizable "常用功能"
 * block above a fixed "基础信息" block. onViewCreated registers the binders and span rules, then
 * builds the fixed entries. Each onResume reloads the custom block from FunctionDao inside a
 * coroutine and splices it in right after the common header. Both steps edit the shared items list
 * the adapter renders, while customItems remembers the last inserted block so it can be swapped
 * out. loadCustom depends on initItems having assigned the header and the three fixed custom
 * tiles, and onViewCreated precedes onResume in the fragment lifecycle.
 */
package cn.zenmerio.jdwl.module.main

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.db.dao.FunctionDao
import cn.zenmerio.jdwl.module.car.CarListActivity
import cn.zenmerio.jdwl.module.company.AjjListActivity
import cn.zenmerio.jdwl.module.company.CompanyListActivity
import cn.zenmerio.jdwl.module.company.KdgListActivity
import cn.zenmerio.jdwl.module.sbm.SbmUpdateActivity
import cn.zenmerio.jdwl.module.staff.StaffListActivity
import cn.zenmerio.jdwl.module.statistics.AqjcStatisticsActivity
import cn.zenmerio.jdwl.module.statistics.ComprehensiveStatisticsActivity
import cn.zenmerio.jdwl.multitype.binder.FunctionItemGrid2ViewBinder
import cn.zenmerio.jdwl.util.isDemoMode
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.jdwl.util.isOtherTestAccount
import cn.zenmerio.jdwl.util.isTestAccount
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.FunctionItemGridViewBinder
import cn.zenmerio.multitype.binder.HeaderViewBinder3
import cn.zenmerio.multitype.item.FunctionItem
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.ViewType

import com.drakeet.multitype.MultiTypeAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

@AndroidEntryPoint
class BusinessFragment : Hilt_BusinessFragment<AllListToolbarBinding>() {

    @Inject
    lateinit var functionDao: FunctionDao

    /**
     * Assigned in initItems and reused on every loadCustom, so the same instances can be located
     * with indexOf and re-added.
     */
    private lateinit var commonHeaderItem: HeaderItem
    private lateinit var sbmItem: FunctionItem
    private lateinit var zhtjItem: FunctionItem
    private lateinit var jctjItem: FunctionItem

    /**
     * Resolved on first access, which happens inside loadCustom.
     */
    private val mLoginData: LoginEntity by lazy { App.getOrCreateLoginEntity() }

    private val items = mutableListOf<Any>()
    /**
     * The adapter renders this exact list, so every change to items must be followed by a
     * notifyDataSetChanged call.
     */
    private val adapter = MultiTypeAdapter(items)
    /**
     * Holds the entries inserted by the latest loadCustom, so the next call can remove exactly
     * those from items.
     */
    private val customItems = mutableListOf<FunctionItem>()

    private fun initItems() {
        commonHeaderItem = HeaderItem(
            header = "常用功能",
            headerTextColor = R.color.title_text,
            jumpText = "自定义",
            hasRightIcon = true,
            rightIconRes = R.mipmap.icon_sz,
            backgroundColor = cn.zenmerio.base.R.color.trans,
            jumpListener = { view ->
                openCustomize(view)
            }
        )
        sbmItem = FunctionItem(
            "识别码校验", R.drawable.zy_sbmgx,
            SbmUpdateActivity::class.java
        )
        zhtjItem = FunctionItem(
            "基础信息", R.drawable.sjtj_zhtj,
            ComprehensiveStatisticsActivity::class.java,
            hasPermission = !isTestAccount(requireContext()) && !isOtherTestAccount()
        )
        jctjItem = FunctionItem(
            "检查统计", R.drawable.sjtj_aqjc,
            AqjcStatisticsActivity::class.java,
            hasPermission = !isTestAccount(requireContext()) && !isOtherTestAccount()
        )

        val emptyHeaderItem = HeaderItem(
            header = "基础信息",
            headerTextColor = R.color.title_text,
            backgroundColor = cn.zenmerio.base.R.color.trans
        )
        val dwItem = FunctionItem(
            "单位", R.drawable.zy_dwba,
            CompanyListActivity::class.java
        )
        val ryItem = FunctionItem(
            "人员", R.drawable.zy_ryba,
            StaffListActivity::class.java
        )
        val clItem = FunctionItem(
            "车辆", R.drawable.zy_clgl,
            CarListActivity::class.java,
            hasPermission = !isTestAccount(requireContext()),
        )
        val kdxItem = FunctionItem(
            "快件箱", R.drawable.zy_znkdx,
            KdgListActivity::class.java,
            hasPermission = !isTestAccount(requireContext()),
        )
        val ajjItem = FunctionItem(
            "安检机", R.drawable.zy_xgajj,
            AjjListActivity::class.java,
            hasPermission = !isTestAccount(requireContext()),
        )
        // Clearing first keeps a repeated call from appending a second copy of the fixed block.
        items.clear()
        items.add(ViewType.DIVIDE)
        items.add(commonHeaderItem)
        items.add(ViewType.DIVIDE)
        items.add(emptyHeaderItem)
        items.add(dwItem)
        items.add(ryItem)
        items.add(clItem)
        items.add(kdxItem)
        items.add(ajjItem)
        adapter.notifyDataSetChanged()
    }

    private fun openCustomize(view: View) {
        startActivity(Intent(requireContext(), CustomizeActivity::class.java))
    }

    private fun initView() {
        adapter.register(HeaderItem::class.java, HeaderViewBinder3())

        adapter.register(ViewType::class.java, DivideItemViewBinder())
        // Each FunctionItem is routed to one of two grid binders by isType2, matching the span
        // widths below.
        adapter.register(FunctionItem::class)
            .to(
                FunctionItemGridViewBinder(requireActivity()),
                FunctionItemGrid2ViewBinder(requireActivity())
            )
            .withKotlinClassLinker { _, item: FunctionItem ->
                if (item.isType2) FunctionItemGrid2ViewBinder::class
                else FunctionItemGridViewBinder::class
            }

        // 设置GridLayoutManager，每行4个item
        val layoutManager = GridLayoutManager(context, 4) // 4列的网格布局
        // Spans out of 4 columns: a type-2 tile takes 2, so two fit per row, a normal tile takes
        // 1, so four fit per row, and every header or divider takes 4 and fills a row alone.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = adapter.items[position]
                if (item is FunctionItem) {
                    return if (item.isType2) 2 else 1
                }
                return 4
            }
        }

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    private fun loadCustom() {
        launch {
            if (!isDemoMode()) {
                // Outside demo mode these stored functions are deleted by name before reading, so
                // they never reach the list.
                functionDao.deleteByName("布控管理")
                // 隐藏预警模型
                functionDao.deleteByName("预警模型")
                // 隐藏黑名单
                functionDao.deleteByName("黑名单")
            }

            // A null user id is queried as an empty string, and a null result becomes an empty
            // list.
            val list = functionDao.findAllByUser(mLoginData.id.orEmpty()).orEmpty().map {
                FunctionItem(name = it.name, it.resId).apply {
                    if (it.className.isNotNullOrEmpty()) {
                        try {
                            // A class name that fails to load is only logged, and the tile is kept
                            // with its activityClass left unset.
                            activityClass = Class.forName(it.className.orEmpty())
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                }
            }
            // Drops the previous block so that repeated resumes do not stack copies.
            if (customItems.isNotEmpty()) {
                items.removeAll(customItems)
            }
            customItems.clear()
            // The identification-code tile always comes first, and the two statistics tiles are
            // added only when isEnterpriseNature holds.
            customItems.add(sbmItem)
            if (isEnterpriseNature(mLoginData)) {
                customItems.add(zhtjItem)
                customItems.add(jctjItem)
            }
            customItems.addAll(list)
            // With the initial list, the common header sits at index 1 after the first divider, so
            // the block is inserted from index 2, ahead of the divider that separates it from
            // "基础信息".
            items.addAll(items.indexOf(commonHeaderItem) + 1, customItems)

            // The adapter is notified on the main thread, whatever thread the list edits ran on.
            withContext(Dispatchers.Main) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadCustom()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeToolbar.toolbarTitle.setText("业务中心")
        // 隐藏返回按钮
        binding.includeToolbar.toolbar.setNavigationIcon(null)
        // 初始化RecyclerView和Adapter
        initView()
        // Runs after initView, so every item type already has a binder when the adapter is first
        // notified.
        initItems()
    }

}
