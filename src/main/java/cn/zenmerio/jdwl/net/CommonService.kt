/*
 * Declares a Retrofit interface whose suspend methods take the full request URL at each call and
 * return the raw Response<ResponseBody>, so callers check status codes and parse bodies
 * themselves; query, form and header values come in as maps.
 */
package cn.zenmerio.jdwl.net

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 通用ApiService
 */
interface CommonService {
    /**
     * Each map entry becomes one query parameter, which Retrofit URL-encodes.
     */
    @GET
    suspend fun get(
            @Url url: String,
            @QueryMap map: HashMap<String, Any>,
            @HeaderMap headerMap: HashMap<String, String>
    ): Response<ResponseBody>

    /**
     * With encoded = true, map entries are appended as given, so values must already be
     * percent-encoded.
     */
    @GET
    suspend fun getEncoded(
        @Url url: String,
        @QueryMap(encoded = true) map: HashMap<String, Any>,
        @HeaderMap headerMap: HashMap<String, String>
    ): Response<ResponseBody>

    /**
     * Map entries are sent as an application/x-www-form-urlencoded body.
     */
    @FormUrlEncoded
    @POST
    suspend fun postForm(
            @Url url: String,
            @FieldMap map: HashMap<String, Any>,
            @HeaderMap headerMap: HashMap<String, String>
    ): Response<ResponseBody>

    /**
     * The body is serialized by whichever converter the Retrofit instance was built with.
     */
    @POST
    suspend fun postBody(
            @Url url: String,
            @Body body: Any?,
            @HeaderMap headerMap: HashMap<String, String>
    ): Response<ResponseBody>

    /**
     * Sends exactly one part and takes no header map.
     */
    @Multipart
    @POST
    suspend fun upload(
            @Url url: String,
            @Part part:MultipartBody.Part
    ): Response<ResponseBody>

    @Streaming
    @GET
    suspend fun download(
            @Url url: String
    ): Response<ResponseBody>
}
