/*
 * Room table keyed by the account string, so each account is stored at most once.
 */
package cn.zenmerio.jdwl.bean.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LoginAccountEntity(
    @PrimaryKey
    var account: String,
)
