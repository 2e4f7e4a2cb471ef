// Stand-in for the Google Mobile Ads SDK's AdLoader, under its shrunk name.
package e.g.b.a.a;

import android.content.Context;

import e.g.b.a.a.a0.a.AdLoaderService;
import e.g.b.a.a.a0.a.b4;

public class e_2 {
    /** Turns a request into what the loader takes. */
    public final b4 a;
    public final Context b;
    /** The loader that performs the load. */
    public final AdLoaderService c;

    public e_2(Context context, AdLoaderService loader, b4 requestMapper) {
        this.a = requestMapper;
        this.b = context;
        this.c = loader;
    }
}
