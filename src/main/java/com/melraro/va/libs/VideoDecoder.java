package com.melraro.va.libs;

import android.view.Surface;

import com.melraro.va.Frame;

/**
 * The software (ffmpeg) video decoder of the TSVideoDecoder library, used when no MediaCodec
 * decoder can take the stream.
 */
public class VideoDecoder {

	private static native void create(Surface surface, int h265, long[] handle);

	private static native int decode(long handle, byte[] data, int offset, int length, int[] size);

	private static native void close(long handle);

	/**
	 * Decodes frames straight onto a surface; size[0] and size[1] receive the decoded width and
	 * height.
	 */
	public static class VideoDecoderLite {

		private long mHandle;

		public void create(Surface surface, int h265) {
			long[] handle = new long[1];
			VideoDecoder.create(surface, h265, handle);
			mHandle = handle[0];
		}

		public int decodeFrame(Frame frame, int[] size) {
			return decode(mHandle, frame.data, frame.offset, frame.length, size);
		}

		public void close() {
			if (mHandle != 0) {
				VideoDecoder.close(mHandle);
				mHandle = 0;
			}
		}
	}

	static {
		System.loadLibrary("TSVideoDecoder");
	}
}
