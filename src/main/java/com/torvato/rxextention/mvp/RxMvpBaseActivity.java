package com.torvato.rxextention.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torvato.utils.AppManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * MVP base activity. onCreate: beforeOnCreate, content view, ButterKnife, presenter (attached),
 * getIntentData, initUI, initData.
 */
public abstract class RxMvpBaseActivity<P extends IBasePresenter> extends AppCompatActivity implements BaseView {
    private static final long BUTTON_BUFFER_MILLIS = 1000;

    protected P mPresenter;
    private Unbinder mUnbinder;
    private SweetAlertDialog mLoadingDialog;
    private Fragment mCurrentFragment;
    private long mLastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeOnCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(getContentViewId());
        mUnbinder = ButterKnife.bind(this);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        getIntentData(getIntent(), false);
        initUI(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        initData(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getIntentData(intent, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mPresenter != null) {
            mPresenter.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected void beforeOnCreate(Bundle savedInstanceState) {
    }

    protected abstract P createPresenter();

    public abstract int getContentViewId();

    protected void getIntentData(Intent intent, boolean isNewIntent) {
    }

    protected void initUI(View contentView) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showShortToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void showLoadingDialog(boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            mLoadingDialog.setTitleText("加载中...");
        }
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Shows target in the container, hiding the fragment shown before; adds it on first use.
     */
    public void switchFragment(int containerId, Fragment target) {
        if (target == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(containerId, target);
        }
        transaction.commitAllowingStateLoss();
        mCurrentFragment = target;
    }

    public void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    /**
     * @return true when called again within one second (a repeated tap to ignore)
     */
    public boolean isBtnBuffering() {
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClickTime < BUTTON_BUFFER_MILLIS) {
            return true;
        }
        mLastClickTime = now;
        return false;
    }
}
