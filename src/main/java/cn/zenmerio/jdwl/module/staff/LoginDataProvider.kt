/*
 * Returns the app-wide login entity, which App obtains or creates on each call.
 */
package cn.zenmerio.jdwl.module.staff

import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.db.LoginEntity

internal object LoginDataProvider : () -> LoginEntity {
    override fun invoke(): LoginEntity = App.getOrCreateLoginEntity()
}
