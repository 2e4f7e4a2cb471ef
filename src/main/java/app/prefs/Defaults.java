/*
 * Holds one integer constant, DEFAULT_FLAG, set to zero.
 */
package app.prefs;

public final class Defaults
{
    public static final int DEFAULT_FLAG = 0;
}
