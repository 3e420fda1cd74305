/*
 * A settings menu with two entries that open the auth-key screen and the server-config screen.
 */
package com.melraro.android.mcu.activity;

import android.os.Bundle;
import android.view.View;

import com.melraro.android.mcu.R;

public class ConfigActivity extends BaseActivity {

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_config);
		initToolbar("系统设置");
	}
	
	public void authClick(View view){
        startAppActivity(AuthActivity.class);
    }
	
	public void serverClick(View view){
        startAppActivity(ServerConfigActivity.class);
    }
	
}
