/*
 * A PeerUnitRes whose no-argument constructor sets mResType to "WIFI"; parceling is left to
 * PeerUnitRes, and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.melraro.client;

import android.os.Parcel;
import android.os.Parcelable;

public class WifiUnitRes extends PeerUnitRes {

	public WifiUnitRes() {
		mResType = "WIFI";
	}


	protected WifiUnitRes(Parcel in) {
		super(in);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	public static final Parcelable.Creator<WifiUnitRes> CREATOR = new Parcelable.Creator<WifiUnitRes>() {
		@Override
		public WifiUnitRes createFromParcel(Parcel in) {
			return new WifiUnitRes(in);
		}

		@Override
		public WifiUnitRes[] newArray(int size) {
			return new WifiUnitRes[size];
		}
	};
}
