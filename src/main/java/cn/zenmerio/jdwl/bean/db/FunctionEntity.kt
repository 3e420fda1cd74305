/*
 * Room table row for a function entry: a display name, a drawable resource, a class name and an
 * owning user id.
 */
package cn.zenmerio.jdwl.bean.db

import androidx.annotation.DrawableRes
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FunctionEntity(
    val name: String?,
    @DrawableRes
    val resId: Int = 0,
    val className: String? = "",
    val userId: String? = "",
) {
    /**
     * Left at 0 so that Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
