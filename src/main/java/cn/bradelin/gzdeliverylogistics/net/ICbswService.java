/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface, where each method stands for
 * one request and a Retrofit instance built elsewhere supplies the implementation. Every method
 * except getFujianDetail returns a ReturnModel wrapped in e_2, and the ReturnModel type argument
 * names the payload type that the configured converter must decode. The interface holds no state.
 * Requests carry their data as @Body model objects or HashMaps, form fields, path ids or multipart
 * parts. Endpoints are grouped by path prefix, most of them as list, detail, insert, update, audit
 * and delete calls for one kind of record.
 */
package cn.bradelin.gzdeliverylogistics.net;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.bradelin.gzdeliverylogistics.modules.backlog.model.BackLogResult;
import cn.bradelin.gzdeliverylogistics.modules.cases.model.CasesDetailResult;
import cn.bradelin.gzdeliverylogistics.modules.cases.model.CasesInsertModel;
import cn.bradelin.gzdeliverylogistics.modules.cases.model.CasesListModel;
import cn.bradelin.gzdeliverylogistics.modules.cases.model.CasesListResult;
import cn.bradelin.gzdeliverylogistics.modules.cases.model.CasesOperateModel;
import cn.bradelin.gzdeliverylogistics.modules.cases.model.ReceiveModel;
import cn.bradelin.gzdeliverylogistics.modules.cases.model.SendRecordResult;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckChooseModel;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckConfirmModel;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckDetailModel;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckInsertModel;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckListModel;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckListReqModel;
import cn.bradelin.gzdeliverylogistics.modules.common.model.CompCheckModel;
import cn.bradelin.gzdeliverylogistics.modules.common.model.CompListModel;
import cn.bradelin.gzdeliverylogistics.modules.common.model.CompanyPropertyModel;
import cn.bradelin.gzdeliverylogistics.modules.common.model.PersonListModel;
import cn.bradelin.gzdeliverylogistics.modules.common.model.PersonReqModel;
import cn.bradelin.gzdeliverylogistics.modules.common.model.PoliceOfficeResult;
import cn.bradelin.gzdeliverylogistics.modules.common.model.QRCodeModel;
import cn.bradelin.gzdeliverylogistics.modules.creditcert.model.CreditCertDetailModel;
import cn.bradelin.gzdeliverylogistics.modules.creditcert.model.CreditCertModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyApprovalModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyListModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.CompanyResult;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.MachineDetailResult;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.MachineInsertModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.MachineListResult;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.QrCodeBindModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.StaffDetailResult;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.StaffInsertModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.StaffListModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.StaffListResult;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.TerminalDetailResult;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.TerminalInsertModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.TerminalListResult;
import cn.bradelin.gzdeliverylogistics.modules.jurisdiction.model.JurisdictionInfoResult;
import cn.bradelin.gzdeliverylogistics.modules.jurisdiction.model.JurisdictionModel;
import cn.bradelin.gzdeliverylogistics.modules.jurisdiction.model.JurisdictionResult;
import cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary.model.DangerGoodsListModel;
import cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary.model.DangerGoodsResult;
import cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary.model.LawModel;
import cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary.model.LawReqModel;
import cn.bradelin.gzdeliverylogistics.modules.main.model.MapDataResult;
import cn.bradelin.gzdeliverylogistics.modules.main.model.MyQrModel;
import cn.bradelin.gzdeliverylogistics.modules.notice.model.NoticeListModel;
import cn.bradelin.gzdeliverylogistics.modules.notice.model.NoticeResult;
import cn.bradelin.gzdeliverylogistics.modules.notice.model.NoticeSign;
import cn.bradelin.gzdeliverylogistics.modules.realnamecollect.model.LogisticsDetailResult;
import cn.bradelin.gzdeliverylogistics.modules.realnamecollect.model.LogisticsInsertModel;
import cn.bradelin.gzdeliverylogistics.modules.realnamecollect.model.LogisticsListModel;
import cn.bradelin.gzdeliverylogistics.modules.register.model.RegisterDetailModel;
import cn.bradelin.gzdeliverylogistics.modules.register.model.RegisterListModel;
import cn.bradelin.gzdeliverylogistics.modules.register.model.RegisterModel;
import cn.bradelin.gzdeliverylogistics.modules.register.model.RegisterResult;
import cn.bradelin.gzdeliverylogistics.modules.register.model.RegisterVerifyModel;
import cn.bradelin.gzdeliverylogistics.modules.safecheckrobot.model.MachineModel;
import cn.bradelin.gzdeliverylogistics.modules.settings.model.LogListModel;
import cn.bradelin.gzdeliverylogistics.modules.settings.model.LogListResult;
import cn.bradelin.gzdeliverylogistics.modules.statistics.model.CompanyStatisticsResult;
import cn.bradelin.gzdeliverylogistics.modules.statistics.model.DeviceStatisticsResult;
import cn.bradelin.gzdeliverylogistics.modules.statistics.model.PersonStatisticsResult;
import cn.bradelin.gzdeliverylogistics.modules.statistics.model.StatisticsModel;
import cn.bradelin.gzdeliverylogistics.modules.suspiciousmail.model.SuspiciousDetailModel;
import cn.bradelin.gzdeliverylogistics.modules.suspiciousmail.model.SuspiciousInsertModel;
import cn.bradelin.gzdeliverylogistics.modules.suspiciousmail.model.SuspiciousInspectModel;
import cn.bradelin.gzdeliverylogistics.modules.suspiciousmail.model.SuspicousModel;
import cn.bradelin.gzdeliverylogistics.modules.suspiciousmail.model.SuspicousReqModel;
import cn.bradelin.gzdeliverylogistics.modules.warning.model.WarningDisposeModel;
import cn.bradelin.gzdeliverylogistics.modules.warning.model.WarningListModel;
import cn.bradelin.gzdeliverylogistics.modules.warning.model.WarningResult;

import io.reactivex.e_2;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface ICbswService {

    /**
     * The payload is a list of raw string arrays with no model type, so callers read each row by
     * position; the body parameter is named uuid but is a CompanyPropertyModel.
     */
    @POST("/app/s/searchDictionary")
    e_2<ReturnModel<List<String[]>>> dictionarySearch(@Body CompanyPropertyModel uuid);//查询字典

    /**
     * The HashMap body is serialized as it stands, so the request keys are whatever the caller
     * puts into the map; nothing here fixes or checks them.
     */
    @POST("/app/s/regi")
    e_2<ReturnModel<List<String[]>>> regionTree(@Body HashMap<String, String> uuid);//地区树

    @POST("/app/authc/companyTree")
    e_2<ReturnModel<List<CompListModel>>> companyTree(@Body HashMap<String, String> uuid);//公司树

    @POST("/app/authc/getRenyuanList")
    e_2<ReturnModel<List<PersonListModel>>> getRenyuanList(@Body PersonReqModel model);//获取人员列表

    @POST("app/authc/checkAccount")
    @FormUrlEncoded
    e_2<ReturnModel<String>> checkAccount(@Field("username") String userName);//校验账号

    @POST("app/s/checkCompanyName")
    @FormUrlEncoded
    e_2<ReturnModel<String>> checkCompanyName(@Field("name") String name);//校验公司名称

    /**
     * This overloads the form-encoded checkAccount above, and Java picks one by argument type: a
     * String goes to the relative authc path, a HashMap goes here as a body. A bare null literal
     * would not compile, because it matches both overloads.
     */
    @POST("/app/register/s/checkAccount")
    e_2<ReturnModel<String>> checkAccount(@Body HashMap<String, Object> uuid);//注册校验

    @POST("/app/authc/getCompanyInfo")
    e_2<ReturnModel<CompanyResult>> getCompanyInfo(@Body HashMap<String, String> map);//企业信息

    @POST("/app/authc/submitAudit/{id}")
    e_2<ReturnModel<String>> submitAudit(@Path("id") String id);//提交审核

    @POST("/app/authc/updateMarker")
    e_2<ReturnModel<String>> updateMarker(@Body HashMap<String, Object> map);//修改经纬度

    @POST("/app/person/authc/detail/{id}")
    e_2<ReturnModel<StaffDetailResult>> personDetail(@Path("id") String id);//人员详情

    /**
     * The id travels in the path and the record travels in the body; nothing here checks that the
     * two refer to the same record.
     */
    @POST("/app/person/update/{id}")
    e_2<ReturnModel<String>> personUpdate(@Path("id") String id, @Body StaffInsertModel model);//人员修改

    @POST("/app/person/insert")
    e_2<ReturnModel<String>> personInsert(@Body StaffInsertModel model);//人员新增

    @POST("/app/person/list")
    e_2<ReturnModel<List<StaffListResult>>> personList(@Body StaffListModel model);//人员列表

    /**
     * Takes no arguments at all, so the server must work out whose record to return from something
     * other than this request's parameters.
     */
    @POST("/app/person/authc/sgzDetail")
    e_2<ReturnModel<MyQrModel>> getElectronicWorkLicense();//电子工作证详情

    @POST("/appYujing/s/authc/detail/{id}")
    e_2<ReturnModel<WarningResult>> warningDetail(@Path("id") String id);//预警详情

    /**
     * Sends the disposal model as the body of a POST addressed by path id; it returns only a
     * String payload, not the updated warning.
     */
    @POST("/appYujing/s/saveCzYj/{id}")
    e_2<ReturnModel<String>> warningOperate(@Path("id") String id, @Body WarningDisposeModel model);//预警处置

    @POST("/appYujing/s/list")
    e_2<ReturnModel<List<WarningResult>>> warningList(@Body WarningListModel model);//预警列表

    @POST("/appFalvFagui/s/authc/detail/{id}")
    e_2<ReturnModel<LawModel>> lawDetail(@Path("id") String id);//法律法规详情

    @POST("/appFalvFagui/s/list")
    e_2<ReturnModel<List<LawModel>>> lawList(@Body LawReqModel model);//法律法规列表

    @POST("/appWxwp/s/authc/detail/{id}")
    e_2<ReturnModel<DangerGoodsResult>> dangerGoodsDetail(@Path("id") String id);//危险物品详情

    @POST("/appWxwp/s/list")
    e_2<ReturnModel<List<DangerGoodsResult>>> dangerGoodsList(@Body DangerGoodsListModel model);//危险物品列表

    @POST("/app/danwei/authc/detail/{id}")
    e_2<ReturnModel<CompanyResult>> companyDetail(@Path("id") String id);//单位详情

    /**
     * Audit and update calls for each unit kind share the same body types, CompanyApprovalModel
     * and CompanyResult, and differ only in path prefix. The prefix alone decides which kind of
     * unit the server acts on.
     */
    @POST("/app/danwei/audit/{id}")
    e_2<ReturnModel<String>> danweiApproval(@Path("id") String id, @Body CompanyApprovalModel model);//单位审核

    @POST("/app/danwei/update/{id}")
    e_2<ReturnModel<String>> danweiUpdate(@Path("id") String id, @Body CompanyResult model);//单位修改

    @POST("/app/danwei/insert")
    e_2<ReturnModel<String>> companyInsert(@Body CompanyResult model);//单位新增

    @POST("/app/danwei/list")
    e_2<ReturnModel<List<CompanyResult>>> companyList(@Body CompanyListModel model);//单位列表

    /**
     * This is the only call that returns a raw ReturnModel with no type argument, so its payload
     * reaches callers untyped. The form field "type" travels with the path id, and a null type is
     * left out of the form.
     */
    @POST("/app/danwei/delete/{id}")
    @FormUrlEncoded
    e_2<ReturnModel> companyDelete(@Path("id") String id, @Field("type") String type);//单位删除

    /**
     * All yuanqu paths, including parkInsert further down, carry the "authc" segment. For the
     * other unit kinds it appears only on the detail path.
     */
    @POST("/app/yuanqu/authc/detail/{id}")
    e_2<ReturnModel<CompanyResult>> parkDetail(@Path("id") String id);

    @POST("/app/yuanqu/authc/audit/{id}")
    e_2<ReturnModel<String>> yuanquApproval(@Path("id") String id, @Body CompanyApprovalModel model);

    @POST("/app/yuanqu/authc/update/{id}")
    e_2<ReturnModel<String>> yuanquUpdate(@Path("id") String id, @Body CompanyResult model);


    /**
     * The wuliudangkou, cangchu, wangdian, fzjg, fbzx and yingyebu blocks all share one shape:
     * detail under "authc", with audit and update directly under the kind prefix.
     */
    @POST("/app/wuliudangkou/authc/detail/{id}")
    e_2<ReturnModel<CompanyResult>> stallDetail(@Path("id") String id);

    @POST("/app/wuliudangkou/audit/{id}")
    e_2<ReturnModel<String>> wuliudangkouApproval(@Path("id") String id, @Body CompanyApprovalModel model);

    @POST("/app/wuliudangkou/update/{id}")
    e_2<ReturnModel<String>> wuliudangkouUpdate(@Path("id") String id, @Body CompanyResult model);

    @POST("/app/cangchu/authc/detail/{id}")
    e_2<ReturnModel<CompanyResult>> storageDetail(@Path("id") String id);

    @POST("/app/cangchu/audit/{id}")
    e_2<ReturnModel<String>> cangchuApproval(@Path("id") String id, @Body CompanyApprovalModel model);

    @POST("/app/cangchu/update/{id}")
    e_2<ReturnModel<String>> cangchuUpdate(@Path("id") String id, @Body CompanyResult model);

    @POST("/app/wangdian/authc/detail/{id}")
    e_2<ReturnModel<CompanyResult>> websiteDetail(@Path("id") String id);

    @POST("/app/wangdian/audit/{id}")
    e_2<ReturnModel<String>> wangdianApproval(@Path("id") String id, @Body CompanyApprovalModel model);

    @POST("/app/wangdian/update/{id}")
    e_2<ReturnModel<String>> wangdianUpdate(@Path("id") String id, @Body CompanyResult model);

    @POST("/app/fzjg/authc/detail/{id}")
    e_2<ReturnModel<CompanyResult>> branchDetail(@Path("id") String id);

    @POST("/app/fzjg/audit/{id}")
    e_2<ReturnModel<String>> fzjgApproval(@Path("id") String id, @Body CompanyApprovalModel model);

    @POST("/app/fzjg/update/{id}")
    e_2<ReturnModel<String>> fzjgUpdate(@Path("id") String id, @Body CompanyResult model);

    /**
     * Insert calls take the same CompanyResult type as update calls, so one model object can feed
     * either one; only the path decides the unit kind.
     */
    @POST("/app/fzjg/insert")
    e_2<ReturnModel<String>> branchInsert(@Body CompanyResult model);//分支机构新增

    @POST("/app/fbzx/authc/detail/{id}")
    e_2<ReturnModel<CompanyResult>> distributionCenterDetail(@Path("id") String id);

    @POST("/app/fbzx/audit/{id}")
    e_2<ReturnModel<String>> fbzxApproval(@Path("id") String id, @Body CompanyApprovalModel model);

    @POST("/app/fbzx/update/{id}")
    e_2<ReturnModel<String>> fbzxUpdate(@Path("id") String id, @Body CompanyResult model);

    @POST("/app/fbzx/insert")
    e_2<ReturnModel<String>> distributionCenterInsert(@Body CompanyResult model);

    @POST("/app/yingyebu/authc/detail/{id}")
    e_2<ReturnModel<CompanyResult>> salesDepartmentDetail(@Path("id") String id);

    @POST("/app/yingyebu/audit/{id}")
    e_2<ReturnModel<String>> yingyebuApproval(@Path("id") String id, @Body CompanyApprovalModel model);

    @POST("/app/yingyebu/update/{id}")
    e_2<ReturnModel<String>> yingyebuUpdate(@Path("id") String id, @Body CompanyResult model);

    @POST("/app/yingyebu/insert")
    e_2<ReturnModel<String>> salesDepartmentInsert(@Body CompanyResult model);

    /**
     * The insert calls for park, website, stall and storage sit apart from their detail and update
     * groups, so search by path prefix when changing a unit kind.
     */
    @POST("/app/yuanqu/authc/insert")
    e_2<ReturnModel<String>> parkInsert(@Body CompanyResult model);

    @POST("/app/wangdian/insert")
    e_2<ReturnModel<String>> websiteInsert(@Body CompanyResult model);

    @POST("/app/wuliudangkou/insert")
    e_2<ReturnModel<String>> stallInsert(@Body CompanyResult model);

    @POST("/app/cangchu/insert")
    e_2<ReturnModel<String>> storageInsert(@Body CompanyResult model);

    /**
     * The Integer is turned into a path segment with toString, so procedure 2 posts to
     * "/app/register/s/2". A null procedure throws IllegalArgumentException, and each step posts
     * the same RegisterModel type.
     */
    @POST("/app/register/s/{procedure}")
    e_2<ReturnModel<String>> register(@Path("procedure") Integer procedure, @Body RegisterModel model);//注册

    /**
     * Detail is fetched with a RegisterDetailModel body rather than a path id, unlike most detail
     * calls in this interface.
     */
    @POST("/app/register/s/detail")
    e_2<ReturnModel<RegisterModel>> registerDetail(@Body RegisterDetailModel model);//注册详情

    @POST("/app/register/authc/list")
    e_2<ReturnModel<List<RegisterResult>>> registerList(@Body RegisterListModel model);//注册列表

    @POST("/app/register/authc/audit")
    e_2<ReturnModel<String>> registerAudit(@Body RegisterVerifyModel model);//注册审核

    @POST("/app/s/qrCode")
    e_2<ReturnModel<QRCodeModel>> qrCode(@Body HashMap<String, String> map);//获取二维码

    @POST("/fileUpload/authc/upload")
    @Multipart
    e_2<ReturnModel<String>> upload(@Part MultipartBody.Part... files);

    /**
     * Same multipart shape and payload as upload; the two differ only in the "s" versus "authc"
     * path segment.
     */
    @POST("/fileUpload/s/upload")
    @Multipart
    e_2<ReturnModel<String>> notLoginUpload(@Part MultipartBody.Part... files);

    @Streaming
    @GET(value = "/fileUpload/authc/getFujianDetail/{id}")
    e_2<ResponseBody> getFujianDetail(@Path("id") String id, @Query("tableName") String tableName);

    /**
     * Binding is driven entirely by the QrCodeBindModel body; the String payload is the only
     * result.
     */
    @POST("/app/authc/bindQrCode")
    e_2<ReturnModel<String>> bindQrCode(@Body QrCodeBindModel model);//绑定二维码

    /**
     * The result is a list of PoliceOfficeResult, which the original comment describes as a
     * hierarchy; the nesting, if any, lives in that model type.
     */
    @POST("/app/s/organizationTree")
    e_2<ReturnModel<List<PoliceOfficeResult>>> policeTree(@Body HashMap<String, String> map);//获取警局列表，层级树

    @POST("/app/smsj/authc/list")
    e_2<ReturnModel<List<LogisticsDetailResult>>> listLogistics(@Body LogisticsListModel model);//实名收寄列表

    @POST("/app/smsj/authc/insert")
    e_2<ReturnModel<String>> logisticsInsert(@Body LogisticsInsertModel model);//实名收寄新增

    /**
     * This detail call sends a HashMap body alongside the path id, whereas the other detail calls
     * here send the id alone.
     */
    @POST("/app/smsj/authc/detail/{id}")
    e_2<ReturnModel<LogisticsDetailResult>> detailLogistics(@Path("id") String id, @Body HashMap<String, Object> map);//实名收寄详情

    @POST("/app/smsj/authc/delete/{id}")
    e_2<ReturnModel<String>> deleteLogistics(@Path("id") String id);//实名收寄删除

    @POST("/app/tongji/authc/areaList")
    e_2<ReturnModel<List<JurisdictionResult>>> areaList(@Body JurisdictionModel model);//片区列表

    /**
     * Apart from getFujianDetail, this is the only GET here; it has no parameters, so the result
     * depends only on the request context.
     */
    @GET("/app/tongji/authc/areaInformation")
    e_2<ReturnModel<JurisdictionInfoResult>> areaInfo();//片区信息

    /**
     * The map's values are typed Object so that callers can mix strings, numbers or nested values;
     * the converter decides how each one is written.
     */
    @POST("/app/tongji/authc/queryTask")
    e_2<ReturnModel<List<BackLogResult>>> backlog(@Body HashMap<String, Object> map);//待办事项

    /**
     * The four tongji chart queries all take the same StatisticsModel and return a different
     * result type each, so a single filter object can drive all four.
     */
    @POST("/app/tongji/authc/gpsChaxun")
    e_2<ReturnModel<MapDataResult>> gpsChaxun(@Body StatisticsModel model);

    @POST("/app/tongji/authc/danweiChaxunBar")
    e_2<ReturnModel<CompanyStatisticsResult>> danweiChaxunBar(@Body StatisticsModel model);

    @POST("/app/tongji/authc/renyuanChaxunBar")
    e_2<ReturnModel<PersonStatisticsResult>> renyuanChaxunBar(@Body StatisticsModel model);

    @POST("/app/tongji/authc/shebeiChaxunBar")
    e_2<ReturnModel<DeviceStatisticsResult>> shebeiChaxunBar(@Body StatisticsModel model);

    /**
     * Creation, inspection and deletion of suspicious items return only a String payload. Callers
     * that need the stored record must call detailSuspicious afterwards.
     */
    @POST("/app/keyijian/authc/insert")
    e_2<ReturnModel<String>> insertSuspicious(@Body SuspiciousInsertModel model);//可疑件新增

    @POST("/app/keyijian/authc/list")
    e_2<ReturnModel<List<SuspicousModel>>> listSuspicious(@Body SuspicousReqModel model);//可疑件列表

    @POST("/app/keyijian/authc/detail/{id}")
    e_2<ReturnModel<SuspiciousDetailModel>> detailSuspicious(@Path("id") String id);//可疑件详情

    /**
     * Inspection posts the model to the keyijianCl path with the item id. The body type differs
     * from the SuspiciousInsertModel used for creation.
     */
    @POST("/app/keyijian/authc/keyijianCl/{id}")
    e_2<ReturnModel<String>> operateSuspicious(@Path("id") String id, @Body SuspiciousInspectModel model);//可疑件检查

    @POST("/app/keyijian/authc/delete/{id}")
    e_2<ReturnModel<String>> deleteSuspicious(@Path("id") String id);//可疑件删除

    /**
     * Creates a record from the path id alone with no body; deleteCreditCert uses the same shape.
     */
    @POST("/app/shouxin/insert/{id}")
    e_2<ReturnModel<String>> insertCreditCert(@Path("id") String id);//网点守信查询证明新增

    @POST("/app/shouxin/delete/{id}")
    e_2<ReturnModel<String>> deleteCreditCert(@Path("id") String id);//网点守信查询证明删除

    /**
     * Listing takes a plain string map rather than a request model, so its filter keys are set by
     * callers.
     */
    @POST("/app/shouxin/list")
    e_2<ReturnModel<List<CreditCertModel>>> listCreditCert(@Body HashMap<String, String> map);//网点守信查询证明列表

    @POST("/app/shouxin/authc/detail/{id}")
    e_2<ReturnModel<CreditCertDetailModel>> detailCreditCert(@Path("id") String id);//网点守信查询证明详情

    /**
     * searchYuanqu and searchYuanquNotLogin share body and result types and differ only in the
     * "authc" versus "s" path segment.
     */
    @POST("/app/authc/searchYuanqu")
    e_2<ReturnModel<List<CompanyResult>>> searchYuanqu(@Body CompanyListModel model);

    @POST("/app/s/searchYuanqu")
    e_2<ReturnModel<List<CompanyResult>>> searchYuanquNotLogin(@Body CompanyListModel model);

    @POST("/app/aqjc/authc/list")
    e_2<ReturnModel<List<CheckListModel>>> listcheck(@Body CheckListReqModel model);//检查列表查询

    /**
     * The four values go out as form fields in parameter order, and any null one is left out of
     * the form instead of being sent empty.
     */
    @POST("/app/aqjc/authc/listForChoose")
    @FormUrlEncoded
    e_2<ReturnModel<CheckChooseModel>> listCheckItem(@Field("managerCode") String managerCode, @Field("ztLx") String ztLx, @Field("isJd") String isJd, @Field("isWl") String isWl);//检查项列表查询

    @POST("/app/aqjc/authc/insert")
    e_2<ReturnModel<String>> insertcheck(@Body CheckInsertModel model);//检查新增

    @POST("/app/aqjc/authc/detail/{id}")
    e_2<ReturnModel<CheckDetailModel>> detailCheck(@Path("id") String id);//检查详情查看

    /**
     * Confirmation, review request and review insert all address a check by path id.
     * insertReviewcheck reuses CheckInsertModel, the same body type used to create a check.
     */
    @POST("/app/aqjc/authc/queren/{id}")
    e_2<ReturnModel<String>> confirmCheck(@Path("id") String id, @Body CheckConfirmModel model);//检查确认

    @POST("/app/aqjc/authc/delete/{id}")
    e_2<ReturnModel<String>> deleteCheck(@Path("id") String id);//检查删除

    @POST("/app/aqjc/authc/shenqingFucha/{id}")
    e_2<ReturnModel<String>> applyReviewCheck(@Path("id") String id);//申请复查

    @POST("/app/aqjc/authc/insertFucha/{id}")
    e_2<ReturnModel<String>> insertReviewcheck(@Path("id") String id, @Body CheckInsertModel model);//新增复查

    /**
     * Returns a CompCheckModel rather than a check record, queried by a string map whose keys
     * callers choose.
     */
    @POST("/app/aqjc/authc/getAqjcZt")
    e_2<ReturnModel<CompCheckModel>> getCompCheckInfo(@Body HashMap<String, String> map);//获得安检状态

    @POST("/app/anshijian/insert")
    e_2<ReturnModel<String>> casesInsert(@Body CasesInsertModel model);//案事件新增

    /**
     * Create and update share CasesInsertModel; the update adds the case id in the path.
     */
    @POST("/app/anshijian/update/{id}")
    e_2<ReturnModel<String>> casesUpdate(@Path("id") String id, @Body CasesInsertModel model);//案事件修改

    @POST("/app/anshijian/list")
    e_2<ReturnModel<List<CasesListResult>>> casesList(@Body CasesListModel model);//案事件列表

    @POST("/app/anshijian/authc/detail/{id}")
    e_2<ReturnModel<CasesDetailResult>> casesDetail(@Path("id") String id);//案事件详情

    @POST("/app/anshijian/anshijianCl/{id}")
    e_2<ReturnModel<String>> casesOperate(@Path("id") String id, @Body CasesOperateModel model);//案事件处理

    /**
     * Signing for a case and listing its dispatch records both key on the case id, and only the
     * record listing returns data beyond a String.
     */
    @POST("/app/anshijian/qianshou/{id}")
    e_2<ReturnModel<String>> casesReceive(@Path("id") String id, @Body ReceiveModel model);//案事件签收

    @POST("/app/anshijian/xiafaRecord/{id}")
    e_2<ReturnModel<List<SendRecordResult>>> casesSendRecord(@Path("id") String id);//案事件下达记录

    /**
     * The machine list reuses StaffListModel, the request type for personList, and terminalList
     * below reuses it too, so a change to that model affects all three.
     */
    @POST("/app/anjianji/authc/list")
    e_2<ReturnModel<List<MachineListResult>>> machineList(@Body StaffListModel model);//安检机列表

    @POST("/app/anjianji/authc/insert")
    e_2<ReturnModel<String>> machineInsert(@Body MachineInsertModel model);//安检机新增

    @POST("/app/anjianji/authc/update/{id}")
    e_2<ReturnModel<String>> machineUpdate(@Path("id") String id, @Body MachineInsertModel model);//安检机修改

    @POST("/app/anjianji/authc/detail/{id}")
    e_2<ReturnModel<MachineDetailResult>> machineDetail(@Path("id") String id);//安检机详情

    @POST("/app/log/list")
    e_2<ReturnModel<List<LogListResult>>> logList(@Body LogListModel model);//日志列表

    @POST("/app/kuaidigui/list")
    e_2<ReturnModel<List<TerminalListResult>>> terminalList(@Body StaffListModel model);//快递柜列表

    @POST("/app/kuaidigui/insert")
    e_2<ReturnModel<String>> terminalInsert(@Body TerminalInsertModel model);//快递柜新增

    @POST("/app/kuaidigui/update/{id}")
    e_2<ReturnModel<String>> terminalUpdate(@Path("id") String id, @Body TerminalInsertModel model);//快递柜修改

    @POST("/app/kuaidigui/authc/detail/{id}")
    e_2<ReturnModel<TerminalDetailResult>> terminalDetail(@Path("id") String id);//快递柜详情

    /**
     * The status list posts a string map to the anjianji prefix, and its items are MachineModel
     * from the safecheckrobot module rather than MachineListResult.
     */
    @POST("/app/anjianji/authc/listZhuangtai")
    e_2<ReturnModel<List<MachineModel>>>  listMachineOnDuty(@Body HashMap<String, String> map);//在岗人员列表

    /**
     * Sends only the path id with an empty body; the server decides the new state.
     */
    @POST("/app/anjianji/authc/insertZhishou/{id}")
    e_2<ReturnModel<String>> changeMachineOnDutyState(@Path("id") String id);//在岗人员缉查

    @POST("/app/authc/message/list")
    e_2<ReturnModel<List<NoticeResult>>> noticeList(@Body NoticeListModel model);//公告列表

    /**
     * Insert posts a NoticeResult, the same type that noticeDetail returns, so a fetched notice
     * object can be sent back as it is.
     */
    @POST("/app/authc/message/insert")
    e_2<ReturnModel<String>> noticeInsert(@Body NoticeResult model);//公告新增

    @POST("/app/authc/message/delete/{id}")
    e_2<ReturnModel<String>> noticeDelete(@Path("id") String id);//公告删除

    @POST("/app/authc/message/detail/{id}")
    e_2<ReturnModel<NoticeResult>> noticeDetail(@Path("id") String id);//公告详情

    @POST("/app/authc/message/pulish/{id}")
    e_2<ReturnModel<String>> noticePublish(@Path("id") String id);//公告发布

    /**
     * Signing sends a NoticeSign body with the notice id; publish and delete above send the id
     * alone.
     */
    @POST("/app/authc/message/sign/{id}")
    e_2<ReturnModel<String>> noticeSign(@Path("id") String id, @Body NoticeSign model);//公告签收

}
