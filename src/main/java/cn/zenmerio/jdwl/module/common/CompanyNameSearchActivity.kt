/*
 * Lets the user pick a company by name: each non-blank edit of the search box sends a remote
 * autocomplete request, the results fill a list, and tapping a row returns the chosen item to the
 * caller as an activity result. A callbackFlow wraps a TextWatcher so that edits stream into
 * search for as long as the activity's lifecycleScope is alive. Responses that arrive after the
 * text has changed are dropped, so the list shows only the results for the latest query. Callers
 * open the screen with start and read the reply with getResultName and getResultId.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.CompanyNameResult
import cn.zenmerio.jdwl.databinding.ActivityNameSearchBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
class CompanyNameSearchActivity : Hilt_CompanyNameSearchActivity() {

    companion object{

        /**
         * Opens this screen for a result; the same requestCode comes back to the caller's
         * onActivityResult.
         */
        fun start( activity: Activity, requestCode: Int) {
            Router.fromActivity(activity)
                .to(CompanyNameSearchActivity::class.java)
                .withRequestCode(requestCode)
                .start()
        }

        /**
         * Returns null when data is null or has no such extra, for example when the user left
         * through the cancel button without picking a row.
         */
        fun getResultName(data: Intent?) = data?.getStringExtra("key_result")


        fun getResultId(data: Intent?) = data?.getStringExtra("key_id")
    }

    // Inflates the binding through its generated static inflate method and sets it as content view
    private val binding by lazy {
        val inflated = ActivityNameSearchBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityNameSearchBinding
        // Because setContentView runs inside the lazy block, the layout is attached the first time
        // binding is read, which is in initData, called from onCreate.
        setContentView(inflated.root)
        inflated
    }

    /**
     * Assigned in initData and used both by search callbacks and by the row click handler.
     */
    private lateinit var adapter: ContentAdapter

    @Inject
    lateinit var apiService: ApiService

    private fun search(search: String) {
        val params = HashMap<String, Any>()
        params["name"] = search
        requestWithLoading(
            viewDelegate,
            api = { apiService.danweiComplete(params) },
            success = success@{
                // Guards against stale replies: if the user types "ab" and then "abc", a late
                // reply for "ab" no longer matches the box and is ignored.
                if (search != binding.txSearch.text.toString()) return@success
                adapter.setNewData(it.data)
                if (it.data.isNullOrEmpty()) {
                    viewDelegate.showToast("查询不到相关单位，请重新输入")
                }
            },
            isLoading = false
        )
    }

    fun initData() {
        binding.txCancel.onClick {
            finish()
        }
        callbackFlow<Editable?> {
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Edits made after the channel has closed are not sent, and the catch keeps a
                    // cancellation from escaping the text listener.
                    if (!isClosedForSend) {
                        try {
                            trySend(s)
                        } catch (e: CancellationException) {

                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            }
            binding.txSearch.addTextChangedListener(textWatcher)
            // Suspends the producer until the collector is cancelled with lifecycleScope, then
            // detaches the watcher so edits stop reaching the closed channel.
            awaitClose { binding.txSearch.removeTextChangedListener(textWatcher) }
        }.onEach {
            val key = it.toString()
            // Blank text, such as a cleared field, sends no request and leaves the previous list
            // on screen.
            if (key.isNotBlank()) {
                search(key)
            }
        }.launchIn(lifecycleScope)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ContentAdapter(null)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                val data = Intent()
                data.putExtra("key_result", it.dw_name)
                data.putExtra("key_id", it.dw_id)
                // The whole item also goes in under key_item; putExtra accepts it only because
                // CompanyNameResult is Serializable or Parcelable.
                data.putExtra("key_item", it)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
        // Load-more is turned off because each search shows a single response.
        adapter.setEnableLoadMore(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    private inner class ContentAdapter(dataList: List<CompanyNameResult>?) :
        BaseQuickAdapter<CompanyNameResult, BaseViewHolder>(
            R.layout.item_map,
            dataList
        ) {

        /**
         * Each row shows the company name and its address.
         */
        override fun convert(helper: BaseViewHolder, item: CompanyNameResult) {
            helper.setText(R.id.tx_name, item.dw_name)
            helper.setText(R.id.tx_address, item.dw_dizhi)
        }
    }
}
