/*
 * Extends PeerUnit with a usable flag and identifies the resource by generateResId, so resources
 * sharing one puid get distinct ids. The Parcel form appends the flag after all PeerUnit fields.
 */
package com.melraro.client;

import android.os.Parcel;
import android.os.Parcelable;

public class PeerUnitRes extends PeerUnit{
    protected boolean mUsable = true;

    public PeerUnitRes() {
    }

    protected PeerUnitRes(Parcel in) {
        super(in);
        // Read last, matching writeToParcel, which writes it as 1 or 0 after the superclass data.
        mUsable = in.readInt() == 1;
    }

    public static final Parcelable.Creator<PeerUnitRes> CREATOR = new Parcelable.Creator<PeerUnitRes>() {
        @Override
        public PeerUnitRes createFromParcel(Parcel in) {
            return new PeerUnitRes(in);
        }

        @Override
        public PeerUnitRes[] newArray(int size) {
            return new PeerUnitRes[size];
        }
    };

    public String id() {
        return generateResId();
    }

    /**
     * The flag is copied only from another PeerUnitRes; other sources leave it unchanged.
     */
    @Override
    public void copyFrom(TSNode node) {
        super.copyFrom(node);
        if(node instanceof  PeerUnitRes){
            PeerUnitRes res = (PeerUnitRes)node;
            mUsable = res.mUsable;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        super.writeToParcel(dest, flag);
        dest.writeInt(mUsable ? 1 : 0);
    }

    public boolean isUsable() {
        return mUsable;
    }
}
