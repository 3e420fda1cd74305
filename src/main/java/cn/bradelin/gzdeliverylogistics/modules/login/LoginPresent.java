/*
 * Sends the login request for LoginActivity and handles the result. login wraps the name and
 * password hash in a LoginModel and runs the request through RxKit's load scheduler for the view.
 * A MySubscriber receives the ReturnModel. On code 1 it shows success, stores the login result,
 * token and permission set, binds the username to the push service and then opens MainActivity.
 * Any other code shows the server's info text.
 */
package cn.bradelin.gzdeliverylogistics.modules.login;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XPresent;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginModel;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.modules.main.MainActivity;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import timber.log.Timber;

public class LoginPresent extends XPresent<LoginActivity> {

    /**
     * 登录
     *
     * @param username 用户名
     * @param password 密码
     */
    public void login(final String username, String password) {

        Api.getInstance()
                .getSystemService()
                .login(new LoginModel(username, password))
                .e()
                .a(RxKit.<ReturnModel<LoginResult>>getLoadScheduler(getV()))
                .a(new MySubscriber<ReturnModel<LoginResult>>() {
                    @Override
                    public void onNext(ReturnModel<LoginResult> loginResultReturnModel) {
                        // Only code 1 counts as success; every other code is treated as a failure.
                        if (loginResultReturnModel.getCode() == 1) {
                            getV().getvDelegate().showSuccess(getV().getString(R.string.login_success));

                            LoginResult loginResult = loginResultReturnModel.getData();
                            // The login data, token and permission set are saved before push
                            // binding starts, so MainActivity finds them whichever callback fires.
                            LoginSp.saveLogin(getV(), loginResult);

                            LoginSp.saveToken(getV(), loginResult.getToken());

                            LoginSp.setPermissionSet(getV(), loginResult.getPermissionSet());

                            //绑定账号
                            PushServiceFactory.getCloudPushService().bindAccount(username, new CommonCallback() {
                                @Override
                                public void onSuccess(String s) {
                                    Timber.d("阿里云推送绑定账号成功：%s", s);
                                    MainActivity.launch(getV());
                                    getV().finish();
                                }

                                @Override
                                public void onFailed(String s, String s1) {
                                    Timber.d("阿里云推送绑定账号失败：%s%s", s, s1);
                                    MainActivity.launch(getV());
                                    getV().finish();
                                }
                            });
                        } else {
                            // The server-supplied info text is shown unchanged as the error.
                            getV().getvDelegate().showError(loginResultReturnModel.getInfo());
                        }
                    }
                });
    }
}
