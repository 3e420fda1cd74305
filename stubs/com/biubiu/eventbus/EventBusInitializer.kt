// Stand-in for biubiu FlowEventBus EventBusInitializer: remembers the Application the application-scoped bus lives in.
package com.biubiu.eventbus

import android.app.Application

object EventBusInitializer {
    lateinit var application: Application
        private set

    fun setApplication(application: Application) {
        this.application = application
    }
}
