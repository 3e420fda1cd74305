/*
 * Feeds video samples and PCM audio into a muxer created by open, registering each track's
 * MediaFormat once before its samples pass through. Video arrives either as encoder output after
 * setVideoFormat, or as byte arrays carrying a 40-byte header. For the byte arrays, the first key
 * frame with nonzero width and height builds the format, with parameter sets taken from the start
 * of the data. Pumps and setters are synchronized and read mMuxer into a local, so pump calls
 * after close skip writing.
 */
package com.melraro.va;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class Mp4Recorder {
	private static final String TAG = "mp4v2";
	private static final int NAL_VPS = 32;
	private static final int NAL_SPS = 33;
	private static final int NAL_PPS = 34;
	private TSAACMuxer mMuxer;
	private WeakReference mOwer;
	private String mPath;
	private  MediaFormat mVideoFormat;
	private MediaFormat mAudioFormat;
	private boolean mFirstPCMPump;
	private  int mHandle = 0;
	private MediaCodec.BufferInfo bufferInfo;

	/**
	 * Returns the position of sampleRate in the AAC sampling-rate table, or -1 when the rate is
	 * not listed.
	 */
	private static int getSampleIndex(int sampleRate)
	{

		for(int i = 0;i<CodecSpecificDataUtil.AUDIO_SPECIFIC_CONFIG_SAMPLING_RATE_TABLE.length;i++){
			if(sampleRate == CodecSpecificDataUtil.AUDIO_SPECIFIC_CONFIG_SAMPLING_RATE_TABLE[i])
				return i;
		}
		return -1;
	}
	/**
	 * Finds a start code 00 00 01 whose next byte has low four bits equal to TAG, then the next 00
	 * 00 00 after it. size[0] is capacity on entry and written length on exit. Returns -1 with no
	 * start, -2 with no end, -3 if it would not fit. Example: start at 10, end at 30 gives 21
	 * bytes: a zero, then bytes 10..29.
	 */
	private static int getXPS(byte[] data, int offset, int length, byte[] cfg, int[] size, int TAG) {
		int i, j;
		// Stopping at length - 4 keeps the i+3 lookahead inside the bounds.
		for (i = offset; i < length - 4; i++) { //start with 00 00 01 xx [(xx & 0x0f) == TAG]
			if (!(data[i] == 0x00 && data[i+1] == 0x00 && (1 == data[i+2]) && TAG == (data[i+3] & 0x0f)))   {
				continue;
			}
			break;
		}
		if (i >= length - 4) i = -1;

		if (-1 == i) return -1;

		for (j = i + 4; j < length - 4; j++) //end with 00 00 00
		{
			if (data[j] == 0x00 && data[j + 1] == 0x00 && (0 == data[j + 2])) break;
		}
		if (j >= length - 4) j = -1;
		if (-1 == j) return -2;
		if (j - i + 1 > size[0]) return -3;

		// a leading zero byte, then the NAL unit
		size[0] = 0;
		cfg[size[0]] = 0;
		size[0] += 1;
		System.arraycopy( data, i, cfg, size[0], j - i);
		size[0] += (j - i);

		return 0;
	}

	/**
	 * Finds the VPS, then the SPS from there, then the PPS, all by HEVC NAL type ((byte >> 1) &
	 * 0x3f). It returns one array from the VPS start code up to the next start code after the PPS.
	 * It returns null if any of the three is missing, or if no start code follows the PPS before
	 * length - 4.
	 */
	private static byte[] getvps_sps_pps(byte[] data, int offset, int length) {
		int ii, jj, kk,  vps, sps, pps,end;
		ii = jj = kk =  vps = sps = pps = -1;

		{
			if (vps == -1) {
				for (ii = offset; ii < length - 4; ii++) {
					if (data[ii] == 0x00 &&  data[ii+1] == 0x00 && (0x01 == data[ii+2])) { //start with 00 00 00 01 xx   [xx=vps 0x40=64]
						int xx = (data[ii+3] >> 1) & 0x3f;

						if (xx == NAL_VPS) {
							// A zero before 00 00 01 is taken in, so a four-byte start code is
							// copied whole.
							vps = (ii > 0 && 0x00 == data[ii-1]) ?  ii - 1 : ii;
							break;
						}
					}
				}
			}
			if (vps == -1) {
				return null;
			}

			if (sps == -1) {
				for (jj = vps; jj < length - 4; jj++) {
					if (data[jj] == 0x00 && data[jj+1] == 0x00 && (0x01 == data[jj+2])) { //start with 00 00 00 01 xx   [xx=sps 0x42=66]
						int xx = (data[jj+3] >> 1) & 0x3f;
						if (xx == NAL_SPS) {
							sps = (jj > 0 && 0x00 == data[jj-1]) ?  jj - 1 : jj;
							break;
						}
					}
				}
			}
			if (sps == -1) {
				return null;
			}

			if (pps == -1) {
				for (kk = sps; kk < length - 4; kk++) {
					if (data[kk] == 0x00 && data[kk+1] == 0x00 && (0x01 == data[kk+2])) { //start with 00 00 00 01 xx  [xx=pps 0x44=68]
						int xx = (data[kk+3] >> 1) & 0x3f;
						if (xx == NAL_PPS) {
							pps = (kk > 0 && 0x00 == data[kk-1]) ?  kk - 1 : kk;
							break;
						}
					}
				}
			}

		}

		if (vps == -1 || sps == -1 || pps == -1){
			return null;
		}

		for (end=pps+3;end<length-4;end++)       //end at the next start code
		{
			if (data[end] == 0x00 &&  data[end+1] == 0x00 && (0x01 == data[end+2])) {
				// Steps back so a four-byte start code of the following unit is left out.
				if (0x00 == data[end - 1]) end--;
				break;
			}
		}
		if (end >= length - 4) end = -1;
		if (end!=-1 && end>=vps)
		{

			int size = end - vps;
			byte[] buffer = new byte[size];
			System.arraycopy(data,vps,buffer,0,buffer.length);
			return buffer;

		}
		return null;
	}

	/**
	 * Reads the header byte at offset 28; values 6 and 7 select the HEVC path in pumpVideoFrame.
	 */
	private static boolean isH265(byte[] data, int i) {
		int codecType = data[i+28];
		return codecType == 6 || codecType == 7;
	}
	/**
	 * Synchronized, so release cannot overlap a pump; later pumps see null and skip.
	 */
	public synchronized void close() {
		if (mMuxer != null){
			mMuxer.release();
		}
		mMuxer = null;
		
	}
	/**
	 * The owner is weakly held, so this returns null once it has been collected.
	 */
	public Object getOwner(){
		if(mOwer!=null){
			return mOwer.get();
		}
		return null;
	}
	/**
	 * Strips a trailing ".mp4" before passing the path on, e.g. "/a/b.mp4" becomes "/a/b".
	 * Clearing both formats makes each track be added again to the new muxer.
	 */
	public int open(final String path,boolean segmentFile,long durationPerFile){


		if (TextUtils.isEmpty(path)){
			return -1;
		}
		String cPath = path;
		if (cPath.endsWith(".mp4"))
		{
			cPath = cPath.substring(0,cPath.lastIndexOf(".mp4"));
		}
		mPath = cPath;
		mVideoFormat = null;
		mAudioFormat = null;

		mMuxer = new TSAACMuxer(cPath, durationPerFile,segmentFile);

		return 0;
	}

	public  int open(String path,boolean segmentFile){
		// Default segment duration is 15 * 60 * 1000 = 900000.
		return open(path,segmentFile,15 * 60 * 1000);
	}

	public  int open(String path){
		return open(path,true);
	}

	/**
	 * Ignores its input and returns 0.
	 */
	@Deprecated
	public synchronized  int pumpAudioFrame(byte[] data, int offset, int count, long timestamp) {

		return 0;

	}

	public synchronized int pumpPCMFrame(byte[] data, int count,long timestamp){
		return pumpPCMFrame(data,0,count,timestamp);
	}
	public synchronized int pumpPCMFrame(byte[] data, int offset,int count,long timestamp){
		TSMuxer muxer = mMuxer;
		if(muxer!=null){


			// Logs only once per instance, on the first PCM frame.
			if(!mFirstPCMPump){
				mFirstPCMPump = true;
				muxer.writeLog("first audio pcm frame pumped.");
			}

			// The timestamp is multiplied by 1000 before it reaches the muxer.
			muxer.pumpPCMStream(data,offset,count,timestamp*1000);

		}
		return 0;
	}

	private static native int open(String path, int[] handle);
	private static native int pumpVideoFrame(int index,byte[] data,int offset,int count);
	private static native int pumpAudioFrame(int handle,byte[] data,int offset,int count);
	private static native void close(int handle);
	public static native void cleanup();
	public static native int startup();

	/**
	 * Frames are dropped until a video format exists; it returns 0 either way.
	 */
	public synchronized int pumpVideoFrame(ByteBuffer byteBuffer,MediaCodec.BufferInfo bufferInfo){
		TSMuxer muxer = mMuxer;
		if (muxer!= null && mVideoFormat!= null){
			muxer.pumpVideoStream(byteBuffer,bufferInfo);
		}
		return 0;
	}
	
	/**
	 * Returns -22 for data shorter than the header, 1 while waiting for a usable key frame, -1
	 * with no muxer and 0 once forwarded.
	 */
	public synchronized int pumpVideoFrame(byte[] data, int offset, int count, long timestamp){
		final int HEAD_SIZE = 40;
		if(count < HEAD_SIZE){
			Timber.w("too short data.need at least %d. got:%d", HEAD_SIZE,count);
			return -22;
		}
		TSMuxer muxer = mMuxer;
		if(muxer!=null) {

			if(mVideoFormat == null){
				if(data[offset + 8]!=1) {   // check key frame
					muxer.writeLog("pumpVideoFrame wait key frame and no");
					return 1;
				}

				int widthOffset = offset + 12;
				if(data[widthOffset]==0 && data[widthOffset+1]==0)   // check width is valid
				{
					muxer.writeLog("pumpVideoFrame wait key frame and no");
					return 1;
				}

				int heightOffset = offset + 14;
				if(data[heightOffset]==0 && data[heightOffset+1]==0) // check height is valid
				{
					muxer.writeLog("pumpVideoFrame wait key frame and no");
					return 1;
				}
				muxer.writeLog("pumpVideoFrame wait key frame and gotten ");
				// Absolute getShort indexes the whole array, not the wrapped slice, so the width
				// and height offsets must include offset; values are little-endian 16-bit.
				ByteBuffer byteBuffer = ByteBuffer.wrap(data,offset,count).order(ByteOrder.LITTLE_ENDIAN);


				MediaFormat mediaFormat = new MediaFormat();
				mediaFormat.setInteger(MediaFormat.KEY_WIDTH,byteBuffer.getShort(widthOffset));
				mediaFormat.setInteger(MediaFormat.KEY_HEIGHT,byteBuffer.getShort(heightOffset));


				if (isH265(data, offset)) {
					// Parameter sets are searched for only in the first 200 bytes.
					byte[] xps = getvps_sps_pps(data,offset,Math.min(count,200));
					if(xps!=null) {
						ByteBuffer buffer = ByteBuffer.allocate(xps.length);
						buffer.put(xps);
						// put advanced the position to the end; clear rewinds it to 0 so the
						// format's reader sees the whole buffer.
						buffer.clear();
						mediaFormat.setByteBuffer("csd-0", buffer);
					}
					mediaFormat.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_HEVC);
				} else {
					int[] size = new int[1];
					byte[] xps = new byte[128];
					size[0] = 128;
					// Either lookup may fail and leave its csd entry unset; size is reset to 128
					// before the second call because the first overwrote it with the SPS length.
					if( 0 == getXPS(data,offset,Math.min(count,200),xps,size,7)) {   // get sps
						ByteBuffer buffer = ByteBuffer.allocate(size[0]);
						buffer.put(xps, 0, size[0]);
						buffer.clear();
						mediaFormat.setByteBuffer("csd-0", buffer);
					}

					size[0] = 128;
					if ( 0 == getXPS(data, offset, Math.min(count, 200), xps, size, 8))  //get pps
					{
						ByteBuffer buffer = ByteBuffer.allocate(size[0]);
						buffer.put(xps, 0, size[0]);
						buffer.clear();
						mediaFormat.setByteBuffer("csd-1", buffer);
					}
					mediaFormat.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);

				}

				mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 0);

				muxer.writeLog("pumpVideoFrame add video format:%s", mediaFormat);
				muxer.addTrack(mediaFormat, true);

				mVideoFormat = mediaFormat;
			}

			MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
			// Only the data after the 40-byte header is muxed; header byte 8 set to nonzero marks
			// a key frame.
			bufferInfo.offset = offset + HEAD_SIZE;
			bufferInfo.size = count - HEAD_SIZE;
			bufferInfo.presentationTimeUs = timestamp * 1000;
			if (0 == data[offset + 8]) {
				bufferInfo.flags =  0x00000000;
			} else {
				bufferInfo.flags =  MediaCodec.BUFFER_FLAG_KEY_FRAME;
			}
			muxer.pumpVideoStream(ByteBuffer.wrap(data,offset + HEAD_SIZE,count - HEAD_SIZE),bufferInfo);

			return 0;
		}

		return -1;
	}

	/**
	 * Only the first call adds a track. The channel count and sample rate come back from parsing
	 * the built config, so the format holds the values the config encodes.
	 */
	public synchronized void setPCMFormat(int sampleRate,int channels){
		if(mAudioFormat == null){
			MediaFormat format = new MediaFormat();
			byte[] audioSpecificConfig = CodecSpecificDataUtil.buildAacAudioSpecificConfig(2,getSampleIndex(sampleRate),channels);
			Pair<Integer, Integer> sampleRateAndChannelCount = CodecSpecificDataUtil.parseAacAudioSpecificConfig(audioSpecificConfig);
			format.setString(MediaFormat.KEY_MIME,MediaFormat.MIMETYPE_AUDIO_AAC);
			format.setInteger(MediaFormat.KEY_CHANNEL_COUNT,sampleRateAndChannelCount.second);
			format.setInteger(MediaFormat.KEY_SAMPLE_RATE,sampleRateAndChannelCount.first);

			List<byte[]> initData = Collections.singletonList(audioSpecificConfig);
			for (int i = 0; i < initData.size(); i++) {
				format.setByteBuffer("csd-" + i, ByteBuffer.wrap(initData.get(i)));
			}

			mMuxer.writeLog("setPCMFormat add audio format:%s",format);
			mMuxer.addTrack(format,false);
			mAudioFormat = format;
		}

	}

	public void setOwner(Object object) {
		if (object == null){
			mOwer = null;
			return;
		}

		mOwer = new WeakReference(object);
	}

	/**
	 * Only the first format after open is accepted; later ones are ignored.
	 */
	public synchronized void setVideoFormat(MediaFormat format) {
		TSMuxer muxer = mMuxer;
		if(muxer!=null && mVideoFormat == null) {
			muxer.writeLog("setVideoFormat add video format:%s",format);
			muxer.addTrack(format,true);
			mVideoFormat = format;
		}
	}
}
