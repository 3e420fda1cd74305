/*
 * Sets up Glide for the app. By default, every request skips the disk cache and shows a loading
 * drawable while it waits and an empty-photo drawable on error. URL images are fetched through an
 * OkHttp client with 10-second limits. Glide finds the @GlideModule class and calls both overrides
 * once while it builds its instance.
 */
package cn.zenmerio.base.net

import android.content.Context
import cn.zenmerio.base.R
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)                          //关闭硬盘缓存，每次都读取最新的
            .placeholder(R.drawable.gif_loading)
            .error(R.drawable.ic_empty_photo)
        // These options become the base for every request, and single requests can still override
        // them.
        builder.setDefaultRequestOptions(requestOptions)
    }
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val okHttpBuilder = OkHttpClient.Builder()
        // callTimeout limits the whole call from start to finish. The other three limits each
        // cover one phase of it.
        okHttpBuilder.callTimeout(10, TimeUnit.SECONDS)
        okHttpBuilder.connectTimeout(10, TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(10, TimeUnit.SECONDS)
        okHttpBuilder.writeTimeout(10, TimeUnit.SECONDS)
        // append places this loader after any loaders already registered for the same
        // GlideUrl-to-InputStream pair.
        registry.append(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpBuilder.build())
        )
    }

    companion object
}
