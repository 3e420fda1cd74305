package com.melraro.client;

/**
 * A log entry kept in a unit's storage, with the unit it came from.
 */
public class TSLog {
	public String mID;
	public long mTime;
	public String mDesc;
	public String mSrcID;
}
