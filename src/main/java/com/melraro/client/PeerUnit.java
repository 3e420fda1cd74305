/*
 * Describes one peer unit: its identity (puid, resource type and index), status flags, hardware
 * and software details, position, and capability values for audio, talk and PTZ. Instances are
 * made by Builder, filled by copyFrom from another node, or rebuilt from an Android Parcel. The
 * Parcel constructor and writeToParcel must handle the same fields in the same order after the
 * TSNode part. The puid is the node's id, while generateResId combines puid, type and index into a
 * resource key that subclasses can use as their id.
 */
package com.melraro.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.melraro.channel.MC;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class PeerUnit extends TSNode {
    protected String mPuid = "";
    /**
     * Default resource type; Builder has no setter for it, so units it builds keep this value, and
     * subclasses such as StorageCell replace it in their constructor.
     */
    protected String mResType = "ST";
    protected int mResIdx = 0;
    protected boolean mEnable = true;
    /**
     * A unit starts enabled and online; setEnable, setOnline and the Builder can change that.
     */
    protected boolean mOnline = true;
    protected String mImmitted;
    protected String mModel;
    protected String mType;
    protected String mManufactureID;;
    protected String mHardwareVersion;
    protected String mSoftwareVersion;
    protected double mLongitude = 0.0;
    protected double mLatitude = 0.0;
    protected String mDeviceId;
    protected String mRemark;
    /**
     * Audio, talk and PTZ capability values default to 1 here and in Builder, and are kept as ints
     * rather than booleans.
     */
    protected int mAudio = 1;
    protected int mTalk = 1;
    protected int mPTZ = 1;


    public PeerUnit(){

    }
    /**
     * Reads the TSNode part first, then each field in exactly the order writeToParcel writes them;
     * reordering either side shifts every later value. Booleans come back as ints, and any value
     * other than 1 yields false.
     */
    protected PeerUnit(Parcel in) {
        super(in);
        mPuid = in.readString();
        mResType = in.readString();
        mResIdx = in.readInt();
        mEnable = in.readInt() == 1;
        mOnline = in.readInt() == 1;
        mImmitted = in.readString();
        mModel = in.readString();
        mType = in.readString();
        mManufactureID = in.readString();
        mHardwareVersion = in.readString();
        mSoftwareVersion = in.readString();
        mLongitude = in.readDouble();
        mLatitude = in.readDouble();
        mDeviceId = in.readString();
        mRemark = in.readString();
        mAudio = in.readInt();
        mTalk = in.readInt();
        mPTZ = in.readInt();
    }

    /**
     * Lets Android rebuild a PeerUnit from a Parcel; subclasses declare their own CREATOR so that
     * their own type is recreated.
     */
    public static final Parcelable.Creator<PeerUnit> CREATOR = new Parcelable.Creator<PeerUnit>() {
        @Override
        public PeerUnit createFromParcel(Parcel in) {
            return new PeerUnit(in);
        }

        @Override
        public PeerUnit[] newArray(int size) {
            return new PeerUnit[size];
        }
    };



    /**
     * Copies the TSNode fields through the superclass, then copies the unit fields only when the
     * source is also a PeerUnit; for any other TSNode these fields keep their current values.
     */
    @Override
    public void copyFrom(TSNode node) {
        super.copyFrom(node);
        if(node instanceof PeerUnit){
            PeerUnit unit = (PeerUnit)node;
            mPuid = unit.mPuid;
            mResType = unit.mResType;
            mResIdx = unit.mResIdx;
            mEnable = unit.mEnable;
            mOnline = unit.mOnline;
            mImmitted = unit.mImmitted;
            mModel = unit.mModel;
            mType = unit.mType;
            mManufactureID = unit.mManufactureID;
            mHardwareVersion = unit.mHardwareVersion;
            mSoftwareVersion = unit.mSoftwareVersion;
            mLongitude = unit.mLongitude;
            mLatitude = unit.mLatitude;
            mDeviceId = unit.mDeviceId;
            mRemark = unit.mRemark;
            mAudio = unit.mAudio;
            mTalk = unit.mTalk;
            mPTZ = unit.mPTZ;

        }

    }

    /**
     * Joins puid, resource type and index with underscores, so puid "P1", type "ST" and index 2
     * give "P1_ST_2"; a null puid or type appears as "null" in the result.
     */
    public final String generateResId(){
        return String.format("%s_%s_%d", mPuid, mResType, mResIdx);
    }

    /**
     * Identifies the unit by its puid alone, so all resources of one unit share this id unless a
     * subclass overrides it.
     */
    @Override
    public String id() {
        return mPuid;
    }

    public int getPTZ() {
        return mPTZ;
    }



    public String getPuid() {
        return mPuid;
    }

    /**
     * Matches the type string exactly and case-sensitively; a null type gives false rather than an
     * exception.
     */
    public boolean isWENC(){
        return "WENC".equals(mType);
    }

    public String getResType() {
        return mResType;
    }

    public int getResIdx() {
        return mResIdx;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public boolean isOnline() {
        return mOnline;
    }

    public String getModel() {
        return mModel;
    }

    public int getAudio() {
        return mAudio;
    }

    public String getHardwareVersion() {
        return mHardwareVersion;
    }

    public String getSoftwareVersion() {
        return mSoftwareVersion;
    }

    public double getLng() {
        return mLongitude;
    }

    public double getLat() {
        return mLatitude;
    }

    public String getRemark() {
        return mRemark;
    }

    public int getTalk() {
        return mTalk;
    }

    public boolean isENC(){
        return "ENC".equals(mType);
    }

    /**
     * mDesc and mName belong to TSNode and are assigned directly here.
     */
    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public void setEnable(boolean enable) {
        this.mEnable = enable;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setOnline(boolean online) {
        this.mOnline = online;
    }

    public void setPuid(String puid) {
        this.mPuid = puid;
    }

    public void setResIdx(int resIdx) {
        this.mResIdx = resIdx;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.mSoftwareVersion = softwareVersion;
    }

    /**
     * Collects field values through chainable setters and copies them into a new PeerUnit in
     * build; its defaults match the PeerUnit field defaults.
     */
    public static class Builder{
        private String mName;
        private String mDesc;
        protected String mPuid = "";
        protected int mResIdx = 0;
        protected boolean mEnable = true;
        protected boolean mOnline = true;
        protected String mImmitted;
        protected String mModel;
        protected String mType;
        protected String mManufactureID;;
        protected String mHardwareVersion;
        protected String mSoftwareVersion;
        protected String mDeviceId;
        protected String mRemark;
        protected double mLongitude = 0.0;
        protected double mLatitude = 0.0;
        protected int mAudio = 1;
        protected int mTalk = 1;
        protected int mPTZ = 1;

        public Builder setAudio(int audio) {
            mAudio = audio;
            return  this;
        }

        public Builder setDesc(String desc) {
            mDesc = desc;
            return  this;
        }

        public Builder setDeviceId(String deviceId) {
            mDeviceId = deviceId;
            return  this;
        }

        public Builder setEnable(boolean enable) {
            mEnable = enable;
            return  this;
        }

        public Builder setHardwareVersion(String hardwareVersion) {
            mHardwareVersion = hardwareVersion;
            return  this;
        }

        public Builder setImmitted(String immitted) {
            mImmitted = immitted;
            return  this;
        }

        public Builder setLatitude(double latitude) {
            mLatitude = latitude;
            return  this;
        }

        public Builder setLongitude(double longitude) {
            mLongitude = longitude;
            return  this;
        }

        public Builder setManufactureID(String manufactureID) {
            mManufactureID = manufactureID;
            return  this;
        }

        public Builder setModel(String model) {
            mModel = model;
            return  this;
        }

        public Builder setName(String name) {
            mName = name;
            return  this;
        }

        public Builder setOnline(boolean online) {
            mOnline = online;
            return  this;
        }

        public Builder setPTZ(int PTZ) {
            mPTZ = PTZ;
            return  this;
        }

        public Builder setPuid(String puid) {
            mPuid = puid;
            return  this;
        }

        public Builder setRemark(String remark) {
            mRemark = remark;
            return  this;
        }

        public Builder setResIdx(int resIdx) {
            mResIdx = resIdx;
            return  this;
        }

        public Builder setSoftwareVersion(String softwareVersion) {
            mSoftwareVersion = softwareVersion;
            return  this;
        }

        public Builder setTalk(int talk) {
            mTalk = talk;
            return  this;
        }

        public Builder setType(String type) {
            mType = type;
            return  this;
        }

        /**
         * Uses the public constructor and assigns every Builder field; resource type is not among
         * them, so it stays "ST".
         */
        public PeerUnit build(){
            PeerUnit peerUnit = new PeerUnit();
            peerUnit.mName = this.mName;
            peerUnit.mDesc = this.mDesc;
            peerUnit.mPuid = this.mPuid;
            peerUnit.mResIdx = this.mResIdx;
            peerUnit.mEnable = this.mEnable;
            peerUnit.mOnline = this.mOnline;
            peerUnit.mImmitted = this.mImmitted;
            peerUnit.mModel = this.mModel;
            peerUnit.mType = this.mType;
            peerUnit.mManufactureID = this.mManufactureID;
            peerUnit.mHardwareVersion = this.mHardwareVersion;
            peerUnit.mSoftwareVersion = this.mSoftwareVersion;
            peerUnit.mDeviceId = this.mDeviceId;
            peerUnit.mRemark = this.mRemark;
            peerUnit.mLatitude = this.mLatitude;
            peerUnit.mLongitude = this.mLongitude;
            peerUnit.mTalk = this.mTalk;
            peerUnit.mAudio = this.mAudio;
            peerUnit.mPTZ = this.mPTZ;

            return peerUnit;
        }

    }

    /**
     * Writes the TSNode part first, then the fields in the order the Parcel constructor reads
     * them, with booleans as 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flag) {
        super.writeToParcel(dest, flag);
        dest.writeString(mPuid);
        dest.writeString(mResType);
        dest.writeInt(mResIdx);
        dest.writeInt(mEnable ? 1 : 0);
        dest.writeInt(mOnline ? 1 : 0);
        dest.writeString(mImmitted);
        dest.writeString(mModel);
        dest.writeString(mType);
        dest.writeString(mManufactureID);
        dest.writeString(mHardwareVersion);
        dest.writeString(mSoftwareVersion);
        dest.writeDouble(mLongitude);
        dest.writeDouble(mLatitude);
        dest.writeString(mDeviceId);
        dest.writeString(mRemark);
        dest.writeInt(mAudio);
        dest.writeInt(mTalk);
        dest.writeInt(mPTZ);

    }

    /**
     * Passes this unit and the given MC to MCHelper.queryPUIDRes and returns its int result
     * unchanged; checked exceptions from the helper propagate to the caller.
     */
    public int queryPuidRes(MC mc) throws InterruptedException, ParserConfigurationException, SAXException, IOException {
        return MCHelper.queryPUIDRes(mc, this);
    }
}
