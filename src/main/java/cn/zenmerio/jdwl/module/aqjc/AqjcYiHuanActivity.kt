/*
 * Shows a read-only, sectioned list built from the model passed in the launching intent. onCreate
 * reads the intent extras and then calls initData, which registers the fixed row binders and calls
 * buildItemList. buildItemList filters each list in the model, adds a divider and header per
 * non-empty section, and registers that section's binder into one MultiTypeAdapter. The toolbar
 * menu forwards the same extras to AqjcSuggestionActivity; a RESULT_OK from it is passed back and
 * closes this screen.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.AqjcChahuoModel
import cn.zenmerio.jdwl.bean.remote.AqjcInsertModel
import cn.zenmerio.jdwl.bean.remote.AqjcMailModel
import cn.zenmerio.jdwl.bean.remote.AqjcPersonModel
import cn.zenmerio.jdwl.multitype.binder.AqjcChahuoItemViewBinder
import cn.zenmerio.jdwl.multitype.binder.AqjcItemViewBinder
import cn.zenmerio.jdwl.multitype.binder.AqjcMailItemViewBinder
import cn.zenmerio.jdwl.multitype.binder.AqjcPersonItemViewBinder
import cn.zenmerio.jdwl.multitype.item.AqjcItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.HeaderViewBinder1
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.PictureItem
import cn.zenmerio.multitype.item.ViewType
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.StartActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AqjcYiHuanActivity : Hilt_AqjcYiHuanActivity() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * The first access inflates the layout and calls setContentView, so the toolbar setup in
     * onCreate is what installs the layout.
     */
    private val binding by lazy { AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    private val items = mutableListOf<Any>()
    /**
     * The adapter wraps this same list instance, so buildItemList edits items directly and then
     * only notifies the adapter.
     */
    private val adapter = MultiTypeAdapter(items)

    /**
     * This is set from the intent in onCreate before initData runs. Reading it earlier throws.
     */
    private lateinit var uploadData: AqjcInsertModel

    private var reCheck = false
    private lateinit var aqjcId: String

    private val launcher = StartActivityLauncher(this)

    private fun initData() {
        adapter.register(KeyValueItem::class, KeyValueViewBinder())
        adapter.register(HeaderItem::class, HeaderViewBinder1())
        adapter.register(ViewType::class, DivideItemViewBinder())
        // Found-item rows get their binder here, once, in DETAIL mode. The other row types are
        // registered in buildItemList, and only when their section has rows.
        val aqjcChahuoItemViewBinder = AqjcChahuoItemViewBinder(context, lifecycleScope, viewType = ViewType.DETAIL)
        adapter.register(AqjcChahuoModel::class, aqjcChahuoItemViewBinder)

        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }

        buildItemList()
    }

    /**
     * 设置抽查列表
     */
    private fun buildItemList() {
        // 抽查人员
        val personList = uploadData.renyuanList
            .filter { it.isBeian == 0 }
            .map {
                // The map changes the models inside uploadData in place, so the bundle sent from
                // the menu carries these changes too.
                it.viewType = ViewType.DETAIL
                it
            }
        // 抽查货物
        val mailList = uploadData.yundanList
            .filter { it.isWeijin == 1 || it.isDengji == 0 }
            .map {
                it.viewType = ViewType.DETAIL
                // A null aqjcxFj gives an empty list rather than null.
                it.mAnnexItemList = it.aqjcxFj?.map { annex ->
                    PictureItem(
                        annex.fjPath,
                        annex.fjName,
                        typeId = annex.fjLxId,
                        typeName = annex.fjLxMingcheng
                    )
                }?.toMutableList() ?: mutableListOf()
                it
            }
        // 安全监察事项
        val contentList = uploadData.contentList
            .filter { it.state == 0 }
            .map {
                it.mAnnexItemList = it.aqjcxFj?.map { annex ->
                    PictureItem(annex.fjPath, annex.fjName)
                }?.toMutableList() ?: mutableListOf()
                it
            }
        // 查获物品
        val chahuoList = uploadData.wupinList
            .map {
                it.mAnnexItemList = it.wpFj?.map { annex ->
                    PictureItem(annex.fjPath, annex.fjName)
                }?.toMutableList() ?: mutableListOf()
                it
            }

        // Clearing first keeps a rebuild from appending a second copy of every section.
        items.clear()
        with(items) {
            if (personList.isNotEmpty()) {
                add(HeaderItem("抽查人员"))
                // The value 1 is the header's index 0 plus one. The other sections compute the
                // same thing as indexOf(headerItem) + 1.
                adapter.register(AqjcPersonModel::class, AqjcPersonItemViewBinder(otherItemCount = 1))
                addAll(personList)
            }
            if (mailList.isNotEmpty()) {
                add(ViewType.DIVIDE)
                val headerItem = HeaderItem("抽查货物")
                add(headerItem)
                adapter.register(
                    AqjcMailModel::class,
                    AqjcMailItemViewBinder(context, lifecycleScope, otherItemCount = indexOf(headerItem) + 1)
                )
                addAll(mailList)
            }
            if (contentList.isNotEmpty()) {
                add(ViewType.DIVIDE)
                val headerItem = HeaderItem("检查内容")
                add(headerItem)
                adapter.register(
                    AqjcItem::class,
                    AqjcItemViewBinder(context, otherItemCount = indexOf(headerItem) + 1, viewType = ViewType.DETAIL)
                )
                addAll(contentList)
            }
            if (chahuoList.isNotEmpty()) {
                add(ViewType.DIVIDE)
                add(HeaderItem("查获物品"))
                addAll(chahuoList)
            }
        }

        // A full refresh is used because the whole list was rebuilt.
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            includeToolbar.initToolbar(this@AqjcYiHuanActivity, "安全隐患一览")
        }

        // The cast throws if the "data" extra is missing or is not an AqjcInsertModel.
        uploadData = intent.getSerializableExtra("data") as AqjcInsertModel
        reCheck = intent.getBooleanExtra("isReCheck", false)
        // orEmpty stores an empty id when the extra is absent.
        aqjcId = intent.getStringExtra("aqjcId").orEmpty()

        // This must run after the extras are read, because buildItemList reads uploadData.
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_suggestion, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_suggestion -> {
                // The keys match the ones onCreate reads, so the suggestion screen gets the same
                // model, flag and id.
                launcher.launch(
                    AqjcSuggestionActivity::class.java,
                    bundleOf(
                        "data" to uploadData,
                        "isReCheck" to reCheck,
                        "aqjcId" to aqjcId
                    )
                ) { resultCode, _ ->
                    if (resultCode == RESULT_OK) {
                        // Only RESULT_OK closes this screen and reports success to its caller. Any
                        // other code leaves it open.
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        }
        // The superclass result is returned even after the suggestion item is handled.
        return super.onOptionsItemSelected(item)
    }
}
