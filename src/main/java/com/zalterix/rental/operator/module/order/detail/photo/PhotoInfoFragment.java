/*
 * Shows one order's pickup and return check records: two three-column photo grids plus mileage,
 * fuel and condition-remark lines for each. The order id arrives through fragment arguments. On
 * every onResume the fragment asks the presenter to load the record, which comes back in
 * showCheckCarInfo and fills both halves. Tapping a photo in either grid opens it full screen in
 * PhotoActivity.
 */
package com.zalterix.rental.operator.module.order.detail.photo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalterix.rental.client.common.AppBaseFragment;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.common.model.PickedMedia;
import com.zalterix.rental.operator.module.data.bean.CheckCarInfoData;
import com.zalterix.rental.operator.module.data.bean.OrderBean;
import com.zalterix.rental.operator.module.order.takecar.photo.PhotoAdapter;
import com.zalterix.rental.operator.module.order.takecar.photo.detail.PhotoActivity;
import com.torvato.utils.SpanBuilder;
import com.torvato.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * @Describe 车辆检查照片子fragment
 */
public class PhotoInfoFragment extends AppBaseFragment<PhotoInfoPresenter>
        implements PhotoInfoView, com.chad.library.adapter.base.listener.OnItemClickListener {

    @BindView(R.id.rv_take)
    RecyclerView mRvTake;
    @BindView(R.id.tv_take_remark)
    TextView mTvTakeRemark;
    @BindView(R.id.tv_return_remark)
    TextView mTvReturnRemark;
    @BindView(R.id.rv_return)
    RecyclerView mRvReturn;
    @BindView(R.id.tv_pick_mile_tip)
    TextView mTvPickMileTip;
    @BindView(R.id.tv_pick_oil_tip)
    TextView mTvPickOilTip;
    @BindView(R.id.tv_return_mile_tip)
    TextView mTvReturnMileTip;
    @BindView(R.id.tv_return_oil_tip)
    TextView mTvReturnOilTip;

    /**
     * 参数相关
     */
    private String orderId;

    /**
     * 取车适配器
     */
    private PhotoAdapter takeAdapter;

    /**
     * 还车适配器
     */
    private PhotoAdapter returnAdapter;

    /**
     * Arguments use the same keys as the activity's extras and are read back in getArgumentsData.
     * A Bundle survives fragment recreation.
     */
    public static PhotoInfoFragment newInstance(String orderId, OrderBean orderBean) {
        PhotoInfoFragment fragment = new PhotoInfoFragment();
        Bundle args = new Bundle();
        args.putString("KEY_ORDER_ID", orderId);
        args.putParcelable("KEY_ORDER_BEAN", orderBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PhotoInfoPresenter createPresenter() {
        return new PhotoInfoPresenter();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_photo_info;
    }

    @Override
    protected void initUI(View contentView) {
        takeAdapter = new PhotoAdapter();
        // Both grids are display-only: upload mode is off, and item clicks from both adapters go
        // to this fragment's onItemClick.
        mRvTake.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvTake.setAdapter(takeAdapter);
        takeAdapter.setOnItemClickListener(this);
        takeAdapter.setUploadMode(false);
        // The pickup grid shows the plain empty_photo layout while it has no photos.
        takeAdapter.setEmptyView(R.layout.empty_photo);


        returnAdapter = new PhotoAdapter();
        mRvReturn.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvReturn.setAdapter(returnAdapter);
        returnAdapter.setOnItemClickListener(this);
        returnAdapter.setUploadMode(false);
        // Return photos use an empty view with its own text, shown while the list has no photos.
        View head = LayoutInflater.from(getContext()).inflate(R.layout.empty_photo, null);
        ((TextView) head).setText("还车照片：无");
        returnAdapter.setEmptyView(head);
    }

    @Override
    protected void getArgumentsData(Bundle bundle) {
        super.getArgumentsData(bundle);
        // Without arguments orderId stays null, and onResume then never loads.
        if (getArguments() != null) {
            orderId = getArguments().getString("KEY_ORDER_ID");
            OrderBean orderBean = getArguments().getParcelable("KEY_ORDER_BEAN");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on each resume refreshes the data, for example after coming back from
        // PhotoActivity.
        if (orderId != null) {
            mPresenter.loadCheckCarInfo(orderId);
        }
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both adapters hold PickedMedia items, so the cast works for either grid, and position
        // indexes the adapter that was tapped.
        PickedMedia photoVO = (PickedMedia) adapter.getData().get(position);
        if (photoVO != null) {
            PhotoActivity.start(getContext(), photoVO.getPath());
            // fade_in animates the entering screen, and 0 gives this page no exit animation.
            getActivityContext().overridePendingTransition(android.R.anim.fade_in, 0);
        }
    }

    @Override
    public void showCheckCarInfo(CheckCarInfoData entity) {
        // Each half is filled only when its part of the record is present, so a null entity or a
        // null part leaves those views as they were.
        if (entity != null) {
            if (entity.getPickImg() != null) {
                ArrayList<PickedMedia> mList = new ArrayList<>();
                // Every URL becomes a PickedMedia built with false and null, and setList replaces
                // the grid's whole list.
                for (String url : entity.getPickImg().getPicUrl()) {
                    mList.add(new PickedMedia(url, false, null));
                }
                takeAdapter.setList(mList);
                // Each line is written only when its value is non-empty, so an empty value keeps
                // whatever text the view already had.
                if (!TextUtils.isEmpty(entity.getPickImg().getMileage())) {
                    // For mileage "12345" the text reads 取车里程(公里)：12345. The size and color calls
                    // come after the unit is appended and before the colon.
                    SpanBuilder.SpannableBuilder builder = SpanBuilder.getBuilder("取车里程");
                    builder.append("(公里)");
                    builder.setTextSize(13, getContext());
                    builder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_aid_minor));
                    builder.append("：");
                    builder.append(StringUtils.nullToEmpty(entity.getPickImg().getMileage()));
                    builder.into(mTvPickMileTip);
                }
                if (!TextUtils.isEmpty(entity.getPickImg().getOil())) {
                    mTvPickOilTip.setText(String.format("取车油量：%s", StringUtils.nullToEmpty(entity.getPickImg().getOil())));
                }
                if (!TextUtils.isEmpty(entity.getPickImg().getRemark())) {
                    mTvTakeRemark.setText(String.format("车况信息：%s", StringUtils.nullToEmpty(entity.getPickImg().getRemark())));
                }
            }

            // The return half repeats the pickup steps with its own adapter, views and labels.
            if (entity.getReturnImg() != null) {
                ArrayList<PickedMedia> mList = new ArrayList<>();
                for (String url : entity.getReturnImg().getPicUrl()) {
                    mList.add(new PickedMedia(url, false, null));
                }
                returnAdapter.setList(mList);
                if (!TextUtils.isEmpty(entity.getReturnImg().getMileage())) {
                    SpanBuilder.SpannableBuilder builder = SpanBuilder.getBuilder("还车里程");
                    builder.append("(公里)");
                    builder.setTextSize(13, getContext());
                    builder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_aid_minor));
                    builder.append("：");
                    builder.append(StringUtils.nullToEmpty(entity.getReturnImg().getMileage()));
                    builder.into(mTvReturnMileTip);
                }
                if (!TextUtils.isEmpty(entity.getReturnImg().getOil())) {
                    mTvReturnOilTip.setText(String.format("还车油量：%s", StringUtils.nullToEmpty(entity.getReturnImg().getOil())));
                }
                if (!TextUtils.isEmpty(entity.getReturnImg().getRemark())) {
                    mTvReturnRemark.setText(String.format("车况信息：%s", StringUtils.nullToEmpty(entity.getReturnImg().getRemark())));
                }
            }
        }
    }

}
