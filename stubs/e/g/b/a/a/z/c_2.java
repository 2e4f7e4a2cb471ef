// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener, under its shrunk name.
package e.g.b.a.a.z;

public interface c_2 {
    void a(b_2 status);
}
