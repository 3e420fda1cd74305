/*
 * Hands every hostname check to HttpsURLConnection's default verifier, so its result is whatever
 * that default returns.
 */
package cn.zenmerio.jdwl.net.https

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class UnSafeHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
