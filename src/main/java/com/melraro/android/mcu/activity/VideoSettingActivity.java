package com.melraro.android.mcu.activity;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melraro.android.mcu.R;
import com.melraro.android.mcu.view.ViewConfig;

/**
 * Video settings: a fixed-delay slider and a decoding toggle, both stored in the default
 * SharedPreferences.
 */
public class VideoSettingActivity extends BaseActivity {

    private static final String TAG = "VideoSettingActivity";
    ViewConfig softDecodeView;
    SeekBar seekBar;
    TextView delayText;

    private void initData() {
        // The slider range is 0 to 500. A stored 800 puts the bar at 500, while the label still
        // shows 800.
        seekBar.setMax(500);

        final SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(this);

        // Set before the listener is attached, so loading does not rewrite the label or the stored
        // value.
        seekBar.setProgress(pref.getInt(getString(R.string.fix_delay), 0));

        delayText.setText("" + pref.getInt(getString(R.string.fix_delay), 0));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows every move; the value is saved only when dragging stops.
                delayText.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Editor editor = pref.edit();
                // Only touch drags are saved. A progress change made in code is not stored.
                editor.putInt(getString(R.string.fix_delay), seekBar.getProgress());
                editor.commit();
            }
        });

        // The toggle shows key_forbid_hw_decode, which is false when unset, and every change is
        // committed at once.
        boolean isSendMsg = pref.getBoolean(
                getString(R.string.key_forbid_hw_decode), false);
        softDecodeView.setToggleCheck(isSendMsg);
        softDecodeView
                .setOnCheckedChangeListener(
                        new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                Editor editor = pref.edit();
                                editor.putBoolean(getString(R.string.key_forbid_hw_decode), isChecked);
                                editor.commit();
                            }
                        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_setting);
        initToolbar(getString(R.string.video_settings));
        softDecodeView = (ViewConfig) findViewById(R.id.soft_decode);
        seekBar = (SeekBar) findViewById(R.id.seek_delay);
        delayText = (TextView) findViewById(R.id.num_delay);
        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar, menu);
        return true;
    }

    public void videoClick(View view) {
        startAppActivity(VideoStreamActivity.class);

    }

}
