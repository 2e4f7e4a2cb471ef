// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK). Its fields keep the
// shrunk names of the SDK's private fields: the public API has no names for them.
package com.google.android.gms.ads;

import android.content.Context;

import e.g.b.a.a.a0.a.AdLoaderService;
import e.g.b.a.a.a0.a.b4;

public class AdLoader {
    /** Turns a request into what the loader takes. */
    public final b4 a;
    public final Context b;
    /** The loader that performs the load. */
    public final AdLoaderService c;

    public AdLoader(Context context, AdLoaderService loader, b4 requestMapper) {
        this.a = requestMapper;
        this.b = context;
        this.c = loader;
    }
}
