/*
 * Holds one Room table row of integer counts for a main company summary, with every count
 * defaulting to zero.
 */
package cn.zenmerio.jdwl.bean.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id key defaults to 1, so any row built without an id gets key 1. The three totals are fixed
 * after construction, while the other counts can be reassigned.
 */
@Entity
data class MainCompanyData(
    val total: Int = 0,
    val jdTotal: Int = 0,
    val wlTotal: Int = 0,
    var jdFgsCount: Int = 0,
    var jdYybCount: Int = 0,
    var jdFjzxCount: Int = 0,
    var jdMdwdCount: Int = 0,
    var jdCcjdCount: Int = 0,
    var wlyqCount: Int = 0,
    var wlZgsCount: Int = 0,
    var wlddCount: Int = 0,
    var wlxxCount: Int = 0,
    var wlCcjdCount: Int = 0,
    var personCount: Int = 0,
    var carCount: Int = 0,
    var kdgCount: Int = 0,
    var ajjCount: Int = 0,
    @PrimaryKey
    var id: Int = 1,
)
