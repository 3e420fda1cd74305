/*
 * Interprets scanned QR text and routes it to detail screens. URL codes are parsed with OkHttp's
 * HttpUrl: isMsgDetailUrl launches CodeDetailActivity for a recognised path and query, while
 * isComp and isPerson only extract a company or person id without navigating. JSON codes hold
 * checking records: generateCheckQrcode writes a type/id object, and isCheckConfirm recognises it
 * and passes the id to handleConfirm. handleConfirm fetches the record and opens
 * CheckDetailActivity depending on the logged-in company and role. The four recognisers return
 * false or an empty string on unrecognised or failing input instead of throwing.
 */
package cn.bradelin.gzdeliverylogistics.utils;

import android.app.Activity;
import android.text.TextUtils;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.bradelin.gzdeliverylogistics.modules.check.CheckDetailActivity;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckDetailModel;
import cn.bradelin.gzdeliverylogistics.modules.code.CodeDetailActivity;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.widget.CustomDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import okhttp3.HttpUrl;

public final class QRCodeUtil {

    /**
     * 根据url地址获取相对应的详情页面（主要是扫描码的，扫描了详情扫码后，直接跳转到业务信息内）
     */
    public static boolean isMsgDetailUrl(Activity activity, String url) {
        // Any exception, including one from an unparseable URL, is caught below and reported as
        // false.
        try {
            if (TextUtils.isEmpty(url)) {
                return false;
            } else if (url.startsWith("http://")||url.startsWith("https://")) {
                HttpUrl httpUrl = HttpUrl.parse(url);
                // At least three path segments are required here, unlike isComp, which demands
                // exactly three with qrCode as the third.
                if (httpUrl.pathSize() < 3) {
                    //path不足三段就不是指定的地址
                    return false;
                } else {
                    List<String> encodedPathSegments =  httpUrl.encodedPathSegments();
                    // "qrCode" may appear anywhere in the path. With exactly one query parameter
                    // the decision is final: its name picks the CodeDetailActivity type and its
                    // first value is the id. For example, path /a/b/qrCode with ?ryId=42 launches
                    // the RY screen with "42", and an unknown name returns false without trying
                    // the check below.
                    if (encodedPathSegments.contains("qrCode")) {//二维码
                        String code = encodedPathSegments.get(2);
                        Set<String> queryNames = httpUrl.queryParameterNames();
                        if (queryNames.size() == 1) {//参数只有一个
                            String queryName = (String) queryNames.toArray()[0];
                            List<String> states =  httpUrl.queryParameterValues(queryName);
                            if (TextUtils.isEmpty(queryName))return false;
                            switch(queryName) {
                                case "dwId" ://企业
                                    CodeDetailActivity.launch(activity, CodeDetailActivity.TYPE.DW, states.get(0));
                                    return true;
                                case  "ryId" ://从业人员
                                    CodeDetailActivity.launch(activity, CodeDetailActivity.TYPE.RY, states.get(0));
                                    return true;
                                case  "ajjId" ://安检机
                                    CodeDetailActivity.launch(activity, CodeDetailActivity.TYPE.AJ, states.get(0));
                                    return true;
                                case  "kdgId" ://开包柜
                                    CodeDetailActivity.launch(activity, CodeDetailActivity.TYPE.KD, states.get(0));
                                    return true;
                                default :
                                    return false;
                            }
                        }
                    }

                    // This is reached when no qrCode segment exists or the query count is not one.
                    // The id passed is the third path segment, index 2, whatever the path length.
                    if (encodedPathSegments.contains("ajjQr") || encodedPathSegments.contains("kjxQr")) {//若包含ajjQr或kjxQr
                        String code = encodedPathSegments.get(2);
                        CodeDetailActivity.launch(activity, CodeDetailActivity.TYPE.MW,code);
                        return true;
                    }

                }//if 结束
            }

            return false;

        } catch (Exception e) {
            return false;
        }

    }

    /**
     * 判断二维码链接，是否是属于企业详情的，若是则返回企业Id，没有则返回空字符串
     * 链接格式：http://qr.example/icapd/appapi/qrCode?dwId=企业Id
     */
    public static String isComp(Activity activity, String url){
        try {
            if (TextUtils.isEmpty(url)){
                return "";
            } else if (url.startsWith("http://")){
                HttpUrl httpUrl = HttpUrl.parse(url);
                // For the documented link the segments are icapd, appapi and qrCode, so index 2
                // must be "qrCode". A single dwId parameter then yields its first value; any other
                // name, parameter count or path shape ends in the empty string.
                if (httpUrl.pathSize()==3){//path必须是三段，否则就不是指定的地址
                    String thirdPathHearder = httpUrl.encodedPathSegments().get(2);
                    Set<String> parameterStrings = httpUrl.queryParameterNames();
                    if ("qrCode".equals(thirdPathHearder) && parameterStrings.size()==1){//第三段是qrCode，参数只有一个
                        String parameterString = (String) parameterStrings.toArray()[0];
                        List<String> list =  httpUrl.queryParameterValues(parameterString);
                        if (TextUtils.isEmpty(parameterString))return "";
                        if ("dwId".equals(parameterString)) {//企业
                            return list.get(0);
                        }
                    }

                }
            }

        } catch (Exception e){

        }

        return "";
    }

    /**
     * 判断二维码链接，是否是属于人员详情的，若是则返回人员Id，没有则返回空字符串
     * 链接格式：http://qr.example/icapd/appapi/qrCode?ryId=人员Id
     */
    public static String isPerson(Activity activity, String url){
        try {
            if (TextUtils.isEmpty(url)){
                return "";
            } else if (url.startsWith("http://")){
                HttpUrl httpUrl = HttpUrl.parse(url);
                if (httpUrl.pathSize()==3){//path必须是三段，否则就不是指定的地址
                    String thirdPathHearder = httpUrl.encodedPathSegments().get(2);
                    Set<String> parameterStrings = httpUrl.queryParameterNames();
                    if ("qrCode".equals(thirdPathHearder) && parameterStrings.size()==1){//第三段是qrCode，参数只有一个
                        String parameterString = (String) parameterStrings.toArray()[0];
                        List<String> list =  httpUrl.queryParameterValues(parameterString);
                        if (TextUtils.isEmpty(parameterString))return "";
                        if ("ryId".equals(parameterString)) {
                            return list.get(0);
                        }
                    }

                }
            }

        } catch (Exception e){

        }

        return "";
    }

    /**
     * 扫码确认检查记录
     * @param xActivity activity
     * @param content 二维码扫描文本内容
     * @return 是否检查记录二维码
     */
    public static boolean isCheckConfirm(XActivity xActivity, String content) {
        try {
            Gson gson = new Gson();
            // Non-JSON text makes Gson throw, and empty text yields a null map; both end in the
            // catch and return false. Only type "aqjcDetail" with an id key is accepted, which is
            // what generateCheckQrcode writes.
            HashMap<String, String> checkQrMap = gson.fromJson(content, new TypeToken<HashMap<String, String>>(){}.getType());
            if (checkQrMap.containsKey("type") && checkQrMap.containsKey("id") && checkQrMap.get("type") != null && "aqjcDetail".equals(checkQrMap.get("type"))) {
                // The record request runs asynchronously, so true only means the code was
                // recognised, not that a screen opened.
                handleConfirm(xActivity, checkQrMap.get("id"));
                return true;
            } else {
                return false;
            }

        } catch (Exception e){
            Logger.e(e.getMessage());
            return false;
        }
    }

    /**
     * 生成检查记录二维码
     * @param id 检查记录Id
     * @return 二维码信息
     */
    public static String generateCheckQrcode(String id) {
        // A null or empty id becomes "", so the JSON always carries both keys; for example id "12"
        // gives an object with type aqjcDetail and id 12 that isCheckConfirm accepts.
        if (TextUtils.isEmpty(id)) {
            id = "";
        }
        HashMap<String, String> value = new HashMap<>();
        value.put("type", "aqjcDetail");
        value.put("id", id);
        Gson gson = new Gson();
        return gson.toJson(value);
    }

    /**
     * 处理检查记录二维码操作
     * @param context activity
     * @param id 检查记录Id
     */
    public static void handleConfirm(XActivity context, String id) {
        Api.getInstance().getCbswService().detailCheck(id)
                .compose(RxKit.getLoadScheduler(context))
                .subscribe(new MySubscriber<ReturnModel<CheckDetailModel>>() {
                    @Override
                    public void success(ReturnModel<CheckDetailModel> checkDetailModel) {
                        super.success(checkDetailModel);
                        //验证权限
                        CheckDetailModel data = checkDetailModel.getData();

                        // The logged-in company matching the record's ZtId opens the detail with
                        // confirm set only when the state is "0". A login that is neither that
                        // company nor GA gets no screen and no message.
                        boolean confirm = false;
                        if (LoginSp.getLoginData(context).getCompId().equals(data.getZtId())) {
                            //未确认(0)
                            confirm = "0".equals(data.getState());
                            CheckDetailActivity.launch(context, id, data.isReviewCheck(), confirm, 0);
                        }
                        // GA users who are not the inspected company open the detail without
                        // confirm.
                        else if (LoginSp.getLoginData(context).isGa()) {
                            CheckDetailActivity.launch(context, id, data.isReviewCheck(), confirm, 0);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Request failures surface as a hint dialog showing the throwable's
                        // message.
                        CustomDialog.showHintDialog(context, "提示", e.getMessage());
                    }
                });
    }

}
