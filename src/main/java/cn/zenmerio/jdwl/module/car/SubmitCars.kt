/*
 * Feeds a stream of car pages into the activity's paging adapter.
 */
package cn.zenmerio.jdwl.module.car

import androidx.paging.PagingData
import cn.zenmerio.jdwl.bean.remote.Car

internal suspend inline fun CarListActivity.submitCars(data: PagingData<Car>) {
    pagingAdapter.submitData(data)
}
