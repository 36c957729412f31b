/*
 * Shows the same promotion screen as ExtensionActivity, but hosted as a fragment and using the
 * same layout. The title bar's right button opens settings. The store and user labels get their
 * text only from the promotion info, with no intent extra. initData asks the presenter to load
 * that info, and showPromoteInfo stores it for the click handler. As in the activity, the poster
 * and link actions need the loaded info, while the code, user and order entries do not.
 */
package com.zalterix.rental.operator.module.extension;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseFragment;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.PromoteInfoBean;
import com.zalterix.rental.operator.module.extension.codepromotion.CodePromotionActivity;
import com.zalterix.rental.operator.module.extension.order.OrderPromotionActivity;
import com.zalterix.rental.operator.module.extension.post.PostPromotionActivity;
import com.zalterix.rental.operator.module.extension.user.UserPromotionActivity;
import com.zalterix.rental.operator.module.setting.SettingActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ExtensionFragment extends AppBaseFragment<ExtensionPresenter> implements ExtensionView {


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
     * Null until a non-null result arrives; the poster and link clicks check it before use.
     */
    private PromoteInfoBean promoteInfo;

    @Override
    protected ExtensionPresenter createPresenter() {
        return new ExtensionPresenter();
    }

    @Override
    public int getContentViewId() {
        // The activity's layout is reused, so both classes bind the same view ids.
        return R.layout.activity_extension;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initUI(View contentView) {

        // Only the right button action is handled, and it opens settings; any other title bar
        // action is ignored.
        mTitle.setListener((v, action, extra) -> {

            // right button of the title bar
            if (action == CommonTitleBar.ACTION_RIGHT_BUTTON) {
                SettingActivity.start(getContext());
            }

        });




    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter loads asynchronously and calls showPromoteInfo with the result.
        mPresenter.loadPromoteInfo();
    }


    @OnClick({R.id.ll_post, R.id.ll_barcode, R.id.ll_link
            , R.id.tv_extends_user, R.id.tv_extends_order})
    public void onViewClicked(View view) {
        // The cases match the ids listed in @OnClick; both lists must change together.
        switch (view.getId()) {
            case R.id.ll_post:
                if (promoteInfo != null) {
                    // Screens are started with the fragment's context rather than an activity
                    // reference.
                    PostPromotionActivity.launch(getContext(), promoteInfo.getPoster());
                }
                break;
            case R.id.ll_barcode:
                CodePromotionActivity.start(getContext());
                break;
            case R.id.ll_link:
                // Without loaded promotion info nothing is copied and no "copied" toast is shown.
                if (promoteInfo != null) {
                    //链接复制至剪切板
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The promotion URL goes to the clipboard as plain text under the label
                    // "link".
                    ClipData clipData = ClipData.newPlainText("link", promoteInfo.getPromotionUrl());
                    cm.setPrimaryClip(clipData);
                    showShortToast("已复制链接");
                }
                break;
            case R.id.tv_extends_user:
                UserPromotionActivity.launch(getContext());
                break;

            case R.id.tv_extends_order:
                OrderPromotionActivity.start(getContext());
                break;
        }
    }

    @Override
    public void showPromoteInfo(PromoteInfoBean entity) {
        // A null result is stored too, which disables the poster and link actions while the labels
        // keep their old text.
        promoteInfo = entity;
        if (entity != null) {
            mTvStoreName.setText(entity.getStoreName());
            mTvUsername.setText(promoteInfo.getName());
        }

    }


}
