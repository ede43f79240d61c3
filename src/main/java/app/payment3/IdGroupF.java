/*
 * Twenty-two public static int fields, none final, so any code can reassign them. Declaration
 * order matches value order from a to v, with gaps such as the jump of ten between k and l.
 */
package app.payment3;

public final class IdGroupF {
    public static int a = 2131493088;
    public static int b = 2131493089;
    public static int c = 2131493091;
    public static int d = 2131493092;
    public static int e = 2131493093;
    public static int f = 2131493094;
    public static int g = 2131493095;
    public static int h = 2131493096;
    public static int i = 2131493101;
    public static int j = 2131493104;
    public static int k = 2131493105;
    public static int l = 2131493115;
    public static int m = 2131493120;
    public static int n = 2131493124;
    public static int o = 2131493125;
    public static int p = 2131493126;
    public static int q = 2131493127;
    public static int r = 2131493128;
    public static int s = 2131493131;
    public static int t = 2131493132;
    public static int u = 2131493133;
    public static int v = 2131493134;
}
