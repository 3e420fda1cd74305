/*
 * Wraps single ApiService calls on express-number rules as cold flows. Each flow makes its one
 * request only when it is collected and emits the ReturnModel unchanged. Any exception thrown by
 * the call reaches the collector.
 */
package cn.zenmerio.jdwl.module.danhao

import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.ExpressNumberRule
import cn.zenmerio.jdwl.bean.remote.ExpressNumberRuleInsertParams
import cn.zenmerio.jdwl.net.ApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 单号规则的取消、校验、详情、新增、恢复.
 */
class ExpressNumberRuleRepository @Inject constructor(
        private val service: ApiService
) {

    /**
     * The request runs in the collecting coroutine, on its dispatcher, rather than when this
     * function is called.
     */
    suspend fun cancelRule(id: String): Flow<ReturnModel<String>> = flow { emit(service.danhaoRulesCancel(id)) }

    suspend fun checkRulePrefix(prefix: String): Flow<ReturnModel<String>> = flow { emit(service.danhaoRulesCheck(prefix)) }

    suspend fun fetchRuleDetail(id: String): Flow<ReturnModel<ExpressNumberRule>> = flow { emit(service.danhaoRulesDetail(id)) }

    suspend fun insertRule(params: ExpressNumberRuleInsertParams): Flow<ReturnModel<String>> = flow { emit(service.danhaoRulesInsert(params)) }

    suspend fun recoverRule(id: String): Flow<ReturnModel<String>> = flow { emit(service.danhaoRulesRecover(id)) }
}
