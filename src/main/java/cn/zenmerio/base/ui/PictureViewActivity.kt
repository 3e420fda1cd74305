/*
 * Full-screen image viewer with black status and navigation bars. launch passes the url, token and
 * isLocal flag to the activity through Router extras, and onCreate reads them back under the same
 * keys. onCreate then picks one of three Glide sources: a local file path, a remote URL with a
 * token header, or a plain URL. Both Glide caches are bypassed, and tapping the image closes the
 * screen.
 */
package cn.zenmerio.base.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.zenmerio.base.databinding.ActivityPictureViewBinding
import cn.zenmerio.base.net.GlideApp
import cn.zenmerio.base.router.Router
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.request.RequestOptions
import timber.log.Timber

class PictureViewActivity : AppCompatActivity() {

    companion object {
        /**
         * With the defaults (isLocal false, token "") the viewer takes the plain-URL branch.
         */
        fun launch(activity: Activity, url: String, isLocal: Boolean = false, token: String = "") {
            Router.fromActivity(activity)
                .to(PictureViewActivity::class.java)
                .withString("url", url)
                .withString("token", token)
                .withBoolean("isLocal", isLocal)
                .start()
        }
    }

    private lateinit var mBinding: ActivityPictureViewBinding

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPictureViewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK

        // These keys must match the strings used in launch, or the extras read back as null or
        // false.
        val url = intent.getStringExtra("url")
        val isLocal = intent.getBooleanExtra("isLocal", false)
        val token = intent.getStringExtra("token")

        // The disk cache is off and the memory cache is skipped, so every open loads the image
        // again from its source.
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
        Timber.d("url:$url")

        // isLocal is checked first, so a token is ignored for local files.
        if (isLocal){
            val localFile = "file://$url"
            GlideApp.with(this).load(localFile).apply(options).into(mBinding.photoView)
        } else if (!token.isNullOrEmpty()) {
            // Glide sends the token in an "authorization-token" request header.
            val glideUrl = GlideUrl(url, Headers { mapOf("authorization-token" to token) })
            GlideApp.with(this).load(glideUrl).apply(options).into(mBinding.photoView)
        } else {
            GlideApp.with(this).load(url).apply(options).into(mBinding.photoView)
        }

        // Any tap on the photo finishes the activity.
        mBinding.photoView.setOnClickListener(::onBackClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

}
