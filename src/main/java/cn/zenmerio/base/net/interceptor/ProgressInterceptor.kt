/*
 * Reports download progress of each response body to a listener. The interceptor swaps in a
 * ProgressResponseBody, which wraps the original source in a counting ForwardingSource. Each read
 * adds its byte count to a running total and calls onProgress with that total, the body's declared
 * length and whether the source is exhausted.
 */
package cn.zenmerio.base.net.interceptor

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer
import java.io.IOException

class ProgressInterceptor(private val progressListener: ProgressListener) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        return originalResponse.newBuilder()
            .body(ProgressResponseBody(originalResponse.body, progressListener))
            .build()
    }

    interface ProgressListener {
        fun onProgress(progress: Long, total: Long, done: Boolean)
    }

    class ProgressResponseBody(
        private val responseBody: ResponseBody?,
        private val progressListener: ProgressListener?
    ) : ResponseBody() {
        /**
         * Created on the first source() call and reused afterwards, so the byte count keeps
         * growing across calls rather than restarting.
         */
        private var bufferedSource: BufferedSource? = null
        override fun contentType(): MediaType? {
            return responseBody!!.contentType()
        }

        override fun contentLength(): Long {
            return responseBody!!.contentLength()
        }

        override fun source(): BufferedSource {
            if (bufferedSource == null) {
                bufferedSource = responseBody!!.source().wrapSource().buffer()
            }
            return bufferedSource!!
        }

        private fun Source.wrapSource(): Source {
            return object : ForwardingSource(this) {
                private var bytesRead = 0L
                @Throws(IOException::class)
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val bytesReadX = super.read(sink, byteCount)
                    // read() 返回读取的字节数，如果源已耗尽，则返回-1。
                    bytesRead += if (bytesReadX != -1L) bytesReadX else 0
                    // The total is contentLength(), which is -1 when the length is unknown, and
                    // done is true only on the read returning -1. For example, reads of 100 and 50
                    // bytes from a 150-byte body give (100,150,false), then (150,150,false), then
                    // (150,150,true).
                    progressListener?.onProgress(bytesRead, responseBody!!.contentLength(), -1L == bytesReadX)
                    return bytesReadX
                }
            }
        }
    }
}
