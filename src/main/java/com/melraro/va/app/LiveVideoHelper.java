/*
 * Built by the activity once its layout exists. It takes the resource to play from the activity's
 * input video or from the EXTRA_RES_INFO extra, and it holds the player's views. doStartVideo
 * starts a VideoThread whose results reach onResult on the main thread through mReceiver; onResult
 * sets or clears the activity's mBundle and mAudioBundle and calls its hooks. Recording,
 * snapshots, audio and stream switching then act on those bundles or on the current thread, and
 * each of them returns quietly when what it needs is null. Press-to-talk runs a separate talk
 * thread on the activity's channel and keeps its state in mActivity.mCallBundle.
 */
package com.melraro.va.app;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melraro.android.mcu.R;
import com.melraro.channel.DTC;
import com.melraro.channel.TSChannel;
import com.melraro.client.MCHelper;
import com.melraro.common.DisplayFilter;
import com.melraro.media.widget.AngleView;
import com.melraro.va.TSRenderView;
import com.melraro.va.VAHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import uk.co.senab.photoview.gestures.PhotoViewAttacher;

/**
 * Does the work of a LiveVideoActivity: finds its views, plays the video of mResInfo through a
 * VideoThread on the activity's channel, and handles audio, record, snapshot, stream switch and
 * press-to-talk, reporting to the activity's hooks. The video's audio is the composite audio
 * (the activity's mAudioBundle is the video bundle).
 */
public class LiveVideoHelper implements PhotoViewAttacher.OnPhotoTapListener {

    /**
     * Request code used when press-to-talk asks for RECORD_AUDIO; onRequestPermissionsResult
     * matches on it.
     */
    private static final int REQUEST_TALK = 0x71;
    /**
     * Preference key for the gesture hint; a missing value counts as "not shown yet".
     */
    private static final String KEY_VIDEO_GESTURE_HINT = "key-video-gesture-hint";

    private final LiveVideoActivity mActivity;
    /**
     * Null when the activity has neither an input video nor the extra; doStartVideo and
     * doStartCall then do nothing.
     */
    public final MCHelper.ResInfo mResInfo;
    public final Toolbar mToolbar;
    public final TSRenderView mRenderView;
    public final View mLiveVideoBar;
    public final View mBottomOperationContainer;
    public final AngleView mAngleView;
    public ImageButton mPlayAudio;
    public ImageButton mRecord;
    public ImageButton mTakePicture;
    public ImageButton mPlayAudioLand;
    public ImageButton mRecordLand;
    public View mPressTalkPanel;
    public ImageButton mPressTalk;
    public GestureDetector mGD;

    /**
     * Optional second talk button that mirrors the pressed state of mPressTalk.
     */
    private ImageButton mOtherPressTalk;
    /**
     * The playing thread, or null when stopped. The start thread compares against it to tell
     * whether its thread is still current.
     */
    private VideoThread mVideoThread;
    private Thread mTalkThread;
    /**
     * Starts at 1, which blocks stream switching until the thread reports how many streams the
     * camera has.
     */
    private int mStreamNumber = 1;
    private int mStreamId;
    /**
     * Drives the pressed look of both record buttons. It is set on start and cleared on stop or on
     * a start failure.
     */
    private boolean mRecording;
    private SoundPool mSoundPool;
    private int mShutterSound;

    /**
     * Posts to the main looper, so onResult always runs on the UI thread, whatever thread sends
     * the result.
     */
    private final ResultReceiver mReceiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
        @Override
        protected void onReceiveResult(int resultCode, Bundle data) {
            onResult(resultCode, data);
        }
    };

    public LiveVideoHelper(LiveVideoActivity activity) {
        mActivity = activity;
        // The activity's input video takes priority over the extra.
        if (activity.mInputVideo != null) {
            mResInfo = new MCHelper.ResInfo(activity.mInputVideo.getPuid(), VAHelper.RES_IV, activity.mInputVideo.getResIdx());
        } else {
            mResInfo = activity.getIntent().getParcelableExtra(LiveVideoActivity.EXTRA_RES_INFO);
        }
        mToolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        mRenderView = (TSRenderView) activity.findViewById(R.id.live_video_render);
        mLiveVideoBar = activity.findViewById(R.id.live_video_bar);
        mBottomOperationContainer = activity.findViewById(R.id.live_video_bottom_panel_container);
        mAngleView = (AngleView) activity.findViewById(R.id.live_video_angle_view);
        mPlayAudio = (ImageButton) activity.findViewById(R.id.live_video_enable_audio);
        mRecord = (ImageButton) activity.findViewById(R.id.live_video_record);
        mTakePicture = (ImageButton) activity.findViewById(R.id.live_video_take_picture);
    }

    private String getPuid() {
        return mResInfo.getPuid();
    }

    private void toast(String text) {
        Toast.makeText(mActivity, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * A null path falls back to the given directory, which is created together with any missing
     * parents.
     */
    private static String dirOf(String path, File fallback) {
        File dir = path != null ? new File(path) : fallback;
        dir.mkdirs();
        return dir.getPath();
    }

    private void onResult(int resultCode, Bundle data) {
        switch (resultCode) {
            case RendThread2.RESULT_INFO_BUNDLE_CREATED: {
                // Read from the current thread. After doStopVideo has cleared it, a late "created"
                // result is ignored.
                VideoThread thread = mVideoThread;
                VAHelper.VABundle bundle = thread != null ? thread.getBundle() : null;
                if (bundle == null) {
                    return;
                }
                mActivity.mBundle = bundle;
                mActivity.onBundleCreated(bundle, thread.mParam);
                // The video bundle also serves as the audio bundle only when the activity enables
                // the audio track.
                if (mActivity.enableAudioTrack()) {
                    mActivity.mAudioBundle = bundle;
                    mActivity.onCompositeAudioInited(bundle);
                }
                break;
            }
            case RendThread2.RESULT_INFO_BUNDLE_DESTORYED:
                // The hook receives the old bundle before both references are cleared and the IV
                // views are disabled.
                if (mActivity.mBundle != null) {
                    mActivity.onBundleDestoryed(mActivity.mBundle);
                }
                mActivity.mBundle = null;
                mActivity.mAudioBundle = null;
                mActivity.onEnableIVRelatedViews(false);
                break;
            case VideoThread.RESULT_INFO_CAMERA_STREAM_NUMBER_GOTTEN:
                // Missing keys give one stream and stream 0.
                mStreamNumber = data.getInt(VideoThread.KEY_CAMERA_STREAM_NUMBER, 1);
                mStreamId = data.getInt(VideoThread.KEY_CURRENT_PLAYING_STREAM_ID, 0);
                break;
            // The IV views are enabled only once video is actually on screen.
            case VAHelper.ERROR_VIDEO_DISPLAYED:
                mActivity.onEnableIVRelatedViews(true);
                mActivity.onVideoDisplayed();
                break;
            case VAHelper.ERRRO_TAKE_PICTURE_DONE: {
                String path = data.getString(VAHelper.EXTRA_PICTURE_PATH);
                // When the hook returns false, the saved path is shown in a toast.
                if (!mActivity.onPictureTaken(path)) {
                    toast(String.format(mActivity.getString(R.string.snapshot_saved_x), path));
                }
                break;
            }
            // Resets the record buttons so that the next tap starts recording again.
            case VAHelper.ERROR_START_RECORDING:
                setRecording(false);
                toast(mActivity.getString(R.string.record_failed));
                break;
            case VAHelper.ERROR_PLAY_CAMERA_OFFLINE:
                toast(mActivity.getString(R.string.camera_offlined));
                break;
            case VAHelper.ERROR_PLAY_VIDEO_MEDIA_CODEC_ERROR:
            case VAHelper.ERROR_PLAY_VIDEO_UNKNOWN_ERROR:
                // The activity can handle a render failure itself; only when it returns false is
                // the generic toast shown.
                if (!mActivity.onRenderTerminated(false, data)) {
                    toast(mActivity.getString(R.string.video_play_error));
                }
                break;
            default:
                break;
        }
    }

    public void doStartVideo() {
        // Only one video thread runs at a time; call doStopVideo before starting again.
        if (mVideoThread != null || mResInfo == null) {
            return;
        }
        Bundle properties = new Bundle();
        properties.putString(RendThread2.KEY_PUID, getPuid());
        properties.putInt(RendThread2.KEY_RES_IDX, mResInfo.getIdx());
        properties.putString(RendThread2.KEY_FIXED_ADDRESS, mActivity.getIntent().getStringExtra(LiveVideoActivity.EXTRA_FIXED_ADDRESS));
        properties.putString(RendThread2.KEY_NAT_IP, mActivity.getIntent().getStringExtra(LiveVideoActivity.KEY_NAT_IP));
        properties.putInt(RendThread2.KEY_NAT_PORT, mActivity.getIntent().getIntExtra(LiveVideoActivity.KEY_NAT_PORT, 0));
        properties.putParcelable(VideoThread.KEY_RESULT_RECEIVER, mReceiver);
        // The channel is set up on the video thread: the activity fills mMC there, is told on the
        // UI thread, and the thread plays on the returned channel.
        final VideoThread thread = new VideoThread(mActivity, mRenderView, properties) {
            @Override
            protected TSChannel onBackgroundInitChannel() {
                mActivity.onBackgroundInitChannel();
                final TSChannel channel = mActivity.mMC;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mActivity.onChannelInited(channel);
                    }
                });
                return channel;
            }
        };
        // The activity decides how each error code reported by the thread is handled.
        thread.setErrorHandler(new RendThread2.ErrorHandler() {
            @Override
            public boolean handleErrorCode(int errorCode, Bundle params) {
                return mActivity.handleErrorCode(errorCode);
            }
        });
        mVideoThread = thread;
        // start runs on its own thread so the UI thread never waits on it, including during the
        // wait below.
        new Thread("LIVE_VIDEO_START") {
            @Override
            public void run() {
                if (thread.start() == RendThread2.WARN_MOBILE_DATA_NOT_PERMITED) {
                    // Over mobile data the user is asked first; OK permits it and starts the video.
                    synchronized (mActivity) {
                        // When this returns true, the thread waits on the activity's monitor until
                        // a notify arrives; an interrupt abandons the start.
                        if (mActivity.mobileNetworkWarning()) {
                            try {
                                mActivity.wait();
                            } catch (InterruptedException e) {
                                return;
                            }
                        }
                    }
                    // The video may have been stopped or replaced during the wait. Only a thread
                    // that is still current stores the permission under RendThread2's key and is
                    // started again.
                    if (mVideoThread == thread) {
                        PreferenceManager.getDefaultSharedPreferences(mActivity).edit()
                                .putBoolean(RendThread2.KEY_MOBILE_DATA_PERMITED, true).apply();
                        thread.start();
                    }
                }
            }
        }.start();
    }

    public void doStopVideo() {
        final VideoThread thread = mVideoThread;
        if (thread == null) {
            return;
        }
        // Recording is stopped first, because doStopRecord needs mVideoThread, which is cleared on
        // the next line.
        doStopRecord();
        // Cleared at once so that doStartVideo can run again and a pending start thread does not
        // restart this one.
        mVideoThread = null;
        // stop can wait and throw InterruptedException, so it runs off the UI thread.
        new Thread("LIVE_VIDEO_STOP") {
            @Override
            public void run() {
                try {
                    thread.stop();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public boolean isAudioEnabled() {
        VAHelper.VABundle bundle = mActivity.mAudioBundle;
        // With no audio bundle, audio counts as off.
        return bundle != null && VAHelper.isAudioEnabled(bundle);
    }

    private void setAudio(int status) {
        VAHelper.VABundle bundle = mActivity.mAudioBundle;
        // The activity can refuse the change; if it does, neither the buttons nor the bundle
        // change.
        if (bundle == null || !mActivity.canModifyAudioStatus(bundle, status)) {
            return;
        }
        // doStartAudio passes 2 and doStopAudio passes 0. Any nonzero value shows both audio
        // buttons as pressed.
        VAHelper.enableAudio(bundle, status);
        int[] state = status != 0 ? new int[]{android.R.attr.state_pressed} : new int[]{};
        mPlayAudio.setImageState(state, true);
        if (mPlayAudioLand != null) {
            mPlayAudioLand.setImageState(state, true);
        }
        // Called only after the bundle and the buttons both show the new state.
        mActivity.onAudioStatusChange();
    }

    public void doStartAudio() {
        setAudio(2);
    }

    public void doStopAudio() {
        setAudio(0);
    }

    private void setRecording(boolean recording) {
        mRecording = recording;
        int[] state = recording ? new int[]{android.R.attr.state_pressed} : new int[]{};
        mRecord.setImageState(state, true);
        if (mRecordLand != null) {
            mRecordLand.setImageState(state, true);
        }
    }

    /**
     * Toggles recording: a second tap stops it.
     */
    public void doStartOrStopRecord() {
        if (mRecording) {
            doStopRecord();
            return;
        }
        VideoThread thread = mVideoThread;
        // Both the thread and a created bundle are needed before recording can start.
        if (thread == null || mActivity.mBundle == null) {
            return;
        }
        String dir = dirOf(mActivity.mRecordDirectoryPath, mActivity.getExternalFilesDir(Environment.DIRECTORY_MOVIES));
        // Names the file with a two-digit year, month, day, then hour.minute.second, for example
        // "yy-MM-dd HH.mm.ss.mp4".
        String name = new SimpleDateFormat("yy-MM-dd HH.mm.ss", Locale.CHINA).format(new Date()) + ".mp4";
        // The buttons show recording at once. If starting fails, ERROR_START_RECORDING arrives
        // later in onResult and resets them.
        thread.startRecord(dir + "/" + name);
        setRecording(true);
    }

    public void doStopRecord() {
        VideoThread thread = mVideoThread;
        // Does nothing unless a recording is running and the thread still exists.
        if (!mRecording || thread == null) {
            return;
        }
        thread.stopRecord();
        setRecording(false);
        toast(mActivity.getString(R.string.record_stopped));
    }

    public void doSnapshot(String path) {
        VAHelper.VABundle bundle = mActivity.mBundle;
        if (bundle == null) {
            return;
        }
        // A null path saves into the snapshot directory (or the app's pictures directory) under
        // the activity's file name.
        if (path == null) {
            String dir = dirOf(mActivity.mSnapShotDirectoryPath, mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            path = dir + "/" + mActivity.getSnapshotFileName();
        }
        // The shutter sound plays only between initSoundPool and releaseSoundPool.
        if (mSoundPool != null) {
            mSoundPool.play(mShutterSound, 1, 1, 0, 0, 1);
        }
        // When the picture is done, onResult receives its path under EXTRA_PICTURE_PATH.
        VAHelper.postSnap(bundle, path);
    }

    public void doSwitchVideoStream() {
        VideoThread thread = mVideoThread;
        // A camera with one stream, or one that has not yet reported its stream count, cannot
        // switch.
        if (thread == null || mStreamNumber <= 1) {
            return;
        }
        // Cycles through the streams: with 3 streams, stream 2 goes back to 0.
        int streamId = (mStreamId + 1) % mStreamNumber;
        // If the activity takes over the switch, the stored stream id stays unchanged.
        if (mActivity.onVideoStreamChanged(streamId)) {
            return;
        }
        mStreamId = streamId;
        // Saved per puid and resource index.
        VideoThread.helperSaveStreamId(mActivity, getPuid(), mResInfo.getIdx(), streamId);
        thread.switchStreamId(streamId);
        // The toast numbers streams from 1, so stream id 0 is shown as 1.
        toast(String.format(mActivity.getString(R.string.stream_switched_x), streamId + 1));
    }

    public void setOtherPressTalk(ImageButton button) {
        mOtherPressTalk = button;
    }

    public void initPressTalk(ImageButton button) {
        // Every touch is consumed, so the button gets no click handling of its own.
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Without the permission, the first press only asks for it; the user must
                        // press again after granting it to talk.
                        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_TALK);
                            return true;
                        }
                        doStartCall();
                        return true;
                    // Releasing the button, or a cancelled gesture, ends the call.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        doStopCall();
                        return true;
                    default:
                        return true;
                }
            }
        });
    }

    private void setTalkState(boolean talking) {
        int[] state = talking ? new int[]{android.R.attr.state_pressed} : new int[]{};
        if (mPressTalk != null) {
            mPressTalk.setImageState(state, true);
        }
        if (mOtherPressTalk != null) {
            mOtherPressTalk.setImageState(state, true);
        }
    }

    private void doStartCall() {
        final TSChannel channel = mActivity.mMC;
        // Only one call at a time, and only once the channel and the resource exist.
        if (mActivity.mCallBundle != null || channel == null || mResInfo == null) {
            return;
        }
        // Talks to output-audio resource 0 of the same puid over the video's channel.
        final VAHelper.VABundle bundle = VAHelper.startTalk(mActivity, getPuid(), VAHelper.RES_OA, 0, channel, null);
        // Set before the thread starts so that doStopCall sees the call even while it is still
        // connecting.
        mActivity.mCallBundle = bundle;
        setTalkState(true);
        mTalkThread = new Thread("LIVE_VIDEO_TALK") {
            @Override
            public void run() {
                boolean established = false;
                try {
                    // Drives the talk bundle one step at a time until the thread is interrupted or
                    // a step fails.
                    while (!isInterrupted()) {
                        int result = VAHelper.nextStep(bundle);
                        // When a step would block, the thread sleeps 10 ms; that sleep is where an
                        // interrupt from doStopCall usually lands.
                        if (result == DTC.E_WOULDBLOCK) {
                            Thread.sleep(10);
                        } else if (result != 0) {
                            final String text = DisplayFilter.translate(result);
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toast(text);
                                }
                            });
                            break;
                        } else if (!established) {
                            established = true;
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mActivity.onTalkEstablished();
                                }
                            });
                        }
                    }
                } catch (InterruptedException e) {
                    // stopped by the user
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The bundle is stopped on every way out of the loop: error, interrupt or
                    // exception.
                    VAHelper.stop(bundle);
                }
            }
        };
        mTalkThread.start();
    }

    public void doStopCall() {
        // A release after a press that started no call does nothing.
        if (mActivity.mCallBundle == null) {
            return;
        }
        mActivity.mCallBundle = null;
        if (mTalkThread != null) {
            // The interrupt ends the loop, and the thread then stops the bundle itself.
            mTalkThread.interrupt();
            mTalkThread = null;
        }
        setTalkState(false);
        mActivity.onStopCall();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, as happens when the request is cancelled, counts as denied.
        if (requestCode == REQUEST_TALK && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            toast(mActivity.getString(R.string.talk_permission_denied));
        }
    }

    /**
     * The bottom container holds the press-to-talk panel.
     */
    public void initBottomPanelViewPager() {
        ((ViewPager) mBottomOperationContainer).setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The pager has a single page.
                return 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The panel is inflated each time the pager builds the page, so mPressTalk is
                // replaced and its touch listener set again.
                mPressTalkPanel = mActivity.getLayoutInflater().inflate(R.layout.live_video_pager_item_talk, container, false);
                container.addView(mPressTalkPanel);
                mPressTalk = (ImageButton) mPressTalkPanel.findViewById(R.id.live_video_btn_press_talk);
                initPressTalk(mPressTalk);
                // Lets the activity adjust the talk page once its button is wired.
                mActivity.onPagerItemTalk();
                return mPressTalkPanel;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view here lets the pager build the page again later.
                container.removeView((View) object);
            }
        });
    }

    public void initOnTouchEventListener() {
        mGD = new GestureDetector(mActivity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Single taps do something only in landscape, and they are consumed only when the
                // activity handles them.
                return isLand() && mActivity.doHandleOnLand();
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Returns false until initOnTouchEventListener has built the detector.
        return mGD != null && mGD.onTouchEvent(event);
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // Photo taps reach the activity only in landscape.
        if (isLand()) {
            mActivity.doHandleOnLand();
        }
    }

    private boolean isLand() {
        return mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Landscape plays full screen: no status bar, the video area fills the screen and the bottom
     * container is hidden. Portrait gives the video area its fixed height.
     */
    public void changeWithConfig(Configuration config) {
        // Uses the new configuration passed in, not the resources, which may not be updated yet.
        boolean land = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (land) {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The render view's parent is resized, not the render view itself, so the render view must
        // sit inside a container whose height can be set.
        View area = (View) ((View) mRenderView).getParent();
        area.getLayoutParams().height = land ? ViewGroup.LayoutParams.MATCH_PARENT
                : mActivity.getResources().getDimensionPixelSize(R.dimen.live_video_height);
        area.requestLayout();
        // The bottom panel is hidden in landscape, so press-to-talk there relies on
        // mOtherPressTalk.
        mBottomOperationContainer.setVisibility(land ? View.GONE : View.VISIBLE);
        // The menu item may not exist yet when this runs.
        if (mActivity.itemFullScreen != null) {
            mActivity.itemFullScreen.setVisible(!land);
        }
    }

    /**
     * The zoom of the old size does not fit the new one: the angle shown goes back to the middle.
     */
    public void prepareForConfigChange() {
        // Progress 0 puts the angle back in the middle.
        if (mAngleView != null) {
            mAngleView.setCurrentProgress(0);
        }
    }

    /**
     * Shown once, the first time a video is displayed.
     */
    public void helperGuestureHint() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mActivity);
        // The default of true means the hint shows on the first call; the flag is saved before it
        // is shown.
        if (pref.getBoolean(KEY_VIDEO_GESTURE_HINT, true)) {
            pref.edit().putBoolean(KEY_VIDEO_GESTURE_HINT, false).apply();
            Toast.makeText(mActivity, R.string.video_gesture_hint, Toast.LENGTH_LONG).show();
        }
    }

    public void initSoundPool() {
        // With one stream, at most one shutter sound plays at a time.
        mSoundPool = new SoundPool.Builder().setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build())
                .build();
        // SoundPool loads in the background, so a snapshot taken right after this may play no
        // sound.
        mShutterSound = mSoundPool.load(mActivity, R.raw.take_picture, 1);
    }

    public void releaseSoundPool() {
        if (mSoundPool != null) {
            // Cleared so that doSnapshot skips the sound after release.
            mSoundPool.release();
            mSoundPool = null;
        }
    }
}
