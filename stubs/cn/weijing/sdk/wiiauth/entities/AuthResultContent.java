// Stand-in for the weijing wiiauth SDK AuthResultContent: a sign-in result (retCode 10000 would be success).
package cn.weijing.sdk.wiiauth.entities;

/**
 * Not Parcelable, unlike the real AIDL result class, so it travels only in-process.
 */
public class AuthResultContent {
    private int retCode;
    private String retMessage;
    private String certToken;

    public AuthResultContent(int retCode, String retMessage, String certToken) {
        this.retCode = retCode;
        this.retMessage = retMessage;
        this.certToken = certToken;
    }

    public int getRetCode() { return retCode; }
    public String getRetMessage() { return retMessage; }
    public String getCertToken() { return certToken; }

    @Override
    public String toString() {
        return "AuthResultContent{retCode=" + retCode + ", retMessage='" + retMessage + "', certToken='" + certToken + "'}";
    }
}
