/*
 * Tests label printing against Robolectric's Bluetooth adapter with one bonded device. A waybill's
 * "打印" opens the label screen, connect picks that device from the device list screen, and the
 * bytes the printer port received are checked as a TSC command stream. The second test covers
 * printing with no connection, backing out of the device list, the reconnect of a second screen to
 * the saved printer, and the clearing of that address on disconnect. The printer singleton and the
 * saved preference outlive screens, so @Before resets both.
 */
package cn.zenmerio.jdwl.module.print

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.QrCodeBean
import cn.zenmerio.jdwl.module.openForResult
import cn.zenmerio.jdwl.module.smsj.SmsjTabActivity
import cn.zenmerio.jdwl.module.tap
import cn.zenmerio.jdwl.testing.AppTest
import cn.zenmerio.jdwl.testing.dialogTexts
import cn.zenmerio.jdwl.testing.latestToast
import cn.zenmerio.jdwl.testing.launch
import cn.zenmerio.jdwl.testing.loginAs
import cn.zenmerio.jdwl.testing.next
import cn.zenmerio.jdwl.testing.waitUntil
import cn.zenmerio.jdwl.util.DataStoreUtils
import com.gprinter.io.BluetoothPort
import com.printer.tscdemo.BlueToothDeviceActivity
import com.printer.tscdemo.Printer
import com.printer.tscdemo.R as TscR
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Label printing: a waybill's 打印 opens the label screen, a paired Bluetooth printer is chosen and sent the TSC label. */
@Config(qualifiers = "w400dp-h1600dp")
class LabelPrintTest : AppTest() {

    /**
     * The address of the only bonded device; the first item of the device list must carry it under
     * "mac".
     */
    private val mac = "00:11:22:33:44:55"

    @Before
    fun pairedPrinter() {
        shadowOf(RuntimeEnvironment.getApplication() as Application)
            .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        // With exactly one bonded device, item 0 of the device list is always this printer.
        shadowOf(adapter).setBondedDevices(setOf(adapter.getRemoteDevice(mac)))
        // The connected printer and the saved address outlive a screen: each test starts with neither.
        Printer.getInstance().close()
        DataStoreUtils.setPreference("blueTooth_mac", "")
    }

    /**
     * Reads the connection label: "" before any connection, "连接成功" once connected and "断开连接" after
     * disconnecting.
     */
    private fun state(screen: QrCodePrinterNewActivity) = screen.findViewById<TextView>(R.id.tv_connect_state).text.toString()

    /** 连接打印机: the paired printer is picked from the device list; the screen connects to it. */
    private fun connect(screen: QrCodePrinterNewActivity) {
        tap(screen, "连接打印机")
        // Inside the device list screen, the first device is clicked, which is the bonded printer.
        openForResult(screen, BlueToothDeviceActivity::class.java) {
            val devices = it.findViewById<ListView>(TscR.id.lv_devices)
            assertEquals(mac, (devices.adapter.getItem(0) as Map<*, *>)["mac"])
            shadowOf(devices).performItemClick(0)
        }
        // The connection completes asynchronously, so the label is polled until it reports
        // success.
        waitUntil { state(screen) == "连接成功" }
    }

    @Test
    fun aWaybillLabelIsPrintedOnTheChosenPrinter() {
        loginAs(backend, "qy_admin")
        // A waybill of company qy-01 whose reqDate is the current time in the yyyy-MM-dd HH:mm:ss
        // pattern.
        backend.store.table("smsj").insert(mapOf("wl" to "1", "danhao" to "WL7007", "dwId" to "qy-01", "pinpai" to "顺丰速运",
            "wupinName" to "图书", "fromXingming" to "王小明", "toXingming" to "李小红",
            "reqDate" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())))
        val tabs = launch(SmsjTabActivity::class.java)
        tap(tabs, "WL7007")
        tap(tabs, "打印")
        val screen = next(tabs) as QrCodePrinterNewActivity
        connect(screen)
        tap(screen, "打印标签")
        waitUntil { dialogTexts().contains("发送成功") }

        // ISO_8859_1 maps every byte to one char, so command text and raw bitmap bytes can be
        // matched as one string without decode errors.
        val sent = String((Printer.getInstance().portManager as BluetoothPort).receivedData, Charsets.ISO_8859_1)
        // The whole stream is the failure message, so a mismatch prints what was sent.
        assertTrue(sent, sent.startsWith("\u001B!?SIZE 70 mm,40 mm\r\nGAP 2 mm,0 mm\r\n"))
        // Only the bitmap command's head and the closing print lines are checked; the bitmap data
        // between them is not.
        assertTrue(sent.contains("\r\nCLS\r\nBITMAP 20,0,97,440,0,") && sent.endsWith("PRINT 1,1\r\nSOUND 2,100\r\nCASHDRAWER 1,255,255\r\n"))
    }

    @Test
    fun printingNeedsAPrinterAndTheChosenOneIsReconnectedUntilDisconnected() {
        val app = RuntimeEnvironment.getApplication()
        // The label screen is opened directly with a QrCodeBean, without a login.
        val label = Intent(app, QrCodePrinterNewActivity::class.java).putExtra("key_item", QrCodeBean("/smsjWuliu/s/detailQrCode?smId=1", "WL8008"))
        val first = launch(QrCodePrinterNewActivity::class.java, label)
        tap(first, "打印标签")
        waitUntil { latestToast() == "请先连接打印机" }
        tap(first, "连接打印机")
        // Backing out of the device list returns no device, so the state stays "".
        openForResult(first, BlueToothDeviceActivity::class.java) { it.onBackPressedDispatcher.onBackPressed() }
        assertEquals("", state(first))
        connect(first)

        // A second screen with the same intent reconnects on its own to the address saved by
        // connect.
        val again = launch(QrCodePrinterNewActivity::class.java, label)
        waitUntil { state(again) == "连接成功" }
        tap(again, "断开连接")
        assertEquals("断开连接", state(again))
        // Without this reset, latestToast could still match the first screen's "请先连接打印机".
        ShadowToast.reset()
        tap(again, "打印标签")
        waitUntil { latestToast() == "请先连接打印机" }
        // The default "x" tells a missing key apart from a cleared one: disconnecting must have
        // stored "".
        assertEquals("", DataStoreUtils.getPreference("blueTooth_mac", "x"))
    }
}
