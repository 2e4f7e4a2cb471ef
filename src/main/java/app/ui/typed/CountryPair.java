/*
 * Holds one country entry that a TypedItem row can carry.
 */
package app.ui.typed;

/**
 * Public key/value fields with no checks; either may be null.
 */
public class CountryPair {
    public String key;

    public String value;
}
