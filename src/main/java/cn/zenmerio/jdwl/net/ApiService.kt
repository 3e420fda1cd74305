/*
 * Declares the app's backend HTTP calls as Retrofit annotations on suspend functions. Each path is
 * relative and is resolved against the Retrofit instance's base URL, and each body is turned into
 * a request by whatever converter that instance has. Many routes follow a list, detail, insert,
 * update and delete pattern: a record id fills the last path segment and a typed or map body
 * carries the fields. Replies arrive wrapped in ReturnModel or, for lists, often ListReturnModel;
 * file streams and jwtLogUpload return a raw ResponseBody instead. Each call must run inside a
 * coroutine; a non-2xx status throws retrofit2.HttpException and a transport failure throws an
 * IOException, so callers catch both rather than inspect a return value.
 */
package cn.zenmerio.jdwl.net

import cn.zenmerio.base.net.bean.ListReturnModel
import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.AnalysisCasePeriodRes
import cn.zenmerio.jdwl.bean.remote.AnalysisCommonModel
import cn.zenmerio.jdwl.bean.remote.AnalysisCommonResult
import cn.zenmerio.jdwl.bean.remote.AnalysisTrendRes
import cn.zenmerio.jdwl.bean.remote.AnalysisUnusualAreaRes
import cn.zenmerio.jdwl.bean.remote.AnalysisWarningAreaRes
import cn.zenmerio.jdwl.bean.remote.AnalysisWarningLevelRes
import cn.zenmerio.jdwl.bean.remote.ApproveHistoryParams
import cn.zenmerio.jdwl.bean.remote.ApproveInfo
import cn.zenmerio.jdwl.bean.remote.ApproveInsertParams
import cn.zenmerio.jdwl.bean.remote.AqjcConfirmModel
import cn.zenmerio.jdwl.bean.remote.AqjcDetailResult
import cn.zenmerio.jdwl.bean.remote.AqjcInsertModel
import cn.zenmerio.jdwl.bean.remote.AqjcItemBean
import cn.zenmerio.jdwl.bean.remote.AqjcItemListResult
import cn.zenmerio.jdwl.bean.remote.AqjcListModel
import cn.zenmerio.jdwl.bean.remote.AqjcListResult
import cn.zenmerio.jdwl.bean.remote.AqjcPersonBeianResult
import cn.zenmerio.jdwl.bean.remote.AssessingModel
import cn.zenmerio.jdwl.bean.remote.AssessingResult
import cn.zenmerio.jdwl.bean.remote.BacklogResult
import cn.zenmerio.jdwl.bean.remote.BindPhoneModel
import cn.zenmerio.jdwl.bean.remote.Blacklist
import cn.zenmerio.jdwl.bean.remote.BlacklistInfo
import cn.zenmerio.jdwl.bean.remote.BlacklistInsertParams
import cn.zenmerio.jdwl.bean.remote.BlacklistParams
import cn.zenmerio.jdwl.bean.remote.Bukong
import cn.zenmerio.jdwl.bean.remote.BukongDetailRes
import cn.zenmerio.jdwl.bean.remote.BukongParams
import cn.zenmerio.jdwl.bean.remote.Car
import cn.zenmerio.jdwl.bean.remote.CarInfo
import cn.zenmerio.jdwl.bean.remote.CarInsertParams
import cn.zenmerio.jdwl.bean.remote.CarParams
import cn.zenmerio.jdwl.bean.remote.CasesDetailResult
import cn.zenmerio.jdwl.bean.remote.CasesInsertModel
import cn.zenmerio.jdwl.bean.remote.CasesListModel
import cn.zenmerio.jdwl.bean.remote.CasesListResult
import cn.zenmerio.jdwl.bean.remote.CasesOperateModel
import cn.zenmerio.jdwl.bean.remote.CasesReceiveModel
import cn.zenmerio.jdwl.bean.remote.CasesSendRecordResult
import cn.zenmerio.jdwl.bean.remote.CheckUserInfoResult
import cn.zenmerio.jdwl.bean.remote.CjtjResult
import cn.zenmerio.jdwl.bean.remote.CjtjTotalResult
import cn.zenmerio.jdwl.bean.remote.Client
import cn.zenmerio.jdwl.bean.remote.ClientInfo
import cn.zenmerio.jdwl.bean.remote.ClientInsertParams
import cn.zenmerio.jdwl.bean.remote.ClientParams
import cn.zenmerio.jdwl.bean.remote.ClientXyInsertParams
import cn.zenmerio.jdwl.bean.remote.CodeVerifyModel
import cn.zenmerio.jdwl.bean.remote.CompCheckResult
import cn.zenmerio.jdwl.bean.remote.CompListModel
import cn.zenmerio.jdwl.bean.remote.CompanyApprovalModel
import cn.zenmerio.jdwl.bean.remote.CompanyListModel
import cn.zenmerio.jdwl.bean.remote.CompanyLocationResult
import cn.zenmerio.jdwl.bean.remote.CompanyNameResult
import cn.zenmerio.jdwl.bean.remote.CompanyResult
import cn.zenmerio.jdwl.bean.remote.CompanyStarApproveParams
import cn.zenmerio.jdwl.bean.remote.CompanyStarInsertParams
import cn.zenmerio.jdwl.bean.remote.CompanyStarListParams
import cn.zenmerio.jdwl.bean.remote.CompanyStarListResult
import cn.zenmerio.jdwl.bean.remote.CompanyStarResult
import cn.zenmerio.jdwl.bean.remote.DangerGoodsListModel
import cn.zenmerio.jdwl.bean.remote.DangerGoodsResult
import cn.zenmerio.jdwl.bean.remote.DictionaryModel
import cn.zenmerio.jdwl.bean.remote.DzSgzResult
import cn.zenmerio.jdwl.bean.remote.ExpressNumber
import cn.zenmerio.jdwl.bean.remote.ExpressNumberInsertParams
import cn.zenmerio.jdwl.bean.remote.ExpressNumberParams
import cn.zenmerio.jdwl.bean.remote.ExpressNumberRule
import cn.zenmerio.jdwl.bean.remote.ExpressNumberRuleInsertParams
import cn.zenmerio.jdwl.bean.remote.ExpressNumberRuleParams
import cn.zenmerio.jdwl.bean.remote.ExpressType
import cn.zenmerio.jdwl.bean.remote.ExpressTypeInsertParams
import cn.zenmerio.jdwl.bean.remote.ExpressTypeParams
import cn.zenmerio.jdwl.bean.remote.GetUserListModel
import cn.zenmerio.jdwl.bean.remote.GetUserListResult
import cn.zenmerio.jdwl.bean.remote.GoodsType
import cn.zenmerio.jdwl.bean.remote.GoodsTypeInfo
import cn.zenmerio.jdwl.bean.remote.GoodsTypeInsertParams
import cn.zenmerio.jdwl.bean.remote.GoodsTypeParams
import cn.zenmerio.jdwl.bean.remote.JurisdictionInfoResult
import cn.zenmerio.jdwl.bean.remote.JurisdictionModel
import cn.zenmerio.jdwl.bean.remote.JurisdictionResult
import cn.zenmerio.jdwl.bean.remote.JurisdictionSearchModel
import cn.zenmerio.jdwl.bean.remote.JurisdictionSearchResult
import cn.zenmerio.jdwl.bean.remote.JwtLogModel
import cn.zenmerio.jdwl.bean.remote.KeyAreaModel
import cn.zenmerio.jdwl.bean.remote.KeyAreaResult
import cn.zenmerio.jdwl.bean.remote.KyjDetailResult
import cn.zenmerio.jdwl.bean.remote.KyjInsertModel
import cn.zenmerio.jdwl.bean.remote.KyjInspectModel
import cn.zenmerio.jdwl.bean.remote.KyjListResult
import cn.zenmerio.jdwl.bean.remote.KyjModel
import cn.zenmerio.jdwl.bean.remote.LawModel
import cn.zenmerio.jdwl.bean.remote.LawResult
import cn.zenmerio.jdwl.bean.remote.LogListModel
import cn.zenmerio.jdwl.bean.remote.LogListResult
import cn.zenmerio.jdwl.bean.remote.LoginModel
import cn.zenmerio.jdwl.bean.remote.MachineDetailResult
import cn.zenmerio.jdwl.bean.remote.MachineInsertModel
import cn.zenmerio.jdwl.bean.remote.MachineListResult
import cn.zenmerio.jdwl.bean.remote.MachineModel
import cn.zenmerio.jdwl.bean.remote.MainAqjcResult
import cn.zenmerio.jdwl.bean.remote.MainCompanyResult
import cn.zenmerio.jdwl.bean.remote.MainPersonResult
import cn.zenmerio.jdwl.bean.remote.MainTodayResult
import cn.zenmerio.jdwl.bean.remote.MainWarningResult
import cn.zenmerio.jdwl.bean.remote.MapModel
import cn.zenmerio.jdwl.bean.remote.MapResult
import cn.zenmerio.jdwl.bean.remote.MonitorResult
import cn.zenmerio.jdwl.bean.remote.NoticeListModel
import cn.zenmerio.jdwl.bean.remote.NoticeResult
import cn.zenmerio.jdwl.bean.remote.NoticeSign
import cn.zenmerio.jdwl.bean.remote.OnSiteCheckInsertModel
import cn.zenmerio.jdwl.bean.remote.OnSiteCheckModel
import cn.zenmerio.jdwl.bean.remote.OnSiteCheckResult
import cn.zenmerio.jdwl.bean.remote.OnSiteStatisticsResult
import cn.zenmerio.jdwl.bean.remote.OnSiteStatisticsTotalResult
import cn.zenmerio.jdwl.bean.remote.PersonListModel
import cn.zenmerio.jdwl.bean.remote.PersonReqModel
import cn.zenmerio.jdwl.bean.remote.PersonWarningResult
import cn.zenmerio.jdwl.bean.remote.PoliceOfficeResult
import cn.zenmerio.jdwl.bean.remote.PoliceResult
import cn.zenmerio.jdwl.bean.remote.QRCodeModel
import cn.zenmerio.jdwl.bean.remote.QrCodeBindModel
import cn.zenmerio.jdwl.bean.remote.QuestionOrderModel
import cn.zenmerio.jdwl.bean.remote.QuestionOrderResult
import cn.zenmerio.jdwl.bean.remote.Quote
import cn.zenmerio.jdwl.bean.remote.QuoteInfo
import cn.zenmerio.jdwl.bean.remote.QuoteInsertParams
import cn.zenmerio.jdwl.bean.remote.QuoteParams
import cn.zenmerio.jdwl.bean.remote.RatingUnitDetailRes
import cn.zenmerio.jdwl.bean.remote.RatingUnitListReq
import cn.zenmerio.jdwl.bean.remote.RatingUnitListRes
import cn.zenmerio.jdwl.bean.remote.RealNameRateModel
import cn.zenmerio.jdwl.bean.remote.RealNameRateResult
import cn.zenmerio.jdwl.bean.remote.RegisterDetailModel
import cn.zenmerio.jdwl.bean.remote.RegisterListModel
import cn.zenmerio.jdwl.bean.remote.RegisterModel
import cn.zenmerio.jdwl.bean.remote.RegisterResult
import cn.zenmerio.jdwl.bean.remote.RegisterVerifyModel
import cn.zenmerio.jdwl.bean.remote.Report
import cn.zenmerio.jdwl.bean.remote.ReportInfo
import cn.zenmerio.jdwl.bean.remote.ReportParams
import cn.zenmerio.jdwl.bean.remote.SceneExamDetailRes
import cn.zenmerio.jdwl.bean.remote.SceneExamListReq
import cn.zenmerio.jdwl.bean.remote.SceneExamListRes
import cn.zenmerio.jdwl.bean.remote.ShunfengPicModel
import cn.zenmerio.jdwl.bean.remote.ShunfengPicResult
import cn.zenmerio.jdwl.bean.remote.SmsjDetailResult
import cn.zenmerio.jdwl.bean.remote.SmsjInsertModel
import cn.zenmerio.jdwl.bean.remote.SmsjKehuResult
import cn.zenmerio.jdwl.bean.remote.SmsjListModel
import cn.zenmerio.jdwl.bean.remote.SmsjNewListResult
import cn.zenmerio.jdwl.bean.remote.SmsjTjResult
import cn.zenmerio.jdwl.bean.remote.SmsjWlListResult
import cn.zenmerio.jdwl.bean.remote.StaffDetailResult
import cn.zenmerio.jdwl.bean.remote.StaffInsertModel
import cn.zenmerio.jdwl.bean.remote.StaffListModel
import cn.zenmerio.jdwl.bean.remote.StaffListResult
import cn.zenmerio.jdwl.bean.remote.StaffPhoneVerifyModel
import cn.zenmerio.jdwl.bean.remote.StatisticsCheckModel
import cn.zenmerio.jdwl.bean.remote.StatisticsCheckResult
import cn.zenmerio.jdwl.bean.remote.StatisticsNewModel
import cn.zenmerio.jdwl.bean.remote.StatisticsResult
import cn.zenmerio.jdwl.bean.remote.TerminalDetailResult
import cn.zenmerio.jdwl.bean.remote.TerminalInsertModel
import cn.zenmerio.jdwl.bean.remote.TerminalListResult
import cn.zenmerio.jdwl.bean.remote.TransportMode
import cn.zenmerio.jdwl.bean.remote.TransportModeInsertParams
import cn.zenmerio.jdwl.bean.remote.TransportModeParams
import cn.zenmerio.jdwl.bean.remote.TsingMonitorListResult
import cn.zenmerio.jdwl.bean.remote.TsingMonitorModel
import cn.zenmerio.jdwl.bean.remote.TsingMonitorResult
import cn.zenmerio.jdwl.bean.remote.UpdatePasswordModel
import cn.zenmerio.jdwl.bean.remote.UpdatePswModel
import cn.zenmerio.jdwl.bean.remote.VersionHistoryModel
import cn.zenmerio.jdwl.bean.remote.VersionHistoryResult
import cn.zenmerio.jdwl.bean.remote.VersionModel
import cn.zenmerio.jdwl.bean.remote.VersionResult
import cn.zenmerio.jdwl.bean.remote.WarningDisposeModel
import cn.zenmerio.jdwl.bean.remote.WarningListModel
import cn.zenmerio.jdwl.bean.remote.WarningModelDetailRes
import cn.zenmerio.jdwl.bean.remote.WarningModelListReq
import cn.zenmerio.jdwl.bean.remote.WarningModelListRes
import cn.zenmerio.jdwl.bean.remote.WarningResult
import cn.zenmerio.jdwl.bean.remote.WjCerTotenResult
import cn.zenmerio.jdwl.bean.remote.YjmResult
import cn.zenmerio.jdwl.bean.remote.ZzjgInfo
import cn.zenmerio.jdwl.bean.remote.ZzjgInsertParams
import cn.zenmerio.jdwl.bean.remote.ZzjgTree
import cn.zenmerio.jdwl.bean.remote.ZzjgTreeParams
import cn.zenmerio.jdwl.module.checkitem.CheckItemListRes
import cn.zenmerio.jdwl.module.keyperson.KeyPersonDetailRes
import cn.zenmerio.jdwl.module.keyperson.KeyPersonListReq
import cn.zenmerio.jdwl.module.keyperson.KeyPersonListRes
import cn.zenmerio.jdwl.module.keyunit.KeyUnitDetailRes
import cn.zenmerio.jdwl.module.keyunit.KeyUnitListReq
import cn.zenmerio.jdwl.module.keyunit.KeyUnitListRes
import cn.zenmerio.jdwl.module.patrol.PatrolAreaDetailRes
import cn.zenmerio.jdwl.module.patrol.PatrolAreaListReq
import cn.zenmerio.jdwl.module.patrol.PatrolAreaListRes
import cn.zenmerio.jdwl.module.portraitperson.PortraitPersonDetailRes
import cn.zenmerio.jdwl.module.portraitperson.PortraitPersonListReq
import cn.zenmerio.jdwl.module.portraitperson.PortraitPersonListRes
import cn.zenmerio.jdwl.module.portraitunit.PortraitUnitDetailRes
import cn.zenmerio.jdwl.module.portraitunit.PortraitUnitListReq
import cn.zenmerio.jdwl.module.portraitunit.PortraitUnitListRes
import cn.zenmerio.jdwl.multitype.item.AqjcItem

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit builds the implementation as a dynamic proxy, so the interface holds no state and one
 * created instance can be shared by concurrent coroutines. Two names are overloaded on different
 * routes: checkAccount (a form field or a map body) and xchcDetail (with or without a map body).
 * Kotlin picks the route only from the argument types passed, so changing an argument's type can
 * silently switch the endpoint called.
 */
interface ApiService {

    /**
     * The converter serializes LoginModel into the body, and a successful reply wraps a
     * LoginEntity, a type from the bean.db package that callers unwrap from ReturnModel.
     */
    @POST("appLogin/s/checkLogin")
    suspend fun login(@Body model: LoginModel): ReturnModel<LoginEntity>

    /**
     * Shares the appLogin/s prefix and the LoginEntity reply with login but takes an untyped
     * string map, so the keys the server reads are fixed only by the code that builds the map.
     */
    @POST("appLogin/s/checkWjLogin")
    suspend fun wjLogin(@Body model: Map<String, String>): ReturnModel<LoginEntity>

    @POST("appLogin/s/getWjCertToken")
    suspend fun cerToken(): ReturnModel<WjCerTotenResult>

    /**
     * 内控APP-新建用户-验证账号是否可用
     * @param username 用户名
     */
    @FormUrlEncoded
    @POST("app/authc/checkAccount")
    suspend fun checkAccount(@Field("username") username: String): ReturnModel<String>

    /**
     * sds登录用户-新建用户-验证账号是否可用
     * @param map
     * { username:'' }
     */
    @POST("app/register/s/checkAccount")
    suspend fun checkAccount(@Body map: HashMap<String, Any>): ReturnModel<String>

    /**
     * Sends neither a body nor an id, so nothing in the request itself names the account the
     * server acts on.
     */
    @POST("app/authc/deleteAccount")
    suspend fun deleteAccount(): ReturnModel<String>

    /**
     * Another empty-bodied POST on the appLogin/s prefix; the String payload is the only result,
     * and a failed status surfaces as an exception rather than through ReturnModel.
     */
    @POST("appLogin/s/logout")
    suspend fun logout(): ReturnModel<String>

    /**
     * Returns only a String payload. checkUserInfo2 below posts the same kind of string map to a
     * sibling route and returns a structured CheckUserInfoResult, so choose by whether the caller
     * needs fields or just a message.
     */
    @POST("app/authc/checkUserInfo")
    suspend fun checkUserInfo(@Body model: Map<String, String>): ReturnModel<String>

    @POST("app/authc/checkUserInfo2")
    suspend fun checkUserInfo2(@Body model: Map<String, String>): ReturnModel<CheckUserInfoResult>

    @POST("app/authc/bindingMoible")
    suspend fun bindingMoible(@Body model: BindPhoneModel): ReturnModel<String>

    @POST("app/authc/submitAudit/{id}")
    suspend fun submitAudit(@Path("id") id: String): ReturnModel<String>

    /**
     * Takes no input and yields a String, so the answer depends on nothing the caller passes in
     * the request.
     */
    @POST("app/authc/checkSmsj")
    suspend fun checkSmsj(): ReturnModel<String>

    /**
     * Lives under app/user/authc and takes UpdatePswModel, while updatePassword below uses
     * appLogin/s with UpdatePasswordModel. These are separate routes with separate body types and
     * cannot be swapped for one another.
     */
    @POST("app/user/authc/updatePwd")
    suspend fun updatePwd(@Body model: UpdatePswModel): ReturnModel<String>

    @POST("appLogin/s/updatePassword")
    suspend fun updatePassword(@Body model: UpdatePasswordModel): ReturnModel<String>

    /**
     * The target user is chosen only by the id in the path; there is no body, and the reply
     * carries just a String.
     */
    @POST("app/user/authc/resetPassword/{id}")
    suspend fun resetPassword(@Path("id") id: String): ReturnModel<String>

    /**
     * ApproveInfo belongs to the same Approve* family as ApproveInsertParams, the body that
     * heimingdanShenhe and jubaoShenhe send, so the history returned here lists entries of that
     * approval kind.
     */
    @POST("app/authc/getSpHistory")
    suspend fun getSpHistory(@Body model: ApproveHistoryParams): ReturnModel<List<ApproveInfo>>

    /**
     * The decoded result comes back typed as YjmResult, but the input is an untyped map, so its
     * keys are set only by the caller.
     */
    @POST("app/authc/yjm/decode")
    suspend fun yjmDecode(@Body model: HashMap<String, String>): ReturnModel<YjmResult>

    @Multipart
    @POST("fileUpload/s/upload")
    suspend fun notLoginUpload(
        @Part files: Array<MultipartBody.Part>
    ): ReturnModel<String>

    /**
     * 营运APP企业_ERP用户操作记录
     */
    @POST("app/log/list")
    suspend fun logList(@Body model: LogListModel): ReturnModel<List<LogListResult>>

    /**
     * 营运APP企业_查询区划tree
     */
    @POST("app/tongji/authc/areaList")
    suspend fun areaList(@Body model: JurisdictionModel): ReturnModel<List<JurisdictionResult>>

    /**
     * 营运APP企业_查询管辖下的单位列表
     */
    @POST("app/danwei/list")
    suspend fun allCompanyList(@Body model: CompanyListModel): ListReturnModel<List<CompanyResult>>

    /**
     * 营运APP企业_搜索区划
     */
    @POST("app/tongji/authc/search")
    suspend fun areaSearch(@Body model: JurisdictionSearchModel): ReturnModel<JurisdictionSearchResult>

    /**
     * 营运APP企业_查看管辖区划统计
     */
    @POST("app/tongji/authc/areaInformation")
    suspend fun areaInfo(@Body map: HashMap<String, Any>): ReturnModel<JurisdictionInfoResult>

    /**
     * 营运APP统计_获取管辖统计信息
     */
    @POST("app/tongji/authc/getGps")
    suspend fun getGps(@Body model: MapModel): ReturnModel<MapResult>

    /**
     * 营运APP统计_获取在线监控信息
     */
    @POST("app/authc/jiankong/rabbitmq")
    suspend fun jiankong(): ReturnModel<MonitorResult>

    /**
     * 营运APP统计_获取积分统计信息
     */
    @POST("app/tongji/authc/appStatistics")
    suspend fun statistics(@Body model: StatisticsNewModel): ReturnModel<StatisticsResult>

    /**
     * 营运APP统计_获取安检信息统计
     */
    @POST("app/tongji/authc/tongjiAqjc")
    suspend fun aqjcStatistics(@Body model: StatisticsCheckModel): ReturnModel<List<StatisticsCheckResult>>

    /**
     * 营运APP统计_未完成待办
     */
    @POST("app/tongji/authc/queryNewTask")
    suspend fun backlog2(@Body map: Map<String, String> = mapOf()): ReturnModel<BacklogResult>

    /**
     * Posts a CompanyLocationResult, the same type getLocation returns, so a value read there can
     * be edited and sent back without conversion.
     */
    @POST("app/danwei/authc/updateJwd")
    suspend fun updateLocation(@Body map: CompanyLocationResult): ReturnModel<String>

    /**
     * Sends no id or body, so the location returned is not selected by anything in the request.
     */
    @POST("app/danwei/authc/chakanJwd")
    suspend fun getLocation(): ReturnModel<CompanyLocationResult>

    /**
     * The body is a plain string map, so no model type checks that the keys match what the server
     * reads.
     */
    @POST("app/danwei/authc/updateDwBianhao")
    suspend fun updateDwBianhao(@Body model: Map<String, String>): ReturnModel<String>

    /**
     * 营运APP企业_查询地区
     */
    @POST("app/authc/companyTree")
    suspend fun companyTree(@Body map: HashMap<String, String>): ReturnModel<List<CompListModel>>

    /**
     * 营运APP企业_获取公司信息
     */
    @POST("app/authc/getCompanyInfo")
    suspend fun getCompanyInfo(@Body map: Map<String, String>): ReturnModel<CompanyResult>

    /**
     * Creating a record posts a full CompanyResult with no id in the path. danweiUpdate and
     * danweiSubmitToExamine post the same type to id-specific routes instead.
     */
    @POST("app/danwei/insert")
    suspend fun companyInsert(@Body model: CompanyResult): ReturnModel<String>

    /**
     * Sends both the id in the path and the full CompanyResult body, so the record content travels
     * with the submission. danweiSubmitBg, by contrast, sends only the id.
     */
    @POST("app/danwei/submitToExamine/{id}")
    suspend fun danweiSubmitToExamine(
        @Path("id") id: String,
        @Body model: CompanyResult
    ): ReturnModel<String>

    /**
     * Sends only the id with an empty body; danweiDeleteBg below has the same id-only shape on a
     * sibling route.
     */
    @POST("app/danwei/submitBg/{id}")
    suspend fun danweiSubmitBg(@Path("id") id: String): ReturnModel<String>

    @POST("app/danwei/deleteBg/{id}")
    suspend fun danweiDeleteBg(@Path("id") id: String): ReturnModel<String>

    /**
     * Sits under the authc segment, unlike the danwei insert, update, shenhe and delete routes,
     * which sit directly under app/danwei.
     */
    @POST("app/danwei/authc/detail/{id}")
    suspend fun companyDetail(@Path("id") id: String): ReturnModel<CompanyResult>

    @FormUrlEncoded
    @POST("app/s/checkCompanyName")
    suspend fun checkCompanyName(@Field("name") name: String): ReturnModel<String>

    /**
     * The id picks the record and the whole CompanyResult replaces its fields; the body type is
     * the same as for companyInsert.
     */
    @POST("app/danwei/update/{id}")
    suspend fun danweiUpdate(
        @Path("id") id: String,
        @Body model: CompanyResult
    ): ReturnModel<String>

    /**
     * Approval sends its own CompanyApprovalModel rather than CompanyResult, so the decision
     * fields are kept apart from the company data.
     */
    @POST("app/danwei/shenhe/{id}")
    suspend fun danweiShenhe(
        @Path("id") id: String,
        @Body model: CompanyApprovalModel
    ): ReturnModel<String>

    @FormUrlEncoded
    @POST("app/danwei/delete/{id}")
    suspend fun companyDelete(
        @Path("id") id: String,
        @Field("type") type: String
    ): ReturnModel<String>

    /**
     * The body values are typed Any, which allows any non-null object; their encoding is left to
     * the configured converter.
     */
    @POST("app/authc/getActualRenyuanList")
    suspend fun getActualRenyuanList(@Body model: HashMap<String, Any>): ReturnModel<AqjcPersonBeianResult>


    /**
     * 营运APP_公司人员搜索(注册使用)-完成
     */
    @POST("app/authc/searchYuanqu")
    suspend fun searchYuanqu(@Body model: CompanyListModel): ReturnModel<List<CompanyResult>>

    /**
     * 营运APP_公司人员搜索(注册使用)-完成
     */
    @POST("app/s/searchYuanqu")
    suspend fun searchYuanquNotLogin(@Body model: CompanyListModel): ReturnModel<List<CompanyResult>>

    /**
     * Paged lists like this one are wrapped in ListReturnModel rather than ReturnModel, so callers
     * unwrap them through that type.
     */
    @POST("app/user/authc/getUserList")
    suspend fun getUserList(@Body model: GetUserListModel): ListReturnModel<List<GetUserListResult>>

    /**
     * Uses the same PersonReqModel body as getRenyuanList below, but the two routes return
     * different item types (PoliceResult versus PersonListModel).
     */
    @POST("app/authc/getPoliceList")
    suspend fun getPoliceList(@Body model: PersonReqModel): ReturnModel<List<PoliceResult>>

    @POST("app/authc/getRenyuanList")
    suspend fun getRenyuanList(@Body model: PersonReqModel): ReturnModel<List<PersonListModel>>

    /**
     * Sends the same StaffInsertModel as personInsert, but to the authc insertByMobile route, so
     * one populated model can feed either call.
     */
    @POST("app/person/authc/insertByMobile")
    suspend fun personInsertByMobile(@Body model: StaffInsertModel): ReturnModel<String>
    /**
     * 营运APP_搜索选中值对应的名称
     */
    @FormUrlEncoded
    @POST("common/s/searchBrands")
    suspend fun searchBrands(@Field("id") id: String): ReturnModel<List<List<String>>>

    /**
     * Although the route name suggests a tree, the reply is typed as a flat List of
     * PoliceOfficeResult, so any nesting must be held inside that type.
     */
    @POST("app/s/organizationTree")
    suspend fun policeTree(@Body map: HashMap<String, String>): ReturnModel<List<PoliceOfficeResult>>

    /**
     * 营运APP_获取版本信息
     */
    @POST("appVersion/s/version")
    suspend fun version(@Body model: VersionModel): ReturnModel<VersionResult>
    /**
     * 营运APP_获取历史版本信息
     */
    @POST("app/s/appVersionList")
    suspend fun appVersionList(@Body model: VersionHistoryModel): ReturnModel<List<VersionHistoryResult>>
    /**
     * 营运APP_注册发送邮箱验证码
     */
    @POST("app/s/sendYzm")
    suspend fun sendYzm(@Body model: HashMap<String, Any>): ReturnModel<String>

    /**
     * Targets the exact app/s/sendYzm route and body type as sendYzm above, so the request on the
     * wire is identical whichever of the two names is called.
     */
    @POST("app/s/sendYzm")
    suspend fun sendYzmNoLogin(@Body model: HashMap<String, Any>): ReturnModel<String>

    /**
     * 营运APP_注册页面搜索
     */
    @POST("app/s/danweiComplete")
    suspend fun danweiCompleteNotLogin(@Body map: HashMap<String, Any>): ReturnModel<List<CompanyNameResult>>

    /**
     * The authc counterpart of danweiCompleteNotLogin: same map body and same List of
     * CompanyNameResult reply on a different route prefix.
     */
    @POST("app/authc/danweiComplete")
    suspend fun danweiComplete(@Body map: HashMap<String, Any>): ReturnModel<List<CompanyNameResult>>

    /**
     * Each reply row is a List of strings, so callers index into the rows by position rather than
     * by field name.
     */
    @POST("app/s/searchDictionary")
    suspend fun dictionarySearch(@Body model: DictionaryModel): ReturnModel<List<List<String>>>


    /**
     * 营运APP_素材下载
     */
    @GET("fileUpload/authc/getFujianDetail/{id}")
    @Streaming
    suspend fun getFujianDetail(
        @Path("id") id: String,
        @Query("tableName") tableName: String
    ): ResponseBody

    @GET
    @Streaming
    suspend fun download(@Url url: String): ResponseBody


    /**
     * 营运APP_短信检测编号对应的信息
     */
    @POST("app/common/authc/getKehuByBianhao")
    suspend fun getKehuByBianhao(@Body model: HashMap<String, String>): ReturnModel<SmsjKehuResult>

    /**
     * 营运APP_顺丰快递面单获取信息
     */
    @POST("app/smsj/authc/getSfPic")
    suspend fun getSfPic(@Body model: ShunfengPicModel): ReturnModel<ShunfengPicResult>


    /**
     * 营运APP_根据身份证获取姓名是否匹配
     */
    @POST("app/s/checkIdCardAndName")
    suspend fun checkIdCardAndName(@Body model: Map<String, String>): ReturnModel<Boolean>

    /**
     * Shares the common prefix with updateUserInfoByIdCard but sits under authc rather than s, and
     * returns only a String.
     */
    @POST("common/authc/checkRealNameCode")
    suspend fun checkRealNameCode(@Body model: Map<String, String>): ReturnModel<String>

    /**
     * 营运APP_安检日期统计信息
     */
    @POST("app/tongji/authc/bandStatistics")
    suspend fun bandStatistics(@Body model: AnalysisCommonModel): ReturnModel<AnalysisCommonResult>

    /**
     * Shares its AnalysisCommonModel input and AnalysisCommonResult output with bandStatistics, so
     * the same chart code can render any of these three routes.
     */
    @POST("app/tongji/authc/timeStatistics")
    suspend fun timeStatistics(@Body model: AnalysisCommonModel): ReturnModel<AnalysisCommonResult>

    /**
     * A third route with the same AnalysisCommonModel and AnalysisCommonResult pair, so only the
     * path distinguishes it from bandStatistics and timeStatistics.
     */
    @POST("app/tongji/authc/xqjjsltj")
    suspend fun xqjjsltj(@Body model: AnalysisCommonModel): ReturnModel<AnalysisCommonResult>

    /**
     * 营运APP_异常原因统计-领导
     */
    @POST("app/ycjfx/authc/jurisdictionList")
    suspend fun analysisUnusualArea(): ReturnModel<AnalysisUnusualAreaRes>

    /**
     * Takes no body; the result type is shared with the band and time statistics above.
     */
    @POST("app/asjfx/authc/asjJurisdictionList")
    suspend fun analysisCaseArea(): ReturnModel<AnalysisCommonResult>

    /**
     * Posts to the same asjJurisdictionList route as analysisCaseArea with the same reply type, so
     * both methods send identical requests.
     */
    @POST("app/asjfx/authc/asjJurisdictionList")
    suspend fun analysisSendArea(): ReturnModel<AnalysisCommonResult>

    /**
     * The warning-area and warning-level counts (this and the next route) take no input and return
     * separate result types.
     */
    @POST("app/tongji/authc/yujingLxCount")
    suspend fun analysisWarningArea(): ReturnModel<AnalysisWarningAreaRes>

    @POST("app/tongji/authc/yujingJbCount")
    suspend fun analysisWarningLevel(): ReturnModel<AnalysisWarningLevelRes>


    /**
     * 营运APP_异常发货趋势
     */
    @POST("app/tsfx/authc/getData")
    suspend fun analysisTrend(): ReturnModel<List<AnalysisTrendRes>>


    /**
     * 营运APP_注册状态查看单位列表
     */
    @POST("app/register/authc/list")
    suspend fun registerList(@Body model: RegisterListModel): ReturnModel<List<RegisterResult>>

    /**
     * 营运APP_注册状态查看单位信息
     */
    @POST("app/register/s/detail")
    suspend fun registerDetail(@Body model: RegisterDetailModel): ReturnModel<RegisterModel>

    /**
     * 营运APP_地区联动
     */
    @POST("app/s/regi")
    suspend fun regionTree(@Body map: HashMap<String, String>): ReturnModel<List<Array<String>>>

    /**
     * 营运APP_注册用户（道闸EXEL）
     */
    @POST("app/register/s/{procedure}")
    suspend fun register(
        @Path("procedure") procedure: Int,
        @Body model: RegisterModel
    ): ReturnModel<String>

    /**
     * 营运APP_注册用户审核（道闸EXEL）
     */
    @POST("app/register/authc/audit")
    suspend fun registerAudit(@Body model: RegisterVerifyModel): ReturnModel<String>

    /**
     * A common/s route taking a string map; its reply is a String rather than user data.
     */
    @POST("common/s/updateUserInfoByIdCard")
    suspend fun updateUserInfoByIdCard(@Body model: Map<String, String>): ReturnModel<String>

    /**
     * 营运APP_异常原因统计-企业/个人
     */
    @POST("app/ycjfx/authc/domainList")
    suspend fun analysisCasePeriod(@Body req: Any): ReturnModel<AnalysisCasePeriodRes>

    /**
     * 营运APP_异常趋势/原因首页领导
     */
    @POST("app/tongji/authc/getYjStatistics")
    suspend fun getYjStatistics(): ReturnModel<MainWarningResult>

    /**
     * 营运APP_寄递/发货首页领导
     */
    @POST("app/tongji/authc/getWayBillData")
    suspend fun getWayBillData(): ReturnModel<MainTodayResult>

    /**
     * 营运APP_维度/分级首页领导
     */
    @POST("app/homepage/authc/indexDanweiByDiquStatistics")
    suspend fun indexDanweiByDiquStatistics(): ReturnModel<MainCompanyResult>

    /**
     * 营运APP_安检检查/抽查首页领导
     */
    @POST("app/homepage/authc/aqjcZonghe")
    suspend fun aqjcZonghe(@Body model: Map<String, String>): ReturnModel<MainAqjcResult>

    /**
     * 营运APP_人均/百人
     */
    @POST("app/homepage/authc/indexRenyuanByDiquStatistics")
    suspend fun indexRenyuanByDiquStatistics(): ReturnModel<MainPersonResult>

    /**
     * Posts with no body and yields a PersonWarningResult, so the data depends on nothing in the
     * request.
     */
    @POST("appYujing/authc/indexYujing")
    suspend fun indexYujing(): ReturnModel<PersonWarningResult>

    /**
     * The default argument is an empty HashMap, so calling danweiChaxunNum() still sends a body:
     * an empty map serialized by the converter. The reply maps each key to a list of strings.
     */
    @POST("app/homepage/authc/danweiChaxunNum")
    suspend fun danweiChaxunNum(@Body map: HashMap<String, String> = HashMap()): ReturnModel<Map<String, List<String>>>

    /**
     * 营运APP_地图品牌编号
     */
    @POST("app/common/authc/pinpaiComplete")
    suspend fun pinpaiComplete(@Body map: HashMap<String, String>): ReturnModel<String>

    /**
     * The complete routes here (pinpai, danhao, renyuan, cheliang, kehu, wupinName) all take a
     * string map and return a single String.
     */
    @POST("app/common/authc/danhaoComplete")
    suspend fun danhaoComplete(@Body map: HashMap<String, String>): ReturnModel<String>

    /**
     * Same shape as danhaoComplete: a string-map body and a String reply.
     */
    @POST("app/common/authc/renyuanComplete")
    suspend fun renyuanComplete(@Body map: HashMap<String, String>): ReturnModel<String>

    /**
     * Follows the same map-in, String-out pattern as the other complete routes in this group.
     */
    @POST("app/common/authc/cheliangComplete")
    suspend fun cheliangComplete(@Body map: HashMap<String, String>): ReturnModel<String>

    /**
     * kehuComplete also uses the string-map body and String reply shared by this group.
     */
    @POST("app/common/authc/kehuComplete")
    suspend fun kehuComplete(@Body map: HashMap<String, String>): ReturnModel<String>

    /**
     * The last of the complete routes, with the same string-map body and String result.
     */
    @POST("app/common/authc/wupinNameComplete")
    suspend fun wupinNameComplete(@Body map: HashMap<String, String>): ReturnModel<String>

    /**
     * Unlike the complete routes above, its map values are typed Any, so non-string values can be
     * sent.
     */
    @POST("app/authc/updateMarker")
    suspend fun updateMarker(@Body map: HashMap<String, Any>): ReturnModel<String>


    /**
     * 营运APP-所有码转义
     */
    @POST("app/s/qrCode")
    suspend fun qrCode(@Body map: Map<String, String>): ReturnModel<QRCodeModel>

    /**
     * 营运APP-绑定二维码（用户和车辆）
     */
    @POST("app/qrCode/insert")
    suspend fun qrCodeVerify(@Body model: CodeVerifyModel): ReturnModel<String>

    /**
     * 营运APP-绑定二维码（用户和车辆）
     */
    @POST("app/authc/bindQrCode")
    suspend fun bindQrCode(@Body model: QrCodeBindModel): ReturnModel<String>

    /**
     * Authenticated-route counterpart of notLoginUpload, with the same unnamed array of parts.
     */
    @Multipart
    @POST("fileUpload/authc/upload")
    suspend fun upload(
        @Part files: Array<MultipartBody.Part>
    ): ReturnModel<String>

    @Multipart
    @POST("fileUpload/authc/uploadMulti")
    suspend fun uploadMulti(
        @Part files: List<MultipartBody.Part>
    ): ReturnModel<String>

    /**
     * Returns a raw ResponseBody instead of ReturnModel, so the reply is not parsed here and the
     * caller must read and close it. The body is a list of JwtLogModel, so several entries go in
     * one request.
     */
    @POST("api/userActive/save")
    suspend fun jwtLogUpload(@Body model: List<JwtLogModel>): ResponseBody

    /**
     * 风控APP_实名率
     */
    @POST("app/tongji/authc/realNameRate")
    suspend fun realNameRate(@Body model: RealNameRateModel): ReturnModel<List<RealNameRateResult>>


    /**
     * Returns the totals for the cjtj statistics; the routes that follow return lists of
     * CjtjResult, split by the last path segment (sj, fj, ry, ps).
     */
    @POST("app/tongji/authc/statistics/count")
    suspend fun cjtjTotal(@Body model: HashMap<String, Any>): ReturnModel<CjtjTotalResult>

    /**
     * Takes the same map body as cjtjTotal but returns a list of CjtjResult, so one filter map can
     * drive both calls.
     */
    @POST("app/tongji/authc/statistics/sj")
    suspend fun cjtjSj(@Body model: HashMap<String, Any>): ReturnModel<List<CjtjResult>>

    /**
     * Same input and output types as cjtjSj; only the final fj segment differs.
     */
    @POST("app/tongji/authc/statistics/fj")
    suspend fun cjtjFj(@Body model: HashMap<String, Any>): ReturnModel<List<CjtjResult>>

    /**
     * Same request and reply shape as the other statistics routes, selected by the ry segment.
     */
    @POST("app/tongji/authc/statistics/ry")
    suspend fun cjtjRy(@Body model: HashMap<String, Any>): ReturnModel<List<CjtjResult>>

    /**
     * Same request and reply shape, selected by the ps segment.
     */
    @POST("app/tongji/authc/statistics/ps")
    suspend fun cjtjPs(@Body model: HashMap<String, Any>): ReturnModel<List<CjtjResult>>

    /**
     * Uses the query/ prefix instead of statistics/, but returns the same list of CjtjResult, so
     * results render like the statistics lists.
     */
    @POST("app/tongji/authc/query/dw")
    suspend fun cjtjSearchDw(@Body model: HashMap<String, Any>): ReturnModel<List<CjtjResult>>

    /**
     * Counterpart of cjtjSearchDw for the ps segment, with the same types.
     */
    @POST("app/tongji/authc/query/ps")
    suspend fun cjtjSearchPs(@Body model: HashMap<String, Any>): ReturnModel<List<CjtjResult>>

    /**
     * Sits at falvFagui/del, outside both the app/ prefix and the appFalvFagui prefix that
     * lawDetail and lawList use.
     */
    @POST("falvFagui/del/{id}")
    suspend fun falvFaguiZhuxiao(@Path("id") id: String): ReturnModel<String>

    /**
     * Returns the zzjg tree as a List of ZzjgTree filtered by ZzjgTreeParams; the insert, update,
     * delete and detail routes follow.
     */
    @POST("app/zzjg/authc/zzTree")
    suspend fun zzjgTree(@Body model: ZzjgTreeParams): ReturnModel<List<ZzjgTree>>

    /**
     * ZzjgInsertParams serves for both creation here and zzjgUpdate, which adds the id in the
     * path.
     */
    @POST("app/zzjg/authc/insert")
    suspend fun zzjgInsert(@Body model: ZzjgInsertParams): ReturnModel<String>

    /**
     * The id selects the node to change and the body carries its new fields in the same
     * ZzjgInsertParams used for insertion.
     */
    @POST("app/zzjg/authc/update/{id}")
    suspend fun zzjgUpdate(
        @Path("id") id: String,
        @Body model: ZzjgInsertParams
    ): ReturnModel<String>

    /**
     * Deletes by id alone, with an empty body.
     */
    @POST("app/zzjg/authc/delete/{id}")
    suspend fun zzjgDelete(@Path("id") id: String): ReturnModel<String>

    /**
     * Returns a ZzjgInfo, a different type from the ZzjgTree items that zzjgTree lists.
     */
    @POST("app/zzjg/authc/detail/{id}")
    suspend fun zzjgDetail(@Path("id") id: String): ReturnModel<ZzjgInfo>

    /**
     * A paged list in ListReturnModel; ysModeDetail returns the same TransportMode type as each
     * list item.
     */
    @POST("app/danweiyunshu/authc/list")
    suspend fun ysModeList(@Body model: TransportModeParams): ListReturnModel<List<TransportMode>>

    /**
     * TransportModeInsertParams is shared with ysModeUpdate, so one form model can back both
     * create and edit.
     */
    @POST("app/danweiyunshu/authc/insert")
    suspend fun ysModeInsert(@Body model: TransportModeInsertParams): ReturnModel<String>

    /**
     * The id picks the record and the body replaces its fields.
     */
    @POST("app/danweiyunshu/authc/update/{id}")
    suspend fun ysModeUpdate(
        @Path("id") id: String,
        @Body model: TransportModeInsertParams
    ): ReturnModel<String>

    /**
     * Deletes by path id only.
     */
    @POST("app/danweiyunshu/authc/delete/{id}")
    suspend fun ysModeDelete(@Path("id") id: String): ReturnModel<String>

    /**
     * Returns TransportMode, matching the list item type, so the detail and list screens can share
     * rendering.
     */
    @POST("app/danweiyunshu/authc/detail/{id}")
    suspend fun ysModeDetail(@Path("id") id: String): ReturnModel<TransportMode>

    /**
     * Returns the same ExpressType that kjTypeList yields per item.
     */
    @POST("app/danweikuaijian/authc/detail/{id}")
    suspend fun kjTypeDetail(@Path("id") id: String): ReturnModel<ExpressType>

    /**
     * Update reuses ExpressTypeInsertParams with the id in the path.
     */
    @POST("app/danweikuaijian/authc/update/{id}")
    suspend fun kjTypeUpdate(
        @Path("id") id: String,
        @Body model: ExpressTypeInsertParams
    ): ReturnModel<String>

    /**
     * Creation posts ExpressTypeInsertParams with no id.
     */
    @POST("app/danweikuaijian/authc/insert")
    suspend fun kjTypeInsert(@Body model: ExpressTypeInsertParams): ReturnModel<String>

    /**
     * A paged list of ExpressType filtered by ExpressTypeParams.
     */
    @POST("app/danweikuaijian/authc/list")
    suspend fun kjTypeList(@Body model: ExpressTypeParams): ListReturnModel<List<ExpressType>>

    /**
     * Deletes by path id with no body.
     */
    @POST("app/danweikuaijian/authc/delete/{id}")
    suspend fun kjTypeDelete(@Path("id") id: String): ReturnModel<String>

    /**
     * Returns GoodsTypeInfo, a different type from the GoodsType items of wpTypeList.
     */
    @POST("app/danweiwupin/authc/detail/{id}")
    suspend fun wpTypeDetail(@Path("id") id: String): ReturnModel<GoodsTypeInfo>

    /**
     * Update shares GoodsTypeInsertParams with wpTypeInsert, adding the id in the path.
     */
    @POST("app/danweiwupin/authc/update/{id}")
    suspend fun wpTypeUpdate(
        @Path("id") id: String,
        @Body model: GoodsTypeInsertParams
    ): ReturnModel<String>

    /**
     * Posts GoodsTypeInsertParams with no id to create a record.
     */
    @POST("app/danweiwupin/authc/insert")
    suspend fun wpTypeInsert(@Body model: GoodsTypeInsertParams): ReturnModel<String>

    /**
     * A paged list of GoodsType filtered by GoodsTypeParams.
     */
    @POST("app/danweiwupin/authc/list")
    suspend fun wpTypeList(@Body model: GoodsTypeParams): ListReturnModel<List<GoodsType>>

    /**
     * Deletes by path id only.
     */
    @POST("app/danweiwupin/authc/delete/{id}")
    suspend fun wpTypeDelete(@Path("id") id: String): ReturnModel<String>

    /**
     * A paged list of Quote; baojiaDetail returns the fuller QuoteInfo for one id.
     */
    @POST("app/baojia/authc/list")
    suspend fun baojiaList(@Body model: QuoteParams): ListReturnModel<List<Quote>>

    /**
     * Creation and baojiaUpdate share QuoteInsertParams.
     */
    @POST("app/baojia/authc/insert")
    suspend fun baojiaInsert(@Body model: QuoteInsertParams): ReturnModel<String>

    /**
     * The id chooses the record and QuoteInsertParams supplies the new values.
     */
    @POST("app/baojia/authc/update/{id}")
    suspend fun baojiaUpdate(
        @Path("id") id: String,
        @Body model: QuoteInsertParams
    ): ReturnModel<String>

    /**
     * Deletes by path id with an empty body.
     */
    @POST("app/baojia/authc/delete/{id}")
    suspend fun baojiaDelete(@Path("id") id: String): ReturnModel<String>

    /**
     * Returns QuoteInfo rather than the Quote list item type.
     */
    @POST("app/baojia/authc/detail/{id}")
    suspend fun baojiaDetail(@Path("id") id: String): ReturnModel<QuoteInfo>

    /**
     * A paged list of Car; carDetail returns CarInfo for one id.
     */
    @POST("app/cheliang/authc/list")
    suspend fun carList(@Body model: CarParams): ListReturnModel<List<Car>>

    /**
     * CarInsertParams is shared with carUpdate.
     */
    @POST("app/cheliang/authc/insert")
    suspend fun carInsert(@Body model: CarInsertParams): ReturnModel<String>

    /**
     * Update: id in the path, CarInsertParams in the body.
     */
    @POST("app/cheliang/authc/update/{id}")
    suspend fun carUpdate(
        @Path("id") id: String,
        @Body model: CarInsertParams
    ): ReturnModel<String>

    /**
     * Deletes by id only.
     */
    @POST("app/cheliang/authc/delete/{id}")
    suspend fun carDelete(@Path("id") id: String): ReturnModel<String>

    /**
     * Returns CarInfo rather than the Car list item type.
     */
    @POST("app/cheliang/authc/detail/{id}")
    suspend fun carDetail(@Path("id") id: String): ReturnModel<CarInfo>

    /**
     * The heimingdan group runs list, insert, update, delete, detail, then shenqing and shenhe.
     * shenhe takes ApproveInsertParams, the same body jubaoShenhe sends.
     */
    @POST("app/heimingdan/authc/list")
    suspend fun heimingdanList(@Body model: BlacklistParams): ListReturnModel<List<Blacklist>>

    /**
     * Creation and heimingdanUpdate share BlacklistInsertParams.
     */
    @POST("app/heimingdan/authc/insert")
    suspend fun heimingdanInsert(@Body model: BlacklistInsertParams): ReturnModel<String>

    /**
     * The id chooses the record and BlacklistInsertParams carries the new values.
     */
    @POST("app/heimingdan/authc/update/{id}")
    suspend fun heimingdanUpdate(
        @Path("id") id: String,
        @Body model: BlacklistInsertParams
    ): ReturnModel<String>

    /**
     * Deletes by id with no body.
     */
    @POST("app/heimingdan/authc/delete/{id}")
    suspend fun heimingdanDelete(@Path("id") id: String): ReturnModel<String>

    /**
     * Returns BlacklistInfo rather than the Blacklist list item type.
     */
    @POST("app/heimingdan/authc/detail/{id}")
    suspend fun heimingdanDetail(@Path("id") id: String): ReturnModel<BlacklistInfo>

    /**
     * Sends only the id with an empty body, unlike heimingdanShenhe, which also posts
     * ApproveInsertParams.
     */
    @POST("app/heimingdan/authc/shenqing/{id}")
    suspend fun heimingdanShenqing(@Path("id") id: String): ReturnModel<String>

    /**
     * Posts ApproveInsertParams to the id's route; the same body type serves jubaoShenhe.
     */
    @POST("app/heimingdan/authc/shenhe/{id}")
    suspend fun heimingdanShenhe(
        @Path("id") id: String,
        @Body model: ApproveInsertParams
    ): ReturnModel<String>

    /**
     * A string-map body with a String reply, the same shape as the other complete routes.
     */
    @POST("app/heimingdan/authc/hmdComplete")
    suspend fun heimingdanComplete(@Body model: Map<String, String>): ReturnModel<String>

    /**
     * The anshijian routes sit directly under app/anshijian, except detail, which adds authc.
     */
    @POST("app/anshijian/list")
    suspend fun casesList(@Body model: CasesListModel): ListReturnModel<List<CasesListResult>>

    /**
     * The id in the path picks the record; CasesInsertModel is the same body casesInsert uses.
     */
    @POST("app/anshijian/update/{id}")
    suspend fun casesUpdate(
        @Path("id") id: String,
        @Body model: CasesInsertModel
    ): ReturnModel<String>

    /**
     * Posts CasesInsertModel with no id.
     */
    @POST("app/anshijian/insert")
    suspend fun casesInsert(@Body model: CasesInsertModel): ReturnModel<String>

    /**
     * Sends a CasesReceiveModel with the id in the path, separate from the CasesOperateModel that
     * casesOperate uses.
     */
    @POST("app/anshijian/qianshou/{id}")
    suspend fun casesReceive(
        @Path("id") id: String,
        @Body model: CasesReceiveModel
    ): ReturnModel<String>

    /**
     * Posts CasesOperateModel to the anshijianCl route for one id.
     */
    @POST("app/anshijian/anshijianCl/{id}")
    suspend fun casesOperate(
        @Path("id") id: String,
        @Body model: CasesOperateModel
    ): ReturnModel<String>

    /**
     * Returns the full CasesDetailResult for one id.
     */
    @POST("app/anshijian/authc/detail/{id}")
    suspend fun casesDetail(@Path("id") id: String): ReturnModel<CasesDetailResult>

    /**
     * The reply is a list of CasesSendRecordResult for the id given in the path.
     */
    @POST("app/anshijian/xiafaRecord/{id}")
    suspend fun casesSendRecord(@Path("id") id: String?): ReturnModel<List<CasesSendRecordResult>>

    /**
     * The person-audit body is an untyped map, so the field names are fixed only by the caller.
     */
    @POST("app/person/authc/auditing")
    suspend fun personAudit(@Body model: HashMap<String, Any>): ReturnModel<String>

    /**
     * Also takes an untyped map, with values typed Any.
     */
    @POST("app/person/authc/updateCompany")
    suspend fun updateCompany(@Body model: HashMap<String, Any>): ReturnModel<String>

    /**
     * Posts a StaffPhoneVerifyModel and receives a String.
     */
    @POST("app/person/authc/verificationMobile")
    suspend fun verificationMobile(@Body model: StaffPhoneVerifyModel): ReturnModel<String>

    /**
     * StaffInsertModel is also the body of personUpdate and personInsertByMobile.
     */
    @POST("app/person/insert")
    suspend fun personInsert(@Body model: StaffInsertModel): ReturnModel<String>

    /**
     * Update puts the id in the path and the full StaffInsertModel in the body.
     */
    @POST("app/person/update/{id}")
    suspend fun personUpdate(
        @Path("id") id: String,
        @Body model: StaffInsertModel
    ): ReturnModel<String>

    /**
     * Its StaffListModel body is also used by terminalList and machineList, so one filter model
     * serves all three lists.
     */
    @POST("app/person/list")
    suspend fun personList(@Body map: StaffListModel): ListReturnModel<List<StaffListResult>>

    /**
     * Returns StaffDetailResult, a different type from the StaffListResult list items.
     */
    @POST("app/person/authc/detail/{id}")
    suspend fun personDetail(@Path("id") id: String): ReturnModel<StaffDetailResult>

    /**
     * Posts to the delete route by id, with no body.
     */
    @POST("app/person/authc/delete/{id}")
    suspend fun personCancel(@Path("id") id: String): ReturnModel<String>

    /**
     * The list here is wrapped in ReturnModel, not ListReturnModel, unlike most lists in this
     * interface.
     */
    @POST("appWxwp/authc/list")
    suspend fun dangerGoodsList(@Body model: DangerGoodsListModel): ReturnModel<List<DangerGoodsResult>>

    /**
     * Returns the same DangerGoodsResult type that each list item uses.
     */
    @POST("appWxwp/authc/detail/{id}")
    suspend fun dangerGoodsDetail(@Path("id") id: String): ReturnModel<DangerGoodsResult>

    /**
     * A paged list of Report filtered by ReportParams.
     */
    @POST("app/jubao/authc/list")
    suspend fun jubaoList(@Body model: ReportParams): ListReturnModel<List<Report>>

    /**
     * Returns ReportInfo rather than the Report item type.
     */
    @POST("app/jubao/authc/detail/{id}")
    suspend fun jubaoDetail(@Path("id") id: String): ReturnModel<ReportInfo>

    /**
     * Posts ApproveInsertParams to the id's route, the same body type as heimingdanShenhe.
     */
    @POST("app/jubao/authc/shenhe/{id}")
    suspend fun jubaoShenhe(
        @Path("id") id: String,
        @Body model: ApproveInsertParams
    ): ReturnModel<String>

    /**
     * Takes no id, so the DzSgzResult returned is not chosen by anything in the request.
     */
    @POST("app/person/authc/sgzDetail")
    suspend fun getElectronicWorkLicense(): ReturnModel<DzSgzResult>

    /**
     * Reuses StaffListModel as its filter body even though the items returned are
     * TerminalListResult.
     */
    @POST("app/kuaidigui/list")
    suspend fun terminalList(@Body map: StaffListModel): ListReturnModel<List<TerminalListResult>>

    /**
     * TerminalInsertModel is shared with terminalUpdate.
     */
    @POST("app/kuaidigui/insert")
    suspend fun terminalInsert(@Body model: TerminalInsertModel): ReturnModel<String>

    /**
     * The id chooses the record and TerminalInsertModel carries the new values.
     */
    @POST("app/kuaidigui/update/{id}")
    suspend fun terminalUpdate(
        @Path("id") id: String,
        @Body model: TerminalInsertModel
    ): ReturnModel<String>

    /**
     * Unlike the other kuaidigui routes, detail sits under authc.
     */
    @POST("app/kuaidigui/authc/detail/{id}")
    suspend fun terminalDetail(@Path("id") id: String): ReturnModel<TerminalDetailResult>

    /**
     * Deletes by path id.
     */
    @POST("app/kuaidigui/delete/{id}")
    suspend fun terminalDelete(@Path("id") id: String): ReturnModel<String>

    /**
     * Posts to the same app/pingji/authc/list route as ratingUnitList but decodes each item as
     * CompanyStarListResult, so the two methods read one reply with different types.
     */
    @POST("app/pingji/authc/list")
    suspend fun pingjiList(@Body model: CompanyStarListParams): ListReturnModel<List<CompanyStarListResult>>

    /**
     * CompanyStarInsertParams is shared with pingjiUpdate.
     */
    @POST("app/pingji/authc/insert")
    suspend fun pingjiInsert(@Body model: CompanyStarInsertParams): ReturnModel<String>

    /**
     * Update: id in the path, CompanyStarInsertParams in the body.
     */
    @POST("app/pingji/authc/update/{id}")
    suspend fun pingjiUpdate(
        @Path("id") id: String,
        @Body model: CompanyStarInsertParams
    ): ReturnModel<String>

    /**
     * Deletes by path id.
     */
    @POST("app/pingji/authc/delete/{id}")
    suspend fun pingjiDelete(@Path("id") id: String): ReturnModel<String>

    /**
     * Shares its route with ratingUnitDetail but decodes the reply as CompanyStarResult.
     */
    @POST("app/pingji/authc/detail/{id}")
    suspend fun pingjiDetail(@Path("id") id: String): ReturnModel<CompanyStarResult>

    /**
     * Approval posts CompanyStarApproveParams, a body type separate from the ApproveInsertParams
     * used by the heimingdan and jubao groups.
     */
    @POST("app/pingji/authc/shenhe/{id}")
    suspend fun pingjiShenhe(
        @Path("id") id: String,
        @Body model: CompanyStarApproveParams
    ): ReturnModel<String>

    /**
     * The shenqing route nests under shenhe/, and it sends only the id.
     */
    @POST("app/pingji/authc/shenhe/shenqing/{id}")
    suspend fun pingjiShenqing(@Path("id") id: String): ReturnModel<String>

    /**
     * Same detail route as pingjiDetail, decoded as RatingUnitDetailRes instead.
     */
    @POST("app/pingji/authc/detail/{id}")
    suspend fun ratingUnitDetail(@Path("id") id: String): ReturnModel<RatingUnitDetailRes>

    /**
     * Same list route as pingjiList; the request uses RatingUnitListReq and items decode as
     * RatingUnitListRes.
     */
    @POST("app/pingji/authc/list")
    suspend fun ratingUnitList(@Body req: RatingUnitListReq): ListReturnModel<List<RatingUnitListRes>>

    /**
     * ClientParams also filters xieyikehuList, and both lists return Client items.
     */
    @POST("app/kehu/authc/list")
    suspend fun kehuList(@Body model: ClientParams): ListReturnModel<List<Client>>

    /**
     * Returns ClientInfo, the same type xieyikehuDetail returns.
     */
    @POST("app/kehu/authc/detail/{id}")
    suspend fun kehuDetail(@Path("id") id: String): ReturnModel<ClientInfo>

    /**
     * Posts ClientInsertParams, while the xieyikehu routes use ClientXyInsertParams.
     */
    @POST("app/kehu/authc/insert")
    suspend fun kehuInsert(@Body model: ClientInsertParams): ReturnModel<String>

    /**
     * Update: id in the path and ClientInsertParams in the body.
     */
    @POST("app/kehu/authc/update/{id}")
    suspend fun kehuUpdate(
        @Path("id") id: String,
        @Body model: ClientInsertParams
    ): ReturnModel<String>

    /**
     * Deletes by path id.
     */
    @POST("app/kehu/authc/delete/{id}")
    suspend fun kehuDelete(@Path("id") id: String): ReturnModel<String>

    /**
     * Same ClientParams filter and Client item type as kehuList, on the xieyikehu route.
     */
    @POST("app/xieyikehu/authc/list")
    suspend fun xieyikehuList(@Body model: ClientParams): ListReturnModel<List<Client>>

    /**
     * Returns ClientInfo, shared with kehuDetail.
     */
    @POST("app/xieyikehu/authc/detail/{id}")
    suspend fun xieyikehuDetail(@Path("id") id: String): ReturnModel<ClientInfo>

    /**
     * Creation posts ClientXyInsertParams, which is also the body of xieyikehuUpdate.
     */
    @POST("app/xieyikehu/authc/insert")
    suspend fun xieyikehuInsert(@Body model: ClientXyInsertParams): ReturnModel<String>

    /**
     * The id chooses the record and ClientXyInsertParams carries its fields.
     */
    @POST("app/xieyikehu/authc/update/{id}")
    suspend fun xieyikehuUpdate(
        @Path("id") id: String,
        @Body model: ClientXyInsertParams
    ): ReturnModel<String>

    /**
     * Deletes by path id.
     */
    @POST("app/xieyikehu/authc/delete/{id}")
    suspend fun xieyikehuDelete(@Path("id") id: String): ReturnModel<String>

    /**
     * The danhao group has list, insert and detail but no update or delete route here.
     */
    @POST("app/danhao/authc/list")
    suspend fun danhaoList(@Body model: ExpressNumberParams): ListReturnModel<List<ExpressNumber>>

    /**
     * Posts ExpressNumberInsertParams with no id.
     */
    @POST("app/danhao/authc/insert")
    suspend fun danhaoInsert(@Body model: ExpressNumberInsertParams): ReturnModel<String>

    /**
     * Returns the same ExpressNumber type as each list item.
     */
    @POST("app/danhao/authc/detail/{id}")
    suspend fun danhaoDetail(@Path("id") id: String): ReturnModel<ExpressNumber>

    /**
     * A paged list of ExpressNumberRule; detail returns the same type.
     */
    @POST("app/danhaoRules/authc/list")
    suspend fun danhaoRulesList(@Body model: ExpressNumberRuleParams): ListReturnModel<List<ExpressNumberRule>>

    /**
     * Posts ExpressNumberRuleInsertParams to create a rule.
     */
    @POST("app/danhaoRules/authc/insert")
    suspend fun danhaoRulesInsert(@Body model: ExpressNumberRuleInsertParams): ReturnModel<String>

    /**
     * Returns an ExpressNumberRule for the path id.
     */
    @POST("app/danhaoRules/authc/detail/{id}")
    suspend fun danhaoRulesDetail(@Path("id") id: String): ReturnModel<ExpressNumberRule>

    /**
     * The placeholder is {prefix}, and the parameter named id fills it, because the annotation
     * value, not the Kotlin name, picks the placeholder. For example, "AB" produces
     * app/danhaoRules/authc/checkRules/AB.
     */
    @POST("app/danhaoRules/authc/checkRules/{prefix}")
    suspend fun danhaoRulesCheck(@Path("prefix") id: String): ReturnModel<String>

    /**
     * Together with danhaoRulesCancel, sends only the id and receives a String.
     */
    @POST("app/danhaoRules/authc/recover/{id}")
    suspend fun danhaoRulesRecover(@Path("id") id: String): ReturnModel<String>

    /**
     * Id-only counterpart of danhaoRulesRecover.
     */
    @POST("app/danhaoRules/authc/cancel/{id}")
    suspend fun danhaoRulesCancel(@Path("id") id: String): ReturnModel<String>

    /**
     * The request is a string map, and the reply is a CompCheckResult.
     */
    @POST("app/aqjc/authc/getAqjcZt")
    suspend fun getCompCheckInfo(@Body map: Map<String, String>): ReturnModel<CompCheckResult>

    /**
     * Each item decodes as AqjcItem from the multitype.item package, not as the AqjcItemBean that
     * aqjcXiangList returns.
     */
    @POST("app/aqjc/authc/getNotPassProject")
    suspend fun getNotPassProject(@Body model: Map<String, String>): ReturnModel<List<AqjcItem>>

    /**
     * Creation posts AqjcInsertModel without an id. insertReviewcheck sends the same model with an
     * id.
     */
    @POST("app/aqjc/authc/insert")
    suspend fun insertcheck(@Body model: AqjcInsertModel): ReturnModel<String>

    /**
     * Posts a full AqjcInsertModel to the insertFucha route for the given id.
     */
    @POST("app/aqjc/authc/insertFucha/{id}")
    suspend fun insertReviewcheck(
        @Path("id") id: String,
        @Body model: AqjcInsertModel
    ): ReturnModel<String>

    /**
     * Sends only the id, with an empty body.
     */
    @POST("app/aqjc/authc/shenqingFucha/{id}")
    suspend fun applyReviewCheck(
        @Path("id") id: String,
    ): ReturnModel<String>

    /**
     * A paged list of AqjcListResult; fuchaList returns the same item type.
     */
    @POST("app/aqjc/authc/list")
    suspend fun listcheck(@Body model: AqjcListModel): ListReturnModel<List<AqjcListResult>>

    /**
     * The filter is an untyped string map, unlike listcheck's AqjcListModel, but the items decode
     * as the same AqjcListResult.
     */
    @POST("app/aqjc/authc/fuchaList")
    suspend fun fuchaList(@Body model: Map<String, String>): ListReturnModel<List<AqjcListResult>>


    /**
     * Deletes by path id.
     */
    @POST("app/aqjc/authc/delete/{id}")
    suspend fun deleteCheck(@Path("id") id: String): ReturnModel<String>

    /**
     * Returns AqjcDetailResult for one id.
     */
    @POST("app/aqjc/authc/detail/{id}")
    suspend fun detailCheck(@Path("id") id: String): ReturnModel<AqjcDetailResult>

    /**
     * Posts AqjcConfirmModel to the queren route for the id.
     */
    @POST("app/aqjc/authc/queren/{id}")
    suspend fun confirmCheck(
        @Path("id") id: String,
        @Body model: AqjcConfirmModel
    ): ReturnModel<String>

    @POST("app/aqjc/authc/listForChoose")
    @FormUrlEncoded
    suspend fun listCheckItem(
        @Field("managerCode") managerCode: String?,
        @Field("ztLx") ztLx: String?,
        @Field("isJd") isJd: String?,
        @Field("isWl") isWl: String?
    ): ReturnModel<AqjcItemListResult>

    /**
     * A paged list of MachineModel filtered by a string map.
     */
    @POST("app/anjianji/authc/listZhuangtai")
    suspend fun listMachineOnDuty(@Body map: HashMap<String, String>): ListReturnModel<List<MachineModel>>

    /**
     * Sends only the id; any state change rests entirely on the server.
     */
    @POST("app/anjianji/authc/insertZhishou/{id}")
    suspend fun changeMachineOnDutyState(@Path("id") id: String): ReturnModel<String>

    /**
     * Reuses StaffListModel as its filter body, just as personList and terminalList do.
     */
    @POST("app/anjianji/authc/list")
    suspend fun machineList(@Body map: StaffListModel): ListReturnModel<List<MachineListResult>>

    /**
     * MachineInsertModel is shared with machineUpdate.
     */
    @POST("app/anjianji/authc/insert")
    suspend fun machineInsert(@Body model: MachineInsertModel): ReturnModel<String>

    /**
     * Update puts the id in the path and MachineInsertModel in the body.
     */
    @POST("app/anjianji/authc/update/{id}")
    suspend fun machineUpdate(
        @Path("id") id: String,
        @Body model: MachineInsertModel
    ): ReturnModel<String>

    /**
     * Returns MachineDetailResult for one id.
     */
    @POST("app/anjianji/authc/detail/{id}")
    suspend fun machineDetail(@Path("id") id: String): ReturnModel<MachineDetailResult>

    /**
     * Deletes by path id.
     */
    @POST("app/anjianji/authc/delete/{id}")
    suspend fun machineDelete(@Path("id") id: String): ReturnModel<String>

    /**
     * Uses app/aqjcXiang/list, without authc, and returns CheckItemListRes wrapped in
     * ListReturnModel. aqjcXiangList below uses the authc route and a different type.
     */
    @POST("app/aqjcXiang/list")
    suspend fun checkItemList(): ListReturnModel<List<CheckItemListRes>>

    /**
     * The authc route returns a plain ReturnModel list of AqjcItemBean.
     */
    @POST("app/aqjcXiang/authc/list")
    suspend fun aqjcXiangList(): ReturnModel<List<AqjcItemBean>>

    /**
     * The list comes in ReturnModel, not ListReturnModel, and warningDetail returns the same
     * WarningResult type per item.
     */
    @POST("appYujing/authc/list")
    suspend fun warningList(@Body model: WarningListModel): ReturnModel<List<WarningResult>>

    /**
     * Returns the same WarningResult type as each list entry.
     */
    @POST("appYujing/authc/detail/{id}")
    suspend fun warningDetail(@Path("id") id: String): ReturnModel<WarningResult>

    /**
     * Posts a WarningDisposeModel to the saveCzYj route for the id.
     */
    @POST("appYujing/authc/saveCzYj/{id}")
    suspend fun warningOperate(
        @Path("id") id: String,
        @Body model: WarningDisposeModel
    ): ReturnModel<String>

    /**
     * A paged list of WarningModelListRes; detail returns WarningModelDetailRes.
     */
    @POST("app/model/authc/list")
    suspend fun warningModelList(@Body req: WarningModelListReq): ListReturnModel<List<WarningModelListRes>>

    /**
     * Returns WarningModelDetailRes for one id.
     */
    @POST("app/model/authc/detail/{id}")
    suspend fun warningModelDetail(@Path("id") id: String): ReturnModel<WarningModelDetailRes>


    /**
     * The list is wrapped in ReturnModel, and every item, detail and insert body uses the single
     * NoticeResult type.
     */
    @POST("app/authc/message/list")
    suspend fun noticeList(@Body model: NoticeListModel): ReturnModel<List<NoticeResult>>

    /**
     * Returns NoticeResult, the same type as the list items.
     */
    @POST("app/authc/message/detail/{id}")
    suspend fun noticeDetail(@Path("id") id: String): ReturnModel<NoticeResult>

    /**
     * Sends only the id; the route string must match the server as written.
     */
    @POST("app/authc/message/pulish/{id}")
    suspend fun noticePublish(@Path("id") id: String): ReturnModel<String>

    /**
     * Creation posts a NoticeResult, the same type the list and detail routes return.
     */
    @POST("app/authc/message/insert")
    suspend fun noticeInsert(@Body model: NoticeResult): ReturnModel<String>

    /**
     * Deletes by path id.
     */
    @POST("app/authc/message/delete/{id}")
    suspend fun noticeDelete(@Path("id") id: String): ReturnModel<String>

    /**
     * Combines the path id with a NoticeSign body.
     */
    @POST("app/authc/message/sign/{id}")
    suspend fun noticeSign(@Path("id") id: String, @Body model: NoticeSign): ReturnModel<String>

    /**
     * Takes no input and returns the unread result as a String.
     */
    @POST("app/authc/message/unread")
    suspend fun unreadMessage(): ReturnModel<String>

    /**
     * SmsjListModel also filters smsjJdList, smsjWlList and xchcList, and three of them return
     * SmsjDetailResult items.
     */
    @POST("app/smsj/authc/list")
    suspend fun smsjList(@Body model: SmsjListModel): ListReturnModel<List<SmsjDetailResult>>

    /**
     * SmsjInsertModel is shared with smsjWlInsert and smsjWlUpdate.
     */
    @POST("app/smsj/authc/insert")
    suspend fun smsjInsert(@Body model: SmsjInsertModel): ReturnModel<String>

    /**
     * Same filter and item types as smsjList, on the jdList route.
     */
    @POST("app/smsj/authc/jdList")
    suspend fun smsjJdList(@Body model: SmsjListModel): ListReturnModel<List<SmsjDetailResult>>

    /**
     * Posts a string map alongside the path id, so extra options travel in the body.
     */
    @POST("app/smsj/authc/detail/{id}")
    suspend fun smsjDetail(
        @Path("id") id: String,
        @Body map: HashMap<String, String>
    ): ReturnModel<SmsjDetailResult>

    /**
     * Items decode as SmsjWlListResult rather than SmsjDetailResult.
     */
    @POST("app/smsjWuliu/authc/list")
    suspend fun smsjWlList(@Body model: SmsjListModel): ListReturnModel<List<SmsjWlListResult>>

    /**
     * Posts the same SmsjInsertModel as smsjInsert, on the smsjWuliu route.
     */
    @POST("app/smsjWuliu/authc/insert")
    suspend fun smsjWlInsert(@Body model: SmsjInsertModel): ReturnModel<String>

    /**
     * Update uses SmsjInsertModel with the id in the path.
     */
    @POST("app/smsjWuliu/authc/update/{id}")
    suspend fun smsjWlUpdate(
        @Path("id") id: String,
        @Body model: SmsjInsertModel
    ): ReturnModel<String>

    /**
     * Deletes by path id.
     */
    @POST("app/smsjWuliu/authc/delete/{id}")
    suspend fun smsjWlDelete(@Path("id") id: String): ReturnModel<String>

    /**
     * Mirrors smsjDetail: path id plus a string-map body, with the reply decoded as
     * SmsjDetailResult.
     */
    @POST("app/smsjWuliu/authc/detail/{id}")
    suspend fun smsjWlDetail(
        @Path("id") id: String,
        @Body map: HashMap<String, String>
    ): ReturnModel<SmsjDetailResult>

    /**
     * Takes no input and returns an SmsjTjResult.
     */
    @POST("app/tongji/authc/getSmsj")
    suspend fun getSmsj(): ReturnModel<SmsjTjResult>

    /**
     * Posts a map body with the id and decodes the reply as SmsjDetailResult; passing a map
     * selects this overload.
     */
    @POST("app/xchc/authc/detail/{id}")
    suspend fun xchcDetail(
        @Path("id") id: String,
        @Body map: Map<String, String>
    ): ReturnModel<SmsjDetailResult>

    /**
     * Same Kotlin name as the method above, but the route has no app/ prefix and no body, and the
     * reply is SceneExamDetailRes. A call with only an id selects this one.
     */
    @POST("xchc/authc/detail/{id}")
    suspend fun xchcDetail(@Path("id") id: String): ReturnModel<SceneExamDetailRes>

    /**
     * Filters with SmsjListModel and returns SmsjDetailResult items, like smsjList.
     */
    @POST("app/xchc/authc/list")
    suspend fun xchcList(@Body model: SmsjListModel): ListReturnModel<List<SmsjDetailResult>>

    /**
     * Posts OnSiteCheckInsertModel with no id.
     */
    @POST("app/xchc/authc/insert")
    suspend fun xchcInsert(@Body model: OnSiteCheckInsertModel): ReturnModel<String>

    /**
     * Filters with QuestionOrderModel and returns SmsjNewListResult items.
     */
    @POST("app/xchc/authc/yicaijiList")
    suspend fun xcjtjYcjList(@Body model: QuestionOrderModel): ListReturnModel<List<SmsjNewListResult>>

    /**
     * The map values are typed Any?, so the type allows null entries; how nulls are written
     * depends on the converter.
     */
    @POST("app/xchc/authc/xunchaGaAppTongji")
    suspend fun xcjtjPolice(@Body model: HashMap<String, Any?>): ReturnModel<List<OnSiteStatisticsResult>>

    /**
     * Same nullable-value map body and OnSiteStatisticsResult list as xcjtjPolice.
     */
    @POST("app/xchc/authc/xunchaJcrAppTongji")
    suspend fun xcjtjPerson(@Body model: HashMap<String, Any?>): ReturnModel<List<OnSiteStatisticsResult>>

    /**
     * Unlike the two routes before it, the map values here are typed non-null Any.
     */
    @POST("app/xchc/authc/xunchaQyAppTongji")
    suspend fun xcjtjCompany(@Body model: HashMap<String, Any>): ReturnModel<List<OnSiteStatisticsResult>>

    /**
     * Returns a single OnSiteStatisticsTotalResult rather than a list, and also accepts null map
     * values.
     */
    @POST("app/xchc/authc/xunchaHeadMap")
    suspend fun xctjTotal(@Body model: HashMap<String, Any?>): ReturnModel<OnSiteStatisticsTotalResult>

    /**
     * Uses the same QuestionOrderModel filter as xcjtjYcjList, but items decode as
     * QuestionOrderResult.
     */
    @POST("app/xchc/authc/wentidanList")
    suspend fun xchcWtjList(@Body model: QuestionOrderModel): ListReturnModel<List<QuestionOrderResult>>

    /**
     * A paged list of SceneExamListRes; sceneExamDetail returns SceneExamDetailRes.
     */
    @POST("app/xchc/authc/xchcAppList")
    suspend fun sceneExamList(@Body req: SceneExamListReq): ListReturnModel<List<SceneExamListRes>>

    /**
     * Returns SceneExamDetailRes, the same type as the id-only xchcDetail overload, but on the
     * detailXchc route.
     */
    @POST("app/xchc/authc/detailXchc/{id}")
    suspend fun sceneExamDetail(@Path("id") id: String): ReturnModel<SceneExamDetailRes>

    /**
     * Posts OnSiteCheckModel and returns a list of OnSiteCheckResult.
     */
    @POST("app/xchc/authc/tongji")
    suspend fun xchcTongji(@Body model: OnSiteCheckModel): ReturnModel<List<OnSiteCheckResult>>

    /**
     * Returns BukongDetailRes even though the route is under dwhx rather than bukong.
     */
    @POST("app/dwhx/authc/getDataById/{id}")
    suspend fun dwhx(@Path("id") id: String): ReturnModel<BukongDetailRes>

    /**
     * A paged list of Bukong; bukongDetail returns the same type.
     */
    @POST("app/bukong/authc/list")
    suspend fun bukongList(@Body model: BukongParams): ListReturnModel<List<Bukong>>

    /**
     * Returns a Bukong, matching the list item type.
     */
    @POST("app/bukong/authc/detail/{id}")
    suspend fun bukongDetail(@Path("id") id: String): ReturnModel<Bukong>

    /**
     * The path id picks the record, and the untyped map carries the fankui fields.
     */
    @POST("app/bukong/authc/fankui/{id}")
    suspend fun bukongFankui(
        @Path("id") id: String,
        @Body model: HashMap<String, Any>
    ): ReturnModel<String>

    /**
     * A paged list of PatrolAreaListRes filtered by PatrolAreaListReq.
     */
    @POST("app/xcqy/authc/list")
    suspend fun patrolAreaList(@Body req: PatrolAreaListReq): ListReturnModel<List<PatrolAreaListRes>>

    /**
     * Creation takes an untyped map, so no model type checks the fields sent.
     */
    @POST("app/xcqy/authc/insert")
    suspend fun patrolAreaInsert(@Body model: HashMap<String, Any>): ReturnModel<String>

    @POST("app/xcqy/authc/{path}/{id}")
    suspend fun patrolAreaManage(
        @Path("path") path: String,
        @Path("id") id: String,
    ): ReturnModel<String>

    /**
     * Returns PatrolAreaDetailRes for one id.
     */
    @POST("app/xcqy/authc/detail/{id}")
    suspend fun patrolAreaDetail(@Path("id") id: String): ReturnModel<PatrolAreaDetailRes>

    /**
     * Posts KeyAreaModel and returns a single KeyAreaResult.
     */
    @POST("app/tongji/authc/keyArea")
    suspend fun keyArea(@Body model: KeyAreaModel): ReturnModel<KeyAreaResult>

    /**
     * A paged list of KeyPersonListRes; insert and update take untyped maps.
     */
    @POST("app/zdrenyuan/authc/list")
    suspend fun keyPersonList(@Body req: KeyPersonListReq): ListReturnModel<List<KeyPersonListRes>>

    /**
     * Returns KeyPersonDetailRes for one id.
     */
    @POST("app/zdrenyuan/authc/detail/{id}")
    suspend fun keyPersonDetail(@Path("id") id: String): ReturnModel<KeyPersonDetailRes>

    /**
     * The body is an untyped map, also used for keyPersonUpdate.
     */
    @POST("app/zdrenyuan/authc/insert")
    suspend fun keyPersonInsert(@Body model: HashMap<String, Any>): ReturnModel<String>

    /**
     * Update sends the id in the path and an untyped map in the body.
     */
    @POST("app/zdrenyuan/authc/update/{id}")
    suspend fun keyPersonUpdate(
        @Path("id") id: String,
        @Body model: HashMap<String, Any>
    ): ReturnModel<String>

    /**
     * Deletes by path id.
     */
    @POST("app/zdrenyuan/authc/delete/{id}")
    suspend fun keyPersonDelete(@Path("id") id: String): ReturnModel<String>

    /**
     * A paged list of KeyUnitListRes; insert and update take untyped maps, as in the zdrenyuan
     * group.
     */
    @POST("app/zddanwei/authc/list")
    suspend fun keyUnitList(@Body req: KeyUnitListReq): ListReturnModel<List<KeyUnitListRes>>

    /**
     * Returns KeyUnitDetailRes for one id.
     */
    @POST("app/zddanwei/authc/detail/{id}")
    suspend fun keyUnitDetail(@Path("id") id: String): ReturnModel<KeyUnitDetailRes>

    /**
     * Creation posts an untyped map.
     */
    @POST("app/zddanwei/authc/insert")
    suspend fun keyUnitInsert(@Body model: HashMap<String, Any>): ReturnModel<String>

    /**
     * Update pairs the path id with an untyped map body.
     */
    @POST("app/zddanwei/authc/update/{id}")
    suspend fun keyUnitUpdate(
        @Path("id") id: String,
        @Body model: HashMap<String, Any>
    ): ReturnModel<String>

    /**
     * Deletes by path id.
     */
    @POST("app/zddanwei/authc/delete/{id}")
    suspend fun keyUnitDelete(@Path("id") id: String): ReturnModel<String>

    /**
     * Unlike portraitUnitList, this list comes in ReturnModel rather than ListReturnModel, so the
     * two are unwrapped differently.
     */
    @POST("app/renyuanQxhx/authc/list")
    suspend fun portraitPersonList(@Body req: PortraitPersonListReq): ReturnModel<List<PortraitPersonListRes>>

    /**
     * Returns PortraitPersonDetailRes for one id.
     */
    @POST("app/renyuanQxhx/authc/detail/{id}")
    suspend fun portraitPersonDetail(@Path("id") id: String): ReturnModel<PortraitPersonDetailRes>

    /**
     * A paged list wrapped in ListReturnModel, unlike portraitPersonList.
     */
    @POST("app/dwqxhx/authc/list")
    suspend fun portraitUnitList(@Body req: PortraitUnitListReq): ListReturnModel<List<PortraitUnitListRes>>

    /**
     * Returns PortraitUnitDetailRes for one id.
     */
    @POST("app/dwqxhx/authc/detail/{id}")
    suspend fun portraitUnitDetail(@Path("id") id: String): ReturnModel<PortraitUnitDetailRes>

    /**
     * A paged list of TsingMonitorListResult filtered by TsingMonitorModel.
     */
    @POST("app/videopuid/authc/list")
    suspend fun videopuidList(@Body map: TsingMonitorModel): ListReturnModel<List<TsingMonitorListResult>>

    /**
     * Returns TsingMonitorResult, a different type from the list items.
     */
    @POST("app/videopuid/authc/detail/{id}")
    suspend fun videopuidDetail(@Path("id") id: String): ReturnModel<TsingMonitorResult>

    /**
     * A paged list of AssessingResult; kaoheDetail returns the same type.
     */
    @POST("app/kaohe/authc/list")
    suspend fun kaoheList(@Body req: AssessingModel): ListReturnModel<List<AssessingResult>>

    /**
     * Returns the same AssessingResult type as each list item.
     */
    @POST("app/kaohe/authc/detail/{id}")
    suspend fun kaoheDetail(@Path("id") id: String): ReturnModel<AssessingResult>

    /**
     * A paged list of KyjListResult filtered by KyjModel.
     */
    @POST("app/keyijian/authc/list")
    suspend fun kyjList(@Body model: KyjModel): ListReturnModel<List<KyjListResult>>

    /**
     * Returns KyjDetailResult for one id.
     */
    @POST("app/keyijian/authc/detail/{id}")
    suspend fun kyjDetail(@Path("id") id: String): ReturnModel<KyjDetailResult>

    /**
     * Posts KyjInsertModel with no id.
     */
    @POST("app/keyijian/authc/insert")
    suspend fun kyjInsert(@Body model: KyjInsertModel): ReturnModel<String>

    /**
     * Combines the path id with a KyjInspectModel body on the keyijianCl route.
     */
    @POST("app/keyijian/authc/keyijianCl/{id}")
    suspend fun kyjCl(@Path("id") id: String, @Body model: KyjInspectModel): ReturnModel<String>

    /**
     * Deletes by path id.
     */
    @POST("app/keyijian/authc/delete/{id}")
    suspend fun kyjDelete(@Path("id") id: String): ReturnModel<String>

    //法律法规
    @POST("appFalvFagui/authc/detail/{id}")
    suspend fun lawDetail(@Path("id") id: String): ReturnModel<LawResult>

    /**
     * This list comes in ReturnModel, and each item is the same LawResult type that lawDetail
     * returns.
     */
    @POST("appFalvFagui/authc/list")
    suspend fun lawList(@Body model: LawModel): ReturnModel<List<LawResult>>

}
