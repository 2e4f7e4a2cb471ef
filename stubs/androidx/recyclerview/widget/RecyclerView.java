// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView, served only as an AAR).
// A LinearLayout that, whenever its adapter or layout manager is set and whenever the adapter
// reports a data change, drops its rows and creates, binds and adds a holder for every position.
// With a GridLayoutManager the cells go into horizontal rows of spanCount equal-weight cells.
// No recycling: every position gets its own view.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public static final int VERTICAL = 1;

    private Adapter<?> adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.attached.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null && !adapter.attached.contains(this)) {
            adapter.attached.add(this);
        }
        rebuild();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).orientation;
            setOrientation(orientation == VERTICAL ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        }
        rebuild();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebuild() {
        removeAllViews();
        // Rows are still built when no layout manager is set; AndroidX lays out nothing then and
        // logs that none is attached.
        if (adapter == null) {
            return;
        }
        Adapter a = adapter;
        int spanCount = 1;
        boolean reverse = false;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = Math.max(1, ((GridLayoutManager) layoutManager).spanCount);
        }
        if (layoutManager instanceof LinearLayoutManager) {
            reverse = ((LinearLayoutManager) layoutManager).reverseLayout;
        }
        int count = a.getItemCount();
        LinearLayout row = null;
        for (int position = 0; position < count; position++) {
            int type = a.getItemViewType(position);
            // A new holder is created for every position on every rebuild; AndroidX reuses holders
            // of the same view type.
            ViewHolder holder = a.onCreateViewHolder(this, type);
            holder.itemViewType = type;
            a.onBindViewHolder(holder, position);
            View view = holder.itemView;
            // reverseLayout takes effect only with one span: grid rows always go top to bottom
            // here, while AndroidX reverses grids too.
            if (spanCount == 1) {
                addView(view, reverse ? 0 : getChildCount());
                continue;
            }
            if (position % spanCount == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            row.addView(view, cellParams(view));
        }
        // Fill the last grid row with empty cells so its items keep the column width.
        if (row != null) {
            for (int i = row.getChildCount(); i < spanCount; i++) {
                row.addView(new View(getContext()), cellParams(null));
            }
        }
    }

    private static LinearLayout.LayoutParams cellParams(View view) {
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams old = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(old.leftMargin, old.topMargin, old.rightMargin, old.bottomMargin);
        }
        return params;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> attached = new ArrayList<>();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /**
         * Rebuilds every attached view at once, synchronously; AndroidX only schedules a new
         * layout pass.
         */
        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(attached)) {
                view.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class LayoutManager {
    }
}
