/*
 * Sends every item to binder index 0, whatever its position.
 */
package cn.zenmerio.jdwl.multitype

import com.drakeet.multitype.Linker

class MyDefaultLinker<T> : Linker<T> {

    /**
     * 默认返回 0 。
     */
    override fun index(position: Int, item: T): Int {
        return 0
    }
}
