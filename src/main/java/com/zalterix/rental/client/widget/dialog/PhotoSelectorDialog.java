/*
 * Shows a bottom sheet offering take photo, choose from album and cancel. Each show builds a new
 * CustomDialog from the layout, wires the three buttons and displays it. The photo buttons close
 * the sheet and then call the matching OnPhotoSelectListener method, so setListener must be called
 * before the user can tap. Cancel only closes the sheet.
 */
package com.zalterix.rental.client.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zalterix.rental.client.R;

/**
 * 图片选择弹窗
 */
public class PhotoSelectorDialog {

    /**
     * Each PhotoSelectorDialog keeps its own listener, so a closed screen set as listener is not
     * held after its dialog is gone.
     */
    public OnPhotoSelectListener listener;

    public CustomDialog dialog;

    public void setListener(OnPhotoSelectListener clickListenerInterface) {
        listener = clickListenerInterface;
    }

    public void show(Activity activity) {
        // Uses the default layout; a custom layout passed to the overload must contain all three
        // button ids, because the lookups are used without checks.
        show(activity, R.layout.dialog_photo_selector);
    }

    public void show(Activity activity, int actionSheetLayoutId) {
        //创建一个自定义的dialog
        dialog = new CustomDialog(activity);
        dialog.createDialog(actionSheetLayoutId, 0);
        View view = dialog.getContentView();
        //拍照
        TextView tv_camera = view.findViewById(R.id.dialog_take_photo_button);
        // 设置按钮的点击事件
        tv_camera.setOnClickListener(new PhotoClickListener());
        //从相册选择
        TextView tv_photo = view.findViewById(R.id.dialog_from_album_button);
        // 设置按钮的点击事件
        tv_photo.setOnClickListener(new PhotoClickListener());
        //取消
        TextView tv_cancel = view.findViewById(R.id.dialog_cancel_button);
        // 设置按钮的点击事件
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭dialog
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Dispatches by view id and dismisses before notifying, so the sheet is already closing when
     * the listener acts.
     */
    private class PhotoClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.dialog_from_album_button:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    listener.onChooseFromAlbum();
                    break;
                case R.id.dialog_take_photo_button:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    listener.onTakePhoto();
                    break;
                // Other ids are ignored; the cancel button has its own listener.
                default:
                    break;
            }

        }
    }

    /**
     * Callbacks for the two photo choices; cancelling the sheet calls neither.
     */
    public interface OnPhotoSelectListener {

        void onTakePhoto();

        void onChooseFromAlbum();
    }

}
