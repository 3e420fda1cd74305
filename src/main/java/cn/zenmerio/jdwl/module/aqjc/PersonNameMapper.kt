package cn.zenmerio.jdwl.module.aqjc

import cn.zenmerio.jdwl.bean.PersonIndexBean

internal object PersonNameMapper : (PersonIndexBean) -> CharSequence {
    /**
     * List label for a person: its name after orEmpty.
     */
    override fun invoke(it: PersonIndexBean): CharSequence = it.name.orEmpty()
}
