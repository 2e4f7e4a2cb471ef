// Stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder, under its shrunk name.
// b is the row view (the same as itemView) and g the row's item type.
package e.e.a.a.a;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class d_2 extends RecyclerView.ViewHolder {
    public final View b;
    public int g;

    public d_2(View view) {
        super(view);
        this.b = view;
    }
}
