/*
 * Builds a read-only, scrollable summary of one inspection record and serves as a step in a
 * stepper flow. The record comes from viewModel.detailResult, which the fragment shares with its
 * host activity. On view creation, setUp first registers a binder for each row type on the
 * MultiTypeAdapter and then fills the shared items list, so the order of those two calls matters.
 * The viewModel.reCheck flag changes the rows: it adds a last-recheck date, and when it is off it
 * allows a list of recheck links.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenmerio.base.base.BaseBindingFragment
import cn.zenmerio.base.databinding.AllListBinding
import cn.zenmerio.base.ktx.launchActivity
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.constant.MapConstant
import cn.zenmerio.jdwl.constant.enums.AqjcConfirmState
import cn.zenmerio.jdwl.constant.enums.AqjcState
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.module.company.CompanyDetailActivity
import cn.zenmerio.jdwl.module.map.MapLocationActivity
import cn.zenmerio.jdwl.multitype.binder.CheckboxTwoItemViewBinder
import cn.zenmerio.jdwl.multitype.binder.RadioTwoItemViewBinder
import cn.zenmerio.jdwl.multitype.item.CheckboxListItem
import cn.zenmerio.jdwl.multitype.item.RadioListItem
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.util.TransUtils
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.FunctionItemViewBinder
import cn.zenmerio.multitype.binder.HeaderViewBinder1
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.binder.PictureListViewBinder
import cn.zenmerio.multitype.item.FunctionItem
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.PictureListItem
import cn.zenmerio.multitype.item.ViewType

import com.drakeet.multitype.MultiTypeAdapter
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AqjcDetailBasicFragment : BaseBindingFragment<AllListBinding>(), BlockingStep {

    /**
     * Scoped to the host activity, so detailResult must already be set there when the view is
     * created; otherwise initItems shows a toast and the list stays empty.
     */
    private val viewModel: AqjcViewModel by activityViewModels()
    /**
     * Resolved on first access, which happens only in initItems when reCheck is false.
     */
    private val loginData: LoginEntity by lazy {
        App.getOrCreateLoginEntity()
    }

    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * The adapter is given this same list instance, and the FunctionItem click handler indexes
     * into it by adapter position, so both must stay in step.
     */
    private val items = mutableListOf<Any>()

    /**
     * Returning null means this step always passes verification.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

    override fun onSelected() {

    }

    override fun onError(error: VerificationError) {
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback?) {

    }

    /**
     * This is the only stepper callback here that calls its callback; it moves on without checking
     * anything.
     */
    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback?) {
        callback?.goToNextStep()
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so that binding is available when initViews reads it.
        setUp()
    }

    /**
     * Turns each recheck id into a link row numbered from 1, e.g. ids ["a","b"] give "第1次复查记录"
     * with itemId a and "第2次复查记录" with itemId b; a null result or null id list adds nothing.
     */
    private fun addFuchaItems() {
        val list = viewModel.detailResult?.fuchaIdList?.mapIndexed { index, s ->
            FunctionItem("第${index + 1}次复查记录", itemId = s)
        }.orEmpty()
        items.addAll(list)
    }

    private fun initItems() {
        if (viewModel.detailResult == null) {
            viewDelegate.showToast("详情不能为空")
            return
        }
        // Safe to assert here because the null case returned above.
        val r = viewModel.detailResult!!

        val checkboxStrings = arrayOf("寄递", "物流")

        // Both boxes are display-only; each is ticked only when its flag string is exactly "1", so
        // isJd "1" and isWl "0" tick only 寄递.
        val jiJianItem = CheckboxListItem(
            key = "业务类型",
            textArr = checkboxStrings,
            clickableArray = booleanArrayOf(false, false),
            checkedArray = booleanArrayOf(r.isJd == "1", r.isWl == "1"),
            viewType = ViewType.DETAIL
        )
        val jcLeiXingItem = KeyValueItem(
            key = "检查类型",
            value = r.getJcLeixinStr()
        )
        val ztName = KeyValueItem(
            key = "受检单位",
            value = r.ztName
        ).apply {
            // Tapping the unit row opens its company detail; ztLx is parsed as an Int, and a null
            // or non-numeric value becomes 0 before findByType.
            listener = { _, _, _ ->
                CompanyDetailActivity.start(
                    requireActivity(),
                    r.ztId,
                    CompType.findByType(r.ztLx?.toIntOrNull().orZero())
                )
            }
        }
        // Selects an index into textArr below: jcFenlei "1" gives 0 (定期检查), and any other value,
        // including null, gives 1 (随机检查).
        val isfixed = if (r.jcFenlei != "1") {
            1
        } else {
            0
        }
        val jcFenLeiItem = RadioListItem(
            key = "检查分类",
            textArr = arrayOf("定期检查", "随机检查"),
            checkedId = isfixed,
            viewType = ViewType.DETAIL
        )
        val jcCompItem = KeyValueItem(
            key = "检查单位",
            value = r.jcCompName,
        )
        val jinglirenciItem = KeyValueItem(
            key = "检查人数",
            value = r.jinglirenci,
            unit = "人"
        )
        val jcrXingmingItem = KeyValueItem(
            key = "检查人列表",
            value = r.jcrXingming
        )
        val fellowItem = KeyValueItem(
            key = "参加人员",
            value = r.fellow
        )
        val dateItem = KeyValueItem(
            key = "检查时间",
            value = r.jcDate
        )
        // Shows longitude then latitude joined by a comma, e.g. "116.4,39.9".
        val locationItem = KeyValueItem(
            key = "经纬度",
            value = "${r.jcJingdu},${r.jcWeidu}",
            valueDrawable = R.drawable.dingwei1
        ).apply {
            // Opens the map screen with request code 111.
            listener = { _, _, _ ->
                launchActivity(MapLocationActivity::class.java, 111)
            }
        }
        // getIsClosed() true selects position 0 (是), false selects position 1 (否).
        val tingyeItem = RadioListItem(
            key = "暂停营业",
            textArr = arrayOf("是", "否"),
            checkedId = if (!r.getIsClosed()) {
                1
            } else {
                0
            },
            viewType = ViewType.DETAIL
        )
        // Added to the list only in reCheck mode.
        val lastFuchaDateItem = KeyValueItem(
            key = "最后复查时间",
            value = r.LastFuchaDate
        )
        val jcBeiZhuItem = KeyValueItem(
            key = "备注",
            value = r.jcBeizhu
        )

        // The handling section below is built but not shown in the list
        val dealItem = HeaderItem("处理意见")
        // isYt is converted to a string before TransUtils maps it to a yes/no label.
        val isYuetanItem = KeyValueItem(
            key = "是否约谈",
            value = TransUtils.mapYesNo(r.isYt.toString())
        )
        val yuetanDateItem = KeyValueItem(
            key = "约谈时间",
            value = r.ytDate
        )
        val yuetanAddressItem = KeyValueItem(
            key = "约谈地点",
            value = r.ytPlace
        )
        val isJizhongPeixunItem = KeyValueItem(
            key = "是否集中培训",
            value = TransUtils.mapYesNo(r.isJzpx.toString())
        )
        val jizhongPeixunDateItem = KeyValueItem(
            key = "培训时间",
            value = r.jzpxDate
        )
        val jizhongPeixunAddressItem = KeyValueItem(
            key = "培训地点",
            value = r.jzpxPlace
        )
        // The label is looked up in MapConstant.penaltyTypes using zzsd as the key.
        val zongzhishoduanItem = KeyValueItem(
            key = "综治手段",
            value = MapConstant.penaltyTypes[r.zzsd]
        )

        val zhenggaiDateItem = KeyValueItem(
            key = "整改截止日期",
            value = r.zgDate
        )

        val tingyeStartDateItem = KeyValueItem(
            key = "停业开始时间",
            value = r.tyStartDate
        )

        val tingyeEndDateItem = KeyValueItem(
            key = "停业结束时间",
            value = r.tyEndDate
        )

        val fineItem = KeyValueItem(
            key = "罚款金额",
            value = r.fkJine
        )

        val finalItem = HeaderItem("审核信息")
        // A null state becomes an empty string before findByValue, and the same applies to jcState
        // below.
        val stateItem = KeyValueItem(
            key = "检查状态",
            value = AqjcConfirmState.findByValue(r.state.orEmpty()).stateDesc
        )
        val jcStateItem = KeyValueItem(
            key = "检查结论",
            value = AqjcState.findByValue(r.jcState.orEmpty()).stateDesc
        )
        val finalAdviceItem = KeyValueItem(
            key = "确认意见",
            value = r.qrYijian
        )
        val qrrXingmingItem = KeyValueItem(
            key = "确认人",
            value = r.qrrXingming
        )
        val qrrDateItem = KeyValueItem(
            key = "确认时间",
            value = r.qrDate
        )

        val fuchaTitleItem = HeaderItem("复查记录")

        // Clearing first keeps a repeated call from duplicating rows.
        items.clear()
        with(items) {
            add(jiJianItem)
            add(jcLeiXingItem)
            add(ztName)
            add(jcFenLeiItem)
            add(jcCompItem)
            add(jinglirenciItem)
            add(jcrXingmingItem)
            add(fellowItem)
            add(dateItem)
            add(locationItem)
            add(tingyeItem)
            if (viewModel.reCheck) {
                add(lastFuchaDateItem)
            }
            add(jcBeiZhuItem)


            // ViewType.DIVIDE is a list entry in its own right; it renders through the
            // DivideItemViewBinder registered for the ViewType class.
            add(ViewType.DIVIDE)

            add(finalItem)
            add(stateItem)
            add(jcStateItem)
            add(finalAdviceItem)
            add(qrrXingmingItem)
            add(qrrDateItem)

            // Recheck links appear only outside reCheck mode and only when
            // isEnterpriseNature(loginData) is true, under their own divider and header.
            if (!viewModel.reCheck) {
                if (isEnterpriseNature(loginData)) {
                    add(ViewType.DIVIDE)
                    add(fuchaTitleItem)
                    addFuchaItems()
                }
            }
        }
        // The adapter takes the same list, and the insert notice covers every row from position 0.
        adapter.items = items
        adapter.notifyItemRangeInserted(0, items.size)

    }

    private fun initViews() {
        // Each row class that initItems adds needs a binder registered here before the list
        // reaches the adapter, which setUp ensures by calling this first.
        binding?.run {
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                // The qualified this is needed because, inside recyclerView.run, a bare adapter
                // would mean the RecyclerView's own property.
                adapter = this@AqjcDetailBasicFragment.adapter
                this@AqjcDetailBasicFragment.adapter.register(KeyValueItem::class.java, KeyValueViewBinder())
                this@AqjcDetailBasicFragment.adapter.register(RadioListItem::class.java, RadioTwoItemViewBinder())
                this@AqjcDetailBasicFragment.adapter.register(CheckboxListItem::class.java, CheckboxTwoItemViewBinder())
                this@AqjcDetailBasicFragment.adapter.register(ViewType::class.java, DivideItemViewBinder())
                this@AqjcDetailBasicFragment.adapter.register(HeaderItem::class.java, HeaderViewBinder1())
                // The click handler looks the row up in the fragment's items by position and opens
                // AqjcDetailActivity for that record's itemId, passing true.
                this@AqjcDetailBasicFragment.adapter.register(
                    FunctionItem::class.java,
                    FunctionItemViewBinder(
                        requireActivity()
                    ) { adapter, view, pos ->
                        val item = items[pos]
                        if (item is FunctionItem) {
                            AqjcDetailActivity.start(requireActivity(), item.itemId, true)
                        }
                    })
                // Picture URLs are passed through NetUtils.getFujianDetailUrl to build the full
                // address the binder uses.
                this@AqjcDetailBasicFragment.adapter.register(PictureListItem::class.java, PictureListViewBinder(
                    requireActivity(),
                    getCompletePicUrl = { url ->
                        NetUtils.getFujianDetailUrl(url)
                    },
                ))
            }

        }

    }

    /**
     * initViews must run before initItems so that the binders exist when rows are added and the
     * adapter is notified.
     */
    private fun setUp() {
        initViews()
        initItems()
    }


}
