/*
 * Provides one shared networking stack for the singleton scope: an OkHttpClient with 20-second
 * connect and read timeouts, a Retrofit built on it, and ApiService and CommonService proxies
 * created from that Retrofit, so both services share one client, interceptor chain and base URL.
 */
package cn.zenmerio.jdwl.di

import android.app.Application
import cn.zenmerio.base.net.interceptor.LoggerInterceptor
import cn.zenmerio.base.net.interceptor.NobodyConverterFactory
import cn.zenmerio.jdwl.constant.MyConfig
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.CommonService
import cn.zenmerio.jdwl.net.interceptor.RequestInterceptor
import cn.zenmerio.jdwl.util.DataStoreUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(
        ApiService::class.java
    )

    @Provides
    @Singleton
    fun provideCommonService(retrofit: Retrofit): CommonService = retrofit.create(
        CommonService::class.java
    )

    /**
     * 创建OkHttp
     * @return 实例
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // Interceptors run in the order added, so RequestInterceptor sees each request before
        // LoggerInterceptor when logging is on.
        return OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(RequestInterceptor())
            .apply {
                // 开启时使用log框架拦截请求信息
                if (MyConfig.isEnabled) {
                    addInterceptor(LoggerInterceptor())
                }
            }.build()
    }

    /**
     * 创建Retrofit
     * @return 实例
     */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, context: Application): Retrofit {
        // The base URL is read once, when the singleton Retrofit is first built, and stays fixed
        // for that Retrofit instance.
        val baseUrl = DataStoreUtils.getBaseUrl()
        Timber.d("初始化retrofit，地址为$baseUrl")
        // Retrofit asks converter factories in the order added, so NobodyConverterFactory gets the
        // first chance at each type before Gson.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(NobodyConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
