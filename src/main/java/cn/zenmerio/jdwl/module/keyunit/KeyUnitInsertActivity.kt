/*
 * Shows a form for registering a new key-focus unit or editing an existing one, chosen by whether
 * an id was passed in. onCreate reads the id, builds the toolbar and list, then initItems creates
 * the form rows; in edit mode it also calls loadDetail to fill them from the server. Picking a
 * company copies its details into most rows. The submit button runs confirmSubmit, which
 * validates, builds the request map and asks for confirmation before doCommit sends an insert or
 * an update and finishes with RESULT_OK.
 */
package cn.zenmerio.jdwl.module.keyunit

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.module.common.SelectCompanyActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.multitype.binder.ButtonItemViewBinder
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.ButtonItem
import cn.zenmerio.multitype.item.KeyValueItem
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.StartActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * description ：重点关注单位登记修改
 */
@AndroidEntryPoint
class KeyUnitInsertActivity : Hilt_KeyUnitInsertActivity() {

    /**
     * Injected by Hilt before onCreate runs, so it is usable from any callback that onCreate sets
     * up.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * The first access inflates the layout and sets it as the content view; that first access is
     * the toolbar setup in onCreate.
     */
    private val binding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    companion object {
        /**
         * Passing an empty id opens the form in registration mode, and any other id opens it in
         * edit mode. Request code 300 lets the caller spot this screen's RESULT_OK.
         */
        fun start(
            activity: Activity,
            id: String
        ) {
            Router.fromActivity(activity)
                .to(KeyUnitInsertActivity::class.java)
                .withString("key1", id)
                .withRequestCode(300)
                .start()
        }
    }

    /**
     * The adapter and the items list are filled once by initItems. Later changes only set values
     * on the KeyValueItem rows and then refresh the adapter.
     */
    private val adapter = MultiTypeAdapter()
    private val items = ArrayList<Any>()
    private lateinit var compNameItem: KeyValueItem
    private lateinit var addressItem: KeyValueItem
    private lateinit var creditCodeItem: KeyValueItem
    private lateinit var compTelItem: KeyValueItem
    private lateinit var managerItem: KeyValueItem
    private lateinit var principalNameItem: KeyValueItem
    private lateinit var principalTelItem: KeyValueItem
    private lateinit var reasonItem: KeyValueItem

    /**
     * Set in onCreate from the id. It decides the toolbar title, whether loadDetail runs and
     * whether doCommit inserts or updates.
     */
    private var isNewRecord = true

    private var unitId = ""

    /**
     * Created as a field so it exists before the activity starts. It delivers the company picker's
     * result to the company name row's callback.
     */
    private val launcher = StartActivityLauncher(this)

    /**
     * 提交校验
     */
    private fun confirmSubmit() {
        // Required rows are checked in list order, and only the first empty one is reported. For
        // example, if the name and the address are both empty, only the name error appears.
        items.forEach {
            if (it is KeyValueItem) {
                if (it.isRequired && (it.value == null || it.value!!.isEmpty())) {
                    viewDelegate.showErrorToast(it.key + "不能为空")
                    return
                }
            }
        }

        // The pattern accepts digits only, so "0571-123" or "138 0000" is rejected. The required
        // check above already catches an empty phone.
        val pattern = Pattern.compile("^\\d+$")
        if (!pattern.matcher(compTelItem.value.orEmpty()).matches()) {
            viewDelegate.showErrorToast(compTelItem.key + "输入有误，请重试")
            return
        }

        if (!pattern.matcher(principalTelItem.value.orEmpty()).matches()) {
            viewDelegate.showErrorToast(principalTelItem.key + "输入有误，请重试")
            return
        }

        val map = HashMap<String, Any>()
        map["zdCompFzr"] = principalNameItem.value.orEmpty()   //负责人姓名
        map["zdCompFzrMobile"] = principalTelItem.value.orEmpty()   //负责人电话
        map["zdCompMobile"] = compTelItem.value.orEmpty()   //单位电话
        map["zdCompName"] = compNameItem.value.orEmpty()  //单位名称
        map["zdCompManagerName"] = managerItem.value.orEmpty()  //属地公安
        map["zdCompTyshxydm"] = creditCodeItem.value.orEmpty()  //统一代码
        map["zdCompTyshxydm"] = creditCodeItem.value.orEmpty()  //统一代码
        map["zdCompAddress"] = addressItem.value.orEmpty()   //单位地址
        map["reason"] = reasonItem.value.orEmpty()

        // Nothing is sent until the user confirms. The map is built beforehand, so the values are
        // those present when submit was tapped.
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否提交")
            .setPositiveButton("确定") {
                this.doCommit(map, it)
            }.setNegativeButton("取消", null)
            .create()
    }

    /*
    提交
     */
    private fun doCommit(map: HashMap<String, Any>, it: View?) {
        // Both branches end the same way: a success toast, RESULT_OK for the caller and finish.
        // Only the API call differs.
        if (isNewRecord) {
            requestWithLoading(viewDelegate, api = {
                apiService.keyUnitInsert(map)
            }, success = {
                this.viewDelegate.showSuccessToast("提交成功")
                setResult(Activity.RESULT_OK)
                finish()
            }, loadingMsg = "提交中", isLoading = true)
        } else {
            // In update mode the id goes both into the body and as a separate argument to
            // keyUnitUpdate.
            map["zdId"] = unitId
            requestWithLoading(viewDelegate, api = {
                apiService.keyUnitUpdate(unitId, map)
            }, success = {
                this.viewDelegate.showSuccessToast("提交成功")
                setResult(Activity.RESULT_OK)
                finish()
            }, loadingMsg = "提交中", isLoading = true)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initItems() {
        compNameItem = KeyValueItem(
            key = "单位名称",
            itemType = KeyValueItem.TYPE_SELECT,
            isRequired = true,
            isEnable = true,
            listener = { _, _, _ ->
                launcher.launch(SelectCompanyActivity::class.java, bundleOf()) { _, intent ->  //返回一个Intent，其中包含结果数据。
                    SelectCompanyActivity.parseResult(intent)?.let {
                        // A selection overwrites every field except the reason. This includes the
                        // disabled police-station row, which the user cannot edit by hand.
                        compNameItem.value = it.dwName
                        addressItem.value = it.dwDizhi
                        creditCodeItem.value = it.frZhengjianhao
                        compTelItem.value = it.dwDianhua
                        managerItem.value = it.managerName

                        principalNameItem.value = it.fzrXingming
                        principalTelItem.value = it.fzrShoujihao
                        adapter.notifyDataSetChanged()
                    } ?: kotlin.run {
                        // This shows when the picker returns no parseable company, for example
                        // when it is backed out of.
                        viewDelegate.showErrorToast("未获取到单位信息，请重试")
                    }
                }
            })

        addressItem = KeyValueItem(key = "单位地址", itemType = KeyValueItem.TYPE_EDIT, isRequired = true, isEnable = true)
        creditCodeItem = KeyValueItem(key = "信用代码", itemType = KeyValueItem.TYPE_EDIT, isRequired = true, isEnable = true)
        compTelItem = KeyValueItem(key = "联系方式", itemType = KeyValueItem.TYPE_EDIT_PHONE, isRequired = true, isEnable = true)
        compTelItem.maxInput = 11   //最多可以输入多少
        // Disabled, so its value comes only from a company selection or from loadDetail.
        managerItem = KeyValueItem(key = "属地公安", itemType = KeyValueItem.TYPE_SELECT, isRequired = true, isEnable = false)

        principalNameItem = KeyValueItem(key = "负责人", itemType = KeyValueItem.TYPE_EDIT, isRequired = true, isEnable = true)
        principalTelItem =
            KeyValueItem(key = "负责人电话", itemType = KeyValueItem.TYPE_EDIT_PHONE, isRequired = true, isEnable = true)
        principalTelItem.maxInput = 11
        reasonItem = KeyValueItem(key = "关注原因", itemType = KeyValueItem.TYPE_EDIT, isRequired = true)

        // The order added here sets both the order on screen and the order of the required-field
        // checks.
        items.add(compNameItem)
        items.add(addressItem)
        items.add(creditCodeItem)
        items.add(compTelItem)
        items.add(managerItem)
        items.add(principalNameItem)
        items.add(principalTelItem)
        items.add(reasonItem)

        items.add(ButtonItem("提交", listener = {
            this@KeyUnitInsertActivity.confirmSubmit()
        }))

        adapter.items = items
        adapter.notifyDataSetChanged()

        // This runs after all rows exist, because loadDetail writes into the lateinit rows.
        if (!isNewRecord) {
            loadDetail()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadDetail() {
        requestWithLoading(viewDelegate, api = {
            apiService.keyUnitDetail(unitId)
        }, success = {
            try {
                // A null data payload throws here. The catch below turns it into a confirm dialog
                // instead of a crash.
                val res = it.data!!
                compNameItem.value = res.getKeyUnitName().orEmpty()
                addressItem.value = res.getAddress().orEmpty()
                creditCodeItem.value = res.getCreditCode().orEmpty()
                compTelItem.value = res.getKeyUnitContact().orEmpty()
                managerItem.value = res.getPoliceStation().orEmpty()

                principalNameItem.value = res.getPrincipal().orEmpty()
                principalTelItem.value = res.getPrincipalContact().orEmpty()
                reasonItem.value = res.getNote().orEmpty()
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
                viewDelegate.showConfirm(e.message)
                e.printStackTrace()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty extra marks a new record. Any other value is treated as the id of the unit to
        // edit.
        unitId = intent.getStringExtra("key1").toString()
        isNewRecord = unitId.isEmpty()

        binding.includeToolbar.initToolbar(
            this, if (isNewRecord) {
                "重点关注单位登记"
            } else {
                "重点关注单位修改"
            }
        )

        // Binders must be registered before the list shows KeyValueItem and ButtonItem entries, or
        // the adapter cannot bind them.
        adapter.register(KeyValueEditViewBinder(context))
        adapter.register(ButtonItemViewBinder())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Called last, because it needs the registered adapter and a settled isNewRecord.
        initItems()
    }
}
