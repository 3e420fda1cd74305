/*
 * A function object that returns App.getOrCreateLoginEntity() each time it is invoked.
 */
package cn.zenmerio.jdwl.module.statistics

import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.db.LoginEntity

object CjtjFragmentLoginData : () -> LoginEntity {
    override fun invoke() = App.getOrCreateLoginEntity()
}
