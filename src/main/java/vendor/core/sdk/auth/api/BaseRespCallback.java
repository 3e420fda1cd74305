/*
 * Adapts a string HTTP callback into a typed RequestCallback. Transport errors go to onFailure.
 * Every response goes to onResult with three values: the raw body text, a parsed BaseResp subclass
 * when the JSON carries both retMessage and retCode, and a result code that falls back to 10003.
 */
package vendor.core.sdk.auth.api;

import cn.weijing.framework.gson.JsonParseException;
import cn.weijing.framework.okhttp3.Call;
import cn.weijing.framework.okhttpUtils.callback.StringCallback;
import cn.weijing.sdk.wiiauth.net.bean.resp.BaseResp;

import org.json.JSONException;
import org.json.JSONObject;

import vendor.core.net.http.HttpRequest;
import vendor.core.sdk.auth.api.callback.RequestCallback;
import vendor.core.sdk.auth.util.JsonHelper;

public class BaseRespCallback<T extends BaseResp> extends StringCallback {

    public final RequestCallback<T> callback;
    public final Class<T> respClass;

    public BaseRespCallback(RequestCallback<T> callback, Class<T> respClass) {
        super();
        this.callback = callback;
        this.respClass = respClass;
    }
    @Override
    public void onAfter(int id) {
        super.onAfter(id);
    }

    @Override
    public void onBefore(HttpRequest request, int id) {
        super.onBefore(request, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        callback.onFailure(call, e);
    }

    @Override
    public void onResponse(Object o, int id) {
        String response = (String) o;
        int retCode = 10003;
        T baseRespBean = null;

        try {
            JSONObject jsonObject = new JSONObject(response);
            // Both fields must be present and non-null. For a body like {"retCode":0} alone, the
            // bean stays null, so onResult gets null and code 10003 even though the body parsed as
            // JSON.
            if (!jsonObject.isNull("retMessage") && !jsonObject.isNull("retCode")) {
                baseRespBean = JsonHelper.getInstance().fromJson(response, respClass);
            }
        } catch (JsonParseException | JSONException e) {
            // A body that is not a JSON object, or that fails to map onto respClass, ends here
            // with a null bean and code 10003.
            callback.onResult(null, response, retCode);
            return;
        }

        retCode = baseRespBean != null ? baseRespBean.getRetCode() : 10003;

        callback.onResult(baseRespBean, response, retCode);
    }
    
}
