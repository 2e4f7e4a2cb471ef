// Stand-in for BaseRecyclerViewAdapterHelper's com.chad.library.adapter.base.BaseViewHolder.
// The same holder as its shrunk form e.e.a.a.a.d_2; itemView and getItemViewType() come from
// RecyclerView.ViewHolder.
package com.chad.library.adapter.base;

import android.view.View;

import e.e.a.a.a.d_2;

public class BaseViewHolder extends d_2 {
    public BaseViewHolder(View view) {
        super(view);
    }
}
