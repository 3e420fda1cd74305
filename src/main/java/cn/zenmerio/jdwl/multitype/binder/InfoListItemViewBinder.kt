/*
 * Binds a HashMap<String, String> row to a key text and a value text, taken from the entries
 * "subName" and "subCore". A missing key gives null, which leaves that text empty. The view holder
 * is built by reflectively calling the generated binding's static inflate, with attachToParent
 * false.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.databinding.ItemInfoListItemBinding
import java.util.HashMap

class InfoListItemViewBinder : BaseItemViewBinder<HashMap<String, String>, ItemInfoListItemBinding>(){

    override fun onBindViewHolder(holder: BindingViewHolder<ItemInfoListItemBinding>, item: HashMap<String, String>) {
      holder.binding.tvK.text = item["subName"]
      holder.binding.tvV.text = item["subCore"]
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemInfoListItemBinding> {
        return BindingViewHolder(
            ItemInfoListItemBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java,
        ViewGroup::class.java,Boolean::class.java).invoke(null, LayoutInflater.from(parent.context), parent, false)
                as ItemInfoListItemBinding
        )
    }
}
