/*
 * Holds one logged request with its timing, origin and outcome; strings default to null and
 * numbers to zero.
 */
package cn.zenmerio.jdwl.bean.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The plugin writes only the constructor properties to the parcel.
 */
@Parcelize
class LogListResult(
    var id: String? = null,
    var modulename: String? = null,
    var startdate: Long = 0,
    var enddate: Long = 0,
    var req_date: String? = null,
    var requestpath: String? = null,
    var host: String? = null,
    var method: String? = null,
    var postdata: String? = null,
    var cookie: String? = null,
    var useragent: String? = null,
    var ips: String? = null,
    var status: Int = 0,
    var userinfo: String? = null
) : Parcelable
