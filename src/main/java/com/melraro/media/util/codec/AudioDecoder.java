/*
 * Wraps a native audio decoder behind a handle. create() takes the handle that the native side
 * writes into a one-element array, decode() passes it on every call, and close() frees it and
 * zeroes it so a second close does nothing.
 */
package com.melraro.media.util.codec;

public class AudioDecoder {
	private long mHandler;

	public void close() {
		if (mHandler != 0) {
			Close(mHandler);
			mHandler = 0;
		}
	}

	public void create() {
		long[]hd = new long[1];
		Create(hd);
		mHandler = hd[0];
	}
	
	public int decode(byte[]input, int offset, int length,
			short[]outPCM, int offsetOutPCM,int[] outLengthPCM) {
		return Decode( mHandler, input,offset, length, outPCM,offsetOutPCM,outLengthPCM);
	}

	
	private static native void Create(long[] handler);
	private static native void Close(long handler);
	private static native int Decode(long handler,byte[]input, int offset, int length,
			short[]output,int offsetOutput,int[]outLength);

	public static native void Startup();
	public static native void Cleanup();
}
