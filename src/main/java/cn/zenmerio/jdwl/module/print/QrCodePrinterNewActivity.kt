/*
 * Shows a QR-code label preview for the item passed in the Intent and sends it to a Bluetooth TSC
 * label printer. On create, the label bitmap is drawn once from the item's code and danhao and
 * kept in labelBitmap, and a saved printer MAC address starts an automatic connect. Connecting,
 * state checks, printing and closing all go through the same printer property. State checks and
 * printing run on ThreadPoolManager threads and post their messages back with runOnUiThread.
 * Disconnecting clears the saved address, so the next launch does not reconnect.
 */
package cn.zenmerio.jdwl.module.print

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.QrCodeBean
import cn.zenmerio.jdwl.databinding.ActivityQrcodePrintBinding
import cn.zenmerio.jdwl.util.DataStoreUtils
import cn.zenmerio.jdwl.util.QrCodeUtil
import cn.zenmerio.jdwl.util.decodeScaledBitmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.gprinter.bean.PrinterDevices
import com.gprinter.command.LabelCommand
import com.gprinter.utils.CallbackListener
import com.gprinter.utils.Command
import com.gprinter.utils.ConnMethod
import com.gprinter.utils.SDKUtils
import com.printer.tscdemo.BlueToothDeviceActivity
import com.printer.tscdemo.Printer
import com.printer.tscdemo.R as TscR
import com.printer.tscdemo.ThreadPoolManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class QrCodePrinterNewActivity : Hilt_QrCodePrinterNewActivity() {
    /**
     * The binding is inflated by calling its static inflate method through reflection, and
     * setContentView runs inside the lazy block, so the content view is set on the first access,
     * which is the toolbar setup in onCreate.
     */
    private val mBinding: ActivityQrcodePrintBinding by lazy {
        (ActivityQrcodePrintBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
                as ActivityQrcodePrintBinding)
            .also { setContentView(it.root) }
    }

    /** 标签纸实际宽度（毫米） */
    private val labelWidth = 70

    /** 标签纸实际高度（毫米） */
    private val labelHeight = 40
    /**
     * Set in initData from the "key_item" extra, or to a default QrCodeBean when that extra is
     * absent; reading it before initData throws because it is lateinit.
     */
    private lateinit var qrCodeBean: QrCodeBean

    /**
     * A null portManager on this instance is what every method here treats as "not connected".
     */
    private val printer by lazy { Printer.getInstance() }

    /**
     * Created as a field, so it exists before onCreate runs; chooseBluetoothDevice uses it to open
     * the device list and get back the chosen address.
     */
    private val launcher = StartActivityLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.includeToolbar.initToolbar(this, "标签打印")
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same guard as in disconnectPrinter: close is called only when a port exists.
        if (printer.portManager != null) {
            printer.close()
        }
    }

    /**
     * Stays null when the item's code is empty, and printLabel then does nothing.
     */
    private var labelBitmap: Bitmap? = null

    /** 初始化界面，设置点击事件，并自动连接上次保存的打印机 */
    fun initData() {
        // 从 Intent 中获取标签数据，如无则使用默认值
        qrCodeBean =
            intent.getSerializableExtra("key_item") as QrCodeBean?
                ?: QrCodeBean()
        mBinding.btnConn.setOnClickListener { chooseBluetoothDevice() }
        mBinding.btnCheckState.setOnClickListener { checkStateAsync() }
        mBinding.btnPrintLabel.setOnClickListener { printLabel() }
        mBinding.btnStopLink.setOnClickListener { disconnectPrinter() }
        labelBitmap = createLabelBitmap(qrCodeBean)
        mBinding.ivLabel.visibility = View.VISIBLE
        mBinding.ivLabel.setImageBitmap(labelBitmap)

        // The address is saved when a device is picked and reset to an empty string on disconnect,
        // so an empty value means there is no printer to reconnect to.
        val deviceMac = DataStoreUtils.getPreference("blueTooth_mac", "")
        if (deviceMac.isNotNullOrEmpty()) {
            connectPrinter(deviceMac)
        }
    }

    /** 启动蓝牙设备选择界面 */
    private fun chooseBluetoothDevice() {
        launcher.launch(BlueToothDeviceActivity::class.java, bundleOf()) { resultCode: Int, intent: Intent? ->
            // Backing out of the list returns no address: there is nothing to save or connect to.
            val address: String? = intent?.getStringExtra("address") ?: return@launch
            Timber.e(SDKUtils.bytesToHexString(address?.toByteArray()))
            // The address is saved before connecting, so it is remembered for the next
            // auto-connect even if this attempt fails.
            DataStoreUtils.setPreference("blueTooth_mac", address)
            connectPrinter(address)
        }
    }

    /** 连接打印机 */
    private fun connectPrinter(address: String?) {
        // Builds a Bluetooth connection that speaks TSC; the listener only rewrites tvConnectState
        // for each connection stage and ignores received bytes.
        val pd =
            PrinterDevices.Build()
                .setContext(context)
                .setConnMethod(ConnMethod.BLUETOOTH)
                .setMacAddress(address)
                .setCommand(Command.TSC)
                .setCallbackListener(
                    object : CallbackListener {
                        override fun onCheckCommand() {
                            mBinding.tvConnectState.text = getString(TscR.string.checking)
                        }

                        override fun onConnecting() {
                            mBinding.tvConnectState.text = getString(TscR.string.conning)
                        }

                        override fun onDisconnect() {
                            mBinding.tvConnectState.text = getString(TscR.string.disconnect)
                        }

                        override fun onFailure() {
                            mBinding.tvConnectState.text = getString(TscR.string.conn_fail)
                        }

                        override fun onReceive(bytes: ByteArray?) {}

                        override fun onSuccess(printerDevices: PrinterDevices?) {
                            mBinding.tvConnectState.text = getString(TscR.string.conn_success)
                        }
                    },
                )
                .build()
        // The outcome arrives through the listener callbacks above, not as a return value.
        printer.connect(pd)
    }

    /** 断开打印机连接 */
    private fun disconnectPrinter() {
        launch {
            if (printer.portManager != null) {
                printer.close()
            }
            // An empty string is the value initData treats as no saved printer.
            DataStoreUtils.setPreference("blueTooth_mac", "")
            mBinding.tvConnectState.text = getString(TscR.string.not_connected)
        }
    }

    /** 在后台线程中检查打印机状态 */
    private fun checkStateAsync() {
        // The state query waits up to 2000 ms for a reply, so it runs on a pool thread instead of
        // blocking the UI thread.
        ThreadPoolManager.getInstance()
            .addTask(
                { checkStateInBackground(this@QrCodePrinterNewActivity) },
            )
    }

    /** 在后台线程中查询打印机状态 */
    private fun checkStateInBackground(printerActivity: QrCodePrinterNewActivity) {
        // 未连接时在主线程提示
        if (printerActivity.printer.portManager == null) {
            printerActivity.runOnUiThread { showConnectFirst(printerActivity) }
            return
        }
        try {
            val command = printerActivity.printer.portManager.command
            val state = printerActivity.printer.getPrinterState(command, 2000L)
            // No runOnUiThread wrapper is needed here, because showPrinterState posts to the UI
            // thread itself.
            printerActivity.showPrinterState(state)
        } catch (e: Exception) {
            printerActivity.runOnUiThread { showStateError(printerActivity, e) }
        }
    }

    /** 显示"请先连接打印机"提示 */
    private fun showConnectFirst(printerActivity: QrCodePrinterNewActivity) {
        printerActivity.viewDelegate.showToast(printerActivity.getString(TscR.string.conn_first))
    }

    /** 显示状态查询异常信息 */
    private fun showStateError(printerActivity: QrCodePrinterNewActivity, e: Exception) {
        printerActivity
            .viewDelegate
            .showLoading(printerActivity.getString(TscR.string.status_error) + e.message)
    }

    /** 根据打印机状态码显示对应提示信息 */
    private fun showPrinterState(status: Int) {
        runOnUiThread {
            // Example: status -2 shows the status_out_of_paper toast. Code -1 uses showLoading
            // instead of a toast, and any code outside 0, 1 and -1 to -4 shows nothing.
            when (status) {
                0 -> viewDelegate.showToast(getString(TscR.string.status_normal))
                -3 -> viewDelegate.showToast(getString(TscR.string.status_open))
                -1 -> viewDelegate.showLoading(getString(TscR.string.status_fail))
                1 -> viewDelegate.showToast(getString(TscR.string.status_feed))
                -2 -> viewDelegate.showToast(getString(TscR.string.status_out_of_paper))
                -4 -> viewDelegate.showToast(getString(TscR.string.status_overheated))
                else -> {}
            }
        }
    }

    /** 检查打印机，通过蓝牙发送 TSC 标签打印指令，并处理成功/失败回调 */
    private fun printLabel() {
        // A null bitmap means the item had an empty code, so no task is queued and no message is
        // shown.
        if (labelBitmap == null) return
        ThreadPoolManager.getInstance()
            .addTask(
                { printInBackground(this@QrCodePrinterNewActivity) },
            )
    }

    private fun printInBackground(printerActivity: QrCodePrinterNewActivity) {
        try {
            // 检查连接
            if (printerActivity.printer.portManager == null) {
                printerActivity.runOnUiThread { showConnectFirstPrint(printerActivity) }
                return
            }
            // 检查打印机状态是否正常
            val command = printerActivity.printer.portManager.command
            val status = printerActivity.printer.getPrinterState(command, 2000L)
            // Only status 0 goes on to print; for example, -3 shows the status_open message and
            // returns without writing any bytes.
            if (status != 0) {
                printerActivity.showPrinterState(status)
                return
            }
            // 构建 TSC 标签打印指令
            val labelCommand = LabelCommand()
            // The label size comes from the same 70 by 40 constants used to size the bitmap,
            // followed by a gap of 2, forward direction and an origin at 0,0.
            labelCommand.addSize(labelWidth, labelHeight)
            labelCommand.addGap(2)
            labelCommand.addDirection(
                LabelCommand.DIRECTION.FORWARD,
                LabelCommand.MIRROR.NORMAL,
            )
            labelCommand.addReference(0, 0)
            labelCommand.addDensity(LabelCommand.DENSITY.DNESITY4)
            labelCommand.addTear(LabelCommand.RESPONSE_MODE.ON)
            // CLS clears the printer's image buffer, so it comes after the setup commands and
            // before the bitmap is drawn; placed after drawImage, it would wipe the image.
            labelCommand.addCls()
            // The bitmap is placed at x 20, y 0 with its full pixel width (770 for the 70 mm
            // label). The !! depends on the null check in printLabel, made before this task was
            // queued.
            labelCommand.drawImage(20, 0, printerActivity.labelBitmap!!.width, printerActivity.labelBitmap)
            // Prints one set of one copy, then adds a beep and a cash-drawer pulse after the print
            // command.
            labelCommand.addPrint(1, 1)
            labelCommand.addSound(2, 100)
            labelCommand.addCashdrwer(LabelCommand.FOOT.F5, 255, 255)
            // All commands are collected into one byte array, so a single write sends the whole
            // job.
            val bytes = labelCommand.command
            // 发送打印
            val result = printerActivity.printer.portManager.writeDataImmediately(bytes)
            if (result) {
                printerActivity.runOnUiThread { showSendSuccess(printerActivity) }
            } else {
                printerActivity.runOnUiThread { showSendFail(printerActivity) }
            }
            Timber.e("send result:$result")
        } catch (e: Exception) {
            printerActivity.runOnUiThread { showPrintFail(printerActivity, e) }
        }
    }

    private fun showConnectFirstPrint(printerActivity: QrCodePrinterNewActivity) {
        printerActivity.viewDelegate.showToast(printerActivity.getString(TscR.string.conn_first))
    }

    private fun showSendFail(printerActivity: QrCodePrinterNewActivity) {
        printerActivity.viewDelegate.showLoading(printerActivity.getString(TscR.string.send_fail))
    }

    private fun showSendSuccess(printerActivity: QrCodePrinterNewActivity) {
        printerActivity.viewDelegate.showLoading(printerActivity.getString(TscR.string.send_success))
    }

    private fun showPrintFail(printerActivity: QrCodePrinterNewActivity, e: Exception) {
        printerActivity.viewDelegate.showConfirm(printerActivity.getString(TscR.string.print_fail) + e.message)
    }

    /** 创建标签位图：在背景图上绘制二维码和单号，返回合并后的 Bitmap */
    private fun createLabelBitmap(
        bean: QrCodeBean,
    ): Bitmap? {
        // The bitmap uses 11 pixels per millimetre, so a 70 by 40 mm label becomes 770 by 440 px.
        val w = labelWidth * 11
        val h = labelHeight * 11
        // 内容为空时不生成标签位图
        if (bean.code.isEmpty()) return null
        // 缩放背景图到标签尺寸
        val bg = decodeScaledBitmap(context, R.drawable.ic_qrcode_print_bg, w, h)
        // The Canvas draws straight into bg, so the returned bitmap is the composite.
        // Canvas(Bitmap) throws IllegalStateException for an immutable bitmap, so
        // decodeScaledBitmap must return a mutable one.
        val canvas = Canvas(bg)
        val qr = QrCodeUtil.encodeQrBitmap(bean.code, 198)
        // The 198 px QR code sits at (374, 154), so its right edge is at 572 and its bottom at
        // 352, inside the 770 by 440 bitmap.
        canvas.drawBitmap(qr, 34f * 11, 14f * 11, null)
        val paint =
            Paint().apply {
                color = Color.BLACK
                textSize = 28f
                typeface = Typeface.DEFAULT_BOLD
            }
        // The text baseline is at (242, 407), which is 33 px above the bottom edge at 440.
        canvas.drawText(bean.danhao, 22f * 11, 37f * 11, paint)
        canvas.save()
        canvas.restore()
        return bg
    }

    /** 标签数据列表的 Adapter */
    private inner class ContentAdapter : BaseQuickAdapter<QrCodeBean, BaseViewHolder>(0) {
        /**
         * Each row shows only the item's danhao, in tv_item_line1.
         */
        override fun convert(helper: BaseViewHolder, item: QrCodeBean) {
            helper.setText(R.id.tv_item_line1, item.danhao)
        }
    }
}
