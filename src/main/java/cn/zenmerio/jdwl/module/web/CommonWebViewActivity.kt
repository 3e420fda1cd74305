/*
 * Shows a web page inside the app. onCreate reads the "title" and "url" extras, shows the title in
 * the toolbar's own text view, sets up the WebView and loads the URL with the login token sent as
 * the "authorization-token" header. A progress bar follows the page load and is hidden when it
 * reaches 100. The refresh menu item reloads the current page.
 */
package cn.zenmerio.jdwl.module.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ActivityWebviewBinding

import timber.log.Timber

/**
 *  require
 *  extra url  String
 *  extra title String
 */
class CommonWebViewActivity : BaseActivity() {

    private val binding by lazy { ActivityWebviewBinding.inflate(layoutInflater) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val title = intent.getStringExtra("title") ?: ""

        setSupportActionBar(binding.includeToolbar.toolbar)
        // Clears the action bar's built-in title so that only toolbarTitle shows text; a missing
        // "title" extra leaves both empty.
        supportActionBar?.title = ""

        binding.includeToolbar.toolbarTitle.text = title
        binding.includeToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        val url = intent.getStringExtra("url")

        Timber.d("url=$url")

        // A missing or blank URL returns before any WebView setup, so the toolbar works but the
        // page stays empty.
        if (url.isNullOrBlank()) {
            return
        }

        //加载进度条
        binding.progressBar.max = 100
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                try {
                    binding.progressBar.progress = newProgress
                    // The bar is hidden only at exactly 100; nothing here makes it visible again,
                    // so it stays hidden when the page is refreshed.
                    if (newProgress == 100) {
                        binding.progressBar.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        // Because a WebViewClient is set and both overrides return the default (false), links open
        // inside this WebView instead of being passed to another app.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }

        }

        //启用js支持
        val websettings = binding.webView.settings
        websettings.javaScriptEnabled = true

        websettings.useWideViewPort = true
        // Together with useWideViewPort, this zooms the page out so its full width fits the view.
        websettings.loadWithOverviewMode = true  //调整到适合webview的大小
        //支持缩放
        websettings.setSupportZoom(true)


        //加载网页
        val map = HashMap<String, String?>()
        // The map is typed String? because the token may be null. The header goes only with this
        // first loadUrl call.
        map.put("authorization-token", App.getOrCreateLoginEntity().token)
        binding.webView.loadUrl(url, map)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_refresh, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_refresh) {
            binding.webView.reload()
        }

        // Returns the base result even after handling refresh, so the event is not reported as
        // consumed here.
        return super.onOptionsItemSelected(item)
    }


}
