/*
 * Builds the about screen once on creation. It shows the installed version name and renders two
 * download QR codes at the same 140dp size. A tap on the result text starts a version check, but
 * only outside demo mode. In demo mode it also shows a registration number read from the installed
 * package file. The lazy binding sets the content view the first time initData touches it, and
 * apiService is filled in during super.onCreate, before initData runs.
 */
package cn.zenmerio.jdwl.module.settings

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.databinding.ActivityAboutAppBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.util.QrCodeUtil
import cn.zenmerio.jdwl.util.VersionUpdateUtil
import cn.zenmerio.jdwl.util.isDemoMode
import com.blankj.utilcode.util.SizeUtils
import com.fri.libfriapkrecord.read.SignRecordTools
import com.google.zxing.WriterException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutAppActivity : Hilt_AboutAppActivity() {

    /**
     * Lazily inflated, and the first access also calls setContentView, so the first read inside
     * initData is what attaches the layout.
     */
    private val binding by lazy {
        ActivityAboutAppBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    fun initData() {
        binding.includeToolbar.initToolbar(this, "关于软件")

        val packageManager = context.packageManager

        try {
            // If the app's own package cannot be found, only the stack trace is logged and the
            // version text keeps its layout default.
            val packInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_CONFIGURATIONS)
            binding.txVersion.text = "版本号 v" + packInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        try {
            // One pixel size converted from 140dp is used for both codes, so they appear at the
            // same on-screen size on any screen density.
            val QR_WIDTH = SizeUtils.dp2px(140f)

            // A WriterException from either encode skips the rest of the block, so if this first
            // encode fails, the iOS image is not set either.
            val bitmap: Bitmap = QrCodeUtil.encodeQrBitmap("https://portal.example/common/s/qrCode?avType=2", QR_WIDTH)
            binding.ivDownloadAndroid.setImageBitmap(bitmap)

            val bitmapIos: Bitmap = QrCodeUtil.encodeQrBitmap("https://itunes.apple.com/us/app/广州寄递物流/idYOUR_APP_ID?l=zh&ls=1&mt=8", QR_WIDTH)
            binding.ivDownloadIos.setImageBitmap(bitmapIos)

        } catch (e: WriterException) {
            e.printStackTrace()
        }

        binding.txResult.onClick {
            // In demo mode the tap does nothing.
            if(!isDemoMode()){
                VersionUpdateUtil.checkVersion(context, this, viewDelegate, apiService, true)
            }
        }

        if (isDemoMode()) {
            binding.tvBeian.visibility = View.VISIBLE
            // getSourceDir may hand null to readNumbers here.
            val beian = SignRecordTools.readNumbers(getSourceDir(context))
            binding.tvBeian.text = "全国注册备案号：$beian"
        } else {
            binding.tvBeian.visibility = View.GONE
        }
    }

    /**
     * A null applicationInfo gives null, and runCatching turns any exception thrown while reading
     * it into null as well.
     */
    fun getSourceDir(context: Context): String? = runCatching { context.applicationInfo?.sourceDir }.getOrNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    @Inject
    lateinit var apiService: ApiService
}
