/*
 * Room entity for a map point with three string fields and two Double fields. Equality and hashing
 * use only the generated id and ztId, so two points that differ only in name or position compare
 * equal.
 */
package cn.zenmerio.jdwl.bean.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MapEntity(

    @ColumnInfo var ztId : String = "",
    @ColumnInfo var ztName: String = "",
    @ColumnInfo var ztLx: String = "",
    @ColumnInfo var ztWeidu: Double = 0.0,
    @ColumnInfo var ztJindu: Double = 0.0

) {



    /**
     * Declared in the body, so the data class's generated equals and hashCode leave it out; 0
     * means Room assigns a key on insert.
     */
    @PrimaryKey(autoGenerate = true) var id = 0
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else other is MapEntity
                && this.id == other.id && this.ztId == other.ztId
    }

    /**
     * Hashes the same two fields that equals compares, so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        return 31 * id + ztId.hashCode()
    }
}
