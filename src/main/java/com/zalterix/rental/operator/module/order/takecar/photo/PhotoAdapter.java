/*
 * Grid adapter for vehicle photos in which a null item is the add-photo slot. Real photos load
 * with rounded corners and a delete button. In upload mode the empty slot shows its icon;
 * otherwise the empty and delete icons are hidden, so the grid is view-only. Delete taps are
 * forwarded as child clicks to the adapter's listener.
 */
package com.zalterix.rental.operator.module.order.takecar.photo;

import android.view.View;
import android.widget.ImageView;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.common.model.PickedMedia;
import com.torvato.utils.CornerTransformation;
import com.torvato.utils.ScreenUtils;
import com.torvato.utils.FileHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 拍照列表
 *
 */

public class PhotoAdapter extends BaseQuickAdapter<PickedMedia, BaseViewHolder> {

    /**
     * False by default, so the grid is view-only unless setUploadMode(true) is called before items
     * bind.
     */
    private boolean uploadMode;

    public PhotoAdapter() {
        super(R.layout.item_phtoto);
    }

    @Override
    protected void convert(BaseViewHolder holder, PickedMedia vo) {
        if (vo != null && vo.getPath() != null) {
            //设置圆角图片
            CornerTransformation transformation = new CornerTransformation(getContext(), ScreenUtils.dp2px(getContext(), 10.0));
            Glide.with(getContext())
                    .load(vo.isUri() ? FileHelper.getUriFromPath(getContext(), vo.getPath()) : vo.getPath())
                    .transform(transformation)
                    .into((ImageView) holder.getView(R.id.iv_img));
            holder.setVisible(R.id.iv_empty, false);
            holder.setVisible(R.id.iv_delete, true);
            holder.setVisible(R.id.iv_img, true);
        } else {
            //空白占位，显示图标
            holder.setVisible(R.id.iv_empty, true);
            holder.setGone(R.id.iv_delete, true);
            holder.setGone(R.id.iv_img, true);
        }
        if (!uploadMode) {
            holder.setGone(R.id.iv_empty, true);
            holder.setGone(R.id.iv_delete, true);
        }
        // The listener is reattached on each bind and reads the position at click time, so it
        // stays correct after items are added or removed.
        holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnItemChildClick(v, holder.getAdapterPosition());
            }
        });
    }

    public void setUploadMode(boolean isUpload) {
        uploadMode = isUpload;
    }
}
