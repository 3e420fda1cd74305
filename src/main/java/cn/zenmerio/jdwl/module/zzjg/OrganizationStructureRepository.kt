/*
 * Wraps the organization-tree and staff-list calls on the injected ApiService so that each returns
 * a single-value Flow. Each flow is cold: the network call runs only when the flow is collected,
 * and runs again on every new collection. The methods share only the service, and none of them
 * needs to be called in a particular order.
 */
package cn.zenmerio.jdwl.module.zzjg

import cn.zenmerio.base.net.bean.ListReturnModel
import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.StaffListModel
import cn.zenmerio.jdwl.bean.remote.StaffListResult
import cn.zenmerio.jdwl.bean.remote.ZzjgInfo
import cn.zenmerio.jdwl.bean.remote.ZzjgInsertParams
import cn.zenmerio.jdwl.bean.remote.ZzjgTree
import cn.zenmerio.jdwl.bean.remote.ZzjgTreeParams
import cn.zenmerio.jdwl.net.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class OrganizationStructureRepository @Inject constructor(private val service: ApiService) {

    suspend fun loadTree(
        params: ZzjgTreeParams,
    ): Flow<ReturnModel<List<ZzjgTree>>> {
        // Any exception from the service call is thrown to the collector, not to the caller of
        // loadTree.
        return flow {
            emit(service.zzjgTree(params))
        }
    }

    suspend fun detail(id: String): Flow<ReturnModel<ZzjgInfo>> {
        return flow {
            emit(service.zzjgDetail(id))
        }
    }

    suspend fun insert(
        params: ZzjgInsertParams,
    ): Flow<ReturnModel<String>> {
        return flow {
            emit(service.zzjgInsert(params))
        }
    }

    suspend fun update(
        id: String,
        params: ZzjgInsertParams,
    ): Flow<ReturnModel<String>> {
        return flow {
            // Update takes the same ZzjgInsertParams type as insert, plus the record's id.
            emit(service.zzjgUpdate(id, params))
        }
    }

    suspend fun delete(
        id: String
    ): Flow<ReturnModel<String>> {
        return flow {
            emit(service.zzjgDelete(id))
        }
    }

    /**
     * The response here is wrapped in ListReturnModel rather than ReturnModel.
     */
    suspend fun loadPersonList(params: StaffListModel): Flow<ListReturnModel<List<StaffListResult>>> {
        return flow {
            emit(service.personList(params))
        }

    }

}
