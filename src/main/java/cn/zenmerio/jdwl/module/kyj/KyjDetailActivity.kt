/*
 * Shows the detail screen for one kyj record, identified by an id passed through the "key1" intent
 * extra. onCreate calls initData, which inflates the layout, sets up two five-column picture grids
 * and the annex click, and then calls loadDetail. loadDetail fetches the record through the
 * injected ApiService and hands the response data to bindDetail. bindDetail fills the text fields,
 * shows or hides the qy and ga sections by state, and splits the attachments into the qy grid, the
 * ga grid or the single annex image. The grids' adapters wrap the qyPictures and gaPictures lists,
 * so bindDetail refreshes them by changing those lists in place.
 */
package cn.zenmerio.jdwl.module.kyj

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ui.PictureViewActivity
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.KyjDetailResult
import cn.zenmerio.jdwl.databinding.ActivitySuspiciousDetailBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.base.widget.GridSpacingItemDecoration
import cn.zenmerio.multitype.binder.PictureSquareItemViewBinder
import cn.zenmerio.multitype.item.PictureItem
import cn.zenmerio.multitype.item.ViewType
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.hi.dhl.ktkit.ui.clickTrigger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KyjDetailActivity : Hilt_KyjDetailActivity() {
    companion object {
        /**
         * Passes the id under "key1", the same key initData reads it from, and starts the screen
         * with request code 1.
         */
        fun start(activity: Activity, id: String?) {
            Router.fromActivity(activity).to(KyjDetailActivity::class.java)
                .withString("key1", id).withRequestCode(1).start()
        }
    }

    /**
     * Hilt sets this field during super.onCreate, so it can only be used after that call.
     */
    @Inject
    lateinit var apiService: ApiService
    /**
     * The first access inflates the layout and sets it as the content view, so whichever member
     * touches binding first also shows the layout.
     */
    private val binding: ActivitySuspiciousDetailBinding by lazy {
        ActivitySuspiciousDetailBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val cbDeliveryView: CheckBox by lazy { binding.cbDelivery }
    private val cbLogisticsView: CheckBox by lazy { binding.cbLogistics }
    private val mailNumberView: TextView by lazy { binding.tvMailNumber }
    private val personNameView: TextView by lazy { binding.tvPersonName }
    private val descView: TextView by lazy { binding.tvDesc }
    private val qyNameView: TextView by lazy { binding.tvQyName }
    private val qyOperateDateView: TextView by lazy { binding.tvQyOperateDate }
    private val qyOperateResultView: TextView by lazy { binding.tvQyOperateResult }
    private val regDateView: TextView by lazy { binding.tvRegDate }
    private val policeNameView: TextView by lazy { binding.tvPoliceName }
    private val operateDateView: TextView by lazy { binding.tvOperateDate }
    private val operateResultView: TextView by lazy { binding.tvOperateResult }
    private val remarkView: TextView by lazy { binding.tvRemark }
    private val dwSbDateView: TextView by lazy { binding.tvDwSbDate }
    private val dwsbPersonView: TextView by lazy { binding.tvDwsbPerson }
    private val annexImageView: ImageView by lazy { binding.ivAnnex }
    private val qyLayout: LinearLayout by lazy { binding.viewQy }
    private val gaLayout: LinearLayout by lazy { binding.viewGa }
    private val minganwuziQyView: TextView by lazy { binding.tvMinganwuziQy }
    private val minganwuziGaView: TextView by lazy { binding.tvMinganwuziGa }
    private val annexQyRecycler: RecyclerView by lazy { binding.rvAnnexQy }
    private val handleMethodView: TextView by lazy { binding.tvHandleMethod }
    private val annexGaRecycler: RecyclerView by lazy { binding.rvAnnexGa }
    /**
     * Holds the last attachment whose ywLx was neither 1 nor 2. It is read again when the annex
     * image is clicked.
     */
    private var annex: Annex? = null
    private var detailId: String? = ""

    /**
     * Fills the screen from one detail result. Attachments with a null ywLx are skipped. For
     * example, ywLx values 1, 2, 2 and 3 give one qy picture, two ga pictures, and the ywLx 3 item
     * as annex.
     */
    private fun bindDetail(model: KyjDetailResult) {
        // A state of 0 hides both sections, 1 shows only qy, and 2 shows both. Any other value
        // leaves visibility as it was.
        when (model.state) {
            0 -> {
                qyLayout.visibility = View.GONE
                gaLayout.visibility = View.GONE
            }
            1 -> {
                qyLayout.visibility = View.VISIBLE
                gaLayout.visibility = View.GONE
            }
            2 -> {
                qyLayout.visibility = View.VISIBLE
                gaLayout.visibility = View.VISIBLE
            }
            else -> {

            }
        }
        // The box is checked only when the value equals 1, so null or any other value leaves it
        // unchecked.
        cbDeliveryView.isChecked = model.isJd == 1
        cbLogisticsView.isChecked = model.isWl == 1
        mailNumberView.text = model.danhao
        personNameView.text = model.sbrXingming
        descView.text = model.kyMiaoshu
        regDateView.text = model.reqDate
        qyNameView.text = model.dwClrXingming
        qyOperateDateView.text = model.dwClDate
        qyOperateResultView.text = model.dwClJieguo
        dwsbPersonView.text = model.dwSbrXingming
        dwSbDateView.text = model.dwSbDate
        policeNameView.text = model.gaClrXingming
        operateDateView.text = model.gaClDate
        operateResultView.text = model.gaClJieguo
        remarkView.text = model.beizhu
        // The codes "0", "1" and "2" map to fixed labels. A null or unknown code leaves the text
        // unchanged.
        model.isMinganDw?.let {
            when (it) {
                "0" -> {
                    minganwuziQyView.text = "否"
                }
                "1" -> {
                    minganwuziQyView.text = "是"
                }
                "2" -> {
                    minganwuziQyView.text = "不确定"
                }
                else -> {

                }
            }
        }
        model.isMinganGa?.let {
            when (it) {
                "0" -> {
                    minganwuziGaView.text = "否"
                }
                "1" -> {
                    minganwuziGaView.text = "是"
                }
                "2" -> {
                    minganwuziGaView.text = "不确定"
                }
                else -> {

                }
            }
        }
        handleMethodView.text = model.gaClFangshi
        // With no attachments, bindDetail returns here, so the grids and the annex image keep
        // whatever they showed before.
        if (model.kyjfj.isNullOrEmpty()) {
            return
        }
        // The lists are cleared first so that a later call does not add the same pictures again.
        qyPictures.clear()
        gaPictures.clear()
        model.kyjfj?.forEach {
            it.ywLx?.let { lx ->
                when (lx) {
                    1 -> {
                        qyPictures.add(
                            PictureItem(
                                fileName = it.fjMingcheng,
                                url = it.fjId
                            )
                        )
                    }
                    2 -> {
                        gaPictures.add(
                            PictureItem(
                                fileName = it.fjMingcheng,
                                url = it.fjId
                            )
                        )
                    }
                    else -> {
                        annex = it
                    }
                }
            }
        }
        // The adapters hold these same list objects, so a full refresh is enough to show the new
        // contents.
        qyAdapter.notifyDataSetChanged()
        gaAdapter.notifyDataSetChanged()
        // Loads the annex thumbnail with the one-argument URL call. The click handler opens the
        // image through the two-argument form instead.
        annex?.let {
            it.fjId?.let { id ->
                Glide.with(context)
                    .load(NetUtils.getFujianDetailUrl(id.orEmpty()))
                    .into(annexImageView)
            }
        }
    }

    /**
     * On success, the response data is passed to bindDetail. The !! throws if the data is null.
     */
    private fun loadDetail() {
        requestWithLoading(viewDelegate, api = {
            apiService.kyjDetail(detailId.orEmpty())
        }, success = { bindDetail(it.data!!) })
    }

    /**
     * Property initializers run at construction, so these lists exist before initData or
     * bindDetail touches them, even though they are declared further down.
     */
    private val qyPictures: MutableList<PictureItem> = mutableListOf()
    private val qyAdapter by lazy {
        MultiTypeAdapter(qyPictures)
    }

    private val gaPictures: MutableList<PictureItem> = mutableListOf()
    private val gaAdapter by lazy {
        MultiTypeAdapter(gaPictures)
    }

    /**
     * Must run before loadDetail. It creates the binding, reads detailId, and attaches the
     * adapters that bindDetail later refreshes.
     */
    fun initData() {
        binding.includeToolbar.run {
            initToolbar(this@KyjDetailActivity, "敏感物资详情")
        }
        detailId = intent.getStringExtra("key1")
        annexQyRecycler.run {
            // The first decoration argument matches this five-column span count. Keep both in step
            // if the column count changes.
            layoutManager = GridLayoutManager(context, 5)
            addItemDecoration(
                GridSpacingItemDecoration(
                    5, 10, false
                )
            )
            // The binder is registered before the adapter is attached, so the PictureItem type is
            // known before any item is bound. Each picture's full URL is built with
            // getFujianDetailUrl(it, true).
            qyAdapter.register(
                PictureItem::class.java,
                PictureSquareItemViewBinder(
                    this@KyjDetailActivity,
                    viewType = ViewType.DETAIL,
                    getCompletePicUrl = { NetUtils.getFujianDetailUrl(it, true) })
            )
            adapter = qyAdapter
        }
        annexGaRecycler.run {
            layoutManager = GridLayoutManager(context, 5)
            addItemDecoration(
                GridSpacingItemDecoration(
                    5, 10, false
                )
            )
            gaAdapter.register(
                PictureItem::class.java,
                PictureSquareItemViewBinder(
                    this@KyjDetailActivity,
                    viewType = ViewType.DETAIL,
                    getCompletePicUrl = { NetUtils.getFujianDetailUrl(it, true) })
            )
            adapter = gaAdapter
        }
        // The click reads annex when it happens, so it opens the attachment from the most recent
        // bindDetail.
        annexImageView.clickTrigger(lifecycleScope) {
            PictureViewActivity.launch(
                context, NetUtils.getFujianDetailUrl(annex?.fjId.orEmpty(), true)
            )
        }
    }


    /**
     * super.onCreate comes first so that Hilt has injected apiService before loadDetail uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        loadDetail()
    }
}
