package com.melraro.media.util.codec;

import android.os.SystemClock;
import android.view.Surface;

import com.melraro.media.MediaPlayer;
import com.melraro.media.util.SL;

import java.nio.ByteBuffer;

/**
 * Decodes video frames onto a Surface through VideoDecoder and paces them in real time.
 * onRendStart reads size and codec from the first frame's header and creates the decoder, and
 * onRend decodes each frame and then sleeps to keep the gap between frames close to their
 * timestamp difference. onRendStop frees the decoder and resets the timing state, and it must run
 * before onRendStart can be called again.
 */
public class SWVideoRenderImpl implements VideoRender
{
    private static final String TAG = "SWVideoRender";
    private VideoDecoder mVideoDecoder;

    private long mFirstFrameRecvAtMillis;
    private long mFirstFrameStampMillis;
    private int mWidth;
    private int mHeight;
    private boolean bPause = false;
    private final long delayUS;
    private boolean bFixVideoRender = false;
    private float mSpeed = 1;
    private long mLastPresentationTimeUs = -1;
    private long mFirstFrameTimeUs = -1;
    private long mLastFrameTimeUs  = -1;

    boolean bFirstShow = false;
    boolean  bStartRender = false;
    private MediaPlayer.OnInfoListener mInfoListener;
	private final Surface mSurface;
	private MediaPlayer.OnPreparedListener mPreparedListener;
    
    public SWVideoRenderImpl(Surface surface,MediaPlayer.OnInfoListener onInfoListener,MediaPlayer.OnPreparedListener listener,long delayUs)
    {
        mSurface = surface;
        mInfoListener = onInfoListener;
        mPreparedListener = listener;
        delayUS = delayUs;
    }
    
    private static final long fixSleepTime(long sleepTimeUs,long latencyUs,long targetLatency)
    {
    	// Scales the sleep by 3 to the power of the excess latency in seconds, rounding half up.
    	// For example, 40000 us with latency 1500000 and target 500000 gives 40000 / 3, about
    	// 13333; latency under the target lengthens the sleep.
    	double s =   sleepTimeUs / Math.pow(3, ((latencyUs - targetLatency) / (double)1000000)) + 0.5;
    	long sT =  (long) s;
		if (MediaPlayer.DEBUG)
		{
			SL.i(TAG, String.format("fixSleepTime:%d,%d,%d,%d", sleepTimeUs, latencyUs,targetLatency,sT));
		} 
    	return sT;
		
		
    }
    
    private static boolean isH265(ByteBuffer byteBuffer)
    {
        byte v = byteBuffer.get(28);
        // The codec is detected from header byte 28: 0x06 or 0x07 selects H.265, passed to the
        // decoder as 1, and anything else selects 0.
        return ( v == 0x06 || v== 0x07);
    }

	@Override
	public int getCurrentPosition()
	{
		// Both times are -1 until the first frame, giving 0 ms; afterwards it is the microsecond
		// span since the first shown frame, in ms.
		return (int) ((mLastFrameTimeUs - mFirstFrameTimeUs) / 1000);
	}

	@Override
	public int getVideoHeight()
	{
		return mHeight;
	}

	@Override
	public int getVideoWidth()
	{
		return mWidth;
	}

    private byte[] mRGB;
    @Override
    public boolean onRend(ByteBuffer buf, long timeStamp) throws InterruptedException
    {
        // The header stores the frame timestamp as an unsigned 32-bit millisecond value at byte 4.
        long pts = uint2Long(buf.getInt(4));
        long sleepTimeUs = 0;
        // The first frame after a start has no predecessor, so it is decoded without any sleep.
        if (mLastPresentationTimeUs != -1)
        {
        	long deltaUs = (pts * 1000) - mLastFrameTimeUs;
        	long latencyUs = (timeStamp - pts) ;
        	if (latencyUs < 0)
        	{
        		latencyUs = 0;
        	}
        	if (mSpeed != 0)
        	{
        		// Speed divides the gap, so at 2.0 a 40000 us gap becomes 20000 us; a speed of
        		// zero leaves it unchanged.
        		deltaUs = (long) ((deltaUs / mSpeed));
        	}
        	if (deltaUs > 0)
        	{
        		// Gaps over half a second, such as jumps in timestamps, are clamped to 100 ms
        		// rather than stalling.
        		if (deltaUs > 500000)
        		{
        			deltaUs = 100000;
        		}
        		// Without latency correction it sleeps 80% of the gap, so 40000 us becomes 32000
        		// us, then 32 ms after the division.
        		sleepTimeUs = bFixVideoRender ? fixSleepTime(deltaUs, latencyUs, delayUS) : (long) (deltaUs * 0.80000000000000004D);
        		sleepTimeUs /= 1000;
        	}
        	
        }
        long start = System.currentTimeMillis();
        int[] wh = {0,0};
        // The compressed payload follows a 40-byte header in the backing array; wh receives the
        // decoded size from the decoder.
        mVideoDecoder.decoder_decode(buf.array(), 40, buf.remaining()-40,wh);
		SL.i(TAG,String.format("视频硬解码,延迟：%dms,缓冲：%dms", (SystemClock.elapsedRealtime() - mFirstFrameRecvAtMillis) -
				(pts - mFirstFrameStampMillis),
				((timeStamp-pts) / 1000)));
        // Reports info code 3 once per start, on the first frame decoded while not paused, and
        // records that frame's time as the position origin.
        if(!bFirstShow && !bPause) 
        {
        	bFirstShow = true;
        	mFirstFrameTimeUs = pts * 1000;
        	mInfoListener.onInfo(null, 3, 0);
        } 
    	long spendT = System.currentTimeMillis()-start;
        mLastPresentationTimeUs = System.nanoTime() / 1000;
        mLastFrameTimeUs = pts * 1000;
		// Decode time is deducted from the sleep, so a 32 ms target with 10 ms of decoding sleeps
		// 22 ms.
		long curSleepTime = sleepTimeUs - spendT;
		if (curSleepTime > 0)
		{
			Thread.sleep(curSleepTime);
		}

    	return true;
    }

    @Override
    public void onRendStart(ByteBuffer buf)
    {
        mWidth = buf.getShort(12);
        mHeight = buf.getShort(14);

        // Requires onRendStop between starts, since it is the only place the decoder is cleared.
        if (mVideoDecoder != null)
        {
            throw new IllegalStateException("VideoDecoder already inited!");
        }

        mVideoDecoder = new VideoDecoder();
        mVideoDecoder.decoder_create(mSurface, isH265(buf) ? 1:0);
        if (mPreparedListener != null) 
        {
        	mPreparedListener.onPrepared(null);
        }
        mFirstFrameStampMillis = 0;
		mFirstFrameRecvAtMillis = 0;

    }

    @Override
    public void onRendStop()
    {
    	if (mVideoDecoder != null)
    	{
    		mVideoDecoder.decoder_close();
    	}
    	
        mVideoDecoder = null;
        // Resetting these makes the next start report a first frame again, begin with no pacing
        // sleep and report position from 0.
        bFirstShow = false;
        mFirstFrameTimeUs = -1;
        mLastFrameTimeUs = -1;
        mLastPresentationTimeUs = -1;
    }

    @Override
    public void pause() {
       this.bPause = true;
    }

    @Override
    public void play() {
        this.bPause = false;
    }

	@Override
	public void setFixRenderTime(boolean bFix) 
	{
		this.bFixVideoRender = bFix;
	}

	@Override
	public void setSpeed(float speed)
	{
		this.mSpeed  = speed;
	}
	
	protected long uint2Long(int value)
	{
		// reinterpret the 32 bits as an unsigned value
		return value >= 0 ? value : 0x100000000L + value;
	}

}
