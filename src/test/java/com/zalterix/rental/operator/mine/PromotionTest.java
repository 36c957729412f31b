/*
 * Covers the mine tab's promotion features against the test server: store and user names, link
 * copying, the poster screen with sharing and saving, and the QR-code screen. `setUp` signs in and
 * snapshots the server's "promotions" list. `restore` refills that list in place, because several
 * tests clear it to reach the no-promotion branches. Screens are built with Robolectric, and
 * clicks are checked through the started intents, the clipboard, toasts and the list returned by
 * `ShareSDK.getShared()`. The QR images are read back with ZXing, so the encoded text is asserted
 * exactly.
 */
package com.zalterix.rental.operator.mine;

import static com.zalterix.rental.operator.testing.Screens.text;
import static com.zalterix.rental.operator.testing.Wait.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONArray;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.torvato.utils.ImageUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.extension.ExtensionActivity;
import com.zalterix.rental.operator.module.extension.ExtensionFragment;
import com.zalterix.rental.operator.module.extension.codepromotion.CodePromotionActivity;
import com.zalterix.rental.operator.module.extension.post.PostPromotionActivity;
import com.zalterix.rental.operator.module.setting.SettingActivity;
import com.zalterix.rental.operator.testing.TestServer;
import com.zalterix.rental.operator.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.RentalApiServer;

import java.io.File;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/** The mine tab: promotion info, link, poster and QR code against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    private RentalApiServer server;
    private String base;
    private JSONArray promotions;

    @Before
    public void setUp() {
        server = TestServer.get();
        base = server.baseUrl();
        TestServer.signIn();
        // Copied before the test body, so `restore` can bring back the seeded promotion even when
        // a test clears it.
        promotions = (JSONArray) server.store().list("promotions").clone();
    }

    @After
    public void restore() {
        // The same array object is cleared and refilled, so the server keeps the reference it
        // already reads from.
        JSONArray list = server.store().list("promotions");
        list.clear();
        list.addAll(promotions);
    }

    /**
     * Copies the bitmap's ARGB pixels row by row, using `w` as the stride, into one int array.
     * ZXing then binarises the array and decodes it as a QR code, returning its text. If no code
     * is found, ZXing throws, which fails the calling test.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void mineTabShowsStoreAndUserAndItsRightButtonOpensSettings() {
        // A bare host activity lets ExtensionFragment be tested outside its usual screen.
        // `commitNow` attaches it synchronously, so its views exist on the next line.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ExtensionFragment()).commitNow();

        // The store name only appears after the server answers. Reading the user name before that
        // would see the empty layout text.
        Wait.until(() -> "厦门思明店".equals(text(host, R.id.tv_store_name)));
        assertEquals("张店员", text(host, R.id.tv_username));

        // The title bar's right image button must start SettingActivity. Only the recorded intent
        // is checked; no activity is built.
        click(((CommonTitleBar) host.findViewById(R.id.title)).getRightImageButton());
        assertEquals(SettingActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkIsCopiedAndPosterOpensWithThePosterUrl() {
        Activity a = Robolectric.buildActivity(ExtensionActivity.class).setup().get();
        Wait.until(() -> "厦门思明店".equals(text(a, R.id.tv_store_name)));

        click(a.findViewById(R.id.ll_link));
        ClipboardManager cm = a.getSystemService(ClipboardManager.class);
        // The copied link is the server base URL followed by the promotion path carrying code
        // P0001.
        assertEquals(base + "h5/promote?code=P0001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制链接", ShadowToast.getTextOfLatestToast());

        click(a.findViewById(R.id.ll_post));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PostPromotionActivity.class.getName(), next.getComponent().getClassName());
        // The poster screen receives the poster file's full URL in its "PARAMS" extra.
        assertEquals(base + "files/poster-1.png", next.getStringExtra("PARAMS"));
    }

    @Test
    public void withoutPromotionInfoPosterDoesNothingAndLinkCopiesNothing() {
        // With no promotion on the server, the screen shows its no-info toast, and both the poster
        // and link buttons must do nothing.
        server.store().list("promotions").clear();
        Activity a = Robolectric.buildActivity(ExtensionActivity.class).setup().get();
        Wait.until(() -> "暂无推广信息".equals(ShadowToast.getTextOfLatestToast()));

        click(a.findViewById(R.id.ll_post));
        // A null next-started intent means the poster click started no screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        click(a.findViewById(R.id.ll_link));
        assertEquals("暂无推广信息", ShadowToast.getTextOfLatestToast());
        // No clip at all, not an empty one, is expected after the link click.
        assertFalse(a.getSystemService(ClipboardManager.class).hasPrimaryClip());
    }

    @Test
    public void posterShowsTheQrCodeSharesToWechatAndSavesAfterPermission() {
        // Starts the poster screen directly with the poster URL that ExtensionActivity would pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostPromotionActivity.class)
                .putExtra("PARAMS", base + "files/poster-1.png");
        Activity a = Robolectric.buildActivity(PostPromotionActivity.class, intent).setup().get();
        ImageView code = a.findViewById(R.id.iv_code);
        // The QR code is drawn asynchronously. Sharing before a BitmapDrawable is present would
        // have no image to send.
        Wait.until(() -> code.getDrawable() instanceof BitmapDrawable);

        // The share list may already hold earlier entries, so the count is recorded first and the
        // new entry is read at index `shared`.
        int shared = ShareSDK.getShared().size();
        click(a.findViewById(R.id.tv_wechat_friend));
        List<Platform.ShareParams> all = ShareSDK.getShared();
        assertEquals(shared + 1, all.size());
        assertEquals(Wechat.NAME, all.get(shared).getPlatform());
        assertEquals(Platform.SHARE_IMAGE, all.get(shared).getShareType());
        assertNotNull(all.get(shared).getImageData());
        Wait.until(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));

        // Storage permissions are granted before the save tap, so saving is not stopped by a
        // permission request.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = new File(ImageUtils.ROOT_PATH + "/image");
        // The image folder may not exist before the first save, in which case the count starts at
        // 0.
        int before = dir.exists() ? dir.list().length : 0;
        click(a.findViewById(R.id.tv_save_to_phone));
        Wait.until(() -> "已保存".equals(ShadowToast.getTextOfLatestToast()));
        // The save must add exactly one file to the folder.
        assertEquals(before + 1, dir.list().length);
    }

    @Test
    public void posterWithoutUrlStillShowsTheCodeButNoBackground() {
        // Built without an intent extra, so there is no poster URL. The QR code is still drawn,
        // but the poster image view stays empty.
        Activity a = Robolectric.buildActivity(PostPromotionActivity.class).setup().get();
        ImageView code = a.findViewById(R.id.iv_code);
        Wait.until(() -> code.getDrawable() instanceof BitmapDrawable);
        assertNull(((ImageView) a.findViewById(R.id.iv_post)).getDrawable());
    }

    @Test
    public void qrCodeScreenShowsTheCodeAndSharesToMoments() throws Exception {
        Activity a = Robolectric.buildActivity(CodePromotionActivity.class).setup().get();
        ImageView code = a.findViewById(R.id.iv_code);
        Wait.until(() -> code.getDrawable() instanceof BitmapDrawable);
        // The decoded text is the promotion link with `&from=qr` appended, which separates this
        // code from the copied link.
        assertEquals(base + "h5/promote?code=P0001&from=qr", decode(((BitmapDrawable) code.getDrawable()).getBitmap()));

        // Taken as a baseline so the single share added by the Moments tap can be found by index.
        int shared = ShareSDK.getShared().size();
        click(a.findViewById(R.id.tv_wechat_zone));
        assertEquals(shared + 1, ShareSDK.getShared().size());
        assertEquals(WechatMoments.NAME, ShareSDK.getShared().get(shared).getPlatform());
    }

    @Test
    public void qrCodeScreenSharesNothingWhileThereIsNoCode() {
        // With promotions cleared there is no code to draw. Both share buttons must add nothing,
        // and the code image stays empty.
        server.store().list("promotions").clear();
        Activity a = Robolectric.buildActivity(CodePromotionActivity.class).setup().get();
        Wait.until(() -> "暂无推广信息".equals(ShadowToast.getTextOfLatestToast()));

        int shared = ShareSDK.getShared().size();
        click(a.findViewById(R.id.tv_wechat_friend));
        click(a.findViewById(R.id.tv_wechat_zone));
        assertEquals(shared, ShareSDK.getShared().size());
        assertTrue(((ImageView) a.findViewById(R.id.iv_code)).getDrawable() == null);
    }
}
