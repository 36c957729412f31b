/*
 * Hands the version check to the shared common repository, passing the version name unchanged and
 * returning its observable as it is.
 */
package com.zalterix.rental.operator.module.main;

import com.zalterix.rental.operator.api2.CommonRepository;
import com.zalterix.rental.operator.module.data.bean.UpdateBean;

import io.reactivex.Observable;

public class AppVersionApiImpl implements AppVersionApi {

    @Override
    public Observable<UpdateBean> checkVersion(String versionName) {
        return CommonRepository.getInstance().checkVersion(versionName);
    }

}
