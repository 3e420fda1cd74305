/*
 * Turns a suspend list API that takes a page number and page size into a Paging 3 source keyed by
 * page number. Each load calls listApi once. Code 1 with items yields a Page. An empty list, a
 * code other than 1, or a thrown exception each become a LoadResult.Error carrying an Errors
 * value.
 */
package cn.zenmerio.jdwl.net.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.base.net.bean.ListReturnModel
import cn.zenmerio.base.viewmodel.Errors

open class BasePagingSource<T : Any>(private val listApi: suspend (page: Int, pageSize: Int) -> ListReturnModel<List<T>>) :
    PagingSource<Int, T>() {
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        // A refresh always starts again from the first page
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // The initial load has no key, so paging starts at page 1.
        val currentPage = params.key ?: 1
        // loadSize is passed through as the page size, and with Paging's defaults the initial load
        // asks for three times the configured pageSize.
        val pageSize = params.loadSize
        return try {
            val returnModel = listApi.invoke(currentPage, pageSize)
            if (returnModel.code == 1) {
                val repos: List<T> = returnModel.data?.list ?: emptyList()
                // Example: page 3 with items gives prevKey 2 and nextKey 4, and page 1 gives
                // prevKey null.
                val prevKey = if (currentPage > 1) currentPage - 1 else null
                val nextKey = if (repos.isNotEmpty()) currentPage + 1 else null
                // An empty list on any page is returned as EmptyResultsError instead of a Page.
                if (repos.isEmpty()) {
                    LoadResult.Error(Errors.EmptyResultsError)
                } else {
                    LoadResult.Page(repos, prevKey, nextKey)
                }
            } else {
                LoadResult.Error(
                    Errors.NetworkError(
                        Exception(
                            NetErrorUtils.listErrorMessage(returnModel)
                        )
                    )
                )
            }
        } catch (e: Exception) {
            // Exceptions thrown by listApi are wrapped as NetworkError.
            LoadResult.Error(Errors.NetworkError(e))
        }
    }

}
