package com.zalterix.rental.operator.module.order.takecar.photo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.b;
import butterknife.c.c;

import com.zalterix.rental.operator.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PhotoRemarkActivity_ViewBinding implements Unbinder{
    private PhotoRemarkActivity target;

    private View clickView;

    /**
     * Binds every view field of the activity; tv_submit is also wired to onViewClicked.
     */
    public PhotoRemarkActivity_ViewBinding(final PhotoRemarkActivity target, View source) {
        this.target = target;

        target.mTitle = c.c(source, R.id.title, "field 'mTitle'", CommonTitleBar.class);
        target.mRecyclerView = c.c(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtRemark = c.c(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);

        // The view is first found as a plain View to attach the click, then cast to TextView for
        // the field.
        View view = c.b(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = c.a(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        clickView = view;
        clickView.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onViewClicked(view);
            }
        });
        target.mTvPhotoCount = c.c(source, R.id.tv_photo_count, "field 'mTvPhotoCount'", TextView.class);
        target.mTvMileTip = c.c(source, R.id.tv_mile_tip, "field 'mTvMileTip'", TextView.class);
        target.mEtMile = c.c(source, R.id.et_mile, "field 'mEtMile'", EditText.class);
        target.mTvOilTip = c.c(source, R.id.tv_oil_tip, "field 'mTvOilTip'", TextView.class);
        target.mEtOil = c.c(source, R.id.et_oil, "field 'mEtOil'", EditText.class);
    }

    @Override
    public void a() {
        PhotoRemarkActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mRecyclerView = null;
        target.mEtRemark = null;
        target.mTvSubmit = null;
        target.mTvPhotoCount = null;
        target.mTvMileTip = null;
        target.mEtMile = null;
        target.mTvOilTip = null;
        target.mEtOil = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
