/*
 * Turns scanned text into navigation, and builds scanner configs and QR images. handleScanResult
 * and getQrCodeId both accept http(s) URLs that have at least three path segments, a "qrCode"
 * segment and exactly one query parameter. They then open an activity chosen by that parameter's
 * name and, for dwId and ryId, by isEnterpriseNature(App.loginEntity). Each sets a local flag when
 * it starts a screen and shows an error dialog at the end if the flag is still false. getQrCodeId
 * also accepts ajjQr/kjxQr URLs and the JSON that toAqjcDetailJson writes, and returns that id
 * through a callback; the extract functions run the same URL checks but return an id.
 */
package cn.zenmerio.jdwl.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils

import cn.bertsir.zbar.QrConfig
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.base.ViewDelegate
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.constant.enums.CodeType
import cn.zenmerio.jdwl.module.code.CodeDetailActivity
import cn.zenmerio.jdwl.module.xchc.CompanyScanActivity
import cn.zenmerio.jdwl.module.xchc.CourierScanActivity

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import java.util.HashMap
import java.util.Hashtable
import java.util.regex.Pattern

object QrCodeUtil {

    /**
     * 处理扫码结果的核心方法
     */
    @JvmStatic
    fun handleScanResult(context: BaseActivity, code: String) {
        // Set only in the branches that start an activity; the check at the end relies on it to
        // decide whether to show the error dialog, so any newly accepted format must set it too.
        var isHandled = false
        if (TextUtils.isEmpty(code)) {
            context.viewDelegate.showConfirm("扫码结果为空")
            return
        }
        // Only absolute http/https text is parsed; anything else, including plain codes, falls
        // through with isHandled false and gets the error dialog.
        if (code.startsWith("http://") || code.startsWith("https://")) {
            //解析二维码
            code.toHttpUrlOrNull()
                ?.let {
                    if (it.pathSize >= 1 + 2) {
                        val pathSegments = it.encodedPathSegments
                        // contains matches "qrCode" at any position in the path, not only at index
                        // 1.
                        if (pathSegments.contains("qrCode")) {
                            val s2: String = pathSegments[2]
                            val queryParameterNames = it.queryParameterNames
                            // Exactly one query parameter is accepted; a URL carrying both dwId
                            // and ryId, or any extra parameter, is rejected.
                            if (queryParameterNames.size == 1) {
                                val next = queryParameterNames.toTypedArray()[0]
                                // Values for that single name; for ?dwId=123 the first value is
                                // "123", which becomes the id passed to the next screen.
                                val queryParameterValues = it.queryParameterValues(next)
                                if (!TextUtils.isEmpty(next)) {
                                    if ("dwId" == next) {
                                        isHandled = true
                                        // Enterprise-nature logins go to the company scan screen
                                        // with the id; every other login sees the detail screen of
                                        // type DW.
                                        if (isEnterpriseNature(App.loginEntity)) {
                                            CompanyScanActivity.start(context, queryParameterValues[0])
                                        } else {
                                            CodeDetailActivity.start(context, CodeType.DW, queryParameterValues[0])
                                        }
                                    }
                                    // This is a separate if rather than else-if, but the name can
                                    // equal only one of the two strings, so at most one screen
                                    // starts.
                                    if ("ryId" == next) {
                                        isHandled = true
                                        if (isEnterpriseNature(App.loginEntity)) {
                                            CourierScanActivity.start(context, queryParameterValues[0])
                                        } else {
                                            CodeDetailActivity.start(context, CodeType.RY, queryParameterValues[0])
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }

        // Reached for non-URL text, unparseable URLs, short paths and unmatched names alike, e.g.
        // ajjId, which only getQrCodeId accepts.
        if (!isHandled){
            context.viewDelegate.showConfirm("二维码不符合要求：$code", "扫码出错")
        }
    }

    // 回调版本（给ViewDelegate使用）
    @JvmStatic
    fun getQrCodeId(
        viewDelegate: ViewDelegate,
        context: Activity,
        code: String,
        aqjcHandle: (String) -> Unit
    ) {
        // Same URL rules as handleScanResult plus more formats: ajjId and kdgId open detail
        // screens without the enterprise check, and non-URL text is tried as JSON.
        var isHandled = false
        if (TextUtils.isEmpty(code)) {
            viewDelegate.showConfirm("扫码结果为空")
            return
        }
        if (code.startsWith("http://") || code.startsWith("https://")) {
            code.toHttpUrlOrNull()?.let {
                if (it.pathSize >= 2 + 1) {
                    val pathSegments = it.encodedPathSegments
                    if (pathSegments.contains("qrCode")) {
                        val s2 = pathSegments[2]
                        val queryParameterNames = it.queryParameterNames
                        if (queryParameterNames.size == 1) {
                            val next = queryParameterNames.toTypedArray()[0]
                            val queryParameterValues = it.queryParameterValues(next)
                            if (!TextUtils.isEmpty(next)) {
                                // Names outside these four leave isHandled false, so the error
                                // dialog follows.
                                when(next) {
                                    "dwId" -> {
                                        isHandled = true
                                        if (isEnterpriseNature(App.loginEntity)) {
                                            CompanyScanActivity.start(context, queryParameterValues[0])
                                        } else {
                                            CodeDetailActivity.start(context, CodeType.DW, queryParameterValues[0])
                                        }
                                    }

                                    "ryId" -> {
                                        isHandled = true
                                        if (isEnterpriseNature(App.loginEntity)) {
                                            CourierScanActivity.start(context, queryParameterValues[0])
                                        } else {
                                            CodeDetailActivity.start(context, CodeType.RY, queryParameterValues[0])
                                        }
                                    }
                                    "ajjId" ->{
                                        isHandled = true
                                        CodeDetailActivity.start(context, CodeType.AJJ, queryParameterValues[0])
                                    }
                                    "kdgId" ->{
                                        isHandled = true
                                        CodeDetailActivity.start(context, CodeType.KDG, queryParameterValues[0])

                                    }
                                }
                            }
                        }
                    }else if (pathSegments.contains("ajjQr") || pathSegments.contains("kjxQr")) {
                        val id = pathSegments[2]
                        isHandled = true
                        CodeDetailActivity.start(context, CodeType.EWM, id)
                    }
                }
            }
        } else {
            // Non-URL text is read as a flat string map; the only accepted shape is
            // {"type":"aqjcDetail","id":"..."}, as produced by toAqjcDetailJson.
            try {
                val type = object : TypeToken<HashMap<String, String>>() {}.type
                val map: HashMap<String, String>? = Gson().fromJson(code, type)
                // Both keys must be present; a map holding only type is rejected.
                if (map != null && map.containsKey("type") && map.containsKey("id")) {
                    map["type"]?.let { scanToken ->
                        if ("aqjcDetail" == scanToken) {
                            isHandled = true
                            // The id is handed to the caller's callback instead of starting an
                            // activity here; a missing id value arrives as "".
                            aqjcHandle(map["id"].orEmpty())
                        }
                    }
                }
            } catch (e: JsonSyntaxException) {
                // Malformed JSON is logged and swallowed, leaving isHandled false so the error
                // dialog still appears.
                e.printStackTrace()
            }
        }

        if (!isHandled) {
            viewDelegate.showConfirm("二维码不符合要求：$code", "扫码出错")
        }
    }


    /**
     * 对扫码结果做字母数字匹配，匹配结果不影响返回值，始终返回原值
     */
    @JvmStatic
    fun checkAlphanumericCode(code:String?):String?{
        // Empty or null input yields "" rather than null.
        if (TextUtils.isEmpty(code)){
            return ""
        }
        Pattern.compile("^[A-Za-z0-9]+$").matcher(code).matches()
        return code
    }

    /**
     * 从二维码URL中提取ryId
     */
    @JvmStatic
    fun extractRyId(code:String): String? {
        // Any exception thrown while parsing is swallowed, and the result is "".
        try {
            if (TextUtils.isEmpty(code)){
                return ""
            }

            // Same checks as handleScanResult: http/https, at least three path segments, a
            // "qrCode" segment and exactly one query parameter. Only a parameter named ryId yields
            // a value: ?ryId=88 returns "88", while ?dwId=88 returns "".
            if (code.startsWith("http://") || code.startsWith("https://")) {
                val httpUrl = code.toHttpUrlOrNull() ?: return ""

                if(httpUrl.pathSize >= 1 + 2){
                    val pathSegments = httpUrl.encodedPathSegments

                    if(pathSegments.contains("qrCode")){
                        pathSegments[2]
                        val queryParameterNames = httpUrl.queryParameterNames
                        if (queryParameterNames.size == 1){
                            val next = queryParameterNames.toTypedArray()[0]
                            val queryParameterValues = httpUrl.queryParameterValues(next)
                            if (!TextUtils.isEmpty(next)){
                                if("ryId" ==next){
                                    return queryParameterValues[0]
                                }
                            }
                        }
                    }
                }
            }
        }catch (e:Exception){
            // 解析失败时返回空串
        }
        return ""
    }

    /**
     * 从二维码URL中提取dwId
     */
    @JvmStatic
    fun extractDwId(code:String): String? {
        // Mirror of extractRyId for the dwId parameter; every rejected or failing input returns
        // "".
        try {
            if (TextUtils.isEmpty(code)){
                return ""
            }

            if (code.startsWith("http://") || code.startsWith("https://")) {
                val httpUrl = code.toHttpUrlOrNull() ?: return ""

                if(httpUrl.pathSize >= 1 + 2){
                    val pathSegments = httpUrl.encodedPathSegments

                    if(pathSegments.contains("qrCode")){
                        pathSegments[2]
                        val queryParameterNames = httpUrl.queryParameterNames
                        if (queryParameterNames.size == 1){
                            val next = queryParameterNames.toTypedArray()[0]
                            val queryParameterValues = httpUrl.queryParameterValues(next)
                            if (!TextUtils.isEmpty(next)){
                                if("dwId" ==next){
                                    return queryParameterValues[0]
                                }
                            }
                        }
                    }
                }
            }
        }catch (e:Exception){
            // 解析失败时返回空串
        }
        return ""
    }

    /**
     * 创建条形码扫描配置
     */
    @JvmStatic
    fun createBarcodeConfig(): QrConfig {
        // Barcode-only scanning with scan view type 2; otherwise it matches createQrCodeConfig,
        // except that auto zoom is not set here.
        return QrConfig.Builder()
            .setDesText("请扫描条形码") //扫描框下方文字
            .setShowDes(true) //显示文字
            .setShowLight(true) //显示闪光灯
            .setShowTitle(false) //显示Title
            .setShowAlbum(true) //显示从相册选择按钮
            .setLineColor(Color.GREEN) // 移动线和4个角的颜色
            .setCornerColor(Color.GREEN)// 移动线和4个角的颜色
            .setLineSpeed(1000) //线条移动速度
            .setScanType(QrConfig.TYPE_BARCODE) // 条形码
            .setScanViewType(2) // 条形码框类型设置
            .setPlaySound(true) //播放识别成功的提示音
            .setNeedCrop(true) //从相册选择二维码图片后是否裁剪图片
            .setIsOnlyCenter(true) //是否只识别框中内容(默认为全屏识别)
            .create()
    }

    /**
     * 创建二维码扫描配置
     */
    @JvmStatic
    fun createQrCodeConfig(): QrConfig {
        // TYPE_ALL lets this scanner accept every type the library supports, not only QR codes.
        return QrConfig.Builder()
            .setDesText("请扫描二维码") //扫描框下方文字
            .setShowDes(true) //显示文字
            .setShowLight(true) //显示闪光灯
            .setShowTitle(false) //显示Title
            .setShowAlbum(true) //显示从相册选择按钮
            .setLineColor(Color.GREEN) // 移动线和4个角的颜色
            .setCornerColor(Color.GREEN)// 移动线和4个角的颜色
            .setLineSpeed(1000) //线条移动速度
            .setScanType(QrConfig.TYPE_ALL)
            .setScanViewType(1) //二维码框类型设置
            .setPlaySound(true) //播放识别成功的提示音
            .setNeedCrop(true) //从相册选择二维码图片后是否裁剪图片
            .setIsOnlyCenter(true) //是否只识别框中内容(默认为全屏识别)
            .setAutoZoom(true) //二维码太小时，是否自动增加焦距(默认关闭)
            .create()
    }

    /**
     * Renders contents as a QR image with no quiet zone. MultiFormatWriter.encode can throw
     * WriterException, which is not caught here and reaches the caller.
     */
    fun encodeQrBitmap(contents: String, dimension: Int): Bitmap {
        // UTF-8 lets non-ASCII text such as Chinese survive encoding; margin 0 removes the border
        // around the symbol.
        val hints: Hashtable<EncodeHintType, Any> = Hashtable()
        //设置二维码的字符编码格式
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        //设置二维码的边距
        hints[EncodeHintType.MARGIN] = 0
        //创建二维码矩阵信息
        var bitMatrix: BitMatrix? = null
        bitMatrix = MultiFormatWriter().encode(
            contents,
            BarcodeFormat.QR_CODE,
            dimension, dimension, hints
        )
        //矩阵大小
        val matrixWidth: Int = bitMatrix.width
        // Width and height are read from the returned matrix rather than taken from dimension, so
        // the bitmap follows whatever size the writer produced.
        val matrixHeight: Int = bitMatrix.height
        //二维矩阵转为一维像素数组,也就是一直横着排了
        val pixels = IntArray(matrixWidth * matrixHeight)
        var y = 0
        while (y < matrixHeight) {
            for (x in 0 until matrixWidth) {
                // Row-major index: with width 200, module (5, 2) lands at 2*200+5 = 405. Set
                // modules become -0x1000000, which is opaque black in ARGB. Unset ones stay 0,
                // fully transparent, so the image has no white background.
                if (bitMatrix.get(x, y)) {
                    //颜色可以自选
                    pixels[y * matrixWidth + x] = -0x1000000
                }
            }
            y++
        }
        //创建bitmap对象
        val bitmap: Bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888)
        //往bitmap里设置像素
        bitmap.setPixels(pixels,0,matrixWidth,0,0,matrixWidth,matrixHeight)
        // ARGB_8888 keeps the zero-alpha pixels transparent; the stride passed to setPixels equals
        // the row length used to fill the array.
        return bitmap
    }


    /**
     * Builds the JSON that getQrCodeId's non-URL branch recognises and passes to its callback; a
     * null id becomes "", giving type aqjcDetail with an empty id.
     */
    @JvmStatic
    fun toAqjcDetailJson(id:String?): String {
        return (id ?: "").run {
            val map = HashMap<String,String>()
            map["type"] = "aqjcDetail"
            map["id"] = this

            Gson().toJson(map)
        }
    }
}
