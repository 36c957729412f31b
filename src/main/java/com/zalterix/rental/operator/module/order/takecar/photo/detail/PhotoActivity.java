/*
 * Shows one network image full screen in a zoomable PhotoView and closes when the photo is tapped.
 * start passes the image URL under the "PARAMS" extra, and initUI reads it back and hands it to
 * Glide. No presenter is created, and initData does nothing.
 */
package com.zalterix.rental.operator.module.order.takecar.photo.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.bumptech.glide.Glide;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoActivity extends AppBaseActivity {

    public static void start(Context context,String img) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra("PARAMS", img);
        context.startActivity(intent);
    }

    @BindView(R.id.photoView)
    PhotoView mPhotoView;

    @Override
    public int getContentViewId() {
        return R.layout.acitvity_photo;
    }

    @Override
    protected com.torvato.rxextention.mvp.IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initUI( View contentView) {
        // If the extra is missing, url is null and is still passed to Glide.
        String url = getIntent().getStringExtra("PARAMS");
        // CENTER shows the image centred at its own size, without scaling it to fit the view.
        mPhotoView.setScaleType(ImageView.ScaleType.CENTER);
        mPhotoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                // 关闭
                finish();
                // Uses no enter animation for the screen underneath and a fade-out for this screen
                // as it closes.
                overridePendingTransition(0, android.R.anim.fade_out);
            }

            public void onOutsidePhotoTap() {
            }
        });

        //加载网络图片
        Glide.with(this)
                .load(url)
                .dontAnimate()
                .into(mPhotoView);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
}
