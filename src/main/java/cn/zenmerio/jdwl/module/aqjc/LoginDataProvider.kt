/*
 * Supplies the LoginEntity returned by App.getOrCreateLoginEntity on each call.
 */
package cn.zenmerio.jdwl.module.aqjc

import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.db.LoginEntity

internal object LoginDataProvider : () -> LoginEntity {
    override fun invoke(): LoginEntity = App.getOrCreateLoginEntity()
}
