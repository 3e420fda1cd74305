/*
 * Shows one form for registering a key person of concern, or for editing an existing one. The mode
 * depends on the id passed to start. Six KeyValueItem fields and a submit ButtonItem are rendered
 * in a RecyclerView through a MultiTypeAdapter. In edit mode, loadDetail fills those same items
 * from apiService.keyPersonDetail. Pressing submit runs confirmSubmit, which checks the fields and
 * builds a request body. After a confirm dialog it calls either keyPersonInsert or
 * keyPersonUpdate, then finishes with RESULT_OK.
 */
package cn.zenmerio.jdwl.module.keyperson

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.DataCheckUtils
import cn.zenmerio.jdwl.util.TypeUtils
import cn.zenmerio.multitype.binder.ButtonItemViewBinder
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.ButtonItem
import cn.zenmerio.multitype.item.KeyValueItem

import com.drakeet.multitype.MultiTypeAdapter

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap

import javax.inject.Inject

/**
 * 重点关注人员登记、修改页
 */
@AndroidEntryPoint
class KeyPersonInsertActivity : Hilt_KeyPersonInsertActivity() {

    @Inject
    lateinit var apiService: ApiService

    companion object {
        /**
         * Opens this screen with the id under "key1" and request code 300. A caller can watch for
         * code 300 with RESULT_OK to know that a submit succeeded. An empty id opens the screen in
         * add mode.
         */
        fun start(activity: Activity, id: String) {
            Router.fromActivity(activity)
                .to(KeyPersonInsertActivity::class.java)
                .withString("key1", id)
                .withRequestCode(300)
                .start()
        }
    }

    /**
     * These fields are assigned in initItems. The sheet listeners and loadDetail write through
     * them, so they must not be touched before initItems runs.
     */
    private lateinit var itemKVName: KeyValueItem
    private lateinit var itemKVIcType: KeyValueItem
    private lateinit var itemKVIcNum: KeyValueItem
    private lateinit var itemKVTel: KeyValueItem
    private lateinit var itemKVStatus: KeyValueItem
    private lateinit var itemKVReason: KeyValueItem

    /**
     * The first access inflates the layout and calls setContentView. That first access is the
     * toolbar setup in onCreate, so the content view is set there.
     */
    private val mBinding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val adapter = MultiTypeAdapter()

    private val items = mutableListOf<Any>()

    /**
     * Derived from personId in onCreate. It selects the title, whether details are loaded, and
     * which API confirmSubmit calls.
     */
    private var isAddMode = true
    private var personId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        personId = intent.getStringExtra("key1").toString()
        // Only an empty id gives add mode. Any other string, including a missing extra turned into
        // text, is treated as an id to edit.
        isAddMode = personId.isEmpty()
        mBinding.includeToolbar.initToolbar(
            this,
            if (isAddMode) "重点关注人员登记" else "重点关注人员修改"
        )

        // Both binders must be registered before the items are assigned in initItems. Otherwise
        // the adapter cannot map KeyValueItem or ButtonItem to a view.
        adapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(context))
        adapter.register(ButtonItem::class.java, ButtonItemViewBinder())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        initItems()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initItems() {
        itemKVName = KeyValueItem("姓名", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        itemKVIcType = KeyValueItem(
            "证件类型",
            itemType = KeyValueItem.TYPE_SELECT,
            isRequired = true,
            isShowLine = false,
            listener = { _, v, _ ->
                val b = IosSheetDialog.Builder(context)
                TypeUtils.getCertTypes().forEach { ss ->
                    b.addItem(ss[1], IosSheetDialog.SheetItemColor.Blue) {
                        // The field keeps the display name, not the code. confirmSubmit later
                        // converts the name back with getCertTypeCode.
                        itemKVIcType.value = ss[1]
                        // Refreshes only this row. It is found by identity in items, so the other
                        // fields keep their state.
                        adapter.notifyItemChanged(items.indexOf(itemKVIcType))
                    }
                }
                b.show()
            })
        itemKVIcNum = KeyValueItem("证件号码", itemType = KeyValueItem.TYPE_EDIT_NUMBER, isRequired = true, isShowLine = false)
        itemKVTel = KeyValueItem("手机号码", itemType = KeyValueItem.TYPE_EDIT_PHONE, isRequired = true)
        itemKVStatus = KeyValueItem(
            "是否有效",
            itemType = KeyValueItem.TYPE_SELECT,
            isRequired = true,
            listener = { _, v, _ ->
                val b = IosSheetDialog.Builder(context)
                TypeUtils.getYesNoOptions().forEach { ss ->
                    b.addItem(ss[1], IosSheetDialog.SheetItemColor.Blue) {
                        itemKVStatus.value = ss[1]
                        adapter.notifyItemChanged(items.indexOf(itemKVStatus))
                    }
                }
                b.show()
            })
        itemKVReason = KeyValueItem("关注原因", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)
        items.add(itemKVName)
        items.add(itemKVIcType)
        items.add(itemKVIcNum)
        items.add(itemKVTel)
        items.add(itemKVStatus)
        items.add(itemKVReason)
        // The button is not a KeyValueItem. The required-field check in confirmSubmit therefore
        // skips it.
        items.add(ButtonItem("提交") { v ->
            confirmSubmit()
        })
        adapter.items = items
        adapter.notifyDataSetChanged()

        // Runs after all items exist, because the success callback writes directly into the
        // lateinit fields.
        if (!isAddMode) {
            loadDetail()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadDetail() {
        requestWithLoading(
            delegate = viewDelegate,
            api = { apiService.keyPersonDetail(personId) },
            success = { r ->
                try {
                    // A null data payload throws here. The catch below turns that, or any other
                    // failure while mapping, into a confirm dialog.
                    val res = r.data!!
                    itemKVName.value = res.getName().orEmpty()
                    // The stored card type code is shown as its name, matching what the selection
                    // sheet stores.
                    itemKVIcType.value = TypeUtils.getCertTypeName(res.getCardType().orEmpty())
                    itemKVIcNum.value = res.getCardNumber().orEmpty()
                    itemKVTel.value = res.getPhone().orEmpty()
                    // Status 0 is shown as "是" and any other value as "否". Submit maps these back:
                    // "是" becomes 0 and anything else becomes -1. A stored status of 5 would
                    // therefore be sent back as -1.
                    itemKVStatus.value = if (res.getStatus() == 0) "是" else "否"
                    itemKVReason.value = res.getReason().orEmpty()
                    adapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    viewDelegate.showConfirm(e.message)
                    e.printStackTrace()
                }
            }
        )
    }

    private fun confirmSubmit() {
        //必填
        val bList: MutableList<KeyValueItem> = items.mapNotNull { it as? KeyValueItem }.toMutableList()
        // Checks the fields in list order and stops at the first empty one, showing its key in the
        // error. For example, if both 姓名 and 手机号码 are empty, only the 姓名 error appears.
        bList.forEach {
            if (it.value.isNullOrEmpty()) {
                return viewDelegate.showError("${it.key}不能为空")
            }
        }

        // Only when the first certificate type in TypeUtils.getCertTypes is selected must the
        // number pass the ID card check. Other types accept any non-empty number.
        if (itemKVIcType.value == TypeUtils.getCertTypes()[0][1]) {
            if (!DataCheckUtils.isIdCard(itemKVIcNum.value)) {
                return viewDelegate.showError("请输入正确的身份证号码")
            }
        }

        // The required check above has already returned for an empty phone, so the value is
        // non-null here.
        if (!DataCheckUtils.isPhone(itemKVTel.value!!)) {
            return viewDelegate.showError("请输入正确的手机号码")
        }

        val body = HashMap<String, Any>()
        body["ryName"] = itemKVName.value.orEmpty()
        body["ryZhengjianhao"] = itemKVIcNum.value.orEmpty()
        body["ryZhengjianLx"] = TypeUtils.getCertTypeCode(itemKVIcType.value)
        body["ryShoujihao"] = itemKVTel.value.orEmpty()
        // Mirrors the display mapping in loadDetail: "是" becomes 0 and "否" becomes -1.
        body["state"] = if (itemKVStatus.value.orEmpty() == "是") 0 else -1
        body["reason"] = itemKVReason.value.orEmpty()

        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否提交")
            .setPositiveButton("确定") {
                // Both branches send the same body and share the same success handling. Only edit
                // mode adds the id to the body and calls the update API with personId.
                if (isAddMode) {
                    requestWithLoading(
                        delegate = viewDelegate,
                        api = { apiService.keyPersonInsert(body) },
                        success = { r ->
                            viewDelegate.showSuccessToast("提交成功")
                            setResult(RESULT_OK)
                            finish()
                        },
                        loadingMsg = "提交中",
                        isLoading = true
                    )
                } else {
                    // The id goes into the body as well as the call argument. Adding it here,
                    // inside the edit branch, keeps it out of insert requests.
                    body.put("zdRenyuanId", personId)
                    requestWithLoading(
                        delegate = viewDelegate,
                        api = { apiService.keyPersonUpdate(personId, body) },
                        success = { r ->
                            viewDelegate.showSuccessToast("提交成功")
                            setResult(RESULT_OK)
                            finish()
                        },
                        loadingMsg = "提交中",
                        isLoading = true
                    )
                }
            }
            .setNegativeButton("取消", null)
            .create()
    }
}
