/*
 * Shows one live video stream with audio, recording, snapshot, zoom and stream-switch controls,
 * and hands most of the work to a LiveVideoHelper built in onCreate. Playback follows the render
 * view's surface. When a SurfaceView holder or a TSTextureView texture appears, mSurface is set
 * and video starts if startVideoRightNow agrees; when it goes, video stops and mSurface is
 * cleared. onPause schedules a stop 30 seconds later and onResume cancels it. Local broadcasts
 * report a broken channel, which finishes the activity, and report the mode RendThread chose. Many
 * protected methods are hooks that return defaults for subclasses.
 */
package com.melraro.va.app;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melraro.android.mcu.R;
import com.melraro.channel.TSChannel;
import com.melraro.client.MCHelper;
import com.melraro.client.PeerUnit;
import com.melraro.va.StreamParam;
import com.melraro.va.TSTextureView;
import com.melraro.va.VAHelper;
import com.melraro.va.VAHelper.VABundle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import uk.co.senab.photoview.gestures.PhotoViewAttacher;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class LiveVideoActivity extends AppCompatActivity implements SurfaceHolder.Callback, PhotoViewAttacher.OnMatrixChangedListener {

    /**
     * The fixed-address and NAT extra names below hold the same strings as RendThread's KEY_
     * constants, so RendThread reads an intent the same way whichever set of names filled it.
     */
    public final static String TAG = "LiveVideoActivity";
    //fixed address
    @IntentExtra
    public static final String EXTRA_FIXED_ADDRESS = "key-fixed-address";
    //nat ip
    @IntentExtra
    public static final String KEY_NAT_IP = "key-nat-ip";
    //nat port
    @IntentExtra
    public static final String KEY_NAT_PORT = "key-nat-port";
    /**
     * Key in this activity's private preferences. When it is absent it counts as true, so the
     * mobile data warning shows until the user ticks the dialog's checkbox.
     */
    private static final String KEY_SHOULD_WARNING_MOBILE_DATA_USAGE = "key-warning-mobile-data-usage";
    @IntentExtra
    public static final String EXTRA_CAMERA_LIST = "extra_camera_list";
    @IntentExtra
    public static final String EXTRA_INPUT_VIDEO = "extra_input_video";
    @IntentExtra
    public static final String EXTRA_AUDIO_AVAILABLE = "extra_audio_available";
    @IntentExtra
    public static final String EXTRA_RESOLUTION_INT_ARRAY = "extra-resolution-int-array";
    @IntentExtra
    public static final String EXTRA_RES_INFO = "extra-res-info";
    @IntentExtra
    public static final String EXTRA_RES_NAME = "extra-res-name";
    /**
     * Read in onCreate into mSnapShotDirectoryPath. The constant is private, so a caller must use
     * the same literal key to supply the path.
     */
    private static final String EXTRA_SNAPSHOT_PATH = "extra-snapshot-path";
    /**
     * Set in onCreate to 4 density-independent pixels expressed in pixels, for example 11.0 on a
     * screen with density 2.75.
     */
    protected float mMinScrollDistance = 0.0f;
    protected String mSnapShotDirectoryPath;
    protected String mRecordDirectoryPath;
    protected MenuItem itemFullScreen;
    protected TSChannel mMC;
    protected PeerUnit mInputVideo;
    protected int presetVisibility = View.GONE;
    protected Surface mSurface;
    protected MCHelper.ResInfo mResInfo;
    protected LiveVideoHelper mHelper;
    protected VABundle mBundle;
    protected VABundle mCallBundle;
    protected VABundle mAudioBundle;
    private BroadcastReceiver mReceiver;
    private TSTextureView.SurfaceTextureListenerAdapter mTSTextureListenerAdapter;
    /**
     * Stops video when run. onPause posts it with a 30 s delay and onResume removes it.
     */
    private Runnable mStopVideoTask;
    /**
     * Created in onCreate on the main thread, so the delayed stop runs on the main looper.
     */
    private Handler mHandler;


    /**
     * Returning false keeps onPause from scheduling the delayed video stop.
     */
    protected boolean autoFinishWhenBackgroundByHome() {
        return true;
    }

    protected boolean canModifyAudioStatus(VABundle bundle, int status) {
        return true;
    }

    protected boolean debugMode() {
        return false;
    }

    protected void configurationChangedToView(Configuration config) {
        mHelper.changeWithConfig(config);
    }

    protected boolean isCameraSupportEmptyPackage() {
        return false;
    }

    protected void doCloseIVRelatedStream() {
        mHelper.doStopAudio();
        mHelper.doStopRecord();
        mHelper.doStopCall();
    }

    @Override
    public void finish() {
        // overridePendingTransition is called right after finish so the fade animations replace
        // the default exit transition.
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * get default stream id
     */
    protected int getDefaultStreamId(int streamType) {
        return 0;
    }

    @NonNull
    protected String getSnapshotFileName() {
        // Names each snapshot by local time: a two-digit year, month and day, a space, then hours,
        // minutes and seconds joined by dots, plus .jpg. Names therefore sort by time within one
        // century.
        return new SimpleDateFormat("yy-MM-dd HH.mm.ss", Locale.CHINA).format(new Date()) + ".jpg";
    }

    /**
     * Returns false for error codes whose absolute value lies in 4001..4999 or equals 3.
     */
    public boolean handleErrorCode(int code) {

        // The sign is dropped first, so -4002 and 4002 both return false, while -5000 returns
        // true.
        int dw = Math.abs(code);

        if (dw < 5000 && dw > 4000)
            return false;

        switch (dw) {
        case 0x0003:
            return false;
        default:
            return true;
        }
    }

    protected boolean isAudioEnabled() {
        return mHelper.isAudioEnabled();
    }

    protected boolean mobileNetworkWarning() {
        // Mode 0 is MODE_PRIVATE, so these preferences belong to this activity alone.
        final SharedPreferences preferences = getPreferences(0);

        if (preferences.getBoolean(KEY_SHOULD_WARNING_MOBILE_DATA_USAGE, true)) {

            // The dialog is built on the UI thread, so a background caller gets true back at once,
            // before the user answers.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final View view = LayoutInflater.from(LiveVideoActivity.this).inflate(R.layout.mobile_data_usage_warning_dlg, null);
                    new AlertDialog.Builder(LiveVideoActivity.this)
                            .setView(view)
                            .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //unPause current video
                                    synchronized (LiveVideoActivity.this) {
                                        // Wakes one thread, if any, that is waiting on this
                                        // activity's monitor so the paused video can go on. notify
                                        // needs the monitor held, hence the synchronized block.
                                        LiveVideoActivity.this.notify();
                                    }

                                    // Only the OK path stores the opt-out. Cancel finishes the
                                    // activity, and the warning will show again next time.
                                    if (((CheckBox) view.findViewById(android.R.id.checkbox)).isChecked()) {
                                        preferences.edit().putBoolean(KEY_SHOULD_WARNING_MOBILE_DATA_USAGE, false).apply();
                                    }
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                            .show();

                }
            });
            //waiting for unPause
            return true;
        }

        // With the warning turned off the caller has nothing to wait for.
        return false;
    }


    protected void onAudioStatusChange() {
    }

    public void onBackPressed(View view) {
        finish();
    }


    protected void onBackgroundInitChannel() {
    }


    protected int onBundleCreated(VABundle bundle, StreamParam param) {
        // Copies the stream parameters into the bundle. An override that skips this call leaves
        // the bundle without them.
        VAHelper.setBundleParams(bundle, param);
        return 0;
    }

    protected void onBundleDestoryed(VABundle bundle) {
    }


    protected void onChannelInited(TSChannel channel) {
        //exit while channel invalid
        if (channel == null) {
            // A non-null channel needs no action here.
            finish();
        }
    }

    protected void onCompositeAudioInited(VABundle ab) {
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The helper prepares for the change before the view is adjusted to the new configuration.
        mHelper.prepareForConfigChange();

        configurationChangedToView(newConfig);
    }


    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Runs before the helper exists. Subclasses can override it to supply another layout.
        onSetContentView();

        mHandler = new Handler();
        mStopVideoTask = new Runnable() {
            @Override
            public void run() {
                mHelper.doStopVideo();
            }
        };


        // Sets mInputVideo before mHelper is created, so an override must not use the helper.
        rendInputVideo();

        // startVideoRightNow checks the helper's own mResInfo, not this copy.
        mHelper = new LiveVideoHelper(this);
        mResInfo = mHelper.mResInfo;

        setSupportActionBar(mHelper.mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mMinScrollDistance = getResources().getDisplayMetrics().density * 4;


        // Only one of the two surface paths is wired, chosen by the render view's type. Both end
        // in the no-argument surfaceCreated and surfaceDestroyed.
        if (mHelper.mRenderView instanceof SurfaceView) {
            final SurfaceView sv = (SurfaceView) mHelper.mRenderView;
            sv.getHolder().addCallback(this);
        } else if (mHelper.mRenderView instanceof TextureView) {
            final TSTextureView tv = (TSTextureView) mHelper.mRenderView;
            tv.registerSurfaceTextureListener(mTSTextureListenerAdapter = new TSTextureView.SurfaceTextureListenerAdapter() {

                private PhotoViewAttacher mAttacher;

                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int w, int h) {
                    // A new attacher is made for each texture. Taps go to the helper, matrix
                    // changes go to onMatrixChanged, and zoom is capped at 5x.
                    mAttacher = new PhotoViewAttacher(tv);
                    mAttacher.setOnMatrixChangeListener(LiveVideoActivity.this);
                    mAttacher.setOnPhotoTapListener(mHelper);
                    mAttacher.setMaximumScale(5.0f);

                    if (tv instanceof TSTextureView) {
                        tv.setAttacher(mAttacher);
                    }

                    // mSurface must be set before surfaceCreated runs, because onResume also
                    // starts video only when mSurface is non-null.
                    LiveVideoActivity.this.mSurface = new Surface(texture);

                    LiveVideoActivity.this.surfaceCreated();
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    if (mAttacher != null) {
                        mAttacher.cleanup();
                    }

                    // The surface is kept in a local before surfaceDestroyed clears mSurface. It
                    // is released only after doStopVideo has run.
                    Surface textureSurface = LiveVideoActivity.this.mSurface;
                    LiveVideoActivity.this.surfaceDestroyed();
                    if (textureSurface != null) {
                        textureSurface.release();
                    }
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    return true;
                }
            });
            // Marks the view as not opaque, so its transparent pixels show what lies behind it.
            tv.setOpaque(false);
        }

        // The extra is used only when it holds exactly two values, passed to setVideoSize in
        // order. A null or other-length array leaves the size unset.
        int[] reso = getIntent().getIntArrayExtra(EXTRA_RESOLUTION_INT_ARRAY);
        if (null != reso && 2 == reso.length)
            mHelper.mRenderView.setVideoSize(reso[0], reso[1]);

        // The title comes from the input video's name when one was passed, otherwise from
        // EXTRA_RES_NAME. setTitle also writes to the helper's toolbar, so it can only run once
        // mHelper exists.
        if (mInputVideo != null)
            setTitle(mInputVideo.getName());
        else
            setTitle(getIntent().getStringExtra(EXTRA_RES_NAME));

        //初始化底部panel view pager
        onInitBottomContainer();

        // The audio, record and snapshot buttons start out disabled.
        LiveVideoActivity.this.onEnableIVRelatedViews(false);

        // Applies the current configuration once, since onConfigurationChanged only fires on later
        // changes.
        configurationChangedToView(getResources().getConfiguration());

        //init touch listener
        mHelper.initOnTouchEventListener();

        mReceiver = new BroadcastReceiver() {

            //播放过程中，当收到通道断开的消息时，关闭该音视频
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("action_channel_broken")) {
                    Log.w(TAG, "channel broken, i'll finish myself.");
                    // The activity finishes unless onMessageChannelBroken reports that it handled
                    // the break.
                    if (!onMessageChannelBroken())
                        finish();
                } else if (intent.getAction().equals(RendThread.ACTION_REND_MODE_CHANGED)) {
                    if (debugMode()) {
                        String msg;
                        // The modes match RendThread: 3 is same-LAN pull, 2 is UPnP through the
                        // NAT address, and 1 is the fallback shown as over platform. Mode 1 is
                        // also used when the extra is missing.
                        int mode = intent.getIntExtra(RendThread.EXTRA_REND_MODE, 1);
                        switch (mode) {
                        case 1:
                            msg = "over platform";
                            break;
                        case RendThread.FLAG_USE_UPNP:
                            msg = "UPnP mode";
                            break;
                        default:
                            msg = mode == RendThread.FLAG_ONE_LAN ? "p2p mode" : String.format("unknown(%d)", mode);
                            break;
                        }
                        Toast.makeText(LiveVideoActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter("action_channel_broken");
        filter.addAction(RendThread.ACTION_REND_MODE_CHANGED);
        // Registered with the local broadcast manager, so only broadcasts sent inside this process
        // reach it. onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);


        mSnapShotDirectoryPath = getIntent().getStringExtra(EXTRA_SNAPSHOT_PATH);

        // The sound pool is released again in onDestroy.
        mHelper.initSoundPool();

    }

    protected void onInitBottomContainer() {
        mHelper.initBottomPanelViewPager();
    }

    protected void onSetContentView() {
        setContentView(R.layout.activity_live_video2);
    }

    protected void onEnableIVRelatedViews(boolean enable) {
        mHelper.mPlayAudio.setEnabled(enable);
        mHelper.mRecord.setEnabled(enable);
        mHelper.mTakePicture.setEnabled(enable);
    }

    public void onEnableOrDisablePlayAudio(View view) {
        if (isAudioEnabled()) {
            doStopAudio();
        } else {
            doStartAudio();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_live_video, menu);
        itemFullScreen = menu.findItem(R.id.action_full_screen);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if (null != mReceiver) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
            mReceiver = null;
        }

        mHelper.releaseSoundPool();


        super.onDestroy();
    }

    @Override
    public void onMatrixChanged(RectF rect) {

        Log.d(TAG, String.valueOf(rect));

        View v = (View) mHelper.mRenderView;

        // Maps the horizontal pan of the zoomed image to a progress value. br is the distance from
        // the view centre to the image centre, divided by how far the image can slide. Example:
        // with the view 1000 wide at left 0 and the image 2000 wide, rect.left -1000 gives centres
        // 0 and 500, maxTanslate 1000, br -0.5 and progress 50. rect.left 0 gives -50, and a
        // centred image gives 0.
        float maxTanslate = rect.width() - v.getWidth();
        float currentMiddle = v.getLeft() + v.getWidth() * 0.5f;

        float targetMiddle = rect.left + rect.width() * 0.5f;

        float br = (targetMiddle - currentMiddle) / maxTanslate;

        int progress = -(int) (100 * br);

        mHelper.mAngleView.setCurrentProgress(progress);
    }

    //当通道断开时收到此消息
    protected boolean onMessageChannelBroken() {
        // Returning true keeps the activity open after a broken-channel broadcast.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            finish();
            Log.i(TAG, "finished by user use home btn.");
            return true;
        case R.id.action_full_screen:
            // Forces landscape. onReturnFromFullScreen sets portrait again.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onPagerItemPTZ() {
    }


    protected void onPagerItemTalk() {
    }



    @Override
    protected void onPause() {
        // Skipped while finishing or when a subclass opts out. The 30000 ms delay lets video keep
        // running for 30 s in the background.
        if (!isFinishing() && autoFinishWhenBackgroundByHome()) {
            mHandler.postDelayed(mStopVideoTask, 30000);
        }

        super.onPause();
    }

    protected boolean onPictureTaken(String path) {
        return false;
    }

    public void onRecordOrStop(View view) {
        mHelper.doStartOrStopRecord();
    }

    protected boolean onRenderTerminated(boolean handledByBase, Bundle param) {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }


    @Override
    protected void onResume() {
        super.onResume();

        mHandler.removeCallbacks(mStopVideoTask);

        // With no surface yet, starting is left to surfaceCreated. Video therefore starts in
        // whichever of the two runs once both a surface and resource info exist.
        if (null != mSurface) {
            if (startVideoRightNow()) {
                doStartVideo();
            }
        }

    }

    public void onReturnFromFullScreen(View view) {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected void onStopCall() {

    }

    public void onTalkEstablished() {

    }

    public void onSwitchVideoStream(View view) {
        mHelper.doSwitchVideoStream();
    }

    public void onTakePicture(View view) {
        doTakeSnapshot();
    }

    public void onTakePictureThumbClicked(View view) {
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return mHelper.onTouchEvent(event);
    }

    protected void onVideoDisplayed() {
        mHelper.helperGuestureHint();
    }


    public boolean onVideoStreamChanged(int idx) {
        return false;
    }

    protected void doStartAudio() {
        mHelper.doStartAudio();
    }


    protected void doStartVideo() {
        mHelper.doStartVideo();
    }

    protected void doStopAudio() {
        mHelper.doStopAudio();
    }


    protected void doStopVideo() {
        mHelper.doStopVideo();
    }

    protected boolean doHandleOnLand() {
        return false;
    }

    protected void doTakeSnapshot() {
        mHelper.doSnapshot(null);
    }

    protected boolean enableAudioTrack() {
        return true;
    }


    protected void rendInputVideo() {
        // Null when the intent carries no such extra; onCreate then takes the title from
        // EXTRA_RES_NAME.
        mInputVideo = getIntent().getParcelableExtra(EXTRA_INPUT_VIDEO);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Mirrors the title onto the helper's toolbar. onCreate creates mHelper before it calls
        // setTitle.
        super.setTitle(title);
        mHelper.mToolbar.setTitle(getTitle());
    }

    protected boolean startVideoRightNow() {
        // Video may start only once the helper has resource info. Subclasses can add conditions.
        return null != mHelper.mResInfo;
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Both surface paths call this after setting mSurface.
     */
    protected void surfaceCreated() {

        if (startVideoRightNow()) {
            doStartVideo();
        }
    }

    protected void surfaceDestroyed() {
        // Video stops before mSurface is cleared. The TextureView path releases the old surface
        // afterwards.
        doStopVideo();
        mSurface = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        // This surface is owned by the holder, so this path does not release it.
        mSurface = holder.getSurface();

        surfaceCreated();

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        surfaceDestroyed();

    }
}
