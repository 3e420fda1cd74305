/*
 * Holds one operation-log record in public fields and moves it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. In that
 * order startdate and enddate come third and fourth, not in declaration order. CREATOR rebuilds
 * instances through the protected constructor.
 */
package cn.bradelin.gzdeliverylogistics.modules.settings.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LogListResult implements Parcelable {
    public String id;//	日志ID
    public String modulename;//	模块
    public String req_date;//请求时间
    public String requestpath;//请求路径
    public String host;//执行机器
    public String method;//【请求方法】GET POST等
    public String postdata;//【传输数据】
    public String cookie;//	[Cookie]
    public String useragent;//	[操作系统信息] 浏览器相关
    public String ips;//	IP
    public int status;//状态码
    public String userinfo;//	用户信息
    public long startdate;//	请求开始时间 时间戳
    public long enddate;//	请求接受时间 时间戳


    /**
     * Read order mirrors writeToParcel exactly. Moving a single read would shift every later value
     * into the wrong field, or break the type of an int or long read.
     */
    protected LogListResult(Parcel in) {
        id = in.readString();
        modulename = in.readString();
        startdate = in.readLong();
        enddate = in.readLong();
        req_date = in.readString();
        requestpath = in.readString();
        host = in.readString();
        method = in.readString();
        postdata = in.readString();
        cookie = in.readString();
        useragent = in.readString();
        ips = in.readString();
        status = in.readInt();
        userinfo = in.readString();
    }

    /**
     * Parcelable requires this static field; newArray supplies typed arrays for parcelled
     * collections.
     */
    public static final Creator<LogListResult> CREATOR = new Creator<LogListResult>() {
        @Override
        public LogListResult createFromParcel(Parcel in) {
            return new LogListResult(in);
        }

        @Override
        public LogListResult[] newArray(int size) {
            return new LogListResult[size];
        }
    };

    /**
     * Leaves every String field null and every number 0 until assigned.
     */
    public LogListResult() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored. Any field added here must also be read at the same
        // position in the Parcel constructor.
        parcel.writeString(id);
        parcel.writeString(modulename);
        parcel.writeLong(startdate);
        parcel.writeLong(enddate);
        parcel.writeString(req_date);
        parcel.writeString(requestpath);
        parcel.writeString(host);
        parcel.writeString(method);
        parcel.writeString(postdata);
        parcel.writeString(cookie);
        parcel.writeString(useragent);
        parcel.writeString(ips);
        parcel.writeInt(status);
        parcel.writeString(userinfo);
    }
}
