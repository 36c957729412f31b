/*
 * Implements LoginModel by delegating each call to a repository singleton. Login goes to
 * UserRepository with account, password and source request parameters. The customer-service list
 * and version check go to CommonRepository. No threading is applied here, because the presenter
 * adds schedulers to every returned Observable.
 */
package com.zalterix.rental.operator.module.login;

import com.zalterix.rental.operator.api2.CommonRepository;
import com.zalterix.rental.operator.common.data.user.UserRepository;
import com.zalterix.rental.operator.module.data.bean.CustomerServiceBean;
import com.zalterix.rental.operator.module.data.bean.UpdateBean;
import com.zalterix.rental.operator.module.data.bean.UserBean;
import com.torvato.net.RequestParams;

import java.util.List;

/** 登录数据实现 */
public class LoginModelImpl implements LoginModel {

    /**
     * 登录
     */
    @Override
    public io.reactivex.Observable<UserBean> login(String account, String password) {
        // source is always sent as 1.
        return UserRepository.getInstance()
                .login(
                        new RequestParams.Builder()
                                .putParam("account", account)
                                .putParam("password", password)
                                .putParam("source", 1L)
                                .build());
    }

    /**
     * 查询客服
     */
    @Override
    public io.reactivex.Observable<List<CustomerServiceBean>> getCustomerService() {
        // Returned as-is; the presenter supplies schedulers and lifecycle binding.
        return CommonRepository.getInstance().getCustomerServices();
    }

    /**
     * 查询版本更新
     *
     * @param versionName 当前版本名称
     */
    @Override
    public io.reactivex.Observable<UpdateBean> checkVersion(String versionName) {
        // The version name is passed straight through; LoginPresenter reads getIsNeed from the
        // result.
        return CommonRepository.getInstance().checkVersion(versionName);
    }
}
