/*
 * Exposes the app's login entity through a function type, and the companion holds one shared
 * instance that can be passed around.
 */
package cn.zenmerio.jdwl.module.backlist

import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.db.LoginEntity

/**
 * 登录数据提供者
 */
internal class LoginDataProvider : () -> LoginEntity {
    override fun invoke(): LoginEntity {
        return App.getOrCreateLoginEntity()
    }

    companion object {
        val loginProvider = LoginDataProvider()
    }
}
