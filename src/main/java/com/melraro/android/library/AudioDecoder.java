/*
 * Wraps a native audio decoder that is held by a long handle. Loading the class runs Startup once.
 * create gets a handle, decode passes buffers through it, and close frees the handle and sets it
 * to zero.
 */
package com.melraro.android.library;

public class AudioDecoder
{
	static
	{
		Startup();
	}
	
	public void create()
	{
		// The native call returns the new handle through this one-element array.
		long[] handler = new long[1];
		Create(handler);
		mHandler = handler[0];
	}
	
	public void close()
	{
		if(mHandler!=0)
		{
			Close(mHandler);
			mHandler = 0;
		}
	}
	
	private long mHandler;
	
	private static native void Create(long[] handler);
	
	public static native void Startup();
	public static native void Cleanup();

	private static native void Close(long handler);
	
	private static native int Decode(long handler,
									 byte[] inbuf,int inoffset,
									 int len,
									 short[] outbuf,int outoffset,
									 int[] info);
	
	public int decode(byte[] inbuf,int inoffset,int len,short[] outbuf,int outoffset,int[] info)
	{
		return Decode(mHandler,inbuf, inoffset, len, outbuf, outoffset, info);
	}
	
}
