// Stand-in for the weijing wiiauth SDK AuthRequestContent: what a face sign-in is asked for.
package cn.weijing.sdk.wiiauth.entities;

/**
 * Not Parcelable, unlike the real class passed over AIDL, so it can travel only in-process.
 */
public class AuthRequestContent {
    private String certToken;
    private String certTokenSignature;
    private int mode;
    private String idNum;
    private String fullName;

    public String getCertToken() { return certToken; }
    public void setCertToken(String certToken) { this.certToken = certToken; }
    public String getCertTokenSignature() { return certTokenSignature; }
    public void setCertTokenSignature(String certTokenSignature) { this.certTokenSignature = certTokenSignature; }
    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public String getIdNum() { return idNum; }
    public void setIdNum(String idNum) { this.idNum = idNum; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
}
