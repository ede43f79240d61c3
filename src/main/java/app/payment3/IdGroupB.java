/*
 * Six public static int fields that are not final, with values rising from a through f.
 */
package app.payment3;

public final class IdGroupB {
    public static int a = 2131100483;
    public static int b = 2131100500;
    public static int c = 2131100508;
    public static int d = 2131100509;
    public static int e = 2131100511;
    public static int f = 2131100516;
}
