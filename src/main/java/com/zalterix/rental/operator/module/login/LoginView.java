package com.zalterix.rental.operator.module.login;

import com.zalterix.rental.operator.module.data.bean.CustomerServiceBean;
import com.zalterix.rental.operator.module.data.bean.UserBean;
import com.torvato.rxextention.mvp.BaseView;

import java.util.List;

/** 登录接口 */
public interface LoginView extends BaseView {

    /**
     * 登录成功回调
     */
    void onLoginSuccess(UserBean userBean);

    /**
     * 联系客服
     *
     * @param msg 当前页面错误提示信息
     */
    void onContactServiceRequired(CharSequence msg);

    /**
     * 显示客服信息
     *
     * @param data    客服数据
     * @param message 当前页面错误提示信息
     */
    void showCustomerServiceDialog(List<CustomerServiceBean> data, String message);
}
