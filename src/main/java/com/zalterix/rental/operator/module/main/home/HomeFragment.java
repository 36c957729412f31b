/*
 * Builds the operator home screen on BaseListFragment: a car model list fed by CarListPresenter, a
 * horizontal brand filter row above it, and six shortcut views that open order lists by service
 * status or the contract list. initData asks the presenter for brands and then refreshes the list.
 * Picking a brand stores selectedBrandId, passes it to the presenter and refreshes again. Row
 * buttons ask the presenter for a mini-program image, which comes back through shareToWechat or
 * saveShareImage as Base64, is decoded to a Bitmap, and is then shared to WeChat through ShareSDK
 * or saved under ImageUtils.ROOT_PATH.
 */
package com.zalterix.rental.operator.module.main.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torvato.utils.ImageUtils;
import com.torvato.utils.ToastUtils;
import com.zalterix.rental.client.baseList.BaseListFragment;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.constant.AppValue;
import com.zalterix.rental.operator.module.car.CarListPresenter;
import com.zalterix.rental.operator.module.car.CarListView;
import com.zalterix.rental.operator.module.car.order.CreateOrderActivity;
import com.zalterix.rental.operator.module.contract.list.ContractListActivity;
import com.zalterix.rental.operator.module.data.bean.BrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CarBrandModelBean;
import com.zalterix.rental.operator.module.data.bean.MiniProgramShareBean;
import com.zalterix.rental.operator.module.order.unservice.UnServiceOrderListActivity;

import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 运营首页：工作台入口、品牌筛选、车型列表（分享、保存小程序码、下单）
 */
public class HomeFragment extends BaseListFragment<CarListPresenter, CarBrandModelBean>
        implements CarListView, View.OnClickListener {

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter<BrandModelBean, BaseViewHolder> mBrandAdapter;
    /**
     * The brand id used as the list filter, or null for no filter. The brand row's convert reads
     * it to mark the selected brand, and the click handler compares against it to toggle.
     */
    private String selectedBrandId;

    @Override
    protected CarListPresenter createPresenter() {
        return new CarListPresenter();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initUI(View contentView) {
        mRefreshLayout = contentView.findViewById(R.id.refresh_layout);
        mRecyclerView = contentView.findViewById(R.id.recycler_view);
        // Both views are assigned before this call, so getRecyclerView and getRefreshLayout
        // already return them if the base setup uses those methods.
        super.initUI(contentView);
        // Tapping a car row opens order creation with that row's CarBrandModelBean.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                CreateOrderActivity.start(getContext(), mAdapter.getItem(position)));
        // Only these two child views deliver child clicks. The listener below treats any id other
        // than tv_share as save image, so a third id added here would fall into that branch.
        mAdapter.addChildClickViewIds(R.id.tv_share, R.id.tv_save_image);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String brandModelId = mAdapter.getItem(position).getBrandModelId();
            if (view.getId() == R.id.tv_share) {
                // The result does not come back here. The presenter answers later through
                // shareToWechat or saveShareImage.
                mPresenter.loadWechatShare(brandModelId);
            } else {
                mPresenter.loadShareImage(brandModelId);
            }
        });

        RecyclerView brandList = contentView.findViewById(R.id.rv_brand);
        brandList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBrandAdapter = new BaseQuickAdapter<BrandModelBean, BaseViewHolder>(R.layout.item_home_brand) {
            @Override
            protected void convert(BaseViewHolder holder, BrandModelBean item) {
                holder.setText(R.id.tv_brand_name, item.getBrandName());
                // A brand is highlighted only when its id is non-null and equals selectedBrandId.
                // With no filter, selectedBrandId is null and no row is highlighted.
                holder.itemView.setSelected(item.getBrandId() != null && item.getBrandId().equals(selectedBrandId));
            }
        };
        // Tapping a brand filters the list by it; tapping it again clears the filter.
        mBrandAdapter.setOnItemClickListener((adapter, view, position) -> {
            String brandId = mBrandAdapter.getItem(position).getBrandId();
            // With selectedBrandId "A", tapping A gives null and tapping B gives "B". A brand with
            // a null id always clears the filter.
            selectedBrandId = brandId != null && brandId.equals(selectedBrandId) ? null : brandId;
            // A full rebind is needed because both the previously selected row and the newly
            // selected row change their highlight.
            mBrandAdapter.notifyDataSetChanged();
            // The presenter gets the new id before onRefresh, so the reload uses the current
            // filter.
            mPresenter.setBrandId(selectedBrandId);
            onRefresh(mRefreshLayout);
        });
        brandList.setAdapter(mBrandAdapter);

        // Each of the six views routes to onClick, which picks the destination by view id. An id
        // missing from the layout makes findViewById return null, and this call throws.
        for (int id : new int[]{R.id.tv_unservice, R.id.tv_wait_pick, R.id.tv_wait_return, R.id.tv_wait_settle,
                R.id.tv_finished, R.id.tv_contract}) {
            contentView.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.loadBrandModels();
        // No brand has been passed to the presenter yet, so this first load is not narrowed by
        // this screen's brand filter.
        onRefresh(mRefreshLayout);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_unservice) {
            // The unserviced entry opens the list without a status argument. The other four order
            // entries each pass a ServiceStatus constant.
            UnServiceOrderListActivity.start(getContext());
        } else if (id == R.id.tv_wait_pick) {
            UnServiceOrderListActivity.start(getContext(), AppValue.ServiceStatus.WAIT_PICK);
        } else if (id == R.id.tv_wait_return) {
            UnServiceOrderListActivity.start(getContext(), AppValue.ServiceStatus.WAI_RETURN);
        } else if (id == R.id.tv_wait_settle) {
            UnServiceOrderListActivity.start(getContext(), AppValue.ServiceStatus.WAIT_SETTLE);
        } else if (id == R.id.tv_finished) {
            UnServiceOrderListActivity.start(getContext(), AppValue.ServiceStatus.FINISHED);
        } else if (id == R.id.tv_contract) {
            ContractListActivity.launch(getContext());
        }
    }

    @Override
    protected BaseQuickAdapter<CarBrandModelBean, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<CarBrandModelBean, BaseViewHolder>(R.layout.item_home_car) {
            @Override
            protected void convert(BaseViewHolder holder, CarBrandModelBean item) {
                holder.setText(R.id.tv_model_name, item.getBrandModelName());
                // Seats, engine capacity and quantity fill the home_model_info format arguments in
                // that order, so the resource's placeholders must match these three values.
                holder.setText(R.id.tv_model_info, getString(R.string.home_model_info,
                        item.getSeats(), item.getEngineCapacity(), item.getQuantity()));
            }
        };
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void showBrands(List<BrandModelBean> brands) {
        // Replaces the whole brand row but keeps selectedBrandId, so a chosen brand stays
        // highlighted if it is still in the new list.
        mBrandAdapter.setList(brands);
    }

    @Override
    public void shareToWechat(MiniProgramShareBean share) {
        Bitmap bitmap = decodeImage(share);
        // A missing bean, missing Base64 or undecodable image leaves bitmap null, and the method
        // returns without sharing or showing any message.
        if (bitmap == null) {
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        // Shares as raw image data rather than a link, so only the decoded Bitmap is sent.
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageData(bitmap);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // Each of the three outcomes only shows a toast. Nothing else on this screen changes after
        // sharing.
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showShort(R.string.success_share);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showShort(R.string.fail_share);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShort(R.string.cancel_share);
            }
        });
        wechat.share(sp);
    }

    @Override
    public void saveShareImage(MiniProgramShareBean share) {
        Bitmap bitmap = decodeImage(share);
        if (bitmap == null) {
            return;
        }
        // A non-null result from saveBitmap counts as success. A null result shows the failure
        // message.
        ToastUtils.showShort(ImageUtils.saveBitmap(ImageUtils.ROOT_PATH, bitmap) != null
                ? R.string.home_image_saved : R.string.home_image_save_failed);
    }

    private Bitmap decodeImage(MiniProgramShareBean share) {
        // Returns null for a null bean or null Base64, so both callers can stop early with a
        // single check.
        if (share == null || share.getBase64() == null) {
            return null;
        }
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which passes up to
        // the caller.
        byte[] bytes = Base64.decode(share.getBase64(), Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a supported image, and the callers
        // treat that the same as a missing image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
