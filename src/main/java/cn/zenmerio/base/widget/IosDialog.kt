/*
 * Builds and shows a rounded modal dialog with an optional title, message, up to two buttons and a
 * single-choice list. Builder setters only record values in a DialogParams. create() then inflates
 * the layout, copies those values into the views and picks which buttons, lines and backgrounds to
 * show from which texts are non-blank. It shows the dialog and returns it. ContentAdapter draws
 * the list rows, keeps one selected position and reports row clicks to a listener.
 */
package cn.zenmerio.base.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.R
import cn.zenmerio.base.databinding.DialogIosBinding

class IosDialog {

    /**
     * Holds the values the Builder setters collect until create() reads them, where an empty or
     * blank text means the matching view is hidden.
     */
    private class DialogParams {
        var title = ""
        var message: CharSequence = ""
        var cancelable = true
        var positiveText = ""
        var positiveListener: View.OnClickListener? = null
        var negativeText = ""
        var negativeListener: View.OnClickListener? = null
        var items: List<String> = emptyList()
        /**
         * -1 matches no adapter position, so no row starts out checked.
         */
        var selectedPosition  = -1
        var itemListener: ((View, Int) -> Unit)? = null
    }

    class Builder(private val context: Context) {
        /**
         * The binding is inflated only when create() first reads it, and that one view tree is
         * reused for the Builder's lifetime.
         */
        private val bindingLazy = lazy {
            DialogIosBinding.inflate(LayoutInflater.from(context))
        }
        private val binding: DialogIosBinding by bindingLazy

        private val params = DialogParams()

        fun setCancelable(cancel: Boolean): Builder {
            params.cancelable = cancel
            return this
        }

        /**
         * A null message is stored as empty, which create() treats as blank and hides the message
         * view.
         */
        fun setMessage(msg: CharSequence?): Builder {
            params.message = msg ?: ""
            return this
        }

        /**
         * A null or blank text hides this button in create(). The listener, if any, runs before
         * the dialog is dismissed.
         */
        fun setNegativeButton(text: String? = "取消", listener: View.OnClickListener? = null): Builder {
            params.negativeText = text.orEmpty()
            params.negativeListener = listener
            return this
        }

        /**
         * Same rules as the negative button: null or blank text hides it, and the listener runs
         * before dismissal.
         */
        fun setPositiveButton(text: String? = "确定", listener: View.OnClickListener? = null): Builder {
            params.positiveText = text.orEmpty()
            params.positiveListener = listener
            return this
        }

        fun setTitle(title: String?): Builder {
            params.title = title.orEmpty()
            return this
        }

        /**
         * Reads params only once and shows the dialog before returning it, so setter calls made
         * afterwards do not change the returned dialog.
         */
        fun create(): Dialog {
            val dialog = Dialog(context, R.style.AlertDialogStyle)

            val root = binding.root
            dialog.setContentView(root)

            // dialog width: 85% of the screen width
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            // Width is 85% of the display width, truncated. For example, a 1080px display gives
            // (1080 * 0.85).toInt() = 918px, and the height wraps the content.
            root.layoutParams = FrameLayout.LayoutParams((display.width * 0.85).toInt(), FrameLayout.LayoutParams.WRAP_CONTENT)


            //最大高度不得超过500px，需要根据自己的需求修改
            binding.scrollView.addOnLayoutChangeListener{ v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                val vHeight: Int = v.height
                // The height param is set to 500 only after a layout measures the view taller than
                // 500px. Shorter content keeps its wrapped height.
                if (vHeight > 500) {
                    binding.scrollView.layoutParams.height = 500
                }
            }

            //最大高度不得超过500px，需要根据自己的需求修改
            binding.recyclerView.addOnLayoutChangeListener{ v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                if (v.height > 500) {
                    binding.recyclerView.layoutParams.height = 500
                }
            }

            // set title text
            binding.tvTitle.text = params.title

            // set message text
            binding.tvMsg.text = params.message

            // set cancelable
            dialog.setCancelable(params.cancelable)

            // set positive button
            binding.btnYes.text = params.positiveText
            // The caller's listener runs first and the dialog is then dismissed on every click, so
            // the listener cannot keep it open.
            binding.btnYes.setOnClickListener {
                params.positiveListener?.onClick(it)
                dialog.dismiss()
            }

            // set negative button
            binding.btnNo.text = params.negativeText
            binding.btnNo.setOnClickListener {
                params.negativeListener?.onClick(it)
                dialog.dismiss()
            }

            // checkbox
            if (params.items.isNotEmpty()) {
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                val adapter = ContentAdapter(params.items)
                binding.recyclerView.adapter = adapter
                // The adapter reads this value when rows bind, so the initial checked row follows
                // params.selectedPosition.
                adapter.selectedPosition = params.selectedPosition
                val itemListener = params.itemListener
                dialog.dismiss()
                adapter.itemListener = itemListener
            }


            // show or hide aspect
            //标题是否显示
            binding.tvTitle.visibility  =   if(params.title.isNotBlank()) View.VISIBLE else View.GONE
            //消息是否显示
            binding.tvMsg.visibility    =   if(params.message.isNotBlank()) View.VISIBLE else View.GONE
            //中部展示的消息框是否显示
            binding.tvMsg.visibility    =   if(params.message.isNotBlank()) View.VISIBLE else View.GONE
            // 按钮是否展示
            if (params.positiveText.isNotBlank() && params.negativeText.isNotBlank()) {
                binding.btnYes.visibility = View.VISIBLE
                binding.btnNo.visibility = View.VISIBLE
                binding.ivLineVer.visibility = View.VISIBLE
                binding.ivLineHor.visibility = View.VISIBLE
                binding.btnYes.setBackgroundResource(R.drawable.iosdialog_right_selector)
                binding.btnNo.setBackgroundResource(R.drawable.iosdialog_left_selector)
            } else if (params.positiveText.isNotBlank()) {
                binding.btnYes.visibility = View.VISIBLE
                binding.ivLineHor.visibility = View.VISIBLE
                binding.btnNo.visibility = View.GONE
                binding.ivLineVer.visibility = View.GONE
                binding.btnYes.setBackgroundResource(R.drawable.iosdialog_single_selector)
            } else if (params.negativeText.isNotBlank()) {
                binding.btnYes.visibility = View.GONE
                binding.ivLineHor.visibility = View.VISIBLE
                binding.btnNo.visibility = View.VISIBLE
                binding.ivLineVer.visibility = View.GONE
                binding.btnNo.setBackgroundResource(R.drawable.iosdialog_single_selector)
            } else {
                binding.btnYes.visibility = View.GONE
                binding.ivLineHor.visibility = View.GONE
                binding.btnNo.visibility = View.GONE
                binding.ivLineVer.visibility = View.GONE
            }

            // if items are exists, set visibility
            if (params.items.isNotEmpty()) {
                // A non-empty item list overrides the button choice made above, hiding every
                // button and line and showing the list instead.
                binding.btnYes.visibility = View.GONE
                binding.ivLineHor.visibility = View.GONE
                binding.btnNo.visibility = View.GONE
                binding.ivLineVer.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }

            dialog.show()
            return dialog
        }
    }

    /**
     * A single-choice adapter in which selectedPosition decides the one row whose checkbox is
     * checked.
     */
    private class ContentAdapter(
        private val items: List<String>
    ) :
        RecyclerView.Adapter<ContentAdapter.ViewHolder>() {
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
            var textView: TextView = itemView.findViewById(R.id.tv_select)
        }

        var selectedPosition: Int = -1
        var itemListener: ((View, Int) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ios_checkbox, parent, false)
            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            // Each row is checked only when its position equals selectedPosition, so at most one
            // row shows as checked.
            holder.checkBox.isChecked = position == selectedPosition
            holder.textView.text = item

            holder.textView.setOnClickListener {
                // The listener gets the clicked view and position before the selection moves. The
                // full rebind that follows then unchecks the old row. For example, if row 2 was
                // selected and row 0 is tapped, selectedPosition becomes 0 and only row 0 is drawn
                // checked.
                itemListener?.invoke(holder.textView, position)

                selectedPosition = position
                notifyDataSetChanged()
            }

            holder.checkBox.setOnClickListener {
                // The CheckBox toggles itself before this runs. The rebind then resets every box
                // to match selectedPosition, so tapping an already checked box leaves it checked.
                itemListener?.invoke(holder.checkBox, position)

                selectedPosition = position
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            // The row count follows the list given at construction, and an empty list shows no
            // rows.
            return items.size
        }
    }

}
