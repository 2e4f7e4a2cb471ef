// Stand-in for the VPN SDK's result callback interface, under its shrunk name.
package n.a.a;

public interface zc {
    /** Success with the result. */
    void b(Object result);

    /** Failure with the SDK's exception. */
    void a(lq error);
}
