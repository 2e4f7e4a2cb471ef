// Stand-in for the Google Mobile Ads SDK's ad-loader flags, under its shrunk name.
package e.g.b.a.g.a;

public class hw {
    /** Background loading: off on this host, so loads are issued on the calling thread. */
    public static final pu c = new pu(Boolean.FALSE);
}
