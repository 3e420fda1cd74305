/*
 * Shows one operation log record as a list of label/value rows under a toolbar. start() puts the
 * record into the launching intent under "key_item", and initData reads it back under that same
 * key. initData then builds a MultiTypeAdapter over the items list, and fillItems fills that list.
 * The binding is created on first access, and that first access is also what sets the content
 * view.
 */
package cn.zenmerio.jdwl.module.settings

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.bean.remote.LogListResult
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.KeyValueItem
import com.drakeet.multitype.MultiTypeAdapter
import java.util.Locale

class OperationLogDetailActivity : BaseActivity() {

    // Inflates the layout binding and sets its root as the content view
    private val binding: AllListToolbarBinding by lazy {
        val inflated = AllListToolbarBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as AllListToolbarBinding
        setContentView(inflated.root)
        inflated
    }
    private val recyclerView: RecyclerView by lazy { binding.recyclerView }

    private lateinit var adapter: MultiTypeAdapter
    private var items: MutableList<Any> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    fun initData() {
        binding.includeToolbar.initToolbar(this, "操作日志详情")

        val item = intent.getParcelableExtra<LogListResult>("key_item")

        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter keeps this same list, so the rows that fillItems appends afterwards are the
        // ones it displays.
        items = mutableListOf()
        adapter = MultiTypeAdapter(items).apply {
            register(KeyValueItem::class.java, KeyValueViewBinder())
        }
        recyclerView.adapter = adapter

        // The record must be present: if the extra is missing, !! throws and the screen fails to
        // open.
        fillItems(item!!)
    }

    private fun fillItems(item: LogListResult) {
        items.add(KeyValueItem("模块名称", item.modulename))
        items.add(KeyValueItem("域名", item.host))
        items.add(KeyValueItem("访问路径", item.requestpath))
        items.add(KeyValueItem("方法", item.method))
        // Only a status of exactly 1 shows the success text; every other value shows failure.
        items.add(KeyValueItem("请求状态", if (item.status == 1) "成功" else "失败"))
        items.add(KeyValueItem("请求时间", item.req_date))
        items.add(KeyValueItem("请求用户", item.userinfo))
        items.add(KeyValueItem("浏览器信息", item.useragent))
        items.add(KeyValueItem("IP", item.ips))
        // The end minus start difference is divided by 1000 and printed with three decimals, e.g.
        // 5234 - 4000 = 1234 gives "1.234秒".
        val s =
            String.format(Locale.getDefault(), "%.3f秒", (item.enddate - item.startdate) / 1000.0)
        items.add(KeyValueItem("耗时", s))
    }

    companion object {
        fun start(activity: Activity, item: LogListResult?) {
            Router.fromActivity(activity)
                .to(OperationLogDetailActivity::class.java)
                .withParcelable("key_item", item)
                .start()
        }
    }
}
