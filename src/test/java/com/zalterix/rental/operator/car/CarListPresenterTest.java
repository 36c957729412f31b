/*
 * Drives CarListPresenter against the test server through Screen, a fake view that only records
 * what the presenter hands it. The presenter is attached to that fake in setup. The test then
 * calls its loads one after another: brands, a refresh of models without and with a brand filter,
 * two share requests and a share for an unknown model. Every result arrives later, so each step
 * waits with settle until the matching Screen field is set, and only then asserts on it.
 */
package com.zalterix.rental.operator.car;

import static com.zalterix.rental.operator.testing.Wait.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.zalterix.rental.operator.module.car.CarListPresenter;
import com.zalterix.rental.operator.module.car.CarListView;
import com.zalterix.rental.operator.module.data.bean.BrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CarBrandModelBean;
import com.zalterix.rental.operator.module.data.bean.MiniProgramShareBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job: the car-model list's presenter (its screen is the operate tab): brands, paged models, share codes. */
@RunWith(RobolectricTestRunner.class)
public class CarListPresenterTest {
    /**
     * Shared between the presenter's callbacks and the assertions: the presenter writes the
     * fields, and the test polls and reads them.
     */
    private final Screen view = new Screen();
    private CarListPresenter presenter;

    /** Records what the presenter shows. */
    private static class Screen implements CarListView {
        /**
         * Set in signIn to the blank host activity; the presenter gets it back through
         * getActivityContext.
         */
        Activity activity;
        List<BrandModelBean> brands;
        List<CarBrandModelBean> cars;
        /**
         * The load type of the last refreshAndLoadComplete call; the test waits on this value to
         * know that a requestData call has finished.
         */
        String completed;
        MiniProgramShareBean shared;
        MiniProgramShareBean saved;
        /**
         * Both toast lengths write here, so a test can check the message without knowing which
         * length the presenter uses.
         */
        String toast;

        @Override
        public void showBrands(List<BrandModelBean> brands) {
            this.brands = brands;
        }

        @Override
        public void showListData(List<CarBrandModelBean> list) {
            cars = list;
        }

        @Override
        public void refreshAndLoadComplete(String loadType) {
            completed = loadType;
        }

        @Override
        public void shareToWechat(MiniProgramShareBean share) {
            shared = share;
        }

        @Override
        public void saveShareImage(MiniProgramShareBean share) {
            saved = share;
        }

        @Override
        public Activity getActivityContext() {
            return activity;
        }

        @Override
        public void showShortToast(String msg) {
            toast = msg;
        }

        @Override
        public void showLongToast(String msg) {
            toast = msg;
        }
    }

    @Before
    public void signIn() {
        // CarTesting.signIn signs in to the test server before the presenter exists, so the
        // presenter's first request already runs signed in.
        view.activity = CarTesting.signIn();
        presenter = new CarListPresenter();
        // The view must be attached before any load, because every callback is delivered to it.
        presenter.attachView(view);
    }

    @Test
    public void loadsBrandsFilteredModelsAndShareCodes() {
        presenter.loadBrandModels();
        settle(() -> view.brands != null);
        assertEquals(2, view.brands.size());

        presenter.requestData("refresh");
        // The test waits on the completion signal rather than on cars, because cars is already set
        // from the data that arrives with the same reply.
        settle(() -> "refresh".equals(view.completed));
        assertEquals(10, view.cars.size());
        presenter.setBrandId("B2");
        // Clearing the flag is needed: without it, the next settle would pass at once on the
        // earlier "refresh" and assert on the unfiltered list of 10.
        view.completed = null;
        presenter.requestData("refresh");
        settle(() -> "refresh".equals(view.completed));
        // With brand B2 set, the same refresh returns a single model instead of 10.
        assertEquals(1, view.cars.size());
        assertEquals("丰田 卡罗拉", view.cars.get(0).getBrandModelName());

        presenter.loadWechatShare("M1");
        presenter.loadShareImage("M3");
        // The two share requests run at the same time and may finish in either order, so one wait
        // covers both fields.
        settle(() -> view.shared != null && view.saved != null);
        assertEquals("M1", view.shared.getId());
        assertNotNull(view.saved.getBase64());

        // An id the server does not know produces a toast instead of a share callback.
        presenter.loadWechatShare("M9");
        settle(() -> view.toast != null);
        assertEquals("车型不存在", view.toast);
    }
}
