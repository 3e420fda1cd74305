/*
 * A PeerUnitRes whose no-argument constructor sets mResType to "WM"; parceling is left to
 * PeerUnitRes, and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.melraro.client;

import android.os.Parcel;
import android.os.Parcelable;

public class WmUnitRes extends PeerUnitRes {

	public WmUnitRes() {
		mResType = "WM";
	}


	protected WmUnitRes(Parcel in) {
		super(in);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	public static final Parcelable.Creator<WmUnitRes> CREATOR = new Parcelable.Creator<WmUnitRes>() {
		@Override
		public WmUnitRes createFromParcel(Parcel in) {
			return new WmUnitRes(in);
		}

		@Override
		public WmUnitRes[] newArray(int size) {
			return new WmUnitRes[size];
		}
	};
}
