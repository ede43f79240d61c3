/*
 * Nine public static int fields that are not final, so any code can reassign them; their values
 * rise in declaration order from a to i.
 */
package app.payment3;

public final class IdGroupA {
    public static int a = 2131035325;
    public static int b = 2131035338;
    public static int c = 2131035339;
    public static int d = 2131035340;
    public static int e = 2131035341;
    public static int f = 2131035343;
    public static int g = 2131035344;
    public static int h = 2131035380;
    public static int i = 2131035381;
}
