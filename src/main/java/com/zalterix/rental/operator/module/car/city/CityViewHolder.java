/*
 * Row holder for a city entry. It looks up the tv_index text view once, at construction, so that
 * binding can reuse it for each row.
 */
package com.zalterix.rental.operator.module.car.city;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.rental.operator.R;

class CityViewHolder extends RecyclerView.ViewHolder {
    TextView tvIndex;

    public CityViewHolder(View itemView) {
        super(itemView);
        tvIndex = itemView.findViewById(R.id.tv_index);
    }
}
