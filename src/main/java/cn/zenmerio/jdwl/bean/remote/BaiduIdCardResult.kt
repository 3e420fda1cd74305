/*
 * Groups string-keyed word results with nullable error, log, count, status, quality and photo
 * fields.
 */
package cn.zenmerio.jdwl.bean.remote

class BaiduIdCardResult (
        val error_code: Int?,
        val error_msg: String?,
        val log_id: Long?,
        val words_result: Map<String, BaiduWordsResult>,
        val words_result_num: Int?,
        val image_status: String?,
        val card_quality: Any?,
        val photo: String?
)
