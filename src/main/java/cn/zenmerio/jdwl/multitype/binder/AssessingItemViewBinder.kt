/*
 * Binds an assessment row showing a title, subtitle, content and score, and hides the subtitle,
 * the content and its divider line when their text is blank.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.databinding.ItemAssessingBinding
import cn.zenmerio.jdwl.multitype.item.AssessingItem

class AssessingItemViewBinder : BaseItemViewBinder<AssessingItem, ItemAssessingBinding>() {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemAssessingBinding>, item: AssessingItem) {
        with(holder.binding) {
            // isNotBlank treats whitespace-only text as empty. Visibility is set both ways on
            // every bind, so a recycled holder gets it reset.
            tvSubtitle.isVisible = item.subTitle.isNotBlank()
            tvContent.isVisible = item.content.isNotBlank()
           line.isVisible = item.content.isNotBlank()
            tvSubtitle.text = item.subTitle
            tvTitle.text = item.title
            tvContent.text = item.content
            // toString is needed because text takes a CharSequence, not an Int score.
            tvScore.text = item.score.toString()
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemAssessingBinding> {
        // The generated inflate method is found by reflection and called with a null receiver
        // because it is static, with attachToRoot false so the list attaches the row.
        val binding = ItemAssessingBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemAssessingBinding
        return BindingViewHolder(binding)
    }
}
