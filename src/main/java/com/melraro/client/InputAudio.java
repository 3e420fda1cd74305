/*
 * Peer-unit resource of type "IA"; it adds no fields, so parcelling is left entirely to
 * PeerUnitRes.
 */
package com.melraro.client;

import android.os.Parcel;
import android.os.Parcelable;

public class InputAudio extends PeerUnitRes {

	protected InputAudio(Parcel source) {
		super(source);
	}

	/**
	 * A parcelled instance gets its type from PeerUnitRes's Parcel constructor instead of here.
	 */
	public InputAudio() {
		this.mResType = "IA";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	public static final Parcelable.Creator<InputAudio> CREATOR = new Creator<InputAudio>() {

		@Override
		public InputAudio createFromParcel(Parcel source) {
			return new InputAudio(source);
		}

		@Override
		public InputAudio[] newArray(int size) {
			return new InputAudio[size];
		}
	};

}
