/*
 * Stateless Function that casts its argument to c0 and returns K(); a is the shared instance.
 */
package g.a;

import java.util.function.Function;

public final class b_2 implements Function {
    public static final b_2 a = new b_2();

    @Override
    public final Object apply(final Object addr) {
        return ((c0) addr).K();
    }
}
