/*
 * Represents a storage resource: a PeerUnitRes whose default constructor sets the resource type to
 * "SC", so its id looks like "P1_SC_0".
 */
package com.melraro.client;

import android.os.Parcel;
import android.os.Parcelable;

public class StorageCell extends PeerUnitRes{
    /**
     * Takes the resource type from the Parcel data written by PeerUnit instead of setting "SC"
     * itself.
     */
    protected StorageCell(Parcel in) {
        super(in);
    }

    public StorageCell(){
        mResType = "SC";
    }


    public static final Parcelable.Creator<StorageCell> CREATOR = new Parcelable.Creator<StorageCell>() {
        @Override
        public StorageCell createFromParcel(Parcel in) {
            return new StorageCell(in);
        }

        @Override
        public StorageCell[] newArray(int size) {
            return new StorageCell[size];
        }
    };
    @Override
    public void writeToParcel(Parcel dest, int flag) {
        super.writeToParcel(dest, flag);
    }

}
