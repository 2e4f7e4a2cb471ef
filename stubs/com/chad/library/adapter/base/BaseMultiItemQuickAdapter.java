// Stand-in for BaseRecyclerViewAdapterHelper's com.chad.library.adapter.base.BaseMultiItemQuickAdapter.
// Each item (a MultiItemEntity) picks its row layout by type: addItemType(type, layout) registers
// the layout, the row is inflated from it, and convert(holder, item) binds it. setNewData(list)
// replaces the data.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMultiItemQuickAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final SparseIntArray layouts = new SparseIntArray();
    private List<?> data;

    public BaseMultiItemQuickAdapter(List<?> data) {
        this.data = data != null ? data : new ArrayList<>();
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    public void setNewData(List<?> data) {
        this.data = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    protected abstract void convert(BaseViewHolder holder, Object item);

    @Override
    public int getItemCount() {
        // Only data rows are counted; the library also counts header, footer, empty and load-more
        // views, which this stub lacks.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((MultiItemEntity) data.get(position)).getItemType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            throw new IllegalStateException("No layout registered for item type " + viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, data.get(position));
    }
}
