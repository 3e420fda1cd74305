/*
 * Translates integer location error codes into fixed, user-facing Chinese messages through one
 * stateless companion function, so callers need no instance and no setup before calling it.
 */
package cn.zenmerio.jdwl.module.map

class LocationService {

    companion object {
        /**
         * 返回定位错误码对应的提示信息
         */
        fun getErrorMessage(errorCode: Int): String = when (errorCode) {
            1 -> "定位失败：请对定位传递的参数进行非空判断。"
            2 -> "定位失败：由于仅扫描到单个wifi，且没有基站信息。请重新尝试。"
            3 -> "定位失败：获取到的请求参数为空，可能获取过程中出现异常。请对所连接网络进行全面检查。"
            4 -> "定位失败：请求服务器过程中发生异常。请检查设备网络是否通畅。"
            5 -> "定位失败：请求被恶意劫持，定位结果解析失败。请检查设备网络是否通畅。您可以稍后再试，或检查网络链路是否存在异常。"
            6 -> "定位失败：定位服务返回定位失败。请联系管理员。"
            7 -> "定位失败：KEY鉴权失败。请联系管理员。"
            8 -> "定位失败：Android exception常规错误。请联系管理员。"
            9 -> "定位失败：定位初始化时出现异常。请重新启动定位。"
            10 -> "定位失败：定位客户端启动失败。请联系管理员。"
            11 -> "定位失败：定位时的基站信息错误。请检查是否安装SIM卡，设备很有可能连入了伪基站网络。"
            12 -> "定位失败：缺少定位权限，请在设备的设置中开启定位服务和授予app定位权限。"
            13 -> "定位失败：由于未获得WIFI列表和基站信息，且GPS当前不可用。建议开启设备的WIFI模块，并将设备中插入一张可以正常工作的SIM卡，或者检查GPS是否开启；如果以上都内容都确认无误，请您检查App是否被授予定位权限。"
            14 -> "定位失败：GPS 定位失败，由于设备当前 GPS 状态差。建议持设备到相对开阔的露天场所再次尝试。"
            15 -> "定位失败：定位结果被模拟导致定位失败。"
            // Unlike the other branches, code 16's text has no "定位失败" prefix because it concerns
            // geofences found under POI or district search conditions.
            16 -> "当前POI检索条件、行政区划检索条件下，无可用地理围栏。建议调整检索条件后重新尝试"
            // There is no branch for 17, so code 17, like 0, negatives or anything above 19,
            // returns the generic fallback below.
            18 -> "定位失败：由于手机WIFI功能被关闭同时设置为飞行模式。建议手机关闭飞行模式，并打开WIFI开关"
            19 -> "定位失败：由于手机没插sim卡且WIFI功能被关闭。建议手机插上sim卡，打开WIFI开关"
            else -> "定位失败，错误信息为空"
        }
    }
}
