/*
 * Decrypts response bodies from the service base URL, and every request proceeds down the chain
 * first. For 2xx responses with a body, the whole body is read as Base64 text, decoded and passed
 * to JManager.b. The UTF-8 result, trimmed, then replaces the body under the original content
 * type. Responses from other URLs, non-2xx statuses and failed decryptions are returned as
 * received.
 */
package vendor.core.sdk.auth.api;

import android.util.Base64;

import cn.weijing.framework.okhttp3.MediaType;
import cn.weijing.sdk.wiiauth.util.JManager;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import vendor.core.net.http.HttpInterceptor;
import vendor.core.net.http.HttpRequest;
import vendor.core.net.http.HttpResponse;
import vendor.core.net.http.HttpResponseBody;
import vendor.core.net.http.RequestUrl;
import vendor.core.net.http.internal.chain.InterceptorChain;
import vendor.core.net.io.ByteSource;
import vendor.core.net.io.DataBuffer;

public class ResponseDecryptInterceptor implements HttpInterceptor {
    @Override
    public HttpResponse intercept(HttpInterceptor.Chain chain) {

        InterceptorChain realChain = (InterceptorChain) chain;
        HttpRequest request = realChain.request;

        //排除域名
        RequestUrl url = request.url;
        String fullUrl = (url.scheme + "://" + url.host + url.encodedPath().trim());

        // Proceeding before the URL check sends every request down the chain exactly once,
        // whatever its host.
        HttpResponse response = realChain.proceed(request, realChain.streamAllocation, realChain.httpCodec, realChain.connection);
        if(!fullUrl.contains(ApiUrls.allSDKBaseUrl)){
            return response;
        }

        // A 404 or 500 error body is passed through undecrypted, so callers see it in its wire
        // form.
        boolean success = response.code >= 200 && response.code < 300;
        if(success){
            HttpResponseBody body = response.body;
            if(body != null){
                try{
                    ByteSource source = body.source();
                    // Requesting Long.MAX_VALUE buffers the entire body. Reading from a clone
                    // below leaves that buffer unconsumed, so the original response can still be
                    // read if decoding throws.
                    source.request(Long.MAX_VALUE);
                    DataBuffer buffer = source.buffer();
                    Charset charset = StandardCharsets.UTF_8;
                    MediaType contentType = body.contentType();
                    if(contentType != null){
                        charset = contentType.charset(StandardCharsets.UTF_8);
                    }

                    String src = buffer.clone().readString(charset == null ? StandardCharsets.UTF_8 : charset);
                    byte[] data = Base64.decode(src, Base64.NO_WRAP);
                    byte[] decyptData = JManager.getInstance().b(data);
                    // The plaintext is always decoded as UTF-8, regardless of the charset taken
                    // from the content type for reading the Base64 text.
                    String resultStr = new String(decyptData, StandardCharsets.UTF_8);

                    HttpResponseBody newBody = HttpResponseBody.create(contentType, resultStr.trim());
                    HttpResponse.Builder builder = new HttpResponse.Builder(response);
                    builder.body = newBody;
                    response = builder.build();

                }catch (Exception e){
                    // keep the original response if decryption fails
                }
            }
        }

        return response;
    }
}
