/*
 * Shows one record, fetched by the id passed in the launching intent, as a read-only list,
 * followed in some states by a form for handling it. onCreate inflates the layout, wires a
 * MultiTypeAdapter to the shared items list, then requests the record. The success callback
 * rebuilds items from the result and refreshes the adapter. Which sections appear depends on the
 * record's state field and on checks against the cached login entity. Selection rows change their
 * own item and refresh only that position, so the adapter and items must stay the same list
 * instance throughout.
 */
package cn.zenmerio.jdwl.module.kyj

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.KyjDetailResult
import cn.zenmerio.jdwl.multitype.binder.CheckboxTwoItemViewBinder
import cn.zenmerio.jdwl.multitype.item.CheckboxListItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.jdwl.util.isQyNature
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.HeaderViewBinder2
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.binder.KeyValuePictureViewBinder
import cn.zenmerio.multitype.binder.KeyValueVerticalViewBinder
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.binder.PictureListViewBinder
import cn.zenmerio.multitype.binder.PictureSquareItemViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.KeyValuePictureItem
import cn.zenmerio.multitype.item.PictureItem
import cn.zenmerio.multitype.item.PictureListItem
import cn.zenmerio.multitype.item.ViewType

import com.drakeet.multitype.MultiTypeAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class KyjDetailActivity2 : Hilt_KyjDetailActivity2() {
    /**
     * The first access both inflates the layout and calls setContentView. That happens in onCreate
     * through the toolbar, before any other view is touched.
     */
    private val mBinding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Backing list handed to the adapter. populateItems clears and refills it in place instead of
     * replacing it, so the adapter keeps seeing the current rows.
     */
    private val items = mutableListOf<Any>()
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Set from the intent extra in onCreate. A missing extra becomes an empty string, which is
     * still sent with the request.
     */
    private var id: String = ""
    /**
     * Assigned only when the editable section is built, and stays null otherwise.
     */
    private var handlerItem: KeyValueItem? = null
    /**
     * Initialized only in the editable section. Its own sheet listener refers back to it to store
     * the chosen value.
     */
    private lateinit var isMinganItem: KeyValueItem

    /**
     * Created whenever the editable section is built, but placed into the list only when the
     * enterprise check passes.
     */
    private lateinit var clMethodItem: KeyValueItem

    /**
     * Resolved on first use, which happens only while the editable section is being built.
     */
    private val loginData: LoginEntity by lazy { App.getOrCreateLoginEntity() }

    @Inject
    lateinit var apiService: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = intent.getStringExtra("key_id").orEmpty()
        mBinding.includeToolbar.initToolbar(this, "敏感物资详情")
        // The adapter and binders must exist before loadData, because the success callback writes
        // into items and notifies mAdapter.
        initViews()
        loadData()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = MultiTypeAdapter(items)
        mBinding.recyclerView.adapter = mAdapter

        // KeyValueItem has three binders, and the linker picks one per item. isVertical takes
        // precedence over itemType, so a vertical item always uses the vertical binder. Of the
        // rest, only TYPE_DETAIL goes to the plain binder. Every other type, including the
        // TYPE_EDIT, TYPE_SELECT and TYPE_DATE rows below, goes to the edit binder.
        mAdapter.register(KeyValueItem::class)
            .to(
                KeyValueViewBinder(),
                KeyValueEditViewBinder(this),
                KeyValueVerticalViewBinder()
            )
            .withKotlinClassLinker { _, item ->
                if (item.isVertical) {
                    KeyValueVerticalViewBinder::class
                } else if (item.itemType == KeyValueItem.TYPE_DETAIL) {
                    KeyValueViewBinder::class
                } else {
                    KeyValueEditViewBinder::class
                }
            }
        mAdapter.register(ViewType::class.java, DivideItemViewBinder())
        mAdapter.register(CheckboxListItem::class.java, CheckboxTwoItemViewBinder())
        mAdapter.register(HeaderItem::class.java, HeaderViewBinder2())
        mAdapter.register(KeyValuePictureItem::class.java, KeyValuePictureViewBinder(this))
        mAdapter.register(
            PictureItem::class.java,
            PictureSquareItemViewBinder(this, viewType = ViewType.DETAIL)
        )
        mAdapter.register(PictureListItem::class.java, PictureListViewBinder(this))
    }

    private fun loadData() {
        // Runs through requestWithLoading with this screen's viewDelegate, and only a success
        // callback is given. Since items change only in populateItems, a failed request leaves the
        // list as it was, which is empty on the first load.
        requestWithLoading(viewDelegate, api = {
            apiService.kyjDetail(id.orEmpty())
        }, success = {
            populateItems(it.data)
        })
    }

    private fun populateItems(entity: KyjDetailResult?) {
        // A null payload returns before the clear, so any rows already shown stay.
        entity ?: return
        // Clearing first lets a repeated call rebuild the list instead of appending duplicate
        // sections.
        items.clear()
        items.add(HeaderItem("基本信息"))

        // Each box is checked only when its flag equals exactly 1. A value of 0, null or anything
        // else shows that box unchecked.
        items.add(
            CheckboxListItem(
                "所属行业",
                viewType = ViewType.DETAIL,
                textArr = arrayOf("寄递", "物流"), checkedArray = booleanArrayOf(
                    entity.isJd == 1, entity.isWl == 1
                )
            )
        )
        // 运单号
        items.add(KeyValueItem("运单号", entity.danhao))

        // 上报人姓名
        items.add(KeyValueItem("上报人姓名", entity.sbrXingming))

        // 敏感物资描述
        items.add(KeyValueItem("敏感物资描述", entity.kyMiaoshu))
        items.add(KeyValueItem("上报时间", entity.reqDate))

        // 附件列表
        entity.kyjfj?.filter {
            it.ywLx != 1 && it.ywLx != 2
        }?.run {
            if (isNotNullOrEmpty()) {
                // Attachments with ywLx 1 or 2 belong to the company and police sections below. Of
                // the remaining ones, only the first attachment's fjId is shown here. A null or
                // empty result adds no row.
                items.add(KeyValuePictureItem("附件", url = this[0].fjId))
            }
        }

        // 0，1 的时候 显示敏感物资处理
        // 1，2 的时候 显示单位处理信息
        // 2 的时候 显示公安处理信息

        val isSensitiveShow = entity.state == 0 || entity.state == 1
        // Worked cases: state 0 gives only the editable section, and state 1 gives the company
        // section followed by the editable section. State 2 gives the company and police sections
        // with no form. Any other value, including null, leaves just the basic information.
        val isCompanyShow = entity.state == 1 || entity.state == 2
        val isPoliceShow = entity.state == 2

        // Sections are always appended in the order company, police, editable, whichever flags are
        // true.
        if (isCompanyShow) {
            items.add(HeaderItem("企业处理"))
            items.add(KeyValueItem("处理人", entity.dwClrXingming))
            entity.isMinganDw.run {
                // Only the strings "1" and "0" map to yes and no. Null or any other value shows
                // the uncertain label.
                val value = when (this) {
                    "1" -> "是"
                    "0" -> "否"
                    else -> "不确定"
                }
                items.add(KeyValueItem("是否属于敏感物资", value))
            }
            items.add(KeyValueItem("处理时间", entity.dwClDate))
            items.add(KeyValueItem("处理方式及结果", entity.dwClJieguo))
            items.add(KeyValueItem("上报时间", entity.dwSbDate))
            items.add(KeyValueItem("单位上报公安者", entity.dwSbrXingming))
            // Only attachments with ywLx 1 appear here, each turned into one picture with its name
            // and fjId. When none match, the row is left out.
            entity.kyjfj?.filter { it.ywLx == 1 }?.run {
                if (isNotNullOrEmpty()) {
                    items.add(PictureListItem(
                        0,
                        map {
                            PictureItem(
                                fileName = it.fjMingcheng,
                                url = it.fjId
                            )
                        }.toMutableList(),
                        title = "附件",
                        itemType = ViewType.DETAIL
                    ))

                }
            }
        }

        if (isPoliceShow) {
            items.add(HeaderItem("公安处理"))
            items.add(KeyValueItem("处理人", entity.gaClrXingming))
            entity.isMinganGa.run {
                // Same mapping as in the company section, applied to isMinganGa.
                val value = when (this) {
                    "1" -> "是"
                    "0" -> "否"
                    else -> "不确定"
                }
                items.add(KeyValueItem("是否属于敏感物资", value))
            }
            items.add(KeyValueItem("处理时间", entity.gaClDate))
            items.add(KeyValueItem("处理方式", entity.gaClFangshi))
            items.add(KeyValueItem("情况说明", entity.gaClJieguo))
            items.add(KeyValueItem("备注", entity.beizhu))

            // Mirrors the company attachment row but takes ywLx 2.
            entity.kyjfj?.filter { it.ywLx == 2 }?.run {
                if (isNotNullOrEmpty()) {
                    items.add(PictureListItem(
                        0,
                        map {
                            PictureItem(
                                fileName = it.fjMingcheng,
                                url = it.fjId
                            )
                        }.toMutableList(),
                        title = "附件",
                        itemType = ViewType.DETAIL
                    ))

                }
            }
        }

        if (isSensitiveShow) {
            items.add(HeaderItem("敏感物资处理"))
            // Kept in handlerItem so the entered text stays reachable from this activity. Like
            // every editable row here, it starts with a null value.
            handlerItem = KeyValueItem("处理人", null, KeyValueItem.TYPE_EDIT, true)
            items.add(handlerItem!!)

            // Picking an option writes its label into the item and refreshes only that row, found
            // by indexOf in items. This relies on the item being added to items right after it is
            // built.
            isMinganItem = KeyValueItem(
                "是否属于敏感物资",
                null,
                KeyValueItem.TYPE_SELECT,
                true,
                listener = { _, _, _ ->
                    IosSheetDialog.Builder(this)
                        .addItem("是", listener = {
                            isMinganItem.value = "是"
                            mAdapter.notifyItemChanged(items.indexOf(isMinganItem))
                        })
                        .addItem("否", listener = {
                            isMinganItem.value = "否"
                            mAdapter.notifyItemChanged(items.indexOf(isMinganItem))
                        })
                        .addItem("不确定", listener = {
                            isMinganItem.value = "不确定"
                            mAdapter.notifyItemChanged(items.indexOf(isMinganItem))
                        })
                        .show()
                })
            items.add(
                isMinganItem
            )

            // Follows the same pattern as the previous selector, offering three handling options.
            clMethodItem =
                KeyValueItem("处理方式",
                    null,
                    KeyValueItem.TYPE_SELECT,
                    true,
                    listener = { _, _, _ ->
                        IosSheetDialog.Builder(this)
                            .addItem("扣押", listener = {
                                clMethodItem.value = "扣押"
                                mAdapter.notifyItemChanged(items.indexOf(clMethodItem))
                            })
                            .addItem("退件", listener = {
                                clMethodItem.value = "退件"
                                mAdapter.notifyItemChanged(items.indexOf(clMethodItem))
                            })
                            .addItem("放行", listener = {
                                clMethodItem.value = "放行"
                                mAdapter.notifyItemChanged(items.indexOf(clMethodItem))
                            })
                            .show()
                    })

            // For other logins the handling-method row is never shown, even though the item
            // exists.
            if (isEnterpriseNature(loginData)) {
                items.add(clMethodItem)
            }

            items.add(KeyValueItem("情况说明", null, KeyValueItem.TYPE_EDIT, true))

            items.add(KeyValueItem("处理时间", null, KeyValueItem.TYPE_DATE, true))
            // 上报人 上报时间 备注
            val sbr = KeyValueItem("上报人", null, KeyValueItem.TYPE_EDIT, true)
            val sbDate = KeyValueItem("上报时间", null, KeyValueItem.TYPE_DATE, true)
            if (isQyNature(loginData)) {
                items.add(sbr)
                items.add(sbDate)
            }
            // Unlike the other editable rows, this one is created without the trailing true
            // argument, and it is added only for enterprise logins.
            val beizhu = KeyValueItem("备注", null, KeyValueItem.TYPE_EDIT)
            if (isEnterpriseNature(loginData)) {
                items.add(beizhu)
            }
        }

        // Refreshes the whole list after the rebuild, since the row count may have changed.
        mAdapter.notifyDataSetChanged()

    }
}
