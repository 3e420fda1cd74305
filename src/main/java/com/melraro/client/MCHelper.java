/*
 * Static helpers that turn device and platform operations into XML request documents, send them
 * over a TSChannel and parse the XML replies into model objects or out-parameters. Most requests
 * start from generateCommonRoot, which builds an M/C envelope, or from generateCustomRoot; the
 * builder methods add Res and Param elements, and requestCommonResp, requestCustomResp or
 * requestNoResp serialize the whole owner document and hand it to the channel. Replies come back
 * through parseCommonResponse or parseCustomResp, which check the error attributes and, in the
 * common case, swap the caller's array slot for the reply's Param element so the caller reads
 * attributes from it. Results leave through one-element arrays, lists, Bundles or StreamInfo
 * objects, and each operation returns an int code where E_OK means success. The login methods
 * create a channel and poll it until it connects, and logout stops and deletes it.
 */
package com.melraro.client;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;

import com.melraro.channel.MC;
import com.melraro.channel.MCS;
import com.melraro.channel.TSChannel;
import com.melraro.common.DisplayFilter;
import com.melraro.common.MD5;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import timber.log.Timber;

public class MCHelper {
	
	/**
	 * Parcelable record of one unit's last GPS fix; queryLastGPSData fills its position fields in
	 * place, matched by mPuid. A Parcel carries no field tags, so writeToParcel and the Parcel
	 * constructor must keep exactly the same field order.
	 */
	public static class GPSDataInfo implements Parcelable {
		
		/**
		 * Key that initGpsDataInfo compares with the PUID of each reply element; queryLastGPSData
		 * also sends it as the OID of the query entry.
		 */
		public String mPuid;
		public PeerUnit mObj;
		public String mName;
		public double mLat;
		public double mLng;
		public float mBearing;
		public float mSpeed;
		public int mAlt;
		public int mState;
		public int mMaxSpeed;
		public int mMinSpeed;
		public long mUTC;
		
		public static final  Parcelable.Creator<GPSDataInfo>  CREATOR  = new Parcelable.Creator<GPSDataInfo>() {
			@Override
			public GPSDataInfo createFromParcel(Parcel in) {
				return new GPSDataInfo(in);
			}

			@Override
			public GPSDataInfo[] newArray(int size) {
				return new GPSDataInfo[size];
			}
		};

		/**
		 * Passing null to the Parcel constructor skips all reads, so every field keeps its Java
		 * default (null, 0 or 0.0).
		 */
		public GPSDataInfo() {
			this(null);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Prefers the attached unit's text, then the plain name, and only then the Object default
		 * of class name and hash.
		 */
		@Override
		public String toString() {
			if (mObj != null) {
				return mObj.toString();
			} else if (mName != null) {
				return mName;
			} else {
				return super.toString();
			}
		}

		/**
		 * This order is the Parcel layout: PUID, unit, name, then the numeric fields; any change
		 * has to be mirrored in the Parcel constructor.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(mPuid);
			dest.writeParcelable(mObj, flags);
			dest.writeString(mName);
			dest.writeDouble(mLat);
			dest.writeDouble(mLng);
			dest.writeFloat(mBearing);
			dest.writeFloat(mSpeed);
			dest.writeInt(mAlt);
			dest.writeInt(mState);
			dest.writeInt(mMaxSpeed);
			dest.writeInt(mMinSpeed);
			dest.writeLong(mUTC);
		}

		/**
		 * Reads back in the order writeToParcel wrote. mObj is read with PeerUnit's class loader
		 * so the nested Parcelable can be rebuilt; a null Parcel leaves defaults.
		 */
		public GPSDataInfo(Parcel in) {
			if (in != null) {
				mPuid = in.readString();
				mObj = in.readParcelable(PeerUnit.class.getClassLoader());
				mName = in.readString();
				mLat = in.readDouble();
				mLng = in.readDouble();
				mBearing = in.readFloat();
				mSpeed = in.readFloat();
				mAlt = in.readInt();
				mState = in.readInt();
				mMaxSpeed = in.readInt();
				mMinSpeed = in.readInt();
				mUTC = in.readLong();
			}
		}
	}
	/**
	 * Endpoint details that stream, call, talk, playback and download requests fill in: IP, Port
	 * and Token come from the reply, mUDPPort only where the reply carries a parsable one.
	 * mInPrivatePassword flows the other way and is added as a Password attribute to the request
	 * when it is not empty.
	 */
	public static class StreamInfo {
		public String mIP;
		public int mPort;
		public String mToken;
		public int mUDPPort;
		public String mInPrivatePassword;
	}
	
	/**
	 * Addresses one resource on a unit by PUID, type code and index. The builders copy mResType
	 * and mResIdx into the Res element, and most callers pass getPuid as the target domain of the
	 * request; only these three fields travel through a Parcel.
	 */
	public static class ResInfo  implements Parcelable{
		
		public static final Parcelable.Creator<ResInfo>  CREATOR  = new Parcelable.Creator<ResInfo>() {
			@Override
			public ResInfo createFromParcel(Parcel in) {
				return new ResInfo(in);
			}

			@Override
			public ResInfo[] newArray(int size) {
				return new ResInfo[size];
			}
		};
		
		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Order must match the private Parcel constructor: PUID, type, index.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(mPuid);
			dest.writeString(mResType);
			dest.writeInt(mResIdx);
		}

		private String mPuid;
		private String mResType;
		private int mResIdx;
		
		public int getIdx() {
			return mResIdx;
		}
		
		public String getPuid() {
			return mPuid;
		}
		
		public String getType() {
			return mResType;
		}

		public ResInfo(String puid, String resType, int resIdx) {
			mPuid = puid;
			mResType = resType;
			mResIdx = resIdx;
		}
		
		private ResInfo(Parcel in) {
			mPuid = in.readString();
			mResType = in.readString();
			mResIdx = in.readInt();
		}

		public void setmResIdx(int mResIdx) {
			this.mResIdx = mResIdx;
		}

		/**
		 * Copies the addressing fields of an existing unit so a request can target it.
		 */
		public ResInfo(PeerUnit peerUnit) {
			mPuid = peerUnit.getPuid();
			mResType = peerUnit.getResType();
			mResIdx = peerUnit.getResIdx();

		}



	}
	
	/**
	 * Success code shared by the channel calls and the parsers; every method here compares its
	 * results against it or against 0.
	 */
	public static final int E_OK=0;
	/**
	 * Returned by the fire-and-forget helpers when building or sending the XML throws, and by
	 * requestThumbnail when the Data attribute can't be decoded.
	 */
	private static final int E_RESPONSE=1004;
	private static boolean sStartUpCalled;
	
	/**
	 * Sends C_ST_PlayTipSound to the unit's ST resource 0 without waiting for a reply; name goes
	 * out as FullName and playcount as Loop. The result is the channel's send code, or E_RESPONSE
	 * if building or sending throws.
	 */
	public static int PlayTipSound(TSChannel ch, String puid, String name, int playcount) {
		try {
			Element root=generateCommonRoot("C", ch.getPriority(), ch.getEPID());
			Element res=TSXMLHelper.createElement(root, "Res","Type","ST","Idx",0,"OptID","C_ST_PlayTipSound");
			Element param=TSXMLHelper.createElement(res, "Param","FullName", name, "Loop", playcount);
			
			return requestNoResp(root, (byte) -55, puid, ch);
		} catch (IOException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (SAXException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			return E_RESPONSE;
		}
	}

	/**
	 * Starts manual recording on storager idx; the same index is passed as IVIdx and Duration is
	 * sent as 0. No reply is awaited.
	 */
	public static int SGStartRecord(TSChannel ch, String puid, int idx) {
		try {
			Element root=generateCommonRoot("C",ch.getPriority(),ch.getEPID());
			Element res=TSXMLHelper.createElement(root, "Res","Type","SG","Idx",idx,"OptID","C_SG_StartRecord");
			Element param=TSXMLHelper.createElement(res, "Param","IVIdx",idx,"Duration",0,"Reason","Manual");
			return requestNoResp(root, (byte) -55, puid, ch);

		} catch (IOException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (SAXException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			return E_RESPONSE;
		}
	}
	
	/**
	 * Requests one snapshot (Num 1, Interval 0) from storager idx, again using idx as IVIdx.
	 */
	public static int SGStartSnapshot(TSChannel ch, String puid, int idx) {
		try {
			Element root=generateCommonRoot("C", ch.getPriority(),ch.getEPID());
			Element res=TSXMLHelper.createElement(root, "Res","Type","SG","Idx",idx,"OptID","C_SG_StartSnapshot");
			Element param=TSXMLHelper.createElement(res, "Param","IVIdx",idx,"Num",1,"Interval",0,"Reason","Manual");
			return requestNoResp(root, (byte) -55, puid, ch);
		} catch (IOException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (SAXException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			return E_RESPONSE;
		}
	}
	/**
	 * Stops the recording on storager idx; only IVIdx is sent as a parameter.
	 */
	public static int SGStopRecord(TSChannel ch, String puid, int idx) {
		try {
			Element root=generateCommonRoot("C", ch.getPriority(),ch.getEPID());
			Element res=TSXMLHelper.createElement(root, "Res","Type","SG","Idx",idx,"OptID","C_SG_StopRecord");
			Element param=TSXMLHelper.createElement(res, "Param","IVIdx",idx);
			return requestNoResp(root, (byte) -55, puid, ch);
		} catch (IOException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (SAXException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			return E_RESPONSE;
		}
	}
	
	
	/**
	 * The Res always addresses ST index 0; the audio input to start is chosen by the IVIdx
	 * parameter.
	 */
	public static int STStartIA(TSChannel ch, String puid, int idx) {
		try {
			Element root=generateCommonRoot("C", ch.getPriority(),ch.getEPID());
			Element res=TSXMLHelper.createElement(root, "Res","Type","ST","Idx",0,"OptID","C_ST_StartIA");
			Element param=TSXMLHelper.createElement(res, "Param","IVIdx",idx);
			return requestNoResp(root, (byte) -55, puid, ch);
		} catch (IOException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (SAXException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			return E_RESPONSE;
		}
	}
	
	/**
	 * Counterpart of STStartIA, addressing ST 0 with IVIdx selecting the input.
	 */
	public static int STStopIA(TSChannel ch, String puid, int idx) {
		try {
			Element root=generateCommonRoot("C", ch.getPriority(),ch.getEPID());
			Element res=TSXMLHelper.createElement(root, "Res","Type","ST","Idx",0,"OptID","C_ST_StopIA");
			Element param=TSXMLHelper.createElement(res, "Param","IVIdx",idx);
			return requestNoResp(root, (byte) -55, puid, ch);
		} catch (IOException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (SAXException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			return E_RESPONSE;
		}
	}

	/**
	 * Sends C_ST_StopTipSound with no Param element.
	 */
	public static int StopTipSound(TSChannel ch, String puid) {
		try {
			Element root=generateCommonRoot("C", ch.getPriority(), ch.getEPID());
			Element res=TSXMLHelper.createElement(root, "Res","Type","ST","Idx",0,"OptID","C_ST_StopTipSound");
			return requestNoResp(root, (byte) -55, puid, ch);
		} catch (IOException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (SAXException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			return E_RESPONSE;
		}
	}	
	/**
	 * Maps direction -1, 0 and 1 to the shrink, stop and enlarge OptIDs and sends them with speed
	 * 0, which the string turnPTZ keeps since it only raises negative speeds to 50.
	 */
	public static int aperturePTZ(TSChannel ch,String puid, int idx,int direction) {
		String id=null;
		switch(direction) {
		case -1:
			id="C_PTZ_MinishAperture";
			break;
		case 0:
			id="C_PTZ_StopApertureZoom";
			break;
		case 1:
			id="C_PTZ_AugmentAperture";
			break;
		}
		return turnPTZ(ch, puid, idx, id, 0);
	}

	/**
	 * Reads a signed byte as unsigned: values below 0 get 256 added, so -55 becomes 201, which is
	 * what every OSets Res here sends as OType. Non-negative bytes pass unchanged.
	 */
	static short byte2Short(byte b){
		int value = b;
		if (value < 0){
			value+=256;
		}
		return (short)value;
	}
	
	public static void cleanUp() {
	}
	
	/**
	 * Builds the C_ST_StartClearBTConnect request by hand, sends it with a null domain and checks
	 * SPError, Error and OptID through parseCommonResponse; only the error code is returned.
	 */
	public static int clean_bt_conn(TSChannel channel) throws ParserConfigurationException,  InterruptedException, IOException, SAXException {
		String[] s=new String[1];
		String optId="C_ST_StartClearBTConnect";
		Element root=generateCommonRoot("C",channel.getPriority(),channel.getEPID());
		Element res=TSXMLHelper.createElement(root,"Res","Type","ST","Idx",0,"OptID",optId);
		Element param=TSXMLHelper.createElement(res,"Param");
		String sReq=TSXMLHelper.node2string(root.getOwnerDocument());
		s[0]=sReq;
		// requestWithResponse sends s[0] and on success leaves the reply text in the same slot,
		// which is why the request travels in a one-element array.
		int error=channel.requestWithResponse((byte) -55, null, s);
		if(error==0){
			Element[] resp={null};
			error=parseCommonResponse(s[0],new String[] {optId},resp);
			if(error==0){
				TSXMLHelper.getFirstChildElement(resp[0]);
			}
		}
		return error;
	}
	
	/**
	 * Copies a disk element's attributes. Capacity, UsedSpace and UsableSpace must be decimal ints
	 * and Type must name a DiskInfo.Type value, otherwise the parse or valueOf exception
	 * propagates to the caller.
	 */
	public static DiskInfo createDiskInfo(Element elem) {
		DiskInfo diskInfo = new DiskInfo();
		diskInfo.mLetter = elem.getAttribute("Letter");
		diskInfo.mStatus = elem.getAttribute("Status");
		diskInfo.mVolumeLabel = elem.getAttribute("VolumeLabel");
		diskInfo.mType = DiskInfo.Type.valueOf(elem.getAttribute("Type"));
		diskInfo.mFileSystem = elem.getAttribute("FileSystem");
		diskInfo.mCapacity = Integer.parseInt(elem.getAttribute("Capacity"));
		diskInfo.mUsedSpace = Integer.parseInt(elem.getAttribute("UsedSpace"));
		diskInfo.mUsableSpace = Integer.parseInt(elem.getAttribute("UsableSpace"));
		return diskInfo;
	}
	
	/**
	 * The Index attribute lands in mIndex for a top-level group and in mNodeIndex for a node
	 * (bNode true), with the other left at 0. Example: Index 3 with bNode true gives mIndex 0 and
	 * mNodeIndex 3; queryPUGroupNode then copies the parent's mIndex into the node.
	 */
	private static PUGroup createPUGroup(Element element, boolean bNode) {
		PUGroup me=new PUGroup();
		me.mName=element.getAttribute("Name");
		me.mIndex=bNode ? 0 : Integer.parseInt(element.getAttribute("Index"));
		me.mNodeIndex=bNode ? Integer.parseInt(element.getAttribute("Index")) : 0;
		me.mRefreshInterval=element.getAttribute("RefreshInterval");
		me.mRefreshTime=element.getAttribute("RefreshTime");
		return me;
	}
	/**
	 * Group members are built as InputVideo entries from Name, PUID, Idx, Description and Enable;
	 * Enable is true only for exactly "1", and an Idx that isn't an int throws.
	 */
	private static InputVideo createPUGroupRes(Element element) {
		InputVideo me=new InputVideo();
		me.mName=element.getAttribute("Name");
		me.mPuid=element.getAttribute("PUID");
		me.mResIdx=Integer.parseInt(element.getAttribute("Idx"));
		me.mDesc=element.getAttribute("Description");
		me.mEnable="1".equals(element.getAttribute("Enable"));
		return me;
	}
	
	/**
	 * Builds a PeerUnit holding only PUID, online flag and resources. Each child element becomes a
	 * resource through element2puRes, which receives the unit's PUID and online flag; unknown
	 * types come back null and are skipped. Resources are keyed by id() and point back to the
	 * unit.
	 */
	private static PeerUnit createPURes(Element element) {
		PeerUnit me=new PeerUnit();
		me.mPuid=element.getAttribute("PUID");
		me.mOnline="1".equals(element.getAttribute("OnlineFlag"));
		Element resEle=TSXMLHelper.getFirstChildElement(element);
		while(resEle!=null) {
			PeerUnitRes res=element2puRes(resEle, me.getPuid(), me.mOnline);
			if(res!=null) {
				me.mID2Children.put(res.id(), res);
				res.mParent=me;
			}
			resEle=TSXMLHelper.getNextSibling(resEle);
		}
		return me;
	}
	
	/**
	 * Takes the PUID from the element's text content and the other fields from attributes.
	 * Latitude or Longitude that fail to parse are ignored, leaving the field as the new PeerUnit
	 * set it.
	 */
	@TargetApi(Build.VERSION_CODES.FROYO)
	private static PeerUnit createPeerUnit(Element element) {
		PeerUnit me=new PeerUnit();
		me.mPuid=getNodeVal(element);
		me.mName=element.getAttribute("Name");
		me.mDesc=element.getAttribute("Desc");
		me.mDesc=element.getAttribute("Description");
		me.mEnable="1".equals(element.getAttribute("Enable"));
		me.mOnline="1".equals(element.getAttribute("OnlineFlag"));
		me.mImmitted=element.getAttribute("Immitted");
		me.mModel=element.getAttribute("Model");
		me.mType=element.getAttribute("Type");
		me.mManufactureID=element.getAttribute("ProducerID");
		me.mHardwareVersion=element.getAttribute("HardwareVersion");
		me.mSoftwareVersion=element.getAttribute("SoftwareVersion");
		try {
			me.mLatitude= Double.parseDouble(element.getAttribute("Latitude"));
		} catch (Exception e) {
		}
		try {
			me.mLongitude=Double.parseDouble(element.getAttribute("Longitude"));
		} catch (Exception e) {
		}
		me.mRemark=element.getAttribute("Remark");
		me.mDeviceId=element.getAttribute("DeviceID");
		return me;
	}
	
	/**
	 * Time must parse as a long and Level must name a TSEvent.Level value, or the exception
	 * propagates. The first child element, if any, supplies the source resource type and index,
	 * both kept as strings.
	 */
	public static TSEvent createStoredEvent(Element e) {
		TSEvent event=new TSEvent();
		event.mID=e.getAttribute("ID");
		event.mTime=Long.parseLong(e.getAttribute("Time"));
		event.mLevel=TSEvent.Level.valueOf(e.getAttribute("Level"));
		Element src=TSXMLHelper.getFirstChildElement(e);
		if(src!=null) {
			event.mSrc.mResType=src.getAttribute("ResType");
			event.mSrc.mResIdx=src.getAttribute("ResIdx");
		}
		return event;
	}
	
	/**
	 * Common fields come from Name, Path, Size, Begin and End, the last three parsed as longs. A
	 * cloud file takes its one reason, source PUID, ResIdx and ID from attributes and always has
	 * source type IV; a device file gets one reason per child element's text and leaves source and
	 * destination for the caller to set.
	 */
	private static StoredFileInfo createStoredFile(Element e,boolean cloudFile) {
		StoredFileInfo me=new StoredFileInfo();
		me.mName=e.getAttribute("Name");
		me.mPath=e.getAttribute("Path");
		me.mSize=Long.parseLong(e.getAttribute("Size"));
		me.mBeginUTCSecond=Long.parseLong(e.getAttribute("Begin"));
		me.mEndUTCSecond=Long.parseLong(e.getAttribute("End"));
		if(cloudFile)  {
			me.mInCloud=true;
			me.mReasons.add(e.getAttribute("Reason"));
			me.mSrcPuid=e.getAttribute("PUID");
			me.mSrcResType="IV";
			me.mSrcResIdx=Integer.parseInt(e.getAttribute("ResIdx"));
			me.mID=e.getAttribute("ID");
		}else {
			me.mInCloud=false;
			Element r=TSXMLHelper.getFirstChildElement(e);
			while(r!=null) {
				me.mReasons.add(TSXMLHelper.getNodeVal(r));
				r=TSXMLHelper.getNextSibling(r);
			}
		}
		return me;
	}
	
	/**
	 * Time must parse as a long; ID and Desc are copied as text.
	 */
	public static TSLog createStoredLog(Element e) {
		TSLog log=new TSLog();
		log.mID=e.getAttribute("ID");
		log.mTime=Long.parseLong(e.getAttribute("Time"));
		log.mDesc=e.getAttribute("Desc");
		return log;
	}
	
	/**
	 * Two requests in sequence: C_IV_CustomAdd_Create places overlay addID at the given region and
	 * position, and only if that send returns 0 does C_IV_CustomAdd_Update set its text. The
	 * result is the last send attempted, so a failed create returns its own code and no update
	 * goes out.
	 */
	public static int customAddText(TSChannel ch, String puid, int idx,String addID,String xPos,String yPos,String align,String content,int stream) {
		try {
			String command="C_IV_CustomAdd_Create";
			Element root=generateCommonRoot("C", ch.getPriority(),ch.getEPID());
			Element res=TSXMLHelper.createElement(root, "Res","Type","IV","Idx",idx,"OptID",command,"Stream",stream);
			Element param=TSXMLHelper.createElement(res, "Param","AddID",addID,"AlignRegion",align,"XPos",xPos,"YPos",yPos);
			int responseResult= requestNoResp(root, (byte) -55, puid, ch);
			if(responseResult==0){
				command="C_IV_CustomAdd_Update";
				// A new envelope is built so the update's Param carries only AddID and TextAdd,
				// not the position attributes of the create.
				root=generateCommonRoot("C", ch.getPriority(),ch.getEPID());
				res=TSXMLHelper.createElement(root, "Res","Type","IV","Idx",idx,"OptID",command,"Stream",stream);
				param=TSXMLHelper.createElement(res, "Param","AddID",addID,"TextAdd",content);
				responseResult= requestNoResp(root, (byte) -55, puid, ch);
			}
			return responseResult;
		} catch (IOException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (SAXException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			return E_RESPONSE;
		}
	}
	
	/**
	 * Here Stream is an attribute of the Param element, whereas customAddText puts it on Res.
	 */
	public static int destroyAddText(TSChannel ch, String puid, int idx,String addID,int stream) {
		try {
			String command="C_IV_CustomAdd_Destroy";
			Element root=generateCommonRoot("C", ch.getPriority(),ch.getEPID());
			Element res=TSXMLHelper.createElement(root, "Res","Type","IV","Idx",idx,"OptID",command);
			Element param=TSXMLHelper.createElement(res, "Param","AddID",addID,"Stream",stream);
			return requestNoResp(root, (byte) -55, puid, ch);
		} catch (IOException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (SAXException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			return E_RESPONSE;
		}
	}
	/**
	 * generateCommonCTLRoot returns the Param element, so DiskLetter is set on Param. The reply
	 * must echo this OptID or parseCommonResponse returns -2; disks is sent exactly as given.
	 */
	public static int diskFormat(TSChannel ch, ResInfo res, String disks) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		String optId="C_SG_StartInitFileSystem";
		Element root=generateCommonCTLRoot(ch, optId, res);
		TSXMLHelper.addAttrs(root, "DiskLetter",disks);

		return requestCommonResp(new Element[] {root},(byte) -55,res.getPuid(),new String[] {optId}, ch);
	} 

	/**
	 * Asks for a pull-mode download of the whole file (Offset 0, Length -1) named by path followed
	 * by name. The request goes to the source unit for cloud files and to the destination unit
	 * otherwise, and the null OptID slot accepts any OptID in the reply. On success si gets IP,
	 * Port and Token, and fixAddress may then replace the IP.
	 */
	public static int downLoadFilePullMode(TSChannel ch, StoredFileInfo file, StreamInfo si) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		String id="C_SG_DownLoadFile_PullMode";
		Element root=generateCommonCTLRoot(ch,id,new ResInfo(null,"SG",0));
		TSXMLHelper.addAttrs(root, "Name",file.mPath+file.mName,"Offset",0,"Length","-1");
		if (!TextUtils.isEmpty(si.mInPrivatePassword)) {
			TSXMLHelper.addAttrs(root, "Password",si.mInPrivatePassword);
		}
		Element[] e=new Element[] {root};
		int error=requestCommonResp(e, (byte) -55,file.mInCloud?file.mSrcPuid:file.mDstPuid,new String[] {null}, ch);
		if(error==E_OK){
			si.mIP=e[0].getAttribute("IP");
			si.mPort=Integer.parseInt(e[0].getAttribute("Port"));
			si.mToken=e[0].getAttribute("Token");
			fixAddress(ch, si);
		}
		return error;
	}
	
	/**
	 * Picks the resource class from the Type attribute (IV, IA, PTZ, OA, SC, GPS, SG, WM or WIFI)
	 * and returns null for any other type so callers skip it. An Idx that fails to parse is logged
	 * and leaves mResIdx at its default; Enable and Usable are true only for exactly "1".
	 */
	public static PeerUnitRes element2puRes(Element element,String puid,boolean bOnline) {
		PeerUnitRes res=null;
		String type=element.getAttribute("Type");
		if("IV".equals(type)) {
			res=new InputVideo();
		}else if("IA".equals(type)) {
			res=new InputAudio();
		}else if("PTZ".equals(type)) {
			res=new PTZ();
		}else if("OA".equals(type)) {
			res=new OutputAudio();
		}else if("SC".equals(type)) {
			res=new StorageCell();
		}else if("GPS".equals(type)) {
			res=new GPS();
		}else if("SG".equals(type)) {
			res=new Storager();
		}else if("WM".equals(type)){
			res = new WmUnitRes();
		}else if("WIFI".equals(type)){
			res = new WifiUnitRes();
		}
		if(res==null)
			return null;
		res.mName=element.getAttribute("Name");
		try {
			res.mResIdx=Integer.parseInt(element.getAttribute("Idx"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		res.mDesc=element.getAttribute("Desc");
		res.mEnable="1".equals(element.getAttribute("Enable"));
		res.mPuid=puid;
		res.mOnline=bOnline;
		res.mUsable = "1".equals(element.getAttribute("Usable"));
		return res;
	}
	/**
	 * When the channel asks for it, the IP the server reported is replaced by the address used at
	 * login, as long as that address is not empty; otherwise si keeps the reported IP.
	 */
	private static void fixAddress(TSChannel ch, StreamInfo si) {
		if(!ch.shouldFixAddr())
			return;
		String addr = ch.getLoginIP();
		if(!TextUtils.isEmpty(addr)) {
			si.mIP=addr;
		}
	}
	/**
	 * -1 focuses near, 0 stops and 1 focuses far, each sent with speed 0.
	 */
	public static int focusPTZ(TSChannel ch, String puid, int idx,int direction) {
		String id=null;
		switch(direction) {
		case -1:
			id="C_PTZ_MakeFocusNear";
			break;
		case 0:
			id="C_PTZ_StopFocusMove";
			break;
		case 1:
			id="C_PTZ_MakeFocusFar";
			break;
		}
		return turnPTZ(ch, puid, idx, id, 0);
	}
	
	/**
	 * Shortcut for stream 0.
	 */
	public static Element generateCommonCTLRoot(TSChannel ch, String optID, ResInfo res) throws ParserConfigurationException, IOException {
		return generateCommonCTLRoot(ch, optID,res,0);
	}
	
	/**
	 * Builds C > Res(Type, Idx, OptID, Stream) > Param and returns the Param, so callers add
	 * command arguments straight onto it; the rest of the document stays reachable through
	 * getOwnerDocument.
	 */
	public static Element generateCommonCTLRoot(TSChannel ch, String optID, ResInfo res,int stream) throws ParserConfigurationException, IOException {
		Element root=generateCommonRoot("C", ch.getPriority(), ch.getEPID());
		Element rootel=TSXMLHelper.createElement(root, "Res", "Type",res.mResType,"Idx",res.mResIdx,"OptID",optID, "Stream",stream);
		return TSXMLHelper.createElement(rootel, "Param");
	}

	/**
	 * Query envelope (C Type G) with a Res element and no Param. The Res is returned so callers
	 * can extend it, and after requestCommonResp the caller's array holds the reply Param instead.
	 */
	public static Element generateCommonGETRoot(TSChannel ch,String optID,ResInfo res) throws ParserConfigurationException, IOException {
		Element root=generateCommonRoot("G", ch.getPriority(), ch.getEPID());
		return TSXMLHelper.createElement(root, "Res", "Type",res.mResType,"Idx",res.mResIdx,"OptID",optID);
	}

	
	/**
	 * Same as generateCommonGETRoot with a Stream attribute on Res.
	 */
	public static Element generateCommonGETStream(TSChannel ch,String optID,ResInfo res,int stream) throws ParserConfigurationException, IOException {
		Element root=generateCommonRoot("G", ch.getPriority(), ch.getEPID());
		return TSXMLHelper.createElement(root, "Res", "Type",res.mResType,"Idx",res.mResIdx,"OptID",optID,"Stream",stream);
	}
	
	/**
	 * Creates a new document whose root is M Type ComReq and returns its C child, which carries
	 * the request kind (C, G or S in this class) and the endpoint id. Prio is written only when
	 * positive, so 0 or a negative priority omits the attribute.
	 */
	public static Element generateCommonRoot(String type,int prio,String epid) throws ParserConfigurationException {
		Element doc=TSXMLHelper.createElement(null, "M","Type","ComReq");
		Element com=TSXMLHelper.createElement(doc, "C","Type",type,"EPID",epid);
		if(prio>0) 
			TSXMLHelper.addAttrs(com, "Prio",prio);
		return com;
	}
	
	/**
	 * Set envelope (C Type S) with a Res element; callers add the Param themselves.
	 */
	public static Element generateCommonSETRoot(TSChannel ch,String optID,ResInfo res) throws ParserConfigurationException, IOException {
		Element root=generateCommonRoot("S",ch.getPriority(),ch.getEPID());
		return TSXMLHelper.createElement(root, "Res", "Type",res.mResType,"Idx",res.mResIdx,"OptID",optID);
	}

	/**
	 * Same as generateCommonSETRoot with a Stream attribute on Res.
	 */
	public static Element generateCommonSETStream(TSChannel ch,String optID,ResInfo res,int stream) throws ParserConfigurationException, IOException {
		Element root=generateCommonRoot("S",ch.getPriority(),ch.getEPID());
		return TSXMLHelper.createElement(root, "Res", "Type",res.mResType,"Idx",res.mResIdx,"OptID",optID,"Stream",stream);
	}
	
	/**
	 * CusReq envelopes carry OptID on the C element itself rather than on a Res, which matches
	 * parseCustomResp checking OptID and SPError on that same C.
	 */
	public static Element generateCustomRoot(String type,String optID) throws ParserConfigurationException {
		Element doc=TSXMLHelper.createElement(null, "M","Type","CusReq");
		return TSXMLHelper.createElement(doc, "C","Type",type,"OptID",optID);
	}
	
	/**
	 * reply[0] becomes the reply Param, so the code climbs to its Res parent and walks its
	 * children until one named Attr. The first child of Attr holds the list, and the text of each
	 * of its children is appended to out; a reply without Attr or without that child leaves out
	 * unchanged and still returns E_OK.
	 */
	public static int getAudioDecoders(TSChannel ch, String puid, int idx,List<String> out) throws IOException, ParserConfigurationException, SAXException, InterruptedException {
		String id="F_OA_Decoder";
		ResInfo res=new ResInfo(puid,"OA",idx);
		Element root=generateCommonGETRoot(ch, id, res);
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) -55,puid,new String[] {id}, ch);
		if(error==E_OK){
			Element attr=TSXMLHelper.getFirstChildElement((Element)reply[0].getParentNode());
			while(attr!=null&&!"Attr".equals(attr.getNodeName())) {
				attr=TSXMLHelper.getNextSibling(attr);
			}
			if(attr!=null) {
				Element sets0=TSXMLHelper.getFirstChildElement(attr);
				if(sets0!=null) {
					Element item=TSXMLHelper.getFirstChildElement(sets0);
					while(item!=null) {
						out.add(item.getTextContent());
						item=TSXMLHelper.getNextSibling(item);
					}
				}
			}
		}
		return error;
	}

	/**
	 * Custom query sent with sync byte 3 and no domain. The first child of the reply's C carries
	 * SystemName and SystemDescription, and every DomainRoad element below it at any depth, since
	 * getElementsByTagName searches all descendants, becomes one entry in out.domainRoads.
	 */
	public static int getDomainRoad(TSChannel ch, DomainRoadSets out) throws ParserConfigurationException, InterruptedException, IOException, SAXException {
		String optID="C_CAS_QueryDomainRoad";
		Element root=generateCustomRoot("C",optID);
		String sReq=TSXMLHelper.node2string(root.getOwnerDocument());
		String[] s={sReq};
		int error=ch.requestWithResponse((byte) 3, null, s);
		if(error==0) {
			Element[] resp={null};
			error=parseCustomResp(s[0],optID,resp);
			if(error==0) {
				Element resEle=TSXMLHelper.getFirstChildElement(resp[0]);
				out.mName=resEle.getAttribute("SystemName");
				out.mDesc=resEle.getAttribute("SystemDescription");
				NodeList domainroads=resEle.getElementsByTagName("DomainRoad");
				for(int i=0;i<domainroads.getLength();++i) {
					Element e=(Element)domainroads.item(i);
					DomainRoadSets.DomainRoad dr=new DomainRoadSets.DomainRoad(e.getAttribute("Name"),e.getAttribute("ID"));
					out.domainRoads.add(dr);
				}
			}
		}
		return error;
	}
	
	/**
	 * A text node yields its own value; any other node yields the concatenated text of all its
	 * descendants.
	 */
	@TargetApi(Build.VERSION_CODES.FROYO)
	private static String getNodeVal(Node node) {
		if(node.getNodeType()==Node.TEXT_NODE)
			return node.getNodeValue();
		else
			return node.getTextContent();
	}
	/**
	 * A non-negative stream selects the Stream-tagged query; any negative value sends it without
	 * Stream. From the reply, Value comes from the Param element and Max, Min and Unit from its
	 * next sibling; the numbers must parse as ints or NumberFormatException propagates.
	 */
	public static int getPUAttributeConfig(TSChannel ch, AttributeValue val,String optID,ResInfo res,int stream) throws ParserConfigurationException, InterruptedException, SAXException, IOException{
		Element rootcur=null;
		if(stream >=0) {
			rootcur=generateCommonGETStream(ch, optID, res,stream);
		} else {
			rootcur=generateCommonGETRoot(ch, optID, res);
		}
		Element[] reply={rootcur};
		int error=requestCommonResp(reply, (byte) -55, res.getPuid(),new String[] {optID}, ch);
		if(error==E_OK){
			val.Value=Integer.parseInt(reply[0].getAttribute("Value"));
			Element attr=TSXMLHelper.getNextSibling(reply[0]);
			val.Max=Integer.parseInt(attr.getAttribute("Max"));
			val.Min=Integer.parseInt(attr.getAttribute("Min"));
			val.Unit=attr.getAttribute("Unit");
		}
		return error;
	}
	
	/**
	 * value[0] receives the Value attribute of the reply Param as text, which is also logged.
	 */
	public static int getPUConfig(TSChannel ch,String[] value,String optId,ResInfo res) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		Element root=generateCommonGETRoot(ch, optId, res);
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) -55,res.getPuid(),new String[] {optId}, ch);
		if(error==E_OK){
			value[0]=reply[0].getAttribute("Value");
			Log.i("MCHelper", "value---->"+value[0]);
		}
		return error;
	}
	
	/**
	 * Stream-tagged variant of getPUConfig; the reply is read the same way.
	 */
	public static int getPUConfig(TSChannel ch,String[] value,String optId,ResInfo res,int stream) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		Element root=generateCommonGETStream(ch, optId, res, stream);
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) -55,res.getPuid(),new String[] {optId}, ch);
		if(error==E_OK){
			value[0]=reply[0].getAttribute("Value");
			Log.i("MCHelper", "value---->"+value[0]);
		}
		return error;
	}
	
	/**
	 * The current Value goes first, then the text of each it element under the first child of the
	 * Param's next sibling, skipping items whose text is empty. That first child must exist here,
	 * unlike in the stream variant, which checks for it.
	 */
	public static int getPUList(TSChannel ch,List<String> list,String optId,ResInfo res) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		Element root=generateCommonGETRoot(ch, optId, res);
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) -55,res.getPuid(),new String[] {optId}, ch);
		if(error==E_OK){
			list.add(reply[0].getAttribute("Value"));
			Element val=TSXMLHelper.getFirstChildElement(TSXMLHelper.getNextSibling(reply[0]));
			NodeList others=val.getElementsByTagName("it");
			if(others.getLength()>0){
				for(int i=0;i<others.getLength();i++){
					String s = others.item(i).getTextContent();
					if(!s.equals(""))
						list.add(s);
				}
			}
		}
		return error;
	}
	
	/**
	 * Stream-tagged variant; when the Param's next sibling has no child element, Value is appended
	 * again in place of option items.
	 */
	public static int getPUList(TSChannel ch,List<String> list,String optId,ResInfo res,int stream) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		Element root=generateCommonGETStream(ch, optId, res, stream);
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) -55,res.getPuid(),new String[] {optId}, ch);
		if(error==E_OK){
			Element value=reply[0];
			list.add(value.getAttribute("Value"));
			Element val=TSXMLHelper.getFirstChildElement(TSXMLHelper.getNextSibling(reply[0]));
			if(val!=null) {
				NodeList others=val.getElementsByTagName("it");
				if(others.getLength()>0){
					for(int i=0;i<others.getLength();i++){
						String s = others.item(i).getTextContent();
						if(!s.equals(""))
							list.add(s);
					}
				}
			} else {
				list.add(value.getAttribute("Value"));
			}
		}
		return error;
	}
	
	/**
	 * Collects the text of every child element of the reply Param in document order; a Param with
	 * no children leaves list untouched.
	 */
	public static int getPUListConfig(TSChannel ch, List<String> list, String optID, ResInfo res) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		Element root=generateCommonGETRoot(ch, optID, res);
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) -55,res.getPuid(),new String[] {optID}, ch);
		if(error==E_OK){
			Element item=TSXMLHelper.getFirstChildElement(reply[0]);
			if(item!=null) {
				list.add(item.getTextContent());
				while((item=TSXMLHelper.getNextSibling(item))!=null) {
					list.add(item.getTextContent());
				}
			}
		}
		return error;
	}
	
	/**
	 * Queries the resource description set and reads Name and Desc from the first child element of
	 * the reply Param.
	 */
	public static int getRESDesc(TSChannel ch, ResInfo res, ResDesc value) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		String optID="F_ST_ResDescSets";
		Element root=generateCommonGETRoot(ch,optID,res);
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) -55,res.getPuid(),new String[] {optID}, ch);
		Log.i("F_ST_ResDescSets", TSXMLHelper.node2string(reply[0]));
		if(error==E_OK) {
			Element s=TSXMLHelper.getFirstChildElement(reply[0]);
			value.mName=s.getAttribute("Name");
			value.mDesc=s.getAttribute("Desc");
		}
		return error;
	}
	
	/**
	 * Passes the C element rather than Res, which makes no difference to the request because
	 * requestCommonResp serializes the whole owner document. With no expected OptID the reply is
	 * accepted whatever its OptID, and a Value that fails to parse counts as 1 stream.
	 */
	public static int getSupportedStreamNumber(TSChannel ch, String puid, int idx,int[] num) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		String id="F_IV_SupportedStreamNum";
		ResInfo res=new ResInfo(puid,"IV",idx);
		Element rootScr=generateCommonGETRoot(ch, id, res);
		Element root=(Element)rootScr.getParentNode();
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) -55,puid,null, ch);
		if(error==E_OK){
			try {
				num[0]=Integer.parseInt(reply[0].getAttribute("Value"));
			} catch (Exception e) {
				num[0]=1;
			}
		}
		return error;
	} 

	/**
	 * Finds the list entry whose mPuid equals the element's PUID and overwrites its fix from the
	 * element's first child; the first match wins, and null means the PUID isn't in the list.
	 * Every numeric attribute must parse, or the exception propagates with the fields set so far
	 * already updated.
	 */
	private static GPSDataInfo initGpsDataInfo(Element ele, ArrayList<GPSDataInfo> list)
	{
		String puid = ele.getAttribute("PUID");
		Element gpsE = TSXMLHelper.getFirstChildElement(ele);
		Iterator<GPSDataInfo> iterator = list.iterator();
		while(iterator.hasNext()){
			GPSDataInfo item = iterator.next();
			if(item.mPuid.equals(puid)){
				item.mLng = Double.parseDouble(gpsE.getAttribute("Longitude"));
				item.mLat = Double.parseDouble(gpsE.getAttribute("Latitude"));
				item.mBearing = Float.parseFloat(gpsE.getAttribute("Bearing"));
				item.mSpeed = Float.parseFloat(gpsE.getAttribute("Speed"));
				item.mAlt = Integer.parseInt(gpsE.getAttribute("Altitude"));
				item.mState = Integer.parseInt(gpsE.getAttribute("State"));
				item.mMaxSpeed = Integer.parseInt(gpsE.getAttribute("MaxSpeed"));
				item.mMinSpeed = Integer.parseInt(gpsE.getAttribute("MinSpeed"));
				item.mUTC = Long.parseLong(gpsE.getAttribute("UTC"));
				return item;
			}
		}
		return null;
	}
	
	/**
	 * Asks the channel's own ST 0 for F_ST_PUID with a null domain and no OptID check, then stores
	 * the Value attribute in pu.mPuid.
	 */
	public static int initPUID(PeerUnit pu,TSChannel ch) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		Element root=generateCommonGETRoot(ch, "F_ST_PUID", new ResInfo("","ST",0));
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) -55,null,null, ch);
		if(error==E_OK)
			pu.mPuid=reply[0].getAttribute("Value");
		return error;
	} 
	
	/**
	 * Reads Name and Desc from the first child of the reply Param and builds a resource for each
	 * of that child's own child elements. The map is filled under pu's lock so other code
	 * synchronized on pu sees the whole set at once; each resource takes whatever pu.getPuid() and
	 * pu.mOnline hold at this moment.
	 */
	public static int initPURes(PeerUnit pu, TSChannel ch) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		Element root=generateCommonGETRoot(ch, "F_ST_ResDescSets", new ResInfo(null, "ST", 0));
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) -55,null,null, ch);
		if(error==E_OK) {
			Element s=TSXMLHelper.getFirstChildElement(reply[0]);
			pu.mName=s.getAttribute("Name");
			pu.mDesc=s.getAttribute("Desc");
			Element resEle=TSXMLHelper.getFirstChildElement(s);
			synchronized (pu) {
				while(resEle!=null) {
					PeerUnitRes res=element2puRes(resEle, pu.getPuid(), pu.mOnline);
					if(res!=null) {
						pu.mID2Children.put(res.id(), res);
						res.mParent=pu;
					}
					resEle=TSXMLHelper.getNextSibling(resEle);
				}
			}
		}
		return error;
	}
	
	/**
	 * The name goes in as the text of an ExAppName element. The first child of the reply C must
	 * hold a decimal flag, which lands in isSupp[0]; other text throws NumberFormatException.
	 */
	public static int isSuppExApp(TSChannel ch,String exAppName,int[] isSupp) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		String optID="C_CAS_QueryIsSuppExApp";
		Element root=generateCustomRoot("C", optID);
		Element e=TSXMLHelper.createElement(root, "ExAppName");
		TSXMLHelper.createText(e, exAppName);
		Element[] reply={root};
		int error=requestCustomResp(reply,optID,ch);
		if(error==E_OK){
			e=TSXMLHelper.getFirstChildElement(reply[0]);
			isSupp[0]=Integer.parseInt( getNodeVal(e) );
		}
		return error;
	}
	
	/**
	 * Validates arguments and hashes the password before delegating to the byte[] login. A null
	 * password is hashed as an empty password, and its bytes come from getBytes in the platform
	 * charset; DisplayFilter's error explanations are initialised with ctx on every call.
	 */
	public static int login(Context ctx, String ip, int port,
			String username, String password, String epid, boolean fixAddr,
			MC[] out) throws InterruptedException {

		byte[] md5password = null;
		final String ptwd = password == null ? "" : password;
		md5password = MD5.encrypt(ptwd.getBytes());
		if(ctx == null)
			throw new NullPointerException("context should not be null!");
		if(ip == null)
			throw new NullPointerException("address should not be null!");
		if(username == null)
			throw new NullPointerException("user should not be null!");
		if(epid == null)
			throw new NullPointerException("epid should not be null!");
		if(out == null)
			throw new NullPointerException("out should not be null!");
		// out must have at least one slot because the connected channel is stored in out[0].
		if(out.length<1)
			throw new ArrayIndexOutOfBoundsException();
		
		DisplayFilter.initErrorExplain(ctx);
		
		return login(ctx,ip,port,username,md5password,epid,fixAddr,out);
		
	}
	
	/**
	 * Creates an MC and polls getConnectStatus every 100 ms while it reports E_WOULDBLOCK, for
	 * about 300 polls, roughly 30 seconds. A connection still pending at the end is reported as
	 * MC.E_UNREACHABLE. On any failure the MC is deleted and not returned; on success its loop is
	 * started and it is stored in out[0].
	 */
	public static int login(Context ctx, String ip, int port,
			String username, byte[] md5password, String epid, boolean fixAddr,
			MC[] out) throws InterruptedException {
		String version = String.format("SDK_%s", "2.0.19.0326");
		Timber.i("login come in.%s:%d %s@%s fixaddress:%d", ip, port, username, epid, fixAddr ? 1 : 0);
		MC c = new MC(ctx, ip, port, username, md5password, epid, version, fixAddr);
		int e = c.create();
		if(e != E_OK)
			return e;
		try {
			int timeout = 300;
			while(true) {
				e = c.getConnectStatus();
				if(e == MC.E_WOULDBLOCK) {
					// Interruption while waiting deletes the half-open connection before
					// rethrowing, so the caller gets an InterruptedException and no channel.
					try {
						Thread.sleep(100);
					} catch (InterruptedException ie) {
						com.melraro.log.Log.println("user canceled!");
						c.delete();
						throw new InterruptedException();
					}
				}
				if(e != MC.E_WOULDBLOCK)
					break;
				// Counts down once per pending poll; starting at 300 the loop ends after the poll
				// that finds the counter at 0, leaving it at -1.
				if(timeout-- <= 0)
					break;
			}
			if(timeout <= 0 && e != E_OK) {
				Timber.w("login timeout!!!");
				e = MC.E_UNREACHABLE;
			}
			if(e != E_OK) {
				Timber.e("login failed %d.", e);
				c.delete();
				return e;
			}
			Timber.i("login success.");
			c.startLoop();
			out[0] = c;
			return e;
		} catch (IOException ex) {
			// An IOException while polling becomes -1 and the MC is deleted.
			ex.printStackTrace();
			e = -1;
			c.delete();
		}
		return e;
	}
	
	/**
	 * Each code in tocode is registered as a shared EPID before create; tocode must not be null
	 * because it is iterated directly. The connection is then polled every 100 ms for about 150
	 * rounds, roughly 15 seconds, and a still-pending status becomes MCS.E_UNREACHABLE.
	 */
	public static int login(Context ctx, String ip, int port,
				String username, byte[] md5password, String epid, boolean fixAddr,
				List<String> tocode, @Nullable String extra,
				TSChannel[] out) throws InterruptedException {
			
		if(ctx == null)
			throw new NullPointerException("context should not be null!");
		if(ip == null)
			throw new NullPointerException("address should not be null!");
		if(username == null)
			throw new NullPointerException("user should not be null!");
		if(epid == null)
			throw new NullPointerException("epid should not be null!");
		if(out == null || out.length == 0)
			throw new InvalidParameterException("channel out should not be empty!!!");
	
		int e;	
		MCS c = new MCS(ctx, ip, port, username, md5password, epid, fixAddr);
		
		for(String code : tocode) {
			c.addSharedEPID(code);
		}

		e = c.create();
		if(e != E_OK)
			return e;
		
		int timeout = 150;
		try {
			while(true) {
				e = c.getConnectStatus();
				if(e == MCS.E_WOULDBLOCK) {
					// An InterruptedException from sleep propagates, and the finally block deletes
					// c because e still holds the would-block code.
					Thread.sleep(100);
					if(timeout-- > 0)
						continue;
				}
				break;
			}
			if(timeout <= 0 && e != E_OK)
				e = MCS.E_UNREACHABLE;
			if(e == E_OK) {
				c.startLoop();
				out[0] = c;
			}
		} catch (IOException ex) {
			ex.printStackTrace();
			e = -1;
		} finally {
			// Any non-OK outcome, including an IOException mapped to -1 or an interrupt, deletes
			// the MCS, so only a started channel ever leaves through out[0].
			if(e != E_OK) {
				c.delete();
			}
		}
		return e;
	}
		
	public static synchronized void startUp() {
		
	}

	/**
	 * Hand-built C_ST_StartBTConnect request sent with a null domain; the reply goes through
	 * parseCommonResponse and only the error code is returned.
	 */
	public static int start_bt_conn(TSChannel channel) throws ParserConfigurationException, InterruptedException, IOException, SAXException{
		String[] s=new String[1];	
		String optId="C_ST_StartBTConnect";
		Element root=generateCommonRoot("C",channel.getPriority(),channel.getEPID());
		Element res=TSXMLHelper.createElement(root,"Res","Type","ST","Idx",0,"OptID",optId);
		Element param=TSXMLHelper.createElement(res,"Param");
		String sReq=TSXMLHelper.node2string(root.getOwnerDocument());
		s[0]=sReq;
		int error=channel.requestWithResponse((byte) -55, null, s);
		if(error==E_OK) {
			Element[] resp={null};
			error=parseCommonResponse(s[0],new String[] {optId},resp);
			if(error==E_OK) {
				TSXMLHelper.getFirstChildElement(resp[0]);
			}
		}
		return error;
	}
	
	/**
	 * stopLoop may be interrupted; delete runs in finally either way, so the channel is deleted
	 * even then.
	 */
	public static void logout(TSChannel channel) {
		try {
			channel.stopLoop();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}finally {
			channel.delete();
		}
	}
	/**
	 * Moves the PTZ to preset slot position without waiting for a reply.
	 */
	public static int movePTZ2Position(TSChannel ch, String puid, int idx, int position) {
		try {
			String command="C_PTZ_MoveToPresetPos";
			Element root=generateCommonRoot("C", ch.getPriority(),ch.getEPID());
			Element res=TSXMLHelper.createElement(root, "Res","Type","PTZ","Idx",idx,"OptID",command);
			Element param=TSXMLHelper.createElement(res, "Param","PresetPos",position);
			return requestNoResp(root, (byte) -55, puid, ch);
		} catch (IOException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (SAXException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			return E_RESPONSE;
		}
	}
	
	/**
	 * Expects M > C(SPError) > Res(Error, OptID) > Param. Returns -1 if the root isn't M, the
	 * SPError or Error value if non-zero, -2 if inoutid[0] is set and differs from the reply's
	 * OptID, and otherwise E_OK with out[0] set to the first child of Res. A null inoutid skips
	 * the OptID check, while a null inoutid[0] is filled with the reply's OptID; XML errors
	 * propagate.
	 */
	public static int parseCommonResponse(String xml,String[] inoutid,Element[] out) throws ParserConfigurationException, SAXException, IOException {
			int spe=0;
			try{
				Element message=TSXMLHelper.parseXML(xml);
				if(!"M".equals(message.getTagName())) {
					spe=-1;
					return spe;
				}
				Element rootE=TSXMLHelper.getFirstChildElement(message);
				spe=Integer.parseInt(rootE.getAttribute("SPError"));
				if(spe!=0)
					return spe;
				Element resE=TSXMLHelper.getFirstChildElement(rootE);
				spe=Integer.parseInt(resE.getAttribute("Error"));
				if(spe!=0)
					return spe;
				if(inoutid!=null){
					if(inoutid[0]==null)
						inoutid[0]=resE.getAttribute("OptID");
					else if(!inoutid[0].equals(resE.getAttribute("OptID"))) {
						spe=-2;
						return spe;
					}
				}
				out[0]=TSXMLHelper.getFirstChildElement(resE);
				return E_OK;
			}catch (NumberFormatException  nfe){
				nfe.printStackTrace();
				return -1;
			}
			finally {
					// Logs the raw reply whenever spe holds a non-zero code, which covers the -1,
					// -2 and server error returns.
					if(spe != E_OK ){
						com.melraro.log.Log.println(xml);
					}
			}
	}
	
	/**
	 * Custom replies are M > C with OptID and SPError on the same C, and that C itself is handed
	 * back in out[0]. The OptID check runs before SPError is read, so a mismatching reply returns
	 * -2 even if it also carries an error; a null inoutid skips the check.
	 */
	public static int parseCustomResp(String xml,String inoutid,Element[] out) throws ParserConfigurationException, SAXException, IOException {
			int spe=0;
			try{
				Element message=TSXMLHelper.parseXML(xml);
				if(!"M".equals(message.getTagName())) {
					spe=-1;
					return spe;
				}
				Element rootE=TSXMLHelper.getFirstChildElement(message);
				if(inoutid!=null&&!inoutid.equals(rootE.getAttribute("OptID"))){
					spe=-2;
					return spe;
				}
				spe=Integer.parseInt(rootE.getAttribute("SPError"));
				if(spe!=0)
					return spe;
				out[0]=rootE;
				return E_OK;
			}  catch(NumberFormatException nfe) {
				nfe.printStackTrace();
				return -1;
			}finally {
				if(spe != E_OK ){
					com.melraro.log.Log.println(xml);
				}
			}
	}
	
	/**
	 * Variant that reports the reply's OptID through outid[0] instead of checking it. The OptID is
	 * stored before SPError is read, so the caller sees it even when an error code is returned.
	 */
	public static int parseCustomResp(String xml,String[] outid,Element[] out) throws ParserConfigurationException, SAXException, IOException {
			int spe=0;
			try{
				Element message=TSXMLHelper.parseXML(xml);
				if(!"M".equals(message.getTagName())) {
					spe=-1;
					return spe;
				}
				Element rootE=TSXMLHelper.getFirstChildElement(message);
				outid[0]=rootE.getAttribute("OptID");
				spe=Integer.parseInt(rootE.getAttribute("SPError"));
				if(spe!=0)
					return spe;
				out[0]=rootE;
				return E_OK;
			}  catch(NumberFormatException nfe) {
				nfe.printStackTrace();
				return -1;
			}finally {
				if(spe != E_OK ){
					com.melraro.log.Log.println(xml);
				}
			}
	}
	
	/**
	 * Only extracts an error code: the SPError of C if non-zero, else the Error attribute of C's
	 * first child. Parser exceptions and unparsable numbers are caught, logged and reported as -1,
	 * and the raw XML is logged for any non-zero code.
	 */
	public static int parseRespError(String xml) {
			int spe=0;
			try{
				Element message=TSXMLHelper.parseXML(xml);
				if(!"M".equals(message.getTagName())) {
					spe=-1;
					return spe;
				}
				Element rootE=TSXMLHelper.getFirstChildElement(message);
				spe=Integer.parseInt(rootE.getAttribute("SPError"));
				if(spe!=0)
					return spe;			
				String errs=TSXMLHelper.getFirstChildElement(rootE).getAttribute("Error");
				if(errs!=null)
					spe=Integer.parseInt(errs);
				return spe;
			}catch(NumberFormatException nfe) {
				nfe.printStackTrace();
			} catch (ParserConfigurationException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (SAXException e) {
				e.printStackTrace();
			}finally {
				if( spe != E_OK){
					com.melraro.log.Log.println(xml);
				}
			}
			return -1;
	}
	
	/**
	 * The Progress attribute of the reply Param must parse as an int.
	 */
	public static int queryDiskFormatProgress(TSChannel ch, ResInfo res,int[] value) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		String id="C_SG_QueryInitFileSystemProgress";

		Element root=generateCommonCTLRoot(ch, id, res);
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) -55,res.getPuid(),new String[] {id}, ch);
		if(error==E_OK){
			value[0]=Integer.parseInt(reply[0].getAttribute("Progress"));
		}
		return error;
	}

	/**
	 * Each child element of the reply Param becomes one DiskInfo, appended in reply order.
	 */
	public static int queryDiskInfo(TSChannel ch, ResInfo res,List<DiskInfo> diskList) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		String id="C_SG_GetDiskInfo";
		Element root=generateCommonCTLRoot(ch, id, res);
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) -55,res.getPuid(),new String[] {id}, ch);
		if(error==E_OK){
			Element disk=TSXMLHelper.getFirstChildElement(reply[0]);
			while(disk!=null) {
				diskList.add(createDiskInfo(disk));
				disk=TSXMLHelper.getNextSibling(disk);
			}
		}
		return error;
	}

	/**
	 * Asks for up to 500 events between begin and end, with line sent as the Idx attribute of
	 * Param. When the array is given and non-empty, bContinue[0] becomes true only if the reply's
	 * Continue is "1"; out gets one TSEvent per child of the reply Param.
	 */
	public static int queryInEventStorager(TSChannel ch, ResInfo res, int line,long begin,long end, List<TSEvent> out,boolean[] bContinue) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		String optID="C_SG_QueryEvent";
		Element root=generateCommonCTLRoot(ch, optID, res);
		TSXMLHelper.addAttrs(root, "Idx",line,"Count",500,"Begin",begin,"End",end);
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) -55,res.getPuid(),new String[] {optID}, ch);
		if(error==E_OK){
			try{
				if(bContinue!=null&&bContinue.length>0)
					bContinue[0]="1".equals(reply[0].getAttribute("Continue"));
			}catch (Exception e){
				e.printStackTrace();
			}
			Element e=TSXMLHelper.getFirstChildElement(reply[0]);
			while(e!=null) {
				out.add(createStoredEvent(e));
				e=TSXMLHelper.getNextSibling(e);
			}
		}
		return error;
	}
	
	/**
	 * Same request shape as queryInEventStorager with C_SG_QueryUserLog. Each log's mSrcID is set
	 * to the queried unit's PUID, since createStoredLog reads no source from the entry.
	 */
	public static int queryInLogStorager(TSChannel ch, ResInfo res,int line,long begin,long end, List<TSLog> out,boolean[] bContinue) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		String optID="C_SG_QueryUserLog";
		Element root=generateCommonCTLRoot(ch, optID, res);
		TSXMLHelper.addAttrs(root, "Idx",line,"Count",500,"Begin",begin,"End",end);
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) -55,res.getPuid(),new String[] {optID}, ch);
		if(error==E_OK){
			try{
				if(bContinue!=null&&bContinue.length>0)
					bContinue[0]="1".equals(reply[0].getAttribute("Continue"));
			}catch (Exception e){
				e.printStackTrace();
			}
			Element e=TSXMLHelper.getFirstChildElement(reply[0]);
			while(e!=null) {
				TSLog log = createStoredLog(e);
				log.mSrcID=res.getPuid();
				out.add(log);
				e=TSXMLHelper.getNextSibling(e);
			}
		}
		return error;
	}
	
	/**
	 * Cloud-storage file query: the command addresses ST 0, and the resource to search is named in
	 * an OSets entry appended to the M root with OType 201, byte2Short of -55. Count is
	 * Integer.MAX_VALUE sent as text, asc picks Type 0 and descending Type 1, and the request goes
	 * out with sync byte 14 and no domain. Every child of the reply Param becomes a cloud
	 * StoredFileInfo.
	 */
	public static int queryInStorageCell(TSChannel ch, ResInfo resSrc,long begin,long end,boolean asc, List<StoredFileInfo> out) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		String optID="C_CSS_QueryStorageFiles";
		ResInfo ressc=new ResInfo(null,"ST",0);
		Element sign=generateCommonCTLRoot(ch, optID, ressc);
		int maxcount=Integer.MAX_VALUE;
		TSXMLHelper.addAttrs(sign, "Offset",0,"Count",String.valueOf(maxcount),"Begin",begin,"End",end,"Type",asc?0:1);
		Element doc=sign.getOwnerDocument().getDocumentElement();
		Element e=TSXMLHelper.createElement(doc, "OSets");
		e=TSXMLHelper.createElement(e,"Res","OType",byte2Short((byte) -55),"OID",resSrc.mPuid,"Type",resSrc.mResType,"Idx",resSrc.mResIdx);
		Element[] reply={sign};
		int error=requestCommonResp(reply,(byte) 14,null,new String[] {optID},ch);
		if(error==E_OK) {
			e=TSXMLHelper.getFirstChildElement(reply[0]);
			while(e!=null) {
				out.add(createStoredFile(e,true));
				e=TSXMLHelper.getNextSibling(e);
			}
		}
		return error;
	}
	
	/**
	 * Device-side record query. Each returned file is tagged with the unit's PUID as both source
	 * and destination, with IV idx as source and SG idx as destination; voidFile and
	 * downLoadFilePullMode later use mDstPuid to route the request.
	 */
	public static int queryInStorager(TSChannel ch, ResInfo res,int idx,long begin,long end,int maxcount,boolean asc, List<StoredFileInfo> out,boolean[] bContinue) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		String optID="C_SG_QueryRecordFiles";
		Element root=generateCommonCTLRoot(ch,optID,res);
		TSXMLHelper.addAttrs(root, "Idx",idx,"Count",maxcount,"Begin",begin,"End",end,"Type",asc?0:1,"LogicMode","OR");
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) -55,res.getPuid(),new String[] {optID}, ch);
		if(error==E_OK){
			try{
				if(bContinue!=null&&bContinue.length>0)
					bContinue[0]="1".equals(reply[0].getAttribute("Continue"));
			}catch (Exception e){
				e.printStackTrace();
			}
			Element e=TSXMLHelper.getFirstChildElement(reply[0]);
			while(e!=null) {
				StoredFileInfo sfi=createStoredFile(e,false);
				sfi.mSrcPuid=res.getPuid();
				sfi.mSrcResIdx=idx;
				sfi.mSrcResType="IV";
				sfi.mDstPuid=res.getPuid();
				sfi.mDstResType="SG";
				sfi.mDstIdx=idx;
				out.add(sfi);
				e=TSXMLHelper.getNextSibling(e);
			}
		}
		return error;
	}


	/**
	 * One OSets Res per list entry asks for each unit's GPS 0 in a single request sent with sync
	 * byte 33 and no domain. Entries that appear in the reply are updated, removed and appended
	 * again in reply order, so units that answered end up after those that didn't. Example: list
	 * A, B, C and reply C, A gives B, C, A with A and C refreshed.
	 */
	public static int queryLastGPSData(TSChannel ch, ArrayList<GPSDataInfo> pus_gps_list) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		String optID="C_GS_QueryLastGPSData";
		ResInfo ressc=new ResInfo(null,"ST",0);
		Element sign=generateCommonCTLRoot(ch, optID, ressc);
		Element root = sign.getOwnerDocument().getDocumentElement();
		Element e=TSXMLHelper.createElement(root, "OSets");
		for(GPSDataInfo info : pus_gps_list){
			TSXMLHelper.createElement(e,"Res","OType",byte2Short((byte) -55),"OID",info.mPuid,"Type","GPS","Idx",0);
		}
		// The M root goes into the array only so its owner document can be serialized; after a
		// successful request the slot holds the reply Param.
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) 33,null,new String[] {optID},ch);
		if(error==E_OK) {
			e=TSXMLHelper.getFirstChildElement(reply[0]);
			ArrayList<GPSDataInfo> posloc = new ArrayList<MCHelper.GPSDataInfo>();
			while(e!=null) {
				GPSDataInfo oldgpsinfo = initGpsDataInfo(e, pus_gps_list);
				if(oldgpsinfo!=null){
					pus_gps_list.remove(oldgpsinfo);
					posloc.add(oldgpsinfo);
				}	
				e=TSXMLHelper.getNextSibling(e);
			}
			pus_gps_list.addAll(posloc);
		}
		return error;
	}	

	/**
	 * The reply's first child describes the unit; createPeerUnit reads its text as PUID, which the
	 * PUID attribute then replaces. Among its children, the first with Type ST supplies name,
	 * description, enable flag and remark, overriding the values read from the unit element.
	 */
	public static int queryOnePU(TSChannel ch,String puid,PeerUnit[] puids) throws IOException, SAXException, ParserConfigurationException, InterruptedException{
		String optID="C_CAS_QueryOnePU";
		Element root=generateCustomRoot("C",optID);
		Element ele=TSXMLHelper.createElement(root, "PUID");
		TSXMLHelper.createText(ele, puid);
		Element[] reply={root};
		int error=requestCustomResp(reply,optID,ch);
		if(error==E_OK) {
			ele=TSXMLHelper.getFirstChildElement(reply[0]);			
			PeerUnit pu=createPeerUnit(ele);
			pu.mPuid=ele.getAttribute("PUID");
			ele=TSXMLHelper.getFirstChildElement(ele);
			while(ele!=null&&!"ST".equals(ele.getAttribute("Type"))) ele=TSXMLHelper.getNextSibling(ele);
			if(ele!=null)  {
				pu.mName=ele.getAttribute("Name");
				pu.mDesc=ele.getAttribute("Description");
				pu.mEnable="1".equals(ele.getAttribute("Enable"));
				pu.mRemark=ele.getAttribute("Remark");
			}
			puids[0] = pu;
		}
		return error;
	}
	
	/**
	 * Each child of the reply C becomes a top-level PUGroup appended to out, with its Index read
	 * into mIndex.
	 */
	public static int queryPUGroupInfo(TSChannel channel,List<PUGroup> out) throws ParserConfigurationException, InterruptedException, IOException, SAXException {
		String optID="C_CAS_QueryPUGroupInfo";
		Element root=generateCustomRoot("C",optID);
		String sReq=TSXMLHelper.node2string(root.getOwnerDocument());
		String[] s={sReq};
		int error=channel.requestWithResponse((byte) 3, null, s);
		if(error==0) {
			Element[] resp={null};
			error=parseCustomResp(s[0],optID,resp);
			if(error==0) {
				Element resEle=TSXMLHelper.getFirstChildElement(resp[0]);
				while(resEle!=null) {
					out.add(createPUGroup(resEle,false));
					resEle=TSXMLHelper.getNextSibling(resEle);
				}
			}
		}
		return error;
	}
	
	/**
	 * Fetches up to count nodes from Offset line of group pug. Each node keeps the parent's
	 * mIndex, links back to pug and is inserted under pug's lock one at a time; a node with the
	 * same id() replaces an earlier one.
	 */
	public static int queryPUGroupNode(TSChannel channel, PUGroup pug,int line,int count) throws ParserConfigurationException, InterruptedException, IOException, SAXException {
		String optID="C_CAS_QueryPUGroupNode";
		Element root=generateCustomRoot("C",optID);
		TSXMLHelper.createElement(root, "PUGroup","Index",pug.mIndex,"NodeIndex",pug.mNodeIndex,"Offset",line,"Count",count);
		String sReq=TSXMLHelper.node2string(root.getOwnerDocument());
		String[] s={sReq};
		int error=channel.requestWithResponse((byte) 3, null, s);
		if(error==0) {
			Element[] resp={null};
			error=parseCustomResp(s[0],optID,resp);
			if(error==0) {
				Element resEle=TSXMLHelper.getFirstChildElement(resp[0]);
				while(resEle!=null) {
					PUGroup res=createPUGroup(resEle,true);
					res.mIndex=pug.mIndex;
					res.mParent=pug;
					synchronized (pug) {
						pug.mID2Children.put(res.id(), res);
					}
					resEle=TSXMLHelper.getNextSibling(resEle);
				}
			}
		}
		return error;
	}
	
	/**
	 * Members of group pug are built as InputVideo entries; the whole insertion loop runs under
	 * pug's lock, and entries with the same id() replace earlier ones.
	 */
	public static int queryPUGroupResource(TSChannel channel, PUGroup pug,int line,int count) throws ParserConfigurationException, InterruptedException, IOException, SAXException {
		String optID="C_CAS_QueryPUGroupResource";
		Element root=generateCustomRoot("C",optID);
		TSXMLHelper.createElement(root, "PUGroup","Index",pug.mIndex,"NodeIndex",pug.mNodeIndex,"Offset",line,"Count",count);
		String sReq=TSXMLHelper.node2string(root.getOwnerDocument());
		String[] s={sReq};
		int error=channel.requestWithResponse((byte) 3, null, s);
		if(error==0) {
			Element[] resp={null};
			error=parseCustomResp(s[0],optID,resp);
			if(error==0) {
				Element resEle=resp[0];
				synchronized (pug) {
					resEle=TSXMLHelper.getFirstChildElement(resEle);
					while(resEle!=null) {
						InputVideo res=createPUGroupRes(resEle);
						pug.mID2Children.put(res.id(), res);
						res.mParent=pug;
						resEle=TSXMLHelper.getNextSibling(resEle);
					}
				}
			}
		}
		return error;
	}
	
	/**
	 * Sends one PUID element per entry up to the first null, so a partly filled array works; with
	 * none it returns E_OK without sending. Each returned unit is looked up under node by PUID;
	 * for a match its online flag is copied and its resources are moved into the found unit under
	 * that unit's lock. Units not found under node are dropped.
	 */
	public static int queryPUIDRes(TSChannel ch,DomainNode node,String[] puids) throws ParserConfigurationException, InterruptedException, IOException, SAXException {
		String optID="C_CAS_QueryPUIDRes";
		Element root=generateCustomRoot("C", optID);
		boolean has=false;
		for(String puid:puids) {
			if(puid==null)break;
			Element ele=TSXMLHelper.createElement(root, "PUID");
			TSXMLHelper.createText(ele, puid);
			has=true;
		}
		if(!has) return E_OK;
		String sReq=TSXMLHelper.node2string(root.getOwnerDocument());
		String[] s={sReq};
		int error=ch.requestWithResponse((byte) 3, null, s);
		if(error==0) {
			Element[] resp={null};
			error=parseCustomResp(s[0],optID,resp);
			if(error==0) {
				Element resEle=TSXMLHelper.getFirstChildElement(resp[0]);
				while(resEle!=null) {
					PeerUnit pu=createPURes(resEle);
					PeerUnit found=(PeerUnit)node.findById(pu.getPuid());
					if(found!=null)
						synchronized (found) {
							found.mOnline=pu.mOnline;
							Iterator<Map.Entry<String, TSNode>> it=pu.getChildrenSet().iterator();
							while(it.hasNext()) {
								Map.Entry<String, TSNode> item=it.next();
								found.mID2Children.put(item.getKey(), item.getValue());
								item.getValue().mParent=found;
								// Removing through the iterator takes each resource out of the
								// temporary unit's set as it is re-parented to found.
								it.remove();
							}
						}
					resEle=TSXMLHelper.getNextSibling(resEle);
				}
			}
		}
		return error;
	}
	
	/**
	 * Single-unit variant: every returned entry is merged into target, whatever PUID it carries.
	 */
	public static int queryPUIDRes(TSChannel ch,PeerUnit target) throws ParserConfigurationException, InterruptedException, IOException, SAXException {
		String optID="C_CAS_QueryPUIDRes";
		Element root=generateCustomRoot("C", optID);
		Element ele=TSXMLHelper.createElement(root, "PUID");
		TSXMLHelper.createText(ele, target.getPuid());
		String sReq=TSXMLHelper.node2string(root.getOwnerDocument());
		String[] s={sReq};
		int error=ch.requestWithResponse((byte) 3, null, s);
		if(error==0) {
			Element[] resp={null};
			error=parseCustomResp(s[0],optID,resp);
			if(error==0) {
				Element resEle=TSXMLHelper.getFirstChildElement(resp[0]);
				while(resEle!=null) {
					PeerUnit pu=createPURes(resEle);
					synchronized (target) {
						target.mOnline=pu.mOnline;
						Iterator<Map.Entry<String, TSNode>> it=pu.getChildrenSet().iterator();
						while(it.hasNext()) {
							Map.Entry<String, TSNode> item=it.next();
							target.mID2Children.put(item.getKey(), item.getValue());
							item.getValue().mParent=target;
							it.remove();
						}
					}
					resEle=TSXMLHelper.getNextSibling(resEle);
				}
			}
		}
		return error;
	}
	
	/**
	 * count[0] goes out as the requested Count and comes back as the number of PUID elements
	 * found, or 0 when the reply has no child; out must hold at least that many slots or the array
	 * store throws. With dn set, units are also added under dn with the lock on dn; otherwise only
	 * out is filled and the lock is taken on the out array. DomainRoad is sent as dn.id(), or
	 * empty for a null dn.
	 */
	public static int queryPUIDSets(TSChannel ch,DomainNode dn,int line,int[] count,PeerUnit[] out) throws ParserConfigurationException, InterruptedException, IOException, SAXException {
		String optID="C_CAS_QueryPUIDSets";
		Element root=generateCustomRoot("C",optID);
		TSXMLHelper.createElement(root, "PUIDSets","DomainRoad",dn==null?"":dn.id(),"Offset",line,"Count",count[0]);
		String sReq=TSXMLHelper.node2string(root.getOwnerDocument());
		String[] s={sReq};
		int error=ch.requestWithResponse((byte) 3, null, s);
		if(error==0) {
			Element respEle=TSXMLHelper.parseXML(s[0]);
			Element[] resp={null};
			error=parseCustomResp(s[0],optID,resp);
			if(error==0) {
				Element resEle=TSXMLHelper.getFirstChildElement(resp[0]);
				if(resEle!=null) {
					NodeList nodes=resEle.getElementsByTagName("PUID");
					synchronized (dn==null?out:dn) {
						Map<String, TSNode> children=dn==null?null:dn.mID2Children;
						for(int i=0;i<nodes.getLength();++i) {
							PeerUnit pu=createPeerUnit((Element)nodes.item(i));
							if(dn!=null) {
								children.put(pu.id(), pu);
								pu.mParent=dn;
							}
							out[i]=pu;
						}
					}
					count[0]=nodes.getLength();
				}else
					count[0]=0;
			}
		}
		return error;
	}
	
	/**
	 * Parses the reply tree directly rather than through parseCommonResponse; info[0] gets the
	 * Value of the first Param of the first Res.
	 */
	public static int query_bt_conn(TSChannel ch, String[] info) throws ParserConfigurationException, InterruptedException, IOException, SAXException {
		String optID="F_ST_BTStatus";
		Element root=generateCommonRoot("G",ch.getPriority(),ch.getEPID());
		Element res=TSXMLHelper.createElement(root,"Res","Type","ST","Idx",0,"OptID",optID);
		Element param=TSXMLHelper.createElement(res,"Param");
		String sReq=TSXMLHelper.node2string(root.getOwnerDocument());
		String[] s=new String[]{sReq};
		int error=ch.requestWithResponse((byte) -55, null, s);
		if(error==E_OK){
			Element message=TSXMLHelper.parseXML(s[0]);
			Element rootE=TSXMLHelper.getFirstChildElement(message);
			Element resE=TSXMLHelper.getFirstChildElement(rootE);
			Element paramE=TSXMLHelper.getFirstChildElement(resE);
			info[0]=paramE.getAttribute("Value");
		}
		return error;
	} 
	
	/**
	 * Serializes the document that owns inout[0], so any element of the request tree can be
	 * passed. On transport success the reply replaces the request text in s[0] and
	 * parseCommonResponse stores the reply Param into inout[0]; on transport failure the code is
	 * logged and returned, and inout[0] still points into the request.
	 */
	public static int requestCommonResp(Element[] inout,byte syncMode,String specifyDomain,String[] inoutid, TSChannel ch) throws InterruptedException, ParserConfigurationException, SAXException, IOException{
		String sReq=TSXMLHelper.node2string(inout[0].getOwnerDocument());
		String[] s={sReq};
		int error=ch.requestWithResponse(syncMode, specifyDomain, s);
		if(error==E_OK)
			error=parseCommonResponse(s[0],inoutid,inout);
		else com.melraro.log.Log.w(MCHelper.class.getSimpleName(),"RESPONSE ERROR:"+error);
		return error;
	}
	
	/**
	 * Custom requests always use sync byte 3 and no domain; request and reply text are logged. On
	 * success inout[0] becomes the reply's C element.
	 */
	public static int requestCustomResp(Element[] inout,String inoutid, TSChannel ch) throws IOException, SAXException, ParserConfigurationException, InterruptedException{
		String sReq=TSXMLHelper.node2string(inout[0].getOwnerDocument());
		com.melraro.log.Log.i(MCHelper.class.getSimpleName(),"REQUEST:"+sReq);
		String[] s={sReq};
		int error=ch.requestWithResponse((byte) 3, null, s);
		if(error==E_OK){
			com.melraro.log.Log.i(MCHelper.class.getSimpleName(),"RESPONSE:"+s[0]);
			error=parseCustomResp(s[0],inoutid,inout);
		}
		else com.melraro.log.Log.w(MCHelper.class.getSimpleName(),"RESPONSE ERROR:"+error);
		return error;
	}
	
	/**
	 * Fire-and-forget: the whole owner document is logged and sent, and the result is the
	 * channel's send code.
	 */
	public static int requestNoResp(Element inout,byte syncMode,String specifyDomain, TSChannel ch) throws IOException, SAXException, ParserConfigurationException {
		String sReq=TSXMLHelper.node2string(inout.getOwnerDocument());
		Log.i(MCHelper.class.getSimpleName(),"REQUEST_NO_RESP:"+sReq);
		return ch.sendRequestNoResponse(syncMode, specifyDomain, sReq);
	}

	/**
	 * Sends an already serialized request as is, with no logging or parsing.
	 */
	public static int requestRawMsgNoResp(String req,byte sync,String specifyUID, TSChannel ch) throws IOException, InterruptedException {
		return ch.sendRequestNoResponse(sync, specifyUID, req);
 	}

	/**
	 * Uses the same in-out slot as requestCommonResp: reqAndResp[0] holds the request text on
	 * entry.
	 */
	public static int requestRawResp(String[] reqAndResp,byte sync,String specifyUID, TSChannel ch) throws IOException, InterruptedException {
		return ch.requestWithResponse(sync, specifyUID, reqAndResp);
	}

	/**
	 * Data is decoded as Base64 with flag 0, Base64.DEFAULT, and out[0] wraps the decoded bytes.
	 * Decoding failures become E_RESPONSE instead of an exception; the reply's OptID is not
	 * checked.
	 */
	@TargetApi(Build.VERSION_CODES.FROYO)
	public static int requestThumbnail(TSChannel ch,ResInfo res,ByteBuffer[] out) throws ParserConfigurationException, InterruptedException, SAXException, IOException{
		String optID="C_IV_GetThumbnail";
		Element root=generateCommonCTLRoot(ch, optID, res);
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) -55,res.mPuid,null, ch);
		if(error==E_OK){
			try{
				String value=reply[0].getAttribute("Data");
				out[0]=ByteBuffer.wrap(Base64.decode(value,0));
			} catch (Exception e) {
				error=E_RESPONSE;
			}
		}
		return error;
	}
	
	/**
	 * Sent with sync byte 5 and no domain. extra receives IP, Port, UDPPort, Token1 and Token2; IP
	 * is replaced by the login address under the same rule as fixAddress, an unparsable UDPPort
	 * becomes 0, and an unparsable Port throws.
	 */
	public static int requestTokenPair(TSChannel ch, Bundle extra) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		String id="C_SCHEDULER_RequestTokenPair";
		Element root=generateCommonCTLRoot(ch, id, new ResInfo("","ST",0));
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) 5,null,new String[] {id}, ch);
		if(error==E_OK){
			extra.putString("IP", reply[0].getAttribute("IP"));
			if(ch.shouldFixAddr()) {
				String addr = ch.getLoginIP();
				if(!TextUtils.isEmpty(addr)) {
					extra.putString("IP", addr);
				}
			}
			extra.putInt("Port", Integer.parseInt(reply[0].getAttribute("Port")));
			try {
				extra.putInt("UDPPort", Integer.parseInt(reply[0].getAttribute("UDPPort")));
			} catch (Exception e) {
				extra.putInt("UDPPort", 0);
			}
			extra.putString("Token1",reply[0].getAttribute("Token1"));
			extra.putString("Token2",reply[0].getAttribute("Token2"));
		}
		return error;
	}
	
	/**
	 * Sends a control command with an empty Param and accepts only a reply that echoes optID.
	 */
	public static int sendApCommand(TSChannel ch,ResInfo ci,String optID) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		Element root=generateCommonCTLRoot(ch,optID,ci);
		Element[] reply={root};
		return requestCommonResp(reply, (byte) -55, ci.getPuid(),new String[] {optID}, ch);
	}
	
	/**
	 * Addresses ST 0 with optID and names the target unit's ST 0 in an OSets entry; sent with sync
	 * byte 12 and no domain.
	 */
	public static int sendlineSMS(TSChannel ch,PeerUnit pu,String optID) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		Element cmd=generateCommonCTLRoot(ch, optID, new ResInfo((String)null,"ST",0));
		Element doc=cmd.getOwnerDocument().getDocumentElement();
		Element e=TSXMLHelper.createElement(doc, "OSets");
		e=TSXMLHelper.createElement(e,"Res","OType",byte2Short((byte) -55),"OID",pu.mPuid,"Type","ST","Idx",0);
		Element[] reply={doc};
		return requestCommonResp(reply,(byte) 12,null,new String[] {optID},ch);
	}
	
	/**
	 * Stores the current PTZ position in preset slot position. Only IOException and SAXException
	 * map to E_RESPONSE; ParserConfigurationException reaches the caller.
	 */
	public static int setPTZPosition(TSChannel ch, String puid, int idx, int position) throws ParserConfigurationException {
		try {
			String command="C_PTZ_SetPresetPos";
			Element root=generateCommonRoot("C", ch.getPriority(),ch.getEPID());
			Element res=TSXMLHelper.createElement(root, "Res","Type","PTZ","Idx",idx,"OptID",command);
			Element param=TSXMLHelper.createElement(res, "Param","PresetPos",position);
			return requestNoResp(root, (byte) -55, puid, ch);
		} catch (IOException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (SAXException e) {
			e.printStackTrace();
			return E_RESPONSE;
		}
	}
	
	/**
	 * Sends Value in a new Param under the set Res. InterruptedException is rethrown; any other
	 * exception is logged and becomes -3501, so the other declared exceptions don't reach the
	 * caller.
	 */
	public static int setPUConfig(TSChannel channel, int value, String optId, ResInfo res) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		try {
		Element root=generateCommonSETRoot(channel, optId, res);
		Element param=TSXMLHelper.createElement(root, "Param","Value",value);
		Element[] reply={root};
		return requestCommonResp(reply,(byte) -55,res.getPuid(),new String[] {optId}, channel);
		}
		catch (InterruptedException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return -3501;
	}
	
	/**
	 * Text-valued variant with the same error handling.
	 */
	public static int setPUConfig(TSChannel channel, String value, String optId, ResInfo res) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		try {
		Element root=generateCommonSETRoot(channel, optId, res);
		Element param=TSXMLHelper.createElement(root, "Param","Value",value);
		Element[] reply={root};
		return requestCommonResp(reply,(byte) -55,res.getPuid(),new String[] {optId}, channel);
		}
		catch (InterruptedException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return -3501;
	}
	
	/**
	 * Fire-and-forget; id is carried as the ID attribute of a Param element created under the
	 * control Param.
	 */
	public static int setPlayCMD(TSChannel channel,String id, String optId, ResInfo res) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		Element root=generateCommonCTLRoot(channel, optId, res);
		Element param=TSXMLHelper.createElement(root, "Param","ID",id);
		return requestNoResp(root, (byte) -55, res.mPuid, channel);
	}
	
	/**
	 * Stream-tagged text variant with the same error handling.
	 */
	public static int setPUConfig(TSChannel channel, String value, String optId, ResInfo res,int stream) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		try {
		Element root=generateCommonSETStream(channel, optId, res,stream);
		Element param=TSXMLHelper.createElement(root, "Param","Value",value);
		Element[] reply={root};
		return requestCommonResp(reply,(byte) -55,res.getPuid(),new String[] {optId}, channel);
		}
		catch (InterruptedException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return -3501;
	}
	
	/**
	 * Each list item becomes an Addr element whose text is the item, in list order; an empty list
	 * sends an empty Param.
	 */
	public static int setPUListConfig(TSChannel channel,List<String> list, String optID, ResInfo res) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		Element root=generateCommonSETRoot(channel, optID, res);
		Element param=TSXMLHelper.createElement(root, "Param");
		Iterator<String> iterator = list.iterator();
		while(iterator.hasNext()){
			String item = iterator.next();
			Element addr=TSXMLHelper.createElement(param, "Addr");
			addr.setTextContent(item);
		}
		Element[] reply={root};
		return requestCommonResp(reply,(byte) -55,res.getPuid(),new String[] {optID}, channel);
	}

	/**
	 * Puts two Res elements in one request: F_RES_Desc with the new name and description and
	 * Enable and Usable 1, then a sibling F_IV_TextAdd for IV 0 whose Value is the same name. The
	 * expected OptID is F_RES_Desc, which parseCommonResponse compares with the first Res of the
	 * reply.
	 */
	public static int setRES_Desc(TSChannel ch, ResInfo ri,ResDesc desc) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		
		String command="F_RES_Desc";
		Element root=generateCommonSETRoot(ch, command, ri);
		Element param=TSXMLHelper.createElement(root, "Param");
		Element res=TSXMLHelper.createElement(param, "Res","Name",desc.mName,"Desc",desc.mDesc,"Enable",1,"Usable",1);
		
		Element iv=TSXMLHelper.createSiblingElement(root, "Res","Type","IV","Idx",0,"OptID","F_IV_TextAdd");
		Element textadd=TSXMLHelper.createElement(iv, "Param","Value",desc.mName);

		Element[] reply={iv};
		return requestCommonResp(reply,(byte) -55,ri.getPuid(),new String[] {command}, ch);
	}
	
	/**
	 * A non-platform channel, or pullMode, sends C_OA_StartCall_PullMode to the unit itself with
	 * sync byte -55. Otherwise C_SCHEDULER_StartCall goes to an ST resource with the real audio
	 * output named in OSets, with sync byte 5 and no domain. No OptID is checked in either case.
	 */
	public static int startCall(TSChannel ch, ResInfo ri, StreamInfo si, boolean pullMode) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		String puid=null;
		Element[] reply=null;
		byte syncMode=0;
		if(!ch.isPlatform() || pullMode) {
			Element root=generateCommonCTLRoot(ch, "C_OA_StartCall_PullMode", ri);
			
			if (!TextUtils.isEmpty(si.mInPrivatePassword)) {
				TSXMLHelper.addAttrs(root, "Password",si.mInPrivatePassword);
			}
			
			puid=ri.getPuid();
			syncMode=(byte) -55;
			reply=new Element[] {root};
		}else {
			// mResType is switched to ST only while the scheduler Res is built and restored before
			// OSets, so the caller's ResInfo ends unchanged and OSets carries the real type.
			String strResType=ri.mResType;
			ri.mResType="ST";
			Element root=generateCommonCTLRoot(ch, "C_SCHEDULER_StartCall", ri);
			if (!TextUtils.isEmpty(si.mInPrivatePassword)) {
				TSXMLHelper.addAttrs(root, "Password",si.mInPrivatePassword);
			}
			ri.mResType=strResType;
			Element doc=root.getOwnerDocument().getDocumentElement();
			Element e=TSXMLHelper.createElement(doc, "OSets");
			e=TSXMLHelper.createElement(e, "Res","OType",byte2Short((byte) -55),"OID",ri.mPuid,"Type",ri.mResType,"Idx",ri.mResIdx);
		
			reply=new Element[] {e};
			syncMode=(byte) 5;
		}
		int e=requestCommonResp(reply, syncMode,puid, null,ch);
		if(e==0) {
			si.mIP=reply[0].getAttribute("IP");
			// Port must parse as an int or NumberFormatException propagates, with IP already
			// written to si.
			si.mPort=Integer.parseInt(reply[0].getAttribute("Port"));
			si.mToken=reply[0].getAttribute("Token");
			fixAddress(ch, si);
		}
		return e;
	}
	
	/**
	 * On a platform channel with directLink false, the scheduler is asked to relay:
	 * C_SCHEDULER_StartStream on ST 0 with TransMode AUTO, the source in OSets, sync byte 5 and an
	 * OptID check. Otherwise the unit itself gets C_RES_StartStream_PullMode for the given stream
	 * with no OptID check, and UDPPort is read when present and parsable.
	 */
	public static int startStream(TSChannel ch, ResInfo ri, StreamInfo si, boolean directLink, int stream) throws ParserConfigurationException, InterruptedException, IOException, SAXException {
		
		if(ch.isPlatform() && !directLink) {
			Element root=generateCommonRoot("C", ch.getPriority(), ch.getEPID());
			Element res=TSXMLHelper.createElement(root, "Res","Type","ST","Idx",0,"OptID","C_SCHEDULER_StartStream",
					"Stream",stream);
			Element params=TSXMLHelper.createElement(res, "Param","TransMode","AUTO");
			
			if (!TextUtils.isEmpty(si.mInPrivatePassword)) {
				TSXMLHelper.addAttrs(params, "Password",si.mInPrivatePassword);
			}

			// root is C, so its parent is M and OSets becomes a sibling of C.
			Element e=TSXMLHelper.createElement((Element)root.getParentNode(), "OSets");
			e=TSXMLHelper.createElement(e, "Res","OType",byte2Short((byte) -55), 
					"OID",ri.mPuid, "Type",ri.mResType,"Idx",ri.mResIdx);
			Element[] reply={root};
			int error=requestCommonResp(reply,(byte) 5,null,new String[] {"C_SCHEDULER_StartStream"}, ch);
			if(error==E_OK){
				si.mIP=reply[0].getAttribute("IP");
				si.mPort=Integer.parseInt(reply[0].getAttribute("Port"));
				si.mToken=reply[0].getAttribute("Token");
				fixAddress(ch,si);
			}
			return error;
		} else {
			
			Element params=generateCommonCTLRoot(ch,"C_RES_StartStream_PullMode", ri, stream);
			if (!TextUtils.isEmpty(si.mInPrivatePassword)) {
				TSXMLHelper.addAttrs(params, "Password",si.mInPrivatePassword);
			}

			Element[] reply={params};
			int error=requestCommonResp(reply,(byte) -55,ri.getPuid(),null, ch);
			if(error==E_OK){
				si.mIP=reply[0].getAttribute("IP");
				si.mPort=Integer.parseInt(reply[0].getAttribute("Port"));
				si.mToken=reply[0].getAttribute("Token");
				try {
					si.mUDPPort=Integer.parseInt(reply[0].getAttribute("UDPPort"));
				}catch (Exception e) {}
				fixAddress(ch,si);
			}
			return error;

		}
	}

	/**
	 * Same routing as startCall with the talk OptIDs: pull mode straight to the unit, or the
	 * scheduler with the resource in OSets.
	 */
	public static int startTalk(TSChannel ch, ResInfo ri, StreamInfo si, boolean pullMode) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		
		String puid=null;
		Element[] reply=null;
		byte syncMode=0;
		if(!ch.isPlatform() || pullMode) {
			Element root=generateCommonCTLRoot(ch, "C_OA_StartTalk_PullMode", ri);
			
			if (!TextUtils.isEmpty(si.mInPrivatePassword)) {
				TSXMLHelper.addAttrs(root, "Password",si.mInPrivatePassword);
			}
			
			puid=ri.getPuid();
			syncMode=(byte) -55;
			reply=new Element[] {root};
		}else {
			String strResType=ri.mResType;
			ri.mResType="ST";
			Element root=generateCommonCTLRoot(ch, "C_SCHEDULER_StartTalk", ri);
			if (!TextUtils.isEmpty(si.mInPrivatePassword)) {
				TSXMLHelper.addAttrs(root, "Password",si.mInPrivatePassword);
			}
			ri.mResType=strResType;
			Element doc=root.getOwnerDocument().getDocumentElement();
			Element e=TSXMLHelper.createElement(doc, "OSets");
			e=TSXMLHelper.createElement(e, "Res","OType",byte2Short((byte) -55),"OID",ri.mPuid,"Type",ri.mResType,"Idx",ri.mResIdx);
		
			reply=new Element[] {e};
			syncMode=(byte) 5;
		}
		int e=requestCommonResp(reply, syncMode,puid, null,ch);
		if(e==0) {
			si.mIP=reply[0].getAttribute("IP");
			si.mPort=Integer.parseInt(reply[0].getAttribute("Port"));
			si.mToken=reply[0].getAttribute("Token");
			fixAddress(ch, si);
		}
		return e;
	}

	/**
	 * mode picks the output: 0 is 704*576 at bitrate 1000, 1 is 640*480 at 500, and 2 and 3
	 * (320*240 and 176*144) keep the default 200. Any other mode returns 3002 before anything is
	 * sent. Codec H264, 25 fps and profile high are fixed, the source resource goes in OSets, and
	 * no OptID is checked.
	 */
	public static int startTranscodeStream(TSChannel channel, ResInfo ri,StreamInfo si,int mode) throws IOException, ParserConfigurationException, SAXException, InterruptedException {

		Element root=generateCommonRoot("C", channel.getPriority(), channel.getEPID());
		Element res=TSXMLHelper.createElement(root, "Res","Type","ST","Idx",0,"OptID","C_SCHEDULER_StartTranscodeStream" );
		int bitrate=200;
		String resloution="";
		switch(mode) {
		case 0://704*576
			resloution=String.format("%d*%d", 704,576);
			bitrate=1000;
			break;
		case 1://640*480
			resloution=String.format("%d*%d", 640,480);
			bitrate=500;
			break;
		case 2://320*240
			resloution=String.format("%d*%d", 320,240);
			break;
		case 3://176*144
			resloution=String.format("%d*%d", 176,144);
			break;
		default:
			return 3002;
		}
		Element params=TSXMLHelper.createElement(res, "Param","V_ProducerID",1,"V_Alg","H264",
				"V_Resolution",resloution,"V_BitRate",bitrate,"V_FrameRate",25,"V_Profile","high");
		
		if (!TextUtils.isEmpty(si.mInPrivatePassword)) {
			TSXMLHelper.addAttrs(params, "Password",si.mInPrivatePassword);
		}

		Element e=TSXMLHelper.createElement((Element)root.getParentNode(), "OSets");
		e=TSXMLHelper.createElement(e, "Res","OType",byte2Short((byte) -55), 
				"OID",ri.mPuid, "Type",ri.mResType,"Idx",ri.mResIdx);
		Element[] reply={root};
		int error=requestCommonResp(reply,(byte) 5,null,null, channel);
		if(error==E_OK){
			si.mIP=reply[0].getAttribute("IP");
			si.mPort=Integer.parseInt(reply[0].getAttribute("Port"));
			si.mToken=reply[0].getAttribute("Token");
			try {
				si.mUDPPort=Integer.parseInt(reply[0].getAttribute("UDPPort"));
			}catch (Exception e1) {}
			fixAddress(channel, si);
		}
		return error;
	}
	
	/**
	 * Direction -2 and 2 turn left and right, -1 and 1 up and down, and 0 stops. A speed of -1
	 * becomes 50 here; any other negative speed is raised to 50 by the string overload.
	 */
	public static int turnPTZ(TSChannel ch,String puid, int idx,int direction,int speed) {
		String id=null;
		switch(direction) {
		case -2:
			id="C_PTZ_StartTurnLeft";
			break;
		case -1:
			id="C_PTZ_StartTurnUp";
			break;
		case 0:
			id="C_PTZ_StopTurn";
			break;
		case 1:
			id="C_PTZ_StartTurnDown";
			break;
		case 2:
			id="C_PTZ_StartTurnRight";
			break;
		}
		return turnPTZ(ch, puid, idx, id, speed==-1?50:speed);
	}
	
	/**
	 * Shortcut with pullMode false; voidFile still switches to pull mode for a channel that isn't
	 * the platform.
	 */
	public static int voidFile(TSChannel ch, StoredFileInfo file, StreamInfo si) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		return voidFile(ch,file,si,false);
	}
	
	/**
	 * -1 zooms in, 0 stops and 1 zooms out, each sent with speed 0.
	 */
	public static int zoomPTZ(TSChannel ch, String puid, int idx,int direction) {
		String id=null;
		switch(direction) {
		case -1:
			id="C_PTZ_ZoomInPicture";
			break;
		case 0:
			id="C_PTZ_StopPictureZoom";
			break;
		case 1:
			id="C_PTZ_ZoomOutPicture";
			break;
		}
		return turnPTZ(ch, puid, idx, id, 0);
	}
	/**
	 * Uses speed -1, which becomes the default 50.
	 */
	public static int turnPTZ(TSChannel ch,String puid, int idx,int direction) {
		return turnPTZ(ch,puid,idx,direction,-1);
	}

	/**
	 * Uses speed -1, which the five-argument overload raises to 50.
	 */
	public static int turnPTZ(TSChannel ch,String puid, int idx,String id) {
		return turnPTZ(ch, puid, idx, id,-1);
	}
	
	/**
	 * Synchronized on the MCHelper class, so PTZ commands from several threads are built and
	 * handed to the channel one at a time. Negative speeds become 50 and Degree is always 0.
	 */
	public synchronized static int turnPTZ(TSChannel ch,String puid, int idx,String id,int speed)  {
		try {
			if (speed<0) {
				speed=50;
			}
			Element root=generateCommonRoot("C",ch.getPriority(),ch.getEPID());
			Element res=TSXMLHelper.createElement(root, "Res","Type","PTZ","Idx",idx,"OptID",id);
			TSXMLHelper.createElement(res, "Param","Degree",0,"Speed",speed);
			return requestNoResp(root, (byte) -55, puid, ch);
		} catch (IOException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (SAXException e) {
			e.printStackTrace();
			return E_RESPONSE;
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			return E_RESPONSE;
		
		}
	}

	/**
	 * Builds one of five playback requests. Cloud files use C_CSS_VODTime for a time range, with
	 * the source camera in OSets, or C_CSS_VODFile by ID and path; both carry the IP, Port and
	 * Token already in si. Device files use pull-mode requests to the storager, or, on the
	 * platform without pull mode, C_SCHEDULER_OpenChannel with the push-mode SG command nested in
	 * OSets.
	 */
	public static int voidFile(TSChannel ch, StoredFileInfo file, StreamInfo si, boolean pullMode) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		Element root=null;
		if( !ch.isPlatform()) {
			pullMode=true;
		}
		if(file.mInCloud)  {
			if(file.bTime)  {
				root=generateCommonCTLRoot(ch,"C_CSS_VODTime",new ResInfo(file.mSrcPuid,"ST",file.mSrcResIdx));
				Element doc=root.getOwnerDocument().getDocumentElement();
				// Playback starts mOffset after the beginning: Begin 1000 with mOffset 30 sends
				// Begin 1030 while End stays the same.
				TSXMLHelper.addAttrs(root, "Begin",file.mBeginUTCSecond+file.mOffset,"End",file.mEndUTCSecond,"IP",si.mIP,"Port",si.mPort,"Token",si.mToken);
				Element e=TSXMLHelper.createElement(doc, "OSets");
				e=TSXMLHelper.createElement(e, "Res","OType",byte2Short((byte) -55),"OID",file.mSrcPuid,"Type","IV","Idx",file.mSrcResIdx);
			}else {
				root=generateCommonCTLRoot(ch,"C_CSS_VODFile",new ResInfo(null,"ST",0));
				TSXMLHelper.addAttrs(root, "ID",file.mID,"Pathname",String.format("%s%s", file.mPath,file.mName),"Speed",0,"Direction",1,"Start",file.mOffset,"Duration",0,"IP",si.mIP,"Port",si.mPort,"Token",si.mToken);
			}
		}else {
			if(pullMode){
				if(file.bTime){
					root=generateCommonCTLRoot(ch,"C_SG_VODByTime_PullMode",new ResInfo(null,"SG",0));
					TSXMLHelper.addAttrs(root, "Idx",file.mSrcResIdx,"Type","0","Begin",file.mBeginUTCSecond+file.mOffset,"End",file.mEndUTCSecond,"Direction",1);
					if (!TextUtils.isEmpty(si.mInPrivatePassword)) {
						TSXMLHelper.addAttrs(root, "Password",si.mInPrivatePassword);
					}
				}else {
					root=generateCommonCTLRoot(ch,"C_SG_VODFile_PullMode",new ResInfo(null,"SG",0));
					TSXMLHelper.addAttrs(root, "Name",file.mPath+file.mName,"Direction",1,"StartTime",file.mOffset);
					if (!TextUtils.isEmpty(si.mInPrivatePassword)) {
						TSXMLHelper.addAttrs(root, "Password",si.mInPrivatePassword);
					}
				}
			}else {
				// The control root built here serves only to reach the M element; the command for
				// the storager is the Res inside OSets, and root is set to its Param so the time,
				// file and password attributes go there.
				Element doc=generateCommonCTLRoot(ch,"C_SCHEDULER_OpenChannel",new ResInfo(null,"ST",0)).getOwnerDocument().getDocumentElement();
				Element e=TSXMLHelper.createElement(doc, "OSets");
				if(file.bTime){
					Element el=TSXMLHelper.createElement(e, "Res","OType",byte2Short((byte) -55),"OID",file.mDstPuid,"Type","SG","Idx",0,"OptID","C_SG_VODByTime_PushMode");
					root=TSXMLHelper.createElement(el, "Param");
					TSXMLHelper.addAttrs(root, "Idx",file.mSrcResIdx,"Type","0","Begin",file.mBeginUTCSecond+file.mOffset,"End",file.mEndUTCSecond,"Direction",1);
					if (!TextUtils.isEmpty(si.mInPrivatePassword)) {
						TSXMLHelper.addAttrs(root, "Password",si.mInPrivatePassword);
					}
				}else {
					Element el=TSXMLHelper.createElement(e, "Res","OType",byte2Short((byte) -55),"OID",file.mDstPuid,"Type","SG","Idx",0,"OptID","C_SG_VODFile_PushMode");
					root=TSXMLHelper.createElement(el, "Param");
					TSXMLHelper.addAttrs(root, "Name",file.mPath+file.mName,"Direction",1,"StartTime",file.mOffset);
					if (!TextUtils.isEmpty(si.mInPrivatePassword)) {
						TSXMLHelper.addAttrs(root, "Password",si.mInPrivatePassword);
					}
				}
			}
		}
		Element[] reply={root};
		// Sync byte is 14 for cloud files, -55 for pull mode and 5 for scheduler push; the domain
		// is the source unit for cloud files and the destination unit otherwise. The null OptID
		// slot accepts any reply OptID.
		int error=requestCommonResp(reply,file.mInCloud?(byte) 14:(pullMode?(byte) -55:(byte) 5),file.mInCloud?file.mSrcPuid:file.mDstPuid,new String[] {null}, ch);
		// Device playback returns a new endpoint into si; cloud playback instead reports an ID,
		// which is stored only when the file had none.
		if(error==E_OK){
			if(!file.mInCloud){
				si.mIP=reply[0].getAttribute("IP");
				si.mPort=Integer.parseInt(reply[0].getAttribute("Port"));
				si.mToken=reply[0].getAttribute("Token");
				fixAddress(ch, si);
			}else if(TextUtils.isEmpty(file.mID)){
				file.mID=reply[0].getAttribute("ID");
			}
		}
		return error;
	}
}
