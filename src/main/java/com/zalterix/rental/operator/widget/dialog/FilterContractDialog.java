/*
 * Shows a full-screen dialog that edits the caller's contract-filter map in place. The "source"
 * key is a single choice that sourceAdapter tracks through its filter value, and the "status" key
 * is a comma-joined multi-choice that is kept as selected flags on the FilterOption items in
 * statusList. setup() loads both keys into the adapters. Confirm writes the keys back, or removes
 * them when they are empty, and cancel removes both keys. In both cases the listener is told
 * afterwards, so it reads a map that is already updated.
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

public class FilterContractDialog extends BaseDialog implements OnItemClickListener {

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
    private FilterAdapter sourceAdapter;
    /**
     * The caller's own map; every change made here is visible to the caller without copying.
     */
    private final HashMap<String, String> params;
    private FilterAdapter statusAdapter;
    /**
     * Holds the status selection state; joinSelected reads the selected flags straight from these
     * objects.
     */
    private ArrayList<FilterOption> statusList;

    public FilterContractDialog(Context context, HashMap<String, String> params, OnFilterListener listener) {
        super(context, R.layout.dialog_filter_contract);
        // Binding must happen before setup(), because setup() uses every bound view.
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
        List<FilterOption> sourceOptions = new ArrayList<>();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        sourceAdapter = new FilterAdapter();
        sourceOptions.add(new FilterOption("receive", "我收到的", false));
        sourceOptions.add(new FilterOption("initiate", "我发起的", false));
        mRecyclerView.setAdapter(sourceAdapter);
        String sourceValue = params.get("source");
        // The filter value marks the chosen item, so a previously applied source is highlighted
        // without touching any item's selected flag.
        sourceAdapter.setFilterValue(sourceValue);
        sourceAdapter.setList(sourceOptions);

        String statusValue = params.get("status");
        statusList = new ArrayList<>();
        // Preselection is a substring check on the saved string; for example, status "1,3" marks
        // the first and third options.
        statusList.add(new FilterOption("1", "签署中", statusValue != null && statusValue.contains("1")));
        statusList.add(new FilterOption("2", "已撤回", statusValue != null && statusValue.contains("2")));
        statusList.add(new FilterOption("3", "已完成", statusValue != null && statusValue.contains("3")));
        mRvStatus.setLayoutManager(new GridLayoutManager(getContext(), 2));
        statusAdapter = new FilterAdapter();
        mRvStatus.setAdapter(statusAdapter);
        statusAdapter.setList(statusList);
        statusAdapter.setOnItemClickListener(this);

        // Single-choice toggle: tapping the current value clears it, and tapping another item
        // replaces it. The whole list is redrawn because the previously chosen item changes too.
        sourceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FilterOption adapterVO = (FilterOption) adapter.getData().get(position);
                if (adapterVO.getType().equals(sourceAdapter.getFilterValue())) {
                    sourceAdapter.setFilterValue(null);
                } else {
                    sourceAdapter.setFilterValue(adapterVO.getType());
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Both sections start expanded; the header clicks below collapse them.
        mTvTakeType.setSelected(true);
        mTvOrderType.setSelected(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Multi-choice toggle: flips the tapped item's own flag, which joinSelected later reads.
        FilterOption adapterVO = (FilterOption) adapter.getData().get(position);
        adapterVO.setSelected(!adapterVO.isSelected());
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.space, R.id.dialog_cancel_button, R.id.dialog_confirm_button, R.id.tv_take_type, R.id.tv_order_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel clears both filters and still notifies the listener, so the caller sees an
            // unfiltered map.
            case R.id.dialog_cancel_button:
                dismissDialog();
                params.remove("source");
                params.remove("status");
                listener.onFilterApplied(this);
                break;
            case R.id.dialog_confirm_button:
                dismissDialog();
                if (listener != null) {
                    // A null or empty source removes the key instead of storing an empty value.
                    if (TextUtils.isEmpty(sourceAdapter.getFilterValue()))
                        params.remove("source");
                    else
                        params.put("source", sourceAdapter.getFilterValue());
                    // Status is stored only when at least one option is chosen; for example,
                    // picking the first and third options stores "1,3".
                    if (!TextUtils.isEmpty(joinSelected(statusList))) {
                        params.put("status", joinSelected(statusList));
                    } else {
                        params.remove("status");
                    }
                    listener.onFilterApplied(this);
                }
                break;
            // Tapping the blank area only closes the dialog and leaves the map as it was.
            case R.id.space:
                dismissDialog();
                break;
            // Each header toggles its own selected state and shows or hides its section to match.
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
     * Joins the types of the selected items in list order. For example, with "2" and "3" selected
     * the builder holds "2,3," and the trim gives "2,3". It returns an empty string when nothing
     * is selected.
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
     * Called after the dialog has been dismissed and the map updated.
     */
    public interface OnFilterListener {
        void onFilterApplied(FilterContractDialog dialog);
    }
}
