package com.melraro.android.mcu.activity;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.CompoundButton;

import com.melraro.android.mcu.R;
import com.melraro.android.mcu.view.ViewConfig;

/**
 * Settings screen whose two toggles are saved to the default SharedPreferences on every change.
 */
public class SettingActivity extends BaseActivity {

    /**
     * logoutClick returns this code and closes, leaving the action to the starting activity.
     */
    public static final int RESULT_LOGOUT = 1230;

    ViewConfig msgSetting, moveDetectSetting;

    public void aboutClick(View view) {
        startAppActivity(AboutActivity.class);
    }

    public void logoutClick(View view) {
        setResult(RESULT_LOGOUT);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        msgSetting = (ViewConfig) findViewById(R.id.msg_setting);
        moveDetectSetting = (ViewConfig) findViewById(R.id.move_detect_setting);

        initToolbar(getString(R.string.setting));

        final SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(this);
        // The flag is false when never saved, and the toggle shows the stored value as is.
        boolean isSendMsg = pref.getBoolean(
                getString(R.string.key_forbid_send_msg), false);
        msgSetting.setToggleCheck(isSendMsg);
        msgSetting
                .setOnCheckedChangeListener(
                        new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // commit writes synchronously on each toggle.
                                Editor editor = pref.edit();
                                editor.putBoolean(getString(R.string.key_forbid_send_msg), isChecked);
                                editor.commit();
                            }
                        });

        // isSendMsg is reused here for the move-detection flag.
        isSendMsg = pref.getBoolean(
                getString(R.string.key_forbid_move_detect), false);
        moveDetectSetting.setToggleCheck(isSendMsg);
        moveDetectSetting
                .setOnCheckedChangeListener(
                        new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                Editor editor = pref.edit();
                                editor.putBoolean(getString(R.string.key_forbid_move_detect), isChecked);
                                editor.commit();
                            }
                        });
        // R.bool.show_about decides whether the About row is shown.
        if (!getResources().getBoolean(R.bool.show_about)) {
            findViewById(R.id.about_setting).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar, menu);
        return true;
    }

    public void resClick(View view) {
        startAppActivity(ResListActivity.class);

    }

    public void videoClick(View view) {
        startAppActivity(VideoSettingActivity.class);
    }

}
