/*
 * Holds one user record from a remote user list as nullable strings and lets a picker show it by
 * its realName. Companion helpers turn coded jgLb and type values into Chinese display labels;
 * both return an empty string for null or empty input and return any unmatched code unchanged.
 */
package cn.zenmerio.jdwl.bean.remote

import android.content.Context
import android.text.TextUtils
import com.contrarywind.interfaces.IPickerViewData

class GetUserListResult : IPickerViewData {
    var id: String? = null
    var username: String? = null
    var realName: String? = null
    var jgName: String? = null
    var type: String? = null
    var jgLb: String? = null
    var needKl: String? = null
    var caYxq: String? = null
    var sex: String? = null
    var createDate: String? = null
    /**
     * Falls back to an empty string so the picker never receives null.
     */
    override fun getPickerViewText(): String {
        return realName ?: ""
    }

    companion object {
        fun getJglb(jgLb: String?): String? {
            var jgLb = jgLb
            if (TextUtils.isEmpty(jgLb)) {
                jgLb = ""
            } else {
                // Matching is exact string equality, so "31" yields its label while "031" or "99"
                // come back as given.
                when (jgLb) {
                    "0" -> jgLb = "公安机关"
                    "10" -> jgLb = "物流公司"
                    "15" -> jgLb = "物流园区(货运站场)"
                    "20" -> jgLb = "品牌企业(广州分公司)"
                    "30" -> jgLb = "营业部(一级网点)"
                    "31" -> jgLb = "分拣中心"
                    "32" -> jgLb = "仓储基地"
                    "40" -> jgLb = "末端网点"
                    "45" -> jgLb = "物流点档"
                    "90" -> jgLb = "从业人员"
                    else -> {
                    }
                }
            }
            return jgLb
        }

        /**
         * The context argument is never read, and codes "2" and "3" map to the same label.
         */
        fun getPersonType(type: String?, context: Context?): String? {
            var type = type
            if (TextUtils.isEmpty(type)) type = "" else when (type) {
                "1" -> type = "系统管理员"
                "2", "3" -> type = "普通用户"
                "4" -> type = "管理员"
                "5" -> type = "个人用户"
            }
            return type
        }
    }
}
