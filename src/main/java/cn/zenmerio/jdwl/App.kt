/*
 * Application entry point that prepares process-wide state before any screen runs. onCreate stores
 * the application context, synchronously loads the first saved login row from the injected DAO
 * into the companion's loginEntity, and then configures logging, toasts, the QR scanner, UI status
 * layouts, URL and token hooks, the event bus, crash reporting and cloud push. The token provider
 * reads loginEntity on every call, so later assignments are picked up.
 */
package cn.zenmerio.jdwl

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.multidex.MultiDex
import cn.bertsir.zbar.QrManager
import cn.zenmerio.base.CustomConfig
import cn.zenmerio.base.log.ThreadAwareDebugTree
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.constant.MyConfig
import cn.zenmerio.jdwl.db.dao.LoginDao
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.util.DataStoreUtils
import cn.zenmerio.jdwl.util.QrCodeUtil
import cn.zenmerio.jdwl.util.logout
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.biubiu.eventbus.EventBusInitializer
import com.calnodor.uistatus.UiStatusManager
import com.calnodor.uistatus.controller.IUiStatusController
import com.xsj.crasheye.Crasheye
import dagger.hilt.android.HiltAndroidApp
import es.dmoral.toasty.MyToast
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@HiltAndroidApp
class App : Hilt_App() {

    /**
     * Filled by Hilt during super.onCreate(), so it must not be read before that call.
     */
    @Inject
    lateinit var loginDao: LoginDao

    companion object {
        /**
         * Holds the application context, not an Activity. Reading it before onCreate assigns it
         * throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        var loginEntity: LoginEntity? = null
            set(value) {
                field = value
            }

        /**
         * Returns the stored entity only when its token is non-blank. When the entity is null or
         * its token is blank, it calls logout() and returns a new, unsaved LoginEntity.
         */
        fun getOrCreateLoginEntity(): LoginEntity =
            loginEntity?.takeIf { it.token?.isNotBlank() == true } ?: run {
                logout()
                LoginEntity()
            }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installs secondary dex files before any other startup code loads classes from them.
        MultiDex.install(base)
    }

    private fun initCloudChannel(applicationContext: Context) {
        // 初始化云推送 SDK
        PushServiceFactory.init(applicationContext)
        val pushService = PushServiceFactory.getCloudPushService()
        // Builds an android.resource URI from this package and the raw sound's resource id for
        // push notification sounds.
        pushService.setNotificationSoundFilePath("android.resource://${packageName}/${R.raw.jdwl_warning2}")
        // Registration is asynchronous. Both callbacks only log, and a failure does not stop
        // startup.
        pushService.register(applicationContext, object : CommonCallback {
            override fun onSuccess(response: String) {
                Timber.d("init cloudchannel success")
                Timber.d("当前设备ID：%s", pushService.deviceId)
            }

            override fun onFailed(errorCode: String, errorMessage: String) {
                Timber.d("init cloudchannel failed -- errorcode:$errorCode -- errorMessage:$errorMessage")
            }
        })
    }

    /**
     * Integer keys identify each status. The two network-error states open wireless settings,
     * which needs FLAG_ACTIVITY_NEW_TASK because the start comes from the application context
     * rather than an Activity.
     */
    private fun initUiStatus() {
        // 1-4: full-page states; 7, 8, 10: widgets
        UiStatusManager.getInstance()
            .addUiStatusConfig(1, cn.zenmerio.base.R.layout.view_loading_text)
            .addUiStatusConfig(2, cn.zenmerio.base.R.layout.view_network_error, cn.zenmerio.base.R.id.btn_check) { _: Any, _: IUiStatusController, _: View ->
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            .addUiStatusConfig(3, cn.zenmerio.base.R.layout.view_error)
            .addUiStatusConfig(4, cn.zenmerio.base.R.layout.view_empty)
            .setWidgetMargin(7, 0, 0)
            .setWidgetMargin(8, 0, 0)
            .setWidgetMargin(10, 0, 0)
            .addUiStatusConfig(7, cn.zenmerio.base.R.layout.view_widget_network_error, R.id.tv_check) { _: Any, _: IUiStatusController, _: View ->
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            .addUiStatusConfig(8, cn.zenmerio.base.R.layout.view_widget_hint)
            .addUiStatusConfig(10, cn.zenmerio.base.R.layout.view_widget_float)
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so that everything called later in onCreate can rely on appContext.
        appContext = applicationContext
        // Blocks the main thread until the DAO returns. Only the first row is used, and a null
        // result is treated as empty, which records is_login as false.
        runBlocking {
            loginDao.getAll().orEmpty().let {
                if (it.isNotEmpty())
                    loginEntity = it[0]
                else
                    DataStoreUtils.setPreference("is_login", false)
            }
        }
        MyConfig.let {
            // The debug log tree is planted only when MyConfig.isEnabled is true. The same flag is
            // passed to the toast setup.
            if (it.isEnabled)
                Timber.plant(ThreadAwareDebugTree())
            MyToast.init(this, it.isEnabled, true)
        }
        QrManager.getInstance().init(QrCodeUtil.createQrCodeConfig())
        initUiStatus()
        CustomConfig.setUrlConverter { urlString -> NetUtils.getFujianDetailUrl(urlString) }
        // Returns "" when there is no login entity or its token is null.
        CustomConfig.setTokenProvider { loginEntity?.token.orEmpty() }
        EventBusInitializer.setApplication(this)
        Crasheye.init(this, "YOUR_CRASHEYE_APP_KEY")
        initCloudChannel(this)
    }

}
