/*
 * Provides an edit screen for one role's name, ID card number and mobile number. launch packs a
 * RoleInfoBean and a list index into the intent, and getIntentData reads them back into roleInfo
 * and index. initUI prefills the three fields only if roleInfo is already set. The submit click
 * validates the fields in order and stops at the first failure with a toast. If all pass, it
 * writes the trimmed values into the bean read from the intent, posts a CommonEvent with code 200
 * over RxBus, and closes the screen.
 */
package com.zalterix.rental.operator.module.contract.input;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.event.CommonEvent;
import com.zalterix.rental.operator.module.contract.sign.SignPresenter;
import com.zalterix.rental.operator.module.data.bean.RoleInfoBean;
import com.torvato.utils.StringUtils;
import com.torvato.utils.RegexUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddRoleActivity extends AppBaseActivity {

    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.tv_item)
    TextView mTvItem;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_idcard)
    EditText mEtIdcard;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.tv_submit)
    Button mTvSubmit;

    private RoleInfoBean roleInfo;
    private int index;

    /**
     * The extra keys "PARAMS" and "INDEX" must match the keys that getIntentData reads, or the
     * screen opens with a null bean and index 0.
     */
    public static void launch(Context context, RoleInfoBean roleInfo, int index) {
        Intent intent = new Intent(context, AddRoleActivity.class);
        intent.putExtra("PARAMS", roleInfo);
        intent.putExtra("INDEX", index);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_role;
    }

    @Override
    protected void initUI(View rootView) {

        mTitle.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        // With no bean passed in, the fields stay empty.
        if (roleInfo != null) {
            mEtName.setText(StringUtils.nullToEmpty(roleInfo.getName()));
            mEtIdcard.setText(StringUtils.nullToEmpty(roleInfo.getIdNo()));
            mEtMobile.setText(StringUtils.nullToEmpty(roleInfo.getMobile()));
        }
    }

    @Override
    protected void getIntentData(Intent intent, boolean isNewIntent) {
        super.getIntentData(intent, isNewIntent);

        roleInfo = getIntent().getParcelableExtra("PARAMS");
        // If no "INDEX" extra is present, index defaults to 0.
        index = getIntent().getIntExtra("INDEX", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected SignPresenter createPresenter() {
        return new SignPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the submit click handler through the generated
        // AddRoleActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // The checks run name, then ID card, then mobile, so only the first invalid field is
        // reported.
        if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
            showShortToast("请输入真实姓名");
            return;
        }
        // The emptiness test uses the trimmed text, but the format check receives the untrimmed
        // text; the value saved below is trimmed.
        if (TextUtils.isEmpty(mEtIdcard.getText().toString().trim()) || !RegexUtils.isIdCard(mEtIdcard.getText().toString())) {
            showShortToast("请输入正确的身份证号");
            return;
        }
        if (TextUtils.isEmpty(mEtMobile.getText().toString().trim()) || !RegexUtils.isMobileNumber(mEtMobile.getText().toString())) {
            showShortToast("请输入正确的手机号");
            return;
        }

        // When roleInfo is null, validation can pass but nothing is posted and the screen stays
        // open.
        if (roleInfo != null) {
            roleInfo.setName(mEtName.getText().toString().trim());
            roleInfo.setIdNo(mEtIdcard.getText().toString().trim());
            roleInfo.setMobile(mEtMobile.getText().toString().trim());
            // RxBus subscribers receive code 200, the edited bean and the index received at
            // launch; finish runs only after the post.
            com.hwangjr.rxbus.RxBus.get().post(new CommonEvent(200, roleInfo, index));
            finish();
        }
    }
}
