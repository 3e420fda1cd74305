/*
 * Binds one check item in an editable or read-only checklist. The row shows a number, a name, a
 * remark edited through an input dialog, and pass/fail radio buttons, where state 1 means pass and
 * 0 means fail. Choosing fail reveals the attachment area and notifies noPassListener. Attachments
 * sit in a nested grid whose adapter is rebuilt on each bind over the item's mAnnexItemList. In
 * DETAIL mode, input is locked and a pass or fail icon replaces the radio buttons.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ItemFragmentCheckitemEditBinding
import cn.zenmerio.jdwl.multitype.item.AqjcItem
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.base.widget.GridSpacingItemDecoration
import cn.zenmerio.multitype.binder.PictureSquareItemViewBinder
import cn.zenmerio.multitype.item.PictureItem
import cn.zenmerio.multitype.item.ViewType
import com.afollestad.materialdialogs.MaterialDialog
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

class AqjcItemViewBinder(
	private val context: Activity,
	private val otherItemCount: Int,
	private val maxCount: Int = PictureItem.MAX_COUNT,
	private val viewType: ViewType = ViewType.INSERT,
	val listener: ((clickType: Int, position: Int) -> Unit)? = null,
    private var noPassListener: View.OnClickListener? = null
) : ItemViewBinder<AqjcItem, AqjcItemViewBinder.ViewHolder>() {

	private lateinit var mAdapter: MultiTypeAdapter

	override fun onBindViewHolder(holder: ViewHolder, item: AqjcItem) {
		// This subtracts the header rows counted by otherItemCount; with 2 of them, adapter
		// position 2 shows "1.".
		val number = holder.bindingAdapterPosition + 1 - otherItemCount
		holder.binding.tvNum.text = "$number."
		holder.binding.txCheckItemName.text = item.proName
		holder.binding.txCheckExtra.text = item.beizhu
		// Any state other than 1 or 0 leaves both buttons unchecked, which also keeps the
		// attachment area hidden below.
		holder.binding.rbCheckStateYes.isChecked = item.state == 1
		holder.binding.rbCheckStateNo.isChecked = item.state == 0
		holder.binding.txCheckExtra.setOnClickListener { view ->
            MaterialDialog.Builder(context)
                .title("检查项备注")
                .input("请填写", "", true) { _, input ->
                    item.beizhu = input.toString().trim()
                    // This refreshes the row in the outer list, not the attachment grid, so the
                    // new remark is rebound into txCheckExtra.
                    adapter.notifyItemChanged(holder.bindingAdapterPosition)
                }
                .positiveText("确定")
                .negativeText("取消")
                .show()
        }
		// Both buttons are set by hand so that exactly one stays checked; choosing pass hides the
		// attachments.
		holder.binding.rbCheckStateYes.setOnClickListener {
			item.state = 1
			holder.binding.rbCheckStateYes.isChecked = true
			holder.binding.rbCheckStateNo.isChecked = false
			holder.binding.llAnnex.isVisible = false
		}
		holder.binding.rbCheckStateNo.setOnClickListener { view ->
			item.state = 0
            holder.binding.rbCheckStateNo.isChecked = true
            holder.binding.rbCheckStateYes.isChecked = false
			holder.binding.llAnnex.isVisible = true
            // The listener receives the clicked "no" button as its view.
            noPassListener?.onClick(view)
		}
		//附件
		holder.binding.llAnnex.isVisible = holder.binding.rbCheckStateNo.isChecked
		holder.binding.tvHintUpload.text =
			"*可上传%d个文件，每个文件最大不超过1Mb".format(maxCount)
		holder.binding.rvAnnex.layoutManager = GridLayoutManager(context, 5)
		// Holders are reused, so the decoration is added only once; adding it on every bind would
		// stack the spacing.
		if (holder.binding.rvAnnex.itemDecorationCount == 0) {
			holder.binding.rvAnnex.addItemDecoration(GridSpacingItemDecoration(5, 10, false))
		}

		if (this.viewType == ViewType.INSERT) {
			// In INSERT mode an empty list gets one blank PictureItem, giving the grid a cell to
			// start from.
			if (item.mAnnexItemList.size == 0) {
				item.mAnnexItemList.add(PictureItem())
			}
			// Only one entry is removed per bind; with maxCount 3 and 4 entries, the last one is
			// dropped, leaving 3.
			if (item.mAnnexItemList.size > maxCount) {
				item.mAnnexItemList.removeAt(item.mAnnexItemList.size - 1)
			}
		}

		// The field is overwritten on every bind, so it always refers to the most recently bound
		// row's grid.
		mAdapter = MultiTypeAdapter(item.mAnnexItemList)
		// Attachment clicks are forwarded with the outer row's position, and deletions replace the
		// item's list with the one the binder returns.
		val annexBinder = PictureSquareItemViewBinder(
			context,
			maxCount,
			viewType = viewType,
			listener = {
				listener?.invoke(it, holder.bindingAdapterPosition)
			},
			getCompletePicUrl = { url ->
				NetUtils.getFujianDetailUrl(url)
			},
			deleteAction = { list ->
				item.mAnnexItemList = list
			}
		)
		mAdapter.register(PictureItem::class.java, (annexBinder))
		holder.binding.rvAnnex.adapter = mAdapter

		// These changes are made only in DETAIL mode, and viewType is fixed for the binder, so
		// every row of a binder gets the same mode.
		if (viewType == ViewType.DETAIL) {
			holder.binding.txCheckExtra.isEnabled = false
			holder.binding.rbCheckStateYes.isClickable = false
			holder.binding.rbCheckStateNo.isClickable = false

			holder.binding.txCheckExtra.hint = ""
			holder.binding.llAnnexPrompt.isVisible = false

			holder.binding.rbCheckStateYes.isVisible = false
			holder.binding.rbCheckStateNo.isVisible = false
			holder.binding.llResultPass.isVisible = true

			// Only state 1 shows the pass icon; any other value, including 0, shows the fail icon.
			if (item.state == 1) {
				holder.binding.ivResultPass.setImageResource(R.drawable.icon_hg)
			} else {
				holder.binding.ivResultPass.setImageResource(R.drawable.icon_bhg)
			}
		}
	}

	override fun onCreateViewHolder(
		inflater: LayoutInflater,
		parent: ViewGroup
	): ViewHolder {
		return ViewHolder(ItemFragmentCheckitemEditBinding.inflate(inflater, parent, false))
	}

	class ViewHolder(val binding: ItemFragmentCheckitemEditBinding) :
		RecyclerView.ViewHolder(binding.root)
}
