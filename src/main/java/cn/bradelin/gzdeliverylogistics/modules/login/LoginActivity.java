package cn.bradelin.gzdeliverylogistics.modules.login;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.kit.CommonKit;
import cn.zenmerio.mvplibrary.kit.MD5Util;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.mvplibrary.widget.ClearEditText;
import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.main.MainActivity;
import cn.bradelin.gzdeliverylogistics.modules.register.RegisterActivity;
import cn.bradelin.gzdeliverylogistics.modules.register.RegisterCompleteActivity;
import cn.bradelin.gzdeliverylogistics.modules.settings.ContactUsActivity;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.kit.UrlKit;
import cn.bradelin.gzdeliverylogistics.realm.LoginRealm;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.sharedpreference.NetworkSettingSp;

import io.realm.ad;
import io.realm.s;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LoginActivity extends XActivity<LoginPresent> {


    /**
     * These view fields are filled by LoginActivity_ViewBinding from the matching layout ids and
     * set back to null when it unbinds.
     */
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tx_username)
    AutoCompleteTextView mTxUsername;
    @BindView(R.id.tx_password)
    ClearEditText mTxPassword;
    @BindView(R.id.cb_save_login)
    CheckBox mCbSaveLogin;
    @BindView(R.id.tx_contact_us)
    TextView mTxContactUs;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.view_login_form)
    LinearLayout mViewLoginForm;
    @BindView(R.id.tx_copyright)
    TextView mTxCopyright;
    @BindView(R.id.til_username)
    TextInputLayout mTilUsername;
    @BindView(R.id.til_password)
    TextInputLayout mTilPassword;

    /**
     * Assigned in initData before autoUserName or any login attempt reads it, and closed in
     * onDestroy.
     */
    private s mRealm;
    /**
     * When non-empty, this hash is sent instead of hashing the field text. Any edit of the
     * password field resets it to empty, so a typed password is always hashed anew.
     */
    private String mSavePswMd5;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // INVISIBLE hides the checkbox but keeps its layout space; its checked state is still read
        // by the focus listener and attemptLogin.
        mCbSaveLogin.setVisibility(View.INVISIBLE);
        // A saved logged-in flag together with a non-empty token opens MainActivity straight away.
        // This activity is not finished here.
        if (LoginSp.getLoginState(context) && !TextUtils.isEmpty(LoginSp.getToken(context))) {
            MainActivity.launch(context);
        }
        if (!TextUtils.isEmpty(LoginSp.getUsername(context)))
            mTxUsername.setText(LoginSp.getUsername(context));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
        }

        // This must run before autoUserName below, which builds its suggestions from mRealm.
        mRealm = s.m();

        // The keyboard's Go action submits like the login button. Returning true consumes it, and
        // any other action falls through to default handling.
        mTxPassword.setOnEditorActionListener((textView, id, keyEvent) -> {
            if (id == EditorInfo.IME_ACTION_GO) {
                attemptLogin();
                return true;
            }
            return false;
        });

        // When saving is checked, focusing the password field wipes it, so the user retypes rather
        // than editing the filled value.
        mTxPassword.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if (mCbSaveLogin.isChecked())
                    mTxPassword.setText("");

            }

        });

        mTxPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Runs on every change, including the wipe above, so a stale saved hash never
                // outlives an edit.
                mSavePswMd5 = "";
            }
        });

        autoUserName();

        // Asks for storage read/write permissions. A denial only shows an error and does not stop
        // login.
        getRxPermissions().b(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (!granted) {
                        getvDelegate().showError("获取权限失败");
                    }
                });
    }

    /**
     * Collects the userName of every LoginRealm record into a list and hands it to an adapter, so
     * typing in the username field suggests names used before.
     */
    private void autoUserName() {
        ad<LoginRealm> loginRealms = mRealm.a(LoginRealm.class).a();
        List<String> list = new ArrayList<>();
        for (LoginRealm loginRealm : loginRealms) {
            list.add(loginRealm.getUserName());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.item_text, list);
        mTxUsername.setAdapter(arrayAdapter);
    }

    @Override
    public LoginPresent newP() {
        return new LoginPresent();
    }

    /**
     * Validates the form and either focuses the first bad field or sends the login. Only names
     * that pass validation are remembered.
     */
    private void attemptLogin() {

        // Clears errors from the previous attempt so only this attempt's problems are shown.
        mTilUsername.setErrorEnabled(false);
        mTilPassword.setErrorEnabled(false);

        String username = mTxUsername.getText().toString();
        String password = mTxPassword.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid password, if the user entered one.
        if (TextUtils.isEmpty(password)) {
            mTilPassword.setError(getString(R.string.error_field_required));
            focusView = mTxPassword;
            cancel = true;
        } else if (!isPasswordValid(password)) {
            mTilPassword.setError(getString(R.string.error_invalid_password));
            focusView = mTxPassword;
            cancel = true;
        }

        // Check for a valid username.
        if (TextUtils.isEmpty(username)) {
            mTilUsername.setError(getString(R.string.error_field_required));
            focusView = mTxUsername;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Remember the user name for auto-completion
            if (mRealm.a(LoginRealm.class).a("userName", username).b() == null) {
                mRealm.a(realm -> {
                    LoginRealm loginRealm = new LoginRealm();
                    loginRealm.setUserName(username);
                    realm.a(loginRealm);
                });
            }
            String md5;
            // With no saved hash, the typed text is hashed with MD5Util.parseStrToMd5U32;
            // otherwise the saved hash is reused as is.
            if (TextUtils.isEmpty(mSavePswMd5)) {
                md5 = MD5Util.parseStrToMd5U32(password);
            } else {
                md5 = mSavePswMd5;
            }
            // The request is only started here. The saved-user update below runs at once and does
            // not wait for the server's answer.
            getP().login(username, md5);
            // When unchecked, the saved name and hash are overwritten with empty strings rather
            // than left over from an earlier save.
            if (mCbSaveLogin.isChecked()) {
                LoginSp.saveUser(context, username, md5);
            } else {
                LoginSp.saveUser(context, "", "");
            }
        }
    }


    /**
     * Requires at least five characters: "abcd" (4) fails and "abcde" (5) passes.
     */
    private boolean isPasswordValid(String password) {
        return password.length() > 4;
    }

    /**
     * One handler serves all five clickable views bound in LoginActivity_ViewBinding and branches
     * on the view id.
     */
    @OnClick({R.id.tx_contact_us, R.id.btn_login, R.id.tx_copyright, R.id.tx_register, R.id.tx_register_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_contact_us:
                ContactUsActivity.launch(context);
                break;
            case R.id.btn_login:
                attemptLogin();
                break;
            case R.id.tx_register:
                Router.newIntent(context).to(RegisterActivity.class)
                        .launch();
                break;
            case R.id.tx_register_complete:
                Router.newIntent(context).to(RegisterCompleteActivity.class)
                        .launch();
                break;
            case R.id.tx_copyright:
                // Asks for confirmation first; only the positive button goes on to setBaseUrl, and
                // the negative button just closes.
                new IosDialog(context)
                        .builder()
                        .setMessage("是否更改后台地址")
                        .setPositiveButton("确定", v -> setBaseUrl())
                        .setNegativeButton("取消", v -> {
                        })
                        .show();
                break;
        }
    }

    /**
     * 设置后台地址
     */
    private void setBaseUrl() {
        // Builds an input dialog prefilled with the address held in NetworkSettingSp.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_edit_text, null);
        final EditText editText = (EditText) rootView.findViewById(R.id.editText);

        editText.setHint("请输入后台地址");
        String inputString = NetworkSettingSp.get(context);
        editText.setText(inputString);
        // The positive button is given a null listener here and a real one after show().
        final AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle("设置后台地址")
                .setView(rootView)
                .setPositiveButton("确定", null)
                .create();
        alertDialog.show();

        // getButton only returns the button once the dialog is shown. Setting the listener this
        // way keeps the dialog open on invalid input instead of letting the default click dismiss
        // it.
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(view -> {

            // Hides the soft keyboard using mTxCopyright's window, since the dialog's own field
            // may still hold focus.
            CommonKit.hideSoftKeyboard(mTxCopyright, context);

            String inputString1 = editText.getText().toString();
            // Only a value accepted by UrlKit.isValidUrl is stored, and Api.init() runs after it
            // is saved and the dialog closed. Invalid input leaves the dialog open with an error.
            if (UrlKit.isValidUrl(inputString1)) {
                NetworkSettingSp.put(context, inputString1);
                alertDialog.dismiss();
                Api.init();

            } else {
                getvDelegate().showError(getString(R.string.error_url_unvalid));
            }
        });

    }

    /**
     * Schedules the app's launch intent one second ahead with an RTC alarm, then ends the process.
     */
    private void restartApp() {
        Intent intent = getBaseContext().getPackageManager().
                getLaunchIntentForPackage(getBaseContext().getPackageName());
        PendingIntent restartIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,
                PendingIntent.FLAG_ONE_SHOT);
        AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent); // 1秒钟后重启应用
        // The PendingIntent must be handed to AlarmManager before this call, because nothing after
        // System.exit runs.
        System.exit(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes mRealm after the superclass teardown, matching its assignment in initData.
        mRealm.close();
    }


    /**
     * Time of the last back press that did not exit; 0 until the first press.
     */
    private long lastClickTime = 0;

    /**
     * Returns true when less than 2000 ms have passed since the recorded time, and records the new
     * time only when it returns false. For example, a first press at t gives false and records t.
     * A press at t+1500 gives true. A press at t+2500 gives false and records t+2500.
     */
    public boolean isFastDoubleClick() {
        Calendar cal = Calendar.getInstance();
        long time = cal.getTimeInMillis();
        long timeD = time - lastClickTime;
        // A gap of zero or a negative gap, as after a clock change, does not count as fast, so the
        // press is recorded as a fresh first press.
        if (0 < timeD && timeD < 2000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void onBackPressed() {
        // The first press only shows a hint. A second press within two seconds falls through to
        // the default back behaviour.
        if (isFastDoubleClick()) {
            super.onBackPressed();
        } else {
            getvDelegate().show("再点一次退出应用");
        }
    }


}
