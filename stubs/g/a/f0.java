// Stand-in for a class of the IP-address library, under its shrunk name g.a.f0.
package g.a;

public abstract class f0 {
    public f0.a w;

    public abstract int v();

    public abstract c0.a Y();

    public abstract boolean I0();

    public abstract int B0(boolean autoSelect);

    public abstract Integer Q0(int value);

    public abstract Integer P0(int value);

    public static class a {
        public Integer a;
        public Integer b;
    }
}
