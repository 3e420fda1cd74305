/*
 * Same mapping as the other name mapper: the entry's name, or an empty string when null.
 */
package cn.zenmerio.jdwl.module.company

import cn.zenmerio.jdwl.bean.PinyinIndexBean

internal val pinyinNameMapperSecond =
        {
            it: PinyinIndexBean ->

            it.name.orEmpty()
        }
