/*
 * Shows one row that holds a nested grid. Each list item is an ArrayList of FunctionItem shown in
 * an inner RecyclerView. The grid has spanCount columns, 4 by default, so 6 items fill one row and
 * half of a second. Each cell is handed to FunctionItemGridViewBinder, which receives the same
 * activity and fallback listener.
 */
package cn.zenmerio.multitype.binder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zenmerio.base.R
import cn.zenmerio.multitype.item.FunctionItem

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

import java.util.ArrayList

class FunctionItemGridListViewBinder(
    private val mFromActivity: Activity,
    private val spanCount: Int = 4,
    private val mListener: ((adapter: MultiTypeAdapter?, v: View?, position: Int) -> Unit)? = null
) :
    ItemViewBinder<ArrayList<FunctionItem>, FunctionItemGridListViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: ArrayList<FunctionItem>) {
        // A new layout manager is set on each bind and replaces the one from the row's previous
        // use.
        holder.mRv.layoutManager = GridLayoutManager(holder.itemView.context, spanCount)

        // A new adapter and child binder are built on each bind, so nothing from a previously
        // bound list is reused.
        val mAdapter = MultiTypeAdapter(item)
        holder.mRv.adapter = mAdapter
        mAdapter.register(
            FunctionItem::class.java,
            FunctionItemGridViewBinder(mFromActivity, mListener)
        )
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.all_list, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mRv: RecyclerView = itemView.findViewById(R.id.recycler_view)
    }
}
