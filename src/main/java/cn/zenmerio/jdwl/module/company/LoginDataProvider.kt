/*
 * Lambda that defers fetching the app's login entity until it is invoked.
 */
package cn.zenmerio.jdwl.module.company

import cn.zenmerio.jdwl.App

internal val loginEntityProvider =
        {
            App.getOrCreateLoginEntity()
        }
