/*
 * Pairs a non-null words string with its non-null BaiduWordsLocation.
 */
package cn.zenmerio.jdwl.bean.remote

data class BaiduWordsResult (
        val location: BaiduWordsLocation,
        val words: String
)
