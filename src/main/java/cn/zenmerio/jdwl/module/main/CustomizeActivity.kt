/*
 * Builds a settings screen where the user picks up to twelve function shortcuts, including the
 * fixed defaults, for a four-column grid and saves each choice per user through FunctionDao. Three
 * lists feed the adapter: defaultItems are fixed and marked isDefault, allItems is the catalog of
 * headers and functions chosen by account nature, demo mode and permission keys, and addedItems
 * holds the defaults plus the saved choices. displayItems is always addedItems followed by
 * allItems, so the added section sits above the catalog. Clicks move items between the two
 * sections and mirror each change into the database. A reset action restores the defaults.
 */
package cn.zenmerio.jdwl.module.main

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.db.FunctionEntity
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.databinding.ActivityCustomizeBinding
import cn.zenmerio.jdwl.db.dao.FunctionDao
import cn.zenmerio.jdwl.module.ajjzs.MachineDutyListActivity
import cn.zenmerio.jdwl.module.assessing.AssessingListActivity
import cn.zenmerio.jdwl.module.backlist.BlacklistListActivity
import cn.zenmerio.jdwl.module.bukong.BukongListActivity
import cn.zenmerio.jdwl.module.client.ClientXyListActivity
import cn.zenmerio.jdwl.module.companystar.CompanyStarListActivity
import cn.zenmerio.jdwl.module.goodstype.GoodsTypeListActivity
import cn.zenmerio.jdwl.module.keyperson.KeyPersonListActivity
import cn.zenmerio.jdwl.module.keyunit.KeyUnitListActivity
import cn.zenmerio.jdwl.module.knowledge.DangerGoodsListActivity
import cn.zenmerio.jdwl.module.knowledge.LawListActivity
import cn.zenmerio.jdwl.module.monitornetdot.TsingMonitorListActivity
import cn.zenmerio.jdwl.module.patrol.PatrolAreaInsertActivity
import cn.zenmerio.jdwl.module.patrol.PatrolAreaListActivity
import cn.zenmerio.jdwl.module.quote.QuoteListActivity
import cn.zenmerio.jdwl.module.report.ReportListActivity
import cn.zenmerio.jdwl.module.sbm.SbmUpdateActivity
import cn.zenmerio.jdwl.module.sceneexam.SceneExamListActivity
import cn.zenmerio.jdwl.module.smsj.SmsjWlListActivity
import cn.zenmerio.jdwl.module.statistics.AqjcStatisticsActivity
import cn.zenmerio.jdwl.module.statistics.ComprehensiveStatisticsActivity
import cn.zenmerio.jdwl.module.warningmodel.WarningModelListActivity
import cn.zenmerio.jdwl.module.ysmode.TransportModeListActivity
import cn.zenmerio.jdwl.module.zzjg.OrganizationStructureActivity
import cn.zenmerio.jdwl.multitype.binder.FunctionItemCustomViewBinder
import cn.zenmerio.jdwl.multitype.binder.HeaderViewBinder5
import cn.zenmerio.jdwl.util.getPermissionKeys
import cn.zenmerio.jdwl.util.isOtherTestAccount
import cn.zenmerio.jdwl.util.isQyNature
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.jdwl.util.isDemoMode
import cn.zenmerio.multitype.item.FunctionItem
import cn.zenmerio.multitype.item.HeaderItem
import com.drakeet.multitype.MultiTypeAdapter
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import cn.zenmerio.jdwl.util.isTestAccount

@AndroidEntryPoint
class CustomizeActivity : Hilt_CustomizeActivity() {

    /**
     * Inflating also calls setContentView, so the layout is attached the first time binding is
     * read, which is in initView.
     */
    private val binding: ActivityCustomizeBinding by lazy {
        ActivityCustomizeBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Fixed entries that always lead the added section; clicks on them are ignored, so they can
     * never be removed.
     */
    private val defaultItems: MutableList<FunctionItem> = mutableListOf()
    /**
     * Defaults plus user-added copies; its size is what the twelve-item limit counts.
     */
    private val addedItems: MutableList<FunctionItem> = mutableListOf()
    /**
     * Catalog of HeaderItem and FunctionItem rows, rebuilt from scratch on each call to
     * buildAllItems.
     */
    private val allItems: MutableList<Any> = mutableListOf()
    /**
     * The adapter's backing list, so every change to it must be followed by notifyDataSetChanged.
     */
    private val displayItems: MutableList<Any> = mutableListOf()

    private lateinit var adapter: MultiTypeAdapter

    /**
     * The account data used for the nature checks and as the user id on saved records; permission
     * keys are read from App.loginEntity instead.
     */
    private val loginData: LoginEntity by lazy {
        App.getOrCreateLoginEntity()
    }

    @Inject
    lateinit var functionDao: FunctionDao

    /**
     * First catalog header when the enterprise-use section is built; new items are inserted just
     * before it so they end up at the bottom of the added section.
     */
    private lateinit var headerItem: HeaderItem
    /**
     * Header of the patrol section, used as the insertion point when the enterprise-use section is
     * absent.
     */
    private lateinit var policeHeaderItem: HeaderItem

    /**
     * Clears and refills the catalog; headers and functions are appended in display order, and
     * some headers are added even when every function under them is filtered out.
     */
    private fun buildAllItems() {
        val permissions = getPermissionKeys(App.loginEntity)
        allItems.clear()
        if (isQyNature(loginData)) {
            headerItem = HeaderItem("通用功能", headerTextColor = R.color.title_text)
            allItems.add(headerItem)
            allItems.add(FunctionItem("法律法规", R.drawable.zy_flfg, LawListActivity::class.java))
            allItems.add(FunctionItem("危化物品", R.drawable.zy_whwp, DangerGoodsListActivity::class.java))
            allItems.add(FunctionItem("安检机值守", R.drawable.zy_ajjzs, MachineDutyListActivity::class.java))
            allItems.add(FunctionItem("协议客户管理", R.drawable.zy_xykhgl, ClientXyListActivity::class.java))
            allItems.add(FunctionItem("组织架构", R.drawable.zy_zzjg, OrganizationStructureActivity::class.java))

            allItems.add(HeaderItem("物流管理", headerTextColor = R.color.title_text))
            allItems.add(FunctionItem("报价管理", R.drawable.dl_bjgl, QuoteListActivity::class.java))
            allItems.add(FunctionItem("物品类型", R.drawable.zy_wplx, GoodsTypeListActivity::class.java))
            allItems.add(FunctionItem("运输方式", R.drawable.zy_ysfs, TransportModeListActivity::class.java))
            allItems.add(FunctionItem("物流实名收寄", R.drawable.zy_smsj, SmsjWlListActivity::class.java))
        }

        // Each patrol entry carries its own hasPermission flag; for example, outside demo mode the
        // video monitoring entry is false and is skipped by the loop below.
        if (isEnterpriseNature(loginData)) {
            policeHeaderItem = HeaderItem("治安巡查", headerTextColor = R.color.title_text)
            allItems.add(policeHeaderItem)
            val xcFunctionList: MutableList<FunctionItem> = mutableListOf(
                FunctionItem(
                    "现场核查",
                    R.drawable.zy_xchc,
                    SceneExamListActivity::class.java,
                    hasPermission = !isOtherTestAccount()
                ),
                FunctionItem(
                    "巡查路线制定",
                    R.drawable.zy_xclxzd,
                    PatrolAreaInsertActivity::class.java,
                    hasPermission = !isOtherTestAccount()
                ),
                FunctionItem(
                    "巡查管理",
                    R.drawable.zy_xcgl,
                    PatrolAreaListActivity::class.java,
                    hasPermission = !isOtherTestAccount()
                ),
                FunctionItem(
                    "重点单位",
                    R.drawable.zy_zddw,
                    KeyUnitListActivity::class.java,
                    hasPermission = !isOtherTestAccount()
                ),
                FunctionItem(
                    "重点人员",
                    R.drawable.zy_zdry,
                    KeyPersonListActivity::class.java,
                    hasPermission = !isOtherTestAccount()
                ),
                FunctionItem(
                    "网点视频监控",
                    R.drawable.zy_wdspjk,
                    TsingMonitorListActivity::class.java,
                    hasPermission = isDemoMode() && !isOtherTestAccount()
                ),
                FunctionItem(
                    "线索举报",
                    R.drawable.yj_jbgl,
                    ReportListActivity::class.java,
                    hasPermission = !isOtherTestAccount()
                ),
            )
            // Only entries whose flag is true reach the catalog, so an account that passes the
            // isOtherTestAccount check sees no patrol functions, only their header.
            xcFunctionList.forEach {
                if (it.hasPermission) {
                    allItems.add(it)
                }
            }

            // This header is added even when the single function under it is skipped for that
            // account.
            allItems.add(HeaderItem("监督考核", headerTextColor = R.color.title_text))
            if (!isOtherTestAccount()) {
                allItems.add(FunctionItem("监督考核", R.drawable.zy_khpb, AssessingListActivity::class.java))
            }

            if (isDemoMode()) {
                allItems.add(HeaderItem("智能预警", headerTextColor = R.color.title_text))
                allItems.add(FunctionItem("布控管理", R.drawable.zy_bkgl, BukongListActivity::class.java))
                allItems.add(FunctionItem("预警模型", R.drawable.zy_yjmx, WarningModelListActivity::class.java))
                allItems.add(FunctionItem("黑名单", R.drawable.yj_hmdgl, BlacklistListActivity::class.java))
            }
        }

        // This header is always present, even when the star-management entry below is left out.
        allItems.add(HeaderItem("其他功能", headerTextColor = R.color.title_text))
        // 评级管理
        if (permissions.contains("/pingji/list")) {
            allItems.add(FunctionItem("星级管理", R.drawable.zy_dwfj, CompanyStarListActivity::class.java))
        }
    }

    /**
     * Starts with one entry for every account and adds two statistics entries for enterprise
     * accounts, giving one or three defaults.
     */
    private fun buildDefaultItems() {
        defaultItems.clear()
        defaultItems.add(
            // 识别码更新
            FunctionItem(
                "识别码校验",
                R.drawable.zy_sbmgx,
                SbmUpdateActivity::class.java
            )
        )
        if (isEnterpriseNature(loginData)) {
            defaultItems.add(
                // 综合统计
                FunctionItem(
                    "基础信息",
                    R.drawable.sjtj_zhtj,
                    ComprehensiveStatisticsActivity::class.java,
                    hasPermission = !isTestAccount(context)
                )
            )
            defaultItems.add(
                // 安全检查统计
                FunctionItem(
                    "检查统计",
                    R.drawable.sjtj_aqjc,
                    AqjcStatisticsActivity::class.java,
                    hasPermission = !isTestAccount(context)
                )
            )
        }
        // Marking defaults makes the click handler ignore them, which is what keeps them fixed.
        defaultItems.forEach { it.isDefault = true }
    }

    /**
     * 初始化当前已添加功能（包括默认功能）
     */
    private fun initNowItems() {
        // Defaults always come first, ahead of anything loaded from the database.
        addedItems.clear()
        addedItems.addAll(defaultItems)

        // The database read runs inside the launched coroutine, and the lists and adapter are
        // touched only after switching to Dispatchers.Main below.
        launch {
            // 从数据库中拿到功能列表并匹配显示
            val dbList = functionDao.findAllByUser(loginData.id.orEmpty()).orEmpty()
            // Each saved record is matched by name against catalog functions; a record with no
            // matching catalog entry, for example one whose permission is gone, is skipped.
            if (dbList.isNotEmpty()) {
                dbList.forEach { item: FunctionEntity ->
                    allItems.filterIsInstance<FunctionItem>().filter { it.name == item.name }
                        .apply {
                            if (isNotEmpty()) {
                                // Only the first match is used; its copy is flagged isAdded so it
                                // behaves as a removable entry in the added section.
                                addedItems.add(this[0].copy().apply {
                                    isAdded = true
                                })
                                // The catalog original is flagged isSelected so that clicking it
                                // again does nothing while its copy is in the added section.
                                this[0].isSelected = true
                            }
                        }
                }
            }
            // Rebuilds the display as added items followed by the whole catalog.
            withContext(Dispatchers.Main) {
                displayItems.clear()
                displayItems.addAll(addedItems)
                displayItems.addAll(allItems)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 操作数据库，插入功能
     */
    private fun insertItem(item: FunctionItem) {
        launch {
            val newItem =
                FunctionEntity(item.name, item.resId, item.activityClass?.name, loginData.id)
            functionDao.insert(newItem)
        }
    }

    /**
     * 操作数据库，移除功能
     */
    private fun removeItem(item: FunctionItem) {
        launch {
            // Deletes stored records by the item's name alone.
            functionDao.deleteByName(item.name.orEmpty())
        }
    }

    private fun initView() {
        //toolbar 基本设置
        binding.includeToolbar.initToolbar(this@CustomizeActivity, "自定义")
        // Four columns: the size lookup gives each function one cell and every other row type all
        // four, so headers span the full width.
        val layoutManager = GridLayoutManager(context, 4)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.items[position] is FunctionItem) 1 else 4
            }
        }
        binding.recyclerView.layoutManager = layoutManager

        // The adapter shares displayItems directly, so changes to that list show up after a notify
        // call.
        adapter = MultiTypeAdapter(displayItems)
        binding.recyclerView.adapter = adapter
        adapter.register(HeaderItem::class.java, HeaderViewBinder5(R.color.bg_common2))
        // Clicks on headers, defaults and catalog entries that are already added are all ignored.
        adapter.register(FunctionItem::class.java, FunctionItemCustomViewBinder { it, position ->
            if (displayItems[position] !is FunctionItem || (displayItems[position] as FunctionItem).isDefault || (displayItems[position] as FunctionItem).isSelected) return@FunctionItemCustomViewBinder
            val item = displayItems[position] as FunctionItem
            // An isAdded item is a copy in the added section, so a click removes it; a catalog
            // item adds a new copy.
            if (item.isAdded) {
                // 如果当前已添加项目点击的是已添加项目，则需要移除
                displayItems.remove(displayItems[position])
                addedItems.remove(item)
                // After the copy is removed, the first FunctionItem with the same name should be
                // the catalog original, and clearing its flag makes it clickable again.
                displayItems.filterIsInstance<FunctionItem>()
                    .filter { a -> a.name == item.name }.apply {
                        if (isNotEmpty()) {
                            this[0].isSelected = false
                        }
                    }
                adapter.notifyDataSetChanged()
                removeItem(item)
            } else {
                // 未满
                if (addedItems.size < 12) {
                    val itemNeedAdd = item.copy()
                    itemNeedAdd.isAdded = true
                    // The insertion point is the first header of the catalog, so the new copy goes
                    // at the end of the added section.
                    if (isQyNature(loginData)) {
                        displayItems.add(displayItems.indexOf(headerItem), itemNeedAdd)
                    } else {
                        displayItems.add(displayItems.indexOf(policeHeaderItem), itemNeedAdd)
                    }
                    addedItems.add(itemNeedAdd)
                    // Flags the catalog original so later clicks on it are ignored until the copy
                    // is removed.
                    item.isSelected = true
                    adapter.notifyDataSetChanged()
                    insertItem(item)
                } else {
                    // 满了
                    viewDelegate.showToast("最多添加12个功能")
                }
            }

        })
        // Resets the display to defaults plus the catalog, clears both flags on every catalog
        // function, and deletes all stored records.
        binding.tvReset.clickTrigger(lifecycleScope) {
            // 重置
            displayItems.clear()
            displayItems.addAll(defaultItems)
            allItems.forEach {
                if (it is FunctionItem) {
                    it.isAdded = false
                    it.isSelected = false
                }
            }
            displayItems.addAll(allItems)
            adapter.notifyDataSetChanged()
            // 重置数据库数据为默认
            addedItems.clear()
            addedItems.addAll(defaultItems)
            // The in-memory lists are reset before the delete runs, so the screen does not wait
            // for the database.
            launch {
                // 删除已有记录
                functionDao.deleteAll()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView has to run first because it creates the adapter that the coroutine in
        // initNowItems notifies. The catalog has to be built before initNowItems, because saved
        // records are matched against it.
        initView()
        buildDefaultItems()
        buildAllItems()
        initNowItems()
    }
}
