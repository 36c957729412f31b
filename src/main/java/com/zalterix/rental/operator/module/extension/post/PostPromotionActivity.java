/*
 * Shows a promotion poster made of a background image loaded from a URL and a QR code drawn from a
 * string the presenter fetches, and lets the user share or save a snapshot of it. launch passes
 * the URL as the PARAMS extra, getIntentData stores it in posterUrl, and initData asks the
 * presenter for the code, which comes back through showPoster. Each click captures the fl_post
 * container as a bitmap, so whatever it shows at that moment is what goes to WeChat friends,
 * Moments or storage.
 */
package com.zalterix.rental.operator.module.extension.post;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.bumptech.glide.Glide;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;

/**
 * Describe:推广海报
 */
public class PostPromotionActivity extends AppBaseActivity<PostPromotionPresenter> implements PostPromotionView {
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
    @BindView(R.id.iv_post)
    ImageView mIvPost;
    @BindView(R.id.fl_post)
    FrameLayout fl_post;

    /**
     * Holds the QR image built in showPoster; it stays null until the code string arrives, or if
     * createQrBitmap returns null.
     */
    private Bitmap qrBitmap;
    /**
     * Background image URL from the PARAMS extra; showPoster loads it only when it is not null.
     */
    private String posterUrl;

    public static void launch(Context context, String posterUrl) {
        Intent intent = new Intent(context, PostPromotionActivity.class);
        // The key PARAMS must match the one getIntentData reads.
        intent.putExtra("PARAMS", posterUrl);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_post_promotion;
    }

    @Override
    protected void initUI(View contentView) {
        // Only the left title button is handled, and it closes the screen.
        mTitle.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
    }

    @Override
    protected void getIntentData(Intent intent, boolean isNewIntent) {
        super.getIntentData(intent, isNewIntent);
        posterUrl = getIntent().getStringExtra("PARAMS");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The code string arrives later, asynchronously, through showPoster.
        mPresenter.loadPoster();
    }

    @Override
    protected PostPromotionPresenter createPresenter() {
        return new PostPromotionPresenter();
    }

    @OnClick({R.id.iv_code, R.id.tv_wechat_friend, R.id.tv_wechat_zone, R.id.tv_save_to_phone})
    public void onViewClicked(View view) {
        // One snapshot of the poster container is taken per click, before the switch; if it is
        // null, both share branches skip sharing.
        Bitmap bitmap = ImageUtils.captureView(fl_post);
        switch (view.getId()) {
            case R.id.tv_wechat_friend://微信朋友
                if (bitmap != null)
                    shareImage(bitmap, ShareSDK.getPlatform(Wechat.NAME));
                break;
            case R.id.tv_wechat_zone://朋友圈
                if (bitmap != null)
                    shareImage(bitmap, ShareSDK.getPlatform(WechatMoments.NAME));
                break;
            case R.id.tv_save_to_phone:
                // Storage permissions are asked for on every save, and the file is written only
                // inside onGranted, under ImageUtils.ROOT_PATH plus /image.
                com.yanzhenjie.permission.runtime.PermissionRequest permissionRequest = com.yanzhenjie.permission.AndPermission.with(this).runtime()
                        .permission(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionRequest.onGranted((data) -> {
                    // The saved toast appears only when saveBitmap returns a non-null result.
                    if (ImageUtils.saveBitmap(ImageUtils.ROOT_PATH + "/image", bitmap) != null) {
                        showShortToast("已保存");
                    }
                });
                permissionRequest.onDenied((data) -> {

                });
                permissionRequest.start();
                break;
            // iv_code is bound to this handler but has no case, so its clicks land here after the
            // capture.
            default:
                break;
        }
    }

    @Override
    public void showPoster(String data) {
        // A null code string leaves both the QR image and the background unset, because the method
        // returns before either.
        if (data == null) {
            return;
        }
        //显示二维码
        qrBitmap = ImageUtils.createQrBitmap(data);
        if (qrBitmap != null) {
            mIvCode.setImageBitmap(qrBitmap);
        }

        //显示背景
        if (posterUrl != null) {
            // Glide ties the load to this activity's lifecycle.
            Glide.with(this).load(posterUrl).into(mIvPost);
        }
    }

    /**
     * 分享
     */
    private void shareImage(Bitmap bitmap, Platform platform) {
        // The bitmap itself is passed as image data, and the outcome is reported only as a toast
        // from the listener below.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageData(bitmap);
        // With a null platform nothing is shared and no toast appears.
        if (platform != null) {
            // The listener is attached before share() is called, so no callback is missed.
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    ToastUtils.showShort(R.string.success_share);
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    ToastUtils.showShort(R.string.fail_share);
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    ToastUtils.showShort(R.string.cancel_share);
                }
            });
            platform.share(sp);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through PostPromotionActivity_ViewBinding.
        ButterKnife.bind(this);
    }

}
