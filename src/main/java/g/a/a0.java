/*
 * Subclass of x whose protected constructor passes null to x's constructor.
 */
package g.a;

public class a0 extends x {
    protected a0() {
        super(null);
    }
}
