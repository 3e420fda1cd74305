/*
 * Realm-stored login record, one row per user name because userName is the primary key, holding a
 * login count and a long login time that callers set directly.
 */
package cn.bradelin.gzdeliverylogistics.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 描述：登录数据实体
 */
public class LoginRealm extends RealmObject {
    @PrimaryKey
    private String userName;//用户名
    /**
     * Plain int; nothing here increments it, so callers read it, add to it and write it back
     * themselves.
     */
    private int loginCount;//登陆次数
    private long loginTime;//最新记录的登录时间

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getLoginCount() {
        return loginCount;
    }

    public void setLoginCount(int loginCount) {
        this.loginCount = loginCount;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }


}
