/*
 * Shared picker that shows a choice dialog and then starts either the camera or the Matisse
 * gallery picker for a single image, both through startActivityForResult on the caller's activity.
 * For the camera it first creates a uniquely named file in the app's external Pictures directory
 * and keeps its path in the singleton, so the caller must read that path back when the camera
 * result arrives.
 */
package com.zalterix.rental.client.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zalterix.rental.client.widget.dialog.PhotoSelectorDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;

/**
 * 拍照 / 相册选图：结果回到 Activity 的 onActivityResult，拍照为 REQUEST_CAMERA（照片在 getCapturePath()），
 * 相册为 REQUEST_ALBUM（Matisse.obtainPathResult）
 */
public class PhotoPicker {

    /**
     * The two request codes are distinct so onActivityResult can tell a camera result from a
     * gallery result.
     */
    public static final int REQUEST_CAMERA = 1000;
    public static final int REQUEST_ALBUM = 1001;

    private static PhotoPicker instance;

    /**
     * Overwritten by every takePhoto, so it holds only the latest capture; null until the first.
     */
    private String capturePath;

    /**
     * Created lazily; the second null check under the class lock keeps a thread that waited for
     * the lock from making another instance.
     */
    public static PhotoPicker getInstance() {
        if (instance == null) {
            synchronized (PhotoPicker.class) {
                if (instance == null) {
                    instance = new PhotoPicker();
                }
            }
        }
        return instance;
    }

    public void showPickDialog(Activity activity) {
        PhotoSelectorDialog dialog = new PhotoSelectorDialog();
        dialog.setListener(new PhotoSelectorDialog.OnPhotoSelectListener() {
            @Override
            public void onTakePhoto() {
                takePhoto(activity);
            }

            @Override
            public void onChooseFromAlbum() {
                // maxSelectable(1) limits the gallery result to one image.
                Matisse.from(activity)
                        .choose(MimeType.ofImage())
                        .maxSelectable(1)
                        .forResult(REQUEST_ALBUM);
            }
        });
        dialog.show(activity);
    }

    private void takePhoto(Activity activity) {
        // The timestamp in the name gives each capture a new file in app-specific external
        // storage.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "IMG_" + System.currentTimeMillis() + ".jpg");
        // The path is stored before the camera starts so it is available when the result returns.
        capturePath = file.getAbsolutePath();
        // The authority must match a FileProvider declared for this package as packageName +
        // ".fileProvider", otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The write grant lets the camera app write the photo through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 最近一次拍照的文件路径
     */
    public String getCapturePath() {
        return capturePath;
    }
}
