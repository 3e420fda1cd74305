package com.melraro.android.mcu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.melraro.android.mcu.MCUApp.ServerParam;
import com.melraro.android.mcu.R;
import com.melraro.android.mcu.common.AppHelper;

/**
 * Form for one server. It edits the ServerParam passed under "key_server", or adds a new one when
 * none is passed. On save it returns the values with SERVER_RESULT_CODE.
 */
public class ServerParamActivity extends BaseActivity {
    public static final int SERVER_RESULT_CODE = 0x3c6;

    @SuppressWarnings("unused")
    private static final String TAG = "ServerParamActivity";
    EditText editTextIp, editTextPort, editTextEpid, editTextName;
    ToggleButton toggleButtonFix;
    private ServerParam serverParam;

    /**
     * Without an incoming server, the port and EPID fields are prefilled from string resources.
     */
    private void initData() {
        serverParam = getIntent().getParcelableExtra("key_server");
        if (serverParam != null) {
            initToolbar(getString(R.string.server_info));
            editTextIp.setText(serverParam.mAddress);
            // Concatenation turns the int into text; setText(int) would look up a resource id
            // instead.
            editTextPort.setText(serverParam.mPort + "");
            editTextEpid.setText(serverParam.mEpid);
            editTextName.setText(serverParam.mName);
            toggleButtonFix.setChecked(serverParam.mFixAddr);
        } else {
            editTextPort.setText(getString(R.string.default_port));
            editTextEpid.setText(getString(R.string.default_epid));
            initToolbar(getString(R.string.add_server));
        }
    }

    /**
     * Saves only when the address passes AppHelper.isIP and the port parses; otherwise a toast is
     * shown and the form stays open.
     */
    private void saveServerParam() {
        ServerParam param = new ServerParam();
        boolean valid;
        try {
            valid = getServerFromView(param);
        } catch (NumberFormatException e) {
            valid = false;
        }
        if (valid) {
            Intent data = new Intent();
            data.putExtra("key_server", param);
            setResult(SERVER_RESULT_CODE, data);
            finish();
        } else {
            showToast(getString(R.string.ip_errer_toast));
        }
    }

    /**
     * Returns false and leaves param untouched when the trimmed address fails AppHelper.isIP. An
     * empty port becomes 9988 and an empty EPID becomes "system". A non-numeric port makes
     * parseInt throw NumberFormatException.
     */
    public boolean getServerFromView(ServerParam param) {
        if (AppHelper.isIP(editTextIp.getText().toString().trim())) {
            param.mAddress = editTextIp.getText().toString().trim();
            String port = editTextPort.getText().toString().trim();
            if (!TextUtils.isEmpty(port)) {
                param.mPort = Integer.parseInt(port);
            } else {
                param.mPort = 9988;
            }
            String epid = editTextEpid.getText().toString().trim();
            if (!TextUtils.isEmpty(epid)) {
                param.mEpid = epid;
            } else {
                param.mEpid = "system";
            }
            param.mName = editTextName.getText().toString().trim();
            param.mFixAddr = toggleButtonFix.isChecked();
            // Fields not on the form come from the edited server. Keeping mKey makes the caller
            // overwrite that entry instead of adding a new one; a new server leaves mKey unset.
            if (serverParam != null) {
                param.mKey = serverParam.mKey;
                param.mUser = serverParam.mUser;
                param.mEncryptedPwd = serverParam.mEncryptedPwd;
                param.mDefault = serverParam.mDefault;
            }

            return true;
        }

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_param);

        editTextIp = (EditText) findViewById(R.id.sever_ip);
        editTextPort = (EditText) findViewById(R.id.sever_port);
        editTextEpid = (EditText) findViewById(R.id.sever_epid);
        editTextName = (EditText) findViewById(R.id.sever_name);
        toggleButtonFix = (ToggleButton) findViewById(R.id.sever_fixaddr);

        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // noinspection SimplifiableIfStatement
        if (id == R.id.save_item) {
            saveServerParam();
        }

        return super.onOptionsItemSelected(item);
    }

}
