/*
 * Dropdown popup that lists brands in one list and the chosen brand's models in another, and
 * reports a brand-plus-model pick to a listener. The constructor builds the window and picks the
 * starting brand. showPopup and hidePopup animate a panel and a dimmed background; the window is
 * attached when the in-animation starts and dismissed when the out-animation ends. Brand clicks
 * only switch the model list, while a model click closes the popup and delivers the current brand
 * with that model.
 */
package com.zalterix.rental.operator.module.order.takecar.brand;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.BrandModelBean;
import com.zalterix.rental.operator.module.data.bean.ModelBean;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 筛选车型 window
 */
public class FilterBrandPop implements OnItemClickListener{

    private PopupWindow popupWindow;
    private BrandAdapter brandAdapter;
    private ModelAdapter modelAdapter;

    /**
     * Brand whose models fill the model list; it stays null only when no preset pair was given and
     * the brand list was empty.
     */
    private BrandModelBean selectedBrand;

    private final OnFilterSelectedListener itemClickListener;
    private final PopupWindow.OnDismissListener dismissListener;
    @BindView(R.id.viewBg)
    View viewBg;
    @BindView(R.id.rv_brand_list)
    RecyclerView mRvBrandList;
    @BindView(R.id.rv_model_list)
    RecyclerView mRvModelList;
    @BindView(R.id.ll_pop)
    View ll_pop;


    /**
     * The popup is built here but not shown; call showPopup with an anchor view to display it.
     */
    public FilterBrandPop(Context context, List<BrandModelBean> list, BrandModelBean selectBrand, ModelBean selectModel, OnFilterSelectedListener itemClickListener, PopupWindow.OnDismissListener dismissListener) {
        this.itemClickListener = itemClickListener;
        this.dismissListener = dismissListener;
        createPopup(context, list, selectBrand, selectModel);
    }

    private PopupWindow createPopup(Context context, List<BrandModelBean> list, BrandModelBean selectBrand, ModelBean selectModel) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_filter_brand, null);
        // Full width, with height wrapping the panel; it is focusable, and outside touches do not
        // dismiss it, so the background view's click is what closes it.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopWindowFromTopAnimation);
        ButterKnife.bind(this, view);

        mRvBrandList.setLayoutManager(new LinearLayoutManager(context));
        brandAdapter = new BrandAdapter();
        mRvBrandList.setAdapter(brandAdapter);
        brandAdapter.setList(list);
        brandAdapter.setOnItemClickListener(this);

        mRvModelList.setLayoutManager(new LinearLayoutManager(context));
        modelAdapter = new ModelAdapter();
        mRvModelList.setAdapter(modelAdapter);

        // A preset is used only when both brand and model are given, and its models come from the
        // passed brand object. Otherwise the first brand is chosen with no model marked: brands
        // [A, B] select A and show A's models. An empty list leaves both lists empty.
        if(selectBrand != null && selectModel != null){
            selectedBrand = selectBrand;
            brandAdapter.setSelectedBrandId(selectBrand.getBrandId());
            brandAdapter.notifyDataSetChanged();
            modelAdapter.setSelectedModelId(selectModel.getModelId());
            modelAdapter.setList(selectBrand.getBrandModels());
        }else if(list.size() > 0){
            selectedBrand = list.get(0);
            brandAdapter.setSelectedBrandId(list.get(0).getBrandId());
            brandAdapter.notifyDataSetChanged();
            modelAdapter.setList(list.get(0).getBrandModels());
        }
        modelAdapter.setOnItemClickListener(this);

        //设置弹框消失监听
        popupWindow.setOnDismissListener(dismissListener);
        return popupWindow;
    }

    public void hidePopup() {
        if (popupWindow != null) {
            animateOut();
        }
    }

    /**
     * The panel slides down and the background fades in; the window itself is attached under the
     * anchor once the background animation starts.
     */
    public void showPopup(View ancor) {
        if (popupWindow != null) {
            animateIn(ancor);
        }
    }

    private void animateIn(View ancor) {
        ll_pop.setVisibility(View.VISIBLE);
        // The panel is made visible before animating so it can be drawn; it slides back to its
        // resting place from where animateOut left it.
        ll_pop.animate().translationY(0).alpha(1.0f)
                .setInterpolator(new DecelerateInterpolator()).start();
        // This listener replaces the one animateOut set on the same animator, so showing never
        // triggers the dismiss.
        viewBg.animate().alpha(1.0f).setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener(){
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Showing at animation start keeps the window on screen while the fade
                        // runs; update applies the window's current settings.
                        popupWindow.showAsDropDown(ancor);
                        popupWindow.update();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).start();

    }

    private void animateOut() {
        // Slides the panel up by its own height while fading it; a 400-pixel panel moves to
        // translationY -400, which animateIn returns to 0.
        ll_pop.animate().translationY(-ll_pop.getHeight()).alpha(0.0f)
                .setInterpolator(new DecelerateInterpolator()).start();
        viewBg.animate().alpha(0f).setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener(){
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Dismissing only after the fade keeps the animation visible; it also
                        // fires the dismiss listener passed to the constructor.
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                    }).start();
    }

    /**
     * Tapping the dimmed background hides the popup with the out-animation.
     */
    @OnClick({R.id.viewBg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.viewBg:
                hidePopup();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position){
        // One listener serves both adapters, so the adapter's type tells a brand click from a
        // model click.
        if(adapter instanceof BrandAdapter){
            //选品牌
            selectedBrand = (BrandModelBean) adapter.getData().get(position);
            brandAdapter.setSelectedBrandId(selectedBrand.getBrandId());
            brandAdapter.notifyDataSetChanged();
            // The model adapter's selected id is not cleared here, so a model with the same id
            // under the new brand shows as selected.
            modelAdapter.setList(selectedBrand.getBrandModels());
        }else if(adapter instanceof ModelAdapter){
            //选型号
            ModelBean modelBean = (ModelBean) adapter.getData().get(position);
            modelAdapter.setSelectedModelId(modelBean.getModelId());
            modelAdapter.notifyDataSetChanged();
            // The popup starts hiding before the listener is notified, so the listener runs while
            // the out-animation is still playing.
            if(selectedBrand != null) {
                hidePopup();
                itemClickListener.onSelected(selectedBrand, modelBean);
            }
        }
    }

    public interface OnFilterSelectedListener {
        void onSelected(BrandModelBean brandModelBean,  ModelBean modelBean);
    }
}
