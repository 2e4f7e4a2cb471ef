// Stand-in for the Google Mobile Ads SDK's NativeAd, under its shrunk name. The stand-in service's
// ads are e.g.b.a.a.a0.a.UnitIdNativeAd: a unit id containing "minimal" leaves the optional assets null.
package e.g.b.a.a.d0;

public abstract class b_2 {
    /** Advertiser. */
    public abstract String a();

    /** Body. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    /** Icon image (an e.g.b.a.g.a.t80), or null. */
    public abstract Object e();

    /** Media content (an e.g.b.a.a.a0.a.y2). */
    public abstract Object f();

    /** Price. */
    public abstract String g();

    /** Star rating. */
    public abstract Double i();

    /** Store. */
    public abstract String j();

    /** Stand-in for NativeAd.OnNativeAdLoadedListener. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
