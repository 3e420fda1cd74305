/*
 * Shows a company-logo row in a multitype list. onCreateViewHolder inflates the generated view
 * binding and wraps it in a BindingViewHolder, and binding reads nothing from the ViewType item.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.databinding.ItemCompanyLogoBinding
import cn.zenmerio.multitype.item.ViewType

class LogoViewBinder : BaseItemViewBinder<ViewType ,ItemCompanyLogoBinding>() {
    /**
     * The body is empty, so every row shows the layout exactly as inflated.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<ItemCompanyLogoBinding>, item: ViewType) {
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemCompanyLogoBinding> {
        // The inflater comes from the parent's context rather than from the one passed in.
        val layoutInflater = LayoutInflater.from(parent.context)
        // inflate the binding through its generated static inflate method
        val binding = ItemCompanyLogoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, layoutInflater, parent, false) as ItemCompanyLogoBinding
        return BindingViewHolder(binding)
    }
}
