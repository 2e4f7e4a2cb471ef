/*
 * Wraps an array of g0; a(index) returns the A field of the element at index.
 */
package g.a;

public final class d_2 implements l_2.a {
    public final g0[] a;

    public d_2(g0[] elements) {
        this.a = elements;
    }

    @Override
    public final int a(int index) {
        return a[index].A;
    }
}
