// Stand-in for the Google Mobile Ads SDK's internal ad request builder, under its shrunk name.
package e.g.b.a.a.a0.a;

import java.util.ArrayList;
import java.util.List;

public class j2 {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
