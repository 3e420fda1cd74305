/*
 * Holds three public fields for mPuid, mResType and mResIdx and makes them Parcelable.
 * writeToParcel and the private Parcel constructor, which CREATOR calls, move the two strings and
 * the int in one fixed order.
 */
package com.melraro.media.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ResInfo implements Parcelable{
	public String mPuid;
	public String mResType;
	public int mResIdx;
	
	public ResInfo() {
	}

	public ResInfo(String mPuid, String mResType, int mResIdx) {
		super();
		this.mPuid = mPuid;
		this.mResType = mResType;
		this.mResIdx = mResIdx;
	}

	public static final Parcelable.Creator<ResInfo> CREATOR = new Parcelable.Creator<ResInfo>() {
		public ResInfo createFromParcel(Parcel source) {
			return new ResInfo(source);
		}
		public ResInfo[] newArray(int size) {
			return new ResInfo[size];
		}
	};

	public int describeContents() {
		return 0;
	}
	
	/**
	 * Writes in the order mPuid, mResType, mResIdx. The Parcel constructor must read the fields in
	 * that same order, or the two strings come back swapped.
	 */
	public void writeToParcel(Parcel dest, int flag){
		dest.writeString(mPuid);
		dest.writeString(mResType);
		dest.writeInt(mResIdx);
	}
	
	private ResInfo(Parcel source){
		mPuid = source.readString();
		mResType = source.readString();
		mResIdx = source.readInt();
	}
}
