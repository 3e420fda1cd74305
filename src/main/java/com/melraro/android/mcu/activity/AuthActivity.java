/*
 * Shows this device's ID from AppHelper in an editable field and lets the user copy it to the
 * clipboard.
 */
package com.melraro.android.mcu.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.melraro.android.mcu.R;
import com.melraro.android.mcu.common.AppHelper;

public class AuthActivity extends BaseActivity {

    EditText authEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        initToolbar(getString(R.string.auth_key));

        authEditText=((EditText)findViewById(R.id.auth_edit));
        // The field can be edited, so the text copied later may differ from this ID.
        authEditText.setText(AppHelper.getDeviceId(this));
	}

	/**
	 * Copies whatever the field holds, trimmed, as plain text labelled "amcu", then shows a
	 * confirmation toast.
	 */
	public void onCopy(View view){
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("amcu", authEditText.getText().toString().trim()));

        showToast(getString(R.string.auth_key_success));
    }
}
