/*
 * Peer-unit resource of type "IV"; it adds no fields, so parcelling is left entirely to
 * PeerUnitRes.
 */
package com.melraro.client;

import android.os.Parcel;
import android.os.Parcelable;

public class InputVideo extends PeerUnitRes {

	protected InputVideo(Parcel in) {
		super(in);
	}

	/**
	 * A parcelled instance gets its type from PeerUnitRes's Parcel constructor instead of here.
	 */
	public InputVideo() {
		this.mResType = "IV";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}
	
	public static final Parcelable.Creator<InputVideo> CREATOR = new Creator<InputVideo>() {

		@Override
		public InputVideo createFromParcel(Parcel source) {
			return new InputVideo(source);
		}

		@Override
		public InputVideo[] newArray(int size) {
			return new InputVideo[size];
		}
	};

}
