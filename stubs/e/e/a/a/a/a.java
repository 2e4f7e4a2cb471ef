// Stand-in for BaseRecyclerViewAdapterHelper's BaseMultiItemQuickAdapter, under its shrunk name.
// Each item (a MultiItemEntity) picks its row layout by type: p(type, layout) registers the
// layout, the row is inflated from it, and h(holder, item) binds it. o(list) replaces the data.
// a_3.b() tells the attached RecyclerView that the data changed.
package e.e.a.a.a;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class a extends RecyclerView.Adapter<d_2> {
    public final Changes a_3 = new Changes();

    private final SparseIntArray layouts = new SparseIntArray();
    private List<?> data;

    public a(List<?> data) {
        this.data = data != null ? data : new ArrayList<>();
    }

    public void p(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    public void o(List<?> data) {
        this.data = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public abstract void h(d_2 holder, Object item);

    /** Makes the holder for an inflated row; the named adapter makes its own holder type. */
    protected d_2 newHolder(View view) {
        return new d_2(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((MultiItemEntity) data.get(position)).getItemType();
    }

    @Override
    public d_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            throw new IllegalStateException("No layout registered for item type " + viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        d_2 holder = newHolder(view);
        holder.g = viewType;
        return holder;
    }

    @Override
    public void onBindViewHolder(d_2 holder, int position) {
        h(holder, data.get(position));
    }

    /** The adapter's change notifier. */
    public class Changes {
        public void b() {
            notifyDataSetChanged();
        }
    }
}
