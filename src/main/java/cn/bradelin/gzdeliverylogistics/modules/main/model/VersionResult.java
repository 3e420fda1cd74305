/*
 * Holds one version record of seven fields and builds instances from a string through the imported
 * d type, either as a single record or as a list of them.
 */
package cn.bradelin.gzdeliverylogistics.modules.main.model;

import com.google.gson.b.a;
import com.google.gson.d;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VersionResult {

    private String avName;
    private int avCode;
    private String avType;
    private String avDes;
    private String avQz;
    private String avUrl;
    private String appIp;

    public static VersionResult objectFromData(String str) {

        // Creates a new d on every call and passes it the string and VersionResult.class,
        // returning whatever its a method yields.
        return new d().a(str, VersionResult.class);
    }

    public static List<VersionResult> arrayBeanFromData(String str) {

        // The empty anonymous subclass keeps ArrayList<VersionResult> as its generic superclass
        // argument, which a plain class literal would lose to erasure. getType then hands that
        // Type to d's a method below.
        Type listType = new a<ArrayList<VersionResult>>() {
        }.getType();

        return new d().a(str, listType);
    }

    public String getAvName() {
        return avName;
    }

    public void setAvName(String avName) {
        this.avName = avName;
    }

    public int getAvCode() {
        return avCode;
    }

    public void setAvCode(int avCode) {
        this.avCode = avCode;
    }

    public String getAvType() {
        return avType;
    }

    public void setAvType(String avType) {
        this.avType = avType;
    }

    public String getAvDes() {
        return avDes;
    }

    public void setAvDes(String avDes) {
        this.avDes = avDes;
    }

    public String getAvQz() {
        return avQz;
    }

    public void setAvQz(String avQz) {
        this.avQz = avQz;
    }

    public String getAvUrl() {
        return avUrl;
    }

    public void setAvUrl(String avUrl) {
        this.avUrl = avUrl;
    }

    public String getAppIp() {
        return appIp;
    }

    public void setAppIp(String appIp) {
        this.appIp = appIp;
    }
}
