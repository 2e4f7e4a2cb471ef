// Stand-in for Glide's RequestBuilder, under its shrunk name.
// h(resId) sets the placeholder; w(view) (also named into) loads the image into the view.
package e.d.a;

import android.content.Context;
import android.widget.ImageView;

public class h_2 {
    private final Context context;
    private final String model;
    private int placeholderResId;

    h_2(Context context, String model) {
        this.context = context;
        this.model = model;
    }

    public h_2 h(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    public void w(ImageView view) {
        b_2.load(context, model, placeholderResId, view);
    }

    public void into(ImageView view) {
        w(view);
    }
}
