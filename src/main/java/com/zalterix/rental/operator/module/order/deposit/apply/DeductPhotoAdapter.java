/*
 * Binds the evidence-photo grid, where each PickedMedia is a photo and a null item is the add
 * slot. Photos load through Glide with rounded corners and show a delete icon, whose clicks are
 * reported as item-child clicks. The add slot shows only the empty icon. Until setUpload(true) is
 * called, the add and delete icons stay hidden.
 */
package com.zalterix.rental.operator.module.order.deposit.apply;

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
 * <pre>
 *     desc   : 图片adapter
 * </pre>
 */
public class DeductPhotoAdapter extends BaseQuickAdapter<PickedMedia, BaseViewHolder> {

    private boolean isUpload;

    public DeductPhotoAdapter() {
        super(R.layout.item_phtoto);
    }


    @Override
    protected void convert(BaseViewHolder holder, PickedMedia item) {


        // An item with a null path renders like the add slot.
        if (item != null && item.getPath() != null) {
            CornerTransformation transformation = new CornerTransformation(getContext(), ScreenUtils.dp2px(getContext(), 10.0));
            // Album picks (isUri) are turned into a Uri first, and camera picks load as plain
            // paths. The corners are rounded by 10dp.
            Glide.with(getContext()).load(item.isUri() ? FileHelper.getUriFromPath(getContext(), item.getPath()) : item.getPath())
                    .transform(transformation)
                    .into((ImageView) holder.getView(R.id.iv_img));
            holder.setVisible(R.id.iv_empty, false);
            holder.setVisible(R.id.iv_delete, true);
            holder.setVisible(R.id.iv_img, true);
        } else {

            holder.setVisible(R.id.iv_empty, true);
            holder.setGone(R.id.iv_delete, true);
            holder.setGone(R.id.iv_img, true);
        }

        // Outside upload mode the grid is view-only, so even the add slot shows no icon.
        if (!isUpload) {
            holder.setGone(R.id.iv_empty, true);
            holder.setGone(R.id.iv_delete, true);
        }

        // The listener is set on every bind. getAdapterPosition is read at click time, so the
        // position stays right after items shift.
        holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnItemChildClick(view, holder.getAdapterPosition());
            }
        });
    }


    public void setUpload(boolean upload) {
        isUpload = upload;
    }
}
