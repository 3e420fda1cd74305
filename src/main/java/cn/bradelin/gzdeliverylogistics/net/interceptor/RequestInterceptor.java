/*
 * Adds the same set of headers to each request passing through OkHttp, then hands the rebuilt
 * request on with chain.proceed. The token is read from LoginSp on every call, so a token saved
 * after login applies to the next request without recreating the client.
 */
package cn.bradelin.gzdeliverylogistics.net.interceptor;

import android.annotation.SuppressLint;

import cn.zenmerio.mvplibrary.kit.CommonKit;
import cn.bradelin.gzdeliverylogistics.base.AppKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        @SuppressLint("HardwareIds")
        String tercode = CommonKit.getUniquePsuedoID();
        Timber.d(tercode);
        // 这里可以拼接参数到请求头中哦
        request = request.newBuilder()
                .header("category", "Android")
                .header("version", "1")
                .header("tercode", tercode)
                .header("authorization-token", LoginSp.getToken(AppKit.getContext()))
                .method(request.method(), request.body())
                .build();

        return chain.proceed(request);
    }
}
