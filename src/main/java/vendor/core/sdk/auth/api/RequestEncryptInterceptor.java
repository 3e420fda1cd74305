/*
 * Encrypts outgoing request bodies for calls to the service base URL. It reads the body as text,
 * passes its bytes to JManager.a, Base64-encodes the result and rebuilds the request with that as
 * the body under the original content type. Requests to other URLs pass through unchanged. So do
 * requests with a non-empty keyPreEncode header, GET and DELETE, requests without a body, and
 * multipart bodies.
 */
package vendor.core.sdk.auth.api;

import android.text.TextUtils;
import android.util.Base64;

import cn.weijing.framework.okhttp3.MediaType;
import cn.weijing.sdk.wiiauth.util.JManager;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import vendor.core.net.http.HttpInterceptor;
import vendor.core.net.http.HttpRequest;
import vendor.core.net.http.HttpRequestBody;
import vendor.core.net.http.HttpResponse;
import vendor.core.net.http.RequestUrl;
import vendor.core.net.http.internal.chain.InterceptorChain;
import vendor.core.net.io.DataBuffer;

public class RequestEncryptInterceptor implements HttpInterceptor {
    @Override
    public HttpResponse intercept(HttpInterceptor.Chain chain) {
        InterceptorChain realChain = (InterceptorChain) chain;
        HttpRequest request = realChain.request;
        Charset charset = StandardCharsets.UTF_8;
        String method = request.method.toLowerCase().trim();

        //排除域名
        RequestUrl url = request.url;
        String fullUrl = (url.scheme + "://" + url.host + url.encodedPath().trim());
        if(!fullUrl.contains(ApiUrls.allSDKBaseUrl)){
            return realChain.proceed(request, realChain.streamAllocation, realChain.httpCodec, realChain.connection);
        }




        // Any non-empty value of this header opts the request out of encryption.
        String preEncode = request.headers.get("keyPreEncode");
        if(!TextUtils.isEmpty(preEncode)){
            return realChain.proceed(request, realChain.streamAllocation, realChain.httpCodec, realChain.connection);
        }
        if(method.equals("get") || method.equals("delete")){
            return realChain.proceed(request, realChain.streamAllocation, realChain.httpCodec, realChain.connection);
        }



        HttpRequestBody body = request.body;
        if(body != null){
            MediaType contentType = body.contentType();
            String paramsStr;
            byte[] encryptData;
            try {
                if(contentType != null){
                    // charset() falls back to UTF-8 when the content type names none; the null
                    // check below still guards the read.
                    charset = contentType.charset(StandardCharsets.UTF_8);
                    String type = contentType.type().toLowerCase();
                    if(type.equals("multipart")){
                        return realChain.proceed(request, realChain.streamAllocation, realChain.httpCodec, realChain.connection);
                    }
                }

                DataBuffer buffer = new DataBuffer();
                // Writing the body into a separate buffer yields the full body text to encrypt.
                body.writeTo(buffer);
                String str = buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset).trim();
                str = URLEncoder.encode(str, "utf-8");
                str = URLDecoder.decode(str, "utf-8");
                paramsStr = str;

                // paramsStr.getBytes() uses the platform default charset, not the body charset
                // used for reading above.
                byte[] data = JManager.getInstance().a(paramsStr.getBytes());
                encryptData = Base64.encode(data, Base64.NO_WRAP);
                // A null or empty result from JManager.a leaves the original body in place.
                if (data != null && data.length != 0) {
                    HttpRequestBody newBody = HttpRequestBody.create(contentType, encryptData);

                    HttpRequest.Builder requestBuilder = new HttpRequest.Builder(request);
                    // Only POST and PUT receive the new body. Other methods, such as PATCH, are
                    // rebuilt from the original request with its body unchanged.
                    if ("post".equals(method)) {
                        requestBuilder.method("POST", newBody);
                    } else if ("put".equals(method)) {
                        requestBuilder.method("PUT", newBody);
                    }

                    request = requestBuilder.build();
                }
            } catch (Exception e) {
                // send the original request if encryption fails
            }
        }

        return realChain.proceed(request, realChain.streamAllocation, realChain.httpCodec, realChain.connection);
    }
}
