/*
 * A PeerUnitRes that is tagged "OA" when built directly. It adds no fields of its own:
 * writeToParcel and the parcel constructor do only what the superclass does, and CREATOR lets
 * Android rebuild it.
 */
package com.melraro.client;

import android.os.Parcel;
import android.os.Parcelable;

public class OutputAudio extends PeerUnitRes {

	protected OutputAudio(Parcel in) {
		super(in);
	}

	public OutputAudio() {
		this.mResType = "OA";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	public static final Parcelable.Creator<OutputAudio> CREATOR = new Creator<OutputAudio>() {

		@Override
		public OutputAudio createFromParcel(Parcel source) {
			return new OutputAudio(source);
		}

		@Override
		public OutputAudio[] newArray(int size) {
			return new OutputAudio[size];
		}
	};

}
