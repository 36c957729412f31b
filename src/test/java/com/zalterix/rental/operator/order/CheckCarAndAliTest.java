/*
 * Covers two flows reached from the order detail screen: viewing check-car photos, and the Alipay
 * deposit-free QR screen. Each test signs in through OrderTesting, opens OrderDetailActivity for a
 * seeded order and waits for its status text, so the detail has loaded before anything is clicked.
 * The next screen is built from the intent Robolectric recorded. `scan` decodes the drawn QR code
 * and opens its link over HTTP, acting as the customer's phone, so the server sees the deposit as
 * done and the waiting screen reacts.
 */
package com.zalterix.rental.operator.order;

import static com.zalterix.rental.operator.order.OrderTesting.clickButton;
import static com.zalterix.rental.operator.order.OrderTesting.idle;
import static com.zalterix.rental.operator.order.OrderTesting.order;
import static com.zalterix.rental.operator.order.OrderTesting.start;
import static com.zalterix.rental.operator.order.OrderTesting.tapLater;
import static com.zalterix.rental.operator.testing.Screens.adapter;
import static com.zalterix.rental.operator.testing.Screens.row;
import static com.zalterix.rental.operator.testing.Screens.text;
import static com.zalterix.rental.operator.testing.Wait.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.order.detail.OrderDetailActivity;
import com.zalterix.rental.operator.module.order.detail.photo.PhotoInfoActivity;
import com.zalterix.rental.operator.module.order.takecar.photo.detail.PhotoActivity;
import com.zalterix.rental.operator.module.order.zhima.AliBarcodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

/** Jobs 10-11: the check-car photos with the full-screen viewer, and the Alipay deposit-free QR with its check. */
@RunWith(RobolectricTestRunner.class)
public class CheckCarAndAliTest {

    @Before
    public void signIn() {
        OrderTesting.signIn();
    }

    /**
     * A non-empty status means the order detail has loaded. Clicking the check-info block before
     * that could start nothing.
     */
    private static PhotoInfoActivity photos(String orderId) {
        OrderDetailActivity detail = start(OrderDetailActivity.class, orderId);
        View root = detail.getWindow().getDecorView();
        settle(() -> !text(root, R.id.tv_status).isEmpty());
        root.findViewById(R.id.fl_check_info).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // Recorded starts are not real screens, so the photo screen is built from the intent that
        // was captured.
        return Robolectric.buildActivity(PhotoInfoActivity.class, next).setup().get();
    }

    /** Opens the link of a QR code as the customer's phone would; the answer's status. */
    private static int scan(Bitmap qr) throws Exception {
        int w = qr.getWidth(), h = qr.getHeight();
        int[] pixels = new int[w * h];
        qr.getPixels(pixels, 0, w, 0, 0, w, h);
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        // `getResponseCode` sends the GET to the link's server and returns its HTTP status. Tests
        // expect 200 when the server accepts the scan.
        return ((HttpURLConnection) new URL(link).openConnection()).getResponseCode();
    }

    @Test
    public void photosShowAndOpenFullScreen() {
        // Order O1009 is seeded with two pick-up photos and one return photo. The settle waits for
        // both lists before the mileage, fuel and remark labels are read.
        PhotoInfoActivity activity = photos("O1009");
        View root = activity.getWindow().getDecorView();
        settle(() -> adapter(root, R.id.rv_take).getData().size() == 2 && adapter(root, R.id.rv_return).getData().size() == 1);
        assertEquals("取车里程(公里)：3000", text(root, R.id.tv_pick_mile_tip));
        assertEquals("还车油量：60%", text(root, R.id.tv_return_oil_tip));
        assertEquals("车况信息：车况良好", text(root, R.id.tv_take_remark));

        RecyclerView take = root.findViewById(R.id.rv_take);
        // Row 1 of the pick-up list is the back photo. Its tap must open the full-screen viewer
        // with that file's URL.
        row(take, 1).performClick();
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), full.getComponent().getClassName());
        assertTrue(full.getStringExtra("PARAMS").endsWith("files/car-back.png"));
        // Building the viewer from the intent checks that the screen accepts the URL and stays
        // open.
        PhotoActivity viewer = Robolectric.buildActivity(PhotoActivity.class, full).setup().get();
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void noReturnPhotosShowsNone() {
        PhotoInfoActivity activity = photos("O1005");
        View root = activity.getWindow().getDecorView();
        settle(() -> adapter(root, R.id.rv_take).getData().size() == 1);
        // `idle` runs any pending work after the pick-up list fills. This keeps a late
        // return-photo answer from changing the list after the emptiness check.
        idle();
        assertTrue(adapter(root, R.id.rv_return).getData().isEmpty());
        assertTrue(adapter(root, R.id.rv_return).hasEmptyView());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aliQrThenCheckEveryFiveSeconds() throws Exception {
        OrderDetailActivity detail = start(OrderDetailActivity.class, "O1003");
        View root = detail.getWindow().getDecorView();
        settle(() -> "待取车".equals(text(root, R.id.tv_status)));
        // The button is found by its label, and its click must start AliBarcodeActivity.
        clickButton(root, "支付宝芝麻免押");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(AliBarcodeActivity.class.getName(), next.getComponent().getClassName());
        AliBarcodeActivity ali = Robolectric.buildActivity(AliBarcodeActivity.class, next).setup().get();
        ImageView code = ali.findViewById(R.id.iv_code);
        settle(() -> code.getDrawable() instanceof BitmapDrawable);

        // The check runs before any scan, so the server still reports the deposit as unpaid, and
        // the screen must show the not-finished toast and stay open.
        tapLater(ali.findViewById(R.id.tv_submit));
        settle(() -> "免押尚未完成！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ali.isFinishing());

        // Scanning marks the deposit as paid on the server. The screen's own repeated check should
        // then show the success toast and finish, and the order's `depositStatus` becomes 200.
        assertEquals(200, scan(((BitmapDrawable) code.getDrawable()).getBitmap()));
        settle(ali::isFinishing);
        assertEquals("免押成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(200, order("O1003").getJSONObject("carDeposit").getIntValue("depositStatus"));
    }
}
