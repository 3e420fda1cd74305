/*
 * Extracts the code from scanned QR text. For an http or https URL it returns the last decoded
 * path segment, which is "" when the URL ends with a slash. Other text is returned unchanged, and
 * empty input or a URL HttpUrl cannot parse gives "".
 */
package cn.bradelin.gzdeliverylogistics.utils;

import android.text.TextUtils;

import java.util.List;

import okhttp3.HttpUrl;

public class ScanUtil {
    /**
     * 根据二维码内容，得到需要访问的url最后部分的结果
     * @param qrCode 二维码图片的内容
     * @return 扫到的二维码的码数据
     *
     * 若扫到二维码，例如：
     * http://qr.example/icapd/appapi/qrCode/ajjQr/0000000-0000-000000
     * 则返回 0000000-0000-000000
     *
     */
    public static String getScanCode(String qrCode) {
        String code = "";
        if (TextUtils.isEmpty(qrCode)) {
            return "";

        } else if (qrCode.startsWith("http://") || qrCode.startsWith("https://")) {
            HttpUrl httpUrl = HttpUrl.parse(qrCode);
            if (httpUrl == null) {
                //说明二维码数据不正确
                return "";
            } else {
                List<String> paths =  httpUrl.pathSegments();
                code = paths.get(paths.size() - 1);
            }


        } else {
            //非网址时直接返回原内容
             code = qrCode;
        }
        return code;
    }
}
