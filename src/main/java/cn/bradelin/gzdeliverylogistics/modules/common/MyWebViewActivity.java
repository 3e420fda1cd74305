/*
 * Shows a web page in a WebView with a toolbar title and a progress bar. launch puts the address
 * and title in the intent; onCreate clears the WebView's cookies, copies in cookies from the app's
 * own store, configures the view and loads the address with extra request headers. The progress
 * bar follows page loading and is hidden at 100, and onDestroy releases the WebView.
 */
package cn.bradelin.gzdeliverylogistics.modules.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenmerio.mvplibrary.kit.CommonKit;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.base.AppKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.sharedpreference.NetworkSettingSp;

import com.zhy.http.okhttp.cookie.a;
import com.zhy.http.okhttp.cookie.store.b;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class MyWebViewActivity extends AppCompatActivity {

    /**
     * Intent extra keys: PARAM_1 carries the address and PARAM_2 the title.
     */
    private static final String PARAM_1 = "param1";
    private static final String PARAM_2 = "param2";
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Builds the address from the stored network setting with each "8102" replaced by "8103", then
     * appends "/falvFagui/authc/detail/" and the id; a setting ending in 8102 with id 7 becomes
     * one ending in 8103 followed by that path and 7.
     */
    public static void launchLawsDetail(Activity context,String title,String id) {
        launch(context,title,String.format("%s/falvFagui/authc/detail/%s",NetworkSettingSp.get(AppKit.getContext()).replace("8102","8103"),id));
    }

    public static void launch(Activity context,String title, String url) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra(PARAM_1, url);
        intent.putExtra(PARAM_2, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        // On API 21 and later, all WebView cookies are removed through the newer call and flushed;
        // the callback is left empty.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().removeAllCookies(aBoolean -> {

            });
            CookieManager.getInstance().flush();
        }
        String url = getIntent().getStringExtra(PARAM_1);
        String title = getIntent().getStringExtra(PARAM_2);
        HttpUrl.parse(url);
        //添加cookie
        a cm = new a(new b(getApplication()));
        // Each cookie returned here is written for the page address after removeCookie has run, so
        // the WebView ends up holding only these copied cookies.
        List<Cookie> cookieList = cm.a().a();
        removeCookie(this);
        for (Cookie cookie : cookieList) {
            synCookies(this, url, cookie.toString());
        }

        // Passes false, so the page is always loaded with LOAD_NO_CACHE.
        configWebView(webView, false);

        mToolbarTitle.setText(title);

        // These headers go only with this first loadUrl request; pages reached later from inside
        // the WebView do not carry them.
        Map<String, String> header = new HashMap<>();
        header.put("category", "android");
        header.put("version", "1");
        header.put("tercode", CommonKit.getUniquePsuedoID());
        header.put("authorization-token", LoginSp.getToken(this));

        // The maximum is set to 100 to match the progress values the chrome client reports, from 0
        // to 100.
        progressBar.setMax(100);
        webView.loadUrl(url,header);
    }

    /**
     * Turns on cookie acceptance and then sets one cookie string for the given address, syncing it
     * through CookieSyncManager for older platforms.
     */
    public void synCookies(Context context, String url, String cookie) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
        CookieSyncManager.getInstance().sync();

    }

    /**
     * Removes every cookie held by the WebView cookie manager, not just those for one address.
     */
    public static void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    protected void configWebView(WebView web, boolean isCache) {
        // Only cache mode depends on the flag; every other setting below is the same either way.
        if (!isCache)
            web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        web.getSettings().setJavaScriptEnabled(true);//启用js
        web.getSettings().setSavePassword(false);
        web.getSettings().setDatabaseEnabled(true);
        web.getSettings().setAllowFileAccess(true);
        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setLoadsImagesAutomatically(true);//支持自动加载图片

        web.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });


        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, final int newProgress) {
                // Once the bar is hidden at 100 it is never shown again, so later navigations in
                // the same screen show no progress.
                try {
                    progressBar.setProgress(newProgress);
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy, and the field is nulled so a later call cannot
        // reach a destroyed WebView.
        try {
            if (webView != null) {
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
