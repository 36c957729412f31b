/*
 * Contract for asking the server whether a given version name needs an update; the answer comes
 * back as an UpdateBean.
 */
package com.zalterix.rental.operator.module.main;

import com.zalterix.rental.operator.module.data.bean.UpdateBean;

import io.reactivex.Observable;

public interface AppVersionApi {

    /**
     * 检查版本
     */
    Observable<UpdateBean> checkVersion(String versionName);

}
