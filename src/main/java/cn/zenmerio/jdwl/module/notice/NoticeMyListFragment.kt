/*
 * Shows a pull-to-refresh, load-more list of the user's notices. The list is fetched from
 * apiService.noticeList in pages of 20 rows through requestList, which fills mAdapter and drives
 * the refresh spinner and uiStatusController. pageIndex holds the last page that loaded
 * successfully. A refresh, every onResume, and a RESULT_OK return from the detail screen each
 * reset pageIndex to 1 before reloading. A refresh also posts a NoticeEvent so other screens can
 * update their notice state.
 */
package cn.zenmerio.jdwl.module.notice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.base.widget.DividerItemDecoration
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.NoticeListModel
import cn.zenmerio.jdwl.bean.remote.NoticeResult
import cn.zenmerio.jdwl.constant.enums.NoticeGrade
import cn.zenmerio.jdwl.event.NoticeEvent
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestList
import cn.zenmerio.jdwl.util.TransUtils
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoticeMyListFragment : Hilt_NoticeMyListFragment<AllListRefreshBinding>() {

    /**
     * Injected by Hilt and used only in loadData.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * Assigned in setupList, which runs from onViewCreated; any loadData call before that would
     * fail on this uninitialised property.
     */
    private lateinit var mAdapter: ContentAdapter

    /**
     * The lazy lookups read binding on first use, so they must not be touched before the view is
     * created.
     */
    private val swipeRefreshLayout by lazy { binding.swipeRefreshLayout }
    private val recyclerView by lazy { binding.recyclerView }

    /**
     * Passed to requestList so that the status shown over recyclerView can follow the result of
     * each request.
     */
    private val uiStatusController by lazy {
        UiStatusController.get()
            .bind(recyclerView)
    }
    /**
     * Only the success branch of onCollect advances this, so a failed load-more leaves it
     * unchanged.
     */
    private var pageIndex = 1

    /**
     * 初始化列表
     */
    private fun setupList() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // Starts with no rows; requestList supplies them after each response.
        mAdapter = ContentAdapter(null)
        recyclerView.adapter = mAdapter
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        //加载更多回调
        mAdapter.setOnLoadMoreListener({ onLoadMore() }, recyclerView)
        //列表元素点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * The event is posted at once, without waiting for the reload to finish or succeed.
     */
    private fun onRefresh() {
        pageIndex = 1
        loadData(false)
        // 通知其他页面刷新消息状态
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .postEvent(NoticeEvent::class.java.name, NoticeEvent(true), 0L)
    }

    private fun onLoadMore() {
        // loadData asks for the page after pageIndex, which moves on only once that page has
        // arrived, so a failed load-more asks for the same page again. For example, page 2 with
        // 20 rows asks for items 21 to 40.
        loadData(true)
    }

    /**
     * The !! assumes that position always maps to a row. Type 1 with state 0, shown as not signed
     * by the adapter, opens the detail screen with 4; every other row opens it with 3. Request
     * code 300 is the one onActivityResult checks.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val data = mAdapter.getItem(position)!!
        if (data.messType == 1 && data.state == 0) {
            NoticeDetailActivity.launchFromFragment(this, data.messId, 4, 300)
        } else {
            NoticeDetailActivity.launchFromFragment(this, data.messId, 3, 300)
        }
    }


    /**
     * Each caller that wants the first page resets pageIndex to 1 before calling with false. For
     * example, with pageIndex at 3, a load-more requests page 4 and sets pageIndex to 4 only if
     * the result reports success.
     */
    private fun loadData(isLoadMore: Boolean) {
        val page = if (isLoadMore) pageIndex + 1 else pageIndex
        val query = NoticeListModel(
            start = page.toString(),
            length = "20"
        )
        requestList(
            delegate = viewDelegate,
            adapter = mAdapter,
            page = page,
            isLoadMore = isLoadMore,
            swipeRefreshLayout = swipeRefreshLayout,
            controller = uiStatusController,
            api = { apiService.noticeList(query) },
            onCollect = { if (it?.isSuccess == true) pageIndex = page }
        )
    }


    /**
     * Any other request code, or a result that is not OK, leaves the list as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==300&&resultCode==Activity.RESULT_OK){
            pageIndex =1
            loadData(false)
        }
    }
    /**
     * Reloads the first page each time the fragment resumes, which also covers the first display.
     */
    override fun onResume() {
        super.onResume()
        pageIndex =1
        loadData(false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun initViews() {
        setupList()
    }


    /**
     * Inner class, so resources comes from the enclosing fragment.
     */
    private inner class ContentAdapter(data :MutableList<NoticeResult>?)
        : BaseQuickAdapter<NoticeResult, BaseViewHolder>(R.layout.item_notice_my_list,data) {
        override fun convert(it: BaseViewHolder, item: NoticeResult) {
            it.setText(R.id.tx_title, TransUtils.nullToEmpty(item.messTitle))
                .setText(R.id.tx_time, TransUtils.nullToEmpty(item.spDate))
            // A grade that matches none of the three cases sets no image.
            when(NoticeGrade.findByType(item.messGrade)){
                NoticeGrade.NOMAL->{
                    it.setImageResource(R.id.iv_importance,R.drawable.normal)
                }
                NoticeGrade.IMPORTANT->{
                    it.setImageResource(R.id.iv_importance,R.drawable.important)
                }
                NoticeGrade.URGENCY->{
                    it.setImageResource(R.id.iv_importance,R.drawable.jinji)
                }
                else->{}
            }
            // The elvis operator binds tighter than ==, so a null messType counts as 0, matches
            // neither branch, and sets no type or state text.
            if (item.messType?:0==1){
                // Type 1 is labelled as a notification. State 1 shows signed in green, 0 shows not
                // signed in red, and 2 shows expired in gray.
                it.setText(R.id.tv_type,"通知")
                // A null state returns early, so tx_state keeps whatever it showed before.
                item.state?:return
                if (item.state==1){
                    it.setText(R.id.tx_state,"已签收")
                        .setTextColor(R.id.tx_state,resources.getColor(R.color.green_normal))
                }else if (item.state==0){
                    it.setText(R.id.tx_state,"未签收")
                        .setTextColor(R.id.tx_state,resources.getColor(R.color.red_normal))
                }else if (item.state==2){
                    it.setText(R.id.tx_state,"已失效")
                        .setTextColor(R.id.tx_state,resources.getColor(cn.zenmerio.base.R.color.gray))
                }
            }else if (item.messType?:0==2){
                // Type 2 is labelled as an announcement. State 1 shows read, 0 shows unread, and 2
                // shows expired, using the same colours as type 1.
                it.setText(R.id.tv_type,"通告")
                item.state?:return
                if (item.state==1){
                    it.setText(R.id.tx_state,"已读")
                        .setTextColor(R.id.tx_state,resources.getColor(R.color.green_normal))
                }else if (item.state==0){
                    it.setText(R.id.tx_state,"未读")
                        .setTextColor(R.id.tx_state,resources.getColor(R.color.red_normal))
                }else if (item.state==2){
                    it.setText(R.id.tx_state,"已失效")
                        .setTextColor(R.id.tx_state,resources.getColor(cn.zenmerio.base.R.color.gray))
                }
            }


        }
    }

}
