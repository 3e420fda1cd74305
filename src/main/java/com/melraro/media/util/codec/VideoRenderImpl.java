/*
 * Decodes framed H.264 or H.265 video onto a Surface with Android's MediaCodec and paces the
 * release of decoded frames against a playback clock. onRendStart reads the size and parameter
 * sets from the first frame, then builds and starts the decoder and reports readiness. onRend is
 * then called once per frame: it feeds one payload and drains any decoded frames, sleeping between
 * them. onRendStop stops and frees the decoder. Each frame has a 40-byte header holding an
 * unsigned millisecond timestamp at offset 4 and the width and height as shorts at offsets 12 and
 * 14.
 */
package com.melraro.media.util.codec;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.melraro.media.MediaPlayer;
import com.melraro.media.StreamParam2;
import com.melraro.media.util.SL;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class VideoRenderImpl implements VideoRender {
    private static final String TAG = "VideoRenderImpl";

    private MediaCodec mMediaCodec;
    private final StreamParam2 mParam;

    private int mWidth;
    private int mHeight;

    /**
     * Read once from the "key-is-replay" parameter; when true, onRend skips both timing
     * corrections and sleeps the raw, speed-scaled frame gap.
     */
    private final boolean replay;
    /**
     * HEVC NAL unit types, matched against bits 1 to 6 of the byte that follows a start code.
     */
    private static final int NAL_VPS = 32;
    private static final int NAL_SPS = 33;
    private static final int NAL_PPS = 34;

    private boolean bPause = false;
    /**
     * When true (the default) and not replaying, frame gaps are corrected by fixSleepTime; when
     * false they are simply cut to 80%.
     */
    private boolean bFixVideoRender = true;
    /**
     * Live mode: each drained frame waits a fixed 1 ms instead of its frame gap.
     */
    private boolean bRealPlay = false;

    /**
     * Divisor applied to frame gaps; zero leaves the gap unscaled.
     */
    private float mSpeed = 1.f;

    /**
     * Target decoding lag in microseconds, taken from "video-delay" with a default of 100000;
     * fixSleepTime compares the measured lag against it.
     */
    private final long delayUS;

    /**
     * Wall-clock time and stream timestamp of the first frame fed after a start; both stay -1
     * until then and are used only for the latency log.
     */
    private long mFirstFrameRecvAtMillis;
    private long mFirstFrameStampMillis;
    /**
     * Presentation times of the first and the most recent decoded frames; -1 means none yet, and
     * onRendStart resets both.
     */
    private long mFirstPresentationTimeUs = -1;
    private long mLastPresentationTimeUs = -1;
    private Surface mSurface;

    private MediaPlayer.OnInfoListener mInfoListener;
    private MediaPlayer.OnErrorListener mErrorListener;
    private MediaPlayer.OnPreparedListener mPreparedListener;

    public VideoRenderImpl(Surface surface, MediaPlayer.OnInfoListener infoListener, MediaPlayer.OnPreparedListener preparedListener, MediaPlayer.OnErrorListener errorListener, boolean bRealPlay) {
        this(surface, infoListener, preparedListener, errorListener, bRealPlay, null);
    }

    public VideoRenderImpl(Surface surface, MediaPlayer.OnInfoListener infoListener, MediaPlayer.OnPreparedListener preparedListener, MediaPlayer.OnErrorListener errorListener, boolean bRealPlay, @Nullable StreamParam2 p) {
        mSurface = surface;
        mInfoListener = infoListener;
        mPreparedListener = preparedListener;
        mErrorListener = errorListener;
        this.bRealPlay = bRealPlay;

        if (null != p) {
            mParam = p;
        } else {
            mParam = new StreamParam2();
        }
        delayUS = mParam.getInteger("video-delay", 100000);

        replay = mParam.getBoolean("key-is-replay", false);
    }

    @Override
    public int getCurrentPosition() {
        // Milliseconds between the first and the latest decoded frame; this is 0 before any frame
        // because both values are -1.
        return (int) ((mLastPresentationTimeUs - mFirstPresentationTimeUs) / 1000);
    }

    @Override
    public int getVideoHeight() {
        return mHeight;
    }

    @Override
    public int getVideoWidth() {
        return mWidth;
    }

    @Override
    public boolean onRend(@Nullable ByteBuffer in, long nowUs) throws InterruptedException {
        // Without a started decoder, reports error -1007 and returns false.
        if (null == mMediaCodec) {
            mErrorListener.onError(null, -1007, -1);
            return false;
        }

        // Frames that are too short for the 40-byte header or are not array-backed are skipped
        // with true, so the caller moves on.
        if (null == in || !in.hasArray() || in.remaining() < 40 || in.array().length < in.remaining()) {
            return true;
        }

        // The header timestamp is an unsigned 32-bit millisecond value; for example, a raw -1
        // becomes 4294967295.
        final long stamp = uint2Long(in.getInt(4));

        // The first frame after a start sets the baseline for the latency log.
        if (-1 == mFirstFrameRecvAtMillis) {
            mFirstFrameRecvAtMillis = SystemClock.elapsedRealtime();
            mFirstFrameStampMillis = stamp;
        }

        if (MediaPlayer.DEBUG) {
            int timeUs = in.getInt(4);
            Log.d(TAG, "video in cache MS:" + (nowUs / 1000 - timeUs));
        }

        int bufferId;
        MediaCodec mediaCodec = mMediaCodec;
        while (true) {
            // Waits up to 1 ms for decoded output; format-change and buffer-change notices are
            // skipped and the dequeue is retried.
            bufferId = mediaCodec.dequeueOutputBuffer(info, 1000);
            if (bufferId == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED || bufferId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                continue;
            }
            // When no output is ready, this frame's payload goes into one input buffer and the
            // method returns, so each call queues at most one frame. If no input buffer is free,
            // it returns false without consuming the frame.
            if (bufferId == MediaCodec.INFO_TRY_AGAIN_LATER) {
                int iBuf = mediaCodec.dequeueInputBuffer(0);
                if (iBuf < 0) return false;
                ByteBuffer[] inputBuffers = mediaCodec.getInputBuffers();
                ByteBuffer buf = inputBuffers[iBuf];
                ((Buffer) buf).clear();
                // The payload is taken from absolute array index 40 onward, and the timestamp is
                // converted from milliseconds to microseconds for the codec.
                ByteBuffer byteBuffer = ByteBuffer.wrap(in.array(), 40, in.remaining() - 40);
                // A payload larger than the input buffer is queued as an empty buffer that carries
                // only the timestamp.
                if (byteBuffer.remaining() > buf.remaining()) {
                    mediaCodec.queueInputBuffer(iBuf, 0, 0, stamp * 1000, 0);
                } else {
                    buf.put(byteBuffer);
                    mediaCodec.queueInputBuffer(iBuf, 0, buf.position(), stamp * 1000, 0);
                }

                return true;
            }

            // The first decoded frame anchors the position and sends info code 3 to the listener.
            if (mFirstPresentationTimeUs == -1) {
                mFirstPresentationTimeUs = info.presentationTimeUs;
                mInfoListener.onInfo(null, 3, 0);
            }

            if (mLastPresentationTimeUs == -1) {
                mLastPresentationTimeUs = info.presentationTimeUs;
            }

            // dt is the gap since the previous decoded frame; delay is how far the clock nowUs is
            // past this frame's time, clamped to 0 below.
            long dt = info.presentationTimeUs - mLastPresentationTimeUs;
            long delay = nowUs - info.presentationTimeUs;

            if (delay < 0) {
                Log.e(TAG, String.format("see timestamp error!!! i'll fix the interval."));
                delay = 0;
            }

            mLastPresentationTimeUs = info.presentationTimeUs;

            // Only forward gaps cause a wait. Gaps over 0.5 s are cut to 0.1 s and then divided by
            // the speed; for example, 40000 µs at speed 2 gives 20000 µs.
            if (dt > 0) {
                if (dt > 500000) {
                    dt = 100000;
                }
                if (0 != mSpeed) {
                    dt = (long) (dt / mSpeed);
                }

                if (!replay) {
                    if (bFixVideoRender) {
                        dt = fixSleepTime(dt, delay, delayUS);
                    } else {
                        dt = (long) (dt * 0.8);
                    }
                }

                // Sleeps in whole milliseconds; live mode ignores dt.
                if (bRealPlay) {
                    Thread.sleep(1);
                } else {
                    Thread.sleep(dt / 1000);
                }
            }
            // Draws the frame to the Surface unless paused, in which case the frame is dropped;
            // the loop then drains the next output until none is ready.
            mediaCodec.releaseOutputBuffer(bufferId, !bPause);

            // Latency is the wall time since the first frame minus the stream time since it; the
            // buffer figure is the clamped delay in ms.
            SL.i(TAG, String.format("视频硬解码,延迟：%dms,缓冲：%dms", SystemClock.elapsedRealtime() - mFirstFrameRecvAtMillis - (stamp - mFirstFrameStampMillis), delay / 1000));
        }
    }

    /**
     * Divides sleep by 3 raised to (delay - delayUS) in seconds, then rounds. For example, with
     * sleep 40000, delay 1100000 and delayUS 100000 the exponent is 1 and the result is 13333;
     * with delay 0 the exponent is -0.1 and the result is about 44645. Falling behind therefore
     * shortens waits, and running ahead lengthens them.
     */
    private static final long fixSleepTime(long sleep, long delay, long delayUS) {
        long _sleep = (long) (sleep / Math.pow(3, ((delay - delayUS) / 1000000.0)) + 0.5);
        if (MediaPlayer.DEBUG) SL.i(TAG, String.format("fixSleepTime:%d,%d,%d,%d", sleep, delay, delayUS, _sleep));

        return _sleep;
    }

    /**
     * Reused for every output dequeue in onRend.
     */
    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

    @Override
    public synchronized void onRendStart(ByteBuffer first) {
        // A short or non-array first frame fails preparation with error -1007, and no decoder is
        // created.
        if (null == first || !first.hasArray() || first.remaining() < 40
                || first.array().length < first.position() + first.remaining()) {
            mErrorListener.onError(null, -1007, -1);
            return;
        }
        int width = ((int) first.getShort(12));
        int height = ((int) first.getShort(14));
        mWidth = width;
        mHeight = height;
        // Width and height are stored before this check, so a second start overwrites them before
        // it throws.
        if (null != mMediaCodec) {
            throw new IllegalStateException("MediaCodec already inited!");
        }
        // Resets the timing state so a restarted decoder begins from fresh anchors.
        mFirstPresentationTimeUs = -1;
        mLastPresentationTimeUs = -1;

        mFirstFrameRecvAtMillis = -1;
        mFirstFrameStampMillis = -1;

        try {
            MediaCodec mediaCodec;
            MediaFormat format;
            //硬解
            if (!MediaPlayer.isH265(first)) {//264
                format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
                mediaCodec = MediaCodec.createDecoderByType("video/avc");
                format.setInteger(MediaFormat.KEY_WIDTH, width);
                format.setInteger(MediaFormat.KEY_HEIGHT, height);
                if (mParam.getBoolean("push-blank-buffers-on-stop", false)) {
                    format.setInteger("push-blank-buffers-on-shutdown", 1);
                }
                format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 0);
                int[] len = new int[1];

                byte[] bytes = new byte[128];
                len[0] = 128;
                // Fetches NAL type 7 (SPS) into a 128-byte scratch array; len holds the capacity
                // going in and the result size coming out.
                if (0 == getXPS(first.array(), first.position(), first.remaining(), bytes, len, 7)) {
                    ByteBuffer sps = ByteBuffer.allocate(len[0]);
                    sps.put(bytes, 0, len[0]);
                    ((Buffer) sps).clear();
                    format.setByteBuffer("csd-0", sps);
                }

                // The capacity is reset because the SPS call overwrote len, then type 8 (PPS) is
                // fetched.
                len[0] = 128;
                if (0 == getXPS(first.array(), first.position(), first.remaining(), bytes, len, 8)) {
                    ByteBuffer sps = ByteBuffer.allocate(len[0]);
                    sps.put(bytes, 0, len[0]);
                    ((Buffer) sps).clear();
                    format.setByteBuffer("csd-1", sps);
                }
            } else {
                format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, width, height);
                format.setInteger(MediaFormat.KEY_WIDTH, width);
                format.setInteger(MediaFormat.KEY_HEIGHT, height);

                if (mParam.getBoolean("push-blank-buffers-on-stop", false)) {
                    format.setInteger("push-blank-buffers-on-shutdown", 1);
                }
                format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 0);

                // HEVC needs the VPS, SPS and PPS together in csd-0, searched within at most 200
                // bytes after the header. A failure throws IOException, which is reported below as
                // error -1007.
                byte[] vpsssppps = getvps_sps_pps(first.array(), 40, 40 + Math.min(first.remaining() - 40, 200));
                if (null != vpsssppps) {
                    ByteBuffer sps = ByteBuffer.allocate(vpsssppps.length);
                    sps.put(vpsssppps);
                    ((Buffer) sps).clear();
                    format.setByteBuffer("csd-0", sps);
                } else {
                    throw new IOException("parse vps sps pps error...switch to swcodec");
                }
                format.setString(MediaFormat.KEY_MIME, "video/hevc");

                mediaCodec = MediaCodec.createDecoderByType("video/hevc");
            }

            // If configure or start fails, the codec is released before the exception propagates,
            // and mMediaCodec stays null.
            try {
                mediaCodec.configure(format, mSurface, null, 0);
                mediaCodec.setVideoScalingMode(MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT);

                mediaCodec.start();
            } catch (RuntimeException e) {
                mediaCodec.release();
                throw e;
            }
            // Set only after a successful start; onRend treats null as not prepared.
            mMediaCodec = mediaCodec;

        } catch (IOException e) {
            e.printStackTrace();
            mErrorListener.onError(null, -1007, -1);
            return;
        }
        if (null != mPreparedListener) {
            mPreparedListener.onPrepared(null);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public synchronized void onRendStop() {
        // Does nothing when no decoder exists, so it can be called repeatedly; afterwards onRend
        // reports -1007 until the next start.
        if (null != mMediaCodec) {
            mMediaCodec.stop();
            mMediaCodec.release();
            mMediaCodec = null;
        }
    }

    @Override
    public void pause() {
        // Only affects whether drained frames are drawn; decoding and pacing continue.
        bPause = true;
    }

    @Override
    public void play() {
        bPause = false;
    }

    @Override
    public void setFixRenderTime(boolean bFixVideoRender) {
        this.bFixVideoRender = bFixVideoRender;
    }

    @Override
    public void setSpeed(float speed) {
        // Read on each decoded frame; 0 disables scaling.
        this.mSpeed = speed;
    }

    /**
     * Returns the bytes from the VPS start code up to the next start code after the PPS, or null
     * if any of the three is missing or nothing follows the PPS. size is an absolute end index
     * into p, not a length.
     */
    private static byte[] getvps_sps_pps(byte[] p, int offset, int size) {
        int vps = -1;
        int sps = -1;
        int pps = -1;
        int count = 0;

        byte[] tmp = null;

        do {
            if (-1 == vps) {
                // Each search starts from the previous unit, so the units must appear in the order
                // VPS, SPS, PPS. A preceding zero byte is included to keep a 4-byte start code.
                for (int i = offset; i < size - 4; ++i) {
                    if (0 == p[i] && 0 == p[i + 1] && 1 == p[i + 2] && NAL_VPS == ((p[i + 3] >> 1) & 0x3f)) {
                        vps = i - 1;
                        if (0 != p[vps]) {
                            vps += 1;
                        }
                        break;
                    }
                }
            }

            if (-1 == sps && -1 != vps) {
                for (int i = vps; i < size - 4; ++i) {
                    if (0 == p[i] && 0 == p[i + 1] && 1 == p[i + 2] && NAL_SPS == ((p[i + 3] >> 1) & 0x3f)) {
                        sps = i - 1;
                        if (0 != p[sps]) {
                            sps += 1;
                        }
                        break;
                    }
                }
            }

            if (-1 == pps && -1 != sps) {
                for (int i = sps; i < size - 4; ++i) {
                    if (0 == p[i] && 0 == p[i + 1] && 1 == p[i + 2] && NAL_PPS == ((p[i + 3] >> 1) & 0x3f)) {
                        pps = i - 1;
                        if (0 != p[pps]) {
                            pps += 1;
                        }
                        break;
                    }
                }
            }

            if (-1 != vps && -1 != sps && -1 != pps) break;

            // The loop body runs once, because count never allows a second pass.
            count++;
        } while (count < 1);

        if (vps != -1 && sps != -1 && pps != -1) {
            // Finds the next start code after the PPS to end the copy; pps is set to -1 on each
            // miss, so it stays -1 if none is found.
            for (int i = pps + 4; i < size - 4; ++i) {
                if (0 == p[i] && 0 == p[i + 1] && 1 == p[i + 2]) {
                    pps = i - 1;
                    if (0 != p[pps]) {
                        pps += 1;
                    }
                    break;
                }
                pps = -1;
            }
            // For example, a VPS at 40 and the next unit at 120 copies 80 bytes.
            if (pps != -1 && pps >= vps) {
                tmp = new byte[pps - vps];
                System.arraycopy(p, vps, tmp, 0, tmp.length);

            }
        }
        return tmp;
    }

    /**
     * Reinterprets a signed int as an unsigned 32-bit value.
     */
    private static long uint2Long(int var) {
        if (var >= 0) {
            return var;
        }
        return 0x100000000L + var;
    }

    /**
     * 获取sps/pps；
     *
     * @param in        输入的sps/pps数据
     * @param startPos  开始查找的位置
     * @param length    查找的结束边界
     * @param out       存放xps的byte数组
     * @param sizeInfos 第一位存放byte数组的大小
     * @param NAL       7为sps 8为pps
     * @return 0：成功；-1：in中没有相关的头；-2：xps可能不正确（后面没有nal头）；-3：outbuffer太小
     */
    private static int getXPS(byte[] in, int startPos, int length, byte[] out, int[] sizeInfos, int NAL) {

        // Matches the low four bits of the NAL header byte, so 0x67 & 0x0f gives 7. length is
        // compared with absolute indices counted from startPos.
        int spsStart = -1, spsEnd = -1;
        for (int i = startPos; i < (length - 4); ++i) {
            if (in[i] == 0 && in[i + 1] == 0 && 1 == in[i + 2] && (NAL == (in[i + 3] & 0x0f))) {
                spsStart = i;
                break;
            }
        }
        if (-1 == spsStart) {
            return -1;
        }

        // The unit ends at the next 00 00 00, which is the start of a 4-byte start code.
        for (int i = spsStart + 4; i < (length - 4); ++i) {
            if (in[i] == 0 && in[i + 1] == 0 && in[i + 2] == 0) {
                spsEnd = i;
                break;
            }
        }
        if (-1 == spsEnd) {
            return -2;
        }

        int l = spsEnd - spsStart;
        if ((l + 1) > sizeInfos[0]) {
            return -3;
        }


        // A leading zero is prepended so the output begins with a 4-byte start code. For example,
        // a unit at 44 that ends at 60 gives l = 16 and size 17, which needs an out array of at
        // least 17 bytes.
        out[0] = 0;
        System.arraycopy(in, spsStart, out, 1, l);
        sizeInfos[0] = l + 1;

        return 0;
    }
}
