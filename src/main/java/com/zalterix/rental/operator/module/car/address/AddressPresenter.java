package com.zalterix.rental.operator.module.car.address;

import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.zalterix.rental.operator.util.AddressResolver;
import com.torvato.rx.schedulers.RxSchedulers;
import com.torvato.utils.StringUtils;

import k.a.s.b;

/**
 * 输入
 */

public class AddressPresenter extends AddressBasePresenter {

    private CityBean city;

    @Override
    protected AddressModel createModel() {
        return new AddressModelImpl();
    }

    /**
     * Searches within the current city by name; without a city the name is "", so the search is
     * not limited to a city.
     */
    public void searchAddress(String keyword) {
        String name = "";
        if (city != null) {
            name = city.getName();
        }
        b disposable = AddressResolver.getInstance(mView.getActivityContext()).searchAddress(keyword, StringUtils.nullToEmpty(name))
                .J(getLifecycleTransformer())
                .f(RxSchedulers.mainThread())
                .E(searchAddressBean -> {
                    mView.showSearchResults(searchAddressBean);
                }, getErrorConsumer());

        addDisposable(disposable);
    }

    public void setCity(CityBean cityBean) {
        this.city = cityBean;
    }
}
