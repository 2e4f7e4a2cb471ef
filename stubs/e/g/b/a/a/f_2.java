// Stand-in for the Google Mobile Ads SDK's AdRequest, under its shrunk name
// (com.google.android.gms.ads.AdRequest extends it). It carries no options: the stand-in ad
// service answers from the ad unit id alone.
package e.g.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    /** Stand-in for AdRequest.Builder. */
    public static class a {
    }
}
