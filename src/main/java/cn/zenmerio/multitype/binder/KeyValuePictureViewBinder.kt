/*
 * Binds a KeyValuePictureItem into a RecyclerView row that shows a label, an optional required
 * marker, a picture and an upload button. onCreateViewHolder inflates the row, and ViewHolder
 * looks up its views once. onBindViewHolder then sets every view from the item, preferring a local
 * file over a remote URL both for display and for the full-screen viewer. Button clicks go to the
 * item's listener along with the adapter and the row's current position.
 */
package cn.zenmerio.multitype.binder

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.CustomConfig
import cn.zenmerio.base.R
import cn.zenmerio.base.net.GlideApp
import cn.zenmerio.base.ui.PictureViewActivity
import cn.zenmerio.multitype.item.KeyValuePictureItem
import com.bumptech.glide.load.model.GlideUrl
import com.drakeet.multitype.ItemViewBinder
import java.io.File

/**
 * getCompletePicUrl turns an item's url into the address that is loaded and opened. It is a var,
 * so a replacement converter takes effect for later binds and clicks.
 */
class KeyValuePictureViewBinder(
    private val mActivity: Activity,
    var getCompletePicUrl: (String) -> String = CustomConfig.defaultPicUrlConverter()
) :
    ItemViewBinder<KeyValuePictureItem, KeyValuePictureViewBinder.ViewHolder>() {

    /**
     * Every view state is set on every call, including the GONE and default cases, because a
     * recycled holder still carries whatever the previous item left on it.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: KeyValuePictureItem) {
        holder.mViewItemTop.visibility = if (item.isShowTop) View.VISIBLE else View.GONE
        holder.mViewItemBottom.visibility = if (item.isShowBottom) View.VISIBLE else View.GONE

        // INVISIBLE rather than GONE keeps the marker's space in the layout when the field is
        // optional.
        holder.mTvStar.visibility = if (item.isRequired) View.VISIBLE else View.INVISIBLE
        holder.mLineBottom.visibility = if (item.isShowLine) View.VISIBLE else View.GONE
        holder.mTvKey.text = item.key
        if (!TextUtils.isEmpty(item.filePath)) {
            GlideApp.with(holder.itemView.context).load(File(item.filePath!!))
                .into(holder.mIvValue)
        } else if (!TextUtils.isEmpty(item.url)) {
            val url = getCompletePicUrl(item.url!!)
            // Remote pictures need the auth token header
            val glideUrl = GlideUrl(url) { mapOf("authorization-token" to CustomConfig.getToken()) }
            GlideApp.with(holder.itemView.context).load(glideUrl).into(holder.mIvValue)
        } else {
            // Clearing cancels any load still pending for this reused ImageView, so a late result
            // from an earlier item cannot replace the placeholder.
            GlideApp.with(holder.itemView.context).clear(holder.mIvValue)
            holder.mIvValue.setImageResource(R.drawable.ic_empty_photo)
        }

        // The click reads item at click time and uses the same precedence as the display: a
        // non-empty filePath wins, then url. With neither, the click does nothing.
        holder.mIvValue.setOnClickListener {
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
            holder.mBtnUpload.text = item.buttonText
        } else {
            holder.mBtnUpload.text = holder.mDefaultButtonText
        }
        // The button appears only when the item supplies a listener.
        holder.mBtnUpload.visibility = if (item.listener == null) View.GONE else View.VISIBLE

        holder.mBtnUpload.setOnClickListener {
            // bindingAdapterPosition is read at click time, not bind time, so it reflects moves
            // made since binding.
            item.listener?.invoke(adapter, it, holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(cn.zenmerio.multitype.R.layout.item_key_value_picture, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mViewItemTop: View = itemView.findViewById(cn.zenmerio.multitype.R.id.view_item_top)
        var mTvStar: TextView = itemView.findViewById(cn.zenmerio.multitype.R.id.tv_star)
        var mTvKey: TextView = itemView.findViewById(cn.zenmerio.multitype.R.id.tv_key)
        var mIvValue: ImageView = itemView.findViewById(cn.zenmerio.multitype.R.id.iv_value)
        var mLineBottom: View = itemView.findViewById(cn.zenmerio.multitype.R.id.line_bottom)
        var mViewItemBottom: View = itemView.findViewById(cn.zenmerio.multitype.R.id.view_item_bottom)
        var mBtnUpload: Button = itemView.findViewById(cn.zenmerio.multitype.R.id.btn_upload)
        /**
         * This is captured from the freshly inflated layout before any bind overwrites the button
         * text, so rows with no buttonText can restore the original label. It must stay declared
         * after mBtnUpload.
         */
        val mDefaultButtonText: CharSequence = mBtnUpload.text
    }

}
