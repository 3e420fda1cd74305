package cn.zenmerio.jdwl.module.staff

import android.view.View

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.clickFlow11(view: View){
    view.setOnClickListener(ClickSender11(this))
    // Keeps the producer open until collection stops, then detaches the listener.
    awaitClose {
        view.setOnClickListener(null)
    }
}
