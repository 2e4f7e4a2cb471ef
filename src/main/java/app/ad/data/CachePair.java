package app.ad.data;

/**
 * Public key/value fields with no checks; either may be null.
 */
public class CachePair {
    public String key;

    public String value;
}
