/*
 * Shows a paged list of people and returns the one the user taps to the calling screen. A caller
 * opens it with start, passing dwId, compType, isJiashiyuan and a request code. onCreate reads
 * those extras, binds the status controller, sets up the list and loads page 1. Each load sends
 * the page, a fixed size of 20 and the three extras to apiService.renyuanComplete through
 * requestMapped. Pull-to-refresh goes back to page 1 and load-more moves to the next page;
 * getResult reads the picked row back from the result intent.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.RenYuanResult
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestMapped
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RenYuanCompleteActivity : Hilt_RenYuanCompleteActivity() {
	/**
	 * Inflating inside lazy also sets the content view, so the first access to binding, in
	 * initData, attaches the layout.
	 */
	private val binding by lazy {
		AllListRefreshToolbarBinding.inflate(layoutInflater).apply {
			setContentView(root)
		}
	}
	/**
	 * Must be bound in initData before loadData runs, because loadData passes it to requestMapped.
	 */
	private lateinit var uiStatusController: UiStatusController
	@Inject
	lateinit var apiService: ApiService//api请求端口

	private lateinit var contentAdapter: ContentAdapter
	/**
	 * Starts at 1. It goes up before a load-more request and back down in onLoadMoreFail, so a
	 * failed page keeps the same number on the next try.
	 */
	private var pageNo = 1//页码
	private var term = ""//筛选条件
	private var dwId = ""//用于请求数据
	private var isJiashiyuan = ""
	private var compType = ""
	private fun initView() {
		binding.recyclerView.layoutManager = LinearLayoutManager(this)
		contentAdapter = ContentAdapter(null)
		binding.recyclerView.adapter = contentAdapter
		binding.swipeRefreshLayout.setOnRefreshListener {
			pageNo = 1
			term = ""
			loadData(false)
		}
		contentAdapter.setOnLoadMoreListener({
			pageNo++
			loadData(true)
		}, binding.recyclerView)
		contentAdapter.setOnItemClickListener { _, _, position ->
			val result = contentAdapter.getItem(position)
			val intent = Intent().apply {
				// The row travels as an extra and comes back through getSerializableExtra in
				// getResult, so RenYuanResult must stay Serializable.
				putExtra(KEY_RESULT, result)
			}
			setResult(Activity.RESULT_OK, intent)
			finish()
		}
	}

	/**
	 * Builds a new parameter map from the current fields on every call, so a page change made by
	 * refresh or load-more applies to this request.
	 */
	private fun loadData(isLoadMore: Boolean) {
		val map = hashMapOf<String, String>()
		map["page"] = pageNo.toString()
		map["maxNum"] = DEFAULT_SIZE.toString()
		map["term"] = ""
		map["dwId"] = dwId
        map["isJiashiyuan"] = isJiashiyuan
        map["compType"] = compType
		binding.run {
			requestMapped(
					viewDelegate,
					contentAdapter,
					pageNo,
					isLoadMore,
					swipeRefreshLayout,
					uiStatusController,
					api = { apiService.renyuanComplete(map) },
					convert = { result ->
						val g = GsonBuilder().create()
						val data = g.fromJson<List<RenYuanResult>>(result, object : TypeToken<List<RenYuanResult>>() {}.type)
						data.filter { it.web.isNullOrBlank() }
					},
					onLoadMoreFail = { pageNo-- }
			)
		}
	}

	fun initData() {
		uiStatusController = UiStatusController.get().bind(binding.recyclerView)
		binding.includeToolbar.initToolbar(this, "请选择人员")
		// A missing extra becomes an empty string, so every request still sends all three keys.
		dwId = intent.getStringExtra(KEY_ID).orEmpty()//需要此字段
		compType = intent.getStringExtra(KEY_TYPE).orEmpty()
        isJiashiyuan = intent.getStringExtra(KEY_TYPE2).orEmpty()
		// Must come before loadData, which uses contentAdapter.
		initView()
		loadData(false)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		initData()
	}

	private inner class ContentAdapter(data: List<RenYuanResult>?) : BaseQuickAdapter<RenYuanResult, BaseViewHolder>(cn.zenmerio.base.R.layout.item_all_oneline, data) {
		override fun convert(helper: BaseViewHolder, item: RenYuanResult) {
			helper.setText(R.id.tv_item_line1, item.label)
		}
	}
	companion object {
		private const val KEY_ID = "key_id"
		private const val KEY_TYPE = "key_type"
        private const val KEY_TYPE2 = "key_type2"
		private const val KEY_RESULT="key_result"
		private const val DEFAULT_SIZE = 20
		//启动方式
		fun start(activity : Activity, dwId: String, compType: String,isJiashiyuan: String, requestCode:Int) {
			Router.fromActivity(activity)
					.to(RenYuanCompleteActivity::class.java)
					.withString(KEY_ID, dwId)
					.withString(KEY_TYPE, compType)
					.withString(KEY_TYPE2, isJiashiyuan)
					.withRequestCode(requestCode)
					.start()
		}
		/**
		 * Returns null when the intent is null or holds no row under KEY_RESULT.
		 */
		fun getResult(intent: Intent?): RenYuanResult? {
			return intent?.getSerializableExtra(KEY_RESULT) as RenYuanResult?
		}
	}
}
