/*
 * A PeerUnitRes whose public constructor sets resource type "SG". Parcelling has nothing of its
 * own beyond the superclass, and the static CREATOR builds instances and arrays from a Parcel.
 */
package com.melraro.client;

import android.os.Parcel;
import android.os.Parcelable;

public class Storager extends PeerUnitRes {

	protected Storager(Parcel in) {
		super(in);
	}

	public Storager() {
		this.mResType = "SG";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	public static final Parcelable.Creator<Storager> CREATOR = new Creator<Storager>() {

		@Override
		public Storager createFromParcel(Parcel source) {
			return new Storager(source);
		}

		@Override
		public Storager[] newArray(int size) {
			return new Storager[size];
		}
	};

}
