// Stand-in for the Google Mobile Ads SDK's client API, under its shrunk name. The stand-in builds
// everything locally, so it holds nothing.
package e.g.b.a.a.a0.a;

public class r {
}
