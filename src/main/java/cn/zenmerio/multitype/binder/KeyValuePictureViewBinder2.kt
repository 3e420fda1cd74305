/*
 * Binds a KeyValuePictureItem into a view-binding row with a label, an optional required marker, a
 * picture, and an add icon with upload text. onCreateViewHolder inflates the binding and stores
 * the upload text's original value in its tag. onBindViewHolder reads that value back when the
 * item has no buttonText. The picture is chosen local file first, then URL, for both display and
 * the viewer. The add icon and its text are shown only while the item has neither.
 */
package cn.zenmerio.multitype.binder

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.zenmerio.base.CustomConfig
import cn.zenmerio.base.R
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.net.GlideApp
import cn.zenmerio.base.ui.PictureViewActivity
import cn.zenmerio.multitype.databinding.ItemKeyValuePicture2Binding
import cn.zenmerio.multitype.item.KeyValuePictureItem
import com.bumptech.glide.load.model.GlideUrl
import java.io.File

class KeyValuePictureViewBinder2(
    private val mActivity: Activity,
    var getCompletePicUrl: (String) -> String = CustomConfig.defaultPicUrlConverter()
) :
    BaseItemViewBinder<KeyValuePictureItem, ItemKeyValuePicture2Binding>() {

    /**
     * Every view state is reset here on each bind, because reused holders keep the previous item's
     * visibility, text and image.
     */
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemKeyValuePicture2Binding>,
        item: KeyValuePictureItem
    ) {
        val bind = holder.binding
        bind.viewItemTop.visibility = if (item.isShowTop) View.VISIBLE else View.GONE
        bind.viewItemBottom.visibility = if (item.isShowBottom) View.VISIBLE else View.GONE

        bind.tvStar.visibility = if (item.isRequired) View.VISIBLE else View.INVISIBLE
        bind.lineBottom.visibility = if (item.isShowLine) View.VISIBLE else View.GONE
        bind.tvKey.text = item.key
        if (!TextUtils.isEmpty(item.filePath)) {
            GlideApp.with(holder.itemView.context).load(File(item.filePath!!))
                .into(bind.ivValue)
        } else if (!TextUtils.isEmpty(item.url)) {
            val url = getCompletePicUrl(item.url!!)
            // Remote pictures need the auth token header
            val glideUrl = GlideUrl(url) { mapOf("authorization-token" to CustomConfig.getToken()) }
            GlideApp.with(holder.itemView.context).load(glideUrl).into(bind.ivValue)
        } else {
            // Cancels pending Glide work on the reused view, then shows the bg_common colour
            // resource as the empty state.
            GlideApp.with(holder.itemView.context).clear(bind.ivValue)
            bind.ivValue.setImageResource(R.color.bg_common)
        }

        // Same precedence as the display: a non-empty filePath opens the local file, otherwise a
        // non-empty url opens the converted address with the token. With neither, nothing happens.
        bind.ivValue.setOnClickListener {
            when {
                !TextUtils.isEmpty(item.filePath) -> PictureViewActivity.launch(
                    mActivity,
                    item.filePath!!,
                    true
                )
                !TextUtils.isEmpty(item.url) -> PictureViewActivity.launch(
                    mActivity,
                    getCompletePicUrl(item.url!!),
                    token = CustomConfig.getToken()
                )
            }
        }

        if (!TextUtils.isEmpty(item.buttonText)) {
            bind.tvUpload.text = item.buttonText
        } else {
            // Restores the label saved as the tag in onCreateViewHolder, since a recycled row may
            // still show a previous item's custom text.
            bind.tvUpload.text = bind.tvUpload.tag as CharSequence?
        }
        // isNullOrBlank also counts whitespace-only strings as missing, while the loading branches
        // above test only for emptiness. For example, url "  " with no filePath reaches the URL
        // branch and also shows the add icon.
        val noPic = item.filePath.isNullOrBlank() && item.url.isNullOrBlank()
        bind.ivAdd.visibility = if (noPic) View.VISIBLE else View.GONE
        bind.tvUpload.visibility = if (noPic) View.VISIBLE else View.GONE

        // The add icon's visibility depends on noPic, not on whether a listener is set, so with a
        // null listener a click does nothing.
        bind.ivAdd.setOnClickListener {
            item.listener?.invoke(adapter, it, holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemKeyValuePicture2Binding> {
        // The LayoutInflater is built from parent.context instead of using the inflater parameter.
        val layoutInflater = LayoutInflater.from(parent.context)
        val bind = ItemKeyValuePicture2Binding.inflate(layoutInflater, parent, false)
        // Keep the layout's default upload label so rows without custom text can restore it.
        bind.tvUpload.tag = bind.tvUpload.text
        return BindingViewHolder(bind)
    }
}
