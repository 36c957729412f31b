package com.zalterix.rental.operator.module.login;

import com.zalterix.rental.operator.module.data.bean.CustomerServiceBean;
import com.zalterix.rental.operator.module.data.bean.UpdateBean;
import com.zalterix.rental.operator.module.data.bean.UserBean;

import java.util.List;

/** 登录数据接口 */
public interface LoginModel {

    /**
     * 登录
     */
    io.reactivex.Observable<UserBean> login(final String account, final String password);

    /**
     * 查询客服
     */
    io.reactivex.Observable<List<CustomerServiceBean>> getCustomerService();

    /**
     * 查询版本更新
     *
     * @param versionName 当前版本名称
     */
    io.reactivex.Observable<UpdateBean> checkVersion(String versionName);
}
