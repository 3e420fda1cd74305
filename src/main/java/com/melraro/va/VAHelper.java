/*
 * Runs audio and video streaming sessions over a channel. Each session is a VABundle whose state
 * machine the caller advances by calling nextStep, or nextStepVodFile for downloads, over and
 * over: it requests the stream address and token, creates a DTC data channel, polls until the
 * channel connects, then reads or writes frames. Received frames are wrapped in Frame objects and
 * queued for consumer threads. Those threads decode video onto the caller's surface, through
 * MediaCodec or a software decoder, and play audio through an AudioTrack. For talk sessions, a
 * producer thread records, encodes and queues microphone audio. Buffers circulate through each
 * bundle's mFrameCache pool, mThreads both registers workers and tells them when to stop, a static
 * list of live bundles lets sessions on one resource share an MP4 recorder, and results reach the
 * app as ERROR_ codes sent to a ResultReceiver.
 */
package com.melraro.va;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.media.audiofx.AudioEffect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import com.melraro.channel.DTC;
import com.melraro.channel.MC;
import com.melraro.channel.TSChannel;
import com.melraro.client.MCHelper;
import com.melraro.client.StoredFileInfo;
import com.melraro.log.SL;
import com.melraro.va.libs.TSAudioDecoder;
import com.melraro.va.libs.TSAudioEncoder;
import com.melraro.va.libs.VideoDecoder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import timber.log.Timber;

/**
 * A static helper: all session state lives in VABundle instances, which are passed to every
 * method.
 */
public class VAHelper {

    /**
     * Resource type strings compared with mResType. start() puts the render object in mRender1 for
     * RES_IV and in mRender2 for RES_IA.
     */
    public static final String RES_IV = "IV";
    public static final String RES_IA    = "IA";
    public static final String RES_OA    = "OA";
    public static final String RES_GPS = "GPS";

    /**
     * Scale modes stored in mScaleMode and pushed to a TSRenderView by postNewScallMode, and by
     * the stored-file start() only when the mode is not SCALE_MODE_FIX_WIDTH.
     */
    public static final byte SCALE_MODE_FIX_WIDTH = 0;
    public static final byte SCALE_MODE_FIX_HEIGHT = 1;
    public static final byte SCALE_MODE_FILL_WINDOW = 2;

    /**
     * Result codes sent through the bundle's ResultReceiver. Their extras, when present, carry a
     * width and height, a picture path, crash text or GPS data.
     */
    public static final int ERROR_START_RECORDING = 1;
    public static final int ERROR_START_AUDIO_TRACK = 2;
    public static final int ERROR_VIDEO_SIZE_CHANGED = 3;
    public static final int ERROR_LOST_AUDIO_FOCUS = 4;
    public static final int ERRRO_TAKE_PICTURE_DONE = 5;
    public static final int ERROR_AUDIO_ENERGY_ZERO = 6;
    public static final int ERROR_AUDIO_ENERGY_NOT_ZERO = 7;
    public static final int ERROR_GAIN_AUDIO_FOCUS = 8;
    public static final int ERROR_VIDEO_DISPLAYED = 9;
    public static final int ERROR_PLAY_VIDEO_MEDIA_CODEC_ERROR = 10;
    public static final int ERROR_PLAY_VIDEO_UNKNOWN_ERROR = 11;
    public static final int ERROR_UNKONW_DECODER = 12;
    public static final int ERROR_PLAY_CAMERA_OFFLINE = 13;

    /**
     * Both of these are 0, so a receiver tells audio-ready from a GPS fix by the extras. GPS
     * results carry KEY_GPS_DATA_INFO; audio results carry no bundle or EXTRA_IS_ASSOCIATED_AUDIO.
     */
    public static final int ERROR_AUDIO_INIT_SUCCESS = 0;
    public static final int ERROR_GPS_GOTTEN = 0;

    public static final String EXTRA_PICTURE_PATH = "extra-picture-path";
    public static final String EXTRA_CRASH_MSG_DETAIL = "extra-crash-msg";
    public static final String KEY_GPS_DATA_INFO = "key_gps_data_info";
    public static final String EXTRA_IS_ASSOCIATED_AUDIO = "extra-is-associated-audio";

    /**
     * Values of the start-stream-transport-mode param. When nextStep creates the DTC, any other
     * value throws IllegalStateException.
     */
    public static final int STREAM_TRANSPORT_MODE_TCP = 0;
    public static final int STREAM_TRANSPORT_MODE_UDP = 1;

    /**
     * Default minimum frame interval in microseconds. Integer division gives 33333, about 30
     * frames per second, and stop() restores it.
     */
    public static final long LEAST_FRAME_INTERVAL = 1000000/30;

    /**
     * When true, the decode, encode and send paths log detail for every frame.
     */
    private static final boolean VERBOSE = true;
    private static final String TAG = "VAHelper";
    /**
     * Keys into VABundle.mThreads. Threads are looked up, checked for existence and stopped by
     * these types.
     */
    private static final int THREAD_TYPE_CONSUMER_AUDIO = 1;
    private static final int THREAD_TYPE_CONSUMER_VIDEO = 0;
    private static final int THREAD_TYPE_PRODUCER_VIDIEO = 2;
    private static final int THREAD_TYPE_PRODUCER_AUDIO = 3;
    /**
     * Values of the stream-type param. On a platform channel, any value other than these two makes
     * nextStep throw IllegalArgumentException.
     */
    public static final byte STREAM_TYPE_REALTIME = 0;
    public static final byte STREAM_TYPE_TRANSCODE = 1;
    /**
     * Target amount of buffered video, in microseconds, that fixSleepTime steers toward. It is 100
     * ms unless the video-delay param overrides it.
     */
    private static final int DEFAULT_DELAY_VALUE = 100*1000; // us
    /**
     * Size doRead allocates for live streams that are not video. Video and stored-file reads start
     * at 10000 bytes, and larger frames trigger a reallocation.
     */
    private static final int ENC_DATA_LEN = 1024;
    private static final String MIME_TYPE_AVC = "video/avc";
    private static final String MIME_TYPE_HEVC = "video/hevc";
    /**
     * HEVC NAL unit types searched by getvps_sps_pps. The type is bits 1 to 6 of the byte that
     * follows a 00 00 01 start code.
     */
    private static final int NAL_VPS = 32;
    private static final int NAL_SPS = 33;
    private static final int NAL_PPS = 34;

    /**
     * Session steps in nextStep order; mState is incremented by one at each transition.
     * STEP_KEY_REND_BEGIN, STEP_KEY_FRAME_GOTTEN and STEP_EOS all equal 4, so the switch case
     * labelled STEP_KEY_REND_BEGIN serves each of them.
     */
    public static final int STEP_BEGIN = 0;
    public static final int STEP_TOKEN_GOTTEN =1;
    public static final int STEP_DTC_CREATED =2;
    public static final int STEP_DTC_ESTABLISHED =3;
    public static final int STEP_KEY_REND_BEGIN =4;
    public static final int STEP_KEY_FRAME_GOTTEN =4;
    public static final int STEP_EOS =4;

    /**
     * Codec identifiers stored in mAudioEncFlag and passed to TSAudioEncoder.create. The audio
     * producer picks one from the first name in mSupportedAudioDecoders.
     */
    public static final int AUDIO_FRAMEALG_ADPCM = 1;
    public static final int AUDIO_FRAMEALG_PCM = 2;
    public static final int AUDIO_FRAMEALG_G711A = 3;
    public static final int AUDIO_FRAMEALG_G711U = 4;
    public static final int AUDIO_FRAMEALG_AMR   = 5;
    private static final int FRAME_STORAGE_HEAD_LENGTH = 12;

    /**
     * Registry of live bundles, guarded by synchronizing on the list itself. start, startTalk and
     * startCall add to it, stop removes from it, and the recorder-sharing loops scan it by puid
     * and resource index.
     */
    private static ArrayList<VABundle> sRendingBundles = new ArrayList<>();


    /**
     * Proxy settings read from the key-proxy param. A non-null instance makes TCP channel creation
     * use createByProxy instead of create.
     */
    public static class ProxyConfig implements Parcelable {
        public String type = "";
        public String addr = "";
        public int port = 0;
        public String user = "";
        public String password = "";

        public ProxyConfig() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(addr);
            dest.writeInt(port);
            dest.writeString(user);
            dest.writeString(password);
        }

        /**
         * Reads the fields in the same order writeToParcel wrote them.
         */
        protected ProxyConfig(Parcel in) {
            type = in.readString();
            addr = in.readString();
            port = in.readInt();
            user = in.readString();
            password = in.readString();
        }

        public static final Creator<ProxyConfig> CREATOR = new Creator<ProxyConfig>() {
            @Override
            public ProxyConfig createFromParcel(Parcel in) {
                return new ProxyConfig(in);
            }

            @Override
            public ProxyConfig[] newArray(int size) {
                return new ProxyConfig[size];
            }
        };
    }

    /**
     * Per-session state shared by the thread calling nextStep, the consumer and producer threads,
     * and the public setters. The outer class's static methods read and write the fields directly.
     * mThreads and the recorder fields are guarded by locks, and a few values written across
     * threads are volatile.
     */
    public static class VABundle{
        private DTC mDTC;
        private TSChannel mChannel;
        private ProxyConfig proxy;
        private Handler mHandler;
        private boolean mHWDecode = true;
        /**
         * Pool of reusable byte buffers. Readers poll or peek one, consumers and doWrite offer it
         * back after use, and offer silently drops buffers beyond 20.
         */
        private ArrayBlockingQueue<ByteBuffer> mFrameCache = new ArrayBlockingQueue<ByteBuffer>(20);
        /**
         * Hand-off queues from doRead to the video and audio consumer threads. put blocks the
         * reading thread while 40 frames are waiting.
         */
        private ArrayBlockingQueue<Frame> mVideoFrameQueue = new ArrayBlockingQueue<Frame>(40);
        private ArrayBlockingQueue<Frame> mAudioFrameQueue = new ArrayBlockingQueue<Frame>(40);
        /**
         * Encoded microphone frames from the audio producer, waiting for doWrite. offer drops a
         * new frame when 10 are already pending.
         */
        private ArrayBlockingQueue<ByteBuffer> mSendQueue  = new ArrayBlockingQueue<>(10);
        private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener;
        /**
         * Header for outgoing frames, created on connection only for sending sessions and always
         * typed as audio. doWrite adjusts its frame number for each send.
         */
        private DTC.FrameInfo mSendFrameInfo;
        /**
         * Reused by every recvFrame call to receive the current frame's type, length, key flag,
         * timestamps and dimensions.
         */
        private DTC.FrameInfo mFrameInfo;
        /**
         * Worker threads keyed by THREAD_TYPE_. Membership is also the run flag checked by
         * shouldConsumerContinue, so removing an entry tells that thread to stop.
         */
        private final SparseArray<Thread> mThreads = new SparseArray<>();
        private String mPuid;
        private Context mContext;
        /**
         * mRender1 is the video target: a TextureView, SurfaceView, SurfaceHolder, Surface,
         * SurfaceTexture or TSRenderView. mRender2 holds the AudioTrack, either supplied for
         * RES_IA or created by the audio consumer.
         */
        private Object mRender1, mRender2;
        private volatile long mLeastFrameIntervalUs = LEAST_FRAME_INTERVAL;
        /**
         * Timestamp in microseconds of the newest video frame doRead queued for display. Consumers
         * subtract the playing frame's timestamp to measure how much video is buffered.
         */
        private volatile long mLastQueuedTimeUs = 0;
        private SurfaceHolder.Callback mSurfaceCallback;
        /**
         * Frame number of the last received frame, or -1 before the first. It is used only to log
         * gaps.
         */
        private int mCurrentFrameNO = -1;
        private String mIP;
        private int mPort;
        private String mToken;
        private byte mState;
        /**
         * Set by postEmptyPackage. The next doWrite sends one empty frame and clears it.
         */
        private boolean mPostEmptyPackage;
        /**
         * Audio format taken from the first audio frame's header. A channel value of 1 means mono
         * and anything else stereo; bits per sample are 8 or otherwise 16.
         */
        private byte mAudioChannel,mAudioBitsPerSample;
        private byte mScaleMode = SCALE_MODE_FIX_HEIGHT;
        /**
         * When false, audio frames marked silent are dropped before reaching the decoder.
         */
        private boolean mIgnoreEnergy = true;
        /**
         * Sample rate in Hz: the header value multiplied by 100.
         */
        private int mAudioSample;
        private byte mAudioEncFlag = AUDIO_FRAMEALG_G711A;
        /**
         * Read by value: 2 or more lets received audio play, and 1 or more than 2 lets microphone
         * audio be sent. So 0 does neither, 1 only sends, 2 only plays and 3 does both.
         */
        private volatile int mAudioEnableFlag  = 2;
        private String mResType;
        private int mResIdx;
        private byte mStreamType;
        private int mStreamId = 0;
        /**
         * Pending snapshot target. While it is non-null, hwSnapshot will try to save after the
         * next decoded frame, and postSnap refuses a new request.
         */
        private String mSnapPath;
        /**
         * Video size from frame headers. The snapshot code sizes its bitmap from it, and stop
         * resets it to 0.
         */
        public int mVideoWidth,mVideoHeight;
        /**
         * Stored-file description. Non-null selects file handling in nextStep, doRead and the
         * progress logic, and it receives the progress value.
         */
        private StoredFileInfo mSfi;
        private int mTransportMode;                 //用于区分 TCP/UDP
        private MediaScannerConnection mScanner;
        /**
         * Recorder shared by bundles with the same puid and resource index. The bundle's monitor
         * is held while frames are pumped into it and while it is closed.
         */
        private Mp4Recorder mMp4;
        /**
         * Session kind: 0 only receives, 1 is a call that only sends through doWrite, and 2 is a
         * talk session that sends and receives through doReadWrite.
         */
        private byte mTalk;
        /**
         * Set when the DTC reports E_END. Both video decode loops stop once it is set.
         */
        private boolean mEndFlagReceived;
        /**
         * Decoder used only to turn stored-file audio into PCM for the MP4 recorder. It is created
         * lazily under the bundle lock and closed by stop.
         */
        private TSAudioDecoder mAudioDecoder;
        /**
         * Scratch buffers reused across calls by doReadVod's recording path.
         */
        private short[] mTmpShortBuffer;
        private ByteBuffer mTmpByteBuffer;
        /**
         * Microseconds subtracted from each live-stream frame interval before pacing, from the
         * video-fixed-time param.
         */
        private volatile long mRTFixTimeUs = 0;
        /**
         * Last UTC second reported to the progress listener, or -1 before the first callback.
         */
        private long mLastProgressChange = -1;
        /**
         * Difference between the first UTC second received and the start UTC, set on the first
         * progress callback. It is -1 until then, and the stored file's progress is updated only
         * after it is set.
         */
        private long mTimeStampOffset = -1;
        /**
         * UTC seconds of the key frame at which the video consumer was first started.
         */
        private long mFirstFrameUTCSeconds = -1;
        /**
         * Fixed address, port and token from the params. When present, they replace the values
         * returned by the stream request.
         */
        private String mFixedIP;
        private int mFixedPort = 0;
        private String mFixedToken;
        private long mVideoDelayTimeUS = DEFAULT_DELAY_VALUE;
        protected boolean mPaused = false;
        /**
         * Passed to the stream and file requests; forced to false for cloud files.
         */
        private boolean mStartStreamPullMode;
        protected float mSpeed = 1.0f;
        /**
         * How long STEP_DTC_CREATED may keep reporting E_WOULDBLOCK before nextStep throws
         * TimeoutException.
         */
        public long mDTCConnectTimeOutMills = 10000L;
        /**
         * Codec names fetched from the device, or G711A when none are returned. The first entry
         * chooses the talk encoder.
         */
        private ArrayList<String> mSupportedAudioDecoders;
        private String mPrivatePassword;
        private OnProgressChangedListener mProgressChangedListener;
        /**
         * Wall-clock time of the last progress callback, used for the 800 ms throttle. 0 means no
         * callback yet.
         */
        private long mLastCallbackMillis = 0;
        /**
         * Set from the key frame that starts the video consumer. It selects the HEVC format in
         * initCodec and the HEVC capability check in isMediaCodecAvailable.
         */
        private boolean mIsH265;
        /**
         * Result channel to the app. reportVideoError sets it to null after its first report.
         */
        private ResultReceiver mRR;
        private boolean mPushBlankBuffersOnStop;
        /**
         * Silence state of the previous audio frame, so energy results are sent only when it
         * changes.
         */
        private boolean mPreviewEnergyZero = false;
        private boolean mAudioFocused = true;
        @Deprecated
        private boolean asyncReleaseCodec = false;
        /**
         * elapsedRealtime of the last state change. The connect timeout is measured from it.
         */
        private long mLastStatusTimeStampMills;
        /**
         * A specific MediaCodec name to create instead of the default decoder for the MIME type.
         */
        private String mCodecName = null;
        private TSDataCallback tsDataCallback;
        /**
         * Surface created once for a TextureView render and reused when the video consumer is
         * restarted.
         */
        private Surface surface;
    }

    /**
     * The callers shown call this on the video consumer thread, at most once per 800 ms and only
     * when the reported second changes, always with endFlag false.
     */
    public interface OnProgressChangedListener{
        /**
         * @param begin 起始时间戳UTC秒
         * @param current 当前UTC秒
         * @param duration 总时长，秒
         * @param endFlag 是否结束
         */
        public void onProgressChanged(long begin,  long current, long duration, boolean endFlag);
    }

    /**
     * Unchecked cast: mRender2 must be null or an AudioTrack. That holds for RES_IA renders and
     * for tracks the audio consumer creates.
     */
    private static AudioTrack getAudioTrack(VABundle bundle) {
        return (AudioTrack) bundle.mRender2;
    }

    /**
     * While paused, nextStep pumps the DTC with run() instead of reading frames, and the hardware
     * decoder releases output without rendering. resume lets reading continue.
     */
    public static void resume(VABundle bundle) {
        bundle.mPaused = false;
    }

    public static void pause(VABundle bundle) {
        bundle.mPaused = true;
    }

    /**
     * Sleep intervals between video frames are divided by this value, and received audio reaches
     * the track only at exactly 1.0.
     */
    public static void setSpeed(VABundle bundle, float speed){
        bundle.mSpeed  = speed;
    }

    public static float getSpeed(VABundle bundle) {
        return bundle.mSpeed;
    }

    /**
     * Playback of received audio is on for flag values of 2 and above.
     */
    public static boolean isAudioEnabled(VABundle bundle) {
        return bundle.mAudioEnableFlag >= 2;
    }

    public static boolean isAudioFocused(VABundle bundle) {
        return bundle.mAudioFocused;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void postSnap(VABundle bundle, String path) {
        if (!TextUtils.isEmpty(bundle.mSnapPath)) {
            Timber.i(String.format("old snapshot path is not null:%s", bundle.mSnapPath));
            return;
        }
        if (bundle.mRender1 == null) {
            return;
        }
        // An immediate capture needs a TextureView and known dimensions. The bitmap is sized to
        // the video, not to the view.
        if (bundle.mRender1 instanceof TextureView  && bundle.mVideoWidth > 0 && bundle.mVideoHeight > 0) {
            final TextureView texView = (TextureView) bundle.mRender1;
            try {
                Bitmap bitmap = Bitmap.createBitmap(bundle.mVideoWidth, bundle.mVideoHeight, Bitmap.Config.ARGB_8888);
                texView.getBitmap(bitmap);
                saveBitmapInFile(bundle, path, bitmap);
                bitmap.recycle();
                final ResultReceiver rr = bundle.mRR;
                if (rr != null) {
                    Bundle bd = new Bundle();
                    bd.putString(EXTRA_PICTURE_PATH, path);
                    rr.send(ERRRO_TAKE_PICTURE_DONE, bd);
                }
                return;
            } catch (OutOfMemoryError oom) {
                oom.printStackTrace();
                Timber.e(oom);
            }catch (IllegalStateException e)
            {
                e.printStackTrace();
                Timber.e(e);
            }
        }
        // Stores the path so the decode loop's hwSnapshot call picks it up.
        bundle.mSnapPath = path;
        if (bundle.mChannel != null) {
            requestIFrame(bundle.mChannel, new MCHelper.ResInfo(bundle.mPuid, bundle.mResType, bundle.mResIdx), bundle.mStreamId);
        }
    }

    /**
     * Stores the flag first so the worker threads see it even before a track exists. With a track,
     * enabling asks for audio focus when the consumer has installed a listener and resumes
     * playback only if focus is granted. Disabling pauses a playing track.
     */
    public static void enableAudio(VABundle bundle, int audioEnable) {
        bundle.mAudioEnableFlag = audioEnable;
        AudioTrack audioTrack = getAudioTrack(bundle);
        if (audioTrack != null) {
            if (audioEnable >= 2) {
                AudioManager am = (AudioManager) bundle.mContext.getSystemService(Context.AUDIO_SERVICE);

                AudioManager.OnAudioFocusChangeListener of = bundle.mOnAudioFocusChangeListener;

                if (of != null) {
                    int result = am.requestAudioFocus(of, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

                    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        // flush discards data left in the track so that playback restarts with
                        // newly written audio.
                        audioTrack.flush();
                        audioTrack.play();
                        final ResultReceiver rr = bundle.mRR;
                        if (rr != null)
                            rr.send(ERROR_GAIN_AUDIO_FOCUS, null);

                        bundle.mAudioFocused = true;
                    } else {
                        bundle.mAudioFocused = false;
                    }
                } else {
                    // Before the audio consumer has installed its focus listener, only a paused
                    // track is restarted, and focus is not requested.
                    if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
                        audioTrack.flush();
                        audioTrack.play();
                    }
                }
            } else {
                if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING)
                    audioTrack.pause();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static int nextStepVodFile(VABundle bundle)
            throws InterruptedException, ParserConfigurationException, SAXException, IOException, TimeoutException {
        switch (bundle.mState) {
            case STEP_BEGIN: {
                MCHelper.StreamInfo si = new MCHelper.StreamInfo();
                si.mInPrivatePassword = bundle.mPrivatePassword;
                if(bundle.mSfi == null)
                {
                    return -1;
                }
                // The final argument chooses pull mode from the stream-pull param.
                int result = MCHelper.voidFile(bundle.mChannel, bundle.mSfi, si, bundle.mStartStreamPullMode);
                if (result == 0) {
                    bundle.mSfi.mProgress = 0;
                }

                if (result == 0) {
                    // Fixed values take precedence over the response. A fixed token still requires
                    // the response to carry an IP and port, otherwise a NullPointerException is
                    // thrown.
                    bundle.mIP = null == bundle.mFixedIP ? si.mIP : bundle.mFixedIP;
                    bundle.mPort = 0 == bundle.mFixedPort ? si.mPort : bundle.mFixedPort;
                    bundle.mToken = null == bundle.mFixedToken ? si.mToken : bundle.mFixedToken;
                    if (null != bundle.mFixedToken) {
                        if (null == si.mIP || 0 == si.mPort) {
                            throw new NullPointerException("IP and port should be valid here!");
                        }
                    }

                    // Moves to STEP_TOKEN_GOTTEN and restarts the clock used for the connect
                    // timeout.
                    bundle.mState++;
                    bundle.mLastStatusTimeStampMills = SystemClock.elapsedRealtime();
                    if (VERBOSE) Timber.i("state changed, TOKEN_GOTTEN");
                }

                return result;
            }
            case STEP_TOKEN_GOTTEN: {
                DTC dtc = new DTC();

                if (VERBOSE) Timber.i("dtc.create " + bundle.mIP + " " + bundle.mPort);
                int result;
                // TCP goes through a proxy when one is configured. UDP picks the platform or
                // device variant according to the channel type.
                if (bundle.mTransportMode == STREAM_TRANSPORT_MODE_TCP) {
                    final ProxyConfig proxy = bundle.proxy;
                    if (null == bundle.proxy) {
                        result = dtc.create(bundle.mIP, bundle.mPort, bundle.mToken, "", "", "");
                    } else {
                        result = dtc.createByProxy(bundle.mIP, bundle.mPort, bundle.mToken, proxy.type, proxy.addr, proxy.port, proxy.user, proxy.password);
                    }
                } else if (bundle.mTransportMode == STREAM_TRANSPORT_MODE_UDP) {
                    if (bundle.mChannel.isPlatform()) {
                        result = dtc.createByUDP(bundle.mIP, bundle.mPort, bundle.mToken, "", "");
                    } else {
                        result = dtc.createByUDP2Device(bundle.mIP, bundle.mPort, bundle.mToken, "", "");
                    }
                } else {
                    throw new IllegalStateException("transport mode error:"+ bundle.mTransportMode);
                }

                // The DTC is kept only when create returns 0. On failure the state stays, so the
                // next call retries with a fresh DTC.
                if (result == 0) {
                    bundle.mState++;
                    bundle.mLastStatusTimeStampMills = SystemClock.elapsedRealtime();
                    bundle.mDTC = dtc;
                    if (VERBOSE) Timber.i("state changed, DTC CREATE");
                }

                return result;
            }
            case STEP_DTC_CREATED: {
                DTC dtc = bundle.mDTC;
                // 0 means connected and E_WOULDBLOCK means still connecting. Any other code is
                // returned to the caller unchanged.
                int result = dtc.getConnectStatus();

                if (result == 0) {
                    bundle.mState++;  // DTC ESTABLISHED
                    bundle.mLastStatusTimeStampMills = SystemClock.elapsedRealtime();
                    if (VERBOSE) Timber.i("state changed, DTC ESTABLISHED");


                    bundle.mDTC = dtc;
                    bundle.mFrameInfo = new DTC.FrameInfo();
                    // Only sending sessions need an outgoing header, and it is always marked as
                    // audio.
                    if (bundle.mTalk != 0) {
                        bundle.mSendFrameInfo = new DTC.FrameInfo();
                        bundle.mSendFrameInfo.mFrameType = DTC.FrameInfo.FRAME_TYPE_AUDIO;
                    }
                } else if (result == DTC.E_WOULDBLOCK) {
                    // still connecting
                    long cost = SystemClock.elapsedRealtime() - bundle.mLastStatusTimeStampMills;
                    // Example: with the default 10000 ms, a connect that started 10001 ms ago
                    // throws TimeoutException.
                    if ( cost > bundle.mDTCConnectTimeOutMills)
                        throw new TimeoutException("data channel connect timeout!");
                }

                return result;
            }

            case STEP_DTC_ESTABLISHED:
            case STEP_KEY_REND_BEGIN: {
                // doReadVod itself makes the last transition when the first key frame arrives.
                return doReadVod(bundle);
            }
        }

        // Reached only for a state value that no case lists.
        return 0;
    }

    /**
     * 单次执行渲染步骤
     *
     * @param bundle          渲染数据结构（包括音视频解码器等）
     * @return 返回结果
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static int nextStep(VABundle bundle)
            throws InterruptedException, IOException, TimeoutException, ParserConfigurationException, SAXException {
        // Records the start time so the finally block can warn about any step that takes more than
        // 2000 ms.
        long start = System.currentTimeMillis();
        try {
            // Each case returns the code of the operation it tried. The first three cases advance
            // mState only when that code is 0, so repeated calls retry a failed step.
            switch (bundle.mState) {
                case STEP_BEGIN: {
                    Timber.i("first step:");
                    MCHelper.StreamInfo si = new MCHelper.StreamInfo();
                    si.mInPrivatePassword = bundle.mPrivatePassword;
                    int result;
                    // Cloud files first get a token pair. Token1 goes into the file request, and
                    // once that succeeds Token2 replaces it as the data channel token.
                    if (bundle.mSfi != null) {
                        if (bundle.mSfi.mInCloud == true) {
                            // Pull mode is never used for cloud files.
                            bundle.mStartStreamPullMode = false;

                            Bundle rsp = new Bundle();
                            Timber.i(" coud vod.requestTokenPair before:");
                            result = MCHelper.requestTokenPair(bundle.mChannel, rsp);
                            Timber.i( "requestTokenPair end:%d", result);
                            if (result == 0) {
                                si.mIP = rsp.getString("IP");
                                si.mPort = rsp.getInt("Port");
                                si.mToken = rsp.getString("Token1");
                                Timber.i( "vodFile before [%s,%d]", si.mIP, si.mPort);
                                result = MCHelper.voidFile(bundle.mChannel, bundle.mSfi, si, false);
                                Timber.i("vodFile end:%d", result);
                                if (result == 0) {
                                    si.mToken = rsp.getString("Token2");
                                }
                            }
                        } else {
                            Timber.i( "vodFile before");
                            result = MCHelper.voidFile(bundle.mChannel, bundle.mSfi, si, bundle.mStartStreamPullMode);
                            Timber.i( "vodFile end :%d, [%s,%d]", result, si.mIP,si.mPort);
                        }

                        if (result == 0) {
                            // A successful file request resets the progress to zero seconds.
                            bundle.mSfi.mProgress = 0;
                        }
                    } else if (bundle.mTalk == 0)   // 实时流
                    {
                        // A stream type other than realtime on a platform channel must be
                        // STREAM_TYPE_TRANSCODE and starts a transcoded stream. Every other
                        // combination starts the plain stream with the chosen stream id.
                        int realStreamId = bundle.mStreamId;
                        byte streamType = bundle.mStreamType;
                        if (streamType != STREAM_TYPE_REALTIME && bundle.mChannel.isPlatform()) {
                            if (streamType != STREAM_TYPE_TRANSCODE) {
                                Timber.e(( new IllegalArgumentException("illegal streamType")));
                                throw new IllegalArgumentException("illegal streamType");
                            }
                            Timber.i( " start trans-code stream [%s,%s,%d] before,stream:%d",
                                    bundle.mPuid, bundle.mResType, bundle.mResIdx, realStreamId);
                            result = MCHelper.startTranscodeStream(bundle.mChannel, new MCHelper.ResInfo(bundle.mPuid, bundle.mResType, bundle.mResIdx),
                                    si, realStreamId);
                            Timber.i( " start trans-code stream end:%d, [%s,%d]", result, si.mIP,si.mPort);
                        } else {
                            Timber.i(" start real-time stream [%s,%s,%d] before,stream:%d",
                                    bundle.mPuid, bundle.mResType, bundle.mResIdx, realStreamId);
                            result = MCHelper.startStream(bundle.mChannel, new MCHelper.ResInfo(bundle.mPuid, bundle.mResType, bundle.mResIdx),
                                    si, bundle.mStartStreamPullMode, realStreamId);
                            Timber.i( " start real-time stream end:%d, [%s,%d]", result, si.mIP,si.mPort);
                        }
                    } else if (bundle.mTalk == 1) {
                        // Call: the device's audio decoders are fetched first so the producer can
                        // pick a matching encoder. An error or an empty list falls back to G711A.
                        ArrayList<String> decoders = new ArrayList<>();
                        int ret = MCHelper.getAudioDecoders(bundle.mChannel, bundle.mPuid, bundle.mResIdx, decoders);
                        if(ret != 0 ||decoders.isEmpty())
                        {
                            Timber.w(" MCHelper.getAudioDecoders err:%d, use G711A", ret);
                            decoders.add("G711A");
                        }
                        else {
                            Timber.w(" MCHelper.getAudioDecoders get %s", decoders);
                        }
                        bundle.mSupportedAudioDecoders = decoders;
                        result = MCHelper.startCall(bundle.mChannel, new MCHelper.ResInfo(bundle.mPuid, bundle.mResType, bundle.mResIdx),
                                si, bundle.mStartStreamPullMode);
                        Timber.i(" startCall end:%d, [%s,%d]", result, si.mIP,si.mPort);
                    } else {
                        // Talk: the same decoder lookup as for a call, then startTalk.
                        ArrayList<String> decoders = new ArrayList<>();
                        int ret = MCHelper.getAudioDecoders(bundle.mChannel, bundle.mPuid, bundle.mResIdx, decoders);
                        if(ret != 0 ||decoders.isEmpty())
                        {
                            Timber.w(" MCHelper.getAudioDecoders err:%d, use G711A", ret);
                            decoders.add("G711A");
                        }
                        else {
                            Timber.w(" MCHelper.getAudioDecoders get %s", decoders);
                        }
                        bundle.mSupportedAudioDecoders = decoders;
                        result = MCHelper.startTalk(bundle.mChannel, new MCHelper.ResInfo(bundle.mPuid, bundle.mResType, bundle.mResIdx),
                                si, bundle.mStartStreamPullMode);
                        Timber.i( " startTalk end:%d, [%s,%d]", result, si.mIP,si.mPort);
                    }

                    if (result == 0) {
                        // The same override rules as in nextStepVodFile: a fixed IP, port or token
                        // replaces the value from the response.
                        bundle.mIP = null == bundle.mFixedIP ? si.mIP : bundle.mFixedIP;
                        bundle.mPort = 0 == bundle.mFixedPort ? si.mPort : bundle.mFixedPort;
                        bundle.mToken = null == bundle.mFixedToken ? si.mToken : bundle.mFixedToken;
                        if (null != bundle.mFixedToken) {
                            if (null == si.mIP || 0 == si.mPort) {
                                throw new NullPointerException("IP and port should be valid here!");
                            }
                        }

                        bundle.mState++;
                        bundle.mLastStatusTimeStampMills = SystemClock.elapsedRealtime();
                        Timber.i( "state changed, TOKEN_GOTTEN");
                    }

                    return result;
                }
                case STEP_TOKEN_GOTTEN: {
                    // A session with a fixed token skips STEP_BEGIN, so for a call this supplies
                    // the G711A default that the decoder lookup would otherwise have set.
                    if (bundle.mTalk == 1) {

                        ArrayList<String> decoders = bundle.mSupportedAudioDecoders;
                        if (null == decoders || decoders.isEmpty()) {
                            decoders = new ArrayList<>();
                            decoders.add("G711A");
                        }

                        bundle.mSupportedAudioDecoders = decoders;
                    }

                    // A new DTC for each attempt; it is stored in the bundle only after a
                    // successful create.
                    DTC dtc = new DTC();
                    int result;
                    if (bundle.mTransportMode == VAHelper.STREAM_TRANSPORT_MODE_TCP) {
                        final ProxyConfig config = bundle.proxy;
                        if (null == bundle.proxy) {
                            Timber.i( "Create DTC: "+bundle.mIP+" "+bundle.mPort);
                            result = dtc.create(bundle.mIP, bundle.mPort, bundle.mToken, "", "", "");
                        } else {
                            Timber.i( "CreateDTCByProxy: "+bundle.mIP+" "+bundle.mPort);

                            result = dtc.createByProxy(bundle.mIP, bundle.mPort, bundle.mToken, config.type, config.addr, config.port, config.user, config.password);
                        }
                    } else if (bundle.mTransportMode == VAHelper.STREAM_TRANSPORT_MODE_UDP) {
                        // The UDP variant depends on whether the channel reports itself as a
                        // platform.
                        boolean isPlatForm = bundle.mChannel.isPlatform();
                        if (isPlatForm) {
                            Timber.i( "CreateDTCByUDP: "+bundle.mIP+" "+bundle.mPort);
                        } else {
                            Timber.i( "CreateDTCByUDP2Device: "+bundle.mIP+" "+bundle.mPort);
                        }
                        if (isPlatForm) {
                            result = dtc.createByUDP(bundle.mIP, bundle.mPort, bundle.mToken, "", "");
                        } else {
                            result = dtc.createByUDP2Device(bundle.mIP, bundle.mPort, bundle.mToken, "", "");
                        }
                    } else {
                        throw new IllegalStateException("transport mode error:" + bundle.mTransportMode);
                    }

                    if (result == 0) {
                        bundle.mState++;
                        bundle.mLastStatusTimeStampMills = SystemClock.elapsedRealtime();
                        bundle.mDTC = dtc;
                        Timber.i( "state changed, DTC CREATE");
                    }

                    return result;
                }
                case STEP_DTC_CREATED: {
                    DTC dtc = bundle.mDTC;
                    // Same connect polling and timeout as in nextStepVodFile, with the DTC named
                    // in the log and in the exception message.
                    int result = dtc.getConnectStatus();
                    if (result == 0) {
                        bundle.mState++;  // DTC ESTABLISHED
                        bundle.mLastStatusTimeStampMills = SystemClock.elapsedRealtime();
                        Timber.i("%s state changed, DTC ESTABLISHED", dtc);

                        bundle.mDTC = dtc;
                        bundle.mFrameInfo = new DTC.FrameInfo();
                        if (bundle.mTalk != 0) {
                            bundle.mSendFrameInfo = new DTC.FrameInfo();
                            bundle.mSendFrameInfo.mFrameType = DTC.FrameInfo.FRAME_TYPE_AUDIO;
                        }
                    } else if (result == DTC.E_WOULDBLOCK) {
                        // still connecting
                        long cost = SystemClock.elapsedRealtime() - bundle.mLastStatusTimeStampMills;
                        if ( cost > bundle.mDTCConnectTimeOutMills) {
                            Timber.i("%s getConnectStatus timeout!", dtc);
                            throw new TimeoutException(dtc + "connect timeout!");
                        }
                    }

                    return result;
                }
                case STEP_DTC_ESTABLISHED:
                case STEP_KEY_REND_BEGIN: {
                    int result;

                    // Sending sessions start the microphone producer once, on the first
                    // established step. The lock keeps the existence check and the registration
                    // done in createProducer together.
                    if (bundle.mState == STEP_DTC_ESTABLISHED && bundle.mTalk != 0) {
                        synchronized (bundle.mThreads) {
                            boolean notCreated = bundle.mThreads.get(THREAD_TYPE_PRODUCER_AUDIO) == null;
                            if (notCreated) {
                                createProducer(bundle, THREAD_TYPE_PRODUCER_AUDIO).start();
                            }
                        }
                    }
                    // While paused, run() keeps the channel serviced without taking frames.
                    if (bundle.mPaused) {
                        result = bundle.mDTC.run();
                    } else if (bundle.mTalk == 0) {
                        result = doRead(bundle);
                    } else if (bundle.mTalk == 1)
                        result = doWrite(bundle);
                    else
                        result = doReadWrite(bundle);

                    return result;
                }
            }
        }
        finally {
            long cost = System.currentTimeMillis() - start;
            if(cost > 2000)
            {
                Timber.w(String.format("nextStep take too much time:%d", cost));
            }
        }
        // Reached only for a state value that no case lists.
        return 0;
    }

    public static VABundle start(Context context, Object renderUI, String puid, String resType, int resIdx, TSChannel channel, StreamParam params)  {

        // Creates a live-view bundle; no thread or network work happens until nextStep. The render
        // goes to mRender1 or mRender2 according to the resource type. A recorder already running
        // on the same puid and index is inherited, so this view records into the same file. The
        // bundle is then registered.
        final VABundle bundle = new VABundle();
        bundle.mContext = context.getApplicationContext();
        if (resType.equals(RES_IV)) {
            bundle.mRender1 = renderUI;
        } else if (resType.equals(RES_IA)) {
            bundle.mRender2 = renderUI;
        }

        bundle.mChannel = channel;
        bundle.mPuid = puid;
        bundle.mResType = resType;
        bundle.mResIdx = resIdx;

        // Params are applied after the fields above because fixP2PAddress, called by
        // setBundleParams, reads mChannel.
        if(params != null)
            setBundleParams(bundle, params);

        synchronized (sRendingBundles) {
            // share the recorder of a bundle playing the same resource
            for(VABundle b : sRendingBundles)
            {
                // When several bundles match, the last one in the list that has a recorder wins.
                if (puid.equals(b.mPuid) && resIdx == b.mResIdx) {
                    if (b.mMp4 != null) {
                        bundle.mMp4 = b.mMp4;
                    }
                }
            }
            // add bundle to list.
            sRendingBundles.add(bundle);

            return bundle;
        }
    }

    public static int startRecord(VABundle bundle, String mp4File) {
        // Records without mirroring.
        return startRecord(bundle, mp4File, false);
    }

    public static int startRecord(VABundle bundle, String mp4File, boolean mirror) {
        // Opens an MP4 file and makes this bundle its owner. It lends the recorder to other
        // bundles on the same resource that are not recording, then requests a key frame from the
        // device. Returns the open() result; when that is not 0, nothing else changes.
        Mp4Recorder mp4 = new Mp4Recorder();
        int ret = mp4.open(mp4File, mirror);
        if(ret == 0) {
            bundle.mMp4 = mp4;
            mp4.setOwner(bundle);
            // 公用bundle间的recorder mp4
            synchronized(sRendingBundles) {
                for (VABundle b : sRendingBundles) {
                    if (b == bundle) continue;
                    // Bundles already recording keep their own recorder.
                    if (bundle.mPuid != null && bundle.mPuid.equals(b.mPuid) && bundle.mResIdx == b.mResIdx) {
                        if (b.mMp4 == null) {
                            b.mMp4 = mp4;
                        }
                    }
                }
            }

            TSChannel channel = bundle.mChannel;
            if (null != channel && !TextUtils.isEmpty(bundle.mPuid)) {
                requestIFrame(channel, new MCHelper.ResInfo(bundle.mPuid, bundle.mResType, bundle.mResIdx), bundle.mStreamId);
            }
        }

        return ret;
    }

    public static void stopRecord(VABundle bundle) {
        // Takes the recorder from this bundle under the bundle's monitor, the same lock the
        // reading and audio threads hold while pumping frames. Only the owner closes the file and
        // removes it from every other bundle; a borrowing bundle just drops its reference.
        synchronized (bundle) {
            final Mp4Recorder mp4 = bundle.mMp4;
            if (null != mp4) {
                bundle.mMp4 = null;
                if (mp4.getOwner() == bundle) {
                    mp4.close();
                    mp4.setOwner(null);
                    synchronized(sRendingBundles) {
                        for(VABundle b : sRendingBundles){
                            if(b.mMp4 == mp4)
                                b.mMp4 = null;
                        }
                    }
                }
            }
        }
    }

    public static void stop(VABundle bundle) {
        // Shuts the session down in an order that avoids use after close. Worker threads are
        // unregistered, interrupted and joined before the DTC and decoder they use are closed.
        // Then fields are reset, the bundle is unregistered, and recording stops last.
        Timber.i(String.format("stop stream : %s", bundle.mResType));
        ArrayList<Thread> threads = new ArrayList<>();
        // Clearing the map under the lock makes shouldConsumerContinue false for every worker at
        // once.
        synchronized (bundle.mThreads) {
            for (int i = 0; i < bundle.mThreads.size(); i++) {
                threads.add(bundle.mThreads.valueAt(i));
            }
            bundle.mThreads.clear();
        }
        for (Thread t : threads) {
            if (t != null) {
                t.interrupt();
            }
        }
        for (Thread t : threads) {
            // Each join is retried until it completes, so an interrupt of the thread calling stop
            // cannot leave a worker running past this point.
            while (true) {
                try {
                    t.join();
                    break;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        if (bundle.mDTC != null) {
            bundle.mDTC.close();
            bundle.mDTC = null;
        }
        // The bundle monitor orders this with doReadVod, which creates the decoder under the same
        // lock.
        synchronized (bundle) {
            if (bundle.mAudioDecoder != null) {
                bundle.mAudioDecoder.close();
                bundle.mAudioDecoder = null;
            }
        }
        bundle.mFrameCache.clear();
        bundle.mVideoFrameQueue.clear();
        bundle.mAudioFrameQueue.clear();
        bundle.mPuid = null;
        bundle.mResType = null;
        bundle.mFrameInfo = null;
        bundle.mContext = null;
        bundle.mRender1 = null;
        bundle.mRender2 = null;
        bundle.mState = STEP_BEGIN;
        bundle.mIP = null;
        bundle.mToken = null;
        bundle.mCurrentFrameNO = -1;
        bundle.mLeastFrameIntervalUs = LEAST_FRAME_INTERVAL;
        bundle.mEndFlagReceived = false;
        bundle.mTalk = 0;
        bundle.mAudioEnableFlag = 2;
        bundle.mAudioEncFlag = AUDIO_FRAMEALG_G711A;
        bundle.mVideoHeight = 0;
        bundle.mVideoWidth = 0;
        bundle.mLastQueuedTimeUs = 0;
        bundle.mRTFixTimeUs = 0;
        bundle.mLastProgressChange = -1;
        bundle.mTimeStampOffset = -1;
        bundle.mFirstFrameUTCSeconds = -1;
        bundle.mProgressChangedListener = null;
        bundle.mVideoDelayTimeUS = 0;
        bundle.mLastCallbackMillis = 0;
        synchronized (sRendingBundles) {
            if (!sRendingBundles.remove(bundle)) {
                Timber.w(String.format("bundle not successfully removed!"));
            }
        }
        // stopRecord compares only recorder owners, so the puid already cleared above does not
        // affect it.
        stopRecord(bundle);
    }

    public static void setBundleParams(VABundle bundle, StreamParam params) {
        // Copies the StreamParam keys into the bundle, using the defaults shown. fixP2PAddress
        // runs first because it may write fixed-address and fixed-port, which are read below. A
        // non-empty fixed-token sets the IP, port and token directly and moves to
        // STEP_TOKEN_GOTTEN, so nextStep skips the stream request.
        fixP2PAddress(bundle, params);

        bundle.mRTFixTimeUs = params.getInteger("video-fixed-time", 0);
        // The key is spelled scall-mode, and the value passes through a byte cast.
        bundle.mScaleMode = (byte)params.getInteger("scall-mode", VAHelper.SCALE_MODE_FIX_HEIGHT);
        bundle.mStreamType = (byte)params.getInteger("stream-type", STREAM_TYPE_REALTIME);
        // The byte cast keeps only -128 to 127 unchanged; for example, 200 becomes -56.
        bundle.mStreamId  = (byte)params.getInteger("stream-id", 0);
        bundle.mFixedIP   = params.getString("fixed-address");
        bundle.mFixedPort = params.getInteger("fixed-port", 0);
        // See mAudioEnableFlag for what each value does; the default 2 plays received audio
        // without sending.
        bundle.mAudioEnableFlag = params.getInteger("audio-enable", 2);
        bundle.mVideoDelayTimeUS = params.getInteger("video-delay", DEFAULT_DELAY_VALUE);
        bundle.mStartStreamPullMode = params.getBoolean("start-stream-pull-mode", false);
        bundle.mDTCConnectTimeOutMills = params.getLong("dtc-connect-timeout", bundle.mDTCConnectTimeOutMills);
        bundle.mPushBlankBuffersOnStop = params.getBoolean("push-blank-buffers-on-stop", false);
        bundle.mPrivatePassword = params.getString("private-password");
        bundle.mFixedToken = params.getString("fixed-token");
        bundle.mRR = (ResultReceiver) params.getParcelable("result-receiver");
        // forbid-hw-on-video set to true forces the software decoder.
        bundle.mHWDecode = !params.getBoolean("forbid-hw-on-video", false);
        bundle.mIgnoreEnergy = params.getBoolean("ignore_energy", true);
        bundle.asyncReleaseCodec = params.getBoolean("async-release-codec", false);
        bundle.mCodecName = params.getString("key-codec-name");
        bundle.mTransportMode = params.getInteger("start-stream-transport-mode", VAHelper.STREAM_TRANSPORT_MODE_TCP);

        if(!TextUtils.isEmpty(bundle.mFixedToken)){
            bundle.mIP = bundle.mFixedIP;
            bundle.mPort = bundle.mFixedPort;
            bundle.mToken = bundle.mFixedToken;
            bundle.mState = STEP_TOKEN_GOTTEN;
        }
        bundle.proxy = (ProxyConfig) params.getParcelable("key-proxy");

    }

    public static VABundle startTalk(Context context, String port, String resType, int index, TSChannel bundleExtra, StreamParam params) {
        // Creates a two-way talk bundle with mTalk 2. nextStep fetches the audio decoders, calls
        // startTalk, then sends and receives through doReadWrite. The second argument is stored as
        // the puid.
        VABundle bundle = new VABundle();

        bundle.mContext = context.getApplicationContext();
        bundle.mChannel = bundleExtra;
        bundle.mPuid = port;
        bundle.mResType = resType;
        bundle.mResIdx = index;

        bundle.mTalk = 2;

        if(null != params){
            setBundleParams(bundle, params);
        }

        synchronized (sRendingBundles)
        {
            sRendingBundles.add(bundle);
        }
        return bundle;
    }

    public static VABundle startCall(Context context, String port, String resType, int index, TSChannel bundleExtra, StreamParam params) {
        // Creates a send-only call bundle with mTalk 1. After connection, nextStep only runs
        // doWrite, which sends the microphone audio queued by the producer thread.
        VABundle bundle = new VABundle();

        bundle.mContext = context.getApplicationContext();
        bundle.mChannel = bundleExtra;
        bundle.mPuid = port;
        bundle.mResType = resType;
        bundle.mResIdx = index;

        bundle.mTalk = 1;

        if(null != params){
            setBundleParams(bundle, params);
        }

        synchronized (sRendingBundles)
        {
            sRendingBundles.add(bundle);
        }

        return bundle;
    }

    public static VABundle start(Context context, Object render, StoredFileInfo sfi, TSChannel bundleExtra, StreamParam params) {
        // Creates a stored-file playback bundle. A non-null mSfi is what later selects file
        // handling in nextStep, doRead and the progress callbacks.
        VABundle bundle = new VABundle();
        bundle.mContext = context.getApplicationContext();
        bundle.mRender1 = render;
        bundle.mChannel = bundleExtra;
        bundle.mSfi = sfi;
        if(null != params){
            setBundleParams(bundle, params);
        }

        if (bundle.mScaleMode != SCALE_MODE_FIX_WIDTH) {
            if (render instanceof TSRenderView)
                ((TSRenderView)render).setScaleMode(bundle.mScaleMode);
        }

        synchronized (sRendingBundles) {
            sRendingBundles.add(bundle);
        }

        return bundle;
    }


    public static boolean isMediaCodecAvailable(VABundle bundle) {
        // Decides whether to decode in hardware. For H.264 it only honours mHWDecode. For H.265 it
        // also requires a listed decoder that declares video/hevc. Any exception, including a
        // missing MediaCodec class, yields false.
        try {
            Class.forName("android.media.MediaCodec");

            if (!bundle.mIsH265)
                return bundle.mHWDecode;

            if (!bundle.mHWDecode)
                return false;

            // Only decoders from the REGULAR_CODECS list are considered.
            MediaCodecInfo[] list = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();

            for (MediaCodecInfo i : list) {
                if (!i.isEncoder()) {
                    List<String> sa = Arrays.asList(i.getSupportedTypes());
                    Timber.d(String.format("decoder %s support:%s", i.getName(), sa));
                    if (sa.contains(VAHelper.MIME_TYPE_HEVC))
                        return true;
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    private static Thread createProducer(final VABundle bundle, int type) {
        // Builds and registers a worker thread of the given type without starting it. Only the
        // audio type has a body: it records 8 kHz mono 16-bit microphone audio, encodes it,
        // prepends a 12-byte header and queues it on mSendQueue for doWrite. Any other type gets a
        // thread with no work.
        Thread t;
        if (type == THREAD_TYPE_PRODUCER_AUDIO) {
            t = new Thread("AUDIO_PRODUCER") {

                @Override
                public void run() {
                    int bufferSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

                    // No codec list means no encoder can be chosen, so the thread reports
                    // ERROR_UNKONW_DECODER and ends.
                    ArrayList<String> list = bundle.mSupportedAudioDecoders;
                    if(null == list || list.isEmpty())
                    {
                        ResultReceiver rr = bundle.mRR;
                        if(null != rr)
                        {
                            rr.send(ERROR_UNKONW_DECODER, null);
                        }
                        return;
                    }
                    // Only the first name is used. Names ending in 10 choose an 80-sample block
                    // instead of 480, which at 8000 Hz is 10 ms instead of 60 ms.
                    String s = list.get(0);
                    int inBlockSize = 480;

                    if ("ADPCM".equals(s)) {
                        bundle.mAudioEncFlag = VAHelper.AUDIO_FRAMEALG_ADPCM;
                    } else if ("ADPCM10".equals(s)) {
                        bundle.mAudioEncFlag = VAHelper.AUDIO_FRAMEALG_ADPCM;
                        inBlockSize = 80;
                    } else if ("G711A".equals(s)) {
                        bundle.mAudioEncFlag = VAHelper.AUDIO_FRAMEALG_G711A;
                    } else if ("G711A10".equals(s)) {
                        bundle.mAudioEncFlag = VAHelper.AUDIO_FRAMEALG_G711A;
                        inBlockSize = 80;
                    } else if ("G711U".equals(s)) {
                        bundle.mAudioEncFlag = VAHelper.AUDIO_FRAMEALG_G711U;
                    } else if ("G711U10".equals(s)) {
                        bundle.mAudioEncFlag = VAHelper.AUDIO_FRAMEALG_G711U;
                        inBlockSize = 80;
                    } else if ("PCM".equals(s)) {
                        bundle.mAudioEncFlag = VAHelper.AUDIO_FRAMEALG_PCM;
                    } else {
                        final ResultReceiver rr = bundle.mRR;
                        if (rr != null)
                            rr.send(ERROR_UNKONW_DECODER, null);
                        return;
                    }

                    // The byte size is the larger of twice the minimum and one block of 16-bit
                    // samples. For example, a 640-byte minimum with a 480-sample block gives
                    // max(1280, 960) = 1280.
                    bufferSize = bufferSize * 2>inBlockSize*2? bufferSize*2: inBlockSize*2;

                    AudioRecord audioRecordInstance = null;
                    try {
                        audioRecordInstance = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 8000,
                                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);

                        audioRecordInstance.startRecording();

                        TSAudioEncoder encoder = new TSAudioEncoder();
                        encoder.create(bundle.mAudioEncFlag);

                        short[] buffer = new short[inBlockSize];
                        int[] encLen = {0};

                        // ERROR_AUDIO_INIT_SUCCESS (0) tells the app that recording and the
                        // encoder are ready.
                        ResultReceiver rr = bundle.mRR;
                        if(null != rr)
                        {
                            rr.send(ERROR_AUDIO_INIT_SUCCESS, null);
                        }


                        int len;
                        recordLoop:
                        while (shouldConsumerContinue(bundle))
                        {
                            int current = 0;
                            // Reads until the block is full, since read may return fewer samples
                            // than asked. A negative return ends recording.
                            do{
                                if(current == buffer.length || !shouldConsumerContinue(bundle))
                                {
                                    break;
                                }
                                len = audioRecordInstance.read(buffer, current, buffer.length-current);
                                if(len < 0)
                                    break recordLoop;
                                current += len;
                            }while(true);

                            save2file(buffer);

                            // Blocks are encoded only while sending is enabled (flag 1 or above
                            // 2); otherwise they are discarded.
                            if (bundle.mAudioEnableFlag == 1 || bundle.mAudioEnableFlag > 2) {
                                long timeStamp = SystemClock.elapsedRealtime();
                                // Reuses a pooled buffer when one is free. Fresh buffers are 2048
                                // bytes and little-endian, to match the header writes.
                                ByteBuffer localMessage = bundle.mFrameCache.poll();
                                if (null == localMessage) {
                                    try {
                                        localMessage = ByteBuffer.allocate(2048);
                                    } catch (OutOfMemoryError nomem) {
                                        nomem.printStackTrace();
                                        Timber.e(nomem);
                                        break;
                                    }
                                    localMessage.order(ByteOrder.LITTLE_ENDIAN);
                                } else {
                                    localMessage.clear();
                                }

                                // leave room for the 12 byte frame header
                                localMessage.position(12);
                                // encLen carries the free space into the encoder and the encoded
                                // length out of it.
                                encLen[0] = localMessage.remaining();
                                int ret = encoder.encode(buffer, 0, buffer.length, localMessage.array(), 12, encLen);
                                if (ret != 0) {
                                    Timber.e("encoder error ,error code = " + ret);
                                    // An encoder error skips this block and keeps recording.
                                    continue;
                                }

                                if (VERBOSE)
                                    SL.i(TAG, "encoded audio buffer len:%d", encLen[0]);

                                // The limit marks the end of the encoded payload, so the frame
                                // covers header plus data.
                                localMessage.limit(localMessage.position()+encLen[0]);

                                // The header is UTC seconds, elapsedRealtime milliseconds
                                // truncated to int, a byte 1, a byte 0 and a zero short: 4 + 4 + 1
                                // + 1 + 2 = 12 bytes. The position is then reset so the whole
                                // frame is readable.
                                localMessage.position(0);
                                localMessage.putInt((int) (System.currentTimeMillis() / 1000));
                                localMessage.putInt((int) timeStamp);
                                localMessage.put((byte) 1);
                                localMessage.put((byte)(0));
                                localMessage.putShort((short)(0));
                                localMessage.position(0);

                                // The flag is checked again because it may have changed while
                                // encoding. offer drops the frame when 10 are already queued.
                                if (bundle.mAudioEnableFlag == 1 || bundle.mAudioEnableFlag > 2)
                                    bundle.mSendQueue.offer(localMessage);
                            }
                        }

                        encoder.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ResultReceiver rr = bundle.mRR;
                        if(null != rr)
                        {
                            rr.send(ERROR_START_RECORDING, null);
                        }
                        return;
                    }finally {
                        // An IllegalStateException from stopping or releasing the recorder is only
                        // printed.
                        if (null != audioRecordInstance)
                        {
                            try {
                                audioRecordInstance.stop();
                                audioRecordInstance.release();
                            } catch (IllegalStateException i)
                            {
                                i.printStackTrace();
                            }
                        }
                    }

                    Timber.i(String.format("thread : %s quit.", this.getName()));
                }
            };
        } else {
            // Any other producer type gets a thread with no work.
            t = new Thread("VIDEO_PRODUCER");
        }

        // Registering under the lock makes shouldConsumerContinue true for the new thread once it
        // runs.
        synchronized (bundle.mThreads) {
            bundle.mThreads.put(type, t);
        }

        return t;
    }

    private static long getUTC(byte[] dua) {
        // Reads the first four bytes of a frame buffer as a little-endian signed int, widened to
        // long; the bytes 10 00 00 00 give 16. Callers treat the result as UTC seconds.
        ByteBuffer bbe = ByteBuffer.allocate(4);
        bbe = bbe.order(ByteOrder.LITTLE_ENDIAN);
        bbe.put(dua,0,4);
        bbe.flip();
        return (long) bbe.getInt();
    }

    private static boolean shouldConsumerContinue(VABundle bundle) {
        // A worker keeps running only while it is still a value in mThreads. stop() and the video
        // size-change path remove it to end it. The lock is needed because other threads change
        // the map.
        synchronized (bundle.mThreads) {
            return bundle.mThreads.indexOfValue(Thread.currentThread()) != -1;
        }
    }

    private static Thread createConsumer(final VABundle bundle, int type) {
        // Builds and registers, without starting, the video consumer for
        // THREAD_TYPE_CONSUMER_VIDEO, or the audio consumer for any other type. It throws if a
        // thread of that type is already registered, so callers check mThreads first.
        synchronized (bundle.mThreads) {
            if (bundle.mThreads.get(type) != null) {

                Timber.w("create Consumer:" + type + " but already exists...");
                throw new RuntimeException("create Consumer:" + type + " but already exists...");
            }
            Thread t;
            if (type == THREAD_TYPE_CONSUMER_VIDEO) {
                t = new Thread(Thread.currentThread().getName() + "_VC") {

                    // Reports progress from the frame's UTC second. Once the progress offset is
                    // known, it also stores seconds since the first key frame in the stored file
                    // info; for example, 1012 minus a first frame of 1000 gives 12.
                    private void doCallbackFrameProgress(VABundle bundle, Frame frame){
                        final OnProgressChangedListener listener = bundle.mProgressChangedListener;
                        long newProgress = VAHelper.getUTC(frame.data);
                        if(null != listener){
                            VAHelper.doCallback(listener, newProgress, bundle);
                        }

                        if(-1 != bundle.mTimeStampOffset && null!= bundle.mSfi) {
                            bundle.mSfi.mProgress = (int) (newProgress - bundle.mFirstFrameUTCSeconds);
                        }
                    }
                    @Override
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    public void run() {
                        // Raised to audio thread priority for the decode and pacing loop.
                        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_AUDIO);
                        Surface surface = getSurface(bundle);

                        Frame initFrame = null;
                        int vidoeWidth = 0;
                        int videoHeight = 0;
                        MediaCodec codec = null;
                        boolean useFFMpeg = true;

                        try {
                            // Blocks until doRead queues the first displayable frame; that frame
                            // is what initCodec reads the codec parameters from.
                            initFrame = bundle.mVideoFrameQueue.take();

                            vidoeWidth = initFrame.width;
                            videoHeight = initFrame.height;

                            // An IOException from initCodec, such as missing HEVC parameter sets,
                            // falls back to the software decoder. An interrupt before the first
                            // frame ends the thread.
                            if (isMediaCodecAvailable(bundle)) {
                                useFFMpeg = false;
                                codec = initCodec(bundle, initFrame, surface);
                            } else {
                                useFFMpeg = true;
                            }

                        } catch (InterruptedException ie) {
                            ie.printStackTrace();
                            return;
                        } catch (IOException e) {
                            e.printStackTrace();
                            useFFMpeg = true;
                        }

                        // kept to restart on the software decoder when the hardware codec fails
                        Frame lastKeyFrameToInitSWCodecWhenHWCrash = null;

                        if (!useFFMpeg) {
                            long lastPts = 0;
                            boolean isFirstTime = true;

                            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                            try {
                                // Each pass handles at most one output buffer and feeds at most
                                // one input frame, until the thread is unregistered or the stream
                                // has ended.
                                while (shouldConsumerContinue(bundle) && !bundle.mEndFlagReceived) {
                                    // The interrupt flag is polled here and turned into an
                                    // exception, so the loop is left through the catch and the
                                    // codec is still released.
                                    if(Thread.interrupted())
                                    {
                                        throw new InterruptedException();
                                    }

                                    // Waits up to 1000 microseconds for decoded output; negative
                                    // indices are status codes handled by the cases below.
                                    int index = codec.dequeueOutputBuffer(info, 1000);

                                    switch (index) {
                                        case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                                            if (VERBOSE)
                                                Timber.d("INFO_OUTPUT_BUFFERS_CHANGED");
                                            break;
                                        case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                                            if (VERBOSE) Timber.d("INFO_OUTPUT_FORMAT_CHANGED");
                                            break;
                                        case MediaCodec.INFO_TRY_AGAIN_LATER:
                                            break;
                                        default:{
                                            long pts = info.presentationTimeUs;

                                            // The first output only sets the reference timestamp;
                                            // later outputs sleep for the gap between presentation
                                            // times.
                                            if (lastPts == 0) {
                                                lastPts = pts;
                                            } else {
                                                long curFrameInterval = pts - lastPts;
                                                // How far the newest queued frame is ahead of this
                                                // one, in microseconds. A negative value means the
                                                // timestamps went backwards and is treated as
                                                // nothing queued.
                                                long queued = bundle.mLastQueuedTimeUs - pts;

                                                if(queued < 0)
                                                {
                                                    Timber.e(String.format("see timestamp error!!! i'll fix the interval."));
                                                    queued = 0;
                                                }

                                                lastPts = pts;
                                                if (bundle.mSfi == null) {
                                                    // For live streams, the fixed time is subtracted
                                                    // before pacing.
                                                    curFrameInterval -= bundle.mRTFixTimeUs;
                                                }

                                                if (curFrameInterval > 0) {

                                                    // A single sleep is capped at 500 ms, so a jump in
                                                    // timestamps cannot stall the display for long.
                                                    if (curFrameInterval > 500 * 1000) {
                                                        curFrameInterval = 500 * 1000;
                                                    }
                                                    //实时流按照解析发送的速度播放不行  需要调整一下  否则画面会卡！！
                                                    if (bundle.mSfi == null) {
                                                        // Example: a 40000 us gap with 100000 us queued and
                                                        // the default 100000 us target gives factor exp(0) =
                                                        // 1, so 40 ms. With 300000 us queued the factor is
                                                        // exp(-0.2) = 0.819, giving 32749 us, which is 32 ms
                                                        // after the division below.
                                                        curFrameInterval = VAHelper.fixSleepTime(curFrameInterval, queued, bundle.mVideoDelayTimeUS);
                                                    }

                                                    curFrameInterval = curFrameInterval / 1000;

                                                    //fix sleep by speed rate
                                                    float speed = bundle.mSpeed;
                                                    // Example: at speed 2, 40 ms becomes 40 / 2 + 0.5 =
                                                    // 20.5, truncated to 20 ms. Speeds 0 and 1 leave the
                                                    // interval unchanged.
                                                    if (speed != 1 && speed != 0) {
                                                        curFrameInterval = (long) (curFrameInterval / speed + 0.5f);
                                                    }
                                                    Thread.sleep(curFrameInterval);
                                                }
                                            }

                                            // When paused, the buffer is still released but not
                                            // rendered.
                                            codec.releaseOutputBuffer(index, !bundle.mPaused);
                                            // Runs any pending snapshot on this thread after each
                                            // released frame.
                                            hwSnapshot(null, bundle);

                                            // ERROR_VIDEO_DISPLAYED is sent once, with the size of
                                            // the first frame.
                                            if(isFirstTime)
                                            {
                                                final ResultReceiver rr = bundle.mRR;
                                                Bundle b = new Bundle();
                                                b.putInt("width", vidoeWidth);
                                                b.putInt("height", videoHeight);
                                                if(null != rr)
                                                {
                                                    rr.send(ERROR_VIDEO_DISPLAYED, b);
                                                }

                                                isFirstTime = false;
                                            }
                                            break;
                                        }
                                    }

                                    // A frame not yet fed stays in initFrame for the next pass;
                                    // otherwise wait up to 10 ms for a new one.
                                    if(initFrame == null)
                                    {
                                        initFrame = bundle.mVideoFrameQueue.poll(10, TimeUnit.MILLISECONDS);
                                        if (initFrame == null)
                                            continue;
                                    }

                                    // Keeps a private copy of the first key frame fed in. The
                                    // original array goes back to the buffer pool and is
                                    // overwritten, while the copy can start the software decoder
                                    // if the hardware path fails.
                                    if (lastKeyFrameToInitSWCodecWhenHWCrash == null) {
                                        if (initFrame.isKeyFrame()) {
                                            byte[] data = initFrame.data;
                                            byte[] dataCopy = new byte[data.length];
                                            System.arraycopy(data, 0, dataCopy, 0, data.length);
                                            lastKeyFrameToInitSWCodecWhenHWCrash = new Frame();
                                            lastKeyFrameToInitSWCodecWhenHWCrash.data = dataCopy;
                                            lastKeyFrameToInitSWCodecWhenHWCrash.alg = initFrame.alg;
                                            lastKeyFrameToInitSWCodecWhenHWCrash.offset = initFrame.offset;
                                            lastKeyFrameToInitSWCodecWhenHWCrash.length = initFrame.length;
                                            lastKeyFrameToInitSWCodecWhenHWCrash.keyFrmFlg = initFrame.keyFrmFlg;
                                            lastKeyFrameToInitSWCodecWhenHWCrash.timeStamp = initFrame.timeStamp;
                                            lastKeyFrameToInitSWCodecWhenHWCrash.type = initFrame.type;
                                            lastKeyFrameToInitSWCodecWhenHWCrash.alg = initFrame.alg;
                                            lastKeyFrameToInitSWCodecWhenHWCrash.width = initFrame.width;
                                            lastKeyFrameToInitSWCodecWhenHWCrash.height = initFrame.height;
                                            lastKeyFrameToInitSWCodecWhenHWCrash.h265 = initFrame.h265;

                                            Timber.i("save lastKeyFrameToInitSWCodecWhenHWCrash to KEY FRAME");
                                        }
                                    }

                                    // Progress is reported for each frame as it is fed, before
                                    // decoding.
                                    doCallbackFrameProgress(bundle, initFrame);

                                    // When no input buffer is free, initFrame is kept and retried
                                    // on the next pass.
                                    int inIndex = codec.dequeueInputBuffer(0);
                                    if (inIndex < 0) {
                                        continue;
                                    }

                                    ByteBuffer inputBuffer = codec.getInputBuffers()[inIndex];
                                    inputBuffer.clear();

                                    // A frame larger than the input buffer is replaced by an empty
                                    // input with the same timestamp and then dropped.
                                    if (initFrame.length <= inputBuffer.remaining()) {
                                        inputBuffer.put(initFrame.data, initFrame.offset, initFrame.length);
                                        // Frame timestamps are in milliseconds; multiplying by
                                        // 1000 gives the microsecond presentation time that comes
                                        // back on output.
                                        codec.queueInputBuffer(inIndex, 0, inputBuffer.position(), initFrame.timeStamp * 1000, 0);
                                    } else {
                                        // frame does not fit, queue an empty buffer
                                        codec.queueInputBuffer(inIndex, 0, 0, initFrame.timeStamp * 1000, 0);
                                    }

                                    // The frame's array goes back to the pool for doRead to reuse,
                                    // so the frame must not be read after this.
                                    ByteBuffer bf = ByteBuffer.wrap(initFrame.data);
                                    bf.order(ByteOrder.LITTLE_ENDIAN);
                                    bundle.mFrameCache.offer(bf);
                                    initFrame = null;
                                }
                            } catch (InterruptedException ie) {
                                ie.printStackTrace();
                            } catch (Throwable ex) {
                                ex.printStackTrace();
                                // switch to the software decoder
                                useFFMpeg = true;
                            } finally {
                                // The Surface is released only when it was created here from a
                                // SurfaceTexture. The codec is then stopped, and released even if
                                // stopping throws.
                                long releaseStart = System.currentTimeMillis();
                                if (codec != null) {
                                    try {
                                        if (bundle.mRender1 instanceof SurfaceTexture && surface != null) {
                                            surface.release();
                                        }
                                        if (VERBOSE)
                                            Timber.i("begin Stop CODEC");
                                        codec.stop();
                                        if (VERBOSE)
                                            Timber.i("end Stop CODEC");
                                    } catch (Throwable ig) {
                                        Timber.e(ig);
                                    } finally {
                                        if (VERBOSE)
                                            Timber.i("begin release CODEC");
                                        codec.release();
                                        if (VERBOSE)
                                            Timber.i("end release CODEC");
                                    }
                                    long releaseCost = System.currentTimeMillis() - releaseStart;
                                    if (VERBOSE)
                                        Timber.d(String.format("codec release spend:%d", releaseCost));

                                } else {
                                    if (VERBOSE)
                                        Timber.w(String.format("codec init failed in sync mode.."));
                                }
                            }
                        }

                        // Software path, used when hardware decoding was unavailable or failed. It
                        // starts from the frame still pending, or else from the saved key frame.
                        if (useFFMpeg) {
                            if(initFrame == null)
                            {
                                // decode from the last key frame seen by the hardware codec.
                                initFrame = lastKeyFrameToInitSWCodecWhenHWCrash;
                            }
                            if(initFrame == null) {
                                throw new IllegalStateException("frame is null!!!");
                            }

                            VideoDecoder.VideoDecoderLite videoDecoder = new VideoDecoder.VideoDecoderLite();
                            // The decoder gets the same Surface and the H.265 flag of the starting
                            // frame.
                            videoDecoder.create(surface, initFrame.h265);
                            int[] pa = new int[2];
                            long firstFrameTimeStamp = 0;
                            long firstSystemTimeMillis = 0;
                            boolean firstFrame = true;
                            while (shouldConsumerContinue(bundle) && !bundle.mEndFlagReceived) {
                                try {
                                    if(initFrame == null)
                                    {
                                        // Blocks for the next frame. An interrupt is caught below
                                        // and the loop checks again whether to continue.
                                        initFrame = bundle.mVideoFrameQueue.take();
                                    }
                                    long cst = System.currentTimeMillis();
                                    videoDecoder.decodeFrame(initFrame, pa);
                                    hwSnapshot(null, bundle);
                                    long coseCost = System.currentTimeMillis() - cst;
                                    SL.i(VAHelper.TAG, String.format("decode frame spend:%dms", coseCost));

                                    if(firstFrame)
                                    {
                                        final ResultReceiver rr2 = bundle.mRR;
                                        Bundle b = new Bundle();
                                        b.putInt("width", initFrame.width);
                                        b.putInt("height", initFrame.height);
                                        if(null != rr2)
                                        {
                                            rr2.send(ERROR_VIDEO_DISPLAYED, b);
                                        }

                                        firstFrame = false;
                                        firstFrameTimeStamp = initFrame.timeStamp;
                                        firstSystemTimeMillis = System.currentTimeMillis();
                                    }
                                    doCallbackFrameProgress(bundle, initFrame);

                                    // Paces by wall clock: sleep for as long as this frame's
                                    // timestamp is ahead of the time elapsed since the first
                                    // frame. Example: 200 ms of timestamps with 150 ms elapsed
                                    // gives 50 ms, i.e. 50000 us; with queued equal to the target,
                                    // fixSleepTime keeps it at 50 ms.
                                    if (firstFrameTimeStamp != 0) {

                                        long neededCost = initFrame.timeStamp - firstFrameTimeStamp - (System.currentTimeMillis() - firstSystemTimeMillis);

                                        if (neededCost > 0) {
                                            long queued = bundle.mLastQueuedTimeUs - initFrame.timeStamp * 1000;

                                            if (queued < 0) {
                                                Timber.e(String.format("see timestamp error!!! i'll fix the interval."));
                                                queued = 0;
                                            }
                                            neededCost = neededCost * 1000;
                                            long sleepCostUS = VAHelper.fixSleepTime(neededCost, queued, bundle.mVideoDelayTimeUS);
                                            if (sleepCostUS > 0)
                                                Thread.sleep(sleepCostUS / 1000);
                                        }
                                    }

                                    // Returns the frame's array to the pool, as the hardware path
                                    // does.
                                    ByteBuffer bf = ByteBuffer.wrap(initFrame.data);
                                    bf.order(ByteOrder.LITTLE_ENDIAN);
                                    bundle.mFrameCache.offer(bf);

                                    initFrame = null;
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            videoDecoder.close();
                            // As in the hardware path, the Surface is released only when it was
                            // built from a SurfaceTexture.
                            if (bundle.mRender1 instanceof SurfaceTexture && surface != null) {
                                surface.release();
                            }
                        }

                        if (bundle.mEndFlagReceived) {
                            Timber.i(String.format("see end flag, i(%s)'ll quite gently",this.getName()));
                        }

                        Timber.i(String.format("thread : %s quit.", this.getName()));
                    }
                };

            } else {
                // Audio consumer: keeps audio focus while enabled, creates an AudioTrack from the
                // header format unless one was supplied, and decodes each queued frame to 16-bit
                // PCM. The PCM is written to the track when playback is on and speed is 1.0, and
                // it is also fed to the recorder and the data callback.
                t = new Thread(Thread.currentThread().getName()+"_AC") {
                    @Override
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    public void run() {
                        AudioEffect[] effects = new AudioEffect[10];
                        final AudioManager am = (AudioManager) bundle.mContext.getSystemService(Context.AUDIO_SERVICE);

                        // Gaining focus restores full volume and resumes a paused track; losing it
                        // pauses a playing track; a transient loss that allows ducking halves the
                        // volume. Gain and loss are also reported to the app.
                        AudioManager.OnAudioFocusChangeListener of = new AudioManager.OnAudioFocusChangeListener() {

                            @Override
                            public void onAudioFocusChange(int focusChange) {
                                try {
                                    if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                                        AudioTrack audioT = getAudioTrack(bundle);
                                        if (audioT != null) {
                                            audioT.setStereoVolume(1.0f, 1.0f);

                                            if (audioT.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
                                                // pause 的buffer可能还在，也可能被清了
                                                audioT.flush();
                                                audioT.play();
                                            }
                                        }

                                        final ResultReceiver rr = bundle.mRR;
                                        if (rr != null)
                                            rr.send(ERROR_GAIN_AUDIO_FOCUS, null);

                                        bundle.mAudioFocused = true;
                                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                                        AudioTrack audioT = getAudioTrack(bundle);
                                        if (audioT != null && audioT.getPlayState() == AudioTrack.PLAYSTATE_PLAYING)
                                            audioT.pause();

                                        final ResultReceiver rr = bundle.mRR;
                                        if (rr != null)
                                            rr.send(ERROR_LOST_AUDIO_FOCUS, null);

                                        bundle.mAudioFocused = false;
                                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                                        AudioTrack audioT = getAudioTrack(bundle);
                                        if (audioT != null)
                                            audioT.setStereoVolume(0.5f, 0.5f);
                                    }
                                }catch (Throwable t)
                                {
                                    t.printStackTrace();
                                }
                            }
                        };
                        // Stored so that enableAudio can later request focus with the same
                        // listener.
                        bundle.mOnAudioFocusChangeListener = of;

                        // focus is only requested when audio output is enabled
                        int focusResult = isAudioEnabled(bundle)
                                ? am.requestAudioFocus(of, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                                : AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
                        try {
                            // When audio is disabled, focus counts as granted, so the track is
                            // still created, paused, and frames are still decoded for recording.
                            if (focusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                bundle.mAudioFocused = true;

                                TSAudioDecoder audioDecoder = null;
                                // only a track created here is released here
                                AudioTrack createdTrack = null;

                                try {
                                    AudioTrack audioT;
                                    // A supplied track, such as a RES_IA render, is used as it is
                                    // and not released by this thread.
                                    if (bundle.mRender2 == null) {
                                        int audioSample = bundle.mAudioSample;
                                        int channels = AudioFormat.CHANNEL_OUT_STEREO;
                                        // Example: channel 1, 8 bits and 8000 Hz give a mono 8-bit
                                        // track; any other channel or bit value falls back to
                                        // stereo or 16-bit.
                                        if (bundle.mAudioChannel == 1) {
                                            channels = AudioFormat.CHANNEL_OUT_MONO;
                                        }
                                        int audioEndcoding = AudioFormat.ENCODING_PCM_16BIT;
                                        if (bundle.mAudioBitsPerSample != 16) {
                                            if (bundle.mAudioBitsPerSample == 8) {
                                                audioEndcoding = AudioFormat.ENCODING_PCM_8BIT;
                                            }
                                        }

                                        int bufSize = android.media.AudioTrack.getMinBufferSize(audioSample, channels, audioEndcoding);
                                        // An error size is only logged. The AudioTrack constructor
                                        // then receives it and may throw IllegalArgumentException,
                                        // which is reported as ERROR_START_AUDIO_TRACK.
                                        if (bufSize == AudioTrack.ERROR || bufSize == AudioTrack.ERROR_BAD_VALUE) {
                                            Timber.e("bufSize unsuport:" + bufSize);
                                        }

                                        createdTrack = new AudioTrack(AudioManager.STREAM_MUSIC, audioSample, channels,
                                                audioEndcoding, bufSize, AudioTrack.MODE_STREAM);
                                        bundle.mRender2 = createdTrack;
                                        audioT = createdTrack;
                                    } else {
                                        audioT = getAudioTrack(bundle);
                                    }


                                    // The track is started and then paused when audio is disabled,
                                    // so enableAudio can resume it later.
                                    audioT.play();

                                    if (!isAudioEnabled(bundle)) {
                                        audioT.pause();
                                    }

                                    ResultReceiver rr = bundle.mRR;
                                    if(null != rr)
                                    {
                                        // For a video resource, the audio is reported as
                                        // associated with that video.
                                        if(RES_IV.equals(bundle.mResType)) {
                                            Bundle b = new Bundle();
                                            b.putBoolean(EXTRA_IS_ASSOCIATED_AUDIO, true);
                                            rr.send(ERROR_AUDIO_INIT_SUCCESS, b);
                                        }else {
                                            rr.send(ERROR_AUDIO_INIT_SUCCESS, null);
                                        }
                                    }

                                    audioDecoder = new TSAudioDecoder();
                                    audioDecoder.create();

                                    // Room for 2000 samples; isE carries the capacity into the
                                    // decoder and the sample count out.
                                    short[] media_reader = new short[2000];
                                    ByteBuffer audioMediaByteBuffer = ByteBuffer.allocate(2000 * 2).order(ByteOrder.LITTLE_ENDIAN);
                                    int[] isE = {0};
                                    while (shouldConsumerContinue(bundle)) {
                                        // take blocks until doRead queues an audio frame; stop
                                        // interrupts it.
                                        Frame frame = bundle.mAudioFrameQueue.take();
                                        isE[0] = 2000;
                                        int rtn = audioDecoder.decode(frame.data, frame.offset, frame.length, media_reader, 0, isE);
                                        if (rtn != 0) {
                                            Timber.e("decoder decode error! code:" + rtn);
                                        } else {
                                            if (VERBOSE)
                                                SL.i(TAG, "decoded audio buffer len:%d", isE[0]);

                                            // Away from normal speed the track receives nothing,
                                            // but the recorder and callback still get the PCM.
                                            if (bundle.mAudioEnableFlag >= 2 && bundle.mSpeed == 1.0f) {
                                                int lastLn = audioT.write(media_reader, 0, isE[0]);
                                                // A failed write to the track ends the decode loop.
                                                if (lastLn == AudioTrack.ERROR_INVALID_OPERATION || lastLn == AudioTrack.ERROR_BAD_VALUE) {
                                                    Timber.e(String.format("audioTrack.write return :%d.break!", lastLn));
                                                    break;
                                                }
                                            }

                                            // Holding the bundle monitor keeps stopRecord from
                                            // closing the recorder in the middle of a write.
                                            synchronized (bundle) {
                                                audioMediaByteBuffer.clear();
                                                audioMediaByteBuffer.asShortBuffer().put(media_reader, 0, isE[0]);

                                                Mp4Recorder mp4 = bundle.mMp4;
                                                if (null != mp4) {
                                                    // The recorder's PCM format is always set to 8000 Hz
                                                    // mono, whatever the header said.
                                                    mp4.setPCMFormat(8000, 1);
                                                    mp4.pumpPCMFrame(audioMediaByteBuffer.array(), isE[0] * 2, frame.timeStamp);
                                                }

                                                TSDataCallback cb = bundle.tsDataCallback;
                                                if(cb != null) {
                                                    cb.onPCMFrame(audioMediaByteBuffer.array(), isE[0] * 2, frame.timeStamp);

                                                }
                                            }
                                        }

                                        // The frame's array returns to the pool for reuse.
                                        ByteBuffer bf = ByteBuffer.wrap(frame.data);
                                        bf.order(ByteOrder.LITTLE_ENDIAN);
                                        bundle.mFrameCache.offer(bf);
                                    }
                                }catch (IllegalArgumentException iea)
                                {
                                    final ResultReceiver rr = bundle.mRR;
                                    if(null != rr)
                                    {
                                        rr.send(ERROR_START_AUDIO_TRACK, null);
                                    }
                                }finally {
                                    if(null != audioDecoder)
                                        audioDecoder.close();

                                    for (int i = 0; i < 10; i++) {
                                        if (null != effects[i])
                                            effects[i].release();
                                    }
                                    // Only a track this thread created is released here.
                                    if(createdTrack != null)
                                        createdTrack.release();
                                }
                            } else {
                                // Focus was refused: nothing plays, and the failure is reported.
                                final ResultReceiver rr = bundle.mRR;
                                if(null != rr)
                                {
                                    rr.send(ERROR_START_AUDIO_TRACK, null);
                                }

                                bundle.mAudioFocused = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Focus is abandoned and mRender2 cleared on every exit, including
                            // when the track was supplied by the caller.
                            am.abandonAudioFocus(of);
                            bundle.mRender2 = null;
                            Timber.i(String.format("thread : %s quit.", this.getName()));
                        }
                    }
                };
            }

            // Registered while still holding the lock taken for the existence check.
            bundle.mThreads.put(type, t);
            return t;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static int doReadVod(VABundle bundle) throws InterruptedException, IOException {

        // Receives one frame of a stored-file download. It tracks the first key frame and the
        // download progress, and the finally block pumps video and decoded audio into the
        // recorder. Nothing is queued for display. Returns the recvFrame code, or -5007 when
        // memory is low.
        Runtime runtime = Runtime.getRuntime();
        // Free heap is the maximum minus the memory in use; 1,000,000 bytes or less returns -5007
        // before any receive.
        long used = runtime.totalMemory() - runtime.freeMemory();
        long mem = runtime.maxMemory() - used;

        //too low memory callback by system. if callback abort and return.
        if (mem <= 1 * 1000 * 1000) {
            return -5007;
        }

        DTC dtc = bundle.mDTC;
        // peek leaves the buffer in the pool, so one large buffer, 1,000,000 bytes at first,
        // serves every call.
        ByteBuffer bf_video = bundle.mFrameCache.peek();
        if (bf_video == null) {
            bf_video = ByteBuffer.allocate(1000000);

            bf_video.order(ByteOrder.LITTLE_ENDIAN);
            bundle.mFrameCache.offer(bf_video);
        } else {
            bf_video.clear();
        }

        // Apart from the buffer-resize retry, each pass returns. An interrupt already pending
        // throws InterruptedException instead.
        while (!Thread.interrupted()) {
            int ret = dtc.recvFrame(bf_video, bundle.mFrameInfo);
            // 4002: buffer too small for the frame
            if (ret == DTC.E_FRAMEBUF_LEN) {
                Timber.w(String.format("the buffer size : %d is too small! need:%d", bf_video.capacity(), bundle.mFrameInfo.mFrameLen));

                try {

                    // Replaces the buffer with one of exactly the reported frame length and makes
                    // it the only pooled buffer. The loop then receives again into it.
                    bf_video = ByteBuffer.allocate(bundle.mFrameInfo.mFrameLen);
                    System.gc();
                } catch (OutOfMemoryError oom) {
                    oom.printStackTrace();
                    Timber.e(oom);
                    return -5007;
                }
                bf_video.order(ByteOrder.LITTLE_ENDIAN);
                bundle.mFrameCache.clear();
                bundle.mFrameCache.offer(bf_video);
            }

            if (ret == DTC.E_FRAMEBUF_LEN) {
                continue;
            }
            try {
                switch (ret) {
                    case 0:
                        // 1: video frame
                        if (bundle.mFrameInfo.mFrameType == DTC.FrameInfo.FRAME_TYPE_VIDEO) {
                            // The video size is taken only before the first key frame.
                            if (bundle.mState == STEP_DTC_ESTABLISHED) {
                                bundle.mVideoWidth = bundle.mFrameInfo.mVideoWidth;
                                bundle.mVideoHeight = bundle.mFrameInfo.mVideoHeight;
                            }
                            // On the first key frame, the file's first timestamp is recorded and
                            // the state moves to STEP_KEY_REND_BEGIN. After that every video frame
                            // updates progress in whole seconds; for example, 12500 ms after the
                            // first frame gives 12.
                            if (bundle.mFrameInfo.mKeyFrame == 1 || bundle.mState == STEP_KEY_REND_BEGIN) {
                                if (bundle.mState == STEP_DTC_ESTABLISHED) {
                                    bundle.mSfi.mFirstFrameStamp = bundle.mFrameInfo.mTimestampMillis;
                                    bundle.mState++;
                                    bundle.mLastStatusTimeStampMills = SystemClock.elapsedRealtime();
                                }
                                bundle.mSfi.mProgress = (int)  ((bundle.mFrameInfo.mTimestampMillis - bundle.mSfi.mFirstFrameStamp) / 1000l);

                                if(VERBOSE)
                                {
                                    Timber.d(String.format("download sfi.progress:%d, begin:%d, end:%d", bundle.mSfi.mProgress,
                                            bundle.mSfi.mBeginUTCSecond+bundle.mSfi.mOffset, bundle.mSfi.mEndUTCSecond));
                                }
                            } else {
                                Timber.w("video key frame has not gotten yet!!");
                            }
                        }
                        break;

                    case DTC.E_END: {
                        // end of stream
                        Timber.i("DTC recvd end, block util video thread play done.");
                        // The end flag stops the video consumer loops.
                        bundle.mEndFlagReceived = true;
                        break;
                    }

                    case DTC.E_WOULDBLOCK:
                        // pending
                        break;

                    default: {
                        Timber.i(String.format("DTC recv result : %d", ret));
                        break;
                    }
                }
            }finally {

                // Runs even when the switch throws; only successful receives are counted and
                // recorded.
                if(ret == 0) {
                    // Frame numbers are expected to rise by one, and 0 is accepted as a restart. A
                    // gap is only logged.
                    if (bundle.mCurrentFrameNO != -1 && (bundle.mFrameInfo.mFrameNO != bundle.mCurrentFrameNO + 1) && bundle.mFrameInfo.mFrameNO != 0) {

                        Timber.i(String.format("frame (%d) is not continues(%d-%d), maybe lost frame(s),last frame KEY FLAG is %d",
                                bundle.mFrameInfo.mFrameType, bundle.mCurrentFrameNO, bundle.mFrameInfo.mFrameNO, bundle.mFrameInfo.mKeyFrame));
                    }
                    bundle.mCurrentFrameNO = bundle.mFrameInfo.mFrameNO;

                    switch (bundle.mFrameInfo.mFrameType) {
                        case DTC.FrameInfo.FRAME_TYPE_VIDEO: {
                            synchronized (bundle) {
                                Mp4Recorder mp4 = bundle.mMp4;
                                if (null != mp4) {
                                    // Video is pumped from offset 0 with the full reported frame
                                    // length.
                                    mp4.pumpVideoFrame(bf_video.array(), 0, bundle.mFrameInfo.mFrameLen, bundle.mFrameInfo.mTimestampMillis);
                                }
                            }
                            break;
                        }
                        case DTC.FrameInfo.FRAME_TYPE_AUDIO: {
                            synchronized (bundle) {
                                Mp4Recorder mp4 = bundle.mMp4;
                                // Stored-file audio is decoded only while recording, because this
                                // path plays nothing.
                                if (null != mp4) {
                                    TSAudioDecoder audioDecoder = bundle.mAudioDecoder;

                                    if(null == audioDecoder)
                                    {
                                        audioDecoder = new TSAudioDecoder();
                                        audioDecoder.create();
                                        bundle.mAudioDecoder = audioDecoder;
                                    }


                                    short[] media_reader = bundle.mTmpShortBuffer;
                                    if(null ==media_reader )
                                    {
                                        media_reader = new short[2048];
                                        bundle.mTmpShortBuffer = media_reader;
                                    }

                                    ByteBuffer audioMediaByteBuffer = bundle.mTmpByteBuffer;
                                    if(null == audioMediaByteBuffer)
                                    {
                                        audioMediaByteBuffer = ByteBuffer.allocate(2 * (media_reader.length)).order(ByteOrder.LITTLE_ENDIAN);
                                        bundle.mTmpByteBuffer = audioMediaByteBuffer;
                                    }


                                    int[] len = {media_reader.length};
                                    // Decoding starts at byte 12 of the buffer.
                                    int rtn = audioDecoder.decode(bf_video.array(), 12, bf_video.remaining() - 12, media_reader, 0, len);
                                    if (rtn == 0) {

                                        // Writing through a short view leaves the byte buffer's
                                        // position at 0, so each frame overwrites from the start.
                                        audioMediaByteBuffer.asShortBuffer().put(media_reader, 0, len[0]);
                                        mp4.setPCMFormat(8000, 1);

                                        mp4.pumpPCMFrame(audioMediaByteBuffer.array(), len[0] * 2, bundle.mFrameInfo.mTimestampMillis);
                                    }
                                }
                            }
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
            }

            return ret;
        }

        throw new InterruptedException();
    }

    private static int doReadWrite(VABundle bundle) throws InterruptedException, IOException {
        // Sends first, and reads only when the send returned 0 or E_WOULDBLOCK. Any other send
        // error is returned without reading.
        int ret = doWrite(bundle);
        if(ret == 0 || ret == DTC.E_WOULDBLOCK)
        {
            ret = doRead(bundle);
        }
        return ret;
    }

    private static int doWrite(VABundle bundle) throws InterruptedException {
        // Sends at most one queued frame per call, or pumps the DTC with run() when nothing is
        // waiting, and returns the DTC code.
        DTC dtc = bundle.mDTC;
        int ret;
        // A requested empty frame takes priority. It is retried every 10 ms while the channel
        // would block, and any other error is returned at once.
        if (bundle.mPostEmptyPackage) {
            bundle.mPostEmptyPackage = false;
            do {
                ret = dtc.sendEmptyFrame();
                if(ret == DTC.E_WOULDBLOCK)
                {
                    Thread.sleep(10);
                }
                else if(ret != 0){
                    return ret;
                }
            } while (ret == DTC.E_WOULDBLOCK);
        } else {

            ByteBuffer peek = bundle.mSendQueue.peek();
            if (peek != null) {
                // The frame number is raised before sending and lowered again on failure, so a
                // retried frame keeps the same number.
                bundle.mSendFrameInfo.mFrameNO++;
                if (bundle.mSendFrameInfo.mFrameType == DTC.FrameInfo.FRAME_TYPE_AUDIO) {
                    // 是否允许发送声音
                    if (bundle.mAudioEnableFlag == 1 || bundle.mAudioEnableFlag > 2) {
                        ret = dtc.sendFrame(peek, bundle.mSendFrameInfo);
                    } else {
                        // With sending disabled, the frame counts as sent and is discarded.
                        ret = 0;
                    }
                }
                else {
                    ret = dtc.sendFrame(peek, bundle.mSendFrameInfo);
                }
                // Only a successful send removes the frame and returns its buffer to the pool;
                // otherwise it stays at the head of the queue for the next call.
                if (ret == 0) {
                    bundle.mSendQueue.poll();
                    bundle.mFrameCache.offer(peek);
                } else {
                    bundle.mSendFrameInfo.mFrameNO--;
                }
            } else {
                ret = dtc.run();
            }
        }

        return ret;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static int doRead(final VABundle bundle) throws InterruptedException, IOException {

        // Receives and dispatches one frame. GPS goes to the ResultReceiver, the first audio frame
        // starts the audio consumer, and video key frames start the video consumer, or restart it
        // when the size changes. The finally block records frames and queues them for the
        // consumers. Returns the recvFrame code, silent audio turned into E_WOULDBLOCK, or -5007
        // on low memory.
        DTC dtc = bundle.mDTC;
        // poll removes the buffer from the pool. It is either handed to a consumer inside a Frame
        // or offered back in the finally block.
        ByteBuffer msgBuffer = bundle.mFrameCache.poll();
        if (null == msgBuffer) {

            try {
                // Live resources other than video get a 1024-byte buffer; video and stored files
                // start at 10000 bytes.
                if (bundle.mSfi == null && !VAHelper.RES_IV.equals(bundle.mResType)) {
                    msgBuffer = ByteBuffer.allocate(ENC_DATA_LEN);
                } else {
                    msgBuffer = ByteBuffer.allocate(10000);
                }
            }catch (OutOfMemoryError oom)
            {
                oom.printStackTrace();
                Timber.e(oom);
                return -5007;
            }
            msgBuffer.order(ByteOrder.LITTLE_ENDIAN);
        } else {
            msgBuffer.clear();
        }

        Runtime runtime = Runtime.getRuntime();
        // Example: 3,000,000 bytes free or less drops the pooled buffers and requests garbage
        // collection; 1,000,000 or less gives up with -5007.
        long used = runtime.totalMemory() - runtime.freeMemory();
        long mem = runtime.maxMemory() - used;

        //too low memory
        if (mem <= 3 * 1000 * 1000) {
            Timber.w(String.format("memery is low!!! free some"));
            bundle.mFrameCache.clear();
            System.gc();
        }
        //too low memory callback by system. if callback abort and return.
        if (mem <= 1 * 1000 * 1000) {
            return -5007;
        }
        // Each pass returns, so one frame is received per call. An interrupt already pending
        // throws InterruptedException instead.
        while (!Thread.interrupted()) {
            int ret = dtc.recvFrame(msgBuffer, bundle.mFrameInfo);
            // 4002: buffer too small for the frame
            if (ret == DTC.E_FRAMEBUF_LEN) {
                if (VERBOSE)
                    Timber.i(String.format("the buffer size : %d is too small! need:%d", msgBuffer.capacity(), bundle.mFrameInfo.mFrameLen));
                try {
                    // The larger buffer is still empty. The E_FRAMEBUF_LEN case does nothing, and
                    // the finally block adds it to the pool for later calls.
                    msgBuffer = ByteBuffer.allocate(bundle.mFrameInfo.mFrameLen);

                    System.gc();
                } catch (OutOfMemoryError oom) {
                    oom.printStackTrace();

                    Timber.e(oom);
                    return -5007;
                }
                msgBuffer.order(ByteOrder.LITTLE_ENDIAN);
            }

            try {
                switch (ret) {
                    case 0:
                        switch (bundle.mFrameInfo.mFrameType) {
                            case DTC.FrameInfo.FRAME_TYPE_GPS: { // GPS
                                final ResultReceiver rr = bundle.mRR;
                                if (rr != null) {
                                    // flip makes the received bytes readable; the GPS fields
                                    // follow a 12-byte header.
                                    msgBuffer.flip();
                                    MCHelper.GPSDataInfo gpsInfo = new MCHelper.GPSDataInfo();
                                    gpsInfo.mPuid = bundle.mPuid;
                                    msgBuffer.position(12);
                                    gpsInfo.mUTC = msgBuffer.getInt();
                                    // Coordinates are ints scaled by 10^7, so 1234567890 becomes
                                    // 123.456789. Bearing and speed are shorts scaled by 100.
                                    gpsInfo.mLng = msgBuffer.getInt() / 10000000.0;

                                    gpsInfo.mLat = msgBuffer.getInt() / 10000000.0;
                                    gpsInfo.mBearing = msgBuffer.getShort() / 100.0f;

                                    gpsInfo.mSpeed = msgBuffer.getShort() / 100.0f;
                                    gpsInfo.mAlt = msgBuffer.getShort();

                                    // getChar reads two bytes as the state, then one byte is
                                    // skipped before the maximum and minimum speeds.
                                    gpsInfo.mState = msgBuffer.getChar();
                                    msgBuffer.get();

                                    gpsInfo.mMaxSpeed = msgBuffer.getShort();
                                    gpsInfo.mMinSpeed = msgBuffer.getShort();

                                    Bundle b = new Bundle();
                                    b.putParcelable(KEY_GPS_DATA_INFO, gpsInfo);
                                    rr.send(ERROR_GPS_GOTTEN, b);
                                }
                                break;
                            }
                            case DTC.FrameInfo.FRAME_TYPE_AUDIO: { // audio
                                boolean hasNoAudioDecoder;

                                synchronized (bundle.mThreads) {
                                    // No registered audio consumer marks this as the first audio
                                    // frame.
                                    hasNoAudioDecoder = bundle.mThreads.get(THREAD_TYPE_CONSUMER_AUDIO) == null;
                                }

                                // Audio-only sessions have no key frame to wait for, so the first
                                // audio frame moves the state to STEP_KEY_REND_BEGIN.
                                if(bundle.mState == STEP_DTC_ESTABLISHED && bundle.mRender1 == null)
                                {

                                    // audio tag contains no params
                                    bundle.mState++;
                                    bundle.mLastStatusTimeStampMills = SystemClock.elapsedRealtime();
                                }

                                msgBuffer.flip();
                                // A zero at byte 24 of the buffer marks a silent frame. Only
                                // changes between silent and not silent are reported.
                                boolean energy0 = msgBuffer.get(12 + 12) == 0;
                                if (bundle.mPreviewEnergyZero != energy0) {

                                    final ResultReceiver rr = bundle.mRR;
                                    if(null != rr) {
                                        rr.send(energy0 ? ERROR_AUDIO_ENERGY_ZERO : ERROR_AUDIO_ENERGY_NOT_ZERO, null);
                                    }

                                    bundle.mPreviewEnergyZero = energy0;
                                }

                                // Silent frames are dropped unless silence is ignored. Returning
                                // E_WOULDBLOCK makes the finally block recycle the buffer instead
                                // of queueing a frame.
                                if (energy0 && !bundle.mIgnoreEnergy) {
                                    // drop the silent frame, report it as pending
                                    ret = DTC.E_WOULDBLOCK;
                                    break;
                                }

                                // The format comes from the first frame: channel at byte 14, bits
                                // at byte 15, and the rate as a short at byte 16 in hundreds of
                                // Hz, so 80 gives 8000.
                                if (hasNoAudioDecoder) {
                                    bundle.mAudioChannel = msgBuffer.get(12 + 2);
                                    bundle.mAudioBitsPerSample = msgBuffer.get(12 + 3);
                                    bundle.mAudioSample = msgBuffer.getShort(12 + 4);
                                    bundle.mAudioSample = bundle.mAudioSample * 100;

                                    Timber.i("Audio channel %d,bitsPerSample:%d, sample:%d", bundle.mAudioChannel, bundle.mAudioBitsPerSample, bundle.mAudioSample);
                                    createConsumer(bundle, THREAD_TYPE_CONSUMER_AUDIO).start();
                                    Timber.i("audio consumer started!");

                                    TSDataCallback cb = bundle.tsDataCallback;
                                    if(cb != null){
                                        cb.setPCMFormat(bundle.mAudioSample,bundle.mAudioBitsPerSample, bundle.mAudioChannel);
                                    }
                                }

                                break;
                            }
                            case DTC.FrameInfo.FRAME_TYPE_VIDEO: { // video
                                boolean needStart = false;
                                boolean sizeChanged = false;

                                synchronized (bundle.mThreads) {
                                    needStart = (bundle.mThreads.get(THREAD_TYPE_CONSUMER_VIDEO) == null);
                                }
                                // Before the first key frame the size is only recorded; after
                                // that, a different size restarts the video consumer.
                                if (bundle.mState == STEP_DTC_ESTABLISHED) {
                                    bundle.mVideoWidth = bundle.mFrameInfo.mVideoWidth;
                                    bundle.mVideoHeight = bundle.mFrameInfo.mVideoHeight;
                                } else if (bundle.mVideoWidth != bundle.mFrameInfo.mVideoWidth || bundle.mVideoHeight != bundle.mFrameInfo.mVideoHeight) {
                                    // restart the video consumer with the new size
                                    sizeChanged = true;
                                    Timber.i("video size changed!!!");
                                    bundle.mVideoWidth = bundle.mFrameInfo.mVideoWidth;
                                    bundle.mVideoHeight = bundle.mFrameInfo.mVideoHeight;
                                    // Frames of the old size are discarded. The old thread is
                                    // unregistered, which is its stop signal, then interrupted and
                                    // joined before a new one starts.
                                    bundle.mVideoFrameQueue.clear();

                                    Thread t;
                                    synchronized (bundle.mThreads) {
                                        t = bundle.mThreads.get(THREAD_TYPE_CONSUMER_VIDEO);
                                        bundle.mThreads.remove(THREAD_TYPE_CONSUMER_VIDEO);
                                    }
                                    if (t != null) {
                                        t.interrupt();
                                        t.join();
                                    }
                                }

                                // Non-key frames before the first key frame are skipped; once the
                                // state is STEP_KEY_REND_BEGIN, every video frame passes.
                                if (bundle.mFrameInfo.mKeyFrame == 1 || bundle.mState == STEP_KEY_REND_BEGIN) {
                                    if (bundle.mState == STEP_DTC_ESTABLISHED) {
                                        bundle.mState++;
                                        bundle.mLastStatusTimeStampMills = SystemClock.elapsedRealtime();
                                    }
                                    // The reference timestamps are taken when the consumer first
                                    // starts, not when it restarts after a size change.
                                    if (needStart) {
                                        if (bundle.mSfi != null) {
                                            bundle.mSfi.mFirstFrameStamp = bundle.mFrameInfo.mTimestampMillis;
                                        }
                                        bundle.mFirstFrameUTCSeconds = bundle.mFrameInfo.mUTCSeconds;
                                    }
                                    msgBuffer.flip();
                                    if (needStart || sizeChanged) {
                                        // The codec is decided from byte 28 of this key frame
                                        // before the consumer starts, because the consumer chooses
                                        // its decoder from mIsH265.
                                        bundle.mIsH265 = isH265(msgBuffer);
                                        Thread t = createConsumer(bundle, THREAD_TYPE_CONSUMER_VIDEO);

                                        if (bundle.mRender1 instanceof TSRenderView) {
                                            final TSRenderView view = (TSRenderView) bundle.mRender1;
                                            view.setVideoSize(bundle.mVideoWidth, bundle.mVideoHeight);
                                            // Layout is requested on the main thread.
                                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    view.requestLayout();
                                                }
                                            });
                                        }

                                        // Uncaught errors in the consumer are reported through
                                        // reportVideoError, which sends only the first report.
                                        t.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                                            @Override
                                            public void uncaughtException(Thread thread, Throwable e) {
                                                reportVideoError(bundle, e);
                                                Timber.e(e);
                                            }
                                        });
                                        t.start();
                                        Timber.i("video consumer started!");
                                        if (sizeChanged) {
                                            final ResultReceiver rr = bundle.mRR;
                                            Bundle b = new Bundle();
                                            b.putInt("width", bundle.mVideoWidth);
                                            b.putInt("height", bundle.mVideoHeight);
                                            if (null != rr) {
                                                rr.send(ERROR_VIDEO_SIZE_CHANGED, b);
                                            }
                                        }
                                    }

                                    // The newest queued timestamp in microseconds, which the
                                    // consumers use to measure buffered video.
                                    bundle.mLastQueuedTimeUs = bundle.mFrameInfo.mTimestampMillis * 1000l;
                                } else {
                                    Timber.i("video key frame has not gotten yet!!");
                                }
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        break;

                    case DTC.E_END:{
                        // end of stream
                        Timber.i("DTC recvd end, block until video thread play done.");
                        // Sets the end flag, then joins the video thread, so this call blocks
                        // until the video consumer has exited.
                        bundle.mEndFlagReceived = true;
                        Thread th = bundle.mThreads.get(THREAD_TYPE_CONSUMER_VIDEO);
                        if(null == th)
                        {
                            Timber.i("the video thread is null !!!");
                        }
                        else {
                            th.join();
                        }

                        break;
                    }
                    // Nothing was received yet, or the buffer is being enlarged; the finally block
                    // recycles the buffer.
                    case DTC.E_WOULDBLOCK:
                    case DTC.E_FRAMEBUF_LEN:
                        break;
                    default: {
                        Timber.w(String.format("DTC recv result : %d", ret));
                        break;
                    }
                }
            } finally {
                if (ret == 0) {
                    if (bundle.mCurrentFrameNO != -1 && (bundle.mFrameInfo.mFrameNO != bundle.mCurrentFrameNO + 1) && bundle.mFrameInfo.mFrameNO != 0) {

                        Timber.v(String.format("frame (%d) is not continues(%d-%d), maybe lost frame(s),last frame KEY FLAG is %d",
                                bundle.mFrameInfo.mFrameType, bundle.mCurrentFrameNO, bundle.mFrameInfo.mFrameNO, bundle.mFrameInfo.mKeyFrame));
                    }
                    // Lets the next frame be checked for a gap in numbering.
                    bundle.mCurrentFrameNO = bundle.mFrameInfo.mFrameNO;
                    switch (bundle.mFrameInfo.mFrameType) {
                        case DTC.FrameInfo.FRAME_TYPE_VIDEO: {
                            synchronized (bundle) {
                                Mp4Recorder mp4 = bundle.mMp4;
                                if (null != mp4) {
                                    mp4.pumpVideoFrame(msgBuffer.array(), 0, bundle.mFrameInfo.mFrameLen, bundle.mFrameInfo.mTimestampMillis);
                                }

                                TSDataCallback cb = bundle.tsDataCallback;
                                if(cb != null){
                                    // Video goes to the recorder and to the data callback, with
                                    // codec flag 1 for H.265.
                                    cb.onVideoFrame(msgBuffer.array(), 0, bundle.mFrameInfo.mFrameLen,bundle.mFrameInfo.mTimestampMillis, bundle.mIsH265?1:0);
                                }
                            }

                            // Frames that will not be shown go straight back to the pool. Shown
                            // frames hand their array to the consumer, which returns it to the
                            // pool after decoding.
                            if (bundle.mFrameInfo.mKeyFrame != 1 && bundle.mState != STEP_KEY_REND_BEGIN) {
                                bundle.mFrameCache.offer(msgBuffer);
                            } else {
                                // The video payload starts 40 bytes in; put blocks while 40 frames
                                // are waiting.
                                Frame frame = new Frame((byte) 1, msgBuffer.array(), 40, msgBuffer.remaining() - 40, (byte)bundle.mFrameInfo.mKeyFrame, bundle.mFrameInfo.mTimestampMillis);
                                frame.width = bundle.mVideoWidth;
                                frame.height = bundle.mVideoHeight;
                                // Uses byte 28 of the array, as the ByteBuffer form of isH265
                                // does.
                                frame.h265 = isH265(msgBuffer.array()) ? 1 : 0;
                                bundle.mVideoFrameQueue.put(frame);
                            }
                            break;
                        }
                        case DTC.FrameInfo.FRAME_TYPE_AUDIO: {
                            synchronized (bundle) {
                                Mp4Recorder mp4 = bundle.mMp4;
                                if(null != mp4)
                                {
                                    mp4.pumpAudioFrame(msgBuffer.array(), 0, bundle.mFrameInfo.mFrameLen, bundle.mFrameInfo.mTimestampMillis);
                                }
                            }
                            boolean hasAudioDecoder;
                            synchronized (bundle.mThreads) {
                                hasAudioDecoder = bundle.mThreads.get(THREAD_TYPE_CONSUMER_AUDIO) != null;
                            }
                            if (hasAudioDecoder) {
                                // The audio payload starts after the 12-byte header. Audio is
                                // queued only once a consumer exists.
                                Frame frame = new Frame((byte) 2, msgBuffer.array(), 12, msgBuffer.remaining() - 12, (byte)bundle.mFrameInfo.mKeyFrame, bundle.mFrameInfo.mTimestampMillis);
                                bundle.mAudioFrameQueue.put(frame);
                            }
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                } else {
                    // Failed or empty receives return the buffer to the pool.
                    bundle.mFrameCache.offer(msgBuffer);
                }
            }

            return ret;
        }

        throw new InterruptedException();
    }

    public static void setHandler(VABundle bundle, Handler handler) {
        bundle.mHandler = handler;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private static void hwSnapshot(final ByteBuffer frame, final VABundle bundle) {
        // Completes a snapshot requested by postSnap and is called by the decode threads after
        // each frame. Only TextureView renders can be captured: the bitmap is filled on the main
        // thread while this thread waits, then saved and reported with ERRRO_TAKE_PICTURE_DONE.
        // Each outcome clears mSnapPath, so one request gets one attempt. It must not run on the
        // main thread, which would then wait on itself.
        String path = bundle.mSnapPath;

        if(path == null)
            return;

        Object r = bundle.mRender1;
        if(r == null)
            return;

        Bitmap bitmap = null;

        if(r instanceof TextureView)
        {
            final TextureView texView = (TextureView) r;
            try {
                bitmap = Bitmap.createBitmap(bundle.mVideoWidth, bundle.mVideoHeight, Bitmap.Config.ARGB_8888);
                final Bitmap fbitmap = bitmap;
                // Posting while holding the bitmap's monitor means the main thread's notify cannot
                // run until wait() has released that monitor, so the wake-up cannot be missed.
                synchronized (bitmap) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                texView.getBitmap(fbitmap);
                            } catch (IllegalStateException i)
                            {
                                i.printStackTrace();
                            }
                            synchronized (fbitmap)
                            {
                                fbitmap.notify();
                            }
                        }
                    });
                    try {
                        bitmap.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        bundle.mSnapPath = null;
                        return;
                    }
                }
            }catch (OutOfMemoryError oom) {
                oom.printStackTrace();
                bundle.mSnapPath = null;
                return;
            }
        }

        // Renders that are not a TextureView end here, with the request cleared.
        if(null == bitmap) {
            bundle.mSnapPath = null;
            return;
        }

        saveBitmapInFile(bundle, path, bitmap);
        bitmap.recycle();
        final ResultReceiver rr = bundle.mRR;
        if(null != rr)
        {
            Bundle b = new Bundle();
            b.putString(EXTRA_PICTURE_PATH, path);

            rr.send(ERRRO_TAKE_PICTURE_DONE, b);
        }
        bundle.mSnapPath = null;
    }

    @SuppressWarnings("deprecation")
    private static Surface getSurface(VABundle bundle) {

        // Resolves the render object to a Surface. A SurfaceTexture gets a new Surface on each
        // call, which the consumer using it releases. A TextureView's Surface is created once and
        // kept in the bundle. The other types return the Surface they hold, and unknown types give
        // null.
        Surface surface = null;
        if (bundle.mRender1 instanceof TSRenderView) {
            surface = ((TSRenderView) bundle.mRender1).getSurface();
        } else if (bundle.mRender1 instanceof SurfaceTexture) {

            surface = new Surface((SurfaceTexture) bundle.mRender1);
        } else if (bundle.mRender1 instanceof SurfaceHolder) {
            surface = ((SurfaceHolder) bundle.mRender1).getSurface();
        } else if (bundle.mRender1 instanceof Surface) {
            surface = (Surface) bundle.mRender1;
        } else if (bundle.mRender1 instanceof TextureView) {
            if(bundle.surface == null)
                bundle.surface = new Surface(((TextureView) bundle.mRender1).getSurfaceTexture());
            surface = bundle.surface;
        } else if (bundle.mRender1 instanceof SurfaceView)
        {
            surface = ((SurfaceView) bundle.mRender1).getHolder().getSurface();

        }
        return surface;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static MediaCodec initCodec(VABundle bundle, Frame initFrame, Surface surface) throws IOException {
        // Configures and starts a MediaCodec decoder that renders to the surface, with codec data
        // taken from the first frame. HEVC needs VPS, SPS and PPS within its first 200 bytes as
        // csd-0, or the call fails. H.264 adds SPS as csd-0 and PPS as csd-1 when they are found.
        // Any failure releases the codec and is rethrown as an IOException, which makes the
        // consumer decode in software.
        MediaCodec codec = null;
        MediaFormat format;
        int width = bundle.mVideoWidth;
        int height = bundle.mVideoHeight;
        boolean pushBlackBuffer = bundle.mPushBlankBuffersOnStop;
        try {

            // try to retrive vps sps pps
            if (bundle.mIsH265) {
                format = new MediaFormat();
                format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 0);
                format.setInteger(MediaFormat.KEY_WIDTH, width);
                format.setInteger(MediaFormat.KEY_HEIGHT, height);
                format.setInteger(MediaFormat.KEY_PUSH_BLANK_BUFFERS_ON_STOP, pushBlackBuffer ? 1 : 0);
                // The search end is an absolute index: the offset plus at most 200 bytes.
                byte[] vp = getvps_sps_pps(initFrame.data, initFrame.offset, initFrame.offset + Math.min(initFrame.length, 200));
                if (vp != null) {
                    ByteBuffer bb = ByteBuffer.allocate(vp.length);
                    bb.put(vp);
                    // clear() resets the position to 0 so the codec reads the whole parameter
                    // block.
                    bb.clear();
                    format.setByteBuffer("csd-0", bb);
                } else {
                    throw new IOException("parse vps sps pps error...switch to swcodec");
                }

                format.setString(MediaFormat.KEY_MIME, MIME_TYPE_HEVC);
                if (!TextUtils.isEmpty(bundle.mCodecName)) {
                    codec = MediaCodec.createByCodecName(bundle.mCodecName);
                    Timber.i("createByCodecName:%s",bundle.mCodecName);

                } else {
                    codec = MediaCodec.createDecoderByType(MIME_TYPE_HEVC);
                    Timber.i("createDecoderByType:%s",MIME_TYPE_HEVC);

                }
            } else {
                format = new MediaFormat();
                int buffSize = 0;
                format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, buffSize);
                format.setInteger(MediaFormat.KEY_WIDTH, width);
                format.setInteger(MediaFormat.KEY_HEIGHT, height);
                format.setInteger(MediaFormat.KEY_PUSH_BLANK_BUFFERS_ON_STOP, pushBlackBuffer ? 1 : 0);
                // One 128-byte scratch array is reused for SPS and then PPS, and leng is reset to
                // its capacity before each search.
                byte[] vps = new byte[128];
                int[] leng = new int[1];
                leng[0] = vps.length;
                // 7: SPS
                if (getXPS(initFrame.data, initFrame.offset, initFrame.length, vps, leng, 7) == 0) {
                    ByteBuffer bb = ByteBuffer.allocate(leng[0]);
                    bb.put(vps, 0, leng[0]);
                    bb.clear();
                    format.setByteBuffer("csd-0", bb);
                }

                leng[0] = vps.length;
                // 8: PPS
                if (getXPS(initFrame.data, initFrame.offset, initFrame.length, vps, leng, 8) == 0) {
                    ByteBuffer bb = ByteBuffer.allocate(leng[0]);
                    bb.put(vps, 0, leng[0]);
                    bb.clear();
                    format.setByteBuffer("csd-1", bb);
                }
                format.setString(MediaFormat.KEY_MIME, MIME_TYPE_AVC);
                // A configured codec name overrides the choice by MIME type.
                if (!TextUtils.isEmpty(bundle.mCodecName)) {
                    codec = MediaCodec.createByCodecName(bundle.mCodecName);
                    Timber.i("createByCodecName:%s",bundle.mCodecName);

                } else {
                    codec = MediaCodec.createDecoderByType(MIME_TYPE_AVC);
                    Timber.i("createDecoderByType:%s",MIME_TYPE_AVC);

                }
            }

            Timber.i("config MediaCodec:%s",String.valueOf(format));

            codec.configure(format, surface, null, 0);
            Timber.i("setVideoScalingMode:VIDEO_SCALING_MODE_SCALE_TO_FIT");

            // Scales the decoded video to fit the surface.
            codec.setVideoScalingMode(MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT);

            Timber.i("start:MediaCodec Begin");
            codec.start();
            Timber.i("start:MediaCodec Done");


        } catch (Exception e) {
            Timber.e(e);
            e.printStackTrace();
            if (null != codec) {
                try {
                    Timber.i("release:MediaCodec Begin");
                    codec.release();
                    Timber.i("release:MediaCodec Done");
                } catch (Throwable ig) {
                    ig.printStackTrace();
                }
                codec = null;
            }
            // Only the message is kept, so the consumer sees one exception type for every failure.
            throw new IOException(e.getMessage());
        }finally {
            if (codec != null) {
                Timber.i(String.format("codec name:%s,info:%s", codec.getName(),
                        codec.getCodecInfo()));
            }
        }
        return codec;
    }


    private static boolean isH265(byte[] nal) {
        // Classifies a frame by byte 28 of its buffer: a 6 or 7 there means H.265. Callers pass
        // the whole receive buffer, header included.
        byte type = nal[28];

        return type == 0x06 || type == 0x07;
    }


    private static boolean isH265(ByteBuffer bf_video) {
        // The same test using an absolute ByteBuffer index, independent of the buffer's position.
        byte type = bf_video.get(28);

        return type == 0x06 || type == 0x07;
    }

    // vps,sps,pps
    private static byte[] getvps_sps_pps(byte[] nal, int offest, int cut)
    {
        // Returns the bytes from the VPS start code up to the next start code after the PPS,
        // searching nal from offest up to cut. A start code is 00 00 01 followed by a header byte
        // whose type is (byte >> 1) & 0x3F. A zero just before it is included, so four-byte start
        // codes stay whole. Returns null when any of the three sets, or the start code after them,
        // is missing.
        int HEAD_LENGTH = 4;

        int vps_position = -1;
        int sps_position = -1;
        int pps_position = -1;
        int frame_position = -1;


        //find vps
        for (int i = offest; i < cut - HEAD_LENGTH; i++) {
            // Example: header byte 0x40 gives (0x40 >> 1) & 0x3F = 32, a VPS; 0x42 gives 33 and
            // 0x44 gives 34.
            if (nal[i] == 0 && nal[i + 1] == 0 && 1 == nal[i + 2]
                    && ((nal[i + 3] >> 1) & 0x03F)  == NAL_VPS) {
                vps_position = i - 1;
                if (nal[vps_position] != 0)
                    vps_position = i;

                break;
            }
        }

        //find sps
        for (int i = vps_position; i < cut - HEAD_LENGTH; i++) {
            if (nal[i] == 0 && nal[i + 1] == 0 && 1 == nal[i + 2]
                    && ( (nal[i + 3] >> 1) & 0x3F)  == NAL_SPS) {
                sps_position = i - 1;
                if (nal[sps_position] != 0)
                    sps_position = i;

                break;
            }
        }

        //find pps
        for (int i = sps_position; i < cut - HEAD_LENGTH; i++) {
            if (nal[i] == 0 && nal[i + 1] == 0 && 1 == nal[i + 2]
                    && ( (nal[i + 3] >> 1) & 0x3F)  == NAL_PPS) {
                pps_position = i - 1;
                if (nal[pps_position] != 0)
                    pps_position = i;

                break;
            }
        }

        if ( vps_position == -1 || sps_position == -1 || pps_position == -1)   {
            return null;
        }

        //Find frame Head
        for (int i = pps_position + 3; i < cut - HEAD_LENGTH; i++) {
            if (nal[i] == 0 && nal[i + 1] == 0 && 1 == nal[i + 2]  ) {

                frame_position = i - 1;
                if(nal[frame_position] != 0)
                    frame_position = i;

                break;
            }
        }

        if (frame_position == -1 || frame_position < vps_position) {
            return null;
        }

        // Example: a VPS at index 0 and the next start code at 80 copy bytes 0 to 79.
        byte[] tempint = new byte[frame_position - vps_position];

        System.arraycopy(nal, vps_position , tempint, 0,tempint.length );

        return tempint;
    }

    //findMsg
    private static int getXPS(byte[] nal, int offset, int length, byte[] vps, int[] i, int nal7) {
        // Copies one H.264 parameter set into vps behind a leading zero byte. It finds 00 00 01
        // followed by a byte whose low four bits equal nal7 (7 or 8 as called), then ends at the
        // next 00 00 00 at least 4 bytes later. Returns 0 with the length in i[0]; -1 when not
        // found, -2 without an end, -3 when it would not fit.
        int atmp = -1;
        int btmp = -1;

        for (int begin = offset; atmp == -1; begin++) {
            if (begin >= length - 4) {
                break;
            }
            if (nal[begin] == 0 && nal[begin + 1] == 0 && 1 == nal[begin + 2]
                    && nal7 == (nal[begin + 3] & 0x0F)) {
                atmp = begin;
                break;
            }
        }

        if (-1 == atmp)
            return -1;

        for (int begin = atmp + 4; btmp == -1; begin++) {
            if (begin >= length - 4) {
                break;
            }

            if (nal[begin] == 0 && nal[begin + 1] == 0 && nal[begin + 2] == 0) {
                btmp = begin;

                break;
            }
        }

        if (-1 == btmp)
            return -2;

        // Example: a start at 10 and an end at 30 give dlen 21: vps[0] = 0 followed by the 20
        // bytes from 10 to 29, so the output begins 00 00 00 01.
        int dlen = btmp - atmp + 1;
        if (dlen > i[0])
            return -3;

        vps[0] = 0;
        System.arraycopy(nal, atmp, vps, 1, btmp - atmp);

        i[0] = dlen;
        return 0;
    }

    public static void trimMemery(VABundle bundle, int trimLevel) {
        // Any level of 40 or more drops the pooled buffers; lower levels are only logged.
        if (trimLevel >= 60) {
            bundle.mFrameCache.clear();
        } else if (trimLevel >= 40) {
            bundle.mFrameCache.clear();
        }

        if (VERBOSE)
            Timber.i("perform trim memory on level:" + trimLevel);
    }

    public static long getReceivedBytes(VABundle bundle) {
        // Totals the channel counters as megabytes times 1024 plus kilobytes, so 3 and 512 give
        // 3584. Returns 0 without a channel or when getChnInfo fails.
        long ret = 0;
        DTC dtcChannel = bundle.mDTC;
        if (dtcChannel != null) {
            DTC.ChannelInfo info = new DTC.ChannelInfo();
            if (dtcChannel.getChnInfo(info) == 0) {
                ret = info.mTotalKByte + info.mTotalMByte * 1024L;
            }
        }

        return ret;
    }

    public static int playCMD(VABundle bundle, String strCmd) throws InterruptedException, ParserConfigurationException, SAXException, IOException, TimeoutException {
        // Sends a playback command for the stored file to its source device with resource type ST.
        // The bundle must have been created with a StoredFileInfo.
        return MCHelper.setPlayCMD(bundle.mChannel, bundle.mSfi.mID, strCmd, new MCHelper.ResInfo(bundle.mSfi.mSrcPuid, "ST", bundle.mSfi.mSrcResIdx));
    }

    public static int getAudioEnableState(VABundle bundle) {
        return bundle.mAudioEnableFlag;
    }

    public static boolean attachedTo(ResultReceiver resultReceiver, VABundle bundle) {
        // An identity comparison, so only the same ResultReceiver instance matches.
        return bundle != null && bundle.mRR == resultReceiver;
    }

    public static void setTSDataCallBack(TSDataCallback cb, VABundle bundle) {
        bundle.tsDataCallback = cb;
    }
    private static void fixP2PAddress(VABundle bundle, StreamParam streamParam) {

        // When the channel is an MC that is not a platform, copies the address and port from its
        // getInfo() into fixed-address and fixed-port unless the caller set them, so nextStep
        // connects the data channel there. Any exception, such as the cast failing for another
        // channel type, is printed and leaves the params unchanged.
        try {
            TSChannel channel = bundle.mChannel;
            String inFixedIp = streamParam.getString("fixed-address");
            int inFixedPort = streamParam.getInteger("fixed-port", 0);
            boolean isMc = channel instanceof MC;
            String mcIp = ((MC) channel).getInfo().mAddr;
            int mcPort = ((MC) channel).getInfo().mPort;
            if (isMc && !channel.isPlatform()) {
                if (TextUtils.isEmpty(inFixedIp)) {
                    streamParam.setString("fixed-address", mcIp);
                }
                if (0 == inFixedPort) {
                    streamParam.setInteger("fixed-port", mcPort);
                }
            }
        } catch (Exception ig) {
            ig.printStackTrace();
        }
    }

    private static final long fixSleepTime(long curFrameInterval, long queued, long delayTimeUS) {
        // Scales a sleep by e^((target - queued) / 1 s). More buffered video than the target
        // shortens sleeps and less lengthens them, pulling the buffer toward the target. Example:
        // 40000 us with nothing queued and a 100000 us target gives e^0.1 = 1.105, so 44207 us.
        double delta = delayTimeUS - queued;

        delta /= 1000*1000.0;

        double factor = Math.exp(delta);

        long result = (long) (curFrameInterval  * factor + 0.5);

        if(VERBOSE) Timber.d(String.format("fixSleepTime:%d,%d,%d->%d", curFrameInterval, queued, delayTimeUS, result));

        return result;
    }

    private static void requestIFrame(TSChannel channel, MCHelper.ResInfo resInfo, int streamId) {

        try {
            // A one-way C_IV_StartKeyFrame control request for the resource and stream; errors are
            // only printed.
            MCHelper.requestNoResp(MCHelper.generateCommonCTLRoot(channel,"C_IV_StartKeyFrame", resInfo, streamId), (byte) -55, resInfo.getPuid(), channel);
        }catch (IOException io) {
            io.printStackTrace();
        }catch (SAXException se) {
            se.printStackTrace();
        }catch (ParserConfigurationException pe) {
            pe.printStackTrace();
        }
    }

    public static void postEmptyPackage(VABundle bundle) {
        // The next doWrite sends one empty frame before any queued audio.
        bundle.mPostEmptyPackage = true;
    }

    public static void postNewScallMode(VABundle bundle, byte scallMode) {
        // Always stores the mode. A TSRenderView is updated, and relaid out on the main thread,
        // only when its own mode differs.
        bundle.mScaleMode = scallMode;
        if(bundle.mRender1 instanceof TSRenderView) {
            final TSRenderView v = (TSRenderView) bundle.mRender1;
            if (v == null) {
                return;
            }
            if (v.getScaleMode() != scallMode) {
                v.setScaleMode(bundle.mScaleMode);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        v.requestLayout();
                    }
                });
            }
        }
    }

    public static byte getState(VABundle bundle) {
        return bundle.mState;
    }

    private static void save2file(short[] audio){
    }

    private static void save2file(byte[] payload, int offset, int len){
    }

    public static void reportVideoError(VABundle bundle, Throwable e) {
        // Reports only the first video failure: mRR is cleared before sending, so later errors and
        // all other results for this bundle are dropped. The code depends on whether the top stack
        // frame is in MediaCodec, and the full trace goes in EXTRA_CRASH_MSG_DETAIL.
        final ResultReceiver rr = bundle.mRR;
        if(null == rr)
            return;

        bundle.mRR = null;

        StackTraceElement[] st = e.getStackTrace();
        if(null != st && st.length > 0)
        {
            StackTraceElement stackTraceElement = st[0];
            StringBuffer buffer = new StringBuffer();
            VAHelper.printStackTrace(e, buffer, "");
            e.printStackTrace();

            Bundle b = new Bundle();
            b.putString(VAHelper.EXTRA_CRASH_MSG_DETAIL, buffer.toString());
            if("android.media.MediaCodec".equals(stackTraceElement.getClassName()))
            {
                rr.send(VAHelper.ERROR_PLAY_VIDEO_MEDIA_CODEC_ERROR, b);
            }else{
                rr.send(VAHelper.ERROR_PLAY_VIDEO_UNKNOWN_ERROR, b);
            }

        }
    }

    private static void printStackTrace(Throwable e, Appendable appendable, String level) {

        try {
            // Writes the throwable's string, then each stack frame on its own line behind level
            // and a tab; causes are not included.
            appendable.append(String.valueOf(e));
            appendable.append("\n");

            StackTraceElement[] stElements = e.getStackTrace();
            if (null != stElements) {
                for (int i = 0; i < stElements.length - 0; i++) {
                    appendable.append(level);
                    appendable.append("\tat ");
                    appendable.append(stElements[i].toString());
                    appendable.append("\n");
                }
            }
        }catch (IOException io)
        {
            io.printStackTrace();
        }
    }

    private static void saveBitmapInFile(final VABundle bundle, final String path, Bitmap bp) {
        FileOutputStream fos = null;
        try {
            // Writes the bitmap as a JPEG at quality 90 and asks the media scanner to index it. A
            // scanner connection is created only when none is pending; it scans this path once
            // connected, then disconnects and clears itself when this path is done. Errors are
            // printed, and the stream is closed on every path.
            fos = new FileOutputStream(path);
            bp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            if(bundle.mScanner == null)
            {
                bundle.mScanner = new MediaScannerConnection(bundle.mContext, new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override
                    public void onMediaScannerConnected() {
                        bundle.mScanner.scanFile(path, null);
                    }

                    @Override
                    public void onScanCompleted(String scannedPath, Uri uri) {
                        if(scannedPath.equals(path))
                        {
                            bundle.mScanner.disconnect();
                            bundle.mScanner = null;
                        }
                    }
                });
                try {
                    bundle.mScanner.connect();
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError oom){
            oom.printStackTrace();
        }finally {
            if(fos != null){
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void setOnProgressChangedListener(VABundle bundle, OnProgressChangedListener progressChangedListener){
        bundle.mProgressChangedListener = progressChangedListener;
    }

    private static void doCallback(OnProgressChangedListener listener, final long receivedUTCFrame, VABundle bundle) {
        // A throttled progress report: at most one call per 800 ms, and only when the UTC second
        // differs from the last one reported. For stored files the start is the begin second plus
        // the offset, or the first key frame's second when bTime is set, and the duration is end
        // minus begin. Live streams pass 0 for both.
        if(0  != bundle.mLastCallbackMillis){
            long gap = System.currentTimeMillis() - bundle.mLastCallbackMillis;
            if (gap < 800) {
                return;
            }
        }
        bundle.mLastCallbackMillis = System.currentTimeMillis();

        long len = 0;
        long startUTC = 0;

        StoredFileInfo sfi = bundle.mSfi;

        if (sfi != null) {
            len = sfi.mEndUTCSecond - sfi.mBeginUTCSecond;
            startUTC = sfi.mBeginUTCSecond + sfi.mOffset;
        }

        if (sfi != null && sfi.bTime) {
            startUTC = bundle.mFirstFrameUTCSeconds;
        }

        // The first call only records the offset and the reference second, so it never reports.
        // Example: start 1000 and first frame 1005 give offset 5, and a later 1006 calls
        // onProgressChanged(1000, 1006, duration, false).
        if(-1 == bundle.mLastProgressChange)
        {
            bundle.mTimeStampOffset = receivedUTCFrame - startUTC;
        }

        if(-1 == bundle.mLastProgressChange)
        {
            bundle.mLastProgressChange = receivedUTCFrame;
        }

        if(receivedUTCFrame != bundle.mLastProgressChange)
        {
            bundle.mLastProgressChange = receivedUTCFrame;

            listener.onProgressChanged(
                    startUTC,
                    receivedUTCFrame,
                    len,
                    false);
        }
    }

    /**
     * @param bundle
     * @param receivedUTCFrame 假设 receivedUTCFrame 为-1, 它就一直不发了
     */
    private static void doCallback2(OnProgressChangedListener listener, final long receivedUTCFrame, VABundle bundle) {
        if(0  != bundle.mLastCallbackMillis){
            long gap = System.currentTimeMillis() - bundle.mLastCallbackMillis;
            if (gap < 800) {
                return;
            }
            bundle.mLastCallbackMillis = System.currentTimeMillis();
        }

        long len = 0;
        long startUTC = 0;

        StoredFileInfo sfi = bundle.mSfi;

        if (sfi != null) {
            len = sfi.mEndUTCSecond - sfi.mBeginUTCSecond;
            startUTC = sfi.mBeginUTCSecond + sfi.mOffset;
        }

        // mSfi must be non-null here.
        if (sfi.bTime) {
            startUTC = bundle.mFirstFrameUTCSeconds;
        }

        if(-1 == bundle.mLastProgressChange)
        {
            bundle.mTimeStampOffset = receivedUTCFrame - startUTC;
        }

        // Reports the received second minus the first-call offset. Example: start 1000 and first
        // frame 1005 give offset 5, so a later 1012 is reported as 1007.
        long adjustUTC = receivedUTCFrame - bundle.mTimeStampOffset;

        if(-1 == bundle.mLastProgressChange)
        {
            bundle.mLastProgressChange = adjustUTC;
        }

        if(adjustUTC != bundle.mLastProgressChange)
        {
            bundle.mLastProgressChange = adjustUTC;

            listener.onProgressChanged(
                    startUTC,
                    adjustUTC,
                    len,
                    false);
        }
    }

}
