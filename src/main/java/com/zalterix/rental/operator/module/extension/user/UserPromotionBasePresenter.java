/*
 * Makes the user list presenter a PagedListPresenter over UserPromotionView of UserPromotionBean
 * and UserPromotionModel.
 */
package com.zalterix.rental.operator.module.extension.user;

import com.zalterix.rental.client.baseList.PagedListPresenter;
import com.zalterix.rental.operator.module.data.bean.UserPromotionBean;

public abstract class UserPromotionBasePresenter extends PagedListPresenter<UserPromotionView<UserPromotionBean>, UserPromotionModel> {

}
