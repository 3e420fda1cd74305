/*
 * Describes one recorded file: its name, size, path, begin and end values, progress, cloud flag
 * and start time. It is Parcelable through writeToParcel and a private Parcel constructor called
 * by CREATOR. CSSVodFileInfo writes and reads these same eight fields itself instead of calling
 * this class, so a field added here must also be added to both of its parcel methods.
 */
package com.melraro.media.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VodFileInfo implements Parcelable {
	public String mName;
	public int mSize;
	public String mPath;
	public long mBegin;
	public long mEnd;
	public int mProgress;
	public boolean mCloud;
	public int mStartTime;

	public VodFileInfo() {
	}

	/**
	 * The parameter order puts startTime before onCloud, but the Parcel order puts mCloud before
	 * mStartTime. Keep the two orders separate when editing.
	 */
	public VodFileInfo(String name, int size, String path, long begin,
			long end, int progress, int startTime, boolean onCloud) {
		super();
		this.mName = name;
		this.mSize = size;
		this.mPath = path;
		this.mBegin = begin;
		this.mEnd = end;
		this.mProgress = progress;
		this.mCloud = onCloud;
		this.mStartTime = startTime;
	}

	public static final Parcelable.Creator<VodFileInfo> CREATOR = new Parcelable.Creator<VodFileInfo>() {
		public VodFileInfo createFromParcel(Parcel source) {
			return new VodFileInfo(source);
		}

		public VodFileInfo[] newArray(int size) {
			return new VodFileInfo[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	/**
	 * mCloud is written as 1 or 0 and read back as true only for 1.
	 */
	public void writeToParcel(Parcel dest, int flag) {
		dest.writeString(mName);
		dest.writeInt(mSize);
		dest.writeString(mPath);
		dest.writeLong(mBegin);
		dest.writeLong(mEnd);
		dest.writeInt(mProgress);
		dest.writeInt(mCloud ? 1 : 0);
		dest.writeInt(mStartTime);
	}

	/**
	 * Reads fields in the write order. Any stored int other than 1 comes back as mCloud false.
	 */
	private VodFileInfo(Parcel source) {
		mName = source.readString();
		mSize = source.readInt();
		mPath = source.readString();
		mBegin = source.readLong();
		mEnd = source.readLong();
		mProgress = source.readInt();
		mCloud = (source.readInt() == 1);
		mStartTime = source.readInt();
	}
}
