package com.melraro.channel;

/**
 * A negative status reported by a channel while it connects.
 */
public class ICVSErrorException extends Exception {

    private final int mErrorCode;

    public ICVSErrorException(int errorCode) {
        super("channel error: " + errorCode);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
