/*
 * A PeerUnitRes that its no-argument constructor tags with resource type "GPS"; parcelling is left
 * wholly to the superclass, and CREATOR rebuilds instances from a Parcel.
 */
package com.melraro.client;

import android.os.Parcel;
import android.os.Parcelable;

public class GPS extends PeerUnitRes {

	protected GPS(Parcel in) {
		super(in);
	}

	public GPS() {
		this.mResType = "GPS";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	public static final Parcelable.Creator<GPS> CREATOR = new Creator<GPS>() {

		@Override
		public GPS createFromParcel(Parcel source) {
			return new GPS(source);
		}

		@Override
		public GPS[] newArray(int size) {
			return new GPS[size];
		}
	};

}
