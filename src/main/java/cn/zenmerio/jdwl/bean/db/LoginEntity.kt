/*
 * Room table holding a user's login session and profile, keyed by id, with credentials, token,
 * company details, a permissions map, a login count and the last login timestamp.
 */
package cn.zenmerio.jdwl.bean.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LoginEntity(
    @PrimaryKey
    var id: String = "",
    var account: String? = "",
    var password: String? = "",
    var token: String? = "",
    var realName: String? = "",
    var compId: String? = "",
    var compName: String? = "",
    var compCode: String? = "",
    var compNature: String? = "",
    var type: String? = "",
    var compNo: String? = "",
    var dwCode: String? = "",
    var areaCode: String? = "",
    var jgLb: String? = "",
    var permissionsMap: Map<String, String>? = null,
    var jinghao: String? = "",
    var idcard: String? = "",
    var needChangePasswd: Boolean? = false,
    var loginCount: Int = 0,
    var loginTimestamp: Long = 0,
)
