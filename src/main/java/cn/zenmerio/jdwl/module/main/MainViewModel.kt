/*
 * Backs the main dashboard screen. On creation it always requests the unread message count, and
 * for logins that pass the enterprise or kf nature checks it also loads the summaries. loadAllData
 * either republishes the cached today, company, safety-check and warning summaries from the
 * repository, or starts four independent network loaders that publish into the MutableStateFlows
 * and persist through the repository. Per-area rows are merged read-modify-write under one shared
 * Mutex, because several loaders fill different fields of the same row. Area and office rows reach
 * the UI as LiveData observed from the repository, while the detail and decode requests go through
 * requestState into their own ResultState flows.
 */
package cn.zenmerio.jdwl.module.main

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import cn.zenmerio.base.ktx.orZero
import cn.zenmerio.base.utils.DateUtils
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.db.MainAqjcData
import cn.zenmerio.jdwl.bean.db.MainAreaData
import cn.zenmerio.jdwl.bean.db.MainCompanyData
import cn.zenmerio.jdwl.bean.db.MainOfficeData
import cn.zenmerio.jdwl.bean.db.MainTodayData
import cn.zenmerio.jdwl.bean.db.MainWarningData
import cn.zenmerio.jdwl.bean.remote.AqjcDetailResult
import cn.zenmerio.jdwl.bean.remote.YjmResult
import cn.zenmerio.jdwl.bean.uistate.ResultState
import cn.zenmerio.jdwl.constant.enums.CompType
import cn.zenmerio.jdwl.net.requestState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.jdwl.util.isKfNature

/**
 * Every network loader catches its own exceptions and logs them, so a failure leaves the affected
 * flow at its previous value instead of surfacing an error state.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val repository: MainRepository
) : ViewModel() {

    // 加载中状态
    private val isLoading = mutableStateOf(false)

    // 地区统计行的读写锁
    private val areaMutex = Mutex()

    /**
     * Set only by loadWarningCount from the "count" entry of the warning list response; it stays 0
     * until that call succeeds.
     */
    val warningCount = MutableStateFlow(0)
    /**
     * Filled once from init; if the request fails or returns no data the value stays 0.
     */
    val unreadCount = MutableStateFlow(0)
    /**
     * Driven by loadAqjcDetail through requestState, starting at Init until the first request.
     */
    val aqjcDetailState = MutableStateFlow<ResultState<AqjcDetailResult>>(ResultState.Init)
    /**
     * Holds either the cached record or a freshly stamped one from loadTodayData; its updateTime
     * decides cache freshness in loadAllData.
     */
    val todayData = MutableStateFlow(MainTodayData())

    // 概况统计
    val companyData = MutableStateFlow(MainCompanyData())

    // 安全检查统计
    val aqjcData = MutableStateFlow(MainAqjcData())

    // 预警统计
    val warningData = MutableStateFlow(MainWarningData())

    // 全部数据加载状态
    val loadState = MutableStateFlow<ResultState<*>>(ResultState.Init)

    // 所有地区的统计
    val areaData = repository.observeAreaData().asLiveData()

    /**
     * Rows are written only at the end of loadCompanyData, from the region map response.
     */
    val officeData = repository.observeOfficeData().asLiveData()

    /**
     * Driven by decodeYjm through requestState.
     */
    val yjmState = MutableStateFlow<ResultState<YjmResult>>(ResultState.Init)

    /**
     * Users failing both nature checks get only the unread count, so every summary flow keeps its
     * default object and loadState stays Init.
     */
    init {
        loadUnreadCount()

        if (isEnterpriseNature(App.loginEntity) || isKfNature(App.loginEntity)) {

            loadAllData()
        }
    }

    /**
     * 获取加载中状态
     */

    fun getLoadingState() = isLoading

    /**
     * 加载安全检查
     */

    private fun loadAqjcData() {

        // Launched on viewModelScope, so the work is cancelled when the ViewModel is cleared and
        // any area rows saved up to that point remain.
        viewModelScope.launch {
            try {
                val response = repository.getAqjcSummary()

                // A failed response is only logged; nothing is saved and aqjcData keeps its
                // previous value.
                if (!response.isSuccess) {
                    Timber.e(Exception(response.info))
                    return@launch
                }

                // A successful response without data ends the load silently.
                val result = response.data ?: return@launch

                // The four totals are sums over the per-area lists, e.g. a jingli list of [3, 5]
                // gives a total of 8.
                val data = MainAqjcData(
                    result.jingli.sum(),
                    result.wangdian.sum(),
                    result.yinhuanshu.sum(),
                    result.zhenggaishu.sum()
                )

                aqjcData.value = data

                repository.saveAqjcData(data)

                // The result lists are parallel to quyu by index; getOrNull(i).orZero() turns a
                // shorter list into 0 instead of throwing, e.g. with three areas and a two-entry
                // tingye list the third area gets 0.
                for (i in result.quyu.indices) {
                    var area = result.quyu[i]

                    // Names lacking 区 get it appended, e.g. "朝阳" becomes "朝阳区", the same rule the
                    // company and person loaders apply, so all three address the same row key; a
                    // name with 区 anywhere is kept as is.
                    if (!area.contains("区")) area += "区"

                    // Reading and saving happen under the shared lock; otherwise the concurrently
                    // running company loader could read this row, this loader save it, and the
                    // company loader then save its older copy, dropping the aqjc fields.
                    areaMutex.withLock {
                    val areaData = repository.getAreaData(area)

                    // An existing row is updated in place, which keeps the company and person
                    // fields other loaders wrote; a missing row is created with only the aqjc
                    // fields set and the rest at their defaults.
                    val newAreaData = (areaData?.apply {
                        aqjcZhenggaiCount = result.zhenggaishu.getOrNull(i).orZero()
                        aqjcYundanCount = result.yundan.getOrNull(i).orZero()
                        aqjcWangdianCount = result.wangdian.getOrNull(i).orZero()
                        aqjcRenyuanCount = result.renyuan.getOrNull(i).orZero()
                        aqjcTingyeCount = result.tingye.getOrNull(i).orZero()
                        aqjcJingliCount = result.jingli.getOrNull(i).orZero()
                        aqjcYinhuanCount = result.yinhuanshu.getOrNull(i).orZero()
                        aqjcJianchaCount = result.cishu.getOrNull(i).orZero()
                        aqjcFugaiRate = result.fugailv.getOrNull(i).orEmpty()
                    }) ?: MainAreaData(
                        area,
                        aqjcZhenggaiCount = result.zhenggaishu.getOrNull(i).orZero(),
                        aqjcYundanCount = result.yundan.getOrNull(i).orZero(),
                        aqjcWangdianCount = result.wangdian.getOrNull(i).orZero(),
                        aqjcRenyuanCount = result.renyuan.getOrNull(i).orZero(),
                        aqjcTingyeCount = result.tingye.getOrNull(i).orZero(),
                        aqjcJingliCount = result.jingli.getOrNull(i).orZero(),
                        aqjcYinhuanCount = result.yinhuanshu.getOrNull(i).orZero(),
                        aqjcJianchaCount = result.cishu.getOrNull(i).orZero(),
                        aqjcFugaiRate = result.fugailv.getOrNull(i).orEmpty()
                    )

                    repository.saveAreaData(newAreaData)
                    }
                }
            } catch (e: Exception) {
                // An exception aborts the remaining areas; rows already saved are kept.
                e.printStackTrace()
                Timber.e(e)
            }
        }
    }

    /**
     * 加载企业统计信息和网点数据
     */

    private fun loadCompanyData() {

        viewModelScope.launch {

            try {

                // Four requests run in sequence here: company statistics, person statistics, car
                // list and region map, and only the first aborts everything on failure.
                val response = repository.getCompanyStatistics()

                if (!response.isSuccess) {
                    Timber.e(Exception(response.info))

                    return@launch
                }

                val result = response.data ?: return@launch

                // Totals are sums of the per-area lists; the per-type counts below are filled
                // afterwards on the same object before it is published.
                val data = MainCompanyData(
                    result.data.sum(),
                    result.jdData.sum(),
                    result.wlData.sum(),
                    kdgCount = result.kdg.sum(),
                    ajjCount = result.ajj.sum()
                )

                // Entries are matched by name against the CompType type names; unmatched names are
                // ignored, and a repeated name leaves the last entry's value.
                result.jdDwLxData.forEach {

                    if (it.name == CompType.FGS.typeName) data.jdFgsCount = it.value

                    if (it.name == CompType.FJZX.typeName) data.jdFjzxCount =
                        it.value

                    if (it.name == CompType.YYB.typeName) data.jdYybCount = it.value

                    if (it.name == CompType.MDWD.typeName) data.jdMdwdCount =
                        it.value

                    // "仓库" is matched literally in both type lists but feeds separate jd and wl
                    // counts.
                    if (it.name == "仓库") data.jdCcjdCount = it.value
                }

                result.wlDwLxData.forEach {

                    if (it.name == "物流园区") data.wlyqCount = it.value

                    if (it.name == CompType.ZGS.typeName) data.wlZgsCount = it.value

                    if (it.name == CompType.WLDD.typeName) data.wlddCount = it.value

                    if (it.name == CompType.WLXX.typeName) data.wlxxCount = it.value

                    if (it.name == "仓库") data.wlCcjdCount = it.value
                }

                // xAxis is parallel by index to data, jdData, wlData, kdg and ajj; missing entries
                // become 0.
                for (i in result.xAxis.indices) {
                    var area = result.xAxis[i]

                    if (!area.contains("区")) area += "区"

                    areaMutex.withLock {
                    val areaData = repository.getAreaData(area)

                    val newAreaData = (areaData?.apply {
                        compTotal = result.data.getOrNull(i).orZero()
                        jdCompTotal = result.jdData.getOrNull(i).orZero()
                        wlCompTotal = result.wlData.getOrNull(i).orZero()
                        kdgTotal = result.kdg.getOrNull(i).orZero()
                        ajjTotal = result.ajj.getOrNull(i).orZero()
                    }) ?: MainAreaData(
                        area,
                        compTotal = result.data.getOrNull(i).orZero(),
                        jdCompTotal = result.jdData.getOrNull(i).orZero(),
                        wlCompTotal = result.wlData.getOrNull(i).orZero(),
                        kdgTotal = result.kdg.getOrNull(i).orZero(),
                        ajjTotal = result.ajj.getOrNull(i).orZero(),
                    )

                    repository.saveAreaData(newAreaData)
                    }
                }

                // 人员总数
                val peopleRes = repository.getPersonStatistics()

                // A failed person request does not abort the load: personCount keeps its default
                // and no area row gets a personTotal update.
                if (!peopleRes.isSuccess || peopleRes.data == null) {

                    Timber.e(Exception(peopleRes.info))
                } else {

                    // Non-null here because the branch above already handled a null data.
                    val peopleResult = peopleRes.data!!

                    data.personCount = peopleResult.data.sum()

                    for (i in peopleResult.xAxis.indices) {

                        var area = peopleResult.xAxis[i]

                        if (!area.contains("区")) area += "区"

                        // Same lock as the other area writes, since the aqjc loader may be
                        // updating the same row at this moment.
                        areaMutex.withLock {
                        val areaData = repository.getAreaData(area)

                        val newAreaData =
                            (areaData?.apply {
                                personTotal = peopleResult.data.getOrNull(i).orZero()
                            }) ?: MainAreaData(
                                area,
                                personTotal = peopleResult.data.getOrNull(i).orZero()
                            )

                        repository.saveAreaData(newAreaData)
                        }
                    }
                }

                // 车辆总数
                val carRes = repository.getCarList()

                // A failed car request leaves carCount at its default and continues.
                if (!carRes.isSuccess || carRes.data == null) {

                    Timber.e(Exception(carRes.info))
                } else {

                    data.carCount = carRes.data!!.count
                }

                // Published only after the person and car counts are filled, so observers receive
                // one combined update.
                companyData.value = data

                // 保存企业统计
                repository.saveCompanyData(data)

                // 网点统计
                val regionRes = repository.getRegionMap()

                // A region failure returns after the company summary is already published and
                // saved; only the office rows are skipped.
                if (!regionRes.isSuccess || regionRes.data == null) {
                    Timber.e(Exception(regionRes.info))

                    return@launch
                }

                // Each map value is a list where element 1 is used as the office name and
                // everything from index 3 on as its type list, e.g. ["a","b","c","d","e"] gives
                // name "b" and list ["d","e"]; a list shorter than two elements yields an empty
                // name.
                for (companyList in regionRes.data!!.values) {
                    val name = companyList.getOrNull(1).orEmpty()
                    val list = companyList.drop(3)

                    repository.saveOfficeData(
                        repository.getOfficeData(name)?.apply {
                            compTypeList = list
                        } ?: MainOfficeData(name, list)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e(e)
            }
        }
    }

    /**
     * 加载今日订单
     */

    private fun loadTodayData() {

        viewModelScope.launch {
            try {
                val response = repository.getWayBillStatistics()

                // The record is stamped with the current time, which loadAllData later checks with
                // DateUtils.isBeforeToday to decide whether to refetch.
                if (response.isSuccess) {
                    response.data?.run {
                        val data = MainTodayData(
                            System.currentTimeMillis(),
                            today.orEmpty(),
                            today_jd.orEmpty(),
                            today_wl.orEmpty()
                        )

                        todayData.value = data

                        repository.saveTodayData(data)
                    }
                } else {
                    Timber.e(Exception(response.info))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e(e)
            }
        }
    }

    /**
     * Runs on Dispatchers.IO; assigning a MutableStateFlow value is allowed from any thread. A
     * null data becomes 0 through orZero.
     */
    private fun loadUnreadCount() {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getUnreadMessage()

                if (response.isSuccess) {
                    unreadCount.value = response.data?.toInt().orZero()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e(e)
            }
        }
    }

    /**
     * 加载预警数据
     */

    private fun loadWarningData() {

        viewModelScope.launch {
            try {
                val warningList = repository.getWarningStatistics()

                if (warningList.isSuccess) {

                    warningList.data?.run {
                        // The first value is the sum of the four overall counts widened to Long;
                        // the second is the sum of the four today counts, followed by each today
                        // count individually in the order qb, kyj, bk, sq.
                        val newWarningData = MainWarningData(
                            (bkCount + qbCount + sqCount + kyjCount).toLong(),
                            bkToday + qbToday + sqToday + kyjToday,
                            qbToday,
                            kyjToday,
                            bkToday,
                            sqToday
                        )

                        warningData.value = newWarningData

                        repository.saveWarningData(newWarningData)
                    }
                } else {
                    Timber.e(Exception(warningList.info))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e(e)
            }
        }
    }

    /**
     * Progress and result go to yjmState through requestState.
     */
    fun decodeYjm(aqjcId: String) {

        viewModelScope.requestState(yjmState, { repository.decodeYjm(aqjcId) })
    }

    /**
     * 加载所有数据
     */

    fun loadAllData(isRefresh: Boolean = false) {
        // Reading the cached today record first decides between the cached and network paths.
        viewModelScope.launch {
            val data = repository.getTodayData()

            // A refresh forces the network path; otherwise only a cached record stamped before
            // today triggers it.
            if (isRefresh || DateUtils.isBeforeToday(data.updateTime)) {
                loadState.value = ResultState.Loading

                // Each loader launches its own coroutine and returns at once, so the four loads
                // run concurrently and finish in any order, which is why area rows are merged
                // under the lock.
                loadTodayData()
                loadCompanyData()
                loadAqjcData()
                loadWarningData()

                loadState.value = ResultState.Success(null)
            } else {
                // Cache path: the four summaries come straight from the repository and loadState
                // is left unchanged.
                todayData.value = data

                companyData.value = repository.getCompanyData()

                aqjcData.value = repository.getAqjcData()

                warningData.value = repository.getWarningData()
            }
        }
    }

    /**
     * Progress and result go to aqjcDetailState through requestState.
     */
    fun loadAqjcDetail(aqjcId: String) {
        viewModelScope.requestState(aqjcDetailState, {
            repository.getAqjcDetail(aqjcId)
        })
    }

    /**
     * Runs on Dispatchers.IO and updates warningCount only on a successful response.
     */
    fun loadWarningCount() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getWarningList()

                if (response.isSuccess) {

                    // The "count" entry goes through its string form to Double and then Int, e.g.
                    // 12.0 becomes 12; a missing entry turns into the text "null", which fails to
                    // parse and is caught below, leaving the count unchanged.
                    val count = response.extend?.get("count").toString().orEmpty().toDouble().toInt()

                    warningCount.value = count
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e(e)
            }
        }
    }
}
