/*
 * Shows a QR image built from a promotion code and lets the user share it to WeChat friends or
 * Moments, or save it to storage. initData asks CodePromotionPresenter to load the code, and the
 * presenter calls back showCode, which draws the bitmap into mIvCode and keeps it in qrBitmap. The
 * click handler reads qrBitmap for all three actions, and both share actions do nothing until
 * showCode has produced a non-null bitmap. Sharing goes through the ShareSDK platform for the
 * chosen target, whose listener reports the outcome in a toast.
 */
package com.zalterix.rental.operator.module.extension.codepromotion;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.torvato.utils.ImageUtils;
import com.torvato.utils.ToastUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;

public class CodePromotionActivity extends AppBaseActivity<CodePromotionPresenter> implements  CodePromotionView {
    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.iv_code)
    ImageView mIvCode;
    @BindView(R.id.tv_wechat_friend)
    TextView mTvWechatFriend;
    @BindView(R.id.tv_wechat_zone)
    TextView mTvWechatZone;
    @BindView(R.id.tv_save_to_phone)
    TextView mTvSaveToPhone;

    /**
     * Latest bitmap made by showCode. It is null until then, and becomes null again if
     * createQrBitmap returns null.
     */
    private Bitmap qrBitmap;

    /**
     * Plain launcher with no extras, because the activity fetches its own code.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CodePromotionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_code_promotion;
    }

    @Override
    protected void initUI(View contentView) {
        // Only the left title-bar button is handled, and it closes the screen. Other title-bar
        // actions are ignored.
        mTitle.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Starts the fetch of the code. The result arrives later through showCode.
        mPresenter.loadBarcode();
    }

    @Override
    protected CodePromotionPresenter createPresenter() {
        return new CodePromotionPresenter();
    }

    /**
     * iv_code is bound here but matches no case in the switch, so tapping the image has no effect.
     */
    @OnClick({R.id.iv_code, R.id.tv_save_to_phone, R.id.tv_wechat_friend, R.id.tv_wechat_zone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save_to_phone:

                // Storage read and write permissions are requested at runtime, and the file is
                // written only inside onGranted.
                com.yanzhenjie.permission.runtime.PermissionRequest permissionRequest = com.yanzhenjie.permission.AndPermission.with(this).runtime()
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionRequest.onGranted(data -> {
                            // The bitmap is written under ImageUtils.ROOT_PATH plus "/image". The
                            // toast appears only when saveBitmap returns a non-null result.
                            if (ImageUtils.saveBitmap(ImageUtils.ROOT_PATH + "/image", qrBitmap) != null) {
                                showShortToast("已保存");
                            }
                        });
                permissionRequest.onDenied(data -> {

                        });
                // The request built above, with both callbacks attached, is issued here.
                permissionRequest.start();

                break;
            case R.id.tv_wechat_friend:
                // The null check stops a tap made before the code has loaded from sharing an empty
                // image.
                if (qrBitmap != null) {
                    shareImage(qrBitmap, ShareSDK.getPlatform(Wechat.NAME));
                }
                break;
            case R.id.tv_wechat_zone:
                if (qrBitmap != null) {
                    // Same flow as the friend share, but aimed at the Moments platform.
                    shareImage(qrBitmap, ShareSDK.getPlatform(WechatMoments.NAME));
                }
                break;
        }
    }

    /**
     * A null code keeps the current bitmap. A code that createQrBitmap turns into null clears qrBitmap
     * but leaves the shown image as it was.
     */
    @Override
    public void showCode(String code) {
        if(code != null){
            qrBitmap = ImageUtils.createQrBitmap(code);
            if(qrBitmap != null){
                mIvCode.setImageBitmap(qrBitmap);
            }
        }
    }

    /**
     * Builds image-type share params that carry the bitmap itself rather than a file path, then
     * hands them to the given platform.
     */
    private void shareImage(Bitmap bitmap, Platform platform) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageData(bitmap);

        // When platform is null, the share is skipped with no message shown.
        if (null != platform) {
            //设置分享事件回调
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    //分享成功回调
                    ToastUtils.showShort(R.string.success_share);
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    //分享失败回调
                    ToastUtils.showShort(R.string.fail_share);
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    //分享取消回调
                    ToastUtils.showShort(R.string.cancel_share);
                }
            });
            platform.share(sp);
        }
    }
}
