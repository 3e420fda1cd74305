/*
 * Starts the app's shared services from a Tinker application-like delegate that wraps the real
 * Application. onBaseContextAttached installs MultiDex and then Tinker. onCreate runs afterwards
 * and first hands the application context to AppKit, because every later step reads it back
 * through AppKit.getContext(). It then sets up, in order, crash reporting, an HTTP client, the
 * NetProvider that NetConfig uses, the API, storage, the map, logging, statistics, toasts and
 * push. Every error reaching the provider's RxErrorHandler goes through handleError, which turns a
 * 403 into a forced return to login.
 */
package cn.bradelin.gzdeliverylogistics.base;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;

import cn.zenmerio.mvplibrary.kit.FileUtil;
import cn.zenmerio.mvplibrary.net.NetConfig;
import cn.zenmerio.mvplibrary.net.NetProvider;
import cn.bradelin.gzdeliverylogistics.log.FileLoggingTree;
import cn.bradelin.gzdeliverylogistics.modules.login.LoginActivity;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.interceptor.LoggerInterceptor;
import cn.bradelin.gzdeliverylogistics.net.interceptor.RequestInterceptor;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.SSLHelper;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mobstat.StatService;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.zhy.http.okhttp.a_2;
import com.zhy.http.okhttp.cookie.a;
import com.zhy.http.okhttp.cookie.store.b;

import es.dmoral.toasty.MyToast;

import io.realm.s;
import io.realm.v;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.HttpException;

import timber.log.Timber;

public class AppLike extends DefaultApplicationLike {
	
	/**
	 * Receives Tinker's launch flags and start times and passes them unchanged to
	 * DefaultApplicationLike; none are kept here.
	 */
	public AppLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
				   long applicationStartElapsedTime, long applicationStartMillisTime,
				   Intent tinkerResultIntent) {
		super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
				applicationStartMillisTime, tinkerResultIntent);
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		// This must run before everything else in onCreate, since each later initializer gets its
		// context from AppKit.getContext().
		AppKit.init(getApplication().getApplicationContext());
								
		CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(AppKit.getContext());
		strategy.setAppChannel(""); // 设置渠道
		Bugly.init(AppKit.getContext(), "YOUR_BUGLY_APP_ID", false, strategy);
				
		// This client allows 20000 ms to connect but up to 200000 ms to read, ten times the
		// NetProvider read timeout. It also gets its own cookie jar object.
		CookieJar cookieJar = new a(new b(AppKit.getContext()));
		//================================= OKHttp =================================//
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.cookieJar(cookieJar)
				.connectTimeout(20000, TimeUnit.MILLISECONDS)
				.readTimeout(200000, TimeUnit.MILLISECONDS)
				.addInterceptor(new LoggerInterceptor("HTTP", true))
				.build();
		a_2.a(okHttpClient);
		
		registerRetrofit();
		
		Api.init();
		
		// 初始化
		FileUtil.initPath(AppKit.getContext());
		
		s.a(AppKit.getContext());
		v realmConfig;
		realmConfig = new v.a()
				.a(0L)
				.a()
				.b();
		s.c(realmConfig);
		
		// The map SDK is initialized before its coordinate type is set; GCJ02 makes it work in
		// GCJ-02 coordinates instead of its default BD-09.
		SDKInitializer.initialize(AppKit.getContext());
		SDKInitializer.setCoordType(CoordType.GCJ02);
		
		//================================= Logger =================================//
		Logger.addLogAdapter(new AndroidLogAdapter() {
			// Returning false for every priority and tag silences this Logger adapter entirely, so
			// logging in this class goes through Timber and the tree planted next.
			@Override
			public boolean isLoggable(int priority, @Nullable String tag) {
				//此处返回false，不打印日志输出
				return false;
			}
		});
		
		Timber.plant(new FileLoggingTree());
		
		//================================= 百度统计 =================================//
		StatService.setDebugOn(false);
		
		StatService.start(AppKit.getContext());
		//========================================================================//
		
		MyToast.init(getApplication(), true, true);
		//初始化云推送通道
		initCloudChannel(AppKit.getContext());
	}
	
	/**
	 * 初始化云推送通道
	 */
	private void initCloudChannel(Context applicationContext) {
		// PushServiceFactory.init has to come before getCloudPushService. Registration reports
		// through the callback: success logs the device ID, and failure only logs the error code
		// and message, with no retry.
		PushServiceFactory.init(applicationContext);
		final CloudPushService pushService = PushServiceFactory.getCloudPushService();
		pushService.register(applicationContext, new CommonCallback() {			
			@Override
			public void onSuccess(String response) {
				Timber.d("init cloudchannel success");
				Timber.d("当前设备ID：%s", pushService.getDeviceId());
			}
			@Override
			public void onFailed(String errorCode, String errorMessage) {
				Timber.d("init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
			}
		});	
	}
	
	/**
	 * Retrofit configuration
	 * need to register before of using
	 */
	private void registerRetrofit() {
		// Configuration that NetConfig reads: one RequestInterceptor, SSLHelper's socket factory,
		// a fresh cookie jar, and 20000 ms for both connect and read timeouts.
		NetProvider provider = new NetProvider() {
			
			@Override
			public Interceptor[] configInterceptors() {
				return new Interceptor[]{	
						new RequestInterceptor()
				};
			}

			@Override
			public void configHttps(OkHttpClient.Builder builder) {
				builder.sslSocketFactory(SSLHelper.getSSLSocketFactory(AppKit.getContext()));
			}

			@Override
			public CookieJar configCookie() {								
				return new a(new b(AppKit.getContext()));
			}

			@Override
			public long configConnectTimeoutMills() {
				return 20000;
			}

			@Override
			public long configReadTimeoutMills() {
				return 20000;
			}

			@Override
			public RxErrorHandler configHandleError(final boolean showError) {
				return RxErrorHandler
						.builder()
						.with(AppKit.getContext())
						.responseErrorListener((context, throwable) -> {

							// handleError runs first and the error is then logged, so it is logged
							// even when showError is false and nothing is shown.
							handleError(showError, throwable);
							Timber.e(throwable);
						})
						.build();
			}
		};
		
		NetConfig.registerProvider(provider);
	}
	
	/**
	 * A 403 HttpException always forces a logout, even when showError is false. Any other error,
	 * HTTP or not, is toasted only when showError is true. For example, a 500 with showError false
	 * shows nothing, while a 403 toasts, clears the login flag and opens LoginActivity.
	 */
	private void handleError(boolean showError, Throwable throwable) {
		
		if (throwable instanceof HttpException) {
			int code = ((HttpException) throwable).code();					
			if (code == 403) {
				MyToast.errorBig("登录已超时，正在跳转登录页");
				LoginSp.setLoginState(AppKit.getContext(), false);
				Intent intent = new Intent(AppKit.getContext(), LoginActivity.class);
				// NEW_TASK is needed because the activity is started from the application context
				// rather than an Activity. CLEAR_TASK drops the existing task, so Back cannot
				// return to pages opened before the timeout.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				AppKit.getContext().startActivity(intent);
			} else if (showError) {
				MyToast.errorBig(ErrorKit.getErrorMessage(throwable));
			}
		} else {
			if (showError) {
				MyToast.errorBig(ErrorKit.getErrorMessage(throwable));
			}
		}
	}
	
	/**
	 * install multiDex before install tinker
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	public void onBaseContextAttached(Context base) {
		super.onBaseContextAttached(base);
		MultiDex.install(base);
		
		Beta.installTinker(this);
	}
	
	/**
	 * AppLike is not itself an Application, so the callbacks are forwarded to the wrapped
	 * Application from getApplication().
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
		getApplication().registerActivityLifecycleCallbacks(callbacks);
	}
}
