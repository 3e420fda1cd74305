/*
 * Contact screen that shows a fixed list in a RecyclerView: a logo header followed by three
 * key/value rows, one of them marked as linkable. MultiTypeAdapter picks a binder by item class,
 * so ViewType entries use LogoViewBinder and KeyValueItem entries use KeyValueViewBinder. Other
 * screens open it through the companion start, which goes through Router.
 */
package cn.zenmerio.jdwl.module.settings

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.multitype.binder.LogoViewBinder
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.ViewType
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 联系我们界面 activity
 */
class ContactUsActivity : BaseActivity() {

    private val binding by lazy {
        AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Created together with the activity and attached to the list in initView before any items are
     * set.
     */
    private val adapter = MultiTypeAdapter()

    private fun initView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ContactUsActivity.context)
            adapter = this@ContactUsActivity.adapter
        }

        // Both binders are registered before items are submitted, so each item class in the list
        // has a binder when the list is first bound.
        adapter.register(KeyValueItem::class.java, KeyValueViewBinder())
        adapter.register(ViewType::class.java, LogoViewBinder())

        val list = mutableListOf<Any>()
        // HEADER is a ViewType value, which routes it to LogoViewBinder.
        list.add(ViewType.HEADER)
        list.add(KeyValueItem("版权所有", "示例单位"))
        list.add(KeyValueItem("技术支持", "示例开发团队"))
        // Only this row sets isLinky; how it reacts to that is up to KeyValueViewBinder.
        list.add(KeyValueItem("联系电话", "000-00000000", isLinky = true))
        adapter.items = list
        // The whole list is replaced at once, so a full data-set notification is sent instead of
        // per-item updates.
        adapter.notifyDataSetChanged()
    }

    fun initData() {
        binding.includeToolbar.initToolbar(this, "联系我们")
        initView()
    }

    companion object {
        fun start(activity: Activity) {
            Router.fromActivity(activity).to(ContactUsActivity::class.java).start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }
}
