package cn.zenmerio.jdwl.util

object MathUtils {

    /**
     * array 中下标 start 到 end(含)的最大值;范围为空时为 0
     */
    fun findMaxInRange(array: IntArray, start: Int, end: Int): Int =
        (start..end).maxOfOrNull { array[it] } ?: 0
}
