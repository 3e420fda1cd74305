/*
 * Shows a footer row for a paging list's load state. It shows a spinner while loading, a retry
 * button for network errors, and an end message whose visibility and text come from the loadEnded
 * and loadError flags. The flags are plain vars that are read only at bind time, so setting them
 * changes the footer only on its next bind.
 */
package cn.zenmerio.jdwl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.viewmodel.Errors
import cn.zenmerio.jdwl.databinding.FooterPagingBinding

class FooterAdapter(val retry: () -> Unit) : LoadStateAdapter<BindingViewHolder<FooterPagingBinding>>() {

    /**
     * Shows tvLoadEnd whenever it is true, whatever the load state.
     */
    var loadEnded: Boolean = false
    /**
     * Only selects the tvLoadEnd text; it neither shows that view nor affects the retry button.
     */
    var loadError: Boolean = false

    override fun onBindViewHolder(holder: BindingViewHolder<FooterPagingBinding>, loadState: LoadState) {
        val binding = holder.binding
        binding.progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        // Errors other than Errors.NetworkError hide the retry button.
        binding.btnRetry.visibility = if (loadState is LoadState.Error && loadState.error is Errors.NetworkError) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The click handler is set again on every bind and just calls the retry function passed
        // in.
        binding.btnRetry.onClick { retry.invoke() }
        binding.tvLoadEnd.visibility = if (loadEnded) View.VISIBLE else View.GONE
        if (loadError) binding.tvLoadEnd.text = "加载出错" else binding.tvLoadEnd.text = "加载完成"
    }

    /**
     * attachToRoot is false so that RecyclerView can attach the footer itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): BindingViewHolder<FooterPagingBinding> {
        // Inflates through the binding's generated static inflate(LayoutInflater, ViewGroup, boolean)
        return BindingViewHolder(
            FooterPagingBinding::class.java
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                )
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as FooterPagingBinding
        )
    }
}
