/*
 * Screen that shows a store's promotion entry points: a poster, a code, a copyable link, and lists
 * of promoted users and orders. The store and user labels are first filled from a UserBean intent
 * extra. initData then asks the presenter for the promotion info, and showPromoteInfo stores that
 * info and overwrites the same labels. The stored info is shared with the click handler: the
 * poster and link actions do nothing until it has arrived, while the code, user and order entries
 * open their screens at any time.
 */
package com.zalterix.rental.operator.module.extension;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.PromoteInfoBean;
import com.zalterix.rental.operator.module.data.bean.UserBean;
import com.zalterix.rental.operator.module.extension.codepromotion.CodePromotionActivity;
import com.zalterix.rental.operator.module.extension.order.OrderPromotionActivity;
import com.zalterix.rental.operator.module.extension.post.PostPromotionActivity;
import com.zalterix.rental.operator.module.extension.user.UserPromotionActivity;
import com.torvato.utils.StatusBarUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ExtensionActivity extends AppBaseActivity<ExtensionPresenter> implements ExtensionView {

    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_post)
    TextView mTvPost;
    @BindView(R.id.ll_post)
    LinearLayout mLlPost;
    @BindView(R.id.tv_barcode)
    TextView mTvBarcode;
    @BindView(R.id.ll_barcode)
    LinearLayout mLlBarcode;
    @BindView(R.id.tv_link)
    TextView mTvLink;
    @BindView(R.id.ll_link)
    LinearLayout mLlLink;
    @BindView(R.id.ll_extends)
    LinearLayout mLlExtends;
    @BindView(R.id.tv_extends_user)
    TextView mTvExtendsUser;
    @BindView(R.id.tv_extends_order)
    TextView mTvExtendsOrder;

    /**
     * Comes from the "USER_BEAN" intent extra and is null when that extra is absent.
     */
    private UserBean user;
    /**
     * Stays null until showPromoteInfo receives a non-null result; the poster and link clicks
     * check it.
     */
    private PromoteInfoBean promoteInfo;


    @Override
    protected ExtensionPresenter createPresenter() {
        return new ExtensionPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_extension;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarDarkMode(this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void getIntentData(Intent data, boolean isOnNewIntent) {
        super.getIntentData(data, isOnNewIntent);

        // The key must match the one the launching code uses when it puts the extra.
        user = getIntent().getParcelableExtra("USER_BEAN");

    }

    @Override
    protected void initUI(View contentView) {
        // Only the left button action is handled, and it closes the screen; any other title bar
        // action is ignored.
        mTitle.setListener((v, action, extra) -> {
            // left button of the title bar
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }

        });
        // These labels are only placeholders: showPromoteInfo replaces them when the promotion
        // info loads.
        if (user != null) {
            mTvStoreName.setText(user.getStoreName());
            mTvUsername.setText(user.getUserName());
        }


        mTitle.getLeftImageButton().setImageResource(R.drawable.icon_back_arrow);
        mTitle.getLeftImageButton().setBackgroundResource(R.drawable.shape_back_bg);


    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loading runs asynchronously, and the result returns through showPromoteInfo.
        mPresenter.loadPromoteInfo();
    }


    @OnClick({R.id.ll_post, R.id.ll_barcode, R.id.ll_link
            , R.id.tv_extends_user, R.id.tv_extends_order})
    public void onViewClicked(View view) {
        // Each case matches one id in the @OnClick list; adding a clickable view needs an id in
        // both places.
        switch (view.getId()) {
            case R.id.ll_post:
                if (promoteInfo != null) {
                    PostPromotionActivity.launch(this, promoteInfo.getPoster());
                }
                break;
            case R.id.ll_barcode:
                CodePromotionActivity.start(this);
                break;
            case R.id.ll_link:
                // Without loaded promotion info nothing is copied and no "copied" toast is shown.
                if (promoteInfo != null) {
                    //链接复制至剪切板
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // The clip holds the promotion URL as plain text under the label "link".
                    ClipData clipData = ClipData.newPlainText("link", promoteInfo.getPromotionUrl());
                    cm.setPrimaryClip(clipData);
                    showShortToast("已复制链接");
                }
                break;
            case R.id.tv_extends_user:
                UserPromotionActivity.launch(this);
                break;

            case R.id.tv_extends_order:
                OrderPromotionActivity.start(this);
                break;
        }
    }

    @Override
    public void showPromoteInfo(PromoteInfoBean entity) {
        // Stored even when null, so a null result disables the poster and link actions but leaves
        // the labels showing their earlier text.
        promoteInfo = entity;
        if (entity != null) {
            mTvStoreName.setText(entity.getStoreName());
            mTvUsername.setText(promoteInfo.getName());
        }

    }


}
