/*
 * HostnameVerifier whose verify ignores both the hostname and the session it receives and returns
 * true.
 */
package cn.bradelin.gzdeliverylogistics.net.kit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Accepts every hostname without checking it.
 */

public class UnSafeHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
