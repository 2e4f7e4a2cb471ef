// Stand-in for Google Play services' Preconditions, under its shrunk name.
package e.g.b.a.d;

public class k_2 {
    /** checkNotNull: throws NullPointerException(message) when reference is null. */
    public static <T> T f(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
