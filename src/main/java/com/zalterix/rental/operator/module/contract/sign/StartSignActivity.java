/*
 * Screen for launching an e-contract signing task from a template. getIntentData reads the
 * template and an optional order id; without an order id it parses the template's field JSON into
 * textFields, and initUI later hands that list to the text adapter. When an order id is present,
 * the field section is hidden instead. Roles are edited in AddRoleActivity and come back as an
 * RxBus event that replaces the row at its position, while field edits come back through
 * onFieldTextChanged. On submit the theme and roles are checked, then submitOrderSign or
 * submitSign is called; on success a type-1 CommonEvent is posted and the screen finishes.
 */
package com.zalterix.rental.operator.module.contract.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.event.CommonEvent;
import com.zalterix.rental.operator.module.contract.detail.ShowContractActivity;
import com.zalterix.rental.operator.module.contract.input.AddRoleActivity;
import com.zalterix.rental.operator.module.data.bean.FileFiledInfo;
import com.zalterix.rental.operator.module.data.bean.RoleInfoBean;
import com.zalterix.rental.operator.module.data.bean.TemplateBean;
import com.zalterix.rental.operator.module.data.bean.TemplateParamBean;
import com.torvato.net.RequestParams;
import com.torvato.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.orhanobut.logger.Logger;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StartSignActivity
    extends AppBaseActivity<SignPresenter>
    implements SignView, OnItemClickListener,
    TextFieldAdapter.TextListener {

  @BindView(R.id.et_theme)           EditText          mEtTheme;
  @BindView(R.id.title)              CommonTitleBar    mTitle;
  @BindView(R.id.rv_role)            RecyclerView      mRvRole;
  @BindView(R.id.rv_text)            RecyclerView      mRvText;
  @BindView(R.id.tv_template_file)   TextView          mTvTemplateFile;
  @BindView(R.id.tv_template_name)   TextView          mTvTemplateName;
  @BindView(R.id.tv_submit)          Button            mTvSubmit;
  @BindView(R.id.ll_field)           LinearLayout      mLlField;

  /**
   * A non-null value switches to order mode: no field parsing, the field section is hidden, field
   * checks are skipped, and submitOrderSign is used.
   */
  private String           orderId;
  private TemplateBean     template;
  private RoleAdapter      roleAdapter;
  private TextFieldAdapter textAdapter;
  /**
   * Filled by getIntentData and passed to textAdapter in initUI. On submit the adapter's list is
   * read instead of this field.
   */
  List<FileFiledInfo> textFields = new ArrayList<>();

  /**
   * getIntentData reads the extras back under these same keys, PARAMS and KEY_ORDER_ID. Pass a
   * null orderId for a template-only task.
   */
  public static void start(Context context, TemplateBean data,String orderId) {
    Intent intent = new Intent(context, StartSignActivity.class);
    intent.putExtra("PARAMS", data);
    intent.putExtra("KEY_ORDER_ID", orderId);
    context.startActivity(intent);
  }

  @Override public int getContentViewId() {
    return R.layout.activity_start_sign;
  }

  @Override protected void initUI(View view) {
    // Pan mode shifts the window so the focused input stays visible, rather than resizing the
    // layout.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    mTitle.setListener((v, action, extra) -> {
      if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
        finish();
      }
    });
    // 配置参与角色
    roleAdapter = new RoleAdapter();
    mRvRole.setLayoutManager(new LinearLayoutManager(this));
    mRvRole.setAdapter(roleAdapter);
    mRvRole.setNestedScrollingEnabled(false);
    // Without an e-contract template the role list stays empty, and checkRoles then passes because
    // it has nothing to reject.
    if (template != null && template.getEcontractTemplate() != null)
      roleAdapter.setList(template.getEcontractTemplate().getRoleInfo());
    roleAdapter.setOnItemClickListener(this);
    // 配置填充信息
    textAdapter = new TextFieldAdapter();
    mRvText.setNestedScrollingEnabled(false);
    mRvText.setLayoutManager(new LinearLayoutManager(this));
    mRvText.setAdapter(textAdapter);
    textAdapter.setList(textFields);
    textAdapter.setOnItemClickListener(this);
    showTemplateName(template);
    // 回调文本变化
    textAdapter.setTextListener(this);
    // Matches the early return in getIntentData, which leaves textFields empty in order mode.
    if (orderId != null){
      mLlField.setVisibility(View.GONE);
    }
  }

  @Override protected void getIntentData(Intent intent, boolean isNew) {
    super.getIntentData(intent, isNew);
    orderId = getIntent().getStringExtra("KEY_ORDER_ID");
    template =
        getIntent().getParcelableExtra("PARAMS");
    // Order mode stops here, so no template fields are parsed.
    if (orderId != null)return;
    // 设置模板字段
    if (template != null
        && template.getEcontractTemplate() != null) {
      if (template.getEcontractTemplate() != null) {
        // Each top-level key of getFieldInfo becomes one field named by the key and prefilled with
        // its string value. For example, {"area":"50","term":"12"} gives two rows. On malformed
        // JSON the error is printed, and any rows already added stay in the list.
        try {
          JSONObject jsonObject =
              new JSONObject(template.getEcontractTemplate().getFieldInfo());
          Iterator<String> it = jsonObject.keys();
          while (it.hasNext()) {
            String key = it.next();
            String value = jsonObject.getString(key);
            FileFiledInfo fileFiledInfo = new FileFiledInfo(key, value);
            textFields.add(fileFiledInfo);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
  }

  private void showTemplateName(TemplateBean data) {
    // Nothing is shown when there is no template; a null name shows as empty text.
    if (template!=null)
    mTvTemplateName.setText(StringUtils.nullToEmpty(data.getName()));
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void initData(Bundle savedInstanceState) {

  }

  @Override protected SignPresenter createPresenter() {
    return new SignPresenter();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Views are bound before RxBus registration, so onEvent can rely on the adapter and views. The
    // registration is paired with the unregister in onDestroy.
    ButterKnife.bind(this);
    RxBus.get().register(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    RxBus.get().unregister(this);
  }

  @OnClick({ R.id.tv_submit, R.id.tv_template_file }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_submit:
        // 解析参数
        // 1. 任务主题
        // 2. 参与角色
        // 3. 模板字段
        String theme = mEtTheme.getText().toString().trim();
        if (TextUtils.isEmpty(theme)) {
          showShortToast("请填写任务主题");
          return;
        }
        List<RoleInfoBean> roleData = roleAdapter.getData();
        // Roles are checked in both modes; fields are checked only in the plain branch below.
        if (!checkRoles(roleData)) {
          showShortToast("请补充参与角色信息");
          return;
        }
        if (orderId != null){
          // template must be non-null here, because its id and url are read without a check.
          TemplateParamBean templateParamBean = new TemplateParamBean();
          // Appending the empty string turns the template id into text whatever its type.
          templateParamBean.setTemplateId(template.getTemplateId() + "");
          templateParamBean.setTheme(mEtTheme.getText().toString().trim());
          templateParamBean.setOrderId(orderId);
          templateParamBean.setUrl(template.getUrl());
          templateParamBean.setRoleInfos(roleData);
          // The whole bean is serialised by fastjson into one string parameter named
          // initiateEcontract.
          mPresenter.submitOrderSign(new RequestParams.Builder().putParam("initiateEcontract",JSON.toJSONString(templateParamBean)).build());
        }else {
          // 校验字段
          List<FileFiledInfo> textFields = textAdapter.getData();
          if (!checkFields(textFields)) {
            showShortToast("补充模板信息");
            return;
          }
          TemplateParamBean templateParamBean = new TemplateParamBean();
          templateParamBean.setTemplateId(template.getTemplateId() + "");
          templateParamBean.setTheme(mEtTheme.getText().toString().trim());
          templateParamBean.setRoleInfos(roleData);
          // Unlike the order branch, this request carries the field values but no url or order id.
          templateParamBean.setField(buildFieldParams(textFields));
          Logger.d(JSON.toJSONString(templateParamBean));
          mPresenter.submitSign(new RequestParams.Builder().putParam("initiateEcontract",JSON.toJSONString(templateParamBean)).build());
        }
        break;
      case R.id.tv_template_file:
        // Opens the template document by its name and url; without a template the click does
        // nothing.
        if (template!=null)
        ShowContractActivity.startWeb(this, template.getName(), template.getUrl());
        break;
    }
  }

  /**
   * Copies every field key and value into a fresh RequestParams. A null list gives empty params.
   */
  private RequestParams buildFieldParams(List<FileFiledInfo> textFields) {
    if (textFields!= null){
      RequestParams requestParams = new RequestParams.Builder().build();
      for (FileFiledInfo filedInfo : textFields) {
        requestParams.putParam(filedInfo.getKey(), filedInfo.getValue());
      }
      return requestParams;
    }
    return new RequestParams.Builder().build();
  }

  /**
   * A role passes only with both a non-empty name and a non-empty ID number. TextUtils.isEmpty
   * counts null as empty, and the first incomplete role fails the whole check.
   */
  private boolean checkRoles(List<RoleInfoBean> roleData) {
    for (RoleInfoBean roleDatum : roleData) {
      if (TextUtils.isEmpty(roleDatum.getName()) || TextUtils.isEmpty(roleDatum.getIdNo())){
        return false;
      }
    }
    return true;
  }

  /**
   * Every field needs a non-empty value, so one blank field blocks submission.
   */
  private boolean checkFields(List<FileFiledInfo> textFields) {
    for (FileFiledInfo textField : textFields) {
      if (TextUtils.isEmpty(textField.getValue())){
        return false;
      }
    }
    return true;
  }

  @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    // The text adapter uses this same listener, but only role rows react here.
    if (adapter instanceof RoleAdapter){
      RoleInfoBean roleInfoBean = (RoleInfoBean) adapter.getData().get(position);
      if (roleInfoBean != null)
        AddRoleActivity.launch(this,roleInfoBean,position);
    }
  }

  @Subscribe public void onEvent(CommonEvent event) {
    // Type 200 carries the edited role in obj1 and its row index in obj2. obj2 must be an Integer
    // inside the list bounds.
    if (event.type == 200 && event.obj1 != null){
      List<RoleInfoBean> data = roleAdapter.getData();
      data.set((Integer) event.obj2, (RoleInfoBean) event.obj1);
      // A full refresh redraws the replaced row, along with every other row.
      roleAdapter.notifyDataSetChanged();
    }
  }

  @Override public void onFieldTextChanged(int pos, String text) {
      List<FileFiledInfo> data = textAdapter.getData();
      // pos is the adapter position at the moment of typing, so the text lands in the same
      // FileFiledInfo that checkFields and buildFieldParams later read.
      FileFiledInfo fileFiledInfo = data.get(pos);
      if (fileFiledInfo != null) {
        fileFiledInfo.setValue(text);
      }
  }

  @Override public void onSignSuccess() {
    // The event is posted before finish so that other subscribers learn a task was started.
    RxBus.get().post(new CommonEvent(1));
     finish();
  }
}
