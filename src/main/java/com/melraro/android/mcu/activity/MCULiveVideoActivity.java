/*
 * Live video screen that adds two layouts on top of the base activity: landscape overlays (PTZ and
 * talk panels, plus audio, snapshot and record buttons) and a portrait two-page bottom pager
 * (talk, PTZ). On each orientation change it detaches or re-attaches the helper's live-video bar
 * in the root layout and swaps which controls are visible. Whether audio output is on is kept per
 * device in activity-private preferences under "audio_state_pressed" plus the PUID. The audio
 * buttons write that flag, and it is read back when composite audio is ready, when video is
 * displayed and when a call stops. onBundleCreated fills in stream parameters before pushing them
 * to the bundle.
 */
package com.melraro.android.mcu.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import com.melraro.android.mcu.MCUApp;
import com.melraro.android.mcu.R;
import com.melraro.android.mcu.fragment.PTZCtrlLandFragment;
import com.melraro.android.mcu.fragment.PTZCtrlPortFragment;
import com.melraro.va.StreamParam;
import com.melraro.va.VAHelper;
import com.melraro.va.app.LiveVideoActivity;

public class MCULiveVideoActivity extends LiveVideoActivity implements View.OnClickListener {

    /**
     * Key in the default shared preferences; a missing value counts as true, meaning the PTZ pinch
     * hint should still be shown, and the hint's button writes false so it stops appearing.
     */
    public static final String KEY_PTZ_TIP_GESTURE_HINT = "key-ptz-tip-gesture-hint";
    /**
     * Hint popup from helperGuesturePtzHint; set back to null once the hint's button dismisses it.
     */
    private PopupWindow mVideoPinchPopup;

    private TextView mResName;
    private ImageButton mPlayAudioLand;
    private ImageButton mTakePictureLand;
    private ImageButton mRecordLand;

    private ImageButton mTalkLand;

    private ViewPager mBottomPaneViewPager;
    private LinearLayout ptzLandLayout;
    private PTZCtrlLandFragment ptzCtrlLandFragment;
    private LinearLayout talkLandLayout;

    private PTZCtrlPortFragment ptzCtrlPortFragment;

    /**
     * Shows or removes the landscape PTZ overlay (GONE frees its layout space); does nothing if
     * the layout was not found in onCreate.
     */
    private void configLandPtz(boolean show) {
        if (ptzLandLayout != null) {
            if (show) {
                ptzLandLayout.setVisibility(View.VISIBLE);
            } else {
                ptzLandLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same as configLandPtz, for the landscape talk overlay.
     */
    private void configLandTalk(boolean show) {
        if (talkLandLayout != null) {
            if (show) {
                talkLandLayout.setVisibility(View.VISIBLE);
            } else {
                talkLandLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Device id used to key the saved audio flag: the input video's PUID when one is set, else the
     * resource's, so each device keeps its own audio choice.
     */
    private String getVideoPUID() {
        String puid;
        if (mInputVideo != null) {
            puid = mInputVideo.getPuid();
        } else {
            puid = mResInfo.getPuid();
        }
        return puid;
    }

    // Toggles the view between its normal position and slid out below the bottom edge.
    private void hideToBottomView(View view) {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        view.animate().cancel();
        // The running animation is cancelled first so the translation read here is not mid-flight;
        // slide distance includes the bottom margin so the view clears the edge fully, e.g. height
        // 120px and margin 16px give translationY 136.
        if (view.getTranslationY() == 0) {
            view.animate().translationY(view.getHeight() + mlp.bottomMargin);
        } else {
            view.animate().translationY(0);
        }
    }

    /**
     * The audio, snapshot and record buttons route taps through onClick; the talk button goes to
     * the helper's press-to-talk handling instead, and the helper also keeps the audio and record
     * buttons so it can update them.
     */
    private void initTalkView() {


        mPlayAudioLand = (ImageButton) findViewById(R.id.video_land_enable_audio);
        mTakePictureLand = (ImageButton) findViewById(R.id.video_land_take_picture);
        mRecordLand = (ImageButton) findViewById(R.id.video_land_record);
        mTalkLand = (ImageButton) findViewById(R.id.video_land_talk);

        mPlayAudioLand.setOnClickListener(this);
        mTakePictureLand.setOnClickListener(this);
        mRecordLand.setOnClickListener(this);
        mHelper.mPlayAudioLand = mPlayAudioLand;
        mHelper.mRecordLand = mRecordLand;
        mHelper.setOtherPressTalk(mTalkLand);
        mHelper.initPressTalk(mTalkLand);


    }

    @Override
    protected boolean canModifyAudioStatus(VAHelper.VABundle bundle, int play_audio_status) {
        // For the audio bundle a change is allowed only when this device's saved flag is true and
        // the requested status is nonzero, so with the flag false a request for status 2 is
        // refused; every other bundle is always allowed.
        if (bundle == mAudioBundle) {
            return getPreferences(Context.MODE_PRIVATE).getBoolean("audio_state_pressed" + getVideoPUID(), false) && play_audio_status != 0;
        }
        return true;
    }

    @Override
    protected void configurationChangedToView(Configuration newConfig) {
        super.configurationChangedToView(newConfig);
        // Landscape hides the toolbar and the portrait controls and shows the overlays and
        // resource name; portrait does the reverse.
        boolean land = (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);

        mHelper.mToolbar.setVisibility(land ? View.GONE : View.VISIBLE);
        configLandPtz(land);
        configLandTalk(land);
        if (land) {
            ViewGroup gv =  (ViewGroup) findViewById(R.id.live_video_root);
            // A non-null parent means the bar is still attached, so it is removed only once; the
            // pager is hidden again afterwards because the bar may already have been detached.
            if (mHelper.mLiveVideoBar.getParent() != null) {
                mBottomPaneViewPager.setVisibility(View.INVISIBLE);
                gv.removeView(mHelper.mLiveVideoBar);

            }

            mBottomPaneViewPager.setVisibility(View.INVISIBLE);
            if(mHelper.mPlayAudio != null) {
                mHelper.mPlayAudio.setVisibility(View.INVISIBLE);
            }
            if(mHelper.mTakePicture!= null) {
                mHelper.mTakePicture.setVisibility(View.INVISIBLE);
            }
            if(mHelper.mRecord!= null) {
                mHelper.mRecord.setVisibility(View.INVISIBLE);
            }
            if(mResName!= null) {
                mResName.setVisibility(View.VISIBLE);
            }
        } else {
            ViewGroup gv =  (ViewGroup) findViewById(R.id.live_video_root);
            // The bar is re-added only while detached, since adding a view that already has a
            // parent throws IllegalStateException; it gets the fixed bar height from resources,
            // and the bottom container is stretched to fill the remaining space.
            if (mHelper.mLiveVideoBar.getParent() == null) {
                LinearLayout.LayoutParams mSurfaceFullscreenLandLiveBarLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.live_video_bar_height));
                mHelper.mLiveVideoBar.setLayoutParams(mSurfaceFullscreenLandLiveBarLayoutParams);
                gv.addView(mHelper.mLiveVideoBar);
                LinearLayout.LayoutParams mBottomContainerLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mHelper.mBottomOperationContainer.setLayoutParams(mBottomContainerLp);
                mBottomPaneViewPager.setVisibility(View.VISIBLE);

            }
            mBottomPaneViewPager.setVisibility(View.VISIBLE);
            if(mHelper.mPlayAudio != null) {
                mHelper.mPlayAudio.setVisibility(View.VISIBLE);
            }
            if(mHelper.mTakePicture!= null) {
                mHelper.mTakePicture.setVisibility(View.VISIBLE);
            }
            if(mHelper.mRecord!= null) {
                mHelper.mRecord.setVisibility(View.VISIBLE);
            }
            if(mResName!= null) {
                mResName.setVisibility(View.GONE);
            }

        }
        LinearLayout.LayoutParams mActionContainerlp = (LinearLayout.LayoutParams) mHelper.mLiveVideoBar.findViewById(R.id.live_video_bar_action_container).getLayoutParams();
        if (land) {
            mActionContainerlp.leftMargin = 0;
        } else {
            mActionContainerlp.leftMargin = 0;
        }

    }

    @Override
    protected boolean doHandleOnLand() {

        // Both overlays are toggled together between resting and slid-off, and true is returned to
        // the base class.
        hideToBottomView(ptzLandLayout);
        hideToBottomView(talkLandLayout);
        return true;
    }

    public void helperGuesturePtzHint() {

        // Returns at once when the stored flag is false, so the hint shows only until its button
        // is pressed.
        String key_ptz_gesture_hint = KEY_PTZ_TIP_GESTURE_HINT;
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        boolean ptz_gesture_hint = pref.getBoolean(key_ptz_gesture_hint, true);
        if (!ptz_gesture_hint) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.ptz_pinch_hinter, null);
        final View targetView = mHelper.mBottomOperationContainer;
        // The popup takes the bottom container's current size, and the offset of minus its height
        // lifts it from below the anchor up onto it; for a 400px container it is drawn at y offset
        // -400, covering the container exactly.
        mVideoPinchPopup = new PopupWindow(view, targetView.getWidth(), targetView.getHeight());
        mVideoPinchPopup.setAnimationStyle(R.style.popUpAnimation);
        mVideoPinchPopup.setFocusable(true);
        mVideoPinchPopup.showAsDropDown(this.mHelper.mBottomOperationContainer, 0, -targetView.getHeight());
        view.findViewById(android.R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // apply() stores the flag asynchronously; the popup is dismissed and the field
                // cleared so a later hint builds a fresh one.
                pref.edit().putBoolean(KEY_PTZ_TIP_GESTURE_HINT, false).apply();
                if (mVideoPinchPopup != null) {
                    mVideoPinchPopup.dismiss();
                    mVideoPinchPopup = null;
                }
            }
        });
    }

    @Override
    protected boolean isCameraSupportEmptyPackage() {

        return true;
    }

    @Override
    protected int onBundleCreated(VAHelper.VABundle vaBundle, StreamParam streamParam) {
        super.onBundleCreated(vaBundle, streamParam);
        MCUApp.ServerParam serverParam = MCUApp.getDefaultServer(this);
        try {
            // Off-platform, both fixed address and port come from the app's statics; on a platform
            // only the address is set, and only when the default server's mFixAddr flag is on.
            if (!mMC.isPlatform()) {
                streamParam.setString("fixed-address", MCUApp.sFixAddress);
                streamParam.setInteger("fixed-port", MCUApp.sFixPort);
            } else {
                if (serverParam.mFixAddr) {
                    streamParam.setString("fixed-address", MCUApp.sFixAddress);
                }
            }

            // User preference, default false, passed as "forbid-hw-on-video".
            boolean force_sw_decode = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.key_forbid_hw_decode), false);
            streamParam.setBoolean("forbid-hw-on-video", force_sw_decode);

            boolean trace = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("debug", false);

            VAHelper.setBundleParams(vaBundle, streamParam);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;

    }

    @Override
    public void onClick(View view) {
        // The three checks are independent; a view matching none of the landscape buttons does
        // nothing.
        if (view.getId() == mTakePictureLand.getId()) {
            doTakeSnapshot();
        }
        if (view.getId() == mRecordLand.getId()) {
            onRecordOrStop(view);
        }
        if (view.getId() == mPlayAudioLand.getId()) {
            onEnableOrDisablePlayAudio(view);
        }
    }

    @Override
    protected void onCompositeAudioInited(VAHelper.VABundle vaDefault) {
        // After the base finishes composite audio setup, the saved flag is reapplied; if the call
        // on mAudioBundle throws, the same call is repeated on mBundle.
        super.onCompositeAudioInited(vaDefault);
        boolean is_output_audio = getPreferences(Context.MODE_PRIVATE).getBoolean("audio_state_pressed" + getVideoPUID(), false);
        if (is_output_audio) {
            try {
                VAHelper.enableAudio(mAudioBundle, 2);
            } catch (Exception ex) {
                VAHelper.enableAudio(mBundle, 2);
            }
            // Both portrait and landscape audio buttons are drawn pressed to mirror the state; the
            // empty state array below clears that look.
            mHelper.mPlayAudio.setImageState(new int[]{android.R.attr.state_pressed}, true);
            mPlayAudioLand.setImageState(new int[]{android.R.attr.state_pressed}, true);
        } else {
            try {
                VAHelper.enableAudio(mAudioBundle, 0);
            } catch (Exception ex) {
                VAHelper.enableAudio(mBundle, 0);
            }
            mHelper.mPlayAudio.setImageState(new int[]{}, true);
            mPlayAudioLand.setImageState(new int[]{}, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Portrait is requested before super.onCreate so the screen starts upright; landscape is
        // reached only through the full-screen menu item.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);

        // Snapshot and record folders sit under the app root path, e.g. root "R" gives
        // "R/SNAPSHOT" and "R/RECORD".
        mMC = MCUApp.sMc;

        String root = MCUApp.sRootPath;
        mSnapShotDirectoryPath = root + "/SNAPSHOT";
        mRecordDirectoryPath = root + "/RECORD";

        ptzLandLayout = (LinearLayout) findViewById(R.id.ptz_land_layout);
        talkLandLayout = (LinearLayout) findViewById(R.id.talk_land_layout);
        // The landscape PTZ fragment gets the MC and resource so its controls act on this channel;
        // the cast assumes the fragment is in the layout.
        ptzCtrlLandFragment =
                (PTZCtrlLandFragment) getSupportFragmentManager().findFragmentById(R.id.ptz_land_fragment);
        ptzCtrlLandFragment.setChannel(mMC, mResInfo);
        initTalkView();

        // The name view lives inside the live-video bar; text comes from the input video when set,
        // else from the intent extra "extra-res-name".
        mResName = (TextView) mHelper.mLiveVideoBar.findViewById(R.id.tv_res_name);
        if (mInputVideo != null) {
            mResName.setText(mInputVideo.getName());
        } else {
            mResName.setText(getIntent().getStringExtra("extra-res-name"));
        }

    }

    @Override
    public void onEnableOrDisablePlayAudio(View view) {

        // Branches on the base class's current audio state and flips it. The new flag is saved
        // with commit(), which is synchronous, before audio changes, so later reapply calls read
        // the new value. Nothing happens, saved flag included, when mAudioBundle is null.
        boolean enableAudio = isAudioEnabled();
        if (enableAudio) {
            if (mAudioBundle != null) {
                getPreferences(Context.MODE_PRIVATE).edit().putBoolean("audio_state_pressed" + getVideoPUID(), false).commit();
                VAHelper.enableAudio(mAudioBundle, 0);
                mPlayAudioLand.setImageState(new int[]{}, true);
                mHelper.mPlayAudio.setImageState(new int[]{}, true);
            }
        }
        else{
            if (mAudioBundle != null) {
                getPreferences(Context.MODE_PRIVATE).edit().putBoolean("audio_state_pressed" + getVideoPUID(), true).commit();
                VAHelper.enableAudio(mAudioBundle, 2);

                mPlayAudioLand.setImageState(new int[]{android.R.attr.state_pressed}, true);
                mHelper.mPlayAudio.setImageState(new int[]{android.R.attr.state_pressed}, true);
            }
        }
    }

    @Override
    protected void onInitBottomContainer() {
        // Page order is fixed: index 0 is talk and index 1 is PTZ, matching the titles and
        // instantiateItem.
        final String[] titles = new String[]{
                getString(R.string.talk),
                getString(R.string.PTZ)
        };
        mBottomPaneViewPager = (ViewPager) findViewById(R.id.live_video_bottom_panel_container);
        final PagerTitleStrip strip = (PagerTitleStrip) mBottomPaneViewPager.findViewById(R.id.pager_title_strip);
        strip.setNonPrimaryAlpha((float) 0.4);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on title index 1 are ignored; index 0 goes back one page and any other
                // index forward one, and on the first or last page that move is skipped.
                int index = strip.indexOfChild(view);
                if (index == 1) {
                    return;
                } else if (index == 0) {
                    if (mBottomPaneViewPager.getCurrentItem() == 0) {
                        // already on the first page
                    } else {
                        ((ViewPager)mHelper.mBottomOperationContainer).setCurrentItem(mBottomPaneViewPager.getCurrentItem() - 1, true);
                    }
                } else {
                    if (mBottomPaneViewPager.getCurrentItem() == mBottomPaneViewPager.getAdapter().getCount() - 1) {
                        // already on the last page
                    } else {
                        ((ViewPager)mHelper.mBottomOperationContainer).setCurrentItem(mBottomPaneViewPager.getCurrentItem() + 1, true);
                    }
                }
            }
        };
        for (int i = 0; i < strip.getChildCount(); ++i) {
            View child = strip.getChildAt(i);
            child.setOnClickListener(listener);
            // Converts 5dp to pixels with rounding: density 2.0 gives 10.5, truncated to 10, and
            // density 1.5 gives 8; the bottom edge gets no padding.
            int padding = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
            child.setPadding(padding, padding, padding, 0);
        }
        mBottomPaneViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Page 0 inflates the talk panel, stores it and its button in the helper and wires
                // press-to-talk; any other position builds the PTZ page.
                if (position == 0) {
                    mHelper.mPressTalkPanel = getLayoutInflater().inflate(R.layout.live_video_pager_item_talk, container, false);
                    container.addView(mHelper.mPressTalkPanel);
                    mHelper.mPressTalk = (ImageButton) mHelper.mPressTalkPanel.findViewById(R.id.live_video_btn_press_talk);
                    mHelper.initPressTalk(mHelper.mPressTalk);
                    onPagerItemTalk();
                    return mHelper.mPressTalkPanel;
                }

                View view = getLayoutInflater().inflate(R.layout.live_video_bottom_item_ptz, container, false);
                container.addView(view);
                // The PTZ fragment is found by id through the fragment manager after the page view
                // is added, then given the same channel as the landscape one.
                ptzCtrlPortFragment =
                        (PTZCtrlPortFragment)getSupportFragmentManager().findFragmentById(R.id.ptz_fragment);
                ptzCtrlPortFragment.setChannel(mMC, mResInfo);
                onPagerItemPTZ();
                return view;
            }
        });
        mBottomPaneViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touches go to the helper's gesture detector, whose result decides whether the
                // pager consumes the event.
                return mHelper.mGD.onTouchEvent(motionEvent);
            }
        });
        mBottomPaneViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires on each scroll frame; position 1 means the PTZ page is the
                // leftmost one showing, so the hint is tried there.
                if (position == 1) {
                    helperGuesturePtzHint();
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The full-screen item flips the requested orientation from the current one and consumes
        // the event; other items go to the base class.
        if (item.getItemId() == R.id.action_full_screen) {
            boolean land = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            if (land) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStopCall() {
        // Reapplies the saved audio choice when a call stops; in the off case the mBundle retry is
        // made only when mBundle is non-null.
        boolean is_output_audio = getPreferences(Context.MODE_PRIVATE).getBoolean("audio_state_pressed" + getVideoPUID(), false);
        if (is_output_audio) {
            try {
                VAHelper.enableAudio(mAudioBundle, 2);
            } catch (Exception ex) {
                VAHelper.enableAudio(mBundle, 2);
            }
            mHelper.mPlayAudio.setImageState(new int[]{android.R.attr.state_pressed}, true);
            mPlayAudioLand.setImageState(new int[]{android.R.attr.state_pressed}, true);
        } else {
            try {
                VAHelper.enableAudio(mAudioBundle, 0);
            } catch (Exception ex) {
                if (mBundle != null) {
                    VAHelper.enableAudio(mBundle, 0);
                }
            }
            mHelper.mPlayAudio.setImageState(new int[]{}, true);
            mPlayAudioLand.setImageState(new int[]{}, true);
        }
    }

    @Override
    protected void onVideoDisplayed() {
        // After the base class shows video, the saved audio flag is reapplied with the same
        // fallback to mBundle and the same button states.
        super.onVideoDisplayed();
        boolean is_output_audio = getPreferences(Context.MODE_PRIVATE).getBoolean("audio_state_pressed" + getVideoPUID(), false);
        if (is_output_audio) {
            try {
                VAHelper.enableAudio(mAudioBundle, 2);
            } catch (Exception ex) {
                VAHelper.enableAudio(mBundle, 2);
            }
            mHelper.mPlayAudio.setImageState(new int[]{android.R.attr.state_pressed}, true);
            mPlayAudioLand.setImageState(new int[]{android.R.attr.state_pressed}, true);
        } else {
            try {
                VAHelper.enableAudio(mAudioBundle, 0);
            } catch (Exception ex) {
                VAHelper.enableAudio(mBundle, 0);
            }
            mHelper.mPlayAudio.setImageState(new int[]{}, true);
            mPlayAudioLand.setImageState(new int[]{}, true);
        }
    }
}
