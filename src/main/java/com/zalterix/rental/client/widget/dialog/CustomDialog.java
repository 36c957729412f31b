/*
 * Wraps a plain Dialog as a full-width sheet with a slide animation style. createDialog must run
 * first: it builds the dialog and the inflated content view that getContentView, show, isShowing
 * and dismiss then use. show() rewrites the window attributes on every call and then shows the
 * dialog if it is not already visible.
 */
package com.zalterix.rental.client.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zalterix.rental.client.R;

/**
 * ActionSheet封装
 */
public final class CustomDialog {
    public Dialog dialog;
    public View contentView;
    public Activity activity;

    public CustomDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * 创建Dialog
     *
     * @param resource 布局资源id
     * @param theme    主题id，为0时使用默认主题
     * @return 创建的Dialog
     */
    public Dialog createDialog(int resource, int theme) {
        // A theme of 0 selects transparentFrameWindowStyle; any other id is used as given.
        if (theme == 0) {
            dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
        } else {
            dialog = new Dialog(activity, theme);
        }
        // Inflated without a parent, so the layout root's own size attributes are not applied;
        // updateWindowParams sets the width instead.
        contentView = activity.getLayoutInflater().inflate(resource, null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true); //用于设置该窗口是否可以通过点击窗口外部区域来取消窗口
        //获取dialog所在的窗体
        Window win = dialog.getWindow();
        //设置dialog边距为0
        win.getDecorView().setPadding(0, 0, 0, 0);
        return dialog;
    }

    public View getContentView() {
        return contentView;
    }


    /**
     * 显示
     */
    public void show() {

        // Window attributes are set before each show, so the animation style and full width are in
        // place when the window appears.
        updateWindowParams();

        showDialog();

    }

    /**
     * 更新dialog属性
     */
    private void updateWindowParams() {

        Window window = dialog.getWindow();
        //设置窗口动画 必须在set 布局后面
        window.setWindowAnimations(R.style.pop_anim_style);
        WindowManager.LayoutParams wl = window.getAttributes();
        //x轴自动 设置为0 如果设置了 gravity 为 Bottom | CENTER_HORIZONTAL 底部居中
        wl.x = 0;
        // The full display height in pixels becomes the vertical offset, for example 2340 on a
        // 2340-pixel-tall screen.
        int y = activity.getWindowManager().getDefaultDisplay().getHeight();
        //设置窗口到底部
        wl.y = y;
        // 设置宽度为原屏幕宽
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //应用修改后的窗口属性
        dialog.onWindowAttributesChanged(wl);
    }

    /**
     * 显示Dialog
     */
    public void showDialog() {
        // A dialog that is already showing is left alone, so repeated show calls do not stack.
        if (dialog != null && !this.isShowing()) {
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    /**
     * Needs createDialog to have run, since it reads dialog directly.
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * 关闭Dialog
     */
    public void dismiss() {
        // Dismissing a dialog that is not showing does nothing.
        if (dialog != null && this.isShowing()) {
            dialog.dismiss();
        }
    }
}
