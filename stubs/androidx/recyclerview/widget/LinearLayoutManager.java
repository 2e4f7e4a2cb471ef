// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX RecyclerView, served only as an AAR).
// Holds the orientation and reverse flag; RecyclerView lays its rows out from them.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    final int orientation;
    final boolean reverseLayout;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Any orientation value is kept here; AndroidX throws for one other than HORIZONTAL or
        // VERTICAL.
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }
}
