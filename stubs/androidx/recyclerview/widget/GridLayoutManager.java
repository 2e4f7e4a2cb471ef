// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX RecyclerView, served only as an AAR).
// A vertical layout of spanCount columns; RecyclerView puts spanCount cells in each row.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, RecyclerView.VERTICAL, false);
        // No check on spanCount here; AndroidX throws for a span count below 1.
        this.spanCount = spanCount;
    }
}
