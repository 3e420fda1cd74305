/*
 * Reads media from a path through native code. prepare() opens the source and read() returns each
 * packet as a MediaFrame whose buffer begins with a little-endian header that the frame parses on
 * construction. Frames from read() own native memory and must be closed to release it; clones are
 * Java-allocated copies that close without a native release.
 */
package com.melraro.media.util.codec;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MediaDemuxer {
    public static final int AVMEDIA_TYPE_VIDEO = 0;
    public static final int AVMEDIA_TYPE_AUDIO = 1;

    public static final int VIDEO_CODEC_TYPE_H264 = 0;
    public static final int VIDEO_CODEC_TYPE_H265 = 1;

    public int coded_width;
    public int coded_height;
    public int channels;
    public int sample;
    public int width;
    public int height;
    public int sample_fmt;
    public int video_st;
    public int audio_st;
    public int video_codec;
    public int audio_codec;
    public int objecttype;
    public @Nullable byte[] a_ex ;
    public @Nullable byte[] v_ex;

    private long ctx;

    static {
        // Both native libraries load when the class is first used, before any native method can be
        // called.
        System.loadLibrary("proffmpeg");
        System.loadLibrary("TSVideoDecoder");
    }

    public native int create();
    public native int prepare(String path, String options);
    public native void interrupt();
    public native void close();


    public static class MediaFrame implements Closeable {
        public final long pts;
        public long dtsMillis;
        public final int flags;
        public final long duration;
        public final long pos;
        public final int size;
        public int stream_index;
        /**
         * After construction its position sits just past the 44-byte header, so callers reading
         * from getFrame() start at the payload.
         */
        private final ByteBuffer frame;

        private boolean closed = false;
        public ByteBuffer getFrame() {
            if (closed) {
                throw new IllegalStateException("frame has been closed.");
            }
            return frame;
        }

        public boolean keyFrame() {
            // Bit 0 of the header flags marks a key frame.
            return (flags & 0x01) == 0x01;
        }

        private final boolean nativeAlloc;

        MediaFrame(ByteBuffer byteBuffer) {
            this(byteBuffer, true);
        }

        MediaFrame(ByteBuffer byteBuffer, boolean nativeAlloc) {
            this.frame = byteBuffer;
            this.nativeAlloc = nativeAlloc;
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            // Header layout in order: pts (8 bytes), dts (8), stream index (4), flags (4),
            // duration (8), position (8), size (4), for 44 bytes in all.
            pts = byteBuffer.getLong();
            dtsMillis = byteBuffer.getLong();
            stream_index = byteBuffer.getInt();
            flags = byteBuffer.getInt();
            duration = byteBuffer.getLong();
            pos = byteBuffer.getLong();
            size = byteBuffer.getInt();
        }

        @Override
        public MediaFrame clone() {
            int pos = frame.position();
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(frame.capacity());
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            // Clearing sets the position to 0 and the limit to capacity, so the whole buffer,
            // header included, is copied, and the new frame can parse the same header.
            frame.clear();
            byteBuffer.put(frame);
            byteBuffer.flip();
            frame.clear();
            // Restores the original read position; the limit is left at capacity.
            frame.position(pos);
            // Marked as not native-allocated, so closing the copy never releases memory it does
            // not own.
            return new MediaFrame(byteBuffer, false);
        }

        @Override
        public synchronized void close() {
            if (closed) {
                return;
            }

            if (nativeAlloc) {
                releaseFrame(frame);
            }
            closed = true;
        }
    }

    public MediaFrame read() throws IOException {
        return new MediaFrame(readFrame());
    }

    private native ByteBuffer readFrame() throws IOException;


    private static native void releaseFrame(ByteBuffer byteBuffer);
}
