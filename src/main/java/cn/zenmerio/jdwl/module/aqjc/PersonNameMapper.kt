package cn.zenmerio.jdwl.module.aqjc

import cn.zenmerio.base.ktx.toNonNull
import cn.zenmerio.jdwl.bean.PersonIndexBean

internal object PersonNameMapper : (PersonIndexBean) -> CharSequence {
    /**
     * List label for a person: its name after toNonNull.
     */
    override fun invoke(it: PersonIndexBean): CharSequence = it.name.toNonNull()
}
