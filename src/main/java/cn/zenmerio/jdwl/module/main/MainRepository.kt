/*
 * Collects the main module's remote calls and local-database access in one repository scoped to a
 * view model. Network methods forward to ApiService, and two of them fill in fixed request
 * parameters themselves. Database methods go through MainDao, and several single-record reads fall
 * back to freshly constructed defaults, so those reads never return null. Save methods write
 * records back through the same DAO, so a caller can fetch remotely, save, and later read the
 * cached copy.
 */
package cn.zenmerio.jdwl.module.main

import cn.zenmerio.base.net.bean.ListReturnModel
import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.db.MainAqjcData
import cn.zenmerio.jdwl.bean.db.MainAreaData
import cn.zenmerio.jdwl.bean.db.MainCompanyData
import cn.zenmerio.jdwl.bean.db.MainOfficeData
import cn.zenmerio.jdwl.bean.db.MainTodayData
import cn.zenmerio.jdwl.bean.db.MainWarningData
import cn.zenmerio.jdwl.bean.remote.Car
import cn.zenmerio.jdwl.bean.remote.CarParams
import cn.zenmerio.jdwl.bean.remote.WarningListModel
import cn.zenmerio.jdwl.bean.remote.WarningResult
import cn.zenmerio.jdwl.bean.remote.YjmResult
import cn.zenmerio.jdwl.db.dao.MainDao
import cn.zenmerio.jdwl.net.ApiService
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

@ViewModelScoped
class MainRepository @Inject constructor(
    private val apiService: ApiService,
    private val mainDao: MainDao
) {

    /** 网络数据 */
    suspend fun getAqjcSummary(dateType: String = "day") = apiService.aqjcZonghe(mapOf("dateType" to dateType))
    suspend fun getCompanyStatistics() = apiService.indexDanweiByDiquStatistics()
    suspend fun getPersonStatistics() = apiService.indexRenyuanByDiquStatistics()
    suspend fun getWayBillStatistics() = apiService.getWayBillData()
    suspend fun getUnreadMessage() = apiService.unreadMessage()
    suspend fun getWarningStatistics() = apiService.getYjStatistics()
    /**
     * Both start and length are set to "1", and every other CarParams field keeps its constructor
     * default.
     */
    suspend fun getCarList(): ListReturnModel<List<Car>> {
        val carParams = CarParams()
        carParams.start = "1"
        carParams.length = "1"
        return apiService.carList(carParams)
    }
    suspend fun getAqjcDetail(aqjcId: String) = apiService.detailCheck(aqjcId)
    suspend fun getRegionMap() = apiService.danweiChaxunNum()
    /**
     * Passes "1" for both WarningListModel arguments, so this request is fixed in the same way as
     * the car list.
     */
    suspend fun getWarningList(): ReturnModel<List<WarningResult>> {
        return apiService.warningList(WarningListModel("1", "1"))
    }
    /**
     * With no logged-in entity, orEmpty receives null for compId and compName; the map still
     * always carries both keys.
     */
    suspend fun decodeYjm(id: String): ReturnModel<YjmResult> = with(App.loginEntity) {
        apiService.yjmDecode(
            hashMapOf(
                "id" to id,
                "dwId" to this?.compId.orEmpty(),
                "dwName" to this?.compName.orEmpty()
            )
        )
    }

    /** 本地数据库数据，为空时返回默认值 */
    suspend fun getAqjcData() = mainDao.getAqjcData() ?: MainAqjcData()
    /**
     * Like getAqjcData, a missing row gives a default-constructed MainCompanyData instead of null.
     */
    suspend fun getCompanyData() = mainDao.getCompanyData() ?: MainCompanyData()

    /** 本地数据库数据 */
    fun observeAreaData() = mainDao.getAllAreaData()
    /**
     * The observe methods return the DAO result directly without suspending, unlike the one-shot
     * getters around them.
     */
    fun observeOfficeData() = mainDao.getAllOfficeData()
    /**
     * There is no default here, so whatever the DAO returns for an unknown areaId or officeName
     * passes straight to the caller.
     */
    suspend fun getAreaData(areaId: String) = mainDao.getAreaData(areaId)
    suspend fun getOfficeData(officeName: String) = mainDao.getOfficeData(officeName)

    /** 数据录入 */
    suspend fun saveAqjcData(aqjcData: MainAqjcData) = mainDao.insertAqjcData(aqjcData)
    suspend fun saveCompanyData(companyData: MainCompanyData) = mainDao.insertCompanyData(companyData)
    /**
     * Area and office saves call the DAO's insertOrUpdate methods, while the other saves call
     * plain insert methods. MainDao decides how conflicts are handled.
     */
    suspend fun saveAreaData(areaData: MainAreaData) = mainDao.insertOrUpdateAreaData(areaData)
    suspend fun saveOfficeData(officeData: MainOfficeData) = mainDao.insertOrUpdateOfficeData(officeData)
    suspend fun saveTodayData(todayData: MainTodayData) = mainDao.insertTodayData(todayData)
    suspend fun saveWarningData(warningData: MainWarningData) = mainDao.insertWarningData(warningData)

    /** 数据获取 */
    suspend fun getTodayData() = mainDao.getTodayData() ?: MainTodayData()
    /**
     * Follows the same fallback rule as the other getters, so an empty result gives a default
     * MainWarningData.
     */
    suspend fun getWarningData() = mainDao.getWarningData() ?: MainWarningData()
}
