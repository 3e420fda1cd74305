/*
 * Adds the mID, mPUID and mResIdx fields to the VOD file record and makes the result Parcelable.
 * CREATOR rebuilds an instance through the private Parcel constructor. That constructor reads the
 * eight base fields and then the three added ones, in the same order that writeToParcel writes
 * them.
 */
package com.melraro.media.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CSSVodFileInfo extends VodFileInfo{
	public String mID;
	public String mPUID;
	public int mResIdx;
	
	public CSSVodFileInfo() {
		super();
	}

	/**
	 * Sets only seven base fields, so mStartTime and mResIdx stay 0 and mID and mPUID stay null
	 * until they are assigned directly.
	 */
	public CSSVodFileInfo(String name, int size, String path, long begin, long end, int progress, boolean onCloud) {
		this.mName = name;
		this.mSize = size;
		this.mPath = path;
		this.mBegin = begin;
		this.mEnd = end;
		this.mProgress = progress;
		this.mCloud = onCloud;
	}

	/**
	 * Android calls this when it unparcels the object, and each call reads the fields through the
	 * private constructor below.
	 */
	public static final Parcelable.Creator<CSSVodFileInfo> CREATOR = new Parcelable.Creator<CSSVodFileInfo>() {
		public CSSVodFileInfo createFromParcel(Parcel source) {
			return new CSSVodFileInfo(source);
		}
		public CSSVodFileInfo[] newArray(int size) {
			return new CSSVodFileInfo[size];
		}
	};

	public int describeContents() {
		return 0;
	}
	
	/**
	 * Field order must match the Parcel constructor below exactly, because a Parcel carries no
	 * field names. mID, mPUID and mResIdx are written after the base fields.
	 */
	public void writeToParcel(Parcel dest, int flag){
		dest.writeString(mName);
		dest.writeInt(mSize);
		dest.writeString(mPath);
		dest.writeLong(mBegin);
		dest.writeLong(mEnd);
		dest.writeInt(mProgress);
		dest.writeInt(mCloud ? 1 : 0);
		dest.writeInt(mStartTime);
		dest.writeString(mID);
		dest.writeString(mPUID);
		dest.writeInt(mResIdx);
	}

	private CSSVodFileInfo(Parcel source){
		mName = source.readString();
		mSize = source.readInt();
		mPath = source.readString();
		mBegin = source.readLong();
		mEnd = source.readLong();
		mProgress = source.readInt();
		mCloud = (source.readInt() == 1);
		mStartTime = source.readInt();
		mID = source.readString();
		mPUID = source.readString();
		mResIdx = source.readInt();
	}
}
