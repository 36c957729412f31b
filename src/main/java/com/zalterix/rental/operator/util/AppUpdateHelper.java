package com.zalterix.rental.operator.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.UpdateBean;
import com.zalterix.rental.operator.widget.dialog.CommonDialog;
import com.azhon.appupdate.b.a;
import com.azhon.appupdate.b.b;
import com.torvato.utils.AppContext;

import java.io.File;

public class AppUpdateHelper implements b, a {
    private boolean downloading = false;
    private boolean downloadComplete = false;
    private File apkFile;
    private CommonDialog dialog;
    private com.azhon.appupdate.c.a downloader;


    public void showUpdateDialog(Context context, UpdateBean updateInfo) {

        if (updateInfo == null) {
            return;
        }

        dialog = new CommonDialog(context, updateInfo.getTitle(), updateInfo.getContent(), context.getString(R.string.cancel),
                context.getString(R.string.update_now), new CommonDialog.CommonDialogListener() {
            @Override
            public void onCancel(CommonDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(CommonDialog dialog) {
                if (downloadComplete) {
                    com.azhon.appupdate.d.a.d(context, context.getPackageName() + ".fileProvider", apkFile);
                    return;
                }
                if (downloading) {
                    return;
                }
                downloading = true;
                startDownload(context.getApplicationContext(), updateInfo);
            }
        }, updateInfo.getIsForce() == 1 ? View.GONE : View.VISIBLE, View.VISIBLE, updateInfo.getIsForce() == 1 ? false : true, true);
        //更新描述左对齐
        dialog.getNoticeView().setGravity(Gravity.LEFT);
        dialog.show();
    }

    private void startDownload(Context context, UpdateBean updateInfo) {
        //初始化界面参数
        com.azhon.appupdate.config.a configBuilder = new com.azhon.appupdate.config.a();
        configBuilder.r(true);
        configBuilder.u(true);
        configBuilder.p(ContextCompat.getColor(context, R.color.dialog_confirm_text_color));
        configBuilder.q(Color.WHITE);
        configBuilder.x(true);
        configBuilder.w(false);
        configBuilder.s(updateInfo.getIsForce() == 1 ? true : false);
        //设置监听
        configBuilder.o(this);
        com.azhon.appupdate.config.a configuration = configBuilder.v(this);
        //初始化下载管理
        downloader = com.azhon.appupdate.c.a.m(context);
        //设置下载的apk文件名
        downloader.r(context.getPackageName() + ".apk");
        //设置下载地址
        downloader.s(updateInfo.getUrl());
        //设置图标
        downloader.w(R.mipmap.ic_launcher);
        downloader.v(true);
        //设置配置
        downloader.u(configuration);
        //设置版本号
        downloader.t(updateInfo.getNo());
        //设置下载信息
        downloader.q(updateInfo.getContent());
        //开始下载
        downloader.c();
    }

    @Override
    public void start() {
        //显示后台下载按钮
        if (dialog.getLeftButton().getVisibility() == View.VISIBLE) {
            dialog.getLeftButton().setText(R.string.download_in_background);
        }
    }

    @Override
    public void c(int max, int progress) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }

        double percent = (double) progress / (double) max;
        int curr = (int) ((double) (percent) * 100);
        dialog.getRightButton().setText(String.format("%s...%d%%", AppContext.getInstance().getString(R.string.downloading),
                curr));
    }

    @Override
    public void d(File file) {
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
    public void a(int progress) {

    }

    @Override
    public void cancel() {
        downloading = false;
        downloadComplete = false;
    }

    @Override
    public void b(Exception e) {
        downloading = false;
        downloadComplete = false;
    }

}
