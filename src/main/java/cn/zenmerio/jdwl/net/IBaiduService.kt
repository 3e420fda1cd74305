package cn.zenmerio.jdwl.net

import cn.zenmerio.jdwl.bean.remote.BaiduIdCardResult
import cn.zenmerio.jdwl.bean.remote.BaiduTokenResult

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 百度接口服务
 */
interface IBaiduService {
    /**
     * 获取Token
     */
    @POST("/oauth/2.0/token")
    suspend fun accessToken(@Query("client_id") client_id: String?, @Query("client_secret") client_secret: String?
                    , @Query("grant_type") grant_type: String? = "client_credentials"): BaiduTokenResult

    /**
     * 身份证识别
     */
    @FormUrlEncoded
    @POST("/rest/2.0/ocr/v1/idcard")
    suspend fun idcard(@Query("access_token") access_token: String?,
                       @Field("image") image: String?,
                       @Field("id_card_side")id_card_side: String? = "front",
                       @Field("detect_photo")detect_photo: String? = "false"):BaiduIdCardResult
}
