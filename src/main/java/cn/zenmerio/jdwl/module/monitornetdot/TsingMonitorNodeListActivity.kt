/*
 * Shows the cameras of one network point as a list and opens live video for the tapped camera.
 * onCreate calls initData, which binds the status controller, reads the camera list and title from
 * the launching Intent, then calls initView to build the list. The list comes only from the Intent
 * and never changes here. ContentAdapter draws each camera with an online or offline icon.
 */
package cn.zenmerio.jdwl.module.monitornetdot

import android.content.Intent
import android.os.Bundle
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.net.ApiService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnodor.uistatus.UiStatusController
import com.melraro.android.mcu.MCUApp
import com.melraro.android.mcu.activity.MCULiveVideoActivity
import com.melraro.client.InputVideo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * describe(网点摄像头列表 Activity)
 */
@AndroidEntryPoint
class TsingMonitorNodeListActivity : Hilt_TsingMonitorNodeListActivity() {

    private lateinit var uiStatusController: UiStatusController

    @Inject
    lateinit var apiService: ApiService

    private lateinit var mAdapter: ContentAdapter

    /**
     * The first read inflates the layout and installs it as the content view, so this first
     * happens inside initData and must not come before onCreate.
     */
    private val mBinding by lazy {
        AllListRefreshToolbarBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    private var nodeName: String = ""
    private var page: Int = 1
    private var videoList: ArrayList<InputVideo>? = arrayListOf()

    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter takes videoList as it stands right now, so initData must assign the Intent's
        // list before calling initView.
        mAdapter = ContentAdapter(videoList).apply {
            mBinding.recyclerView.adapter = this
        }
        // Pull-to-refresh and load-more are turned off because the list is fixed from the Intent
        // and has no paging.
        mBinding.swipeRefreshLayout.isEnabled = false
        mAdapter.apply {
            setEnableLoadMore(false)
            setOnItemClickListener { _, _, position ->
                val inputVideo = mAdapter.getItem(position)
                // The tapped InputVideo is passed as a parcelable extra, so the video screen gets
                // its own copy of that camera.
                val intent = Intent(this@TsingMonitorNodeListActivity.context, MCULiveVideoActivity::class.java)
                intent.putExtra("extra_input_video", inputVideo)

                val s = MCUApp.getDefaultServer(this@TsingMonitorNodeListActivity.context)
                // The server address is sent only when the default server has mFixAddr set;
                // otherwise an empty string is sent.
                intent.putExtra("key-fixed-address", if (s.mFixAddr) s.mAddress else "")

                startActivity(intent)
            }
            // A null list, for example when the "nodeList" extra is missing, counts as empty here.
            if (videoList.isNullOrEmpty()) {
                // status shown for an empty list
                uiStatusController.changeUiStatus(4)
            } else {
                // status shown when there is content
                uiStatusController.changeUiStatus(6)
            }
        }
    }


    fun initData() {
        // This is bound before initView runs because initView calls changeUiStatus, which would
        // fail on an unset lateinit.
        this.uiStatusController = UiStatusController.get().bind(mBinding.recyclerView)
        // This returns null when the extra is absent, which replaces the empty default list.
        videoList = intent.getParcelableArrayListExtra("nodeList")
        val name = intent.getStringExtra("nodeName")

        // A missing or blank "nodeName" falls back to the fixed default title.
        mBinding.includeToolbar.initToolbar(this, if (name.isNullOrBlank()) "网点视频监控-摄像头列表" else name)
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    private inner class ContentAdapter(data: List<InputVideo>?) :
        BaseQuickAdapter<InputVideo, BaseViewHolder>(R.layout.res_list_item, data) {
        override fun convert(helper: BaseViewHolder, item: InputVideo) {
            // A null or blank camera name shows as "Camera". setText returns the helper, so the
            // calls chain on the same row, and the "more" icon is always hidden.
            helper.setText(R.id.text1, if (item.name.isNullOrBlank()) {
                "Camera"
            } else {
                item.name
            }).setVisible(R.id.camera_item_more, false)
                .getView<CheckedTextView>(R.id.text1)
                .setCompoundDrawablesWithIntrinsicBounds(
                    if (item.isOnline) {
                        com.melraro.android.mcu.R.drawable.linear_camera_line
                    } else {
                        com.melraro.android.mcu.R.drawable.linear_camera_off_line
                    }, 0, 0, 0
                )
        }
    }
}
