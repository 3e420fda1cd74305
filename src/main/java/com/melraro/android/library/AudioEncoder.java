/*
 * Wraps a native audio encoder that is held by a long handle. create picks a codec ID and stores
 * the handle the native side returns. encode turns 16-bit samples into bytes through that handle,
 * and close frees it and zeroes it, so a second close does nothing.
 */
package com.melraro.android.library;

public class AudioEncoder
{
	public static final int AUDIO_FRAMEALG_ADPCM = 1;
	public static final int AUDIO_FRAMEALG_PCM = 2;
	public static final int AUDIO_FRAMEALG_G711A = 3;
	public static final int AUDIO_FRAMEALG_G711U = 4;
	public static final int AUDIO_FRAMEALG_AMR = 5;
	public static final int AUDIO_FRAMEALG_G711A10 = 8;
	public static final int AUDIO_FRAMEALG_G711U10 = 9;

	public int getAudioAlgID()
	{
		// The no-argument create uses this, so it always passes AUDIO_FRAMEALG_G711A (3).
		return AUDIO_FRAMEALG_G711A;
	}

	public void create(int algID)
	{
		long[] handler = new long[1];
		Create(algID, handler);
		mHandler = handler[0];
	}

	public void create()
	{
		long[] handler = new long[1];
		Create(getAudioAlgID(), handler);
		mHandler = handler[0];
	}

	/**
	 * close and encode lock the same instance, so close cannot free the handle while an encode on
	 * that object is running.
	 */
	public synchronized void close()
	{
		if (mHandler != 0)
		{
			Close(mHandler);
			mHandler = 0;
		}
	}

	private long mHandler;

	private static native void Create(int algID,long[] handler);

	private static native void Close(long handler);

	private static native int Encode(long handler, short[] inbuf, int inoffset,
			int len, byte[] outbuf, int outoffset, int[] info);

	public synchronized int encode(short[] inbuf, int inoffset, int len,
			byte[] outbuf, int outoffset, int[] info)
	{
		return Encode(mHandler, inbuf, inoffset, len, outbuf, outoffset, info);
	}

}
