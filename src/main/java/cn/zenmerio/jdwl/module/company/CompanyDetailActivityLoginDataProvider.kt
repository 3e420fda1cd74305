/*
 * Singleton supplier that returns the result of App.getOrCreateLoginEntity each time it is called.
 */
package cn.zenmerio.jdwl.module.company

import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.db.LoginEntity

internal object CompanyDetailActivityLoginDataProvider : Function0<LoginEntity> {
    override fun invoke(): LoginEntity {
        return App.getOrCreateLoginEntity()
    }
}
