/*
 * Shows one store's name, address and business hours from a StoreBean passed in the Intent, and
 * offers two actions. Navigate requests location permissions; once they are granted, the presenter
 * locates the device, resolves an address and calls back openNavigation, which hands both the
 * device position and the store position to MapNavigator. Contact opens a confirm dialog and then
 * calls the store phone. The store coordinates and address are filled only in initData, so
 * openNavigation depends on that step having run with a non-null bean.
 */
package com.zalterix.rental.operator.module.car.store.detail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.client.widget.dialog.BaseDialog;
import com.zalterix.rental.client.widget.dialog.TwoButtonDialog;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.util.MapNavigator;
import com.torvato.utils.PhoneUtils;
import com.torvato.utils.StringUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.yanzhenjie.permission.runtime.PermissionRequest;

public class StoreDetailActivity extends AppBaseActivity<StoreDetailPresenter> implements StoreDetailView {

  @BindView(R.id.title) CommonTitleBar mTitle;

  @BindView(R.id.tv_store_name) TextView mTvStoreName;

  @BindView(R.id.tv_address_detail) TextView mTvAddressDetail;

  @BindView(R.id.tv_business_time) TextView mTvBusinessTime;

  @BindView(R.id.tv_navigate_here) TextView mTvNavigateHere;

  @BindView(R.id.tv_contact_store) TextView mTvContactStore;
  private StoreBean storeBean;
  /**
   * The store coordinates and address are copied in initData and used as the second point in
   * openNavigation. They keep their defaults, 0.0 and null, when no bean arrives.
   */
  private double latitude;
  private double longitude;
  private String address;

  public static void start(Context context, StoreBean storeBean) {
    Intent intent = new Intent(context, StoreDetailActivity.class);
    // This key must match the one read in initData.
    intent.putExtra("KEY_STORE_BEAN", storeBean);
    context.startActivity(intent);
  }

  @Override
  protected StoreDetailPresenter createPresenter() {
    return new StoreDetailPresenter();
  }

  @Override
  public int getContentViewId() {
    return R.layout.activity_store_detail;
  }

  @Override
  protected void initUI(View contentView) {
    mTitle.setListener(
        (v, action, extra) -> {
          if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
            finish();
          }
        });
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    storeBean = getIntent().getParcelableExtra("KEY_STORE_BEAN");
    // Without a bean, the views keep their layout text and the store coordinates stay at zero.
    if (storeBean == null) return;
    mTvStoreName.setText(StringUtils.nullToEmpty(storeBean.getFranchiseeName()));
    // An empty or null address leaves the layout's default text in place.
    if (!TextUtils.isEmpty(storeBean.getAddress())) {
      mTvAddressDetail.setText(storeBean.getAddress());
    }
    latitude = storeBean.getLat();
    longitude = storeBean.getLng();
    address = storeBean.getAddress();
    // For label L, open time "09:00" and close time "21:00", this yields " L09:00—21:00",
    // including the leading space.
    mTvBusinessTime.setText(
        String.format(
            " %s%s—%s",
            getString(R.string.business_time),
            storeBean.getOpenTime(),
            storeBean.getCloseTime()));
  }

  @OnClick({R.id.tv_navigate_here, R.id.tv_contact_store})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_navigate_here:
          // Coarse and fine location are requested together. The presenter is asked for the
          // current address only on grant, and denial does nothing.
          PermissionRequest request =
                  com.yanzhenjie.permission.AndPermission.with(this)
                          .runtime()
                          .permission(
                                  Manifest.permission.ACCESS_COARSE_LOCATION,
                                  Manifest.permission.ACCESS_FINE_LOCATION);
          request.onGranted(
                  permissions -> {
                      mPresenter.fetchCurrentAddress();
                  });
          request.onDenied(permissions -> {});
          request.start();
        break;
      case R.id.tv_contact_store:
        // No dialog appears when the store phone is null or empty.
        if (!TextUtils.isEmpty(storeBean.getStorePhone())) {
          TwoButtonDialog dialog =
              new TwoButtonDialog(
                  this,
                  "联系门店",
                  "手机号：" + storeBean.getStorePhone(),
                  "取消",
                  "呼叫"
              );
          dialog.setCancelClickListener(BaseDialog::dismissDialog);
          // Confirm dismisses the dialog before dialing, while cancel only dismisses it.
          dialog.setConfirmClickListener(
              sweetAlertDialog -> {
                sweetAlertDialog.dismissDialog();
                PhoneUtils.callPhone(storeBean.getStorePhone());
              });
          dialog.show();
        }
        break;
    }
  }

  @Override
  public void openNavigation(final String address, final double lat, final double lng) {
    // The parameter address shadows the field, so this.address is the store's address. Arguments
    // go as device lat, device lng, store lat, store lng, device address, store address, and each
    // number becomes text by concatenation with "" (31.2 becomes "31.2").
    MapNavigator.navigate(this, "" + lat, "" + lng, "" + latitude, "" + longitude, address, this.address);
  }
}
