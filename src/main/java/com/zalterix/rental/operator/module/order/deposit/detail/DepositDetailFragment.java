/*
 * Shows one deposit type's detail for an order: a header with type tag, total amount and status,
 * then a list of deposit log entries. newInstance stores order id, type and source type as
 * arguments, getArgumentsData copies them into fields, initData asks the presenter to load, and
 * the presenter returns the result through showDepositDetail. The deduct-detail link opens the
 * deduction list for the same order and is visible only when sourceType is 1.
 */
package com.zalterix.rental.operator.module.order.deposit.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseFragment;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.DepositDetailBean;
import com.zalterix.rental.operator.module.order.deposit.deduction.list.DeductListActivity;
import com.zalterix.rental.operator.util.AmountTextUtils;
import com.torvato.utils.StringUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class DepositDetailFragment extends AppBaseFragment<DepositDetailPresenter> implements DepositDetailView, OnItemClickListener {
  @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
  @BindView(R.id.tv_deposit_tag)
    TextView mTvDepositTag;
  @BindView(R.id.tv_amount)
    TextView mTvAmount;
  @BindView(R.id.tv_deposit_status)
    TextView mTvDepositStatus;

  @BindView(R.id.tv_deduct_detail)
  TextView mTvDeductDetail;
  private DepositLogAdapter adapter;
  /**
   * Deposit type, 1 or 2 as passed by the pager, or 0 if the argument is missing.
   */
  private int type;
  private String orderId;
  private int sourceType;

  /**
   * @param orderId    订单号
   * @param type       押金类型 1-车辆押金 2-违章押金
   * @param sourceType 来源类型
   */
  public static DepositDetailFragment newInstance(String orderId, int type, int sourceType) {
    Bundle args = new Bundle();
    DepositDetailFragment fragment = new DepositDetailFragment();
    // These keys must match the ones read back in getArgumentsData.
    args.putInt("PARAMS", type);
    args.putString("KEY_ORDER_ID", orderId);
    args.putInt("KEY_SOURCE_TYPE", sourceType);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected DepositDetailPresenter createPresenter() {
    return new DepositDetailPresenter();
  }

  @Override
  protected int getContentViewId() {
    return R.layout.fragment_deposit_detail;
  }

  @Override
  protected void initUI(View fragmentRootView) {
    adapter = new DepositLogAdapter();
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.setAdapter(adapter);
    // The empty layout shows until showDepositDetail supplies a list.
    adapter.setEmptyView(R.layout.layout_empty);

    // Source type 1 shows the link; any other value, including the default 0 when the argument is
    // missing, hides it.
    mTvDeductDetail.setVisibility(sourceType == 1 ? View.VISIBLE : View.GONE);

  }

  @Override
  protected void getArgumentsData(Bundle bundle) {
    super.getArgumentsData(bundle);
    if (getArguments() != null) {
      type = getArguments().getInt("PARAMS", 0);
      orderId = getArguments().getString("KEY_ORDER_ID");
      sourceType = getArguments().getInt("KEY_SOURCE_TYPE");
    }
    mPresenter.setDepositType(type);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // With no order id nothing is requested and the list keeps its empty view.
    if (orderId != null) {
      mPresenter.loadDepositDetail(orderId, type);
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {

  }

  @Override
  public void showDepositDetail(DepositDetailBean entity) {
    // A null result changes nothing, leaving the previous header and list on screen.
    if (entity != null) {
      // Type 1 gets the first tab title; any other value, such as 2, gets the second.
      mTvDepositTag.setText(entity.getDepositType() == 1 ? "车辆押金" : "违章押金");
      AmountTextUtils.setStyledAmount(mTvAmount, entity.getAllAmount());
      mTvDepositStatus.setText(StringUtils.nullToEmpty(entity.getDepositStatus()));
      adapter.setList(entity.getList());
    }
  }

  @OnClick(R.id.tv_deduct_detail)
  public void onViewClicked() {
    DeductListActivity.start(getContext(), orderId);
  }
}
