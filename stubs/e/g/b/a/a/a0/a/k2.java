// Stand-in for the Google Mobile Ads SDK's internal ad request, under its shrunk name. The
// stand-in service answers from the ad unit id alone, so test device ids change nothing.
package e.g.b.a.a.a0.a;

public class k2 {
    public k2(j2 builder) {
    }
}
