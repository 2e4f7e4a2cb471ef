// Stand-in for the Google Mobile Ads SDK's InitializationStatus, under its shrunk name.
// Initialisation has nothing to report per adapter here, so it holds nothing.
package e.g.b.a.a.z;

public class b_2 {
}
