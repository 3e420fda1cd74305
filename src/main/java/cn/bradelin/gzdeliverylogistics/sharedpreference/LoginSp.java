/*
 * Reads and writes login-related values in the private SharedPreferences file "pres_login": the
 * full LoginResult profile, a login flag and token, a phone number, several credential pairs, a
 * chosen province and city, a guide flag, a version code and a permission set. Each setter writes
 * with apply(), which updates the in-memory values at once and persists to disk in the background,
 * so a getter called right after in the same process sees the new value. Getters fall back to
 * empty strings, false, true, 0 or an empty set when a key is absent.
 */
package cn.bradelin.gzdeliverylogistics.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;

import java.util.HashSet;
import java.util.Set;

public class LoginSp {

    /**
     * All methods share this one file, so keys must stay distinct; "isLogin" is written by both
     * setLoginState and saveToken.
     */
    private static final String PRES_NAME = "pres_login";

    /**
     * Stores each LoginResult field under its own key; a null field removes that key, since
     * putString with null acts like remove, and getLoginData later reads it back as an empty
     * string.
     */
    public static void saveLogin(Context context, LoginResult loginResult) {
        context
                .getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString("compNo", loginResult.getCompNo())
                .putString("compName", loginResult.getCompName())
                .putString("compId", loginResult.getCompId())
                .putString("compCode", loginResult.getCompCode())
                .putString("realName", loginResult.getRealName())
                .putString("compNature", loginResult.getCompNature())
                .putString("type", loginResult.getType())
                .putString("id", loginResult.getId())
                .putString("account", loginResult.getAccount())
                .putString("areaCode", loginResult.getAreaCode())
                .putString("dwCode", loginResult.getDwCode())
                .putString("jgLb", loginResult.getJgLb())
                .putString("password", loginResult.getPassword())
                .apply();
    }

    /**
     * Rebuilds a fresh LoginResult from the stored keys; before any saveLogin call, every field
     * comes back as an empty string rather than null.
     */
    public static LoginResult getLoginData(Context context) {
        SharedPreferences sp =
                context.getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE);
        String compNo = sp.getString("compNo", "");
        String compName = sp.getString("compName", "");
        String compId = sp.getString("compId", "");
        String compCode = sp.getString("compCode", "");
        String realName = sp.getString("realName", "");
        String compNature = sp.getString("compNature", "");
        String type = sp.getString("type", "");
        String id = sp.getString("id", "");
        String account = sp.getString("account", "");
        String areaCode = sp.getString("areaCode", "");
        String dwCode = sp.getString("dwCode", "");
        String jgLb = sp.getString("jgLb", "");
        String password = sp.getString("password", "");

        LoginResult loginResult = new LoginResult();
        loginResult.setCompNo(compNo);
        loginResult.setCompName(compName);
        loginResult.setCompId(compId);
        loginResult.setCompCode(compCode);
        loginResult.setRealName(realName);
        loginResult.setCompNature(compNature);
        loginResult.setType(type);
        loginResult.setId(id);
        loginResult.setAccount(account);
        loginResult.setAreaCode(areaCode);
        loginResult.setDwCode(dwCode);
        loginResult.setJgLb(jgLb);
        loginResult.setPassword(password);
        return loginResult;
    }

    public static void setLoginState(Context context, boolean isLogin) {
        context
                .getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean("isLogin", isLogin)
                .apply();
    }

    /**
     * Defaults to false when neither setLoginState nor saveToken has run.
     */
    public static boolean getLoginState(Context context) {
        return context
                .getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .getBoolean("isLogin", false);
    }

    /**
     * Also sets isLogin to true, so getLoginState reports logged in after a token is saved, with
     * no separate setLoginState call needed.
     */
    public static void saveToken(Context context, String token) {
        context
                .getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString("token", token)
                .putBoolean("isLogin", true)
                .apply();
    }

    public static String getToken(Context context) {
        return context.getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .getString("token", "");
    }

    /**
     * The phone is kept apart from the account fields and is read back as an empty string if never
     * saved.
     */
    public static void saveLoginPhone(Context context, String phone) {
        context
                .getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString("phone", phone)
                .apply();
    }

    public static String getLoginPhone(Context context) {
        return context.getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .getString("phone", "");
    }

    /**
     * Kept under separate debugUsername and debugPassword keys, independent of the account and
     * password written by saveLogin.
     */
    public static void saveDebugUser(Context context, String username, String password) {
        context
                .getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString("debugUsername", username)
                .putString("debugPassword", password)
                .apply();
    }

    public static String getDebugUsername(Context context) {
        return context.getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .getString("debugUsername", "");
    }

    public static String getDebugPassword(Context context) {
        return context.getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .getString("debugPassword", "");
    }

    /**
     * The psw value is stored as passed under "pswMd5"; no hashing happens here, so callers supply
     * the value they want stored.
     */
    public static void saveUser(Context context, String username, String psw) {
        context
                .getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString("username", username)
                .putString("pswMd5", psw)
                .apply();
    }

    /**
     * Reads the name saved by saveUser, not the account written by saveLogin.
     */
    public static String getUsername(Context context) {
        return context.getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .getString("username", "");
    }

    public static String getUserPswMd5(Context context) {
        return context.getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .getString("pswMd5", "");
    }

    /**
     * Both values are written in one edit, so they are persisted together.
     */
    public static void saveArea(Context context, String province, String city) {
        context
                .getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString("province", province)
                .putString("city", city)
                .apply();
    }

    public static String getProvince(Context context) {
        return context.getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .getString("province", "");
    }

    public static String getCity(Context context) {
        return context.getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .getString("city", "");
    }

    public static void setGuideState(Context context, boolean isNeed) {
        context
                .getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean("needGuide", isNeed)
                .apply();
    }

    /**
     * Defaults to true, so a guide is reported as needed until setGuideState(false) is called.
     */
    public static boolean getGuideState(Context context) {
        return context
                .getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .getBoolean("needGuide", true);
    }

    public static void saveVersionCode(Context context, int version) {
        context
                .getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt("versionCode", version)
                .apply();
    }

    /**
     * Returns 0 when no version code was saved, which is lower than any positive stored code.
     */
    public static int getVersionCode(Context context) {
        return context
                .getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .getInt("versionCode", 0);
    }

    public static void setPermissionSet(Context context, Set<String> set) {
        context
                .getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putStringSet("permissionSet", set)
                .apply();
    }

    /**
     * Returns an empty HashSet when nothing is stored; a set returned for a stored value belongs
     * to SharedPreferences and must not be modified in place, so copy it before changing it.
     */
    public static Set<String> getPermissionSet(Context context) {
        return context
                .getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE)
                .getStringSet("permissionSet", new HashSet<>());
    }

}
