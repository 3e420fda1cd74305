/*
 * Logs in to a server chosen as the default in app settings, using a user ID and password.
 * initServer loads that server and fills the form, or switches the button to add a server when
 * none exists. loginIcvs checks the ID, saves the credentials into the server's stored JSON, and
 * starts UserLoginTask. The task builds an MC connection and polls its status until it connects,
 * fails or times out. On success, onPostExecute hands the connection to MCUApp.sMc and opens
 * MainActivity. The password is stored as text produced by pwdEncode and read back through
 * pwdDecode.
 */
package com.melraro.android.mcu.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melraro.android.mcu.MCUApp;
import com.melraro.android.mcu.R;
import com.melraro.android.mcu.common.AppHelper;
import com.melraro.channel.MC;
import com.melraro.common.DisplayFilter;
import com.melraro.common.MD5;

import java.io.IOException;

/**
 * A login screen that offers login via user ID/password.
 */
public class LoginActivity extends AppCompatActivity {
    private final static String TAG = LoginActivity.class.getSimpleName();

    // UI references.
    EditText editTextID;
    EditText editTextPwd;
    ImageButton imageButtonInputType;
    ImageButton imageButtonDel;
    Button buttonLogin;
    ProgressBar progressBar;

    /**
     * Holds the running login task; both the task's post-execute and cancel handlers set it back
     * to null.
     */
    private UserLoginTask mAuthTask = null;
    /**
     * The default server, or null when none is configured. login() checks this before loginIcvs,
     * which writes to it without a null check.
     */
    private MCUApp.ServerParam mServer;

    private String getAuthUserData() {
        // Builds an element with an 8-character random value and the AuthKey that AppHelper
        // derives from that same value. A new random value is made on each call, so each login
        // sends a different pair.
        String rand = AppHelper.createRandom(false, 8);
        String key = "<Root Rand=\"" +
                rand +
                "\" AuthKey=\"" +
                AppHelper.getAuthKey(this, rand) +
                "\" />";
        return key;
    }

    private void initServer() {
        mServer = MCUApp.getDefaultServer(this);
        if (mServer == null) {
            buttonLogin.setText(getString(R.string.add_server));
            editTextID.setText("");
            editTextPwd.setText("");
            return;
        }
        buttonLogin.setText(getString(R.string.login_btn_txt));
        editTextID.setText(mServer.mUser);
        // The stored password is kept in pwdEncode form, so it is decoded before being shown.
        editTextPwd.setText(pwdDecode(mServer.mEncryptedPwd));
    }

    private void loginIcvs() {
        // Reset errors.
        editTextID.setError(null);
        editTextPwd.setError(null);

        // Store values at the time of the login attempt.
        boolean cancel = false;
        View focusView = null;

        String user = editTextID.getText().toString();
        String password = editTextPwd.getText().toString();

        // Only the ID is required; an empty password is still sent.
        if (TextUtils.isEmpty(user)) {
            editTextID.setError(getString(R.string.error_invalid_email));
            focusView = editTextID;
            cancel = true;
        }

        // focusView is set only when cancel is true, so this branch always has a view to focus.
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Save the credentials, and kick off a background task to
            // perform the user login attempt.
            mServer.mUser = user;
            mServer.mEncryptedPwd = pwdEncode(password);
            // commit writes synchronously, so the new user and encoded password are stored under
            // the server's key before the task starts.
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            sp.edit().putString(mServer.mKey, mServer.toJson()).commit();
            mAuthTask = new UserLoginTask(user, password);
            mAuthTask.execute();
        }
    }
    /**
     * Represents an asynchronous login task used to authenticate
     * the user.
     */
    public class UserLoginTask extends AsyncTask<Void, Integer, Integer> {

        private final String mUser;
        private final String mPassword;
        private MC mMc;

        UserLoginTask(String user, String password) {
            mUser = user;
            mPassword = password;
        }

        @Override
        protected void onCancelled() {
            mAuthTask = null;
            buttonLogin.setEnabled(true);
            progressBar.setVisibility(View.GONE);
            buttonLogin.setText(getString(R.string.login_btn_txt));
        }

        @Override
        protected void onPreExecute() {
            buttonLogin.setEnabled(false);
            buttonLogin.setText("");
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                // No active connected network: the task returns this code without creating a
                // connection. The same value is later used as the timeout result.
                return -3010;
            }
            String userData = getAuthUserData();
            MC mc = new MC(LoginActivity.this.getApplication(), mServer.mAddress, mServer.mPort, mUser, MD5.encrypt(mPassword.getBytes()), mServer.mEpid,
                    "AMCU", userData, mServer.mFixAddr, true);
            MCUApp.sFixAddress = mServer.mAddress;
            MCUApp.sFixPort = mServer.mPort;

            String.format("%s:%d:%s:%s", mServer.mAddress, mServer.mPort, mServer.mUser, mServer.mEncryptedPwd);
            // A non-zero result from create is returned as is, and mMc stays unset.
            int ret = mc.create();
            if (ret != 0) {
                return ret;
            }
            mMc = mc;
            // Each poll that sees 3001 waits 100 ms. The loop stops once nTime has counted down
            // from 70 through 0, which gives 71 polls, about 7.1 s. After that timeout nTime is
            // -1, so ret keeps -3010.
            int nTime = 70;
            ret = -3010;
            try {
                int status;
                // Poll the connection status while it is still logging in (3001), up to a limited number of tries.
                while (true) {
                    status = mMc.getConnectStatus();
                    // A status of 0 returns at once and keeps the connection for onPostExecute.
                    if (status == 0) {
                        return status;
                    }

                    if (status == 3001) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if (status != 3001 || isCancelled()) {
                        break;
                    }
                    if (nTime-- <= 0)
                        break;
                }

                // A stop caused by cancelling, or by any status other than 3001, reports that
                // status. This holds only while nTime is still above zero.
                if (nTime > 0)
                    ret = status;

                if (ret != 0 || isCancelled()) {
                    // A connection that did not log in, or whose task was cancelled, is deleted
                    // here, so only a successful one reaches onPostExecute.
                    mMc.delete();
                }
            } catch (IOException e) {
                ret = -1;
            }
            return ret;
        }

        @Override
        protected void onPostExecute(final Integer success) {
            mAuthTask = null;
            progressBar.setVisibility(View.GONE);
            buttonLogin.setText(getString(R.string.login_btn_txt));
            buttonLogin.setEnabled(true);

            // On success the connection's loop is started, and ownership moves to MCUApp.sMc. mMc
            // is set to null so the task no longer holds it. Any other code is shown as a message
            // through DisplayFilter.
            if (success.intValue() == 0) {
                mMc.startLoop();
                MCUApp.sMc = mMc;
                mMc = null;
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                LoginActivity.this.startActivity(intent);
                LoginActivity.this.finish();
            } else {
                Toast.makeText(LoginActivity.this, DisplayFilter.translate(LoginActivity.this, "%s", success.intValue()), Toast.LENGTH_LONG).show();
            }
        }
    }

    /*
    ** 密码解码算法
     */
    public static String pwdDecode(String pwd) {
        // Reverses pwdEncode: the input is read as two-digit hex pairs, and each byte is
        // complemented and written back in reverse order. For example, "BDBE" gives 0xBD then
        // 0xBE. Complemented these are 0x42 and 0x41, and reversed they read "AB". An odd trailing
        // character is ignored, and null decodes to an empty string.
        if (pwd == null)
            pwd = "";
        int len = pwd.length() / 2;
        byte bytes[] = new byte[len];
        for (int i = 0; i < len; ++i) {
            bytes[len - 1 - i] = (byte) ~Integer.valueOf(
                    pwd.substring(i * 2, i * 2 + 2), 16).byteValue();
        }
        return new String(bytes);
    }

    /**
     * Each byte of the password in the platform charset is complemented and placed in reverse
     * order. The result is formatted as uppercase two-digit hex, so "AB" (0x41, 0x42) becomes
     * "BDBE". The Byte array lets %02X print each negative byte as two digits.
     */
    public static String pwdEncode(String pwd) {
        if (pwd == null)
            pwd = "";
        byte bytes[] = pwd.getBytes();
        Byte arg[] = new Byte[bytes.length];
        for (int i = 0; i < bytes.length; ++i) {
            arg[bytes.length - 1 - i] = (byte) ~bytes[i];
        }
        String fmt = "";
        for (int i = 0; i < bytes.length; ++i) {
            fmt += "%02X";
        }
        return String.format(fmt, (Object[]) arg);
    }

    public void addServerClick(View v) {
        Intent intent = new Intent(this, ConfigActivity.class);
        // Uses the same request code 1000 as login(). Either way, onActivityResult reloads the
        // default server.
        startActivityForResult(intent, 1000);
    }

    public void idTextChange(View v) {
        // The clear button appears only while the ID field has text.
        if (editTextID.getText().toString().length() > 0) {
            imageButtonDel.setVisibility(View.VISIBLE);
        } else {
            imageButtonDel.setVisibility(View.INVISIBLE);
        }
    }

    public void inputDel(View v) {
        // Clears both fields, not just the ID.
        editTextID.setText("");
        editTextPwd.setText("");
    }
    public void inputTypePwd(View v) {
        // Switches the field between these two input types, together with the matching icon.
        if (editTextPwd.getInputType() == 0x90) {
            editTextPwd.setInputType(0x81);
            imageButtonInputType.setBackgroundResource(R.drawable.edit_type_visible_pwd);
        } else {
            editTextPwd.setInputType(0x90);
            imageButtonInputType.setBackgroundResource(R.drawable.edit_type_invisible_pwd);
        }
        CharSequence text = editTextPwd.getText();
        // Puts the cursor back at the end of the text after the input type has been changed.
        editTextPwd.setSelection(text.length());
    }

    public void pwdTextChange(View v) {
        if (editTextPwd.getText().toString().length() > 0) {
            imageButtonInputType.setVisibility(View.VISIBLE);
        } else {
            imageButtonInputType.setVisibility(View.INVISIBLE);
        }
    }

    public void login(View v) {
        if (mServer == null) {
            Intent intent = new Intent(this, ServerConfigActivity.class);
            // With no server set up, the button opens server setup with the auto-add extra instead
            // of trying to log in.
            intent.putExtra("extra_auto_add", true);
            startActivityForResult(intent, 1000);
        } else {
            loginIcvs();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads the default server whatever the request or result code, so the form shows any
        // server that was just added.
        initServer();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When launched from the launcher into a task that already has other activities, this copy
        // finishes, leaving that existing task to show.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        setContentView(R.layout.activity_login);
        // Set up the login form.
        editTextID = (EditText) findViewById(R.id.id_edit);
        editTextPwd = (EditText) findViewById(R.id.pwd_edit);
        imageButtonInputType = (ImageButton) findViewById(R.id.show_pwd);
        imageButtonDel = (ImageButton) findViewById(R.id.id_del);
        buttonLogin = (Button) findViewById(R.id.login_btn);
        progressBar = (ProgressBar) findViewById(android.R.id.progress);
        initServer();
    }
}
