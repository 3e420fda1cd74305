/*
 * Holds five filter values (mOffset, mCount, mBegin, mEnd, mType) and carries them through a
 * Parcel. writeToParcel writes them, and CREATOR calls the private constructor, which reads them
 * back in the same order.
 */
package com.melraro.media.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VodFileFilter implements Parcelable{
	public int mOffset;
	public int mCount;
	public long mBegin;
	public long mEnd;
	public int mType;
	
	public VodFileFilter(){
	}

	public VodFileFilter(int mOffset, int mCount, long mBegin, long mEnd,
			int mType) {
		super();
		this.mOffset = mOffset;
		this.mCount = mCount;
		this.mBegin = mBegin;
		this.mEnd = mEnd;
		this.mType = mType;
	}

	public static final Parcelable.Creator<VodFileFilter> CREATOR = new Parcelable.Creator<VodFileFilter>() {
		public VodFileFilter createFromParcel(Parcel source) {
			return new VodFileFilter(source);
		}
		public VodFileFilter[] newArray(int size) {
			return new VodFileFilter[size];
		}
	};

	public int describeContents() {
		return 0;
	}
	
	/**
	 * Writes int, int, long, long, int. A long takes eight bytes in the Parcel, so reading one
	 * with readInt would shift every field after it.
	 */
	public void writeToParcel(Parcel dest, int flag){
		dest.writeInt(mOffset);
		dest.writeInt(mCount);
		dest.writeLong(mBegin);
		dest.writeLong(mEnd);
		dest.writeInt(mType);
	}
	
	/**
	 * Reads in the exact order of writeToParcel. The no-argument constructor leaves all five
	 * fields 0.
	 */
	private VodFileFilter(Parcel source){
		mOffset = source.readInt();
		mCount = source.readInt();
		mBegin = source.readLong();
		mEnd = source.readLong();
		mType = source.readInt();
	}

}
