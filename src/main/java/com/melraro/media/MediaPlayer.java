/*
 * Plays one live audio/video stream: start() launches a DataProduceThread that requests stream
 * info, starts one audio and one video playback thread, and creates the DTC connection. Each frame
 * delivered to onRead is routed by frame type to the audio thread or to the video thread's bounded
 * frame queue. Played buffers go back into a shared cache of up to 100 buffers, which
 * onAllocateBuffer reuses for size -1 requests. Worker threads never call listeners directly; they
 * post Messages to an EventHandler on the creating thread's looper, or on the main looper, which
 * fans them out to the registered listeners.
 */
package com.melraro.media;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.melraro.media.bean.ResInfo;
import com.melraro.media.bean.StreamInfo;
import com.melraro.media.util.AbstractDTC;
import com.melraro.media.util.Library;
import com.melraro.media.util.OneLAN;
import com.melraro.media.util.codec.AudioRender;
import com.melraro.media.util.codec.AudioRenderImpl;
import com.melraro.media.util.codec.AudioRenderWrapper;
import com.melraro.media.util.codec.SWVideoRenderImpl;
import com.melraro.media.util.codec.VideoRender;
import com.melraro.media.util.codec.VideoRenderImpl;
import com.melraro.media.util.codec.VideoRenderWrapper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

public class MediaPlayer {
    public static boolean DEBUG = false;
    public static final String TAG = "MediaPlayer";
    /**
     * The private constants here are Message.what codes for EventHandler; the public MEDIA_ERROR_*
     * and MEDIA_INFO_* codes travel in arg1. This is why MEDIA_SET_VIDEO_SIZE and MEDIA_INFO_START
     * can both be 4 without clashing.
     */
    private static final int MEDIA_COMPLETION = 1;
    public static final int MEDIA_ERROR = 2;
    public static final int MEDIA_ERROR_DTC_CLOSE = -1006;
    public static final int MEDIA_ERROR_CODEC = -1007;
    public static final int MEDIA_ERROR_RANDER = -1005;
    public static final int MEDIA_ERROR_IO = -1004;
    private static final int MEDIA_INFO = 3;
    public static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    public static final int MEDIA_INFO_START = 4;
    private static final int MEDIA_PREPARED = 5;
    private static final int MEDIA_SET_VIDEO_SIZE = 4;
    /**
     * Set in the constructor; every worker thread posts through it, so callbacks run on that
     * handler's looper thread.
     */
    protected EventHandler mEventHandler = null;
    /**
     * 标识是否存在视频流
     */
    private boolean bVideoStream = false;
    /**
     * 标识是否存在音频流
     */
    private boolean bAudioStream = false;

    /**
     * Checked per frame in onAudio and onVideo, so a disabled track drops its frames but its
     * playback thread keeps running.
     */
    private boolean mAudioEnable = true;
    private boolean mVideoEnable = true;

    protected ResInfo mResInfo;
    protected DataProduceThread mDataThread;
    protected final Channel mChannel;
    protected Surface mSurface;
    protected Context mContext;
    protected boolean bVodFileStream = false;
    protected boolean bRealPlay = false;
    protected boolean bSoftDecode = false;
    /**
     * Read from "key-is-replay"; when true, onVideo never flushes the video frame queue on a
     * flagged frame.
     */
    protected final boolean replay;
    private List<OnCompletionListener> mCompletionListener = new ArrayList<OnCompletionListener>();
    private List<OnErrorListener> mErrorListener = new ArrayList<OnErrorListener>();
    private List<OnInfoListener> mInfoListener = new ArrayList<OnInfoListener>();
    private List<OnVideoSizeChangedListener> mVideoSizeChangedListener = new ArrayList<OnVideoSizeChangedListener>();
    private List<OnPreparedListener> mPreparedListener = new ArrayList<OnPreparedListener>();
    /**
     * Written by the data thread in onRead when a frame's size differs, and reset to 0 by start
     * and stop.
     */
    private int mWidth, mHeight;
    private int mStreamId = 0;
    protected float mSpeed = 1.0f;
    /**
     * Never null after construction; the playback threads read their audio, video and delay
     * settings from it.
     */
    private final StreamParam2 mStreamParam;
    /** 下一个播放器. */
    private MediaPlayer mNext;

    public MediaPlayer(Context context, Channel channel, ResInfo resInfo) {
        this(context, channel, resInfo, 0, null);
    }

    public MediaPlayer(Context context, Channel channel, ResInfo resInfo, int streamId) {
        this(context, channel, resInfo, streamId, null);
    }

    public MediaPlayer(Context context, Channel channel, ResInfo resInfo, int streamId, StreamParam2 streamParam) {
        // Uses the caller's looper if it has one, otherwise the main looper, so listener callbacks
        // arrive on that thread.
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }

        mResInfo = resInfo;
        this.mChannel = channel;
        mContext = context;
        mStreamId = streamId;
        // A null parameter set becomes an empty StreamParam2, so every getBoolean/getInteger call
        // falls back to its default.
        if (streamParam == null)
            streamParam = new StreamParam2();
        mStreamParam = streamParam;
        // "forbid-hw-on-video" set to true makes getVideoRender pick the software renderer for
        // every codec.
        bSoftDecode = mStreamParam.getBoolean("forbid-hw-on-video", false);
        replay = mStreamParam.getBoolean("key-is-replay", false);
    }

    /**
     * Reads the byte at absolute index 28 without moving the position, so the buffer must hold at
     * least 29 bytes or get throws IndexOutOfBoundsException.
     */
    public static boolean isH265(ByteBuffer buffer) {
        byte nal_type = buffer.get(28);
        return nal_type == 0x06 || nal_type == 0x07;
    }

    /**
     * Deselects a track.
     * <p>
     * Select/deselect the same track multiple times will not have any effect.
     */
    public void deselectTrack(int index) {
        // Only the two TrackInfo type constants have an effect: 2 turns audio off and 1 turns
        // video off; any other index is ignored.
        if (index == TrackInfo.MEDIA_TRACK_TYPE_AUDIO)
            mAudioEnable = false;
        else if (index == TrackInfo.MEDIA_TRACK_TYPE_VIDEO)
            mVideoEnable = false;
    }

    /**
     * Gets the current playback position.
     *
     * @return the current position in milliseconds
     */
    public int getCurrentPosition() {
        // The position comes from the video renderer through the data thread and the video thread;
        // it is 0 before start, after stop, or before the first video frame creates a renderer.
        if (null != mDataThread)
            return mDataThread.getCurrentPosition();
        return 0;
    }

    /**
     * Subclasses can return a DataProduceThread subclass; start casts the result and starts it.
     */
    protected DataProduceThread getDataThread() {
        return new DataProduceThread();
    }

    /**
     * Duration is not supported.
     *
     * @return always 0
     */
    public int getDuration() {
        return 0;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public TrackInfo[] getTrackInfo() {
        // Audio comes before video in the result, and null is returned when neither onAudio nor
        // onVideo has yet accepted a frame.
        int size = 0;
        if (bAudioStream)
            ++size;
        if (bVideoStream)
            ++size;
        if (0 == size)
            return null;
        TrackInfo[] infos = new TrackInfo[size];
        int index = 0;
        if (bAudioStream)
            infos[index++] = new TrackInfo(TrackInfo.MEDIA_TRACK_TYPE_AUDIO);
        if (bVideoStream)
            infos[index++] = new TrackInfo(TrackInfo.MEDIA_TRACK_TYPE_VIDEO);
        return infos;
    }

    /**
     * Returns the height of the video.
     *
     * @return the height of the video, or 0 if the height has not been determined yet.
     */
    public int getVideoHeight() {
        return mHeight;
    }

    /**
     * Returns the width of the video.
     *
     * @return the width of the video, or 0 if the width has not been determined yet.
     */
    public int getVideoWidth() {
        return mWidth;
    }

    public boolean hasAudioStream() {
        // Set in onRead for every audio frame, even while audio is deselected, unlike the audio
        // entry of getTrackInfo, which needs audio enabled.
        return mHasAudioStream;
    }

    private boolean mHasAudioStream;

    @TargetApi(16)
    protected boolean hevcAvailable() {
        // Checks only decoders, logs each one's MIME types, and returns true at the first decoder
        // listing "video/hevc".
        MediaCodecList mlist = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        MediaCodecInfo info;
        for (MediaCodecInfo mediaCodecInfo : mlist.getCodecInfos()) {
            info = mediaCodecInfo;
            if (!info.isEncoder()) {
                List<String> types = Arrays.asList(info.getSupportedTypes());
                Log.d(TAG, String.format("decoder %s support:%s",
                        info.getName(),
                        types));
                if (types.contains(MIME_TYPE_HEVC))
                    return true;

            }
        }
        return false;
    }

    private final static String MIME_TYPE_AVC = "video/avc";
    private final static String MIME_TYPE_HEVC = "video/hevc";

    public boolean isAudioEnable() {
        return mAudioEnable;
    }

    public boolean isPlaying() {
        // True from start until stop, whether or not the stream is paused.
        return null != mDataThread;
    }

    /**
     * Hook for subclasses to adjust the stream info before the DTC is created.
     *
     * @param streamInfo
     */
    protected void onDTCCreateParam(StreamInfo streamInfo) {
    }

    public void pause() {
        if (null != mDataThread)
            mDataThread.pause();
    }

    public void play() {
        if (null != mDataThread)
            mDataThread.play();
    }

    /**
     * Synchronized on the player, the same monitor EventHandler holds while it copies the
     * completion list before dispatching.
     */
    public synchronized void registerCompletionListener(OnCompletionListener completionListener) {
        mCompletionListener.add(completionListener);
    }

    public void registerErrorListener(OnErrorListener errorListener) {
        mErrorListener.add(errorListener);
    }

    public void registerInfoListener(OnInfoListener infoListener) {
        mInfoListener.add(infoListener);
    }

    public void registerPreparedListener(OnPreparedListener preparedListener) {
        mPreparedListener.add(preparedListener);
    }

    public void registerVideoSizeChangedListener(OnVideoSizeChangedListener videoSizeChangedListener) {
        mVideoSizeChangedListener.add(videoSizeChangedListener);
    }

    /**
     * Seeks to specified time position.
     *
     * @param msec the offset in milliseconds from the start to seek to
     */
    public void seek(long msec) {
        if (null != mDataThread)
            mDataThread.seek(msec);
    }

    /**
     * Selects a track type (1=video, 2=audio) for playback.
     */
    public void selectTrack(int index) {
        if (index == TrackInfo.MEDIA_TRACK_TYPE_AUDIO)
            mAudioEnable = true;
        else if (index == TrackInfo.MEDIA_TRACK_TYPE_VIDEO)
            mVideoEnable = true;
    }

    /**
     * 设置下一个播放器
     *
     * @param next
     */
    public void setNextMediaPlayer(MediaPlayer next) {
        this.mNext = next;
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {

    }

    /**
     * mSpeed is set before it is forwarded, because DataProduceThread.setSpeed hands the field,
     * not its argument, to the video thread.
     */
    public void setSpeed(float speed) {
        this.mSpeed = speed;
        if (null != mDataThread)
            mDataThread.setSpeed(speed);
    }

    public void setSurface(Surface surface) {
        mSurface = surface;
    }

    /**
     * 启动数据拉取线程
     */
    public void start() {
        // A second start without stop throws; a stopped player can be started again because stop
        // sets mDataThread to null.
        if (null != mDataThread)
            throw new RuntimeException("MediaPlayer already started!!!");

        mDataThread = (DataProduceThread) getDataThread();
        mDataThread.start();

        // Posted right after the thread starts, so info listeners receive MEDIA_INFO with arg1
        // MEDIA_INFO_START.
        Message msg = mEventHandler.obtainMessage(MEDIA_INFO, MEDIA_INFO_START, 0);
        mEventHandler.sendMessage(msg);

        // With the size back at 0, the next video frame that carries a real size posts
        // MEDIA_SET_VIDEO_SIZE in onRead.
        mHeight = mWidth = 0;
    }

    public void stop() {
        if (null != mDataThread) {
            // Clearing the reference makes isPlaying false and lets start run again.
            mDataThread.close();
            mDataThread = null;
        }
        mHeight = mWidth = 0;
    }

    public synchronized void unregisterCompletionListener(OnCompletionListener completionListener) {
        mCompletionListener.remove(completionListener);
    }

    public void unregisterErrorListener(OnErrorListener errorListener) {
        mErrorListener.remove(errorListener);
    }

    public void unregisterInfoListener(OnInfoListener infoListener) {
        mInfoListener.remove(infoListener);
    }

    public void unregisterPreparedListener(OnPreparedListener preparedListener) {
        mPreparedListener.remove(preparedListener);
    }

    public void unregisterVideoSizeChangedListener(OnVideoSizeChangedListener videoSizeChangedListener) {
        mVideoSizeChangedListener.remove(videoSizeChangedListener);
    }

    public interface OnCompletionListener {
        public void onCompletion(MediaPlayer mp);
    }

    public interface OnErrorListener {
        /**
         * Called to indicate an error.
         *
         * @param mp    the MediaPlayer the error pertains to
         * @param what  the type of error that has occurred:
         *              {@link #MEDIA_ERROR_IO},
         *              {@link #MEDIA_ERROR_CODEC},
         *              {@link #MEDIA_ERROR_RANDER},
         *              {@link #MEDIA_ERROR_DTC_CLOSE}
         * @param extra an extra code, specific to the error. Typically implementation
         *              dependant.
         * @return True if the method handled the error, false if it didn't.
         * Returning true stops the error from being passed to further listeners.
         */
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    public interface OnInfoListener {
        /**
         * Called to indicate an info or a warning.
         *
         * @param mp    the MediaPlayer the info pertains to.
         * @param what  the type of info or warning, e.g.
         *              {@link #MEDIA_INFO_START},
         *              {@link #MEDIA_INFO_VIDEO_RENDERING_START}
         * @param extra an extra code, specific to the info. Typically
         *              implementation dependant.
         * @return True if the method handled the info, false if it didn't.
         */
        boolean onInfo(MediaPlayer mp, int what, int extra);
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(MediaPlayer mp, int width, int height);
    }

    public class TrackInfo {
        public static final int MEDIA_TRACK_TYPE_AUDIO = 2;
        // 音视频
        public static final int MEDIA_TRACK_TYPE_VIDEO = 1;
        // 1=video, 2=audio

        private int mType = -1;

        public TrackInfo() {
        }

        public TrackInfo(int type) {
            mType = type;
        }

        /**
         * Gets the track type.
         *
         * @return TrackType which indicates if the track is video or audio
         */
        public int getTrackType() {
            return mType;
        }
    }

    /**
     * Acts as both the DTC and its own error/info listener; onPreInit builds the connection and
     * the playback threads, onRead routes frames, and onPostUnInit joins the threads and empties
     * the cache.
     */
    public class DataProduceThread extends AbstractDTC implements AbstractDTC.OnErrorListener, AbstractDTC.OnInfoListener {
        private PlayAudioThread mAudioThread;
        private PlayVideoThread mVideoThread;
        /**
         * Pool of played buffers shared with both playback threads; offer drops a buffer when 100
         * are already held.
         */
        private ArrayBlockingQueue<ByteBuffer> mCache = new ArrayBlockingQueue<>(100);
        long t1 = 0;

        public DataProduceThread(boolean z) {
            super(z);
        }

        public DataProduceThread() {
        }

        /**
         * Passes the stream info to the player's hook before the DTC is created.
         *
         * @param streamInfo
         */
        private void onDTCCreateParam(StreamInfo streamInfo) {
            // Delegates to the enclosing player's hook so a subclass can change the stream info
            // before create is called.
            MediaPlayer.this.onDTCCreateParam(streamInfo);
        }

        public int getCurrentPosition() {
            // Returns 0 until onPreInit has created the video thread.
            if (null != mVideoThread)
                return mVideoThread.getCurrentPosition();
            return 0;
        }

        public int getVideoHeight() {
            if (null != mVideoThread)
                return mVideoThread.getVideoHeight();
            return 0;
        }

        public int getVideoWidth() {
            if (null != mVideoThread)
                return mVideoThread.getVideoWidth();
            return 0;
        }

        public boolean isPlaying() {
            if (null != mVideoThread)
                return mVideoThread.isPlaying();
            return false;
        }

        @Override
        protected ByteBuffer onAllocateBuffer(int size) {
            // Only a size of -1 can reuse a pooled buffer; an explicit size, or an empty pool,
            // falls through to the base allocation.
            if (size == -1) {
                ByteBuffer buf = mCache.poll();
                if (null != buf)
                    return buf;
            }
            return super.onAllocateBuffer(size);
        }

        @Override
        public void onError(AbstractDTC dtc, int what, int extra) {
            // Only DTC error code 1 is forwarded, as MEDIA_ERROR_IO with the same extra; all other
            // codes are dropped.
            if (what == 1) {
                Message msg = mEventHandler.obtainMessage(MEDIA_ERROR, MEDIA_ERROR_IO, extra);
                mEventHandler.sendMessage(msg);
            }
        }

        @Override
        public void onInfo(AbstractDTC dtc, int what, int extra) {
            // Only info code 702 is forwarded, turned into a MEDIA_COMPLETION message; all other
            // codes are dropped.
            if (what == 702) {
                mEventHandler.sendEmptyMessage(MEDIA_COMPLETION);
            }
        }

        @Override
        public void onPostUnInit() {
            Log.i(MediaPlayer.TAG, String.format("onPostUnInit came in."));

            // release interrupts and joins each thread, so this blocks until both run methods have
            // stopped their renderers.
            if (null != mVideoThread)
                mVideoThread.release();
            if (null != mAudioThread)
                mAudioThread.release();
            mCache.clear();
        }

        @Override
        public int onPreInit() {
            int r = 0;
            // Registers this object for the DTC's callbacks before any connection is attempted.
            setOnInfoListener(this);
            setOnErrorListener(this);
            // A closed DTC posts MEDIA_ERROR with MEDIA_ERROR_DTC_CLOSE and extra 1000, and
            // returns 0 without creating anything.
            if (mStatus == DTCStatus.Close) {
                Message msg = mEventHandler.obtainMessage(MEDIA_ERROR, MEDIA_ERROR_DTC_CLOSE, 1000);
                mEventHandler.sendMessage(msg);
                return r;
            }
            StreamInfo streamInfo = new StreamInfo();
            // A non-zero result skips thread creation and the connection, and is returned
            // unchanged.
            r = requestStreamInfo(streamInfo);
            if (0 == r) {
                // Flag 4 is the flag that play sets and pause clears.
                setDTCFlag(4);
                // Both threads start before create, so frames arriving in onRead already have a
                // consumer.
                mVideoThread = new PlayVideoThread(mCache);
                mAudioThread = new PlayAudioThread(mCache);
                mVideoThread.start();
                mAudioThread.start();
                onDTCCreateParam(streamInfo);
                // IP, port and token come from requestStreamInfo, possibly replaced by the LAN
                // address; the other three arguments are empty strings.
                r = create(new DTCParam(streamInfo.mIP, streamInfo.mPort, streamInfo.mToken, "", "", ""));
                Log.i(MediaPlayer.TAG, String.format("onPreInit came in."));
                // A speed set before start is applied here; the video renderer does not exist yet,
                // so PlayVideoThread.run applies mSpeed again once it creates one.
                if (1.0 != mSpeed)
                    setSpeed(mSpeed);
            }
            return r;
        }

        @Override
        public void onRead(ByteBuffer data, FrameInfo frameInfo) {

            // An empty buffer skips the type switch and goes to the video thread, where it waits
            // for the frame queue to drain.
            if (0 == data.capacity()) {
                mVideoThread.onVideo(data);
                return;
            }
            switch (frameInfo.mFrametype) {
                case 1: // video
                    short width, height;
                    // Width and height are shorts at byte offsets 12 and 14 of each video frame;
                    // PlayVideoThread reads the same offsets.
                    width = data.getShort(12);
                    height = data.getShort(14);
                    // Only a change is posted; for example, 1280x720 frames after a 1920x1080 one
                    // post MEDIA_SET_VIDEO_SIZE(1280, 720) once, then nothing more until the size
                    // changes again.
                    if (mWidth != width || mHeight != height) {
                        mWidth = width;
                        mHeight = height;
                        Message msg = mEventHandler.obtainMessage(MEDIA_SET_VIDEO_SIZE,
                                width,
                                height);
                        msg.sendToTarget();
                    }
                    mVideoThread.onVideo(data);
                    break;
                case 2: // audio
                    // Set before the enable check in onAudio, so it records that audio exists even
                    // when audio is deselected.
                    mHasAudioStream = true;
                    mAudioThread.onAudio(data);
                    break;
                default:
                    break;
            }
        }

        public void pause() {
            // Clears DTC flag 4 first and then pauses both renderers; play does the reverse.
            clearDTCFlag(4);
            if (null != mVideoThread)
                mVideoThread.pause();
            if (null != mAudioThread)
                mAudioThread.pause();
        }

        public void play() {
            setDTCFlag(4);
            if (null != mVideoThread)
                mVideoThread.play();
            if (null != mAudioThread)
                mAudioThread.play();
        }

        protected int requestStreamInfo(final StreamInfo streamInfo) {
            short port[] = new short[1];
            String ip = null;
            if (Library.sEnableBCC)
                ip = OneLAN.JugeByPUID(mResInfo.mPuid, port);
            // A LAN address is used only when Library.sEnableBCC is on and OneLAN returns a
            // non-empty IP for the puid; the port comes back through the one-element array.
            boolean needOneLan = !TextUtils.isEmpty(ip);
            if (needOneLan)
                Log.d(MediaPlayer.TAG, "OneLAN puid=" + mResInfo.mPuid + " ip=" + ip + " port=" + port[0]);
            String[] password = new String[1];

            // 0 means success; 1014 triggers the privacy-password path below; any other code is
            // returned as is.
            int result = Api.requestLiveStream(mChannel, mResInfo, streamInfo, needOneLan, mStreamId);
            if (result == 0) {
                // On success the server's address is replaced by the LAN IP and port, while the
                // token from the response is kept.
                if (needOneLan) {
                    streamInfo.mIP = ip;
                    streamInfo.mPort = port[0];
                }
                Log.i(MediaPlayer.TAG, "DTC.Create" + " ip=" + streamInfo.mIP + " port=" + streamInfo.mPort + " token=" + streamInfo.mToken);
            } else if (result == 1014) {
                // the resource is protected by a privacy password: fetch it and retry
                result = Api.getPrivacyPassword(mContext, mChannel, mResInfo, password);
                if (result == 0) {
                    streamInfo.mPrivacyPassword = password[0];
                    result = Api.requestLiveStream(mChannel, mResInfo, streamInfo, needOneLan, mStreamId);
                    if (result == 0) {
                        if (needOneLan) {
                            streamInfo.mIP = ip;
                            streamInfo.mPort = port[0];
                        }
                        Log.i(MediaPlayer.TAG, "DTC.Create" + " ip=" + streamInfo.mIP + " port=" + streamInfo.mPort + " token=" + streamInfo.mToken);
                    }
                }
            }
            return result;
        }

        public void seek(long position) {
        }

        public void setSpeed(float speed) {
            // Any speed other than 1.0 pauses audio output and 1.0 resumes it, so only normal
            // speed has sound.
            if (1.0f != speed) {
                if (null != mAudioThread)
                    mAudioThread.pause();
            } else {
                if (null != mAudioThread)
                    mAudioThread.play();
            }
            // Passes the outer mSpeed, which the public setSpeed has already set to the new value.
            if (null != mVideoThread)
                mVideoThread.setSpeed(mSpeed);
        }
    }

    /**
     * 播放音频线程
     */
    protected class PlayAudioThread extends Thread {
        /**
         * Built in the constructor and set to null when run ends, so onAudio copies it into a
         * local before using it.
         */
        private AudioRender mAudioRender;
        private boolean bExit = false;
        private boolean bPause = false;
        private final ArrayBlockingQueue<ByteBuffer> mCache;

        public PlayAudioThread(ArrayBlockingQueue<ByteBuffer> cache) {
            super("PLAY_AUDIO");
            mCache = cache;
            // Stream type defaults to STREAM_MUSIC and buffer size multiplier to 0; the replay
            // flag comes from the same "key-is-replay" key as the player's replay field.
            mAudioRender = new AudioRenderWrapper(new AudioRenderImpl(
                    mStreamParam.getInteger("audio_stream_type", AudioManager.STREAM_MUSIC),
                    mStreamParam.getInteger("audio_track_buffersize_times", 0),
                    mStreamParam.getBoolean("key-is-replay", false)));
        }

        public void onAudio(ByteBuffer data) {
            if (!mAudioEnable)
                return;
            bAudioStream = true;
            // A local copy keeps the null check valid even if run clears the field between check
            // and use.
            AudioRender render = mAudioRender;
            if (null == render)
                return;
            // Called with zeros before every frame, not only the first.
            render.onDataStart(0, 0);
            render.onData(data);
            // The buffer goes back to the shared pool once onData returns, so it can be reused by
            // onAllocateBuffer.
            mCache.offer(data);
        }

        public void pause() {
            bPause = true;
            if (null != mAudioRender)
                mAudioRender.pause();
        }

        public void play() {
            bPause = false;
            if (null != mAudioRender)
                mAudioRender.play();
        }

        public void release() {
            // The interrupt wakes run out of its 100 ms sleep; join then blocks the caller until
            // run has stopped the renderer.
            bExit = true;
            interrupt();
            try {
                join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            super.run();
            // Runs at Android's audio thread priority.
            Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
            try {
                // While paused the loop polls every 100 ms instead of rendering, so a resume takes
                // effect within about that time.
                while (!bExit) {
                    if (!bPause)
                        mAudioRender.doRender();
                    else
                        Thread.sleep(100);
                }
            } catch (InterruptedException e) {
                // An interrupt, such as the one from release, ends the loop without posting an
                // error.
                e.printStackTrace();
            } catch (Exception e) {
                // Any other exception ends audio playback and posts MEDIA_ERROR with
                // MEDIA_ERROR_RANDER and extra 1000.
                e.printStackTrace();
                Message msg = mEventHandler.obtainMessage(MEDIA_ERROR, MEDIA_ERROR_RANDER, 1000);
                mEventHandler.sendMessage(msg);
            }
            // Stops the renderer on every exit path before the field is cleared.
            if (null != mAudioRender)
                mAudioRender.onDataStop();
            mAudioRender = null;
        }
    }

    /**
     * The frame queue decouples onRead from rendering; the thread also serves as the video
     * renderer's info, prepared and error listener, turning those callbacks into handler messages.
     */
    protected class PlayVideoThread extends Thread implements OnInfoListener, OnPreparedListener, OnErrorListener {
        private VideoRender mVideoRender;
        /**
         * Written on the thread that calls onVideo and read by run, hence volatile; it holds 1000
         * times the unsigned 32-bit value at offset 4 of the latest queued frame.
         */
        private volatile long mLastQTS;
        private boolean bExit = false;
        private boolean bPause = false;
        private final ArrayBlockingQueue<ByteBuffer> mCache;
        private ArrayBlockingQueue<ByteBuffer> mFrameQueue;

        public PlayVideoThread(ArrayBlockingQueue<ByteBuffer> cache) {
            super("PLAYER_VIDEO");
            mCache = cache;
            // Live streams buffer up to 100 frames and replays up to 10; when the queue is full,
            // put in onVideo blocks the caller.
            if (!mStreamParam.getBoolean("key-is-replay", false))
                mFrameQueue = new ArrayBlockingQueue<ByteBuffer>(100);
            else
                mFrameQueue = new ArrayBlockingQueue<ByteBuffer>(10);
        }

        public int getCurrentPosition() {
            if (null != mVideoRender)
                return mVideoRender.getCurrentPosition();
            return 0;
        }

        public int getVideoHeight() {
            if (null != mVideoRender)
                return mVideoRender.getVideoHeight();
            return 0;
        }

        protected VideoRender getVideoRender(ByteBuffer data) {
            VideoRender vr;
            // The first frame decides the renderer: on the isH265 path, hardware is used only when
            // soft decoding is not forced and a HEVC decoder exists, otherwise software; on the
            // other path, the soft-decode flag alone decides.
            if (isH265(data)) {
                // Hardware renderers fix render time unless bVodFileStream is set.
                if (!bSoftDecode && hevcAvailable()) {
                    vr = new VideoRenderWrapper(new VideoRenderImpl(mSurface, this, this, this, bRealPlay, new StreamParam2(mStreamParam)));
                    vr.setFixRenderTime(!bVodFileStream);
                } else {
                    // "video-delay" is read without a default value.
                    vr = new VideoRenderWrapper(new SWVideoRenderImpl(mSurface, this, this, mStreamParam.getInteger("video-delay")));
                }
            } else if (bSoftDecode) {
                vr = new VideoRenderWrapper(new SWVideoRenderImpl(mSurface, this, this, mStreamParam.getInteger("video-delay")));
            } else {
                vr = new VideoRenderWrapper(new VideoRenderImpl(mSurface, this, this, this, bRealPlay, new StreamParam2(mStreamParam)));
                vr.setFixRenderTime(!bVodFileStream);
            }
            return vr;
        }

        public int getVideoWidth() {
            if (null != mVideoRender)
                return mVideoRender.getVideoWidth();
            return 0;
        }

        public boolean isPlaying() {
            return !bPause;
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Codec errors keep their extra but are always posted as MEDIA_ERROR_CODEC; returning
            // false reports the error as unhandled.
            Message msg = mEventHandler.obtainMessage(MEDIA_ERROR, MEDIA_ERROR_CODEC, extra);
            mEventHandler.sendMessage(msg);
            return false;
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            // Renderer info is passed through with its own what and extra as the arg1 and arg2 of
            // a MEDIA_INFO message.
            Message msg = mEventHandler.obtainMessage(MEDIA_INFO, what, extra);
            mEventHandler.sendMessage(msg);
            return true;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            Message msg = mEventHandler.obtainMessage(MEDIA_PREPARED);
            mEventHandler.sendMessage(msg);
        }

        public void onVideo(ByteBuffer data) {
            if (!mVideoEnable)
                return;

            // Blocks, polling in 1 ms waits, until run has taken every queued frame; an interrupt
            // abandons the wait.
            if (0 == data.capacity()) {
                synchronized (mFrameQueue) {
                    while (!mFrameQueue.isEmpty()) {
                        try {
                            mFrameQueue.wait(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    Log.w(TAG, "video consumer done!");
                }
                return;
            }
            // Updated before the frame is queued, so run renders against the timestamp of the
            // newest frame received, not of the frame being rendered.
            mLastQTS = 1000 * AbstractDTC.uint2Long(data.getInt(4));
            bVideoStream = true;
            try {
                // On live streams, a frame whose byte 8 is 1 discards the queued backlog so
                // playback jumps to it.
                if (!replay && 1 == data.get(8)) {
                    if (DEBUG)
                        Log.w(TAG, "clear buffered cache: " + mFrameQueue.size() + " to keep live.");
                    mFrameQueue.clear();
                }

                // Blocks while the queue is full, which holds back whatever thread is delivering
                // frames.
                mFrameQueue.put(data);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // After an interrupted put the frame is dropped and the interrupt status is
                // cleared.
                Thread.interrupted();
            }
        }

        public void pause() {
            bPause = true;
            if (null != mVideoRender)
                mVideoRender.pause();
        }

        public void play() {
            bPause = false;
            if (null != mVideoRender)
                mVideoRender.play();
        }

        public void release() {
            bExit = true;
            interrupt();
            try {
                join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            super.run();
            Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
            int wecode, hecode;
            short width = 0, height = 0;
            ByteBuffer cache = null;
            try {
                // The outer loop runs once per rendering session; a size change ends the inner
                // loop, and the pending frame starts the next session.
                do {
                    if (null == cache)
                        cache = mFrameQueue.poll(10, TimeUnit.MILLISECONDS);
                    if (null != cache) {
                        width = cache.getShort(12);
                        height = cache.getShort(14);

                        // The renderer is created once from the first frame and reused across size
                        // changes; only onRendStart and onRendStop are repeated.
                        if (null == mVideoRender) {
                            mVideoRender = getVideoRender(cache);
                        }
                        if (null == mVideoRender) {
                            throw new IllegalStateException("getVideoRender error, no video render!");
                        }
                        // Applies the current speed to a new renderer, covering a speed set before
                        // any video arrived.
                        setSpeed(mSpeed);
                        mVideoRender.onRendStart(cache);
                        // A frame stays in cache until onRend accepts it, so a false result or a
                        // pause retries the same frame.
                        while (!bExit) {
                            if (null == cache)
                                cache = mFrameQueue.poll(1, TimeUnit.MILLISECONDS);
                            if (null == cache)
                                continue;
                            // Example: a session opened at 1280x720 that receives a 1920x1080
                            // frame breaks out, calls onRendStop, and the outer loop reopens with
                            // width 1920 and that same frame.
                            wecode = cache.getShort(12);
                            hecode = cache.getShort(14);
                            // a size change restarts rendering with the pending frame
                            if (wecode != width || hecode != height) {
                                Log.w(TAG, String.format("video size changed!"));
                                break;
                            }
                            // While paused the pending frame is held and checked again every 10
                            // ms.
                            if (bPause) {
                                Thread.sleep(10);
                            } else if (mVideoRender.onRend(cache, mLastQTS)) {
                                mCache.offer(cache);
                                cache = null;
                            }
                        }
                        // Ends the session before the outer loop starts a new one or exits.
                        mVideoRender.onRendStop();
                    }
                } while (!bExit);
            } catch (InterruptedException e) {
                // An interrupt, such as the one from release, ends playback without posting an
                // error.
                e.printStackTrace();
            } catch (Exception e) {
                // Any other failure, including a null renderer, posts MEDIA_ERROR with
                // MEDIA_ERROR_RANDER and extra 1000.
                e.printStackTrace();
                Message msg = mEventHandler.obtainMessage(MEDIA_ERROR, MEDIA_ERROR_RANDER, 1000);
                mEventHandler.sendMessage(msg);
            }
            // Runs on every exit path, even when the inner loop has already called onRendStop.
            if (null != mVideoRender)
                mVideoRender.onRendStop();
            mVideoRender = null;
        }

        public void setSpeed(float speed) {
            if (null != mVideoRender)
                mVideoRender.setSpeed(speed);
        }
    }

    /**
     * Runs on the looper chosen in the constructor, so all listener callbacks happen on that
     * thread.
     */
    protected class EventHandler extends Handler {
        private MediaPlayer mMediaPlayer;

        public EventHandler(MediaPlayer mp, Looper looper) {
            super(looper);
            this.mMediaPlayer = mp;
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MEDIA_COMPLETION: {
                    List<OnCompletionListener> tmpc;
                    // The copy is taken under the player's monitor, so listeners can register or
                    // unregister during dispatch without changing this iteration.
                    synchronized (MediaPlayer.this) {
                        tmpc = new ArrayList<MediaPlayer.OnCompletionListener>(mCompletionListener);
                    }
                    for (OnCompletionListener l : tmpc) {
                        l.onCompletion(mMediaPlayer);
                    }
                }
                return;
                case MEDIA_ERROR: {
                    List<OnErrorListener> tmp;
                    synchronized (MediaPlayer.this) {
                        tmp = new ArrayList<MediaPlayer.OnErrorListener>(mErrorListener);
                    }

                    // Dispatch stops at the first listener that returns true; listeners registered
                    // after it are not called.
                    for (OnErrorListener l : tmp) {
                        if (l.onError(mMediaPlayer, msg.arg1, msg.arg2)) {
                            return;
                        }
                    }
                }
                return;

                // Video size changes reach info listeners too, with width as arg1 and height as
                // arg2.
                case MEDIA_SET_VIDEO_SIZE:
                    for (OnVideoSizeChangedListener l : mVideoSizeChangedListener) {
                        l.onVideoSizeChanged(mMediaPlayer, msg.arg1, msg.arg2);
                    }
                    // falls through: info listeners are notified as well

                case MEDIA_INFO:
                    // Every info listener is called whatever it returns, unlike the error chain.
                    for (OnInfoListener l : mInfoListener) {
                        l.onInfo(mMediaPlayer, msg.arg1, msg.arg2);
                    }
                    return;
                case MEDIA_PREPARED:
                    for (OnPreparedListener l : mPreparedListener) {
                        l.onPrepared(mMediaPlayer);
                    }
                    return;

                default:
                    Log.e(TAG, "Unknown message type " + msg.what);
            }
        }
    }

}
