/*
 * Shows a company's holographic profile screen with a toolbar and a list: onCreate reads the
 * record id from the launching intent, sets up the toolbar and a multi-type list adapter, then
 * requests the profile through the injected ApiService behind a loading indicator.
 */
package cn.zenmerio.jdwl.module.main

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.jdwl.bean.remote.ApproveInfo
import cn.zenmerio.jdwl.multitype.binder.ApproveInfoViewBinder
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.multitype.binder.HeaderViewBinder1
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 单位全息画像
 */
@AndroidEntryPoint
class CompanyQxhxActivity : Hilt_CompanyQxhxActivity() {
    /**
     * Hilt fills this during super.onCreate, so it is usable only after that call.
     */
    @Inject
    lateinit var apiService: ApiService
    /**
     * Inflating also sets the content view, which happens on first access, here the toolbar setup
     * in onCreate.
     */
    private val mBinding by lazy { AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private val adapter = MultiTypeAdapter()
    private val items: MutableList<Any> = mutableListOf()

    /**
     * 数据id
     */
    private var keyId: String = ""

    /**
     * 获取数据
     *
     * @param id 数据id
     */
    private fun loadData(id: String) {
        requestWithLoading(viewDelegate, api = { apiService.dwhx(id) }, success = {
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because Hilt injects apiService inside this call and loadData needs it.
        super.onCreate(savedInstanceState)

        // 获取数据id
        keyId = intent.getStringExtra("key_id").toString()
        mBinding.includeToolbar.initToolbar(this, "单位全息画像")
        // Each item class shown in the list needs a registered binder before the adapter gets
        // data.
        adapter.register(KeyValueItem::class.java, KeyValueEditViewBinder(context))
        adapter.register(HeaderItem::class.java, HeaderViewBinder1())

        adapter.register(ApproveInfo::class.java, ApproveInfoViewBinder())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        // If the intent lacked "key_id", the id sent here is the text "null", since toString on a
        // null String gives that.
        loadData(keyId)

    }
}
