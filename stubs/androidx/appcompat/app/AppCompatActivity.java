// Stand-in for androidx.appcompat.app.AppCompatActivity (AppCompat, served only as an AAR).
package androidx.appcompat.app;

import c.b.c.j_2;

/** Same class as c.b.c.j_2, named by its public name. */
public class AppCompatActivity extends j_2 {
}
