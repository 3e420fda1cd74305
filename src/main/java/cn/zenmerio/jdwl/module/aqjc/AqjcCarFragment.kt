/*
 * Shows one step of a stepper flow as a list of three key-value rows: the qualified vehicle count,
 * the unqualified vehicle count and a remark. The rows are built in onViewCreated, after the
 * adapter's binders are registered. In ViewType.DETAIL the rows are read-only and filled from the
 * activity-scoped view model's detailResult. Otherwise they are editable, and verifyStep copies
 * the non-empty values into the view model's uploadData.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.databinding.AllListRefreshBinding
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.binder.KeyValueVerticalViewBinder
import cn.zenmerio.multitype.binder.KeyValueViewBinder
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.ViewType
import com.drakeet.multitype.MultiTypeAdapter
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AqjcCarFragment : Hilt_AqjcCarFragment<AllListRefreshBinding>(), Step {

    /**
     * The view model is scoped to the activity, so every step shares the same viewType,
     * detailResult and uploadData.
     */
    private val viewModel: AqjcViewModel by activityViewModels()

    private val adapter = MultiTypeAdapter()
    private val items = mutableListOf<Any>()

    /**
     * These are assigned in populateItems during onViewCreated, and verifyStep reads them, so
     * verifyStep must not run before the view exists.
     */
    private lateinit var qualifiedItem: KeyValueItem
    private lateinit var unQualifiedItem: KeyValueItem
    private lateinit var remarkItem: KeyValueItem

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }

    private fun setupContent() {

        setupRecyclerView()

        populateItems()
    }

    private fun populateItems() {
        // The two count rows are numeric inputs limited to 8 characters, and only the qualified
        // count is marked required.
        qualifiedItem = KeyValueItem("合格快递车", itemType = KeyValueItem.TYPE_EDIT_NUMBER, isRequired = true, maxInput = 8).apply {
            unit = "辆"
        }
        unQualifiedItem = KeyValueItem("不合格快递车", itemType = KeyValueItem.TYPE_EDIT_NUMBER, maxInput = 8).apply {
            unit = "辆"
        }
        remarkItem = KeyValueItem("备注", itemType = KeyValueItem.TYPE_EDIT_MULTI_LINE, isVertical = true, maxInput = 8)

        // Switching the type to TYPE_DETAIL makes the linker pick the read-only binder, except for
        // the remark, which keeps the vertical binder because isVertical is checked first.
        if (viewModel.viewType == ViewType.DETAIL) {
            // item type 1 shows the item read-only
            qualifiedItem.apply {
                itemType = KeyValueItem.TYPE_DETAIL
            }
            unQualifiedItem.apply {
                itemType = KeyValueItem.TYPE_DETAIL
            }
            remarkItem.apply { itemType = KeyValueItem.TYPE_DETAIL }

            val detailResult = viewModel.detailResult
            // With a null detailResult the rows stay read-only and empty.
            if (detailResult != null) {
                qualifiedItem.value = detailResult.hegeCheliang
                unQualifiedItem.value = detailResult.buhegeCheliang
                remarkItem.value = detailResult.clBeizhu
            }
        }

        // Clearing first keeps exactly three entries if this method runs again.
        items.clear()
        items.add(qualifiedItem)
        items.add(unQualifiedItem)
        items.add(remarkItem)

        adapter.items = items
        adapter.notifyItemRangeChanged(0, items.size)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The linker chooses a binder per item: the remark goes to the vertical binder, a detail
        // count row to KeyValueViewBinder, and an editable count row to KeyValueEditViewBinder.
        adapter.register(KeyValueItem::class)
            .to(
                KeyValueViewBinder(),
                KeyValueEditViewBinder(requireActivity()),
                KeyValueVerticalViewBinder(),
            )
            .withKotlinClassLinker { _, item ->
                if (item.isVertical) {
                    KeyValueVerticalViewBinder::class
                } else {
                    if (item.itemType == KeyValueItem.TYPE_DETAIL) {
                        KeyValueViewBinder::class
                    } else {
                        KeyValueEditViewBinder::class
                    }
                }
            }
        // ViewType entries use the divider binder, though this list adds none.
        adapter.register(ViewType::class.java, DivideItemViewBinder())
    }

    override fun onSelected() {

    }

    override fun verifyStep(): VerificationError? {
        // Empty fields leave the earlier uploadData values unchanged, and a typed "12" becomes
        // hegeCheliang = 12. The step always passes, because this method returns null.
        if (viewModel.viewType != ViewType.DETAIL) {
            if (!qualifiedItem.value.isNullOrEmpty()) {
                viewModel.uploadData.hegeCheliang = qualifiedItem.value?.toInt().orZero()
            }
            if (!unQualifiedItem.value.isNullOrEmpty()) {
                viewModel.uploadData.buhegeCheliang = unQualifiedItem.value?.toInt().orZero()
            }
            if (!remarkItem.value.isNullOrEmpty()) {
                viewModel.uploadData.clBeizhu = remarkItem.value
            }
        }
        return null
    }

    override fun onError(error: VerificationError) {
        // The verification message is shown as a toast.
        viewDelegate.showToast(error.errorMessage)
    }

}
