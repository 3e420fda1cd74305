/*
 * Base screen for a choice between two options, saved as the string "0" or "1" in default
 * SharedPreferences under a key chosen by the subclass. The first choice shows the check image on
 * liveImage and the second on transcodImage.
 */
package com.melraro.android.mcu.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melraro.android.mcu.R;

public abstract class BaseCheckActivity extends BaseActivity {

    /**
     * Has no value here; a subclass must assign it in setData, because onCreate reads the
     * preference right after that call.
     */
    protected String KEY_SHARE;
    TextView textViewTitle1, textViewTitle2;
    ImageView liveImage, transcodImage;
    private SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_activity);

        liveImage = (ImageView) findViewById(R.id.live_image);
        transcodImage = (ImageView) findViewById(R.id.transcoding_image);
        textViewTitle1 = (TextView) findViewById(R.id.check_title1);
        textViewTitle2 = (TextView) findViewById(R.id.check_title2);

        // The views are looked up before this call so that a subclass can fill them in.
        setData();

        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing value defaults to "0", the first option; "1" or any other number selects the
        // second, and text that is not a number makes parseInt throw.
        if (0 == Integer.parseInt(pref.getString(KEY_SHARE, "0"))) {
            liveImage.setImageResource(R.drawable.sel_on);
            transcodImage.setImageResource(android.R.color.transparent);
        } else {
            liveImage.setImageResource(android.R.color.transparent);
            transcodImage.setImageResource(R.drawable.sel_on);
        }
    }

    protected abstract void setData();

    public void onLiveClick(View view) {
        liveImage.setImageResource(R.drawable.sel_on);
        transcodImage.setImageResource(android.R.color.transparent);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(KEY_SHARE, "0");
        // commit() writes the choice to storage at once, before the click handler returns.
        editor.commit();
    }

    public void onTranscoding(View view) {
        liveImage.setImageResource(android.R.color.transparent);
        transcodImage.setImageResource(R.drawable.sel_on);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(KEY_SHARE, "1");
        editor.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar, menu);
        return true;
    }

}
