// Stand-in for de.hdodenhof.circleimageview.CircleImageView (CircleImageView library).
// A plain ImageView usable from XML layouts; no circular clipping.
package de.hdodenhof.circleimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        // Its civ_border attributes are ignored, so no border is drawn.
        super(context, attrs);
    }
}
