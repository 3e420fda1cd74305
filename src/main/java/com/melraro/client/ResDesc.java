/*
 * Carries a resource's name, description, and enable and usable values as public fields, kept as
 * ints rather than booleans, and moves them through an Android Parcel.
 */
package com.melraro.client;

import android.os.Parcel;
import android.os.Parcelable;

public class ResDesc implements Parcelable{

    public ResDesc() {
    }

    /**
     * Reads name, description, enable and usable in the order writeToParcel writes them; changing
     * one order without the other mixes up the fields.
     */
    protected ResDesc(Parcel in) {
        mName = in.readString();
        mDesc = in.readString();
        mEnable = in.readInt();
        mUsable = in.readInt();
    }

    public static final Creator<ResDesc> CREATOR = new Creator<ResDesc>() {
        @Override
        public ResDesc createFromParcel(Parcel in) {
            return new ResDesc(in);
        }

        @Override
        public ResDesc[] newArray(int size) {
            return new ResDesc[size];
        }
    };

    public String mName;
    public String mDesc;
    public int mEnable;
    public int mUsable;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mDesc);
        dest.writeInt(mEnable);
        dest.writeInt(mUsable);
    }
}
