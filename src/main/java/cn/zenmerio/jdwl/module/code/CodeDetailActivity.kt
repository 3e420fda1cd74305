/*
 * Shows the details behind a scanned code and lets the user act on them. The activity receives a
 * code type and an id through `start`. `onCreate` reads them in `initData`, then `loadData`
 * fetches a `QRCodeModel` with them. `loadData` may switch the type and id to the express-cabinet
 * or security-machine record before `bindItems` builds key/value rows and buttons into a
 * `MultiTypeAdapter`. Buttons open other screens, start a pass/reject check through
 * `showVerifyDialog`, or route back through `openScanResult` by the numeric type.
 */
package cn.zenmerio.jdwl.module.code

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.R
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.remote.CodeVerifyModel
import cn.zenmerio.jdwl.bean.remote.QRCodeModel
import cn.zenmerio.jdwl.constant.enums.CodeType
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.module.aqjc.AqjcInsertActivity
import cn.zenmerio.jdwl.module.company.AjjDetailActivity
import cn.zenmerio.jdwl.module.company.CompanyDetailActivity
import cn.zenmerio.jdwl.module.company.KdgDetailActivity
import cn.zenmerio.jdwl.module.staff.StaffDetailActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.jdwl.util.isQyNature
import cn.zenmerio.multitype.binder.ButtonItemViewBinder
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.ButtonItem
import cn.zenmerio.multitype.item.KeyValueItem
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class CodeDetailActivity : Hilt_CodeDetailActivity() {

    companion object {
        /**
         * Maps a numeric type to a detail screen. The method returns silently when
         * `CompType.findByType` does not know the number, so the toast at the end only shows for
         * known types that match no branch. The type-90 branch is reached only if `findByType(90)`
         * is non-null.
         */
        fun openScanResult(context: Activity, codeType: Int, id: String?) {
            Timber.e("扫描URL结果：codeType=%d  id=%s", codeType, id)
            val type = CompType.findByType(codeType) ?: return
            when {
                CompType.isStandardType(codeType) -> {
                    CompanyDetailActivity.start(context, id, type)
                }
                codeType == CompType.KDG.type -> {//快递柜
                    KdgDetailActivity.start(context, id, "")
                }
                codeType == 90 -> {//人员
                    StaffDetailActivity.start(context, id)
                }
                codeType == CompType.AJJ.type -> {//安检机
                    AjjDetailActivity.start(context, id, "")
                }
                else -> {
                    Toast.makeText(context, "未知类型：$codeType", Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * The extras "key1" and "key2" are the keys `initData` reads back into `codeType` and
         * `targetId`.
         */
        fun start(activity: Activity, type: CodeType?, id: String?) {
            Router.fromActivity(activity)
                .to(CodeDetailActivity::class.java)
                .withSerializable("key1", type)
                .withString("key2", id)
                .start()
        }
    }

    /**
     * Starts as the id from the intent. `loadData` may replace it with the record's `kdgId` or
     * `ajjId`, and the button handlers use whatever value it holds at that point.
     */
    private var targetId: String? = null
    private var codeType: CodeType? = null
    /**
     * Reading this property forces `bindingLazy`, which also sets the content view.
     */
    private val recyclerViewLazy: RecyclerView by lazy { bindingLazy.recyclerView }


    @Inject
    lateinit var apiService: ApiService

    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * The positive button sends status 1 through `verifyPass`, and the negative button sends
     * status 2 through `verifyReject`, both for the same `ztId`.
     */
    private fun showVerifyDialog(ztId: String) {
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("核查是否通过？")
            .setPositiveButton("通过") { verifyPass(ztId, it) }
            .setNegativeButton("不通过") { verifyReject(ztId, it) }
            .create()
    }


    /**
     * On success this shows a toast only; the list is not reloaded.
     */
    private fun verifyPass(ztId: String, view: View) {
        requestWithLoading(viewDelegate,
            api = { apiService.qrCodeVerify(CodeVerifyModel(ztId, 1)) },
            success = {
                viewDelegate.showSuccessToast("核查完成")
            })

    }

    private fun verifyReject(ztId: String, view: View) {
        requestWithLoading(viewDelegate,
            api = { apiService.qrCodeVerify(CodeVerifyModel(ztId, 2)) },
            success = {
                viewDelegate.showSuccessToast("核查完成")
            })

    }

    /**
     * Builds the full row list on each call and replaces the adapter's items. The industry row
     * comes first, then rows for the current `codeType`; an unmatched type gets only the industry
     * row. Buttons other than the detail button are added only for users passing
     * `isEnterpriseNature`.
     */
    private fun bindItems(data: QRCodeModel) {
        val items = ArrayList<Any>()
        val currentUser = App.getOrCreateLoginEntity()
        items.add(KeyValueItem("所属行业", TransUtils.buildDeliveryTypeLabel(data.isJd, data.isWl, data.isYy)))
        when (codeType) {
            CodeType.DW -> {//单位
                items.add(KeyValueItem("企业名称", data.compName))
                items.add(KeyValueItem("单位类型", data.ztLxName))
                items.add(KeyValueItem("经营模式", data.jingyinmoshi))
                items.add(KeyValueItem("治安保卫重点企业", data.zhongdianbaowei))
                items.add(KeyValueItem("单位地址", data.address))
                items.add(KeyValueItem("企业电话", data.phone))
                if (isEnterpriseNature(currentUser)) {
                    items.add(ButtonItem("检查登记", R.drawable.selector_btn_blue) {
                        onCheckRegister(it)
                    })
                    items.add(ButtonItem("企业定位", R.drawable.selector_btn_orange) {
                        onLocateCompany(it)
                    })
                }
            }
            CodeType.RY -> {//人员
                items.add(KeyValueItem("企业名称", data.dwName))
                items.add(KeyValueItem("姓名", data.ryName))
                items.add(KeyValueItem("性别", data.rySex))
                items.add(KeyValueItem("联系方式", data.ryPhone))
            }
            CodeType.AJJ -> {//X光安检机
                items.add(KeyValueItem("企业名称", data.dwName))
                items.add(KeyValueItem("X光安检机名称", data.ajjName))
                items.add(KeyValueItem("X光安检机编号", data.ajjBianhao))
                items.add(KeyValueItem("X光安检机型号", data.ajjXinghao))
                if (isEnterpriseNature(currentUser)) {
                    items.add(ButtonItem("核查", R.drawable.selector_btn_blue) {
                        onVerifyAjj(data, it)
                    })
                }
            }
            CodeType.KDG -> {//快递柜
                items.add(KeyValueItem("企业名称", data.dwName))
                items.add(KeyValueItem("智能快件箱名称", data.kdgName))
                items.add(KeyValueItem("智能快件箱编号", data.kdgBianhao))
                if (isEnterpriseNature(currentUser)) {
                    items.add(ButtonItem("核查", R.drawable.selector_btn_blue) {
                        onVerifyKdg(data, it)
                    })
                }
            }
            else -> {}
        }
        // "查看详情" is shown to enterprise-nature users, and to qy-nature users only when their
        // `compId` equals the record's `dwId`.
        if (isEnterpriseNature(currentUser)
            || (isQyNature(currentUser) && currentUser.compId == data.dwId)
        ) {
            items.add(ButtonItem("查看详情", R.drawable.selector_btn_green) {
                onViewDetail(data, it)
            })
        }
        // `notifyDataSetChanged` is needed because the whole list is swapped rather than edited
        // item by item.
        mAdapter.items = items
        mAdapter.notifyDataSetChanged()
    }


    private fun onCheckRegister(it: View) {
        // Passes `targetId` with a fixed 0.
        AqjcInsertActivity.start(context, targetId, 0)
    }

    private fun onLocateCompany(it: View) {
        CompanyGPSActivity.start(context, targetId)
    }

    private fun onVerifyAjj(data: QRCodeModel, it: View) {
        // A null `ajjId` becomes an empty string, so the dialog still opens and the check is sent
        // with an empty id.
        showVerifyDialog(data.ajjId.orEmpty())
    }

    private fun onVerifyKdg(data: QRCodeModel, it: View) {
        showVerifyDialog(data.kdgId.orEmpty())
    }

    private fun onViewDetail(
        data: QRCodeModel,
        it: View,
    ) {
        // `ztLx` is text; `toInt()` throws on non-numeric values such as "abc", and the catch
        // turns that into the "未知类型" toast instead of a crash. A value like "90" is passed on to
        // `openScanResult`.
        try {
            val codeTypeText = data.ztLx
            openScanResult(context, codeTypeText.toInt(), targetId)
        } catch (e: Exception) {
            Toast.makeText(context, "未知类型：${data.ztLx}", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Requires `codeType` to be set; `!!` throws if the intent carried no "key1". The request map
     * has one entry, from the type's `idType` to the id, or "" when the id is null. The `!!` on
     * `it.data` also throws if the response has no data.
     */
    fun loadData() {
        val params = mapOf(codeType!!.idType to targetId.orEmpty())
        requestWithLoading(
            viewDelegate,
            api = { apiService.qrCode(params) },
            success = {
                val data = it.data!!
                if (data.ztLx == (CompType.KDG.type.toString())) {
                    // When the record turns out to be an express cabinet, the type, id and toolbar
                    // title are rewritten before `bindItems`. That makes `bindItems` take the KDG
                    // branch and later actions use the cabinet id. For example, a `ztLx` equal to
                    // the string form of `CompType.KDG.type` selects this branch.
                    codeType = CodeType.KDG
                    targetId = data.kdgId
                    bindingLazy.includeToolbar.toolbarTitle.text = codeType!!.title
                } else if (data.ztLx == CompType.AJJ.type.toString()) {
                    codeType = CodeType.AJJ
                    targetId = data.ajjId
                    bindingLazy.includeToolbar.toolbarTitle.text = codeType!!.title
                }
                bindItems(data)
            })
    }

    fun initData() {
        // A missing extra gives a null type, and the toolbar then falls back to the "扫码信息" title.
        codeType = intent.getSerializableExtra("key1") as CodeType?
        targetId = intent.getStringExtra("key2")
        bindingLazy.includeToolbar.initToolbar(this, codeType?.title ?: "扫码信息")

        recyclerViewLazy.layoutManager = LinearLayoutManager(this)
        // The adapter must be created and registered here before `loadData` runs, since
        // `bindItems` writes to the `lateinit` `mAdapter`.
        mAdapter = MultiTypeAdapter()
        mAdapter.register(KeyValueItem::class.java, KeyValueViewBinder())
        mAdapter.register(ButtonItem::class.java, ButtonItemViewBinder())
        recyclerViewLazy.adapter = mAdapter

        val params = HashMap<String, String?>()
        params[codeType!!.idType] = targetId

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `initData` must run first; `loadData` depends on `codeType`, `targetId` and the adapter
        // it sets up.
        initData()
        loadData()
    }


    /**
     * The first access inflates the layout and installs it with `setContentView`, so any view
     * access before it (toolbar or list) triggers setup.
     */
    private val bindingLazy: AllListToolbarBinding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
}
