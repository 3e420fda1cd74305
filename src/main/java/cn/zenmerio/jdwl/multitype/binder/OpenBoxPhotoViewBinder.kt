/*
 * Binds an OpenBoxPhotoItem into a list row that shows two photo slots, each filled from its own
 * sub-item in the same way. For each slot, a local file path takes precedence over a remote url. A
 * url is first converted by NetUtils.getFujianDetailUrl and then loaded through a GlideUrl that
 * adds a token header. When a slot has neither source, its view is hidden. Tapping an image opens
 * PictureViewActivity using the same source, chosen with the same precedence. Taps on the
 * surrounding containers go to the item's optional listeners, together with the adapter position.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.zenmerio.base.CustomConfig
import cn.zenmerio.base.R
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.net.GlideApp
import cn.zenmerio.base.ui.PictureViewActivity
import cn.zenmerio.jdwl.databinding.ItemOpenBoxPhotoBinding
import cn.zenmerio.jdwl.multitype.item.OpenBoxPhotoItem
import cn.zenmerio.jdwl.net.NetUtils

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.drakeet.multitype.ItemViewBinder

import java.io.File

/**
 * 开箱照片条目，显示两张照片
 */
class OpenBoxPhotoViewBinder constructor(
    private val context: Activity,
    private val bgDrawable: Int = 0,
    private val padding: Int = 0
) :
    ItemViewBinder<OpenBoxPhotoItem, BindingViewHolder<ItemOpenBoxPhotoBinding>>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemOpenBoxPhotoBinding>,
        item: OpenBoxPhotoItem
    ) {
        // Zero means no custom background was given, so the row falls back to white.
        if (bgDrawable != 0) {
            holder.itemView.setBackgroundResource(bgDrawable)
        } else {
            holder.itemView.setBackgroundResource(R.color.white)
        }
        // padding is in dp and is converted to pixels on every bind. For example, padding 12 gives
        // dp2px(12) on the left and right. A value of zero or less falls back to 16dp, and the top
        // and bottom are always 4dp.
        if (padding > 0) {
            holder.binding.llKeyValue.setPadding(SizeUtils.dp2px(padding.toFloat()), SizeUtils.dp2px(4f), SizeUtils.dp2px(padding.toFloat()), SizeUtils.dp2px(4f))
        } else {
            holder.binding.llKeyValue.setPadding(SizeUtils.dp2px(16f), SizeUtils.dp2px(4f), SizeUtils.dp2px(16f), SizeUtils.dp2px(4f))
        }

        holder.binding.viewItemTop.visibility = if (item.isShowTop) View.VISIBLE else View.GONE
        holder.binding.viewItemBottom.visibility = if (item.isShowBottom) View.VISIBLE else View.GONE
        // INVISIBLE, unlike GONE, keeps the star's space in the layout for rows that are not
        // required.
        holder.binding.tvStar.visibility = if (item.isRequired) View.VISIBLE else View.INVISIBLE
        holder.binding.lineBottom.visibility = if (item.isShowLine) View.VISIBLE else View.GONE

        // TextUtils.isEmpty treats null and "" alike, so a non-empty filePath always wins over
        // url, and the orEmpty below only satisfies the type.
        if (!TextUtils.isEmpty(item.item1.filePath)) {
            holder.binding.ivPhoto1.visibility = View.VISIBLE
            // A local file is loaded without any header, and the load is tied to the Activity
            // passed to the constructor.
            Glide.with(context)
                .load(File(item.item1.filePath.orEmpty()))
                .error(R.drawable.ic_empty_photo)
                .into(holder.binding.ivPhoto1)
        } else if (!TextUtils.isEmpty(item.item1.url)) {
            holder.binding.ivPhoto1.visibility = View.VISIBLE
            val urlDetail =
                NetUtils.getFujianDetailUrl(item.item1.url.orEmpty(), true)
            // The header lambda is only evaluated when Glide performs the fetch, so the token is
            // read at load time rather than at bind time. The default GlideUrl cache key is the
            // url string alone, so the token does not affect caching.
            val glideUrl = GlideUrl(
                urlDetail
            ) {
                val map = mutableMapOf<String, String>()
                map["authorization-token"] = CustomConfig.getToken()
                map
            }
            GlideApp.with(holder.itemView.context)
                .load(
                    glideUrl
                )
                .error(R.drawable.ic_empty_photo)
                .into(holder.binding.ivPhoto1)
        } else {
            // The rlPhoto1 listener below is still wired even when this image is hidden.
            holder.binding.ivPhoto1.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(item.item2.filePath)) {
            holder.binding.ivPhoto2.visibility = View.VISIBLE
            Glide.with(context)
                .load(File(item.item2.filePath.orEmpty()))
                .error(R.drawable.ic_empty_photo)
                .into(holder.binding.ivPhoto2)
        } else if (!TextUtils.isEmpty(item.item2.url)) {
            holder.binding.ivPhoto2.visibility = View.VISIBLE
            val urlDetail =
                NetUtils.getFujianDetailUrl(item.item2.url.orEmpty(), true)
            val glideUrl = GlideUrl(
                urlDetail
            ) {
                val map = mutableMapOf<String, String>()
                map["authorization-token"] = CustomConfig.getToken()
                map
            }
            GlideApp.with(holder.itemView.context)
                .load(
                    glideUrl
                )
                .error(R.drawable.ic_empty_photo)
                .into(holder.binding.ivPhoto2)
        } else {
            holder.binding.ivPhoto2.visibility = View.GONE
        }

        // The click re-checks the captured item with the same precedence as the load above. If
        // neither source is set, the click does nothing.
        holder.binding.ivPhoto1.setOnClickListener {
            if (!TextUtils.isEmpty(item.item1.filePath)) {
                PictureViewActivity.launch(context, item.item1.filePath.orEmpty(), true)
            } else if (!TextUtils.isEmpty(item.item1.url)) {
                val urlDetail =
                    NetUtils.getFujianDetailUrl(item.item1.url.orEmpty(), true)
                PictureViewActivity.launch(context, urlDetail)
            }
        }
        holder.binding.ivPhoto2.setOnClickListener {
            if (!TextUtils.isEmpty(item.item2.filePath)) {
                PictureViewActivity.launch(context, item.item2.filePath.orEmpty(), true)
            } else if (!TextUtils.isEmpty(item.item2.url)) {
                val urlDetail =
                    NetUtils.getFujianDetailUrl(item.item2.url.orEmpty(), true)
                PictureViewActivity.launch(context, urlDetail)
            }
        }

        // Setting null in the else branch stops a recycled holder from keeping a listener left
        // over from a previously bound item.
        if (item.listener1 != null) {
            holder.binding.rlPhoto1.setOnClickListener {
                // bindingAdapterPosition is read when the click happens, so it reflects moves
                // since binding and is NO_POSITION if the row was removed.
                item.listener1?.invoke(it, holder.bindingAdapterPosition)
            }
        } else {
            holder.binding.rlPhoto1.setOnClickListener(null)
        }
        if (item.listener2 != null) {
            holder.binding.rlPhoto2.setOnClickListener {
                item.listener2?.invoke(it, holder.bindingAdapterPosition)
            }
        } else {
            holder.binding.rlPhoto2.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemOpenBoxPhotoBinding> {
        // Reflection calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) with a
        // null receiver and attachToParent false. Attaching is left to RecyclerView, and getMethod
        // throws if that signature is absent.
        return BindingViewHolder(
            ItemOpenBoxPhotoBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemOpenBoxPhotoBinding
        )
    }

}
