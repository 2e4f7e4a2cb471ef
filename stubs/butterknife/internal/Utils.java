// Stand-in for butterknife.internal.Utils (ButterKnife).
package butterknife.internal;

import android.view.View;

public final class Utils {

    private Utils() {
    }

    /** The view with this id under source, as cls. */
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        View view = source.findViewById(id);
        if (view == null) {
            // The message names the numeric id here; ButterKnife names the id's resource entry.
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found");
        }
        if (!cls.isInstance(view)) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " is a "
                    + view.getClass().getName() + ", not a " + cls.getName());
        }
        return cls.cast(view);
    }
}
