/*
 * A PeerUnitRes that the public constructor tags with resource type "PTZ"; it writes and reads
 * only what the superclass does, and CREATOR recreates it from a Parcel.
 */
package com.melraro.client;

import android.os.Parcel;
import android.os.Parcelable;

public class PTZ extends PeerUnitRes {

	protected PTZ(Parcel in) {
		super(in);
	}

	public PTZ() {
		this.mResType = "PTZ";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	public static final Parcelable.Creator<PTZ> CREATOR = new Creator<PTZ>() {

		@Override
		public PTZ createFromParcel(Parcel source) {
			return new PTZ(source);
		}

		@Override
		public PTZ[] newArray(int size) {
			return new PTZ[size];
		}
	};

}
