/*
 * Holds an address, two ports and two tokens, and moves them through a Parcel. writeToParcel and
 * the private Parcel constructor, which CREATOR calls, use the order mIP, mPort, mToken1, mToken2,
 * mUDPPort.
 */
package com.melraro.media.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TokenPair implements Parcelable {
	public String mIP;
	public int mPort;
	public String mToken1;
	public String mToken2;
	public int mUDPPort;

	public TokenPair() {
	}

	public TokenPair(String mIP, int mPort, String mToken1, String mToken2,
			int mUDPPort) {
		super();
		this.mIP = mIP;
		this.mPort = mPort;
		this.mToken1 = mToken1;
		this.mToken2 = mToken2;
		this.mUDPPort = mUDPPort;
	}

	public static final Parcelable.Creator<TokenPair> CREATOR = new Parcelable.Creator<TokenPair>() {
		public TokenPair createFromParcel(Parcel source) {
			return new TokenPair(source);
		}

		public TokenPair[] newArray(int size) {
			return new TokenPair[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	/**
	 * mToken1 and mToken2 are both strings next to each other. If their order differs between the
	 * write and the read, the tokens silently swap and no error is raised.
	 */
	public void writeToParcel(Parcel dest, int flag) {
		dest.writeString(mIP);
		dest.writeInt(mPort);
		dest.writeString(mToken1);
		dest.writeString(mToken2);
		dest.writeInt(mUDPPort);
	}

	/**
	 * Must mirror writeToParcel field by field, with two strings between the two ints.
	 */
	private TokenPair(Parcel source) {
		mIP = source.readString();
		mPort = source.readInt();
		mToken1 = source.readString();
		mToken2 = source.readString();
		mUDPPort = source.readInt();
	}
}
