/*
 * Builds and shows a bottom-anchored, full-width action sheet with a title, a list of tappable
 * rows and a cancel button. Builder collects the title and rows into a private DialogParams.
 * show() creates the Dialog, pins its window to the bottom-left corner, wires the cancel button
 * and then calls addItemViews to inflate one TextView per row. Each row gets a background chosen
 * by its position and by whether a title is set. Tapping a row runs its listener and then
 * dismisses the dialog.
 */
package cn.zenmerio.base.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import cn.zenmerio.base.R
import cn.zenmerio.base.databinding.DialogIosSheetBinding

class IosSheetDialog {
    class Builder(private val context: Context) {
        /**
         * The binding is inflated lazily on first access, which happens in show(), so every later
         * view lookup uses the same inflated layout.
         */
        private val binding by lazy { DialogIosSheetBinding.inflate(LayoutInflater.from(context)) }
        private val params = DialogParams()

        /**
         * Turns every SheetItem into a fixed-height TextView and appends it to llContent in
         * insertion order. Returns immediately when no items were added.
         */
        private fun addItemViews(display: Display, dialog: Dialog) {
            if (params.items.isEmpty())
                return
            val itemHeight = 45
            val scale = context.resources.displayMetrics.density
            val size = params.items.size
            // With 7 or more rows, the scroll view is capped at half the display height so the
            // list scrolls. Inside this block the local `params` shadows the DialogParams field.
            if (size >= 7) {
                val params =
                    binding.scrollView.layoutParams as LinearLayout.LayoutParams
                params.height = display.height / 2
                binding.scrollView.layoutParams = params
            }
            // 循环添加条目
            params.items.forEachIndexed { index, item ->
                val textView = TextView(context)
                val textString = item.name
                val sheetItemColor = item.color
                textView.text = textString
                textView.textSize = 18f
                textView.gravity = Gravity.CENTER
                // A single row uses the bottom shape when a title sits above it, and the fully
                // rounded single shape when there is no title.
                if (size == 1) {
                    if (params.title.isNotBlank())
                        textView.setBackgroundResource(R.drawable.iossheet_bottom_selector)
                    else
                        textView.setBackgroundResource(R.drawable.iossheet_single_selector)
                } else {
                    // With a title, all rows except the last use the middle shape. For 3 rows,
                    // indexes 0 and 1 are middle and 2 is bottom. Without a title, 3 rows map to
                    // top, middle and bottom.
                    if (params.title.isNotBlank()) {
                        if (index in 0 until size - 1)
                            textView.setBackgroundResource(R.drawable.iossheet_middle_selector)
                        else
                            textView.setBackgroundResource(R.drawable.iossheet_bottom_selector)
                    } else {
                        when (index) {
                            0 -> textView.setBackgroundResource(R.drawable.iossheet_top_selector)
                            in 1 until size - 1 -> textView.setBackgroundResource(R.drawable.iossheet_middle_selector)
                            else -> textView.setBackgroundResource(R.drawable.iossheet_bottom_selector)
                        }
                    }
                }
                // The enum's hex string is parsed into a color int.
                textView.setTextColor(
                    Color.parseColor(
                        if (sheetItemColor == null) SheetItemColor.Blue.colorName else sheetItemColor.colorName
                    )
                )
                // Converts 45 dp to pixels, rounded to nearest. At density 2.0 that is
                // 45*2+0.5=90.5, giving 90 px. At density 1.5 it is 68 px.
                val height = (itemHeight * scale + 0.5f).toInt()
                textView.layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                textView.setOnClickListener { onItemClick(item, dialog, it) }
                binding.llContent.addView(textView)
            }
        }

        private fun onItemClick(item: SheetItem, dialog: Dialog, v: View) {
            // The item's listener runs before the dismiss, so it still sees the dialog open.
            item.itemClickListener.invoke(v)
            dialog.dismiss()
        }

        private fun onCancelClick(dialog: Dialog, v: View) {
            dialog.dismiss()
        }

        /**
         * Each string becomes a blue row whose listener receives the clicked view, that row's
         * index and its text. An empty list adds nothing.
         */
        fun addListItems(list: List<String>, listener: (View, Int, String) -> Unit): Builder {
            if (list.isEmpty())
                return this
            val color = SheetItemColor.Blue
            list.forEachIndexed { index, s -> params.items.add(SheetItem(s, color) { listener.invoke(it, index, s) }) }
            return this
        }

        fun addItem(
            strItem: String,
            color: SheetItemColor = SheetItemColor.Blue,
            listener: (View) -> Unit,
        ): Builder {
            params.items.add(SheetItem(strItem, color, listener))
            return this
        }

        fun setTitle(title: String?): Builder {
            // A null title becomes "", which makes every isNotBlank check in addItemViews false
            // and selects the no-title row shapes.
            params.title = title.orEmpty()
            return this
        }

        /**
         * Call after all items and the title are set, because rows are built from DialogParams
         * only here.
         */
        fun show(): Dialog {
            val dialog = Dialog(context, R.style.ActionSheetDialogStyle)
            val root = binding.root
            dialog.setContentView(root)
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            // Forcing the root's minimum width to the display width, together with x=0 and y=0
            // below, makes the sheet span the screen along its bottom edge.
            root.minimumWidth = display.width
            val dialogWindow = dialog.window
            dialogWindow?.setGravity(Gravity.LEFT or Gravity.BOTTOM)
            val lp = dialogWindow?.attributes
            lp?.x = 0
            lp?.y = 0
            dialogWindow?.attributes = lp
            binding.tvTitle.text = params.title
            dialog.setCancelable(params.cancelable)
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside)
            binding.tvCancel.setOnClickListener { onCancelClick(dialog, it) }
            addItemViews(display, dialog)
            dialog.show()
            return dialog
        }
    }

    /**
     * Holds builder state until show() reads it. Both cancel flags default to true.
     */
    private class DialogParams {
        var title = ""
        var cancelable = true
        var canceledOnTouchOutside = true
        val items = mutableListOf<SheetItem>()
    }

    class SheetItem(val name: String, val color: SheetItemColor, val itemClickListener: (View) -> Unit)

    enum class SheetItemColor(val colorName: String) {
        Blue("#037BFF"),
        Red("#FD4A2E"),
        GREEN("#0BA25D"),
    }
}
