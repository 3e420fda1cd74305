/*
 * Integer rectangle of left and top position plus width and height, compared by value.
 */
package cn.zenmerio.jdwl.bean.remote

data class BaiduWordsLocation (
        val height: Int,
        val left: Int,
        val top: Int,
        val width: Int
)
