/*
 * Abstract base that binds the paged-list presenter to the car-list view and the CarApi model.
 */
package com.zalterix.rental.operator.module.car;

import com.zalterix.rental.client.baseList.PagedListPresenter;

public abstract class BaseCarListPresenter extends PagedListPresenter<CarListView, CarApi> {
}
