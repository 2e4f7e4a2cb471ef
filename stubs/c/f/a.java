// Stand-in for AndroidX Collection's ArrayMap, under its shrunk name c.f.a.
package c.f;

import java.util.HashMap;

public class a<K, V> extends HashMap<K, V> {
}
