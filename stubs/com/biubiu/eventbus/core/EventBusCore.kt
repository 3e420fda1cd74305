// Stand-in for biubiu FlowEventBus EventBusCore: events by name over SharedFlows. Each name has a plain flow and
// a sticky one (which replays the last event to new observers); postEvent emits to both after the delay.
package com.biubiu.eventbus.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventBusCore : ViewModel() {
    private val eventFlows = HashMap<String, MutableSharedFlow<Any>>()
    private val stickyEventFlows = HashMap<String, MutableSharedFlow<Any>>()

    private fun getEventFlow(eventName: String, isSticky: Boolean): MutableSharedFlow<Any> = synchronized(this) {
        if (isSticky) {
            stickyEventFlows.getOrPut(eventName) { MutableSharedFlow(replay = 1, extraBufferCapacity = Int.MAX_VALUE) }
        } else {
            eventFlows.getOrPut(eventName) { MutableSharedFlow(replay = 0, extraBufferCapacity = Int.MAX_VALUE) }
        }
    }

    /** Delivers events of [eventName] to [onReceived] on [dispatcher] while [lifecycleOwner] is at least [minState]. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T : Any> observeEvent(
        lifecycleOwner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        isSticky: Boolean,
        onReceived: (T) -> Unit
    ): Job = lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.whenStateAtLeast(minState) {
            getEventFlow(eventName, isSticky).collect { value ->
                withContext(dispatcher) { onReceived(value as T) }
            }
        }
    }

    fun postEvent(eventName: String, value: Any, timeMillis: Long) {
        listOf(getEventFlow(eventName, false), getEventFlow(eventName, true)).forEach { flow ->
            viewModelScope.launch {
                delay(timeMillis)
                flow.emit(value)
            }
        }
    }
}
