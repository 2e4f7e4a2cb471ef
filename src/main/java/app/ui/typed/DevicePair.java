/*
 * Holds one key string and its value string, both initially null.
 */
package app.ui.typed;

public class DevicePair {
    public String key;

    public String value;
}
