/*
 * Screen where staff photograph the car, enter mileage, fuel and a remark, and confirm a pickup or
 * a return for an order. The two static starters put different extras in the intent; getIntentData
 * hands them to the presenter and keeps the order id and the mode, which chooses the titles and
 * labels. Photos live in photoList, and each change rebuilds the grid from it with a trailing add
 * slot, so list index and grid position match. Submitting asks for confirmation, then passes the
 * order id, photos and remark to the presenter.
 */
package com.zalterix.rental.operator.module.order.takecar.photo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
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
import com.zalterix.rental.operator.util.InputFilters;
import com.zalterix.rental.operator.constant.AppValue;
import com.torvato.utils.FileHelper;
import com.torvato.utils.SpanBuilder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoRemarkActivity extends AppBaseActivity<PhotoPresenter> implements RemarkView, TextWatcher, OnItemClickListener, com.chad.library.adapter.base.listener.OnItemChildClickListener {

    @BindView(R.id.title)
    CommonTitleBar mTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_photo_count)
    TextView mTvPhotoCount;
    @BindView(R.id.tv_mile_tip)
    TextView mTvMileTip;
    @BindView(R.id.et_mile)
    EditText mEtMile;
    @BindView(R.id.tv_oil_tip)
    TextView mTvOilTip;
    @BindView(R.id.et_oil)
    EditText mEtOil;

    private PhotoAdapter photoAdapter;

    /**
     * Holds only real photos, never the null add slot; the limit of nine comes only from the add
     * slot disappearing.
     */
    private ArrayList<PickedMedia> photoList = new ArrayList<>(); //拍照列表

    private String orderId; //订单id
    /**
     * Pickup or return mode taken from AppValue.AddressType and read by isTakeCar.
     */
    private int addressType;

    /**
     * Pickup mode passes the vehicle id; order code, amount, extra-fee flag and other amount stay
     * unset, so their presenter setters get null or false.
     */
    public static void startTakeCar(Context context, String orderId, String vehicleId) {
        Intent intent = new Intent(context, PhotoRemarkActivity.class);
        intent.putExtra("KEY_ORDER_ID", orderId);
        intent.putExtra("KEY_ADDRESS_TYPE", AppValue.AddressType.PICKUP);
        intent.putExtra("KEY_VEHICLE_ID", vehicleId);
        context.startActivity(intent);
    }

    /**
     * Return mode carries the charge details but no vehicle id, so the presenter's vehicle id is
     * set to null.
     */
    public static void startReturnCar(Context context, String mOrderId, String orderCode, String amount, boolean isAdd, String otherAmount){
        Intent intent = new Intent(context, PhotoRemarkActivity.class);
        intent.putExtra("KEY_ORDER_ID", mOrderId);
        intent.putExtra("KEY_ADDRESS_TYPE", AppValue.AddressType.RETURN);
        intent.putExtra("KEY_ORDER_CODE", orderCode);
        intent.putExtra("KEY_AMOUNT", amount);
        intent.putExtra("KEY_IS_ADD", isAdd);
        intent.putExtra("KEY_OTHER_AMOUNT", otherAmount);
        context.startActivity(intent);
    }

    @Override
    protected PhotoPresenter createPresenter() {
        return new PhotoPresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_photo_remark;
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
    protected void initUI(View contentView) {
        mTitle.setListener((view, action, extra) -> {
            switch (action) {
                case 2: //左侧返回按钮
                    showBackConfirmDialog();
                    break;
                default:
                    break;
            }
        });
        mEtRemark.addTextChangedListener(this);

        // Three columns; the first list is only the add slot, since photoList starts empty.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter();
        mRecyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(this);
        // Upload mode is switched on so the add slot and the delete icons are shown.
        photoAdapter.setUploadMode(true);
        photoAdapter.setList(buildPhotoList(photoList));
        photoAdapter.setOnItemChildClickListener(this);

        //备注输入过滤
        InputFilter[] inputFilters = {
                InputFilters.emojiFilter(),
                InputFilters.specialCharFilter(),
                new InputFilter.LengthFilter(100)
        };
        // Remarks reject emoji and special characters and stop at 100 characters.
        mEtRemark.setFilters(inputFilters);

        //是否是取车
        if(isTakeCar()){
            // Pickup and return differ only in the title, the mileage and oil labels and the
            // button text; the mileage label gets a smaller, muted unit suffix.
            mTitle.getCenterTextView().setText("取车信息");
            SpanBuilder.SpannableBuilder builder = SpanBuilder.getBuilder("取车里程");
            builder.append("(公里)");
            builder.setTextSize(13, this);
            builder.setForegroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.text_aid_minor));
            builder.into(mTvMileTip);
            mTvOilTip.setText("取车油量");
            mTvSubmit.setText("还车油量");
            mTvSubmit.setText("确认办理取车");
        }else{
            mTitle.getCenterTextView().setText("还车信息");
            SpanBuilder.SpannableBuilder builder = SpanBuilder.getBuilder("还车里程");
            builder.append("(公里)");
            builder.setTextSize(13, this);
            builder.setForegroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.text_aid_minor));
            builder.into(mTvMileTip);
            mTvOilTip.setText("还车油量");
            mTvSubmit.setText("确认办理还车");
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public boolean isTakeCar(){
        // Any address type other than pickup, including return, counts as a return.
        return addressType == AppValue.AddressType.PICKUP;
    }

    /**
     * Mileage and oil are exposed through RemarkView rather than passed to submitPhotos; both come
     * back trimmed and may be empty.
     */
    @Override
    public String getMileage(){return mEtMile.getText().toString().trim();}

    @Override
    public String getOil(){return mEtOil.getText().toString().trim();}

    @Override
    protected void getIntentData(Intent intent, boolean onNewIntent) {
        super.getIntentData(intent, onNewIntent);
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        // A missing mode extra falls back to pickup.
        addressType = getIntent().getIntExtra("KEY_ADDRESS_TYPE", AppValue.AddressType.PICKUP);
        // All extras go to the presenter whichever starter was used; absent strings arrive as null
        // and the flag as false.
        mPresenter.setVehicleId(getIntent().getStringExtra("KEY_VEHICLE_ID"));
        mPresenter.setOrderCode(getIntent().getStringExtra("KEY_ORDER_CODE"));
        mPresenter.setAmount(getIntent().getStringExtra("KEY_AMOUNT"));
        mPresenter.setIsAdd(getIntent().getBooleanExtra("KEY_IS_ADD", false));
        mPresenter.setOtherFee(getIntent().getStringExtra("KEY_OTHER_AMOUNT"));
    }

    //把空的item加到list
    private List<PickedMedia> buildPhotoList(List<PickedMedia> list) {
        // Copies the list and adds a null add slot while there are fewer than nine photos: three
        // photos give four items with the slot last, and nine photos give nine items and no slot.
        List<PickedMedia> newList = new ArrayList<>();
        if (list != null) {
            newList.addAll(list);
        }
        if (newList.size() < 9) newList.add(null);
        return newList;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The confirmation wording follows the mode; nothing is submitted unless the
                // confirm button is pressed.
                TwoButtonDialog dialog = new TwoButtonDialog(this, null, isTakeCar() ? "确认办理取车？" : "确认办理还车？");
                dialog.setCancelClickListener(BaseDialog::dismissDialog);
                dialog.setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissDialog();
                    // photoList is passed without the add slot, so the presenter gets only real
                    // photos.
                    mPresenter.submitPhotos(orderId, photoList, mEtRemark.getText().toString().trim());
                });
                dialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        PickedMedia photoVO = (PickedMedia) adapter.getData().get(position);
        // Only the null add slot opens the picker; tapping a real photo does nothing.
        if (photoVO == null) {
            PhotoPicker.getInstance().showPickDialog(getActivityContext());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks change nothing; the count is refreshed after any successful result.
        if (resultCode == RESULT_OK) {
            if (requestCode == PhotoPicker.REQUEST_CAMERA) {
                //相机拍照后返回
                String contentPath = PhotoPicker.getInstance().getCapturePath();
                photoList.add(new PickedMedia(contentPath, false, new File(contentPath)));
                photoAdapter.setList(buildPhotoList(photoList));
            } else if (requestCode == PhotoPicker.REQUEST_ALBUM) {
                //相册选图返回
                if (data != null) {
                    List<String> list = com.zhihu.matisse.Matisse.obtainPathResult(data);
                    // Only the first selected album image is used, even if several come back.
                    if (list.size() > 0) {
                        String sourcePath = list.get(0);
                        // The path is turned into a Uri and then into a File, so the item holds a
                        // real file while keeping the original path for display.
                        Uri cropUri = FileHelper.getUriFromPath(getActivityContext(), list.get(0));
                        photoList.add(new PickedMedia(sourcePath, true, FileHelper.getFileFromUri(getActivityContext(), cropUri))); //注意:content内容要重新转为file类型
                        photoAdapter.setList(buildPhotoList(photoList));
                    }
                }
            }
            updatePhotoCount();
        }
    }

    private void updatePhotoCount() {
        // Shows the photo count out of nine; two photos read 2/9.
        String text = String.format("请对车辆进行拍照留存（%d/9）", photoList.size());
        mTvPhotoCount.setText(text);
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_delete) { //删除图片
            // The grid position indexes photoList directly, because the add slot is always last
            // and has no delete button.
            photoList.remove(photoList.get(position));
            photoAdapter.setList(buildPhotoList(photoList));
            updatePhotoCount();
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation, as the title bar's back button does, because entered data is
        // not kept.
        showBackConfirmDialog();
    }

    private void showBackConfirmDialog(){
        TwoButtonDialog dialog = new TwoButtonDialog(this, null, "确认返回吗？当前已填写的信息将不会保存。", "确认", "取消");
        dialog.setCancelClickListener(BaseDialog::dismissDialog);
        dialog.setCancelClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismissDialog();
            finish();
        });
        dialog.setConfirmClickListener(BaseDialog::dismissDialog);
        dialog.show();
    }
}
