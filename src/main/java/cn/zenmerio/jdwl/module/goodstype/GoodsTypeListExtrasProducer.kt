/*
 * Wraps an optional extras lambda as a function object, so a ViewModel lookup gets the caller's
 * CreationExtras or, failing that, the activity's defaults.
 */
package cn.zenmerio.jdwl.module.goodstype

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// 为ViewModel提供CreationExtras
class GoodsTypeListExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * The lambda's return type is non-null, so the activity defaults apply only when
     * extrasProducer itself is null.
     */
    override operator fun invoke(): CreationExtras {
        // 逻辑：
        // 1. 如果extrasProducer存在且返回非null的extras，则使用自定义的extras
        // 2. 否则，使用Activity默认的创建extras
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }


}
