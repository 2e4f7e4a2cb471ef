// Stand-in for a class of the IP-address library, under its shrunk name g.a.l_2.
package g.a;

public abstract class l_2 {
    protected final Object t;
    protected y u_2;

    protected l_2(Object t) {
        this.t = t;
    }

    public abstract Object U();

    public abstract int W();

    public abstract int P();

    public abstract int v();

    public abstract boolean X(y other);

    public abstract Object Y();

    public abstract g.a.r0.f_2 d_4(int index);

    public abstract g.a.r0.r.a d_5(int index);

    public abstract g.a.r0.r.c_2 d_6(int index);

    public abstract p n_4();

    public abstract p n();

    public abstract Object K();

    public interface a {
        int a(int index);
    }
}
