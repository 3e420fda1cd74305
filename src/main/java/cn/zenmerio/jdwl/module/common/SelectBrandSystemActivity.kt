/*
 * Lets the user pick one entry from a server-supplied dictionary list and returns it to the
 * calling screen as an activity result. initData sets the toolbar, then initView wires the list,
 * and only then does loadData fetch rows. loadData fills brandList, a single list shared by the
 * adapter, the index bar and the sticky-header decoration. Tapping a row or its checkbox puts the
 * item into the result intent under "key_item" and closes the screen; getSelectedItem reads that
 * extra back.
 */
package cn.zenmerio.jdwl.module.common

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.DividerItemDecoration
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.PinyinIndexBean
import cn.zenmerio.jdwl.bean.remote.DictionaryModel
import cn.zenmerio.jdwl.databinding.AllListIndexBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectBrandSystemActivity : Hilt_SelectBrandSystemActivity() {
    companion object {

        /**
         * Opens the screen for a result under requestCode; the default empty title makes initData
         * fall back to its built-in toolbar title.
         */
        fun start(activity: Activity, requestCode: Int, title: String = "") {
            Router.fromActivity(activity)
                .to(SelectBrandSystemActivity::class.java)
                .withString("title", title)
                .withRequestCode(requestCode)
                .start()
        }

        /**
         * 获取选中的Item信息
         */
        fun getSelectedItem(intent: Intent?): PinyinIndexBean? {
            // Returns null when the intent is null or has no "key_item" extra, for example when
            // the user left without picking a row.
            return intent?.getSerializableExtra("key_item") as PinyinIndexBean?
        }
    }

    @Inject
    lateinit var apiService: ApiService

    /**
     * The first access inflates the layout and installs it as the content view, so whichever view
     * accessor runs first also sets up the screen.
     */
    private val mBinding by lazy { AllListIndexBinding.inflate(layoutInflater).apply { setContentView(root) } }
    private val mSwipeRefreshLayout by lazy { mBinding.swipeRefreshLayout }
    private val mRecyclerView by lazy { mBinding.recyclerView }
    private val indexBar by lazy { mBinding.indexBar }
    private val tvSideBarHint by lazy { mBinding.tvSideBarHint }
    private val uiStatusController by lazy { UiStatusController.get().bind(mBinding.recyclerView) }

    /**
     * Created in initView and handed to the adapter, the decoration and the index bar, so it must
     * be filled in place rather than replaced.
     */
    private var brandList: MutableList<PinyinIndexBean>? = null
    private lateinit var mAdapter: ContentAdapter
    private var layoutManager: LinearLayoutManager? = null
    private var suspensionDecoration: SuspensionDecoration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    private fun loadData(isLoadMore: Boolean) {
        requestWithLoading(
            delegate = viewDelegate,
            controller = uiStatusController,
            api = { apiService.dictionarySearch(DictionaryModel("实名收寄对接")) },
            success = {
                it.data.let { data ->
                    // 4: empty status, 6: content status
                    if (data.isNullOrEmpty()) {
                        uiStatusController.changeUiStatus(4)
                    } else {
                        uiStatusController.changeUiStatus(6)
                        // brandList!! throws if initView has not run, which is why initData calls
                        // initView before loadData.
                        brandList!!.clear()
                        data.forEach {
                            // Each server row becomes one bean from its elements at index 1 and 2,
                            // so a row [a, b, c] yields PinyinIndexBean(b, c); a row with fewer
                            // than three elements throws.
                            brandList!!.add(PinyinIndexBean(it[1], it[2]))
                        }
                        mAdapter.setNewData(brandList)
                        // The index bar and the decoration are given the refilled list again and
                        // the bar is redrawn, so the letters and headers match the new rows.
                        indexBar.setmSourceDatas(brandList).invalidate()
                        suspensionDecoration?.setmDatas(brandList)
                    }
                }
            })

    }

    /**
     * 初始化列表相关
     */
    private fun initView() {
        brandList = mutableListOf()
        layoutManager = LinearLayoutManager(this)
        mRecyclerView.layoutManager = layoutManager
        // 使用indexBar
        suspensionDecoration = SuspensionDecoration(context, brandList).setColorTitleFont(Color.BLACK)
        // The sticky-header decoration is added first, so it draws before the divider.
        mRecyclerView.addItemDecoration(suspensionDecoration!!)
        //如果add两个，那么按照先后顺序，依次渲染。
        mRecyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        mAdapter = ContentAdapter(brandList)
        mRecyclerView.adapter = mAdapter
        // The index bar scrolls through layoutManager and shows the pressed letter in
        // tvSideBarHint.
        indexBar.setmPressedShowTextView(tvSideBarHint)
            .setNeedRealIndex(true)
            .setmLayoutManager(layoutManager)
        // The spinner is hidden at once and the reload relies on the loading UI of
        // requestWithLoading instead.
        mSwipeRefreshLayout.setOnRefreshListener {
            mSwipeRefreshLayout.isRefreshing = false
            loadData(false)
        }
        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val item = mAdapter.getItem(position)
                val intent = Intent()
                intent.putExtra("key_item", item)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        // A tap on the row checkbox, registered in convert, returns the item exactly as a tap on
        // the row does.
        mAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                val item = mAdapter.getItem(position)
                val intent = Intent()
                intent.putExtra("key_item", item)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
    }

    fun initData() {
        intent.getStringExtra("title").let {
            mBinding.includeToolbar.initToolbar(
                this,
                if (it.isNullOrBlank()) "选择对接系统" else it
            )
        }
        // initView must come before loadData because loadData uses mAdapter and brandList, which
        // initView creates.
        initView()
        loadData(false)
    }

    private inner class ContentAdapter(data: MutableList<PinyinIndexBean>?) :
        BaseQuickAdapter<PinyinIndexBean, BaseViewHolder>(
            R.layout.item_oneline_index,
            data
        ) {
        /**
         * Binds only the name text and registers the checkbox for child clicks.
         */
        override fun convert(helper: BaseViewHolder, item: PinyinIndexBean) {
            helper.setText(R.id.tv_item_line1, item.name)
            helper.addOnClickListener(R.id.checkBox)
        }

    }
}
