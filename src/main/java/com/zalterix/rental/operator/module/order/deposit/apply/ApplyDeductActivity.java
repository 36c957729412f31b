/*
 * Collects a deposit-deduction request for one order: an amount, a remark and evidence photos,
 * then hands them to ApplyDeductPresenter to upload and submit. The order id and deposit type come
 * from the start intent, and the presenter gets the type before it loads the deductible amount,
 * which comes back through showCanDeductDeposit. photoList holds only picked photos. The grid
 * adapter gets a rebuilt copy with a trailing null slot that opens the picker, and every add or
 * delete rebuilds that copy. The slot disappears once nine photos are picked.
 */
package com.zalterix.rental.operator.module.order.deposit.apply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalterix.rental.client.common.AppBaseActivity;
import com.zalterix.rental.client.util.PhotoPicker;
import com.zalterix.rental.client.widget.dialog.BaseDialog;
import com.zalterix.rental.client.widget.dialog.TwoButtonDialog;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.common.model.PickedMedia;
import com.zalterix.rental.operator.module.data.bean.CanDeductDepositBean;
import com.zalterix.rental.operator.util.AmountTextUtils;
import com.zalterix.rental.operator.util.InputFilters;
import com.torvato.utils.FileHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApplyDeductActivity extends AppBaseActivity<ApplyDeductPresenter>
        implements ApplyDeductView, TextWatcher, OnItemClickListener, OnItemChildClickListener {

    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.tv_total_deposit)
    TextView mTvTotalDeposit;
    @BindView(R.id.tv_violation_deposit)
    TextView mTvViolationDeposit;
    @BindView(R.id.tv_remain_deposit)
    TextView mTvRemainDeposit;
    @BindView(R.id.et_amount)
    EditText mEtAmount;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_deposit_tag)
    TextView mTvDepositTag;

    /**
     * Read from the intent and sent with both the load request and the submit request.
     */
    private String orderId;
    /**
     * 1车辆押金 其他违章押金
     */
    private int depositType;


    /**
     * Picked photos only, never the null placeholder. Its order matches the adapter list without
     * the trailing slot, and onItemChildClick relies on that.
     */
    private ArrayList<PickedMedia> photoList = new ArrayList<>();


    private DeductPhotoAdapter adapter;


    /**
     * Puts the extras under the keys getIntentData reads. If the type extra is missing there, it
     * falls back to 1.
     */
    public static void start(Context context, String orderId, int depositType) {
        Intent intent = new Intent(context, ApplyDeductActivity.class);
        intent.putExtra("KEY_ORDER_ID", orderId);
        intent.putExtra("KEY_DEPOSIT_TYPE", depositType);
        context.startActivity(intent);
    }


    @Override
    protected ApplyDeductPresenter createPresenter() {
        return new ApplyDeductPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_deduct_apply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initUI(View view) {
        // Only the left title-bar button is handled, and it closes the screen.
        mTitle.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        mEtRemark.addTextChangedListener(this);
        // Three-column photo grid. Upload mode keeps the add slot and the delete icons visible.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(adapter = new DeductPhotoAdapter());
        adapter.setOnItemClickListener(this);
        adapter.setUpload(true);
        // With no photos yet, the list is just [null], so the grid shows only the add slot.
        adapter.setList(buildPhotoList(photoList));
        adapter.setOnItemChildClickListener(this);

        //输入过滤
        InputFilter[] filters = new InputFilter[]{InputFilters.emojiFilter(), InputFilters.specialCharFilter(),
                new InputFilter.LengthFilter(100)};
        // Emoji and special characters are filtered out, and the remark is capped at 100
        // characters.
        mEtRemark.setFilters(filters);

        //标签
        if (depositType == 1) {
            // A type of 1 gets the vehicle-deposit title and tag. Any other value gets the
            // violation-deposit wording.
            mTitle.getCenterTextView().setText("申请扣除车辆押金");
            mTvDepositTag.setText("车辆押金");
        } else {
            mTitle.getCenterTextView().setText("申请扣除违章押金");
            mTvDepositTag.setText("违章押金");
        }

    }

    @Override
    protected void initData(Bundle bundle) {
        // Relies on getIntentData having already set orderId and the presenter's type. The result
        // arrives in showCanDeductDeposit.
        mPresenter.loadCanDeduct(orderId);
    }

    @Override
    protected void getIntentData(Intent preIntent, boolean isNewIntent) {
        super.getIntentData(preIntent, isNewIntent);

        // Both initUI and initData read these fields, so they must be set before either of them
        // runs.
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        depositType = getIntent().getIntExtra("KEY_DEPOSIT_TYPE", 1);
        // The presenter keeps its own copy of the type and adds it to every request it sends.
        mPresenter.setDepositType(depositType);

    }

    /**
     * Copies the photos and appends a null add slot while there are fewer than nine. Example: 3
     * photos give 4 items ending in null, while 9 photos give 9 items and no slot. A null list
     * gives [null].
     */
    private List<PickedMedia> buildPhotoList(List<PickedMedia> list) {

        List<PickedMedia> dataList = new ArrayList<>();

        if (list != null) {
            dataList.addAll(list);
        }

        if (dataList.size() < 9) {
            dataList.add(null);
        }
        return dataList;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {


    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit) {
            // Checks run in this order: amount, remark, photos. The first failure shows a toast
            // and stops the submit.
            if (TextUtils.isEmpty(mEtAmount.getText().toString().trim())) {
                showShortToast("请填写扣款金额");
                return;
            }

            // A value such as "." passes the empty check but is no number; it is refused like 0.
            double amount;
            try {
                amount = Double.parseDouble(mEtAmount.getText().toString().trim());
            } catch (NumberFormatException e) {
                amount = 0;
            }
            // Example: "0.00" parses to 0 and is refused, while "12.5" passes. Only the trimmed
            // text, not the parsed number, is sent on.
            if (amount <= 0) {
                showShortToast("扣款金额须大于0");
                return;
            }

            if (TextUtils.isEmpty(mEtRemark.getText().toString().trim())) {
                showShortToast("请填写申请说明");
                return;
            }

            // At least one picked photo is required before the confirm dialog opens.
            if (photoList.size() == 0 || photoList.get(0) == null) {
                showShortToast("请上传凭证材料");
                return;
            }

            // The confirm text follows the same type rule as the title.
            TwoButtonDialog dialog = new TwoButtonDialog(this, null, depositType == 1 ? "确认申请扣除车辆押金？" : "确认申请扣除违章押金？");
            dialog.setCancelClickListener(BaseDialog::dismissDialog);
            dialog.setConfirmClickListener(sweetAlertDialog -> {
                sweetAlertDialog.dismissDialog();
                // The fields are read again at confirm time, so edits made while the dialog is
                // open are included.
                mPresenter.uploadPicsAndSubmit(orderId, mEtAmount.getText().toString().trim(), photoList, mEtRemark.getText().toString().trim());
            });
            dialog.show();

        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the null add slot opens the picker. Taps on photos do nothing here.
        if (adapter.getData().get(position) == null) {
            PhotoPicker.getInstance().showPickDialog(getActivityContext());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves photoList and the grid unchanged.
        if (resultCode == Activity.RESULT_OK) {

            //1000 拍照 1001 相册选择
            if (requestCode == PhotoPicker.REQUEST_CAMERA) {
                // The path comes from the picker that launched the capture, not from data. isUri
                // false makes the adapter load it as a plain path.
                String capturePath = PhotoPicker.getInstance().getCapturePath();
                photoList.add(new PickedMedia(capturePath, false, new File(capturePath)));
                adapter.setList(buildPhotoList(photoList));
            } else if (requestCode == PhotoPicker.REQUEST_ALBUM && data != null) {
                // Only the first returned path is kept. isUri true makes the adapter turn it into
                // a Uri before loading, and the File is resolved from that same Uri.
                List<String> result = com.zhihu.matisse.Matisse.obtainPathResult(data);

                if (result.size() > 0) {

                    String path = result.get(0);

                    Uri uri = FileHelper.getUriFromPath(getActivityContext(), result.get(0));

                    photoList.add(new PickedMedia(path, true, FileHelper.getFileFromUri(getActivityContext(), uri)));
                    adapter.setList(buildPhotoList(photoList));
                }
            }
        }


    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_delete) {
            // position indexes the adapter list. Its photo entries line up with photoList because
            // the add slot is last and shows no delete icon. remove(Object) drops the first equal
            // element.
            photoList.remove(photoList.get(position));
            this.adapter.setList(buildPhotoList(photoList));

        }
    }

    @Override
    public void showCanDeductDeposit(CanDeductDepositBean bean) {
        // A null bean leaves the amount fields as they were.
        if (bean != null) {
            AmountTextUtils.setStyledAmount(mTvTotalDeposit, bean.getAmount());
            AmountTextUtils.setStyledAmount(mTvRemainDeposit, bean.getCanDeduct());
        }
    }
}
