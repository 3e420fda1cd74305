/*
 * Returns App.getOrCreateLoginEntity() on every invocation.
 */
package cn.zenmerio.jdwl.module.staff

import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.db.LoginEntity

internal object StaffUpdateLoginDataLambda : () -> LoginEntity {
    override fun invoke(): LoginEntity {
        return App.getOrCreateLoginEntity()
    }
}
