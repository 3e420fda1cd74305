/*
 * Holds the values needed to reach a stream: mIP, the TCP-style mPort, mToken, mUDPPort and
 * mPrivacyPassword. It passes them through a Parcel in one fixed order, with writeToParcel writing
 * them and CREATOR and the private constructor reading them back.
 */
package com.melraro.media.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StreamInfo implements Parcelable {
	public String mIP;
	public int mPort;
	public String mToken;
	public int mUDPPort;
	public String mPrivacyPassword;

	public StreamInfo() {
	}

	public StreamInfo(String mIP, int mPort, String token, int udpPort,
			String mPrivacyPassword) {
		super();
		this.mIP = mIP;
		this.mPort = mPort;
		this.mToken = token;
		this.mUDPPort = udpPort;
		this.mPrivacyPassword = mPrivacyPassword;
	}

	public static final Parcelable.Creator<StreamInfo> CREATOR = new Parcelable.Creator<StreamInfo>() {
		public StreamInfo createFromParcel(Parcel source) {
			return new StreamInfo(source);
		}

		public StreamInfo[] newArray(int size) {
			return new StreamInfo[size];
		}
	};

	public int describeContents() {
		return 0;
	}
	
	/**
	 * Strings and ints alternate here. If a write is moved without the matching read in the
	 * private constructor, the values read back are misaligned.
	 */
	public void writeToParcel(Parcel dest, int flag){
		dest.writeString(mIP);
		dest.writeInt(mPort);
		dest.writeString(mToken);
		dest.writeInt(mUDPPort);
		dest.writeString(mPrivacyPassword);
	}
	
	/**
	 * Reads the values in the same order writeToParcel wrote them, so mIP comes first and
	 * mPrivacyPassword last.
	 */
	private StreamInfo(Parcel source){
		mIP = source.readString();
		mPort = source.readInt();
		mToken = source.readString();
		mUDPPort = source.readInt();
		mPrivacyPassword = source.readString();
	}
}
