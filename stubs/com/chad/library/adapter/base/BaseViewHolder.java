// Stand-in for BaseRecyclerViewAdapterHelper's com.chad.library.adapter.base.BaseViewHolder.
// itemView and getItemViewType() come from RecyclerView.ViewHolder.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Lacks the library's view helpers such as getView and setText.
     */
    public BaseViewHolder(View view) {
        super(view);
    }
}
