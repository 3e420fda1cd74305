/*
 * One shared supplier that returns App.getOrCreateLoginEntity() on every call.
 */
package cn.zenmerio.jdwl.module.car

import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.db.LoginEntity

private object LoginDataSupplier : () -> LoginEntity {
    override fun invoke(): LoginEntity = App.getOrCreateLoginEntity()
}
