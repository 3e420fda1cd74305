/*
 * Holds the base library's replaceable hooks and its fixed date patterns; until the App installs
 * hooks, getToken returns an empty string and picture addresses pass through unchanged.
 */
package cn.zenmerio.base

/**
 * 基础库的可配置项: 请求令牌、日期格式、图片地址转换。令牌和地址转换由 App 设置。
 */
object CustomConfig {

    /**
     * Invoked on every getToken call, so a provider set later applies at once.
     */
    private var tokenProvider: () -> String = { "" }

    private var urlConverter: (String) -> String = { it }

    fun setTokenProvider(provider: () -> String) {
        tokenProvider = provider
    }

    fun setUrlConverter(converter: (String) -> String) {
        urlConverter = converter
    }

    /**
     * 当前登录令牌,放在 authorization-token 请求头中
     */
    fun getToken(): String = tokenProvider()

    /**
     * 图片地址(附件id)转完整地址。转换在调用时读取,所以 App 之后设置的转换同样生效。
     */
    fun defaultPicUrlConverter(): (String) -> String = { urlConverter(it) }

    fun datePattern(): String = "yyyyMMdd"

    fun dateTimePattern(): String = "yyyyMMdd HH:mm"

    fun dateTimeSecondPattern(): String = "yyyyMMdd HH:mm:ss"
}
