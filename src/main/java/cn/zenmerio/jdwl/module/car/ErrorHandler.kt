package cn.zenmerio.jdwl.module.car

/**
 * What StateCollector runs once a delete succeeds: a message, then the list reloads without the
 * deleted car.
 */
internal class ErrorHandler(
    private val activity: CarListActivity
) : (String) -> Unit {
    override fun invoke(result: String) {
        activity.viewDelegate.showToast("删除成功")
        activity.pagingAdapter.refresh()
    }
}
