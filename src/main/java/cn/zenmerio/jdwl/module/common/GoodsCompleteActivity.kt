/*
 * Shows a paged, pull-to-refresh list of CompleteResult entries from apiService.wupinNameComplete,
 * keeping only entries whose web is null or blank. Tapping an entry puts it under "key_result"
 * with RESULT_OK and finishes, and callers read it back through getResult. onCreate runs initData,
 * which binds the status controller and toolbar, wires the list in initView and starts the first
 * load. The shared page counter is set to 1 by refresh and raised by load-more before each call,
 * and loadData steps it back when a load-more fails or runs out.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.CompleteResult
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.bindErrorRetry
import cn.zenmerio.jdwl.net.handleError
import cn.zenmerio.jdwl.net.showErrorMessage
import cn.zenmerio.jdwl.net.showErrorState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@AndroidEntryPoint
class GoodsCompleteActivity :Hilt_GoodsCompleteActivity(){
    companion object{
        /**
         * Gives null when no result Intent came back; otherwise returns whatever was stored under
         * "key_result", which is null if that extra is absent.
         */
        fun getResult(data: Intent?): CompleteResult?{
            if(data == null){
                return null
            }
            return data.getSerializableExtra("key_result") as CompleteResult?
        }
    }
    /**
     * The first access inflates the layout and also calls setContentView, so the layout goes on
     * screen at the first use of binding, in initData.
     */
    private val binding by lazy { AllListRefreshToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private lateinit var uiStatusController: UiStatusController
    @Inject
    lateinit var apiService: ApiService

    private lateinit var adapter: ContentAdapter
    private var term = ""        // 查询条件
    /**
     * One-based server page. loadData sends it unchanged, so callers set it before calling.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * Asks for 20 rows of the current page on the IO dispatcher and parses the data string as a
     * JSON list. isLoadMore chooses between appending rows and replacing the whole list.
     */
    private fun loadData(isLoadMore : Boolean){
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["maxNum"] = 20.toString()
        params["term"] = ""

        launch {
            flow {
                emit(apiService.wupinNameComplete(params))
            }.flowOn(Dispatchers.IO)
                .onStart {
                    // A load-more keeps the current list on screen and does not switch the status
                    // view.
                    if(!isLoadMore){
                        uiStatusController.changeUiStatus(1)
                    }
                }
                .onCompletion {
                    // onCompletion runs on both success and failure, so the refresh spinner stops
                    // either way.
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                .catch {
                    uiStatusController.changeUiStatus(6)
                    if(isLoadMore){
                        // Undoes the increment made by the load-more listener, so the next attempt
                        // asks for the same page again.
                        page--
                        adapter.loadMoreFail()
                        viewDelegate.handleError(it)
                    }else{
                        viewDelegate.handleError(it, false)
                        uiStatusController.showErrorState(it)
                        // The retry repeats the same kind of load with the page left unchanged.
                        uiStatusController.bindErrorRetry{
                            loadData(isLoadMore)
                        }
                    }
                }
                .collect {
                    uiStatusController.changeUiStatus(6)
                    // Only code 1 counts as success, and in that case the data string is expected
                    // to be non-null.
                    if(it.code == 1){
                        val res: List<CompleteResult> =
                            GsonBuilder().create().fromJson<List<CompleteResult>>(it.data!!,
                                object : TypeToken<List<CompleteResult>>() {}.type
                            )

                        // Only entries with a blank or missing web are shown.
                        val list = res.filter { one ->
                            one.web.isNullOrBlank()
                        }
                        if(list.isEmpty()){
                            // Example: page 3 returns 20 rows and every row has web set. The
                            // filtered list is empty, so page becomes 4 and the same kind of load
                            // runs again. This continues until a page has a match or the server
                            // returns no rows.
                            if(res.isNotEmpty()){
                                // The server page had rows but none matched; move on to the
                                // next server page.
                                page++
                                loadData(isLoadMore)
                            }else if(isLoadMore){
                                //没数据了
                                page--
                                adapter.loadMoreEnd()
                            }else{
                                // Reached on a full load where the server returned no rows at all,
                                // for example an empty array for page 1.
                                uiStatusController.changeUiStatus(4)
                            }
                        }else{
                            if(isLoadMore){
                                adapter.addData(list)
                                adapter.loadMoreComplete()
                            }else{
                                adapter.setNewData(list)

                                // When the server returned its last (short) page, a list too short
                                // to fill the screen turns load-more off.
                                if(res.size < 20){
                                    // Example: the server returns 12 rows and 5 pass the filter.
                                    // The 5 rows are shown, and because 12 < 20 load-more is
                                    // turned off when the list does not fill the screen.
                                    adapter.disableLoadMoreIfNotFullPage()
                                }
                            }
                        }

                    }else{
                        // The list is left as it was and only the message is shown.
                        viewDelegate.showErrorMessage(NetErrorUtils.returnModelErrorMessage(it))
                    }
                }
        }

    }
    private fun initView(){
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ContentAdapter(null)
        binding.recyclerView.adapter = adapter


        binding.swipeRefreshLayout.setOnRefreshListener {
            // A refresh goes back to page 1, and loadData(false) then replaces the list.
            page = 1
            term = ""
            loadData(false)
        }

        adapter.setOnLoadMoreListener({
            // page is raised before the call, and loadData lowers it again on failure or when no
            // rows come back.
            page++
            loadData(true)

        },binding.recyclerView)

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val intent = Intent()
            intent.putExtra("key_result", item)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    fun initData(){
        // This must run before loadData, because its onStart and catch use uiStatusController, and
        // the results need the adapter that initView creates.
        uiStatusController = UiStatusController.get().bind(binding.recyclerView)
        binding.includeToolbar.initToolbar(this, "请选择物品")
        initView()
        loadData(false)
    }


    inner class ContentAdapter(data: MutableList<CompleteResult>?)
        :BaseQuickAdapter<CompleteResult, BaseViewHolder>(cn.zenmerio.base.R.layout.item_all_oneline,data){
        override fun convert(helper: BaseViewHolder, item: CompleteResult) {
            // Each row shows only the label of its entry.
            helper.setText(R.id.tv_item_line1, item.label)
        }

    }

}
