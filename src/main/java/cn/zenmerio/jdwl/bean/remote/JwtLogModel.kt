/*
 * Holds one log record as plain nullable strings, with no behaviour of its own. Ports, times, IP
 * addresses and error codes are also kept as text, so any parsing or checking falls to the code
 * that reads them.
 */
package cn.zenmerio.jdwl.bean.remote

/**
 * As a data class it gets value-based equals, hashCode, copy and toString over all twenty-seven
 * properties, and any of them may be null.
 */
data class JwtLogModel(
    val business: String?,
    val cardNo: String?,
    val content: String?,
    val destIp: String?,
    val destPort: String?,
    val errorCode: String?,
    val errorLog: String?,
    val formatParam: String?,
    val imei: String?,
    val logType: String?,
    val module: String?,
    val params: String?,
    val policeId: String?,
    val response: String?,
    val responseTime: String?,
    val responseType: String?,
    val result: String?,
    val sessionId: String?,
    val sn: String?,
    val source: String?,
    val sourceIp: String?,
    val sourcePort: String?,
    val terminalIp: String?,
    val time: String?,
    val uri: String?,
    val url: String?,
    val requestId: String?
)
