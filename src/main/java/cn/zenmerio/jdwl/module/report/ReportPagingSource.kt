package cn.zenmerio.jdwl.module.report

import androidx.paging.PagingSource
import androidx.paging.PagingState

import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.base.net.bean.ListReturnModel
import cn.zenmerio.base.viewmodel.Errors
import cn.zenmerio.jdwl.bean.remote.Report
import cn.zenmerio.jdwl.bean.remote.ReportParams
import cn.zenmerio.jdwl.net.ApiService

class ReportPagingSource(private val service: ApiService, private var apiParams: ReportParams) :
    PagingSource<Int, Report>() {

    override fun getRefreshKey(state: PagingState<Int, Report>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Report> {
        try {
            // Pages are 1-based, and the initial load has no key, so it starts at page 1.
            val currentPage = params.key ?: 1
            val pageSize = params.loadSize
            // The same apiParams object is overwritten on every load. start carries the page
            // number, not an item offset; for example, page 3 with loadSize 20 sends start "3" and
            // length "20".
            apiParams.start = currentPage.toString()
            apiParams.length = pageSize.toString()


            val returnModel: ListReturnModel<List<Report>> = service.jubaoList(apiParams)
            // Any code other than 1 becomes a NetworkError carrying the server's list error
            // message.
            if (returnModel.code == 1) {
                val repos = returnModel.data?.list ?: emptyList()
                val prevKey = if (currentPage > 1) currentPage - 1 else null
                val nextKey = if (repos.isNotEmpty()) currentPage + 1 else null
                // An empty list is returned as EmptyResultsError rather than a Page, so every
                // returned Page has a next key.
                return if (repos.isEmpty()) {
                    LoadResult.Error(Errors.EmptyResultsError)
                } else {
                    LoadResult.Page(repos, prevKey, nextKey)
                }
            }
            return LoadResult.Error(
                Errors.NetworkError(
                    Exception(NetErrorUtils.listErrorMessage(returnModel))
                )
            )
        } catch (e: Exception) {
            // Transport and parsing failures are reported as NetworkError as well.
            return LoadResult.Error(Errors.NetworkError(e))
        }

    }

}
