/*
 * Runs one video stream on a background thread. It works out how many streams the camera resource
 * offers and which one to play, starts a VAHelper bundle that renders into the given view, then
 * steps that bundle in a loop. The loop restarts the bundle on timeouts, errors, stream switches
 * and pauses. Stream counts and chosen stream ids are cached in the default shared preferences,
 * keyed by a prefix, the puid and the resource index. The run loop swaps mBundle inside blocks
 * synchronized on this object, the same monitor that pause, resume and the record methods use, and
 * it reports progress through the ResultReceiver taken from the constructor bundle.
 */
package com.melraro.va.app;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import com.melraro.android.mcu.R;
import com.melraro.channel.DTC;
import com.melraro.channel.TSChannel;
import com.melraro.client.InputVideo;
import com.melraro.client.MCHelper;
import com.melraro.client.TSNode;
import com.melraro.client.TSXMLHelper;
import com.melraro.log.Log;
import com.melraro.va.StreamParam;
import com.melraro.va.TSRenderView;
import com.melraro.va.VAHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeoutException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class VideoThread extends RendThread2 implements ComponentCallbacks2 {

    public static final String TAG="VideoThread";

    /**
     * Result code sent with the stream count and the current stream id once the stream is chosen,
     * and again after each unpaused restart.
     */
    public static final int RESULT_INFO_CAMERA_STREAM_NUMBER_GOTTEN = 1100;


    public static final String KEY_RESULT_RECEIVER="result-receiver";
    public static final String KEY_CAMERA_STREAM_NUMBER="key-camera-stream-number";
    public static final String KEY_CURRENT_PLAYING_STREAM_ID = "key-current-playing-stream-id";

    /**
     * Prefix of the preference keys that cache how many streams a resource supports; the full key
     * is prefix, puid and resource index joined by dashes.
     */
    private static final String STREAM_NUM_PREFIX="STREA_NUMB_PREFIX_";

    /**
     * Prefix of the preference keys that remember the chosen stream id for each puid and resource
     * index.
     */
    static final String STREAM_ID_PREFIX="STREA_ID_PREFIX_";

    private final ResultReceiver mVideoResultReceiver;
    private final TSRenderView mRenderView;


    /**
     * Set by pause and cleared by resume; the run loop checks it only at the top of each
     * iteration.
     */
    private boolean mPaused;

    private int mSupportedStreamNumber;

    /**
     * Returns the saved stream id, or the default stream id preference (0 if unset) when nothing
     * is saved or the saved id is out of range. The fallback is written back so later calls find
     * it. Example: a saved 2 with max 2 fails the check and is replaced by the default.
     */
    public static int helperGetStreamId(Context context, String puid, int resIdx, int max){

        SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);

        String key=String.format("%s-%s-%s", STREAM_ID_PREFIX,puid, resIdx);

        // default value, means not set in sp
        int streamId= sp.getInt(key, -1);
        if(streamId == -1 || streamId >= max) {
            streamId = sp.getInt(context.getString(R.string.key_default_stream_id), 0);
            sp.edit().putInt(key, streamId).commit();
        }

        return streamId;
    }

    /**
     * Reads only the cached count and never queries the device; an uncached count of 0 is reported
     * as 1.
     */
    public static int helperGetSupportedStreamNumber(Context context, String puid, int resIdx){
        SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
        String key=String.format("%s-%s-%s", STREAM_NUM_PREFIX,puid, resIdx);
        int streamNum=sp.getInt(key, 0);

        return streamNum==0?1:streamNum;
    }

    public static void helperSaveStreamId(Context context, String puid, int resIdx, int streamId) {
        SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(context);
        String key=String.format("%s-%s-%s", STREAM_ID_PREFIX,puid, resIdx);
        sp.edit().putInt(key, streamId).commit();
    }

    private static  int sThreadId=0;
    /**
     * The static counter gives each instance a distinct thread name, VIDEO_THREAD_0,
     * VIDEO_THREAD_1 and so on. The bundle must carry the ResultReceiver, because run sends to it
     * without a null check.
     */
    public VideoThread(Context context, TSRenderView renderView, Bundle bundle) {
        super(context, "VIDEO_THREAD_"+ sThreadId++, bundle);

        mVideoResultReceiver = bundle.getParcelable(KEY_RESULT_RECEIVER);
        mRenderView=renderView;
    }


    public VAHelper.VABundle getBundle() {
        return mBundle;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    /**
     * Stops the whole thread under memory pressure instead of trimming the stream.
     */
    @Override
    public void onLowMemory() {
        try {
            this.stop();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the trim level on only while a bundle is playing.
     */
    @Override
    public void onTrimMemory(int level) {
        if(null != mBundle){
            VAHelper.trimMemery(mBundle, level);
        }
    }


    protected void onBackgroundSetStreamParam(StreamParam param){

    }


    /**
     * The stream type is stored as a string preference, so it is parsed here; a value that is not
     * numeric makes Integer.parseInt throw.
     */
    public int helperGetStreamType(){
        SharedPreferences sp=PreferenceManager.getDefaultSharedPreferences(mContext);
        return Integer.parseInt(sp.getString(mContext.getString(R.string.key_stream_type), "0"));
    }

    protected TSChannel onBackgroundInitChannel(){
        return null;
    }

    /**
     * Calls super.init first, then fills mParam with the stream type, the delay and the result
     * receiver before run reads it.
     */
    @Override
    protected void init(){
        super.init();

        SharedPreferences sp=PreferenceManager.getDefaultSharedPreferences(mContext);

        mParam.setInteger("stream-type", helperGetStreamType());

        //delay
        int delay = sp.getInt(mContext.getString(R.string.key_fix_delay), 100);
        // The stored delay is multiplied by 1000, so the default 100 becomes 100000.
        mParam.setInteger("video-delay", delay*1000);

        mParam.setParcelable(KEY_RESULT_RECEIVER, mVideoResultReceiver);

    }

    public boolean helperScrollTurnPTZ(TSChannel channel, MotionEvent e1, MotionEvent e2, float velocityX){

        float tmx = (e2.getX() - e1.getX());
        float tmy = (e2.getY() - e1.getY());

        tmx=(tmx>0?tmx:-tmx);
        tmy=(tmy>0?tmy:-tmy);

        return false;
    }

    /**
     * Transcoded streams always report 3. Otherwise the cached count is used, and only when
     * nothing is cached does it ask the device. The query can cover other InputVideo resources in
     * nodes too, and every reply is cached.
     */
    public int helperGetSupportedStreamNumber(String puid, int resIdx, ArrayList<TSNode> nodes, TSChannel channel) throws IOException, ParserConfigurationException, SAXException, InterruptedException {

        int streamType=helperGetStreamType();


        int streamNumber=1;

        if(streamType == VAHelper.STREAM_TYPE_TRANSCODE  ) {

            //always set sub num to 3
            streamNumber=3;

        }else {

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
            String key=String.format("%s-%s-%s", STREAM_NUM_PREFIX,puid,resIdx);
            streamNumber=sp.getInt(key, 0);

            // 0 means not cached yet; the count stays 1 unless a successful reply says otherwise.
            if(streamNumber == 0 ){
                streamNumber = 1;

                MCHelper.ResInfo resInfo = new MCHelper.ResInfo(puid, "IV", resIdx);

                Element optBody = MCHelper.generateCommonGETRoot(channel, "F_IV_SupportedStreamNum", resInfo);

                Element root = (Element) optBody.getParentNode();

                // Adds one extra Res query for each other InputVideo index, so a single request
                // fills the cache for every sibling resource; run passes null, so it queries only
                // this index.
                if(null != nodes) {
                    for (TSNode node : nodes) {
                        if (node instanceof InputVideo) {
                            InputVideo IVNode = (InputVideo) node;
                            int Idx = IVNode.getResIdx();
                            if (Idx != resIdx) {
                                TSXMLHelper.createElement(root, "Res", "Type", "IV", "Idx", Idx, "OptID", "F_IV_SupportedStreamNum");
                            }
                        }
                    }
                }

                Element[] elements = new Element[]{root};

                // The reply is read back through elements[0] after this call; nothing is cached
                // and 1 is returned when the result is not 0, so the next call asks the device
                // again.
                int result = MCHelper.requestCommonResp(elements, (byte) -55, puid, null, channel);

                SharedPreferences.Editor editor = sp.edit();

                if (result == 0) {

                    // Walks the reply starting from the parent of whatever elements[0] holds after
                    // the request, then visits each sibling element in turn.
                    root = (Element) elements[0].getParentNode();
                    Element n = root;
                    while (null != n) {

                        Element body = n;

                        // Each reply element carries Idx and Error attributes; Error 0 means its
                        // first child holds the count in Value.
                        int Idx = Integer.parseInt(body.getAttribute("Idx"));
                        int errCode = Integer.parseInt(body.getAttribute("Error"));
                        if (errCode == 0) {
                            Element es = TSXMLHelper.getFirstChildElement(body);
                            int value = Integer.parseInt(es.getAttribute("Value"));
                            if (Idx == resIdx) {
                                streamNumber = value;
                            }
                            key = String.format("%s-%s-%s", STREAM_NUM_PREFIX, puid, Idx);
                            editor.putInt(key, value);
                        } else {
                            // A failed entry is cached as 1 stream, so that index is not queried
                            // again.
                            if (Idx == resIdx)
                                streamNumber = 1;

                            key = String.format("%s-%s-%s", STREAM_NUM_PREFIX, puid, Idx);
                            editor.putInt(key, 1);
                        }

                        n = TSXMLHelper.getNextSibling(n);
                    }

                    // All counts from one reply are committed together once the walk ends.
                    editor.commit();

                }
            }
        }

        return streamNumber;
    }



    /**
     * Only raises the flag; the run loop restarts the bundle and then blocks in wait until resume
     * is called.
     */
    public synchronized void pause(){
         mPaused=true;
    }

    /**
     * Wakes the run loop that waits on this monitor while paused.
     */
    public synchronized void resume(){
        mPaused=false;
        notify();
    }

    /**
     * Takes effect at the top of the next loop iteration, where the difference from mParam's
     * stream-id triggers a restart on the new id.
     */
    public void switchStreamId(int streamId){
        mStreamId = streamId;
    }

    /**
     * Sets up the channel, stream count and stream id, tells the receiver, then starts the bundle
     * and loops on nextStep while mThread is non-null. Only exceptions caught by the last, general
     * handler are kept and reported through reportVideoError; the others are just printed.
     */
    @Override
    public void run() {

        VAHelper.VABundle bundle=null;
        boolean audioEnable = false;
        boolean audioFocus = false;
        Exception error = null;

        try{

            // A null channel throws, which lands in the general handler, so it is recorded as the
            // error.
            TSChannel channel = onBackgroundInitChannel();

            if(null == channel){
                Log.w(TAG, "channel init result null.");
                throw new NullPointerException("channel is null!");
            }

            mSupportedStreamNumber=helperGetSupportedStreamNumber(mPuid, mResIdx, null, channel);

            // Needs the supported count from the line before, since ids at or above it fall back
            // to the default.
            mStreamId = helperGetStreamId(mContext, mPuid, mResIdx, mSupportedStreamNumber);


            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);

            Bundle b = new Bundle();
            b.putInt(KEY_CAMERA_STREAM_NUMBER, mSupportedStreamNumber);
            b.putInt(KEY_CURRENT_PLAYING_STREAM_ID, mStreamId);

            mVideoResultReceiver.send(RESULT_INFO_CAMERA_STREAM_NUMBER_GOTTEN, b);
            mParam.setInteger("stream-id", mStreamId);
            mParam.setBoolean("forbid-hw-on-video", sp.getBoolean("key_forbid_hw_decode", false));

            mParam.setInteger("scall-mode", VAHelper.SCALE_MODE_FILL_WINDOW);

            initPullMode();

            // A subclass may change the stream id here, so the value is read back into mStreamId
            // afterwards.
            onBackgroundSetStreamParam(mParam);

            mStreamId= mParam.getInteger("stream-id");


            // Started under the monitor so startRecord and stopRecord never see a bundle that is
            // half assigned.
            synchronized (this) {
                mBundle = VAHelper.start(mContext, mRenderView, mPuid, "IV", mResIdx, channel, mParam);
            }

            mVideoResultReceiver.send(1001, null);

            for (;null != mThread; ) {

                synchronized (this){
                    // Restarts the bundle when paused or when switchStreamId changed the id. Audio
                    // is turned off on the new bundle if the old one had it disabled or unfocused,
                    // and the stream info is sent again only when not paused.
                    if(mPaused || mStreamId != mParam.getInteger("stream-id")) {
                        mParam.setInteger("stream-id", mStreamId);

                        audioEnable=VAHelper.isAudioEnabled(mBundle);
                        audioFocus =VAHelper.isAudioFocused(mBundle);

                        VAHelper.stop(mBundle);
                        mBundle = VAHelper.start(mContext, mRenderView, mPuid, "IV", mResIdx, channel, mParam);

                        if (!audioEnable || !audioFocus) {
                            bundle = mBundle;
                            VAHelper.enableAudio(bundle, 0);
                        }

                        if(!mPaused){
                            Bundle b2 = new Bundle();
                            b2.putInt(KEY_CAMERA_STREAM_NUMBER, mSupportedStreamNumber);
                            b2.putInt(KEY_CURRENT_PLAYING_STREAM_ID, mStreamId);

                            mVideoResultReceiver.send(RESULT_INFO_CAMERA_STREAM_NUMBER_GOTTEN, b2);

                        }

                        // Waits here with the new bundle already started; resume clears the flag
                        // and notifies.
                        while (mPaused){
                            wait();
                        }
                    }
                }

                int result;

                // A timeout restarts the bundle on the same channel. mDTCFlag is decremented on
                // every timeout, but it is saved with an expiry three days ahead only when its
                // value before the decrement equalled FLAG_USE_UPNP.
                try {
                    result = VAHelper.nextStep(mBundle);
                }catch (TimeoutException e){
                    e.printStackTrace();
                    audioEnable=VAHelper.isAudioEnabled(mBundle);

                    synchronized (this){
                        VAHelper.stop(mBundle);
                        if(mDTCFlag-- == FLAG_USE_UPNP){
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.DAY_OF_YEAR, 3);
                            mPref.edit().putInt("dtc-flag", mDTCFlag).putLong("expire-time", calendar.getTimeInMillis()).commit();
                        }

                        initPullMode();

                        mBundle = VAHelper.start(mContext, mRenderView, mPuid, "IV", mResIdx, channel, mParam);
                    }

                    Log.w(TAG, String.format("bundle nextStep result timeout exception"));
                    if(audioEnable == false){
                        VAHelper.enableAudio(mBundle, 0);
                    }
                    continue;
                }

                // The bundle has nothing yet, so sleep 10 ms and poll again.
                if (result == DTC.E_WOULDBLOCK) {
                    Thread.sleep(10);
                    continue;
                }

                if(result != 0){

                    Log.w(TAG, String.format("bundle nextStep result %d", result));

                    // If handleErrorCode returns true the loop ends. Otherwise the receiver gets
                    // 1002, the bundle is rebuilt on a fresh channel, 1001 is sent, and the thread
                    // sleeps 2 seconds before stepping again.
                    if(handleErrorCode(result, null))
                        break;

                    mVideoResultReceiver.send(1002, null);

                    audioEnable=VAHelper.isAudioEnabled(mBundle);

                    synchronized (this) {
                        VAHelper.stop(mBundle);

                        // Only results from -4010 to -4005 can change the saved DTC flag.
                        if (result >= -4010 && result <= -4005) {
                            // the flag only counts down while it is at least 2
                            if (mDTCFlag >= FLAG_USE_UPNP && mDTCFlag-- == FLAG_USE_UPNP) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.add(Calendar.DAY_OF_YEAR, 3);
                                mPref.edit().putInt("dtc-flag", mDTCFlag).putLong("expire-time", calendar.getTimeInMillis()).commit();
                            }
                        }

                        initPullMode();

                        // Unlike the timeout path, this path re-creates the channel before
                        // restarting.
                        channel = onBackgroundInitChannel();

                        if(null == channel){
                            Log.w(TAG, "channel init result null.");
                            throw new NullPointerException("channel is null!");
                        }

                        bundle = mBundle = VAHelper.start(mContext, mRenderView, mPuid, "IV", mResIdx, channel, mParam);
                        if (!audioEnable)
                            VAHelper.enableAudio(bundle, 0);


                        mVideoResultReceiver.send(1001, null);
                    }
                    Thread.sleep(2000);

                }
            }

        }  catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            error = e;
            Log.println(e);
        } finally {
            if(null != error && null != mBundle)
                VAHelper.reportVideoError(mBundle, error);

            // Clears mBundle under the monitor so later record calls do nothing. 1002 is sent only
            // while mThread is still set, and any pending interrupt status is cleared before the
            // final stop call.
            bundle=mBundle;
            if(bundle != null) {
                synchronized (this){
                    mBundle=null;

                    if(null != mThread)
                        mVideoResultReceiver.send(1002, null);

                    Thread.interrupted();
                    VAHelper.stop(bundle);
                }
            }
        }
    }


    /**
     * Does nothing unless a bundle is running; it shares the monitor with the run loop's bundle
     * swaps.
     */
    public synchronized void startRecord(String filepath){
        if(null != mBundle)
            VAHelper.startRecord(mBundle, filepath);
    }

    public synchronized void stopRecord() {
        if(null != mBundle)
            VAHelper.stopRecord(mBundle);
    }
}
