// Stand-in for the weijing wiiauth SDK WiiAuthConfigBean.
package cn.weijing.sdk.wiiauth.entities;

public class WiiAuthConfigBean {
    private boolean isDebugMode;

    public boolean getIsDebugMode() { return isDebugMode; }
    public void setIsDebugMode(boolean isDebugMode) { this.isDebugMode = isDebugMode; }
}
