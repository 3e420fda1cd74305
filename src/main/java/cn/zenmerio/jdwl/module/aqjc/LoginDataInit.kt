package cn.zenmerio.jdwl.module.aqjc

import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.db.LoginEntity

private object LoginDataInit : () -> LoginEntity {
    /**
     * Each invocation reads App.getOrCreateLoginEntity() again; nothing is cached here.
     */
    override fun invoke(): LoginEntity = App.getOrCreateLoginEntity()
}
