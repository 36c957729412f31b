/*
 * Feeds a sticky-index city list. The base adapter starts from an empty list and asks for two
 * kinds of rows: section headers inflated from item_sticky_city_index and city rows from
 * item_city. Each header is bound with its section string and each row with its CityBean. Both
 * holder types expose a single tvIndex text view, and that view is all the bind methods touch.
 */
package com.zalterix.rental.operator.module.car.city;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.rental.operator.R;
import com.zalterix.rental.operator.module.data.bean.CityBean;
import com.zalterix.rental.operator.widget.recycleview.IndexStickyViewAdapter;
import com.torvato.utils.StringUtils;

import java.util.ArrayList;

public class CityAdapter extends IndexStickyViewAdapter<CityBean> {

    private final Context context;

    public CityAdapter(Context context) {
        super(new ArrayList<>());
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_sticky_city_index, parent, false);
        return new IndexViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_city, parent, false);
        return new CityViewHolder(v);
    }

    @Override
    public void onBindIndexViewHolder(RecyclerView.ViewHolder holder, int position, String section) {
        // The cast holds only while onCreateIndexViewHolder returns IndexViewHolder.
        IndexViewHolder indexViewHolder = (IndexViewHolder) holder;

        // A non-empty section gets the tag drawable on the left and a white background. An empty
        // section clears the drawable and gets the grey background, so a recycled holder never
        // keeps the look of the previous header.
        if (!StringUtils.isEmpty(section)) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_city_header_tag);
            // setCompoundDrawables draws with the bounds already set on the drawable, so it is
            // sized to its minimum width and height here; without bounds it would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            indexViewHolder.tvIndex.setCompoundDrawables(drawable, null, null, null);
            indexViewHolder.tvIndex.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            indexViewHolder.tvIndex.setCompoundDrawables(null, null, null, null);
            indexViewHolder.tvIndex.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_f7f7f7));
        }

        indexViewHolder.tvIndex.setText(section);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position, CityBean city) {
        // Only the city name is shown, written into the row's tv_index view.
        CityViewHolder cityViewHolder = (CityViewHolder) holder;
        cityViewHolder.tvIndex.setText(city.getName());
    }
}
