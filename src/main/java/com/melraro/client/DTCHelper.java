/*
 * Sets up and drives a DTC data connection as a state machine that the caller polls. One of the
 * two initDTCContext overloads first fills a DTCContext with the stream's IP, port and token.
 * After that, each nextStep call runs one step: status 0 creates the DTC, status 1 waits for the
 * connection, and status 2 either sends one queued buffer or receives one frame for the callback.
 * postBuffer feeds a bounded send queue, and unInitDTCContext closes the connection and resets
 * status to 0 so the cycle can restart.
 */
package com.melraro.client;

import android.content.Context;
import android.util.Log;

import com.melraro.channel.DTC;
import com.melraro.channel.TSChannel;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ArrayBlockingQueue;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class DTCHelper {
	public static String TAG = "DTCHelper" ;
	
	/**
	 * Receives each frame read in state 2, with the buffer already flipped for reading and the
	 * frame info shared by all receives.
	 */
	public static interface DTCDataCallback{
		void onDTCData(ByteBuffer data, DTC.FrameInfo fi) ;
	}
	
	/**
	 * Per-connection state shared by the static helpers; fields are only touched through
	 * DTCHelper's methods.
	 */
	public static class DTCContext{
		
		public static final int MODE_TCP = 0 ;
		public static final int MODE_UDP = 1 ;
		public static final int MODE_UDP2DEVICE = 2 ;
		/**
		 * Starting size of each receive buffer; a larger frame grows only that call's buffer, so
		 * the next receive starts at this size again.
		 */
		private int defaultBufferSize = 1024;
		
		//返回结果
		private DTCDataCallback callback ;
		
		//配置信息
		private final Context mCtx  ;
		
		private MCHelper.StreamInfo mStreamInfo ;
		private DTC.FrameInfo mSendFrameInfo;
		/**
		 * Holds at most ten outgoing buffers; the head is removed only after it is sent
		 * successfully.
		 */
		private ArrayBlockingQueue<ByteBuffer> mSendBuffers ;
		/**
		 * Reused for every received frame, so values passed to the callback are overwritten by the
		 * next receive.
		 */
		private DTC.FrameInfo mFrameInfo ;
		private final int createMode ;
		private long mLastStatusTimeStampMills ; 
		//状态信息
		private int status ;
		private DTC mDTC ;
		
		public DTCContext(Context ctx){
			this(ctx,MODE_TCP) ;
		}
		
		public DTCContext(Context ctx, int mode){
			this.mCtx = ctx ;
			this.mStreamInfo = new MCHelper.StreamInfo() ;
			this.mSendFrameInfo = new DTC.FrameInfo() ; 
			this.mFrameInfo = new DTC.FrameInfo();
			this.mSendBuffers = new ArrayBlockingQueue<ByteBuffer>(10) ;
			this.mLastStatusTimeStampMills = 0 ;
			this.createMode = mode ;
		}
	}
	
	public static void setDTCDataCallback(DTCContext context, DTCDataCallback callback){
		context.callback = callback ;
	}
	
	public static void setDefaultReceiveBufferSize(DTCContext dc, int bufferSize){
		dc.defaultBufferSize = bufferSize;
	}
	
	/**
	 * Sets the frame type used by every later send from this context.
	 */
	public static void setDTCFrameType(DTCContext context, final int ft){
		context.mSendFrameInfo.mFrameType = ft ;
	}
	
	/**
	 * Does not block: returns false when ten buffers are already waiting, and the buffer is then
	 * dropped.
	 */
	public static boolean postBuffer(DTCContext context, ByteBuffer buf){
		return context.mSendBuffers.offer(buf) ;
	}
	
	/**
	 * Sends a prebuilt request and stores the endpoint from the response; returns the first
	 * nonzero code from the request or parse step. A missing or non-numeric Port attribute throws
	 * NumberFormatException.
	 */
	public static int initDTCContext(DTCContext context, String request, byte cmdType, String dstId, TSChannel channel) throws IOException, InterruptedException, ParserConfigurationException, SAXException{
		// request[0] carries the request in and the raw response out
		String[] rsp = new String[]{request} ;
		int rt = MCHelper.requestRawResp(rsp, cmdType, dstId, channel) ;
		if(rt != 0){
			Log.w(TAG, "requestRawResp result:" + rt) ;
			return rt ;
		}
		Element[] rspE = new Element[1];
		rt = MCHelper.parseCustomResp(rsp[0], new String[1], rspE) ;
		if(rt != 0){
			Log.w(TAG, String.format("initDTCContext parseResp result:%d, msg:%s", rt, rsp[0])) ;
			return rt ;
		}
		context.mStreamInfo.mIP = rspE[0].getAttribute("IP");
		context.mStreamInfo.mPort = Integer.parseInt(rspE[0].getAttribute("Port"));
		context.mStreamInfo.mToken = rspE[0].getAttribute("Token");
		return rt;
	}
	
	/**
	 * Safe to call in any state; pending buffers are discarded, and the next nextStep starts again
	 * by creating a DTC.
	 */
	public static void unInitDTCContext(DTCContext context){
		if(context.mDTC != null){
			context.mDTC.close() ;
			context.mDTC = null ;
		}
		context.status = 0 ;
		context.mSendBuffers.clear() ;
	}
	
	/**
	 * Returns the DTC result of the one step taken. A nonzero result in state 0 or 1 leaves status
	 * unchanged, so the next call retries the same step.
	 */
	public static int nextStep(DTCContext context) {
		switch(context.status){
		case 0:{//创建DTC连接
			DTC mDTC = new DTC() ;
			Log.i(TAG, "dtc.create " + context.mStreamInfo.mIP + " " + context.mStreamInfo.mPort + " " + context.mStreamInfo.mToken);
			int result = mDTC.create(context.mStreamInfo.mIP, context.mStreamInfo.mPort, context.mStreamInfo.mToken, "", "", "") ;
			if(result  == 0){
				context.status++ ;
				context.mLastStatusTimeStampMills = System.currentTimeMillis() ;
				context.mDTC = mDTC ;
				android.util.Log.i(TAG, "state changed, DTC CREATE");
			}
			return result;
		}
		case 1:{//等待DTC建立连接
			int result = context.mDTC.getConnectStatus();
			if(result  == 0){
				context.status++ ;
				context.mLastStatusTimeStampMills = System.currentTimeMillis() ;
				android.util.Log.i(TAG, "state changed, DTC ESTABLISHED");
			}
			return result;
		}
		case 2:{//从DTC收发数据
			
			DTC mDTC = context.mDTC ;
			int result = 0 ;
			
			// Sending takes priority: a frame is received only when the send queue is empty.
			// Peeking rather than polling keeps a failed buffer at the head so it is resent on the
			// next call.
			ByteBuffer buffer = context.mSendBuffers.peek() ;
			if(buffer != null){//有数据则发送
				result = mDTC.sendFrame(buffer, context.mSendFrameInfo) ;
				if(result == 0){
					context.mSendBuffers.remove() ;
					context.mSendFrameInfo.mFrameNO ++ ;
				}
				return result ;
			}
			
			// A fresh buffer per receive lets the callback keep the buffer it was given.
			buffer = ByteBuffer.allocate(context.defaultBufferSize) ;
			buffer.order(ByteOrder.LITTLE_ENDIAN) ;
			while(true){
				result = mDTC.recvFrame(buffer, context.mFrameInfo);
				// 4002: receive buffer too small for the frame
				if(result == DTC.E_FRAMEBUF_LEN){
					android.util.Log.w(TAG, String.format("the buffer size : %d is too small! need:%d", buffer.capacity(), context.mFrameInfo.mFrameLen)) ;
					// If the reported length does not exceed the current capacity, reallocating
					// would not help, so -5007 ends the step instead of looping forever.
					if(context.mFrameInfo.mFrameLen <= buffer.capacity()){
						return -5007 ;
					}
					try{
						// Sized exactly to the frame: with the default 1024 and a frame of 3000
						// bytes, a 3000-byte buffer is allocated and recvFrame is retried.
						buffer = ByteBuffer.allocate(context.mFrameInfo.mFrameLen) ;
						System.gc() ;
					}catch(OutOfMemoryError e){
						e.printStackTrace();
						return -5007 ;
					}
					buffer.order(ByteOrder.LITTLE_ENDIAN) ;
					continue ;
				}else{
					break ;
				}
			}
			if(result == 0){
				// Sets the limit to the bytes written and the position to 0 before the callback
				// reads.
				buffer.flip();
				DTCDataCallback mCb = context.callback ;
				if(mCb != null){
					mCb.onDTCData(buffer, context.mFrameInfo);
				}
			}
			return result ;
		}
		default:
			return 0;
		}
	}
	
	/**
	 * Builds the start-stream XML request. For a platform channel it goes through the scheduler
	 * with command byte 5, and an OSets element names the target unit. Otherwise a pull-mode
	 * request goes straight to the unit's puid with command 0xC9. On success the IP, Port, Token
	 * and optional UDPPort from the response are stored.
	 */
	public static int initDTCContext(DTCContext context, MCHelper.ResInfo resInfo,
			int stream, TSChannel channel) throws IOException, ParserConfigurationException, SAXException, InterruptedException {
		Element rootElem = MCHelper.generateCommonRoot("C", channel.getPriority(), channel.getEPID());
		int status ;
		if(channel.isPlatform()){
		    /*Res */
			Element resElem = TSXMLHelper.createElement(rootElem, "Res",
					"Type", "ST", "Idx", 0, "OptID", "C_SCHEDULER_StartStream", "Stream", stream);
			
			TSXMLHelper.createElement(resElem, "Param", "TransMode", "AUTO") ;
			
			 /*OSets*/
			Element osets = TSXMLHelper.createElement((Element) rootElem.getParentNode(), "OSets");
			TSXMLHelper.createElement(osets, "Res", "OType", MCHelper.byte2Short((byte) 0xC9),
					"OID", resInfo.getPuid(), "Type", resInfo.getType(), "Idx", resInfo.getIdx());
			
			Element[] rspE = new Element[1];
			// The array carries the request root in and receives the response element out.
			rspE[0] = rootElem;
			
			String[] optIDs = new String[1];
			optIDs[0] = "C_SCHEDULER_StartStream";
			
			status = MCHelper.requestCommonResp(rspE, (byte)5, null, optIDs, channel);
			if(status == 0) {
				context.mStreamInfo.mIP = rspE[0].getAttribute("IP");
				context.mStreamInfo.mPort = Integer.parseInt(rspE[0].getAttribute("Port"));
				context.mStreamInfo.mToken = rspE[0].getAttribute("Token");
			}else{
				android.util.Log.w(TAG, String.format("initDTCContext_PushStream parseResp result:%d", status)) ;
			}
		}else{
			/*Res */
			Element resElem = TSXMLHelper.createElement(rootElem, "Res",
					"Type", resInfo.getType(), "Idx", resInfo.getIdx(), "OptID", "C_RES_StartStream_PullMode", "Stream", stream);
			TSXMLHelper.createElement(resElem, "Param");
			
			Element[] rspE = new Element[1];
			rspE[0] = rootElem;
			
			status = MCHelper.requestCommonResp(rspE, (byte) 0xC9, resInfo.getPuid(), null, channel);
			if(status == 0) {
				context.mStreamInfo.mIP = rspE[0].getAttribute("IP");
				context.mStreamInfo.mPort = Integer.parseInt(rspE[0].getAttribute("Port"));
				context.mStreamInfo.mToken = rspE[0].getAttribute("Token");
				try{
					// If UDPPort is missing or not numeric, mUDPPort keeps whatever value it had
					// before.
					context.mStreamInfo.mUDPPort = Integer.parseInt(rspE[0].getAttribute("UDPPort"));
				}catch(Exception e){
					// the response may carry no UDP port
				}
			}
		}

		return status;
	}
	
}
