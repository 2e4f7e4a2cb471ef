// Stand-in for a shrunk string-building helper class (outside library code, shrunk name e.c.a.a.a).
package e.c.a.a;

public class a {

    public static String i(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
