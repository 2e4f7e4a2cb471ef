/*
 * Interface with an empty nested implementation a, instantiated as c0.v_2.
 */
package g.a;

public interface d0 {
	class a implements d0 { }

}
