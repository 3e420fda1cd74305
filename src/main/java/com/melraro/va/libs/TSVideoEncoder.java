/*
 * Wraps a native video encoder from the TSVideoEncoder library: create stores the handle the
 * native side returns, encode passes it with the input frame and output buffers, and close hands
 * it back.
 */
package com.melraro.va.libs;

public class TSVideoEncoder {
	private long mHandle;

	private static native void create(int codec, int width, int height, long[] handler);

	private static native void close(long hd);

	private static native int encode(long hd, byte[] i420, int format, byte[] out, int frameType,
									 int[] lengArr, byte[] outH264);
	
	public void create(int w,int h,int bitrate)
	{
		// The native side writes the new handle into this single slot.
		long[] handle =new long[1];
		create(w, h, bitrate, handle);
		mHandle = handle[0];
	}
	
	public void close()
	{
		close(mHandle);
	}
	
	//return type of frame
	// -1 error ,0 p frame, 1 i frame 
	public int encode(byte[] i420,int format,byte[] out,int frameType,int[] lengArr,byte[] h264H)
	{
		return encode(mHandle,i420,format,out,frameType,lengArr,h264H);
	}
	
	static
	{
		System.loadLibrary("TSVideoEncoder");
	}
    

      
}
