/*
 * Shows a paged list of staff, one row with name and phone per StaffListResult. Paging supplies
 * the items, DIFF_CALLBACK matches rows by ry_id and compares contents with equals, and
 * onCreateViewHolder inflates each row through the binding's static inflate method.
 */
package cn.zenmerio.jdwl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import cn.zenmerio.base.base.BasePagingDataAdapter
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.bean.remote.StaffListResult
import cn.zenmerio.jdwl.databinding.ItemPersonStructureBinding

class PersonPagingAdapter(private val moreListener: (StaffListResult?) -> Unit = {}) :
    BasePagingDataAdapter<StaffListResult, ItemPersonStructureBinding>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StaffListResult>() {
            override fun areItemsTheSame(oldItem: StaffListResult, newItem: StaffListResult): Boolean {
                // The same ry_id means the same row, so a changed name or phone is rebound in
                // place rather than removed and reinserted.
                return oldItem.ry_id == newItem.ry_id
            }

            override fun areContentsTheSame(oldItem: StaffListResult, newItem: StaffListResult): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemPersonStructureBinding>, position: Int) {
        holder.binding.run {
            // The !! requires getItem to return a loaded item at every position that gets bound.
            val item = getItem(position)!!
            tvName.text = item.ry_name
            tvPhone.text = item.ry_shoujihao
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<ItemPersonStructureBinding> {
        // Reflection finds inflate(LayoutInflater, ViewGroup, boolean). Boolean::class.java
        // resolves to the primitive boolean, which matches that signature, and the null receiver
        // works because the method is static.
        val inflate = ItemPersonStructureBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(null, LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(inflate as ItemPersonStructureBinding)
    }
}
