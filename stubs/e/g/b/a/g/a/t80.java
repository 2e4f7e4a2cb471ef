// Stand-in for the Google Mobile Ads SDK's native ad image, under its shrunk name.
package e.g.b.a.g.a;

import android.graphics.drawable.Drawable;

public class t80 {
    /** The image. */
    public final Drawable b;

    public t80(Drawable drawable) {
        this.b = drawable;
    }
}
