/*
 * Holds one GPS record and turns it into an Android Parcel so it can be rebuilt elsewhere. The
 * record has IDs, a name, position, bearing, speed, altitude, state, speed limits and a UTC value.
 * writeToParcel and the Parcel constructor use one field order. CREATOR lets the framework rebuild
 * single objects and arrays from that stream.
 */
package com.melraro.android.library;

import android.os.Parcel;
import android.os.Parcelable;

public class GPSDataInfo implements Parcelable{
	
	public String PUID;
	public int    ResIdx;
	public int    User_Index;
	public String Name;
	public double Longitude;
	public double Latitude;
	public double Bearing;
	public double Speed;
	public int    Altitude;
	public int    State;
	public int    MaxSpeed;
	public int    MinSpeed;
	public long   UTC;
		
	public GPSDataInfo() {
		this(null);
	}
	
	/**
	 * A null parcel leaves every field at its default value. The no-argument constructor uses this
	 * to build an empty record.
	 */
	public GPSDataInfo(Parcel in) {
		if(in == null) return;
		
		// Reads must follow writeToParcel's order exactly. ResIdx and User_Index are not in the
		// parcel, so a rebuilt copy has them at 0.
		PUID      = in.readString();
		Name      = in.readString();
		Latitude  = in.readDouble();
		Longitude = in.readDouble();
		Bearing   = in.readDouble();
		Speed     = in.readDouble();
		Altitude  = in.readInt();
		State     = in.readInt();
		MaxSpeed  = in.readInt();
		MinSpeed  = in.readInt();
		UTC       = in.readLong();
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public String toString() {
		return Name;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(PUID);
		dest.writeString(Name);
		dest.writeDouble(Latitude);
		dest.writeDouble(Longitude);
		dest.writeDouble(Bearing);
		dest.writeDouble(Speed);
		dest.writeInt(Altitude);
		dest.writeInt(State);
		dest.writeInt(MaxSpeed);
		dest.writeInt(MinSpeed);
		dest.writeLong(UTC);
	}
	
	public static final Parcelable.Creator<GPSDataInfo> CREATOR = 
			new Parcelable.Creator<GPSDataInfo>(){

				@Override
				public GPSDataInfo createFromParcel(Parcel source) {
					return new GPSDataInfo(source);
				}

				@Override
				public GPSDataInfo[] newArray(int size) {
					return new GPSDataInfo[size];
				}		
	};
}
