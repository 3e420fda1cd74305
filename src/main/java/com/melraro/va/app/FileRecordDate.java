/*
 * Wraps a timestamp in seconds so it can cross Android components inside a Parcel and be shown as
 * a two-digit year-month-day string. The parcel holds only that one long, and it is written and
 * read back in the same order.
 */
package com.melraro.va.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FileRecordDate implements Parcelable {

    private static final Calendar CALENDAR = Calendar.getInstance();
    private static final SimpleDateFormat FORMATER = new SimpleDateFormat("yy-MM-dd");
    public long mUTC;

    public FileRecordDate(long utc) {
        mUTC = utc;
    }


    @Override
    public String toString() {
        Calendar calendar = CALENDAR;
        // mUTC is in seconds and Calendar wants milliseconds, hence the factor 1000. A value of
        // 86400 becomes 86400000 ms, the instant one day after the epoch, formatted in the default
        // time zone.
        calendar.setTimeInMillis(mUTC * 1000);
        return FORMATER.format(calendar.getTime());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mUTC);
    }

    protected FileRecordDate(Parcel in) {
        this.mUTC = in.readLong();
    }

    public static final Parcelable.Creator<FileRecordDate> CREATOR = new Parcelable.Creator<FileRecordDate>() {
        @Override
        public FileRecordDate createFromParcel(Parcel source) {
            return new FileRecordDate(source);
        }

        @Override
        public FileRecordDate[] newArray(int size) {
            return new FileRecordDate[size];
        }
    };

}
