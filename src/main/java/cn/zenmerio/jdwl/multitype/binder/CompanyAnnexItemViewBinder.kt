/*
 * Binds one editable certificate card backed by a CompanyAnnex in a MultiType list, and writes the
 * user's edits back into that object. Certificate type selection is handed to the caller through
 * typeListener with the row's current position. Dates are picked through DateTimePickerUtils, and
 * typed number and issuing-authority text are saved by text watchers. Photos sit in a nested
 * five-column MultiTypeAdapter built over the item's own pictureItemList. A photo add is passed to
 * photoAddListener together with the owning item.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.utils.DateTimePickerUtils
import cn.zenmerio.jdwl.bean.remote.CompanyAnnex
import cn.zenmerio.jdwl.databinding.ItemCompanyAnnexBinding
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.base.widget.GridSpacingItemDecoration
import cn.zenmerio.multitype.binder.PictureSquareItemViewBinder
import cn.zenmerio.multitype.item.PictureItem
import com.drakeet.multitype.MultiTypeAdapter
import java.util.Calendar

class CompanyAnnexItemViewBinder(
    private val actvity: FragmentActivity,
    private val maxCount: Int = 1,
    private val typeListener: (Int) -> Unit = {},
    val photoAddListener: (CompanyAnnex, Int) -> Unit
) : BaseItemViewBinder<CompanyAnnex, ItemCompanyAnnexBinding>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemCompanyAnnexBinding> {
        return BindingViewHolder(ItemCompanyAnnexBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemCompanyAnnexBinding>,
        item: CompanyAnnex
    ) {
        holder.binding.apply {
            tvZzType.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so it
                // still points at this row after items above it are inserted or removed.
                typeListener.invoke(holder.bindingAdapterPosition)
            }
            if (item.zzName.isNullOrEmpty()) {
                tvZzType.text = "请选择证件类型"
            } else {
                tvZzType.text = item.zzName
            }
            etZzNumber.setText(item.zzZhengjianhao.orEmpty())
            etFzjg.setText(item.zzFazhengdanwei.orEmpty())
            tvYxq.text = item.zzYxq.orEmpty()
            // yxqType "1" means the validity has a time limit and "2" means long-term; any other
            // value, including null, leaves both buttons unchecked and hides the expiry row.
            rbYxqTimeLimit.isChecked = item.yxqType == "1"
            rbYxqLongTime.isChecked = item.yxqType == "2"
            tvFzDate.text = item.zzFzrq
            llYxq.visibility =
                if (rbYxqTimeLimit.isChecked) View.VISIBLE else View.GONE
            // Clicks change the model directly, so a recycled row shows the same choice when it is
            // bound again.
            rbYxqTimeLimit.setOnClickListener {
                item.yxqType = "1"
                llYxq.visibility = View.VISIBLE
            }
            rbYxqLongTime.setOnClickListener {
                item.yxqType = "2"
                llYxq.visibility = View.GONE
            }

            tvFzDate.setOnClickListener {
                DateTimePickerUtils.showDatePicker(
                    actvity, tvFzDate,
                    0,
                    Calendar.getInstance().timeInMillis
                ) {
                    // The picked value is stored on the bound item, so it survives the row being
                    // recycled.
                    item.zzFzrq = it
                }
            }
            tvYxq.setOnClickListener {
                DateTimePickerUtils.showDatePicker(
                    actvity, tvYxq,
                    0,
                    0
                ) {
                    item.zzYxq = it
                }
            }
            etFzjg.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Blank input is ignored, so clearing the field leaves the last non-blank value on
                // the model. The target is looked up through the outer list's adapter at the
                // current position, and the type check skips rows that hold another type.
                override fun afterTextChanged(s: Editable) {
                    if (!s.isBlank()) {
                        val element = adapter.items[holder.bindingAdapterPosition]
                        if (element is CompanyAnnex) {
                            element.zzFazhengdanwei = s.toString()
                        }
                    }
                }
            })

            etZzNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    if (!s.isBlank()) {
                        val element = adapter.items[holder.bindingAdapterPosition]
                        if (element is CompanyAnnex) {
                            element.zzZhengjianhao = s.toString()
                        }
                    }
                }

            })
            // The layout manager is replaced on every bind. The decoration is added only while the
            // count is zero, because onBindViewHolder runs again for recycled holders and a second
            // decoration would double the spacing.
            rvAnnex.layoutManager = GridLayoutManager(actvity, 5)
            if (rvAnnex.itemDecorationCount == 0) {
                rvAnnex.addItemDecoration(GridSpacingItemDecoration(5, 10, false))
            }
            rvAnnex.isNestedScrollingEnabled = false
            // An empty list gets one default PictureItem, so the grid is never empty.
            if (item.pictureItemList.isEmpty()) {
                item.pictureItemList.add(PictureItem())
            }
            // A new adapter is built on every bind, which resets the nested grid to the item's
            // current list.
            val adapter = MultiTypeAdapter(item.pictureItemList)
            adapter.register(
                PictureItem::class.java, PictureSquareItemViewBinder(
                    actvity,
                    maxCount,
                    listener = {
                        photoAddListener.invoke(item, it)
                    },
                    getCompletePicUrl = {
                        NetUtils.getFujianDetailUrl(it)
                    },
                    deleteAction = {
                        item.pictureItemList = it
                    }
                )
            )
            rvAnnex.adapter = adapter
        }
    }

}
