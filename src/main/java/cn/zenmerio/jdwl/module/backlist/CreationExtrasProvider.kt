/*
 * Supplies CreationExtras for a ViewModel lookup. It prefers the given producer and falls back to
 * the activity's default extras when no producer is passed.
 */
package cn.zenmerio.jdwl.module.backlist

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 创建扩展提供者
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: androidx.activity.ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
