// Stand-in for AndroidX Fragment's FragmentManager, under its shrunk name c.n.b.b0.
package c.n.b;

/** Holds the activity that fragments handed out through it are attached to. */
public class b0 {

    final p activity;

    b0(p activity) {
        this.activity = activity;
    }
}
