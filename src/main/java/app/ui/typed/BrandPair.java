/*
 * Holds one brand entry that a TypedItem row can carry.
 */
package app.ui.typed;

/**
 * Plain mutable key/value holder; both fields are public and start null.
 */
public class BrandPair {
    public String key;

    public String value;
}
