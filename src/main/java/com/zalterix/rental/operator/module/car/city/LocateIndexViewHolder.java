/*
 * Holder for a header row that carries a locate text next to the index text. It caches both
 * tv_index and tv_locate at construction so that binding needs no further lookups.
 */
package com.zalterix.rental.operator.module.car.city;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.rental.operator.R;

class LocateIndexViewHolder extends RecyclerView.ViewHolder {
    TextView tvIndex;
    TextView tvLocate;

    public LocateIndexViewHolder(View itemView) {
        super(itemView);
        tvIndex = itemView.findViewById(R.id.tv_index);
        tvLocate = itemView.findViewById(R.id.tv_locate);
    }
}
