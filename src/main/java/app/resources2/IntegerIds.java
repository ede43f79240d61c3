/*
 * Two public, non-final static int fields that hold fixed literals and are not linked to any other
 * definition.
 */
package app.resources2;

public final class IntegerIds {
    public static int integerIdA = 2131099730;
    public static int integerIdB = 2131100191;
}
