/*
 * Downloads a stored file from a unit to a local path over a DTC connection, driven by repeated
 * nextStep calls. start only builds the context. Status 0 requests a channel and creates the DTC,
 * status 1 waits for the connection and opens the output file, and status 2 writes frame payloads
 * until the sender ends. stop closes everything, deletes an unfinished file and resets the status.
 */
package com.melraro.client;

import android.content.Context;
import android.text.TextUtils;

import com.melraro.channel.DTC;
import com.melraro.channel.TSChannel;
import com.melraro.log.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidParameterException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class DownloadHelper {

	public static String TAG = "DownloadHelper" ;
	
	/**
	 * Reads the byte as unsigned: (byte) 0xC9 is -55, and adding 256 gives 201.
	 */
	private static short byte2Short(byte b) {
		int i = b;
		return (short) (i < 0 ? i + 256 : i);
	}

	public static class DownloadContext {

		private final Context mContext;
		private ByteBuffer mBuffer;
		private FileOutputStream mOS;
		private DTC.FrameInfo mFrameInfo;
		private int mStatus;
		private TSChannel mChannel;
		private DTC mDTC;
		private final StoredFileInfo mSfi;
		/**
		 * Volatile so getDownloadedBytes can read progress from another thread while nextStep is
		 * writing the file.
		 */
		private volatile long mDownloadedBytes = 0;
		private String mPath;
		private String mPrivatePwd;

		public DownloadContext(Context ctx, StoredFileInfo sfi) {
			this.mContext = ctx;
			this.mSfi = sfi;
		}

	}

	/**
	 * Validates the arguments and does no network work: null context, file info or channel throws
	 * NullPointerException, and an empty path throws InvalidParameterException.
	 */
	public static DownloadContext start(Context context, StoredFileInfo sfi, TSChannel channel,
			String path, String privatePwd) {
		if (context == null || sfi == null
				|| channel == null) {
			throw new NullPointerException();
		}
		if (TextUtils.isEmpty(path)) {
			throw new InvalidParameterException("path should not be empty!");
		}
		DownloadContext dc = new DownloadContext(context, sfi);
		dc.mChannel = channel;
		dc.mStatus = 0 ;
		dc.mPath = path;
		dc.mPrivatePwd = privatePwd;

		return dc;
	}

	public static int nextStep(DownloadContext context)
			throws InterruptedException, ParserConfigurationException,
			SAXException, IOException {
		switch (context.mStatus) {
		case 0: {
			android.util.Log.d(TAG,  "1 step one,request token") ;	
			MCHelper.StreamInfo streamInfo = new MCHelper.StreamInfo();
			streamInfo.mInPrivatePassword = context.mPrivatePwd;
			int result = requestOpenChannel(context, streamInfo);
			if (result == 0) {
				context.mStatus++;
				DTC dtc = new DTC();
				result = dtc.create(streamInfo.mIP, streamInfo.mPort,
						streamInfo.mToken, "", "", "");
				if(result != 0){
					return result ;
				}
				context.mDTC = dtc;
			}
			return result;
		}
		case 1: {//等待DTC建立连接
			DTC dtc = context.mDTC;
			int result;
			// Blocks the calling thread, polling every 100 ms while the connection is still
			// pending.
			do{
				result = dtc.getConnectStatus();
				// 4001: still pending
				if (result == DTC.E_WOULDBLOCK) {
					Thread.sleep(100);
					continue;
				}
				break ;
			}while(true) ;
			if (result != 0) {
				return result ;
			}
			context.mStatus++ ;
				
			// The file is opened only once the connection is up; FileOutputStream truncates an
			// existing file at this path.
			context.mOS = new FileOutputStream(context.mPath);
			ByteBuffer buf = ByteBuffer.allocate(100 * 1024);
			DTC.FrameInfo fi = new DTC.FrameInfo() ;
			fi.mFrameType = DTC.FrameInfo.FRAME_TYPE_TRANSPARENT_DATA ;
			context.mBuffer = buf;
			context.mFrameInfo = fi ;
			
			return result ;
		}
		case 2: {//从DTC收数据
			ByteBuffer buf = context.mBuffer;
			OutputStream os = context.mOS;
			DTC.FrameInfo fi = context.mFrameInfo;
			DTC dtc = context.mDTC;
			// One call in this state runs the whole transfer, returning only at the end, on an
			// error or on interrupt.
			while(true){
				buf.clear();
				int result = dtc.recvFrame(buf, fi);
				if(result == DTC.E_WOULDBLOCK){
					Thread.sleep(10);
					continue;
				}
				// 4003: the sender closed the connection, download finished
				if(result == DTC.E_END){
					if(result  == DTC.E_END){
						context.mOS.close() ;
						context.mOS = null ;
						dtc.close();
						context.mDTC = null;
					}
					return result;
				}
				// 4002: receive buffer too small for the frame
				if(result == DTC.E_FRAMEBUF_LEN){
					// Same guard as in DTCHelper: growing the buffer cannot help if the reported
					// length already fits.
					if(fi.mFrameLen <= buf.capacity()){
						return -5007;
					}
					try{
						buf = ByteBuffer.allocate(fi.mFrameLen);
						System.gc() ;
					}catch(OutOfMemoryError e){
						e.printStackTrace();
						Log.println(e);
						return -5007;
					}
					buf.order(ByteOrder.LITTLE_ENDIAN);
					// The larger buffer is kept, so later frames reuse it.
					context.mBuffer = buf;
					continue;
				}
				if(result != 0){
					return result;
				}
				// skip the 12-byte frame header
				os.write(buf.array(), buf.position() + 12,
						buf.remaining() - 12);
				// Counts payload bytes only: a frame with 1000 bytes remaining adds 988.
				context.mDownloadedBytes += (buf.remaining() - 12);
			}
		}
		}
		throw new IllegalStateException(String.format("state error!"
				+ context.mStatus));
	}

	/**
	 * Deletes the file only while its stream is still open, that is, for a download that has not
	 * reached the end; a finished file is kept.
	 */
	public static void stop(DownloadContext context) throws IOException {
		DTC dtc = context.mDTC;
		if (dtc != null) {
			dtc.close();
			context.mDTC = null;
		}
		FileOutputStream fos = context.mOS;
		if (fos != null) {
			fos.close();
			context.mOS = null;
			new File(context.mPath).delete();
		}
		context.mBuffer = null;
		context.mFrameInfo = null;
		context.mStatus = 0 ;
		context.mDownloadedBytes = 0;
	}

	/**
	 * Asks the scheduler to open a channel for a push-mode download from the unit's SG resource,
	 * and writes the returned IP, Port and Token into streamInfo. Param names the file as path
	 * plus name, with Offset 0 and Length -1. A password is added only when one is set.
	 */
	private static int requestOpenChannel(DownloadContext context,
			MCHelper.StreamInfo streamInfo) throws IOException,
			ParserConfigurationException, SAXException, InterruptedException {
		
		final String ResTypeSG = "SG";
		final byte CMDIDToPUDevice = (byte) 0xC9 ;
		final String OptID_SG_DownLoadFile = "C_SG_DownLoadFile_PushMode";
		final String OptID_Scheduler_OpenChannel = "C_SCHEDULER_OpenChannel";
		int rt = -1;
		TSChannel channel = context.mChannel;
		Element rootElem = MCHelper.generateCommonCTLRoot(channel,
				OptID_Scheduler_OpenChannel, new MCHelper.ResInfo(null, "ST", 0));

		// Moves to the document root so that OSets sits at the top level instead of inside the
		// control element.
		rootElem = rootElem.getOwnerDocument().getDocumentElement();

		Element osets = TSXMLHelper.createElement(rootElem, "OSets");
		Element resInfoE = TSXMLHelper.createElement(osets, "Res");
		resInfoE.setAttribute("OType", "" + byte2Short(CMDIDToPUDevice));
		resInfoE.setAttribute("OID", context.mSfi.mDstPuid);
		resInfoE.setAttribute("Type", ResTypeSG);
		resInfoE.setAttribute("Idx", String.valueOf(0));
		resInfoE.setAttribute("OptID", OptID_SG_DownLoadFile);

		Element paramE = TSXMLHelper.createElement(resInfoE, "Param");
		TSXMLHelper.addAttrs(paramE, "Name", context.mSfi.mPath
				+ context.mSfi.mName, "Offset", 0, "Length", -1);
		if (!TextUtils.isEmpty(streamInfo.mInPrivatePassword)) {
			TSXMLHelper
					.addAttrs(paramE, "Password", streamInfo.mInPrivatePassword);
		}

		Element[] rspE = new Element[1];
		// Seeded with paramE; on return it holds the response element.
		rspE[0] = paramE;
		rt = MCHelper.requestCommonResp(rspE, (byte) 5, null, null,
				context.mChannel);

		if (rt == 0) {
			streamInfo.mIP = rspE[0].getAttribute("IP");
			streamInfo.mPort = Integer.parseInt(rspE[0].getAttribute("Port"));
			streamInfo.mToken = rspE[0].getAttribute("Token");
		}

		return rt;
	}
	
	public static long getDownloadedBytes(DownloadContext context) {
		return context.mDownloadedBytes;
	}
}
