/*
 * Holds one login entity, fetched from App on first read, then reused.
 */
package cn.zenmerio.jdwl.module.zzjg

import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.db.LoginEntity

val mLoginData: LoginEntity by lazy { App.getOrCreateLoginEntity() }
