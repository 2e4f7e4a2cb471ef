// Stand-in for the Google Mobile Ads SDK's mediation adapter factory, under its shrunk name.
// The stand-in service has no mediation adapters, so it holds nothing.
package e.g.b.a.g.a;

public class x50 {
}
