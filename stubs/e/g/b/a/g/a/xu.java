// Stand-in for the Google Mobile Ads SDK's flag registry, under its shrunk name.
package e.g.b.a.g.a;

import android.content.Context;

public class xu {
    /** Background-load flag: off on this host. */
    public static final pu Z7 = new pu(Boolean.FALSE);

    /** Prepares the flags for context; they are fixed on this host, so there is nothing to read. */
    public static void c(Context context) {
    }

    /** Reads a flag's value. */
    public Object a(pu flag) {
        return flag.e();
    }
}
