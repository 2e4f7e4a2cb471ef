// Stand-in for AppCompat's AppCompatActivity, under its shrunk name c.b.c.j_2.
package c.b.c;

import c.n.b.p;

/**
 * A plain Activity with the fragment manager of its FragmentActivity base. The app's activities
 * override onCreate, onBackPressed and onRequestPermissionsResult directly.
 */
public class j_2 extends p {
}
