/*
 * Shows one company's parcel records from the on-site inspection statistics, as two pageable lists
 * (the ycj list and the wcj list) that take turns on one RecyclerView. onCreate calls initData,
 * which reads the intent extras, fills the header counts, wires both adapters and the listeners in
 * initView, and then loads the first ycj page. The swipe refresh, the load-more callbacks and the
 * segmented switch share pageIndex and isYcjMode, so they decide together which page and which
 * endpoint are asked for next. When isToday is false, every list request is limited to yesterday.
 * Row buttons open picture viewers or a detail screen, the breadcrumb row opens earlier statistics
 * screens, and the menu action starts a QR scan.
 */
package cn.zenmerio.jdwl.module.xctj

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.bertsir.zbar.Qr.ScanResult
import cn.bertsir.zbar.QrManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.createImageFile
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.ui.PictureViewActivity
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.adapter.TopNavigationAdapter
import cn.zenmerio.jdwl.bean.NavigationItem
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.CjtjResult
import cn.zenmerio.jdwl.bean.remote.OnSiteStatisticsResult
import cn.zenmerio.jdwl.bean.remote.QuestionOrderModel
import cn.zenmerio.jdwl.bean.remote.QuestionOrderResult
import cn.zenmerio.jdwl.bean.remote.ShunfengPicModel
import cn.zenmerio.jdwl.bean.remote.SmsjDetailResult
import cn.zenmerio.jdwl.bean.remote.SmsjNewListResult
import cn.zenmerio.jdwl.databinding.ActivityOnsiteStatisticsOrderBinding
import cn.zenmerio.jdwl.module.smsj.SmsjDetailActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.requestListModel
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.FileUtil
import cn.zenmerio.jdwl.util.QrCodeUtil
import cn.zenmerio.jdwl.util.TransUtils
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.MyToast
import info.hoang8f.android.segmented.SegmentedGroup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * 件信息
 */
@AndroidEntryPoint
class OnSiteStatisticsOrderActivity : Hilt_OnSiteStatisticsOrderActivity() {

    //通过反射调用 inflate 并设置为内容视图
    private val mBinding: ActivityOnsiteStatisticsOrderBinding by lazy {
        // Calls the binding's static inflate(LayoutInflater) through reflection, with null as the
        // receiver. Because this is lazy, the first access to mBinding (or to any view below) also
        // calls setContentView. In initData that first access happens at the toolbar setup at the
        // latest.
        val binding = ActivityOnsiteStatisticsOrderBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityOnsiteStatisticsOrderBinding
        setContentView(binding.root)
        binding
    }

    /**
     * One-based page number shared by both lists. It is reset to 1 on refresh and on each switch,
     * raised before a load-more, and lowered again by the onLoadMoreFail callback so that a failed
     * page is asked for again.
     */
    private var pageIndex = 1
    private val recyclerView: RecyclerView by lazy<RecyclerView> { mBinding.recyclerView }
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy<SwipeRefreshLayout> { mBinding.swipeRefreshLayout }

    private val rvTopNavi: RecyclerView by lazy<RecyclerView> { mBinding.rvTopNavi }
    private val tvCountYxc: TextView by lazy<TextView> { mBinding.tvCountYxc }
    private val tvRealNameRate: TextView by lazy<TextView> { mBinding.tvRealNameRate }
    private val tvCountYcj: TextView by lazy<TextView> { mBinding.tvCountYcj }
    private val tvCountWcj: TextView by lazy<TextView> { mBinding.tvCountWcj }
    private val segmentedGroup: SegmentedGroup by lazy { mBinding.segmentedGroup }
    private val rbYcj: RadioButton by lazy { mBinding.rbYcj }
    private val rbWcj: RadioButton by lazy { mBinding.rbWcj }
    private val tvCompanyName: TextView by lazy { mBinding.tvCompanyName }

    //已查件
    private lateinit var mAdapter: ContentAdapter

    //未查件
    private lateinit var mWcjAdapter: WcjContentAdapter

    /**
     * Chooses which adapter and loader the refresh listener uses. Only the segmented group
     * listener changes it, so it starts on the ycj list.
     */
    private var isYcjMode = true

    //=================来自上一个页面的值================
    private var isToday = false

    /**
     * Hilt fills this field. Every request method below goes through it.
     */
    @Inject
    lateinit var apiService : ApiService

    /**
     * Is null when the screen starts without "key_item". In that case compId in both list requests
     * is null and the breadcrumb falls back to the login company.
     */
    private var onSiteResult: OnSiteStatisticsResult? = null
    /**
     * Breadcrumb trail handed over by the previous screen. initView appends this screen's own
     * entry to it.
     */
    private var navigationItems: ArrayList<NavigationItem>? = null

    /**
     * Read only when onSiteResult is null, to build the fallback breadcrumb entry.
     */
    private val loginData: LoginEntity by lazy { App.getOrCreateLoginEntity() }
    /**
     * Bound to the list view and passed to every requestListModel call, together with the active
     * adapter.
     */
    private val uiStatusController by lazy { UiStatusController.get().bind(mBinding.recyclerView) }

    /**
     * Sends sm_id both as the path argument and as the "id" query. On success it launches one
     * PictureViewActivity for each attachment whose fjLxId is "kxys", so several matches open
     * several viewers.
     */
    private fun openDetail(item: SmsjNewListResult) {
        val queries = HashMap<String, String>()
        queries["id"] = item.sm_id.orEmpty()
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.xchcDetail(item.sm_id.orEmpty(), queries)
            },
            success = { result ->
                val data = result.data!!
                try {
                    // A null or empty picList gives the error toast. A non-empty list with no
                    // "kxys" entry opens nothing and shows no message.
                    if (null != data.picList && data.picList!!.isNotEmpty()) {
                        data.picList!!.forEach { picData ->
                            if ("kxys" == picData.fjLxId) {
                                PictureViewActivity.launch(
                                    context,
                                    NetUtils.getFujianDetailUrl(picData.fjId.orEmpty())
                                )
                            }
                        }
                    } else {
                        viewDelegate.showErrorToast("没有开箱验视图片")
                    }
                } catch (e: Exception) {
                    // Any exception while launching the viewers is shown in a confirm dialog.
                    viewDelegate.showConfirm(e.message)
                    e.printStackTrace()
                }
            }
        )
    }

    /**
     * When the request is sent, it uses danhao and ly_biaoshi. A "base64" payload is written to a
     * new image file and then opened; a "url" payload is opened directly. Null data or any other
     * objType does nothing.
     */
    private fun loadShunfengPic(item: SmsjNewListResult) {
        // A shunfeng agreement item (is_xy "1") gets only a toast, and no request is sent.
        if ("shunfeng" == item.ly_biaoshi && "1" == item.is_xy) {
            MyToast.errorBig("暂无数据")
            return;
        }
        requestWithLoading(
            viewDelegate,
            api = {
                apiService.getSfPic(ShunfengPicModel(item.danhao, item.ly_biaoshi))
            },
            success = { result ->
                val data = result.data
                if (null != data && "base64" == data.objType) {
                    //obj里面是base64
                    val targetFile = createImageFile(context)
                    // A decode failure is shown, and the viewer is not opened.
                    try {
                        // Writes the decoded bytes to the path from createImageFile.
                        // return@requestWithLoading leaves only this success lambda, so the viewer
                        // is skipped when decoding fails.
                        FileUtil.decodeBase64ToFile(
                            data.obj.orEmpty(),
                            targetFile.path
                        )
                    } catch (e: Exception) {
                        viewDelegate.showToast(e.message)
                        e.printStackTrace()
                        return@requestWithLoading
                    }
                    PictureViewActivity.launch(context, targetFile.path)
                } else if (null != data && "url" == data.objType) {
                    PictureViewActivity.launch(context, data.obj.orEmpty())
                }
            },
        )
    }

    /**
     * Page size is the string "20". For example, pageIndex 3 asks for rows 41 to 60 under the
     * usual page-times-size reading.
     */
    private fun loadWcjData(isLoadMore: Boolean) {
        //查询企业开箱验视未查件详情
        val params = QuestionOrderModel(pageIndex.toString(), "20")
        params.compId = onSiteResult?.id
        // When isToday is true, time1 and time2 are left at whatever QuestionOrderModel sets by
        // default.
        if (!isToday) {
            //昨日的
            val calendar = Calendar.getInstance()
            // Calendar is lenient by default. Setting DATE to 0 on the first day of a month rolls
            // back to the previous month's last day, so the yyyyMMdd result is always a valid
            // eight-digit date.
            calendar[Calendar.DATE] = calendar[Calendar.DATE] - 1
            val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val yesterday = format.format(calendar.time)
            params.time1 = yesterday
            params.time2 = yesterday
        }
        // The results go into mWcjAdapter. If a load-more fails, onLoadMoreFail undoes the
        // pageIndex++ made by the load-more listener.
        requestListModel(viewDelegate, mWcjAdapter, pageIndex, isLoadMore, swipeRefreshLayout, uiStatusController, {
            apiService.xchcWtjList(params)
        }, onLoadMoreFail = { pageIndex-- })
    }

    /**
     * Builds the same parameters and date limit as loadWcjData, but calls xcjtjYcjList and fills
     * mAdapter.
     */
    private fun loadYcjData(isLoadMore: Boolean) {
        val params = QuestionOrderModel(pageIndex.toString(), "20")
        params.compId = onSiteResult?.id
        if (!isToday) {
            //昨日的
            val calendar = Calendar.getInstance()
            calendar[Calendar.DATE] = calendar[Calendar.DATE] - 1
            val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val yesterday = format.format(calendar.time)
            params.time1 = yesterday
            params.time2 = yesterday
        }
        requestListModel(viewDelegate, mAdapter, pageIndex, isLoadMore,  swipeRefreshLayout, uiStatusController, {
            apiService.xcjtjYcjList(params)
        }, onLoadMoreFail = { pageIndex-- })
    }

    /**
     * Both lateinit adapters are created here. initData must therefore call this before
     * loadYcjData. The refresh listener refers to mWcjAdapter before it is assigned, which works
     * only because refresh cannot fire during this method.
     */
    private fun initView() {
        rvTopNavi.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val topNavigationAdapter = TopNavigationAdapter(null)
        rvTopNavi.adapter = topNavigationAdapter
        // No trail arrives when "key_item2" is missing, so an empty list is started.
        if (null == navigationItems) {
            navigationItems = ArrayList()
        }
        // This screen's breadcrumb is always TYPE_DH. It uses the passed statistics item, or else
        // a CjtjResult built from the login company id and name.
        if (null != onSiteResult) {
            navigationItems!!.add(NavigationItem(onSiteResult, NavigationItem.TYPE_DH))
        } else {
            navigationItems!!.add(
                NavigationItem(
                    CjtjResult(loginData.compId, loginData.compName),
                    NavigationItem.TYPE_DH
                )
            )
        }
        topNavigationAdapter.setNewData(navigationItems)
        //顶部光标定位到最后一个
        rvTopNavi.scrollToPosition(navigationItems!!.size - 1)
        // Tapping entry p (any entry but the last) copies entries 0..p into a new list. For
        // example, with four entries, tapping position 1 passes entries 0 and 1 to the screen that
        // opens.
        topNavigationAdapter.setOnItemClickListener { adapter, view, position ->
            val findStr = topNavigationAdapter.getItem(position)
            //不点击最后一个
            if (position != navigationItems!!.size - 1) {
                val mNavigationItems = ArrayList<NavigationItem>()
                for (i in 0..position) {
                    mNavigationItems.add(navigationItems!![i])
                }
                // TYPE_DH, other types and a null item open nothing. TYPE_SJ is started without
                // the trail.
                when (findStr?.itemType) {
                    NavigationItem.TYPE_SJ -> OnSiteStatisticsSJActivity.start(context)
                    NavigationItem.TYPE_FJ -> OnSiteStatisticsFJActivity.start(
                        context, findStr.mOnSiteStatisticsResult, isToday, mNavigationItems
                    )
                    NavigationItem.TYPE_SQ -> OnSiteStatisticsSQActivity.start(
                        context, findStr.mOnSiteStatisticsResult, findStr.specialType, isToday, mNavigationItems
                    )
                    NavigationItem.TYPE_PCS -> OnSiteStatisticsGAActivity.start(
                        context,
                        findStr.mOnSiteStatisticsResult,
                        findStr.specialType,
                        isToday,
                        mNavigationItems
                    )
                    NavigationItem.TYPE_QY -> OnSiteStatisticsCompanyActivity.start(
                        context, findStr.mOnSiteStatisticsResult, isToday, mNavigationItems
                    )
                }
            }
        }
        // mAdapter is attached first because isYcjMode starts true.
        recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = ContentAdapter(null)
        recyclerView.adapter = mAdapter

        //刷新动画
        swipeRefreshLayout.setOnRefreshListener {
            // A refresh restarts at page 1 and re-attaches the adapter for the current mode before
            // it loads.
            pageIndex = 1
            if (isYcjMode) {
                recyclerView.adapter = mAdapter
                loadYcjData(false)
            } else {
                recyclerView.adapter = mWcjAdapter
                loadWcjData(false)
            }
        }
        //处理加载
        mAdapter.setOnLoadMoreListener({
            pageIndex++
            loadYcjData(true)
        }, recyclerView)
        //实名数据详情
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // A null item passes a null sm_id and empty strings for the date and source.
            SmsjDetailActivity.start(
                this,
                item?.sm_id,
                item?.req_date.orEmpty(),
                item?.ly_biaoshi.orEmpty()
            )
        }
        //未查件
        mWcjAdapter = WcjContentAdapter(null)
        // Registered on the same RecyclerView, so it works only while mWcjAdapter is the attached
        // adapter.
        mWcjAdapter.setOnLoadMoreListener({
            pageIndex++
            loadWcjData(true)
        }, recyclerView)

        //已查件与未查件切换
        segmentedGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_ycj) {
                // Each switch swaps the adapter, restarts at page 1 and loads a fresh first page.
                // A checked id other than these two is ignored.
                isYcjMode = true
                recyclerView.adapter = mAdapter
                pageIndex = 1
                loadYcjData(false)
            } else if (checkedId == R.id.rb_wcj) {
                isYcjMode = false
                recyclerView.adapter = mWcjAdapter
                pageIndex = 1
                loadWcjData(false)
            }
        }
    }

    /**
     * "key_type" defaults to true, so a launch without it shows today's data. The header counts
     * are filled only when "key_item" was supplied.
     */
    fun initData() {
        onSiteResult = intent.getSerializableExtra("key_item") as OnSiteStatisticsResult?
        isToday = intent.getBooleanExtra("key_type", true)
        navigationItems =
            intent.getSerializableExtra("key_item2") as ArrayList<NavigationItem>?
        mBinding.includeToolbar.initToolbar(this, "现场巡查统计")
        if (null != onSiteResult) {
            tvCountYxc.text = onSiteResult?.yxc
            tvCountYcj.text = onSiteResult?.ycj
            tvRealNameRate.text = onSiteResult?.sml
            tvCountWcj.text = onSiteResult?.wcj
            tvCompanyName.text = onSiteResult?.name
        }
        initView()
        // This must run after initView, because loadYcjData needs mAdapter to be initialized.
        loadYcjData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All setup runs once per creation. Intent extras are read again each time the activity is
        // recreated.
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the action_check item that onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.menu_check, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_check) {
            // A scan of type 2 gets a hint. Any other result goes to QrCodeUtil, and an
            // exception it throws is shown to the user.
            QrManager.getInstance().init(QrCodeUtil.createQrCodeConfig())
                .startScan(context) { result ->
                    if (result.type == ScanResult.CODE_BAR) {
                        // The scan result is not passed on in this case. The user is only asked to
                        // scan a company or person code first.
                        viewDelegate.showConfirm("请先扫描企业或人员二维码，再扫描运单条码")
                    } else {
                        try {
                            QrCodeUtil.handleScanResult(this, result.content)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            viewDelegate.showConfirm(
                                "扫码出错：" + e.message
                            )
                        }
                    }
                }
            // Returning true consumes the tap, so the superclass never sees action_check.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    //已查件
    private inner class ContentAdapter(data: MutableList<SmsjNewListResult>?) :
        BaseQuickAdapter<SmsjNewListResult, BaseViewHolder>(
            R.layout.item_real_name_order,
            data
        ) {

        /**
         * Null text fields are shown through TransUtils.nullToEmpty. The three status labels come
         * from SmsjDetailResult helpers keyed on is_xy, is_sm and is_pic.
         */
        override fun convert(helper: BaseViewHolder, item: SmsjNewListResult) {
            helper.setText(R.id.tx_name, TransUtils.nullToEmpty(item.danhao))
            helper.setText(R.id.tx_time, TransUtils.nullToEmpty(item.shoujian_time))
            helper.setText(R.id.tx_type, TransUtils.nullToEmpty(item.pinpai))
            helper.setText(R.id.tx_from_person, TransUtils.nullToEmpty(item.from_xingming))
            helper.setText(R.id.tx_from_address, TransUtils.nullToEmpty(item.from_dizhi))
            helper.setText(R.id.tx_to_person, TransUtils.nullToEmpty(item.to_xingming))
            helper.setText(R.id.tx_to_address, TransUtils.nullToEmpty(item.to_dizhi))
            helper.setText(R.id.tx_value_line1, TransUtils.nullToEmpty(item.dw_name))
            helper.setText(R.id.tx_value_line2, TransUtils.nullToEmpty(item.wupin_name))
            helper.setText(R.id.tv_xieyi,  SmsjDetailResult.getXieyi(item.is_xy))
            helper.setText(R.id.tv_real_name_state, SmsjDetailResult.getRealNameState(item.is_sm))
            helper.setText(R.id.tv_open_box_state, SmsjDetailResult.getOpenBoxState(item.is_pic))
            // "0" sets a red background and "1" a green one. Any other value leaves the background
            // unchanged on the reused row view.
            if ("0" == item.is_sm) {
                helper.setBackgroundRes(R.id.tv_real_name_state, cn.zenmerio.base.R.drawable.shape_red)
            } else if ("1" == item.is_sm) {
                helper.setBackgroundRes(R.id.tv_real_name_state, cn.zenmerio.base.R.drawable.shape_green)
            }
            if ("0" == item.is_pic) {
                helper.setBackgroundRes(
                    R.id.tv_open_box_state,
                    cn.zenmerio.base.R.drawable.shape_red
                )
            } else if ("1" == item.is_pic) {
                helper.setBackgroundRes(
                    R.id.tv_open_box_state,
                    cn.zenmerio.base.R.drawable.shape_green
                )
            }
            //查看开箱验视照片
            helper.getView<View>(R.id.tv_open_box_photo).setOnClickListener { view ->
                if("myself" == item.ly_biaoshi){
                    // Only "myself" records go through the xchcDetail request. Every other source,
                    // including null, goes to loadShunfengPic.
                    openDetail(item)
                }else{
                    loadShunfengPic(item)
                }
            }
            //查件状态
            if (TextUtils.isEmpty(item.xchc_id)) {
            //未查件
                helper.setGone(R.id.iv_check_state, false)
                // With this library, setGone(id, false) makes the view GONE. So a row with an
                // empty or null xchc_id hides both the check icon and the state row.
                helper.setGone(R.id.ll_state, false)
            } else {
            //已查件
                helper.setGone(R.id.iv_check_state, true)
                helper.setGone(R.id.ll_state, true)
            }
        }
    }

    //未查件
    private inner class WcjContentAdapter(data: MutableList<QuestionOrderResult>?) :
        BaseQuickAdapter<QuestionOrderResult, BaseViewHolder>(
            R.layout.item_onsite_wcj,
            data
        ) {

        /**
         * Binds the number, date, company and inspector name. The photo button uses only the first
         * entry of fjs.
         */
        override fun convert(helper: BaseViewHolder, item: QuestionOrderResult) {
            helper.setText(R.id.tv_order_number, TransUtils.nullToEmpty(item.danhao))
            helper.setText(R.id.tv_time, TransUtils.nullToEmpty(item.djDate))
            helper.setText(R.id.tv_company, TransUtils.nullToEmpty(item.hcCompName))
            helper.setText(R.id.tv_check_person, TransUtils.nullToEmpty(item.jcRyName))
            //查看面单
            helper.getView<View>(R.id.tv_photo).setOnClickListener {
                // A null or empty fjs list and a first entry without fjId both lead to the same
                // toast.
                if (CollectionUtils.isEmpty(item.fjs)) {
                    viewDelegate.showErrorToast("没有面单图")
                } else {
                    val annex = item.fjs?.get(0)
                    if (null != annex && !TextUtils.isEmpty(annex.fjId)) {
                        PictureViewActivity.launch(
                            this@OnSiteStatisticsOrderActivity.context,
                            NetUtils.getFujianDetailUrl(annex.fjId.orEmpty())
                        )
                    } else {
                        viewDelegate.showErrorToast("没有面单图")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Packs the extras under the keys that initData reads back ("key_item", "key_type",
         * "key_item2"). A key renamed in one place must be renamed in the other.
         */
        fun start(
            activity: Activity,
            item: OnSiteStatisticsResult?,
            isToday: Boolean,
            navigationItems: ArrayList<NavigationItem>?
        ) {
            Router.fromActivity(activity).to(OnSiteStatisticsOrderActivity::class.java)
                .withSerializable("key_item", item)
                .withBoolean("key_type", isToday)
                .withSerializable("key_item2", navigationItems).start()
        }
    }
}
