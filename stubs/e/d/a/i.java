// Stand-in for Glide's RequestManager, under its shrunk name.
// l(model) (also named load) starts a request for an image string in this manager's context.
package e.d.a;

import android.content.Context;

public class i {
    private final Context context;

    i(Context context) {
        this.context = context;
    }

    public h_2 l(String model) {
        return new h_2(context, model);
    }

    public h_2 load(String model) {
        return l(model);
    }
}
