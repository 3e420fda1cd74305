/*
 * Binds a tab item as two header texts followed by a nested vertical list of its childList
 * entries. Each bind builds a fresh MultiTypeAdapter, with InfoListItemViewBinder registered, and
 * a LinearLayoutManager from the constructor context. As a result, no adapter state from a
 * recycled holder's previous item carries over. The view holder is inflated reflectively, the same
 * way as in the other binders.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.databinding.ItemInfoListTabBinding
import cn.zenmerio.jdwl.multitype.item.InfoListTabItem
import com.drakeet.multitype.MultiTypeAdapter
import java.util.HashMap

class InfoListTabViewBinder(private val context: Context) : BaseItemViewBinder<InfoListTabItem, ItemInfoListTabBinding> () {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemInfoListTabBinding>, item: InfoListTabItem) {
        holder.binding.tvHeaderK.text = item.headerK
        holder.binding.tvHeaderV.text = item.headerV
        val adapterSQ = MultiTypeAdapter()
        val listSQ = arrayListOf<Any>()
        // MultiType picks a binder by each item's class, and only HashMap rows are registered
        // here.
        adapterSQ.register(InfoListItemViewBinder())
        with(holder.binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@InfoListTabViewBinder.context)
            adapter = adapterSQ
        }
        // The entries are copied into a list of Any because that is the adapter's item type.
        item.childList.forEach {
            listSQ.add(it)
        }
        adapterSQ.items = listSQ
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemInfoListTabBinding> {
        return BindingViewHolder(
           ItemInfoListTabBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java,
                ViewGroup::class.java,Boolean::class.java).invoke(null, LayoutInflater.from(parent.context), parent, false)
                as ItemInfoListTabBinding
        )
    }
}
