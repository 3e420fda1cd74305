/*
 * Parcelable record of one disk's letter, status, label, type, file system and space figures.
 * writeToParcel and the private Parcel constructor must handle the fields in the same order, or
 * values are read into the wrong fields.
 */
package com.melraro.client;

import android.os.Parcel;
import android.os.Parcelable;

public class DiskInfo implements Parcelable {

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mLetter);
		dest.writeString(mStatus);
		dest.writeString(mVolumeLabel);
		// The type travels as its enum name and is restored with Type.valueOf; a null mType throws
		// NullPointerException here.
		dest.writeString(mType.toString());
		dest.writeString(mFileSystem);
		dest.writeInt(mCapacity);
		dest.writeInt(mUsedSpace);
		dest.writeInt(mUsableSpace);
	}

	public static enum Type {
		TF, SD, USB, Hard, NAS
	}

	public static final Parcelable.Creator<DiskInfo> CREATOR = new Parcelable.Creator<DiskInfo>() {

		@Override
		public DiskInfo createFromParcel(Parcel source) {
			return new DiskInfo(source);
		}

		@Override
		public DiskInfo[] newArray(int size) {
			return new DiskInfo[size];
		}

	};

	public String mLetter;
	public String mStatus;
	public String mVolumeLabel;
	public Type mType;
	public String mFileSystem;
	public int mCapacity;
	public int mUsedSpace;
	public int mUsableSpace;

	private DiskInfo(Parcel paracel) {
		mLetter = paracel.readString();
		mStatus = paracel.readString();
		mVolumeLabel = paracel.readString();
		mType = Type.valueOf(paracel.readString());
		mFileSystem = paracel.readString();
		mCapacity = paracel.readInt();
		mUsedSpace = paracel.readInt();
		mUsableSpace = paracel.readInt();
	}

	/**
	 * Leaves every field null or 0 for the caller to fill in.
	 */
	public DiskInfo() {

	}

}
