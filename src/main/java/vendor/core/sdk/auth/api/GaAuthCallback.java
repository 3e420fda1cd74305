/*
 * Handles responses whose envelope carries code, data, msg, requestId, timestamp and a Base64
 * sign. For code 0 it rebuilds a key=value string from those fields and passes it, with the
 * decoded sign, to JManager.e. Only when that returns 1 does it AES-decrypt data with the held key
 * and parse the plaintext into respClass. onResult is always called with the parsed object or
 * null, the raw body, and the envelope code. That code becomes 10003 when the envelope can't be
 * parsed, the check fails or decryption throws.
 */
package vendor.core.sdk.auth.api;

import android.text.TextUtils;
import android.util.Base64;

import cn.weijing.framework.gson.JsonParseException;
import cn.weijing.framework.okhttp3.Call;
import cn.weijing.framework.okhttpUtils.callback.StringCallback;
import cn.weijing.sdk.wiiauth.net.bean.resp.ga_auth.BaseGaAuthResp;
import cn.weijing.sdk.wiiauth.util.JManager;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import vendor.core.net.http.HttpRequest;
import vendor.core.sdk.auth.api.callback.RequestCallback;
import vendor.core.sdk.auth.util.JsonHelper;

public class GaAuthCallback<T> extends StringCallback {
    /**
     * The AES key is used as raw string bytes. Its length must be 16, 24 or 32 bytes, otherwise
     * Cipher.init throws and the catch below turns that into code 10003.
     */
    public final String key;
    public final Class<T> respClass;
    public final RequestCallback<T> callback;

    public GaAuthCallback(String key, Class<T> respClass, RequestCallback<T> callback) {
        super();
        this.callback = callback;
        this.key = key;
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
        String resp = response;
        BaseGaAuthResp baseResp = null;
        StringBuilder sb = new StringBuilder();
        try {
            baseResp = JsonHelper.getInstance().fromJson(response, BaseGaAuthResp.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        // A non-zero envelope code skips both checking and decryption. resp becomes null, but that
        // envelope code is still passed through to onResult.
        if (baseResp != null && baseResp.getCode() == 0) {
            // Fields are joined in this fixed order using the still-encrypted data, giving for
            // example code=0&data=QUJD&msg=ok&requestId=r1&timestamp=123 once the trailing & is
            // removed. Changing the order or format changes the bytes handed to JManager.e.
            sb.append("code").append("=").append(baseResp.getCode()).append("&");
            sb.append("data").append("=").append(baseResp.getData()).append("&");
            sb.append("msg").append("=").append(baseResp.getMsg()).append("&");
            sb.append("requestId").append("=").append(baseResp.getRequestId()).append("&");
            sb.append("timestamp").append("=").append(baseResp.getTimestamp()).append("&");
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            // verify the response signature before decrypting the payload
            byte[] data = Base64.decode(baseResp.getSign(), Base64.NO_WRAP);
            int v = JManager.getInstance().e(sb.toString().getBytes(), data);
            if (v != 1) {
                baseResp.setCode(10003);
                resp = null;
            } else {
                try {
                    // If data is null but the check passed, resp stays null, so onResult receives
                    // a null object with code 0.
                    resp = baseResp.getData();
                    if (resp != null) {
                        SecretKeySpec key = new SecretKeySpec(this.key.getBytes(), "AES");
                        // ECB with PKCS5 padding has to match the sender's encryption. The data
                        // field is read as Base64 without line wraps.
                        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                        cipher.init(Cipher.DECRYPT_MODE, key);
                        byte[] decode_b64_str = Base64.decode(resp, Base64.NO_WRAP);
                        resp = new String(cipher.doFinal(decode_b64_str), StandardCharsets.UTF_8);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    baseResp.setCode(10003);
                    resp = null;
                }
            }
        } else {
            resp = null;
        }
        T message = null;
        if (!TextUtils.isEmpty(resp)) {
            message = JsonHelper.getInstance().fromJson(resp, respClass);
        }
        callback.onResult(message, response, baseResp != null ? baseResp.getCode() : 10003);
        if (sb.length() > 0) {
            sb.delete(0, sb.length());
        }
    }

}
