// Stand-in for the Google Mobile Ads SDK's fallback ad loader part, under its shrunk name: it
// names why the fallback loader (b3) cannot load.
package e.g.b.a.a.a0.a;

public class c3 {
    public String a() {
        return "No ad loader is available.";
    }
}
