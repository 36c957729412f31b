/*
 * Shows a full-screen dialog that edits the caller's order-filter map in place. The "deliverType"
 * key is a comma-joined multi-choice held as selected flags on the items in deliverList. The
 * "fareStatus" key is a single choice that statusAdapter tracks through its filter value. Confirm
 * writes both keys back and cancel removes them. The listener is notified after the map changes,
 * and tapping the blank area closes the dialog without any change.
 */
package com.zalterix.rental.operator.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.rental.client.widget.dialog.BaseDialog;
import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.common.model.FilterOption;
import com.torvato.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterOrderListDialog extends BaseDialog implements OnItemClickListener {

    @BindView(R.id.space)
    View mSpace;
    @BindView(R.id.dialog_cancel_button)
    TextView mDialogCancelButton;
    @BindView(R.id.dialog_confirm_button)
    TextView mDialogConfirmButton;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_take_type)
    TextView mTvTakeType;
    @BindView(R.id.tv_order_type)
    TextView mTvOrderType;
    @BindView(R.id.rv_status)
    RecyclerView mRvStatus;
    private final OnFilterListener listener;
    /**
     * Backs the top list, which is the multi-choice delivery section.
     */
    private FilterAdapter typeAdapter;
    /**
     * Backs the bottom list, which is the single-choice fare section.
     */
    private FilterAdapter statusAdapter;
    private ArrayList<FilterOption> deliverList;
    /**
     * The caller's own map, changed directly by confirm and cancel.
     */
    private final HashMap<String, String> params;

    public FilterOrderListDialog(Context context, HashMap<String, String> params, OnFilterListener listener) {
        super(context, R.layout.dialog_filter_order);
        ButterKnife.bind(this, customView);
        this.listener = listener;
        this.params = params;
        setup();
    }

    private void setup() {
        cancelable(true);
        canceledOnTouchOutside(true);
        setInAnimation(R.anim.fade_left);
        setOutAnimation(R.anim.fade_right);
        setCustomWidth(ScreenUtils.getScreenWidth(getContext()));
        setCustomHeight(ScreenUtils.getScreenHeight(getContext()));
        // Preselection is a substring check; for example, a saved deliverType of "2,4" marks the
        // second and fourth options.
        String deliverParams = params.get("deliverType");
        deliverList = new ArrayList<>();
        deliverList.add(new FilterOption("1", "上门送取", deliverParams != null && deliverParams.contains("1")));
        deliverList.add(new FilterOption("2", "上门送车", deliverParams != null && deliverParams.contains("2")));
        deliverList.add(new FilterOption("3", "上门取车", deliverParams != null && deliverParams.contains("3")));
        deliverList.add(new FilterOption("4", "到店取还", deliverParams != null && deliverParams.contains("4")));
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        typeAdapter = new FilterAdapter();
        mRecyclerView.setAdapter(typeAdapter);
        typeAdapter.setList(deliverList);
        typeAdapter.setOnItemClickListener(this);

        String fareParams = params.get("fareStatus");
        List<FilterOption> fareDetails = new ArrayList<>();
        // Fare items are created unselected. The saved fareStatus is applied through the adapter's
        // filter value below instead, and the "2" option is listed first.
        fareDetails.add(new FilterOption("2", "已结清", false));
        fareDetails.add(new FilterOption("1", "未结清", false));
        mRvStatus.setLayoutManager(new GridLayoutManager(getContext(), 2));
        statusAdapter = new FilterAdapter();
        statusAdapter.setFilterValue(fareParams);
        mRvStatus.setAdapter(statusAdapter);
        statusAdapter.setList(fareDetails);
        // Single-choice toggle: tapping the current fare value clears it, and tapping another item
        // replaces it. The full redraw also updates the item that lost its selection.
        statusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FilterOption adapterVO = (FilterOption) adapter.getData().get(position);
                if (adapterVO.getType().equals(statusAdapter.getFilterValue())) {
                    statusAdapter.setFilterValue(null);
                } else {
                    statusAdapter.setFilterValue(adapterVO.getType());
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Both sections start expanded.
        mTvTakeType.setSelected(true);
        mTvOrderType.setSelected(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Multi-choice toggle on the delivery items: flips the tapped item's own flag.
        FilterOption adapterVO = (FilterOption) adapter.getData().get(position);
        adapterVO.setSelected(!adapterVO.isSelected());
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.space, R.id.dialog_cancel_button, R.id.dialog_confirm_button, R.id.tv_take_type, R.id.tv_order_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel_button:
                // Cancel removes both filters and still calls the listener, so the caller sees the
                // map with no order filters.
                dismissDialog();
                params.remove("fareStatus");
                params.remove("deliverType");
                listener.onFilterApplied(this);
                break;
            case R.id.dialog_confirm_button:
                dismissDialog();
                if (listener != null) {
                    // An empty or null fare choice removes the key.
                    if (TextUtils.isEmpty(statusAdapter.getFilterValue()))
                        params.remove("fareStatus");
                    else
                        params.put("fareStatus", statusAdapter.getFilterValue());

                    // deliverType is always written, even when nothing is chosen, so the key can
                    // hold an empty string rather than being removed.
                    params.put("deliverType", joinSelected(deliverList));
                    listener.onFilterApplied(this);
                }
                break;
            case R.id.space:
                dismissDialog();
                break;
            // Each header flips its selected state and shows or hides its section to match.
            case R.id.tv_take_type:
                mTvTakeType.setSelected(!mTvTakeType.isSelected());
                mRecyclerView.setVisibility(mTvTakeType.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_order_type:
                mTvOrderType.setSelected(!mTvOrderType.isSelected());
                mRvStatus.setVisibility(mTvOrderType.isSelected() ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * Comma-joins the types of the selected items in list order. For example, selecting the first
     * and fourth options gives "1,4," and the trim leaves "1,4". It returns an empty string when
     * nothing is selected.
     */
    private String joinSelected(List<FilterOption> list) {
        StringBuilder statusParams = new StringBuilder();

        for (FilterOption adapterVO : list) {
            if (adapterVO.isSelected()) {
                statusParams.append(adapterVO.getType());
                statusParams.append(",");
            }
        }

        // drop the trailing comma
        if (statusParams.length() > 0) {
            statusParams.replace(statusParams.length() - 1, statusParams.length(), "");
        }
        return statusParams.toString();
    }

    /**
     * Receives the dialog after it has been dismissed and the map written.
     */
    public interface OnFilterListener {
        void onFilterApplied(FilterOrderListDialog dialog);
    }
}
