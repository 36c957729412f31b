/*
 * Screen explaining why a contract task was withdrawn. getIntentData reads the task, onCreate
 * binds the views and initUI picks the tip text by status. Status 2 shows a withdrawal notice with
 * its reason and reveals a link that opens the contract viewer for the same task. Status 4 shows a
 * notice without the link, and any other status shows a toast and closes the screen.
 */
package com.zalterix.rental.operator.module.contract.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.EcontractTaskListBean;
import com.torvato.utils.SpanBuilder;
import com.torvato.utils.StringUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ContractDetailActivity extends AppBaseActivity<ContractDetailPresenter> {

  @BindView(R.id.title)
  CommonTitleBar mTitle;

  @BindView(R.id.tv_tip)
  TextView mTvTip;

  @BindView(R.id.tv_view_detail)
  TextView mTvViewDetail;

  private EcontractTaskListBean contractTask;

  public static void start(Context context, EcontractTaskListBean bean) {
    Intent intent = new Intent(context, ContractDetailActivity.class);
    intent.putExtra("PARAMS", bean);
    context.startActivity(intent);
  }

  @Override
  public int getContentViewId() {
    return R.layout.activity_contract_detail;
  }

  @Override
  protected void initUI(View contentView) {
    mTitle.setListener(
        (title, action, extra) -> {
          if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
            finish();
          }
        });
    // With no task in the intent nothing below runs, so neither the tip nor the link is changed.
    if (contractTask != null) {
      if (contractTask.getStatus() == 2) {

        SpanBuilder.SpannableBuilder builder = SpanBuilder.getBuilder("你已撤回该合同任务");
        builder.append("\n");
        // A null withdrawal reason leaves only the label, since it becomes an empty string.
        builder.append("撤回原因：" + StringUtils.nullToEmpty(contractTask.getWithdrawReason()));
        builder.setTextSize(14, this);
        builder.setForegroundColor(ContextCompat.getColor(this, R.color.text_aid_minor));
        builder.into(mTvTip);

        // Only this branch makes the link visible here.
        mTvViewDetail.setVisibility(View.VISIBLE);
      } else if (contractTask.getStatus() == 4) {
        SpanBuilder.SpannableBuilder builder = SpanBuilder.getBuilder("文件已被撤回，无法查看");
        builder.append("\n");
        builder.append("撤回原因：" + StringUtils.nullToEmpty(contractTask.getWithdrawReason()));
        builder.setTextSize(14, this);
        builder.setForegroundColor(ContextCompat.getColor(this, R.color.text_aid_minor));
        builder.into(mTvTip);
      } else {
        showShortToast("合同状态异常");
        finish();
      }
    }
  }

  @Override
  protected void getIntentData(Intent intent, boolean isNewIntent) {
    super.getIntentData(intent, isNewIntent);
    contractTask = getIntent().getParcelableExtra("PARAMS");
  }

  @Override
  protected void initData(Bundle savedInstanceState) {}

  @Override
  protected ContractDetailPresenter createPresenter() {
    return new ContractDetailPresenter();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @BindView fields and the click handler through ContractDetailActivity_ViewBinding.
    ButterKnife.bind(this);
  }

  @OnClick(R.id.tv_view_detail)
  public void onViewClicked() {
    // Passes the same task on to the viewer, which loads its PDF from the task's URL.
    ShowContractActivity.start(this, contractTask);
  }
}
