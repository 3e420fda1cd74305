/*
 * Plays compressed audio frames through an Android AudioTrack. onData copies each incoming frame
 * into a reusable buffer and queues it. doRender, on a render thread, takes frames off that queue,
 * decodes them to PCM and writes them to the track, then hands the buffer back to the cache for
 * onData to reuse. The track and its effects are built lazily from the first frame's header, and
 * onDataStart must run first so the decoder exists and the timing baseline is reset.
 */
package com.melraro.media.util.codec;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.EnvironmentalReverb;
import android.media.audiofx.LoudnessEnhancer;
import android.os.SystemClock;
import android.util.Log;

import com.melraro.media.MediaPlayer;
import com.melraro.media.util.SL;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

public class AudioRenderImpl implements AudioRender
{
    private static final String TAG = "AudioRenderImpl";
    
    private int bufferSizeTimes = 0;
    private boolean bPause = false;
    private boolean isRealAudio = false;
    private long mFirstFrameStampMillis;
    private long mFirstFrameRecvAtMillis;
	private final int streamType;
	
    AudioDecoder  mDecoder;
    
    private ArrayBlockingQueue<ByteBuffer> mFrameCache;
    private ArrayBlockingQueue<ByteBuffer> mAudioFrameQueue;
    private AudioTrack mAudioTrack;

    public AudioRenderImpl(int streamType,int bufferSizeTimes,boolean bFile)
    {
        mAes = new Object[10];
        // Live streams get deep queues of 100 buffers, a smaller track buffer multiplier and frame
        // dropping when late; file playback gets queues of 10 and keeps late frames.
        if (!bFile)
        {
        	mFrameCache = new ArrayBlockingQueue<ByteBuffer>(100);
            mAudioFrameQueue = new ArrayBlockingQueue<ByteBuffer>(100);
        	
        	isRealAudio = true;
        }
        else
        {
        	mFrameCache = new ArrayBlockingQueue<ByteBuffer>(10);
            mAudioFrameQueue = new ArrayBlockingQueue<ByteBuffer>(10);
        	isRealAudio = false;
        }
		this.streamType = streamType;
    	this.bufferSizeTimes = bufferSizeTimes;
    }
    
    private void initAudioTrack(ByteBuffer buf)
    {
    	byte channel_count = buf.get(14);
    	byte sample_size = buf.get(15);
    	// The header stores the rate in hundreds, so a stored 441 gives 44100 Hz.
    	int sample_rate = buf.getShort(16) * 100;
    	int channel  = channel_count==1? AudioFormat.CHANNEL_OUT_MONO:AudioFormat.CHANNEL_OUT_STEREO;
    	// The sample size in bits divided by 8 is passed as the encoding, so 16 gives 2.
    	int audioFormat  = sample_size / 8 ;
    	int bufferSizeInBytes = AudioTrack.getMinBufferSize(sample_rate, channel, audioFormat);
    	int times;
    	// A multiplier of zero means "use the default": 2 for live audio, 4 for file playback.
    	if (bufferSizeTimes == 0)
    		times = isRealAudio ? 2 : 4;
    	else
    		times = bufferSizeTimes;
    	bufferSizeInBytes *= times;
    	mAudioTrack = new AudioTrack(streamType, sample_rate,channel, audioFormat,
    			bufferSizeInBytes, AudioTrack.MODE_STREAM);
        if (MediaPlayer.DEBUG){
            Log.i(TAG, String.format("init audioTrack with streamType=%d, channel=%d,audioFormat=%d,sample=%d,bufferSizeInBytes=%d", streamType, channel, audioFormat, sample_rate, bufferSizeInBytes));
        }

        // the loudness enhancer takes the next free slot after the reverb
        int effectIndex = 0;
        try{
			EnvironmentalReverb reverb = new EnvironmentalReverb(0,mAudioTrack.getAudioSessionId());
			reverb.setEnabled(true);
			mAes[0] = reverb;
			effectIndex = 1;
		}catch (Exception e){
			e.printStackTrace();
		}
        try {
        	LoudnessEnhancer loudnessEnhancer = new LoudnessEnhancer(mAudioTrack.getAudioSessionId());
        	loudnessEnhancer.setEnabled(true);
            mAes[effectIndex] = loudnessEnhancer;
        }catch (Exception e){
			e.printStackTrace();
        }

    	mAudioTrack.setStereoVolume(1.0f, 1.0f);
		mAudioTrack.play();
    }

    private Object[] mAes;

    int[] mOutLen = new int[1];
    short[] mPCM = new short[1024]; 
    
    long lastPolledMillis = 0;
    
    @Override
    public void doRender() throws InterruptedException 
    {
    	ByteBuffer buffer =  mAudioFrameQueue.poll(20, TimeUnit.MILLISECONDS);
    	if (buffer == null)
    	{
    		// The warning only fires after at least one frame has arrived and the gap since then
    		// reaches 3 seconds.
    		if (lastPolledMillis != 0 && SystemClock.elapsedRealtime() - lastPolledMillis >= 3000)
    		{
    			SL.i(TAG,String.format("more than %dms there is no audio buffer!", 
    					SystemClock.elapsedRealtime()- lastPolledMillis));
    		}
    		return ;
    	}
    	final long now = SystemClock.elapsedRealtime(); 
		final long timeStamp = buffer.getInt(4);
		lastPolledMillis = now;
		
		// Compares wall time elapsed since the first frame with stream time elapsed since it. For
		// example, received at 1000 ms with stamp 5000, and now 1800 ms with stamp 5200, gives 800
		// - 200 = 600 ms behind.
		long latency =  (now - mFirstFrameRecvAtMillis) - (timeStamp - mFirstFrameStampMillis);
		if (MediaPlayer.DEBUG) {
			long tt = latency;
			if (tt > 100000)
			{
				Log.i(TAG,"recv too slow:" + tt);	
			}
		}
		// Once 500 ms behind, the baseline is reset to this frame so later frames are measured
		// afresh; live audio also skips decoding this frame.
		if (latency >= 500)
		{
			Log.w(TAG,"recv too slow. drop audio frame");
			mFirstFrameRecvAtMillis = SystemClock.elapsedRealtime();
	        mFirstFrameStampMillis = buffer.getInt(4);
	        if (isRealAudio)
	        {
		    	return;
	        }
		}

		// The PCM buffer's capacity is passed in on each call, and the native decoder overwrites
		// it with the count it produced.
		mOutLen[0] = mPCM.length;
		buffer.get(24);
		// The encoded payload starts 12 bytes into the backing array.
		int decodeError = mDecoder.decode(buffer.array(), 12, buffer.remaining()-12,
				mPCM, 0, mOutLen);
		if (decodeError == 0) {
			mAudioTrack.write(mPCM, 0, mOutLen[0]);
		}

		// Returns the buffer to the cache for onData to reuse; this blocks if the cache is full.
		mFrameCache.put(buffer);
    }

    @Override
	public void onData(ByteBuffer buf) 
	{
		// A value of -1 is set by onDataStart, so the first frame after each start fixes the
		// latency baseline.
		if (mFirstFrameRecvAtMillis == -1) 
		{
			mFirstFrameRecvAtMillis = SystemClock.elapsedRealtime();
	        mFirstFrameStampMillis = buf.getInt(4);
		} 
		if (bPause) {
		    return;
        }
        
        // The track is null before the first frame and after onDataStop, so a restart rebuilds it
        // from the new stream's header.
        if (mAudioTrack == null) {
            initAudioTrack(buf);
        }

        ByteBuffer cache = mFrameCache.poll();
        // Reuses a returned buffer when it is large enough, otherwise allocates a little-endian
        // one of exactly the needed size.
        if (cache == null || cache.capacity() < buf.remaining()) {
            cache = ByteBuffer.allocate(buf.remaining()).order(ByteOrder.LITTLE_ENDIAN);
        }

        try {
            cache.clear();
            cache.put(buf);
            // cache.put drained buf; flipping rewinds it to position 0 with the same limit, so a
            // caller whose buffer started at 0 gets it back readable.
            buf.flip();
            cache.flip();
            // Blocks while the render queue is full, which throttles the producer to playback
            // speed.
            mAudioFrameQueue.put(cache);
        } catch (InterruptedException e) {
			Log.d(TAG,Log.getStackTraceString(e));
        }
	}
	
	public static final int STORAGE_DATA_LENGTH = 12;
	private static final int FRAME_STORAGE_HEAD_LENGTH  = STORAGE_DATA_LENGTH ;
	
    @Override
    public void onDataStart(int profile, int frameAtStart)
    {
        mDecoder = new AudioDecoder();
        mDecoder.create();

        mFirstFrameStampMillis = -1;
		mFirstFrameRecvAtMillis = -1;
		
		lastPolledMillis = 0;
    }

    @Override
    public void onDataStop()
    {
    	// Tears down in order: decoder, effects, then the track, clearing both queues so stale
    	// frames are not played after a restart.
    	if(null != mDecoder)
    	{
    		mDecoder.close();
    	}

        for (int i = 0; i < mAes.length; i++)
        {
            if (mAes[i] instanceof AudioEffect)
            {
                ((AudioEffect) mAes[i]).release();
            }
            mAes[i] = null;
        }

        if (mAudioTrack != null)
        {
            mAudioTrack.flush();
            mAudioTrack.stop();
            mAudioTrack.release();
            mAudioTrack = null;
        }
        mFrameCache.clear();
        mAudioFrameQueue.clear();
    }

    @Override
    public void pause() {
		bPause = true;
    }

    @Override
    public void play() {
		bPause = false;
    }
}
