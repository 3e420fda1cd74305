/*
 * Describes one stored recording file: name, path, size, cloud flag, start and end in UTC seconds,
 * reasons, source and destination resource identity, offset, progress and a Bundle of extra
 * values. The Parcel constructor reads and writeToParcel writes every field in one shared order,
 * and toString shows the time span.
 */
package com.melraro.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StoredFileInfo implements Parcelable{

    public StoredFileInfo(){

    }
    private Bundle mExtra = new Bundle();
    public String mName;
    public String mPath;
    public String mID;
    public long mSize;
    public boolean mInCloud;
    public long mBeginUTCSecond;
    public long mEndUTCSecond;
    public boolean bTime;
    public List<String> mReasons = new ArrayList<String>();
    public String mSrcPuid;
    public String mSrcResType;
    public int mSrcResIdx;
    public String mDstPuid;
    public String mDstResType;
    public int mDstIdx;
    public String mExtended;

    public int mOffset = 0;
    public int mProgress = 0;
    /**
     * Starts at -1, unlike the offset and progress counters, which start at 0.
     */
    public long mFirstFrameStamp = -1L;

    /**
     * Returns the live Bundle, so values put into it change this object and are written to the
     * Parcel.
     */
    public Bundle getExtra(){
        return mExtra;
    }
    /**
     * Subtracts begin from end and narrows to int, so begin 1000 and end 1600 give 600; an end
     * before begin gives a negative length.
     */
    public int lengthInSecond(){
        return (int)(mEndUTCSecond - mBeginUTCSecond);
    }
    /**
     * Reads booleans as bytes where nonzero means true; the reasons list and extra Bundle are
     * replaced by new objects from the Parcel.
     */
    protected StoredFileInfo(Parcel in) {
        bTime = in.readByte() != 0;
        mName = in.readString();
        mPath = in.readString();
        mInCloud = in.readByte() != 0;
        mSize = in.readLong();
        mBeginUTCSecond = in.readLong();
        mEndUTCSecond = in.readLong();
        mReasons = in.createStringArrayList();
        mOffset = in.readInt();
        mProgress = in.readInt();
        mSrcPuid = in.readString();
        mSrcResType = in.readString();
        mSrcResIdx = in.readInt();
        mID = in.readString();
        mDstPuid = in.readString();
        mDstResType = in.readString();
        mDstIdx = in.readInt();
        mExtended = in.readString();
        mFirstFrameStamp = in.readLong();
        mExtra = in.readBundle();
}

    public static final Creator<StoredFileInfo> CREATOR = new Creator<StoredFileInfo>() {
        @Override
        public StoredFileInfo createFromParcel(Parcel in) {
            return new StoredFileInfo(in);
        }

        @Override
        public StoredFileInfo[] newArray(int size) {
            return new StoredFileInfo[size];
        }
    };

    @Override
    public String toString() {
        // Multiplies the second values by 1000 because Date expects milliseconds, and formats both
        // ends with new formatters on each call, using the default time zone.
        return String.format("[%s-%s]", new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(mBeginUTCSecond * 1000)),
                new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(mEndUTCSecond * 1000)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeByte((byte) (bTime ? 1 : 0));
        dest.writeString(mName);
        dest.writeString(mPath);
        dest.writeByte((byte) (mInCloud ? 1 : 0));
        dest.writeLong(mSize);
        dest.writeLong(mBeginUTCSecond);
        dest.writeLong(mEndUTCSecond);
        dest.writeStringList(mReasons);
        dest.writeInt(mOffset);
        dest.writeInt(mProgress);
        dest.writeString(mSrcPuid);
        dest.writeString(mSrcResType);
        dest.writeInt(mSrcResIdx);
        dest.writeString(mID);
        dest.writeString(mDstPuid);
        dest.writeString(mDstResType);
        dest.writeInt(mDstIdx);
        dest.writeString(mExtended);
        dest.writeLong(mFirstFrameStamp);
        dest.writeBundle(mExtra);
    }

}
