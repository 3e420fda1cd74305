/*
 * Wraps a native audio encoder held as a long handle: create picks the algorithm and stores the
 * handle, encode forwards buffers with it, and close releases it once. calcVolume gives a level
 * from PCM samples.
 */
package com.melraro.va.libs;

public class TSAudioEncoder {
	
	
	public static final int AUDIO_FRAMEALG_ADPCM = 1;
	public static final int AUDIO_FRAMEALG_PCM = 2;
	public static final int AUDIO_FRAMEALG_G711A = 3;
	public static final int AUDIO_FRAMEALG_G711U = 4;
	public static final int AUDIO_FRAMEALG_AMR = 5;
	
	
	//alg  1 adpcm,2 pcm, 3 g711a, 4 g711u,5 amr
	private static  native void create(int alg,long[] hd);
	private static native void close(long hd);
	private static native int encode(long hd,short[] inBuf,int inOffset,int aLen,byte[] outBuf,int outOffset,int[] outLength);
	
	
	private long mHandler;
	
	public void create()
	{
		// With no algorithm given, ADPCM is used.
		create(AUDIO_FRAMEALG_ADPCM);
	}
	
	public void create(int alg)
	{
		long[] arr = new long[1];
		create(alg,arr);
		mHandler = arr[0];
	}
	

	
	public void close()
	{
		if(mHandler!=0)
		{
			close(mHandler);
			mHandler = 0;
		}
	}
	
	
	// return audio packet length
	public int encode(short[] aBuf,int aOffset,int aLen,byte[] outBuf,int outOffset,int[] lengthArray)
	{
		return encode(mHandler,aBuf,aOffset,aLen,outBuf,outOffset,lengthArray);
	}
	
	

	// peak amplitude scaled down to 0..255
	static short calcVolume(short[] arr)
	{
		short max=0;
		for(int i=0;i<arr.length;i++)
		{
			short a = (short) Math.abs(arr[i]);
			if(a>max)
			{
				max = a;
			}
		}
		// Dividing the peak by 32 and capping at 255 gives the level: a peak of 4000 yields 125,
		// while 32767 yields 1023 and is capped to 255. An empty array yields 0.
		max = (short) (max>>5);
		if(max>255) max = 255;
		
		return max;
	}
	
	static
	{
		System.loadLibrary("TSMedia");
	}
}
