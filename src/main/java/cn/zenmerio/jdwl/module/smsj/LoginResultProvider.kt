/*
 * Lets App.getOrCreateLoginEntity be passed anywhere a () -> LoginEntity supplier is expected.
 */
package cn.zenmerio.jdwl.module.smsj

import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.db.LoginEntity

internal object LoginResultProvider : () -> LoginEntity {
    override operator fun invoke(): LoginEntity {
        return App.getOrCreateLoginEntity()
    }
}
