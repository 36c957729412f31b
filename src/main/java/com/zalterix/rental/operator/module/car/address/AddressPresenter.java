/*
 * Runs POI searches for AddressActivity through AddressResolver, limited to the name of the city
 * given by setCity. Each new search cancels the one before it, so only one runs at a time.
 */
package com.zalterix.rental.operator.module.car.address;

import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.zalterix.rental.operator.util.AddressResolver;
import com.torvato.rx.scheduler.RxSchedulers;
import com.torvato.utils.StringUtils;

import io.reactivex.disposables.Disposable;

/**
 * 输入
 */

public class AddressPresenter extends AddressBasePresenter {

    private CityBean city;
    /**
     * Latest search subscription. cancelSearch disposes it, and disposing one that has already
     * finished has no effect.
     */
    private Disposable search;

    @Override
    protected AddressModel createModel() {
        return new AddressModelImpl();
    }

    public void searchAddress(String keyword) {
        // The earlier search is dropped first, so an older reply cannot arrive after a newer one.
        cancelSearch();
        // With no city set, the search gets an empty city name.
        String name = "";
        if (city != null) {
            name = city.getName();
        }
        Disposable disposable = AddressResolver.getInstance(mView.getActivityContext()).searchPoi(keyword, StringUtils.nullToEmpty(name))
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(addresses -> {
                    mView.showSearchResults(addresses);
                }, getErrorConsumer());

        search = disposable;
        addDisposable(disposable);
    }

    /**
     * Drops the running search, so its late reply cannot overwrite newer results or a cleared list.
     */
    public void cancelSearch() {
        if (search != null) {
            search.dispose();
        }
    }

    public void setCity(CityBean cityBean) {
        this.city = cityBean;
    }
}
