/*
 * Shows one row of an open-box photo list with up to two photos and flags for top and bottom
 * spacers, a required star and a bottom line. Each photo slot prefers a local file path and falls
 * back to a remote URL from NetUtils.getFujianDetailUrl, loaded with the header map from
 * getAuthHeaders. When neither is set, the slot is hidden. Tapping a photo opens
 * PictureViewActivity with the same order of choice, so the viewer opens the source the row shows.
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
import cn.zenmerio.jdwl.databinding.ItemOpenBoxPhotoDetailBinding
import cn.zenmerio.jdwl.multitype.item.OpenBoxPhotoItem
import cn.zenmerio.jdwl.net.NetUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.drakeet.multitype.ItemViewBinder

import java.io.File

class OpenBoxPhotoDetailViewBinder(private val context: Activity) : ItemViewBinder<OpenBoxPhotoItem, BindingViewHolder<ItemOpenBoxPhotoDetailBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemOpenBoxPhotoDetailBinding>,
        item: OpenBoxPhotoItem
    ) {
        holder.binding.viewItemTop.visibility = if (item.isShowTop) View.VISIBLE else View.GONE
        holder.binding.viewItemBottom.visibility = if (item.isShowBottom) View.VISIBLE else View.GONE
        holder.binding.tvStar.visibility = if (item.isRequired) View.VISIBLE else View.GONE
        holder.binding.lineBottom.visibility = if (item.isShowLine) View.VISIBLE else View.GONE

        // A non-empty path wins even when a URL is also set; isEmpty already rejects null, so
        // orEmpty below only satisfies File's non-null parameter.
        if (!TextUtils.isEmpty(item.item1.filePath)) {
            holder.binding.ivPhoto1.visibility = View.VISIBLE
            Glide.with(context)
                .load(File(item.item1.filePath.orEmpty()))
                .error(R.drawable.ic_empty_photo)
                .into(holder.binding.ivPhoto1)
        } else if (!TextUtils.isEmpty(item.item1.url)) {
            holder.binding.ivPhoto1.visibility = View.VISIBLE
            val url = NetUtils.getFujianDetailUrl(item.item1.url.orEmpty(), true)
            // Headers has a single method, so this lambda is its getHeaders, which Glide calls
            // when it fetches and not at bind time. GlideUrl's cache key is the URL alone, so a
            // changed token does not cause a cached image to be fetched again.
            val glideUrl = GlideUrl(url) {
                getAuthHeaders()
            }
            GlideApp.with(holder.itemView.context)
                .load(glideUrl)
                .error(R.drawable.ic_empty_photo)
                .into(holder.binding.ivPhoto1)
        } else {
            // Hiding the slot here also undoes a VISIBLE left by the item this recycled row showed
            // before.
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
            val url = NetUtils.getFujianDetailUrl(item.item2.url.orEmpty(), true)
            val glideUrl = GlideUrl(url) {
                getAuthHeaders()
            }
            GlideApp.with(holder.itemView.context)
                .load(glideUrl)
                .error(R.drawable.ic_empty_photo)
                .into(holder.binding.ivPhoto2)
        } else {
            holder.binding.ivPhoto2.visibility = View.GONE
        }

        // A new listener replaces the old one on each bind, so a recycled view opens the current
        // item's photo; a tap does nothing when both sources are empty, which matches the hidden
        // slot.
        holder.binding.ivPhoto1.setOnClickListener {
            if (!TextUtils.isEmpty(item.item1.filePath)) {
                PictureViewActivity.launch(context, item.item1.filePath.orEmpty(), true)
            } else if (!TextUtils.isEmpty(item.item1.url)) {
                // The viewer gets the same detail URL the row loaded, but no auth header is passed
                // along with it here.
                val url = NetUtils.getFujianDetailUrl(item.item1.url.orEmpty(), true)
                PictureViewActivity.launch(context, url)
            }
        }

        holder.binding.ivPhoto2.setOnClickListener {
            if (!TextUtils.isEmpty(item.item2.filePath)) {
                PictureViewActivity.launch(context, item.item2.filePath.orEmpty(), true)
            } else if (!TextUtils.isEmpty(item.item2.url)) {
                val url = NetUtils.getFujianDetailUrl(item.item2.url.orEmpty(), true)
                PictureViewActivity.launch(context, url)
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemOpenBoxPhotoDetailBinding> {
        // The binding is inflated through its static inflate method, looked up by reflection
        val binding = ItemOpenBoxPhotoDetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemOpenBoxPhotoDetailBinding
        return BindingViewHolder(binding)
    }

    /**
     * Builds a new one-entry map on each call, so each remote load sends the token CustomConfig
     * returns at that moment.
     */
    private fun getAuthHeaders(): Map<String, String> {
        return mapOf(
            "authorization-token" to CustomConfig.getToken()
        )
    }
}
