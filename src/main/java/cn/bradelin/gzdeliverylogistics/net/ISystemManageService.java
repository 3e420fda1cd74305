/*
 * Retrofit declarations for login, logout, password change and version check, each sent as a POST.
 * Every call returns an Observable of ReturnModel, so callers read the outcome from its code and
 * data.
 */
package cn.bradelin.gzdeliverylogistics.net;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginModel;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.modules.main.model.VersionModel;
import cn.bradelin.gzdeliverylogistics.modules.main.model.VersionResult;
import cn.bradelin.gzdeliverylogistics.modules.settings.model.UpdatePswModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ISystemManageService {

//登录
    @POST("/appLogin/s/checkLogin")
    Observable<ReturnModel<LoginResult>> login(@Body LoginModel loginModel);

    /**
     * Sends no body; the server must identify the session some other way.
     */
    @POST("/appLogin/s/logout")
    Observable<ReturnModel<String>> logout();

    //修改密码
    @POST("/app/user/authc/updatePwd")
    Observable<ReturnModel<String>> updatePwd(@Body UpdatePswModel map);

    //版本更新
    @POST("/appVersion/s/version")
    Observable<ReturnModel<VersionResult>> version(@Body VersionModel map);
}
