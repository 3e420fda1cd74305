/*
 * Shows a paged list of notices requested with mine set to "1". It supports swipe-to-refresh,
 * load-more, a tap that opens the detail screen and a long press that offers publish or delete.
 * onViewCreated calls initialize, which wires the views and then loads page 1. loadData hands the
 * request to requestList, which fills the adapter and drives the refresh and status views; page
 * only moves on through its onCollect hook. Publishing, deleting and a RESULT_OK return from the
 * insert screen each set page to 1 and reload.
 */
package cn.zenmerio.jdwl.module.notice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.DividerItemDecoration
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.NoticeListModel
import cn.zenmerio.jdwl.bean.remote.NoticeResult
import cn.zenmerio.jdwl.constant.enums.NoticeGrade
import cn.zenmerio.jdwl.databinding.FragmentNoticeManageBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestList
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.TransUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 通告-我的通告
 */
@AndroidEntryPoint
class NoticeManageListFragment : Hilt_NoticeManageListFragment<FragmentNoticeManageBinding>() {

    /**
     * Injected by Hilt. DeleteNoticeRequest and PublishNoticeRequest reach it through the
     * fragment, so it stays visible to them.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * Created in initViews; loadData reads it, so initViews has to run first, which initialize
     * guarantees.
     */
    private lateinit var mAdapter: ContentAdapter

    /**
     * These lazy views read binding on first use, so they are only touched from onViewCreated
     * onward.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val recyclerView: RecyclerView by lazy { binding.recyclerView }
    private val fab: FloatingActionButton by lazy { binding.fab }
    /**
     * The controller binds to recyclerView on first access and is passed to requestList to show
     * list status.
     */
    private val uiStatusController: UiStatusController by lazy { UiStatusController.get().bind(recyclerView) }

    /**
     * Internal so the delete and publish callbacks can reset paging. loadData sends the current
     * value, or the next page for a load-more.
     */
    internal var page = 1

    private fun initViews() {
        fab.setOnClickListener {
            // Request code 100 is the one onActivityResult checks before reloading.
            Router.fromFragment(this)
                .to(NoticeInsertActivity::class.java)
                .withRequestCode(100)
                .start()
        }

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // Starts with no data; requestList fills it after each load.
        mAdapter = ContentAdapter(null)
        recyclerView.adapter = mAdapter

        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            loadData(false)
        }
        // A load-more asks for the next page, and page moves on only once that page has arrived,
        // so a failed load-more asks for the same page again. A refresh sets it back to 1.
        mAdapter.setOnLoadMoreListener({ loadData(true) }, recyclerView)

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // messId may be null when getItem returns null for the position.
            NoticeDetailActivity.launch(requireActivity(), item?.messId, 3, 0)
        }
        mAdapter.setOnItemLongClickListener { _, _, position ->
            showOperations(mAdapter.getItem(position))
            true
        }
    }

    /**
     * 长按：未发布的通知可发布，所有通知可删除
     */
    private fun showOperations(item: NoticeResult?) {
        val sheet = IosSheetDialog.Builder(requireContext())
        // Publish is offered only for state 0; a null item has no state, so it gets only the
        // delete entry.
        if (item?.state == 0) sheet.addItem("发布", IosSheetDialog.SheetItemColor.Blue) {
            // Fresh request and callback objects are built for each tap; the callback runs only on
            // success.
            requestWithLoading(viewDelegate, api = { PublishNoticeRequest(this, item)() },
                success = { PublishNoticeCallback(this).onPublishSuccess(it) })
        }
        sheet.addItem("删除", IosSheetDialog.SheetItemColor.Red) {
            requestWithLoading(viewDelegate, api = { DeleteNoticeRequest(this, item)() },
                success = { DeleteNoticeCallback(this).onDeleteSuccess(it) })
        }
        sheet.show()
    }

    internal fun loadData(isLoadMore: Boolean) {
        // Example: with page 3, a load-more asks for 4 and a refresh asks for 3 (callers set page
        // to 1 before refreshing).
        val pageNo = if (isLoadMore) page + 1 else page
        // Page number and size go to the model as strings; each page holds up to 20 items.
        val model = NoticeListModel(pageNo.toString(), "20")
        model.mine = "1"
        requestList(
            viewDelegate,
            mAdapter,
            pageNo,
            isLoadMore,
            swipeRefreshLayout,
            uiStatusController,
            api = { apiService.noticeList(model) },
            onCollect = { if (it?.isSuccess == true) page = pageNo }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return for request 100 (the insert screen) triggers a reload from page
        // 1.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                page = 1
                loadData(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * The order matters: loadData uses mAdapter and the views that initViews sets up.
     */
    fun initialize() {
        initViews()
        loadData(false)
    }

    /**
     * Inner so convert can use the fragment's resources for colors.
     */
    private inner class ContentAdapter(data: MutableList<NoticeResult?>?) :
        BaseQuickAdapter<NoticeResult, BaseViewHolder>(R.layout.item_notice_my_list, data) {
        override fun convert(helper: BaseViewHolder, item: NoticeResult) {
            helper.setText(R.id.tx_title, TransUtils.nullToEmpty(item.messTitle))
                .setText(R.id.tx_time, TransUtils.nullToEmpty(item.spDate))

            // A grade that findByType does not match leaves the icon untouched.
            when (NoticeGrade.findByType(item.messGrade)) { // 紧急程度
                NoticeGrade.NOMAL -> helper.setImageResource(R.id.iv_importance, R.drawable.normal)
                NoticeGrade.IMPORTANT -> helper.setImageResource(R.id.iv_importance, R.drawable.important)
                NoticeGrade.URGENCY -> helper.setImageResource(R.id.iv_importance, R.drawable.jinji)
                else -> {}
            }

            // Types other than 1 and 2 leave the type text untouched.
            when (item.messType) { // 消息通告类型：1：通知；2：通告;
                1 -> helper.setText(R.id.tv_type, "通知")
                2 -> helper.setText(R.id.tv_type, "通告")
            }

            // Each known state sets both a label and a color; other values leave both untouched.
            when (item.state) {  // 0--未发布    1--已发布   2-已失效   3-无需签收
                0 -> helper.setText(R.id.tx_state, "未发布")
                    .setTextColor(R.id.tx_state, resources.getColor(R.color.red_normal))
                1 -> helper.setText(R.id.tx_state, "已发布")
                    .setTextColor(R.id.tx_state, resources.getColor(R.color.green_normal))
                2 -> helper.setText(R.id.tx_state, "已失效")
                    .setTextColor(R.id.tx_state, resources.getColor(cn.zenmerio.base.R.color.gray))
                3 -> helper.setText(R.id.tx_state, "无需签收")
                    .setTextColor(R.id.tx_state, resources.getColor(R.color.common_text))
            }
        }
    }
}
