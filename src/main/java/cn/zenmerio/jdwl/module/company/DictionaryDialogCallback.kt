/*
 * Shows the dictionary rows from a server reply in a single-choice dialog and writes the tapped
 * label into the company-property field.
 */
package cn.zenmerio.jdwl.module.company

import android.view.View

import cn.zenmerio.base.net.bean.ReturnModel

import com.afollestad.materialdialogs.MaterialDialog

internal class DictionaryDialogCallback constructor(private val activity: CompanyUpdateActivity) :
        Function1<ReturnModel<List<List<String>>>, Unit> {

    override fun invoke(it: ReturnModel<List<List<String>>>) {
        showDictionaryDialog(it)
    }

    private fun showDictionaryDialog(it: ReturnModel<List<List<String>>>) {
        // A null data payload becomes an empty list, so the dialog opens with no items.
        val enterperises = it.data ?: listOf()

        // Each entry is a row; the display name is in the second column
        val list = mutableListOf<String>()
        for (element in enterperises) {
            list += element[1]
        }

        MaterialDialog
                .Builder(activity.context)
                .items(list)
                .itemsCallbackSingleChoice(-1) { dialog: MaterialDialog, itemView: View?, which: Int, text: CharSequence? ->
                    setCompanyProperty(activity, dialog, itemView, which, text)
                }
                .show()
    }

    /**
     * Only the tapped text is used; returning true accepts the selection.
     */
    private fun setCompanyProperty(
            activity: CompanyUpdateActivity,
            dialog: MaterialDialog,
            itemView: View?,
            which: Int,
            text: CharSequence?
    ): Boolean {
        activity.mBinding.txCompanyProperty.text = text
        return true
    }
}
