/*
 * Plays recorded video files for one source on a chosen day, beside a timeline that marks where
 * recordings exist. On creation it reads the source from the intent, wraps the app's shared
 * TSChannel in a Channel adapter and runs QueryVodFileTask, whose results fill mVodFileList and
 * the timeline and queue the first file. Every player is built by the MEDIA_PLAYER_START handler
 * message for mCurrentPlayVodFile, starting at its mStartTime; UPDATE_VOD_FILE_PLAY_POSITION then
 * polls every 500 ms to move the pointer and clock. A timeline drag, a date pick, the end of a
 * file and a new surface all re-enter that path, with mChooseDate as the shared origin for all
 * offsets.
 */
package com.melraro.android.mcu.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.melraro.android.mcu.MCUApp;
import com.melraro.android.mcu.R;
import com.melraro.android.mcu.common.HistoryFileMediaPlayer;
import com.melraro.channel.TSChannel;
import com.melraro.client.MCHelper;
import com.melraro.common.DisplayFilter;
import com.melraro.media.Api;
import com.melraro.media.Channel;
import com.melraro.media.MediaPlayer;
import com.melraro.media.bean.ResInfo;
import com.melraro.media.bean.VodFileFilter;
import com.melraro.media.bean.VodFileInfo;
import com.melraro.media.ui.TimeLineViewGroup;
import com.melraro.media.ui.VideoPlayer;
import com.melraro.media.widget.TimeLineScrollView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * The activity is its own listener for clicks, player info, error and completion, timeline drags
 * and surface texture events, so all of them run on the main thread and share the fields below.
 */
public class HistoryVideoActivity extends BaseActivity
        implements View.OnClickListener, MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener, TimeLineScrollView.TimeLineScrollChangeListener, TextureView.SurfaceTextureListener {

    public static final String TAG = "CloudVideoActivity";

    /**
     * Id passed to showDialog and matched in onCreateDialog.
     */
    private static final int DATE_DIALOG = 0;

    /**
     * Handler code that refreshes the clock and pointer, then reposts itself every 500 ms until
     * removed or until mMediaPlayer is null.
     */
    private static final int UPDATE_VOD_FILE_PLAY_POSITION = 1;
    /**
     * Handler code that replaces the current player with a new one for mCurrentPlayVodFile.
     */
    private static final int MEDIA_PLAYER_START = 2;
    /**
     * App-wide channel taken from MCUApp.sMc in initData; onCreate finishes the activity before
     * that point if it is null.
     */
    private TSChannel mChannel;

    /**
     * Adapter over mChannel that the media Api and the player use for all requests.
     */
    private Channel mChannelWrapper;

    private TimeLineViewGroup mTimeLine;

    private ViewGroup mChooseDateViewGroup;
    private TextView mChooseDateTextView;

    /**
     * Midnight of the selected day in local time; its milliseconds divided by 1000 are the zero
     * point for every timeline second.
     */
    private Calendar mChooseDate;

    private VideoPlayer mVideoPlayer;
    private TextView mPlayTimeTextView;

    private ImageButton mPauseBtn, mPlayBtn, mSlowBtn, mFastBtn;

    private TextView mSlowText , mNextText;

    /**
     * Intent extras: KEY_SOURCE holds a Parcelable MCHelper.ResInfo, KEY_SOURCE_NAME the toolbar
     * title.
     */
    public static final String KEY_SOURCE = "key_camera";
    public static final String KEY_SOURCE_NAME = "key_camera_name";

    protected MCHelper.ResInfo mResInfo;

    /**
     * Replaced only on the UI thread in onPostExecute, in the order the query returned; playNext
     * walks it in that order.
     */
    private List<VodFileInfo> mVodFileList = new ArrayList<>();

    private QueryVodFileTask mQueryTask;
    private MediaPlayer mMediaPlayer;

    /**
     * mStartTime is the millisecond offset into this file where the next player starts, and
     * mProgress the last offset seen while polling; both are changed in several places here.
     */
    private VodFileInfo mCurrentPlayVodFile = null;

    /**
     * Kept between 1/4 and 8 by the slow and fast buttons, and reset to 1 by play and by onInfo.
     */
    private float mSpeed = 1.0f;

    /**
     * Built without a Looper argument, so it binds to the looper of the thread that constructs the
     * activity, the main thread, and every message below runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_VOD_FILE_PLAY_POSITION:
                    if (mMediaPlayer != null) {
                        // The player's position counts from the file's start point, so adding
                        // mStartTime gives the offset in milliseconds from the beginning of the
                        // file.
                        int progress = mMediaPlayer.getCurrentPosition() + mCurrentPlayVodFile.mStartTime;
                        //跳转是相对时间，需要加上起始时间
                        int seconds = (int) (mCurrentPlayVodFile.mBegin * 1000L + progress - mChooseDate.getTimeInMillis()) / 1000;
                        Log.d(TAG, "seconds=" + seconds);
                        // Example: file begins 3600 s after midnight, mStartTime 120000, position
                        // 5000, so progress is 125000, seconds is (3600000 + 125000) / 1000 =
                        // 3725, shown as 01:02:05.
                        int hour = seconds / 3600;
                        int minute = (seconds % 3600) / 60;
                        int second = (seconds % 3600) % 60;

                        // Saved so that a later MEDIA_PLAYER_START resumes from here rather than
                        // from the old start point.
                        mCurrentPlayVodFile.mProgress = progress;
                        mPlayTimeTextView.setText(String.format("%02d:%02d:%02d", hour, minute, second));
                        mTimeLine.setPointerPos(seconds);
                        handler.sendEmptyMessageDelayed(UPDATE_VOD_FILE_PLAY_POSITION, 500);
                    }
                    break;

                case MEDIA_PLAYER_START:
                    if (mCurrentPlayVodFile != null) {
                        System.out.println("---------- 2progress=" + mCurrentPlayVodFile.mProgress);
                        // Resume: when polling has moved past the start point, the new player
                        // begins at the last seen position, for example after the surface is
                        // recreated.
                        if (mCurrentPlayVodFile.mProgress > mCurrentPlayVodFile.mStartTime) {
                            mCurrentPlayVodFile.mStartTime = mCurrentPlayVodFile.mProgress;
                        }
                        // Copies puid, type and index into the media library's own ResInfo type
                        // for the player.
                        ResInfo info = new ResInfo(mResInfo.getPuid(),mResInfo.getType(),mResInfo.getIdx());
                        if (mMediaPlayer != null) {
                            // The old player is stopped before it is replaced, so only one keeps
                            // streaming.
                            mMediaPlayer.stop();
                        }
                        mMediaPlayer = new HistoryFileMediaPlayer(HistoryVideoActivity.this,
                                mChannelWrapper, info,
                                mCurrentPlayVodFile);
                        mMediaPlayer.registerInfoListener(HistoryVideoActivity.this);
                        mMediaPlayer.registerCompletionListener(HistoryVideoActivity.this);
                        mMediaPlayer.registerErrorListener(HistoryVideoActivity.this);
                        // Playback start is reported later through onInfo, which starts the
                        // position polling.
                        mVideoPlayer.attachMediaPlayer(mMediaPlayer);

                        debugVodFiles();
                        removeMessages(MEDIA_PLAYER_START);//防止复查的时候发多次导致多次创建MediaPlayer
                    }
                    break;
            }
        }
    };

    /**
     * Written by doInBackground on a worker thread and read in onPostExecute; 0 means success, and
     * any other value is shown through DisplayFilter.translate.
     */
    private int queryResult = 0;

    /**
     * Logs the playing file with formatted times and every listed file with raw seconds; needs
     * mCurrentPlayVodFile to be non-null.
     */
    private void debugVodFiles() {
        Log.d(TAG, "+--------------------------------------------------------------+");
        Log.d(TAG, "\tPlay VodFile Name=" + mCurrentPlayVodFile.mName + " Begin=" + getDisplayTime(mCurrentPlayVodFile.mBegin) + " End=" + getDisplayTime(mCurrentPlayVodFile.mEnd));
        for (VodFileInfo f :
                mVodFileList) {
            Log.d(TAG, "\tName=" + f.mName + " Begin=" + f.mBegin + " End=" + f.mEnd);
        }
        Log.d(TAG, "+--------------------------------------------------------------+");
    }

    /**
     * Turns epoch seconds into a local yyyy-MM-dd HH:mm:ss string; one is added to the month
     * because Calendar.MONTH counts from 0.
     */
    private String getDisplayTime(long sec) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.setTimeInMillis(sec * 1000);
        return String.format("%02d-%02d-%02d %02d:%02d:%02d",
                c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)
        );
    }

    /**
     * Fetches the chosen day's recordings off the UI thread, then draws their spans and queues the
     * first file for playback.
     */
    private class QueryVodFileTask extends AsyncTask<Void, Void, List<VodFileInfo>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Stops polling and clears the timeline first, so marks from the previous day are not
            // left showing while the query runs.
            handler.removeMessages(UPDATE_VOD_FILE_PLAY_POSITION);
            mVodFileList.clear();
            mTimeLine.clearAllTimeSpan();
            mTimeLine.setPointerPos(0);
        }

        @Override
        protected List<VodFileInfo> doInBackground(Void... params) {
            long beginDate = mChooseDate.getTimeInMillis() / 1000;

            Calendar end = Calendar.getInstance();
            end.clear();

            // Day plus one rolls over through Calendar's lenient fields, for example Jan 31
            // becomes Feb 1, so the window runs from this midnight to the next.
            end.set(mChooseDate.get(Calendar.YEAR), mChooseDate.get(Calendar.MONTH), mChooseDate.get(Calendar.DAY_OF_MONTH) + 1);
            long endDate = end.getTimeInMillis() / 1000;
            // Only the begin and end seconds change from one query to the next; the other
            // arguments are fixed.
            VodFileFilter filter = new VodFileFilter(0, Integer.MAX_VALUE, beginDate, endDate, 0);
            
            // Results go into a list of this task's own; onPostExecute copies them into
            // mVodFileList on the UI thread.
            List<VodFileInfo> files = new ArrayList<>();

            // The request is addressed with the source's puid, type "SG" and index 0, while the
            // source's own index goes in as the last argument.
            ResInfo info = new ResInfo(mResInfo.getPuid(),"SG",0);
            queryResult = Api.queryVodFiles(mChannelWrapper, info, filter, files,mResInfo.getIdx());

            return files;
        }

        @Override
        protected void onPostExecute(List<VodFileInfo> vodFileInfos) {
            super.onPostExecute(vodFileInfos);
            // The list is replaced before the error check, so playNext and onTimeFinish see
            // whatever the query returned even when a failure toast is shown.
            mVodFileList.clear();
            mVodFileList.addAll(vodFileInfos);

            if (queryResult != 0) {
                Toast.makeText(HistoryVideoActivity.this, DisplayFilter.translate(queryResult), Toast.LENGTH_SHORT).show();
                return;
            }

            long beginDate = mChooseDate.getTimeInMillis() / 1000;

            for (VodFileInfo i : vodFileInfos) {
                // Spans are seconds from midnight; a file that began 300 s before midnight gets a
                // start of -300.
                mTimeLine.addTimeSpan((int) (i.mBegin - beginDate), (int) (i.mEnd - beginDate));
            }

            if (vodFileInfos.size() == 0) {
                Toast.makeText(HistoryVideoActivity.this, R.string.no_record_file, Toast.LENGTH_SHORT).show();
            } else {
                // If the first file began before midnight, playback skips to midnight: began 300 s
                // earlier gives mStartTime 300000 ms.
                mCurrentPlayVodFile = vodFileInfos.get(0);
                mCurrentPlayVodFile.mStartTime = 0;
                if (beginDate >= mCurrentPlayVodFile.mBegin) {
                    mCurrentPlayVodFile.mStartTime = (int) (beginDate-mCurrentPlayVodFile.mBegin) * 1000;
                }
                handler.sendEmptyMessage(MEDIA_PLAYER_START);
            }
        }
    }

    /**
     * Must run after initView, because it writes the date text and the task's onPreExecute clears
     * mTimeLine.
     */
    private void initData() {
        mChooseDate = Calendar.getInstance();
        int year = mChooseDate.get(Calendar.YEAR);
        int month = mChooseDate.get(Calendar.MONTH);
        int day = mChooseDate.get(Calendar.DAY_OF_MONTH);

        // Clearing drops the hour, minute and second fields, so the set below leaves midnight.
        mChooseDate.clear();

        mChooseDate.set(year, month, day);

        mChooseDateTextView.setText(String.format("%02d-%02d-%02d",
                mChooseDate.get(Calendar.YEAR), mChooseDate.get(Calendar.MONTH) + 1, mChooseDate.get(Calendar.DAY_OF_MONTH)
        ));


        mChannel = MCUApp.sMc;

        // Each method catches the channel's checked exceptions, prints them and returns a fallback
        // value (null, "", 0, false or -1) instead.
        mChannelWrapper = new Channel() {
            @Override
            public String getEPID() {
                try {
                    return mChannel.getEPID();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public String getOriginalIP() {

                MCUApp.ServerParam param = MCUApp.getDefaultServer(HistoryVideoActivity.this);

                if (param != null)
                    return param.mAddress;

                return "";
            }

            @Override
            public int getPriority() {
                try {
                    return mChannel.getPriority();
                } catch (IOException e) {
                    e.printStackTrace();
                    return 0;
                }
            }

            @Override
            public boolean isPlatform() {
                try {
                    return mChannel.isPlatform();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }

            @Override
            public int requestWithResponse(int msgType, String sendTo, String[] body) {
                try {
                    Log.d(TAG, "REQ<< " + body[0]);
                    // msgType is narrowed to a byte, so values outside -128..127 wrap: 300 becomes
                    // 44.
                    int ret = mChannel.requestWithResponse((byte) msgType, sendTo, body);
                    Log.d(TAG, "RSP>> " + body[0]);
                    return ret;
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Reached on I/O or interruption failure; a successful call returns the channel's
                // own result unchanged.
                return -1;
            }

            @Override
            public int sendRequestNoResponse(int msgType, String sendTo, String body) {
                try {
                    return mChannel.sendRequestNoResponse((byte) msgType, sendTo, body);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return -1;
            }

            @Override
            public boolean shouldFixAddress() {
                MCUApp.ServerParam param = MCUApp.getDefaultServer(HistoryVideoActivity.this);
                return param != null && param.mFixAddr;
            }
        };

        mQueryTask = new QueryVodFileTask();
        // Each query runs on the shared AsyncTask thread pool instead of the default serial executor.
        mQueryTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Reads the intent extras and wires the views; the toolbar title is set only when a non-empty
     * name was passed.
     */
    private void initView() {

        String chooseCamera = getIntent().getStringExtra(KEY_SOURCE_NAME);

        if(!TextUtils.isEmpty(chooseCamera)) {
            initToolbar(chooseCamera);
        }

        // Used by every query and every player creation.
        mResInfo = getIntent().getParcelableExtra(KEY_SOURCE);

        mPlayTimeTextView = (TextView) findViewById(R.id.tv_play_time);

        mChooseDateTextView = (TextView) findViewById(R.id.tv_date);

        mChooseDateViewGroup = (ViewGroup) findViewById(R.id.rl_choose_date);

        mChooseDateViewGroup.setOnClickListener(this);

        mVideoPlayer = (VideoPlayer) findViewById(R.id.vp_video_player);
        mVideoPlayer.setSurfaceTextureListener(this);

        mTimeLine = (TimeLineViewGroup) findViewById(R.id.tlvg_time_line);

        mTimeLine.setOnScrollChangeListener(this);

        mPlayBtn = (ImageButton) findViewById(R.id.ib_play_btn);
        mPauseBtn = (ImageButton) findViewById(R.id.ib_pause_btn);

        mPlayBtn.setOnClickListener(this);
        mPauseBtn.setOnClickListener(this);

        mSlowBtn = (ImageButton) findViewById(R.id.ib_slow_btn);
        mFastBtn = (ImageButton) findViewById(R.id.ib_next_btn);

        mSlowBtn.setOnClickListener(this);
        mFastBtn.setOnClickListener(this);

        mSlowText = (TextView)findViewById(R.id.tv_slow_text);
        mNextText = (TextView)findViewById(R.id.tv_next_text);
    }

    /**
     * Moves to the following file in list order; returns false at the last file, or when the
     * current file is not in the list (lastIndexOf compares with equals).
     */
    private boolean playNext() {

        int index = mVodFileList.lastIndexOf(mCurrentPlayVodFile);
        if (index == -1 || index + 1 >= mVodFileList.size()) {
            return false;
        }

        mCurrentPlayVodFile = mVodFileList.get(index + 1);
        // Both offsets are reset, so the next file plays from its beginning and the resume check
        // in MEDIA_PLAYER_START does not carry over.
        mCurrentPlayVodFile.mStartTime = 0;
        mCurrentPlayVodFile.mProgress = 0;
        handler.sendEmptyMessage(MEDIA_PLAYER_START);

        return true;
    }

    @Override
    protected boolean setPortrait() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_choose_date:
                // showDialog builds the dialog through onCreateDialog the first time for this id
                // and shows the cached one after that.
                showDialog(DATE_DIALOG);

                break;

            case R.id.ib_play_btn:
                if (mMediaPlayer != null) {
                    // Play always returns to normal speed, clears both labels and restarts
                    // position polling.
                    mSpeed = 1;
                    mMediaPlayer.setSpeed(mSpeed);
                    mMediaPlayer.play();

                    mNextText.setText("");
                    mSlowText.setText("");

                    mPauseBtn.setVisibility(View.VISIBLE);
                    mPlayBtn.setVisibility(View.INVISIBLE);

                    handler.sendEmptyMessage(UPDATE_VOD_FILE_PLAY_POSITION);
                }
                break;

            case R.id.ib_pause_btn:

                if (mMediaPlayer != null) {
                    mMediaPlayer.pause();
                    mPauseBtn.setVisibility(View.INVISIBLE);
                    mPlayBtn.setVisibility(View.VISIBLE);
                    handler.removeMessages(UPDATE_VOD_FILE_PLAY_POSITION);
                }
                break;

            case R.id.ib_slow_btn:
                if (mMediaPlayer != null) {
                    // Halving with a floor: 1 becomes 0.5, then 0.25, then stays at 0.25; from 8
                    // it drops to 4.
                    mSpeed = Math.max(mSpeed / 2f, 1/4f);
                    Log.d(TAG, "speed " + mSpeed);
                    mMediaPlayer.setSpeed(mSpeed);
                    mNextText.setText(String.valueOf(mSpeed));

                    // A speed above 1 goes on the fast label, below 1 on the slow label, and at 1
                    // both labels are blank.
                    if(mSpeed > 1){
                        mNextText.setText(String.valueOf(mSpeed));
                        mSlowText.setText("");
                    }else if (mSpeed == 1){
                        mSlowText.setText("");
                        mNextText.setText("");
                    }else {
                        mNextText.setText("");
                        mSlowText.setText(String.valueOf(mSpeed));
                    }

                }
                break;

            case R.id.ib_next_btn:
                if (mMediaPlayer != null) {
                    // Doubling with a cap: 0.25, 0.5, 1, 2, 4, then 8 stays at 8.
                    mSpeed = Math.min(mSpeed * 2, 8);
                    mMediaPlayer.setSpeed(mSpeed);

                    if(mSpeed > 1){
                        mNextText.setText(String.valueOf(mSpeed));
                        mSlowText.setText("");
                    }else if (mSpeed == 1){
                        mSlowText.setText("");
                        mNextText.setText("");
                    }else {
                        mNextText.setText("");
                        mSlowText.setText(String.valueOf(mSpeed));
                    }
                }
                break;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // At the end of a file the next one is tried; with none left, the player reference is
        // dropped and polling stops.
        if (!playNext()) {
            Toast.makeText(this, R.string.play_end, Toast.LENGTH_SHORT).show();

            mMediaPlayer = null;
            handler.removeMessages(UPDATE_VOD_FILE_PLAY_POSITION);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The action bar is hidden in landscape; rotation is only allowed once onInfo unlocks it.
        boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;

        if (landscape) {
            getSupportActionBar().hide();
        } else {
            getSupportActionBar().show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Locked to portrait until playback start is reported in onInfo.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Without the shared channel nothing can be queried, so the activity closes before the
        // layout is set.
        if (MCUApp.sMc == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_history_video);
        initView();
        initData();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * Kept as a field so the overridden onClick can read the picker's chosen date.
     */
    DatePickerDialog dialog = null;

    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        if (id == DATE_DIALOG) {
            // The listener does nothing; the date is applied in the onClick override below, only
            // for the positive button.
            dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                }
            }, mChooseDate.get(Calendar.YEAR), mChooseDate.get(Calendar.MONTH), mChooseDate.get(Calendar.DAY_OF_MONTH)) {
                @Override
                public void onClick(DialogInterface dialog1, int which) {

                    super.onClick(dialog, which);

                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        DatePicker p = dialog.getDatePicker();
                        // cancel(true) stops the old task's onPostExecute from running, so its
                        // results cannot overwrite the new day's.
                        if (mQueryTask != null)
                            mQueryTask.cancel(true);
                        // Clearing before setting leaves the picked day at midnight, as in
                        // initData.
                        mChooseDate.clear();
                        mChooseDate.set(Calendar.YEAR, p.getYear());
                        mChooseDate.set(Calendar.MONTH, p.getMonth());
                        mChooseDate.set(Calendar.DAY_OF_MONTH, p.getDayOfMonth());

                        mChooseDateTextView.setText(String.format("%02d-%02d-%02d",
                                mChooseDate.get(Calendar.YEAR), mChooseDate.get(Calendar.MONTH) + 1, mChooseDate.get(Calendar.DAY_OF_MONTH)
                        ));
                        // The old day's player is stopped and the controls go back to their idle
                        // state before the new query.
                        if (mMediaPlayer != null) {
                            mMediaPlayer.stop();
                            mMediaPlayer = null;

                            mPlayBtn.setVisibility(View.VISIBLE);
                            mPauseBtn.setVisibility(View.INVISIBLE);
                            mNextText.setText("");
                            mSlowText.setText("");
                        }
                        // A new task is needed each time because an AsyncTask instance can only be
                        // executed once.
                        mQueryTask = new QueryVodFileTask();
                        mQueryTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            };
        }
        return dialog;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Queued messages are removed at the end as well, so a pending MEDIA_PLAYER_START cannot
        // build a player after destroy.
        if (mQueryTask != null)
            mQueryTask.cancel(true);

        mQueryTask = null;

        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer = null;
        }

        handler.removeMessages(MEDIA_PLAYER_START);
        handler.removeMessages(UPDATE_VOD_FILE_PLAY_POSITION);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // After an error the player reference is dropped and polling stops; only what -1004 shows
        // a toast, with extra filled into play_fail.
        mMediaPlayer = null;
        handler.removeMessages(UPDATE_VOD_FILE_PLAY_POSITION);

        if (what == -1004) {
            Toast.makeText(HistoryVideoActivity.this, String.format(getString(R.string.play_fail), extra), Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // On what 3 this starts polling, resets speed and labels, shows the pause button and lets
        // the screen rotate with the sensor.
        if (what == 3) {
            handler.sendEmptyMessage(UPDATE_VOD_FILE_PLAY_POSITION);
            mSpeed = 1;

            mSlowText.setText("");
            mNextText.setText("");

            mPauseBtn.setVisibility(View.VISIBLE);
            mPlayBtn.setVisibility(View.INVISIBLE);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home closes the activity; true is returned for every item.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onTimeBegin() {
        // Polling stops while the user drags, so the handler does not move the pointer under the
        // finger.
        handler.removeMessages(UPDATE_VOD_FILE_PLAY_POSITION);
    }

    @Override
    public void onTimeChanged(int seconds) {
        // Same hour, minute and second split as the polling message: 3725 gives 01:02:05.
        int hour = seconds / 3600;
        int minute = (seconds % 3600) / 60;
        int second = (seconds % 3600) % 60;

        mPlayTimeTextView.setText(String.format("%02d:%02d:%02d", hour, minute, second));
    }

    @Override
    public void onTimeFinish(int seconds) {
        // Converts the drop position to epoch seconds; the first file in list order whose bounds
        // include it, both ends inclusive, is played.
        long beginTimestamp = mChooseDate.getTimeInMillis() / 1000 + seconds;

        boolean find = false;
        for (VodFileInfo i : mVodFileList) {
            if (i.mBegin <= beginTimestamp && i.mEnd >= beginTimestamp) {

                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                    mMediaPlayer = null;
                }
                find = true;
                mCurrentPlayVodFile = i;
                // Example: a file that starts 3600 s after midnight, dropped at 3725, gets
                // mStartTime and mProgress of 125000.
                mCurrentPlayVodFile.mStartTime = ((int) (beginTimestamp - mCurrentPlayVodFile.mBegin )) * 1000;

                mCurrentPlayVodFile.mProgress = mCurrentPlayVodFile.mStartTime;

                handler.sendEmptyMessage(MEDIA_PLAYER_START);
                break;
            }
        }
        // A drop outside every file resumes polling while playing, which moves the pointer back to
        // the current position.
        if (!find) {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                handler.sendEmptyMessage(UPDATE_VOD_FILE_PLAY_POSITION);
            }
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Runs whenever a surface appears; before the query has chosen a file, mCurrentPlayVodFile
        // is null and the message does nothing.
        handler.sendEmptyMessage(MEDIA_PLAYER_START);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The player is detached and polling stops; returning false tells TextureView not to
        // release the SurfaceTexture itself.
        mVideoPlayer.unattachMediaPlayer();

        handler.removeMessages(UPDATE_VOD_FILE_PLAY_POSITION);
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
