/*
 * Queries the dictionary service for one fixed category, suspending until the reply arrives.
 */
package cn.zenmerio.jdwl.module.company

import cn.zenmerio.jdwl.bean.remote.DictionaryModel

internal suspend inline fun CompanyUpdateActivity.fetchEconomicTypes() =
        apiService.dictionarySearch(
                DictionaryModel(
                        "经济类型"
                )
        )
