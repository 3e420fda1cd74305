/*
 * An envelope holding code, info and ListData, where isSuccess holds only when code is 1.
 */
package cn.zenmerio.base.net.bean

data class ListReturnModel<T>(
    var code: Int = 0,
    var info: String? = null,
    var data: ListData<T>? = null
){
    val isSuccess: Boolean
        get() = code == 1
}
