/*
 * Wraps a native audio decoder from the TSMedia library behind a long handle: create obtains the
 * handle, decode passes it with the caller's buffers, and close releases it.
 */
package com.melraro.va.libs;

public class TSAudioDecoder {
	
	private static  native void create(long[] handle);
	private static native void close(long handle);
	private static native int decode(long handle,byte[] inBuf, int inOffset,int inLen,short[] outBuf,int outOffset,int[] lengthArr);
	
	private long mHandler; 
	
	public void create()
	{
		// The native call returns the new handle through this one-element array.
		long[] arr = new long[1];
		create(arr);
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
	
	//return decoded audio packet length
	public int decode(byte[] inBuf,int inoffset,int inLen,short[] outBuf,int outoffset,int[] lengthArray)
	{
		
		return decode(mHandler,inBuf,inoffset,inLen,outBuf,outoffset,lengthArray);
	}
	
	static
	{
		System.loadLibrary("TSMedia");
	}
}
