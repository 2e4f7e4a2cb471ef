// Stand-in for BaseRecyclerViewAdapterHelper's com.chad.library.adapter.base.BaseMultiItemQuickAdapter.
// The logic lives in its shrunk form e.e.a.a.a.a; this names it with the library's own method
// names, makes BaseViewHolder rows and routes binding to convert.
package com.chad.library.adapter.base;

import android.view.View;

import java.util.List;

import e.e.a.a.a.a;
import e.e.a.a.a.d_2;

public abstract class BaseMultiItemQuickAdapter extends a {
    public BaseMultiItemQuickAdapter(List<?> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        p(type, layoutResId);
    }

    public void setNewData(List<?> data) {
        o(data);
    }

    protected abstract void convert(BaseViewHolder holder, Object item);

    @Override
    protected d_2 newHolder(View view) {
        return new BaseViewHolder(view);
    }

    @Override
    public void h(d_2 holder, Object item) {
        convert((BaseViewHolder) holder, item);
    }
}
