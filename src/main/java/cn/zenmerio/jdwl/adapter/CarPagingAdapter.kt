/*
 * Binds paged Car records into list rows showing plate, owner, brand and time, and passes the
 * row's record to moreListener when the whole row is tapped. Rows are inflated by reflection on
 * the generated binding, and a companion diff callback matches records by clId.
 */
package cn.zenmerio.jdwl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import cn.zenmerio.base.base.BasePagingDataAdapter
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.bean.remote.Car
import cn.zenmerio.jdwl.databinding.ItemCarListBinding

class CarPagingAdapter(val moreListener: (Car?) -> Unit = {}) :
    BasePagingDataAdapter<Car, ItemCarListBinding>(diffCallback) {


    override fun onBindViewHolder(holder: BindingViewHolder<ItemCarListBinding>, position: Int) {
        holder.binding.run {
            val item = getItem(position)
            // The item may be null, so each field read uses this? and a null item binds null text
            // to all four views.
            item.run {
                tvCarNumber.text = this?.cpNumber
                tvOwner.text = this?.clSyr
                tvBrand.text = this?.clPinpai
                tvTime.text = this?.createDate
            }


            // The click is bound on the row root, not on one icon, and hands over the record
            // captured at this bind.
            root.onClick {
                moreListener(item)
            }



        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemCarListBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // Reflection calls the static inflate overload taking (LayoutInflater, ViewGroup,
        // boolean), and false leaves attaching the row to RecyclerView.
        val binding = ItemCarListBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemCarListBinding
        return BindingViewHolder(binding)
    }


    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Car>() {
            override fun areItemsTheSame(oldItem: Car, newItem: Car): Boolean {
                // Identity rests on clId alone, while content changes are judged by equals.
                return oldItem.clId == newItem.clId
            }

            override fun areContentsTheSame(oldItem: Car, newItem: Car): Boolean {
                return oldItem == newItem
            }
        }

    }

}
