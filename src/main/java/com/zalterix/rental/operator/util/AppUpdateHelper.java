/*
 * Shows an update dialog and drives one APK download through the update library, with this object
 * acting as its download and button listener. The downloading and downloadComplete flags are
 * shared between the dialog's confirm handler and the download callbacks. Together they make
 * confirm start the download, ignore taps while it runs, and install once done has fired. Progress
 * and completion relabel the buttons only while the dialog is showing. Cancel and error reset both
 * flags, so the next confirm starts over.
 */
package com.zalterix.rental.operator.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.UpdateBean;
import com.zalterix.rental.operator.widget.dialog.CommonDialog;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.utils.ApkUtil;
import com.torvato.utils.ContextUtils;

import java.io.File;

public class AppUpdateHelper implements OnDownloadListener, OnButtonClickListener {
    private boolean downloading = false;
    private boolean downloadComplete = false;
    private File apkFile;
    private CommonDialog dialog;
    private DownloadManager downloader;


    public void showUpdateDialog(Context context, UpdateBean updateInfo) {

        // A null update info shows no dialog.
        if (updateInfo == null) {
            return;
        }

        // When isForce is 1, the first visibility argument is GONE and the later boolean is false.
        // With the left button hidden, start and done leave its label alone.
        dialog = new CommonDialog(context, updateInfo.getTitle(), updateInfo.getContent(), context.getString(R.string.cancel),
                context.getString(R.string.update_now), new CommonDialog.CommonDialogListener() {
            @Override
            public void onCancel(CommonDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(CommonDialog dialog) {
                // The checks run in this order: a finished download installs through the
                // FileProvider authority packageName + ".fileProvider", which must match a
                // provider the app declares. Taps while a download is running are dropped.
                if (downloadComplete) {
                    ApkUtil.installApk(context, context.getPackageName() + ".fileProvider", apkFile);
                    return;
                }
                if (downloading) {
                    return;
                }
                downloading = true;
                // Passes the application context so the download manager does not hold the
                // dialog's context.
                startDownload(context.getApplicationContext(), updateInfo);
            }
        }, updateInfo.getIsForce() == 1 ? View.GONE : View.VISIBLE, View.VISIBLE, updateInfo.getIsForce() != 1, true);
        //更新描述左对齐
        dialog.getNoticeView().setGravity(Gravity.LEFT);
        dialog.show();
    }

    private void startDownload(Context context, UpdateBean updateInfo) {
        //初始化界面参数
        UpdateConfiguration configBuilder = new UpdateConfiguration();
        configBuilder.setEnableLog(true);
        configBuilder.setJumpInstallPage(true);
        configBuilder.setDialogButtonColor(ContextCompat.getColor(context, R.color.dialog_confirm_text_color));
        configBuilder.setDialogButtonTextColor(Color.WHITE);
        configBuilder.setShowNotification(true);
        configBuilder.setShowBgdToast(false);
        configBuilder.setForcedUpgrade(updateInfo.getIsForce() == 1);
        //设置监听
        configBuilder.setButtonClickListener(this);
        // setOnDownloadListener returns the configuration itself, so the chained result is the
        // finished config.
        UpdateConfiguration configuration = configBuilder.setOnDownloadListener(this);
        //初始化下载管理
        downloader = DownloadManager.getInstance(context);
        //设置下载的apk文件名
        downloader.setApkName(context.getPackageName() + ".apk");
        //设置下载地址
        downloader.setApkUrl(updateInfo.getUrl());
        //设置图标
        downloader.setSmallIcon(R.mipmap.ic_launcher);
        downloader.setShowNewerToast(true);
        //设置配置
        downloader.setConfiguration(configuration);
        //设置版本号
        downloader.setApkVersionName(updateInfo.getNo());
        //设置下载信息
        downloader.setApkDescription(updateInfo.getContent());
        //开始下载
        downloader.download();
    }

    @Override
    public void start() {
        //显示后台下载按钮
        if (dialog.getLeftButton().getVisibility() == View.VISIBLE) {
            dialog.getLeftButton().setText(R.string.download_in_background);
        }
    }

    @Override
    public void downloading(int max, int progress) {
        // Progress is shown only while the dialog is visible. For example, max 2000 and progress
        // 500 give 0.25, and the right button shows the downloading text followed by "...25%".
        if (dialog == null || !dialog.isShowing()) {
            return;
        }

        double percent = (double) progress / (double) max;
        int curr = (int) (percent * 100);
        dialog.getRightButton().setText(String.format("%s...%d%%", ContextUtils.getContext().getString(R.string.downloading),
                curr));
    }

    @Override
    public void done(File file) {
        // The file and flags are recorded before the visibility check, so they are kept even when
        // the dialog is no longer showing.
        apkFile = file;
        downloading = false;
        downloadComplete = true;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.getRightButton().setText(R.string.install);
        if (dialog.getLeftButton().getVisibility() == View.VISIBLE) {
            dialog.getLeftButton().setText(R.string.cancel);
        }
    }

    @Override
    public void onButtonClick(int progress) {

    }

    @Override
    public void cancel() {
        // Clearing both flags lets the next confirm tap start a fresh download.
        downloading = false;
        downloadComplete = false;
    }

    @Override
    public void error(Exception e) {
        // Resets both flags, the same way cancel does.
        downloading = false;
        downloadComplete = false;
    }

}
