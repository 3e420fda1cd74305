package cn.zenmerio.jdwl.module.smsj

import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.db.LoginEntity

/**
 * 获取当前登录信息。
 */
internal object SmsjLoginProvider : () -> LoginEntity {
    /**
     * Reads App.getOrCreateLoginEntity() on every call instead of caching it.
     */
    override fun invoke(): LoginEntity = App.getOrCreateLoginEntity()
}
