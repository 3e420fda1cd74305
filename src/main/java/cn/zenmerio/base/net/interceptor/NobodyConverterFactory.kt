/*
 * Converts responses of calls typed NoBodyEntity without reading them: the body is closed and a
 * new NoBodyEntity is returned.
 */
package cn.zenmerio.base.net.interceptor

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 返回类型为 [NoBodyEntity] 的接口不解析响应体,直接得到一个 NoBodyEntity;其他类型交给后面的转换器
 */
class NobodyConverterFactory private constructor() : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Retrofit uses the first factory that returns non-null, so this one must be registered
        // ahead of any catch-all converter.
        if (type != NoBodyEntity::class.java) return null
        return Converter<ResponseBody, NoBodyEntity> { body ->
            body.close()
            NoBodyEntity()
        }
    }

    companion object {
        @JvmStatic
        fun create(): NobodyConverterFactory = NobodyConverterFactory()
    }
}
