package com.zalterix.rental.operator.push;

import cn.jpush.android.service.JCommonService;

/**
 * JPush极光推送服务
 */
public class JPushService extends JCommonService {
}
