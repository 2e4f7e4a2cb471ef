/*
 * Holds four fixed integer attribute ids in one shared public array.
 */
package theme.attrs;

public final class ThemeAttrs {

    public static final int[] attrIds = {
            2130968773,
            2130968774,
            2130968775,
            2130968776
    };
}
