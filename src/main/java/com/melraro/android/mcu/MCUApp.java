/*
 * Keeps process-wide static state for the video client and its saved servers. getLoginedTask
 * builds the login job, which runs only when the task is run. It sets the snapshot folder and the
 * fixed address and port, creates an MC and polls its connect status until it settles or times
 * out. It then returns the MC or throws MCErrorException. Saved servers are ServerParam objects
 * stored as JSON text in the default SharedPreferences, and getDefaultServer scans those entries
 * for one marked default. ServerParam also travels in Parcels, using its own fixed field order.
 */
package com.melraro.android.mcu;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.melraro.channel.MC;
import com.melraro.common.DisplayFilter;
import com.melraro.common.MD5;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The video client's shared state: the logged-in platform channel, the address it was reached
 * at, the folder for snapshots and records, and the servers saved in the default preferences
 * (each a JSON ServerParam under a key starting with SERVER_PREFIX).
 */
public final class MCUApp {

    /**
     * Only preference keys starting with this are read as servers, and other entries in the same
     * preferences are ignored.
     */
    public static final String SERVER_PREFIX = "com.tsinlink.android.mcu.MCUApp.SERVER_";

    public static MC sMc;
    /**
     * Set by the login task before it knows whether the login succeeds, so a failed attempt still
     * leaves its address and port here.
     */
    public static String sFixAddress;
    public static int sFixPort;
    /**
     * Holds the external files folder when storage is available, otherwise the internal one, and
     * stays null until a login task runs.
     */
    public static String sRootPath;

    private MCUApp() {
    }

    /**
     * A login that failed with the channel's error code.
     */
    public static class MCErrorException extends Exception {
        private final int mErrorCode;

        public MCErrorException(int errorCode) {
            // The message is the translated text for the code, while getErrorCode keeps the raw
            // number.
            super(DisplayFilter.translate(errorCode));
            mErrorCode = errorCode;
        }

        public int getErrorCode() {
            return mErrorCode;
        }
    }

    public static class ServerParam implements Parcelable {
        public String mKey;
        public String mName;
        public String mAddress;
        public int mPort;
        public String mEpid;
        public String mUser;
        public String mEncryptedPwd;
        public boolean mFixAddr;
        public boolean mDefault;

        public ServerParam() {
        }

        protected ServerParam(Parcel in) {
            mKey = in.readString();
            mName = in.readString();
            mAddress = in.readString();
            mPort = in.readInt();
            mEpid = in.readString();
            mUser = in.readString();
            mEncryptedPwd = in.readString();
            // Booleans travel as ints, 1 for true. Reads follow exactly the order written in
            // writeToParcel, so both must change together.
            mFixAddr = in.readInt() == 1;
            mDefault = in.readInt() == 1;
        }

        public static final Creator<ServerParam> CREATOR = new Creator<ServerParam>() {
            @Override
            public ServerParam createFromParcel(Parcel in) {
                return new ServerParam(in);
            }

            @Override
            public ServerParam[] newArray(int size) {
                return new ServerParam[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mKey);
            dest.writeString(mName);
            dest.writeString(mAddress);
            dest.writeInt(mPort);
            dest.writeString(mEpid);
            dest.writeString(mUser);
            dest.writeString(mEncryptedPwd);
            dest.writeInt(mFixAddr ? 1 : 0);
            dest.writeInt(mDefault ? 1 : 0);
        }

        public String toJson() {
            try {
                // A null field is left out, since org.json removes a key put with a null value,
                // and fromJson then reads it back as null.
                return new JSONObject()
                        .put("key", mKey).put("name", mName).put("address", mAddress).put("port", mPort)
                        .put("epid", mEpid).put("user", mUser).put("pwd", mEncryptedPwd)
                        .put("fixAddr", mFixAddr).put("default", mDefault)
                        .toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Returns null when the text is no server JSON.
         */
        public static ServerParam fromJson(String json) {
            try {
                JSONObject o = new JSONObject(json);
                ServerParam p = new ServerParam();
                p.mKey = o.optString("key", null);
                p.mName = o.optString("name", null);
                p.mAddress = o.optString("address", null);
                // A missing port becomes 0 and missing flags become false.
                p.mPort = o.optInt("port");
                p.mEpid = o.optString("epid", null);
                p.mUser = o.optString("user", null);
                p.mEncryptedPwd = o.optString("pwd", null);
                p.mFixAddr = o.optBoolean("fixAddr");
                p.mDefault = o.optBoolean("default");
                return p;
            } catch (JSONException e) {
                return null;
            }
        }

        @Override
        public String toString() {
            // Example: no name, address host and port 8000 give host:8000.
            return TextUtils.isEmpty(mName) ? String.format("%s:%d", mAddress, mPort) : mName;
        }
    }

    /**
     * The saved server marked default, or null when there is none.
     */
    public static ServerParam getDefaultServer(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            if (entry.getKey().startsWith(SERVER_PREFIX)) {
                // String.valueOf turns a non-string preference value into text, which then fails
                // to parse and is skipped.
                ServerParam p = ServerParam.fromJson(String.valueOf(entry.getValue()));
                // The first default found wins. getAll gives no order, so with several defaults
                // any of them may come back.
                if (p != null && p.mDefault) {
                    return p;
                }
            }
        }
        return null;
    }

    /**
     * A task that logs in to the platform and returns the connected channel, its loop not yet
     * started. It fails with an MCErrorException holding the channel's code when the login is
     * refused or the server does not answer within 7 seconds.
     */
    public static FutureTask<MC> getLoginedTask(final Context context, final String address, final int port,
                                                final String user, final String password, final String epid,
                                                final boolean fixAddr) {
        // Nothing runs until the task is run, and a failure then reaches get() wrapped in an
        // ExecutionException.
        return new FutureTask<MC>(new Callable<MC>() {
            @Override
            public MC call() throws Exception {
                Context app = context.getApplicationContext();
                // The login is where the client first gets a context, so its file folder is set here.
                File root = app.getExternalFilesDir(null);
                sRootPath = (root != null ? root : app.getFilesDir()).getPath();
                DisplayFilter.initErrorExplain(app);

                // A null password is hashed as empty bytes.
                MC mc = new MC(app, address, port, user, MD5.encrypt((password == null ? "" : password).getBytes()),
                        epid, "AMCU", fixAddr);
                sFixAddress = address;
                sFixPort = port;
                int ret = mc.create();
                if (ret != MC.E_OK) {
                    throw new MCErrorException(ret);
                }
                // The status is read once before polling, so a login that is already done skips
                // the wait.
                int status = mc.getConnectStatus();
                // 3001 means still logging in: polled every 100 ms, 70 times at most.
                for (int n = 70; status == MC.E_WOULDBLOCK && n > 0; n--) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // The MC is deleted before the InterruptedException is rethrown.
                        mc.delete();
                        throw e;
                    }
                    status = mc.getConnectStatus();
                }
                if (status != MC.E_OK) {
                    mc.delete();
                    // A status still pending after the last poll is reported as E_UNREACHABLE,
                    // while any other failure keeps its own code.
                    throw new MCErrorException(status == MC.E_WOULDBLOCK ? MC.E_UNREACHABLE : status);
                }
                return mc;
            }
        });
    }
}
