/*
 * Stateless helpers for order labels, account checks, masking, district lookup, bitmap loading,
 * app restart, signing fingerprint and dialogs. Every masking helper passes its own prefix and
 * suffix lengths to maskString. logout clears the login flag and reopens LoginActivity on a fresh
 * task. restartApp schedules a relaunch and then kills the process. showHintDialog only fills in
 * defaults and then passes everything to showConfirmDialog.
 */
package cn.zenmerio.jdwl.util

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.module.login.LoginActivity
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlin.system.exitProcess

/**
 * 获取订单类型标签
 * @param isJd 是否寄递订单
 * @param isWl 是否物流订单
 * @return 语义化的订单类型标签
 */
fun getTypeLabel(isJd: String?, isWl: String?): String {
    // Only the exact string "1" counts as set. The combined case is tested first, so when both
    // flags are set the result is 寄递物流, and null or any other value yields an empty string.
    return when {
        isJd == "1" && isWl == "1" -> "寄递物流"
        isJd == "1" -> "寄递"
        isWl == "1" -> "物流"
        else -> ""
    }
}

/**
 * 是否测试模式
 */
fun isDemoMode(): Boolean {
    return false
}

/**
 * 是否测试账号
 */
fun isTestAccount(context: Context): Boolean {
    // A null loginEntity gives false, because the safe call yields null.
    return App.loginEntity?.account == "13800000001"
}

/**
 * 是否其他测试账号
 */
fun isOtherTestAccount(): Boolean {
    return App.loginEntity?.account == "13800000002"
}

/**
 * 注销登录
 */
fun logout() {
    DataStoreUtils.setPreference("is_login", false)
    val it = Intent(App.appContext, LoginActivity::class.java)
    // NEW_TASK is needed because App.appContext is not an Activity. CLEAR_TASK drops the old stack so
    // Back cannot return to logged-in screens.
    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) // 清除当前任务栈
    App.appContext.startActivity(it)
}

/**
 * 字符串脱敏处理
 * @param str 原始字符串
 * @param startLen 保留前缀长度
 * @param endLen 保留后缀长度
 * @return 脱敏处理后的字符串 (******)
 */
fun String.maskString(startLen: Int, endLen: Int): String {
    val str = this
    // Blank input is returned unchanged, and so is a string shorter than startLen + endLen. A
    // string of exactly that length gets no stars.
    if (str.isBlank()) return str

    // 当需要展示的长度范围则直接不处理
    if (str.length < startLen + endLen) {
        return str
    }

    val px = str.substring(0, startLen) // 前缀
    val mask = "*"
    // 中间部分每个字符替换为星号
    val maskedPart = str.substring(startLen, str.length - endLen)
        .map { mask }
        .joinToString("")
    val sx = str.substring(str.length - endLen) // 后缀

    // For example, "13812345678".maskPhone() keeps "138" and "5678" and stars the 4 middle
    // characters, giving "138****5678" at the same length.
    return "$px${maskedPart}$sx"
}

/**
 * 身份证号码脱敏处理
 * 显示前6位和后4位，中间部分替换为星号
 * @param str 身份证号码
 * @return 脱敏处理后的身份证号码字符串 (******)
 */
fun String.maskIdNumber(): String {
    return maskString(6, 4)
}

/**
 * 姓名脱敏处理
 * 长度小于等于2：显示前1位，其余替换为星号
 * 长度大于2：显示首尾各1位，中间替换为星号
 * @param str 原始姓名
 * @return 脱敏处理后的姓名字符串 (******)
 */
fun String.maskName(): String {
    // A two-character name such as "张三" becomes "张*" because endLen is 0. A one-character name
    // comes back unchanged because its middle part is empty.
    return if (length <= 2) {
        maskString(1, 0)
    } else {
        maskString(1, 1)
    }
}

/**
 * 电话号码脱敏处理
 * 保留前3位和后4位，中间部分替换为星号
 * @param str 电话号码
 * @return 脱敏处理后的电话号码字符串 (******)
 */
fun String.maskPhone(): String {
    return maskString(3, 4)
}

/**
 * 根据名称中包含的区名获取区序号，未匹配时返回12
 */
fun getDistrictIndex(name: String?): Int {
    // Null becomes an empty string and falls through to 12. Names are checked in the listed order,
    // so the first district that matches wins.
    val district = name.orEmpty()
    return when {
        district.contains("越秀") -> 0
        district.contains("海珠") -> 1
        district.contains("荔湾") -> 2
        district.contains("天河") -> 3
        district.contains("白云") -> 4
        district.contains("黄埔") -> 5
        district.contains("花都") -> 6
        district.contains("番禺") -> 7
        district.contains("南沙") -> 8
        district.contains("从化") -> 9
        district.contains("增城") -> 10
        district.contains("机场") -> 11

        else -> 12
    }
}

/**
 * 从指定资源 ID 解码位图并按比例进行下采样，加载到内存中。
 * 这个函数在加载大型位图时非常有用，特别是当你不需要显示原始尺寸的图片时。
 *
 * @param context 用于获取 Resources 的上下文。
 * @param resId 位图资源的资源 ID。
 * @param desiredWidth 解码后的位图的期望宽度。
 * @param desiredHeight 解码后的位图的期望高度。
 * @return 一个指定期望尺寸的解码后的缩放位图。
 */
fun decodeScaledBitmap(
    context: Context,
    resId: Int,
    desiredWidth: Int,
    desiredHeight: Int
): Bitmap {

    // 首先，获取位图的尺寸（不将其加载到内存中）
    val options: BitmapFactory.Options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }

    // With inJustDecodeBounds set, this call only fills outWidth and outHeight and allocates no
    // pixels.
    BitmapFactory.decodeResource(context.resources, resId, options)

    // 计算 inSampleSize：原始尺寸与期望尺寸之比，取宽高两者中较小的值，
    // 使解码后的图像不小于期望尺寸。
    var scaleFactor: Float = options.outWidth.toFloat() / desiredWidth
    // For example, a 1000x800 resource with a 200x200 target gives min(5.0, 4.0) = 4.0, so
    // inSampleSize is 4. A ratio below 1 truncates to 0, which BitmapFactory treats as 1.
    scaleFactor = minOf(options.outHeight.toFloat() / desiredHeight, scaleFactor)

    // 现在，实际解码位图，应用计算出的 inSampleSize。
    options.apply {
        inJustDecodeBounds = false
        inSampleSize = scaleFactor.toInt()
    }
    var bitmap: Bitmap = BitmapFactory.decodeResource(context.resources, resId, options)

    // The result is stretched to exactly the requested size, so the aspect ratio changes when the
    // two ratios differ.
    return Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredHeight, true)
}

/**
 * 重启应用的函数
 * @param context 当前的上下文
 */
fun restartApp(context: Context) {
    // 获取启动应用的意图
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
    // The alarm fires this PendingIntent about one second later, after exitProcess has ended the
    // process, and relaunches the launcher activity.
    val restartIntent = PendingIntent.getActivity(
        context,
        0,
        intent,
        PendingIntent.FLAG_IMMUTABLE
    )

    // 使用 AlarmManager 设置一个延迟启动
    (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?)?.set(
        AlarmManager.RTC,
        System.currentTimeMillis() + 1000,
        restartIntent
    )

    // 完全退出应用
    exitProcess(0)
}

/**
 * 获取应用签名的SHA1值
 */
fun getSignatureSha1(context: Context): String? {
    var strSign: String? = null
    try {
        val signature =
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures[0]
        val instance = MessageDigest.getInstance("SHA1")
        // Each byte is masked with 0xFF so that negative values print as two hex digits. For
        // example, bytes 0x0A and 0xFF become "0A:FF" once the trailing colon is trimmed.
        val digest = instance.digest(signature.toByteArray())
        val sb = StringBuffer()
        for (b in digest) {
            val hexString = Integer.toHexString(b.toInt() and 0xFF).uppercase(Locale.US)
            if (hexString.length == 1) {
                sb.append("0")
            }
            sb.append(hexString)
            sb.append(":")
        }
        strSign = sb.toString()
        strSign = strSign.substring(0, strSign.length - 1)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    // The result stays null when the package lookup or the SHA1 digest fails.
    return strSign
}

fun showConfirmDialog(
    context: Activity,
    message: String,
    title: String,
    positiveText: String,
    negativeText: String,
    positive: () -> Unit,
    negative: () -> Unit
) {
    // Each lambda runs from the matching button of the built IosDialog.
    IosDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText) { positive() }
        .setNegativeButton(negativeText) { negative() }
        .create()
}

fun showHintDialog(
    context: Activity,
    message: String,
    title: String = "温馨提示",
    positiveText: String = "确认",
    negativeText: String = "取消",
    positive: () -> Unit = { },
    negative: () -> Unit = { }
) {
    // Callers can pass only a message; the title, button texts and no-op callbacks come from the
    // defaults.
    showConfirmDialog(
        context,
        message,
        title,
        positiveText,
        negativeText,
        positive,
        negative
    )
}
