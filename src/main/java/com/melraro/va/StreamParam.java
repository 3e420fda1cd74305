package com.melraro.va;

import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Named parameters of a stream ("stream-id", "fixed-address", "video-delay" ...). A getter with a
 * default returns it when the key is absent; the others return null, or throw for a missing int.
 */
public class StreamParam {

    private final Map<String, Object> mParams = new HashMap<String, Object>();

    public void setString(String key, String value) {
        mParams.put(key, value);
    }

    public void setInteger(String key, int value) {
        mParams.put(key, value);
    }

    public void setLong(String key, long value) {
        mParams.put(key, value);
    }

    public void setBoolean(String key, boolean value) {
        mParams.put(key, value);
    }

    public void setParcelable(String key, Parcelable value) {
        mParams.put(key, value);
    }

    public String getString(String key) {
        return (String) mParams.get(key);
    }

    public int getInteger(String key) {
        return (Integer) mParams.get(key);
    }

    public int getInteger(String key, int defValue) {
        Object value = mParams.get(key);
        return value == null ? defValue : (Integer) value;
    }

    public long getLong(String key, long defValue) {
        Object value = mParams.get(key);
        return value == null ? defValue : (Long) value;
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object value = mParams.get(key);
        return value == null ? defValue : (Boolean) value;
    }

    public Parcelable getParcelable(String key) {
        return (Parcelable) mParams.get(key);
    }
}
