/*
 * One public, non-final static int field holding a fixed literal, which other code can read or
 * reassign.
 */
package app.resources2;

public final class StringIds {
    public static int stringIdA = 2131820546;
}
