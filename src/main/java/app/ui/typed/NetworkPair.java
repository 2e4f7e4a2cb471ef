/*
 * Holds one network entry that a TypedItem row can carry.
 */
package app.ui.typed;

/**
 * Mutable key/value pair; both fields start null until assigned.
 */
public class NetworkPair {
    public String key;

    public String value;
}
