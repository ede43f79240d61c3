/*
 * Holds twenty-two view ids as mutable static int literals, numbered viewId1 to viewId22 in
 * ascending order of value. Callers read the fields directly, and because none is final, assigning
 * one changes it for every reader.
 */
package welsavik;

public final class IdRes {
    public static int viewId1 = 2131296354;

    public static int viewId2 = 2131296486;

    public static int viewId3 = 2131296646;

    public static int viewId4 = 2131296647;

    public static int viewId5 = 2131296648;

    public static int viewId6 = 2131296649;

    public static int viewId7 = 2131296650;

    public static int viewId8 = 2131296651;

    public static int viewId9 = 2131296652;

    public static int viewId10 = 2131296653;

    public static int viewId11 = 2131296654;

    public static int viewId12 = 2131296656;

    public static int viewId13 = 2131296657;

    public static int viewId14 = 2131296712;

    public static int viewId15 = 2131296747;

    public static int viewId16 = 2131296862;

    public static int viewId17 = 2131297216;

    public static int viewId18 = 2131297217;

    public static int viewId19 = 2131297218;

    public static int viewId20 = 2131297219;

    public static int viewId21 = 2131297226;

    public static int viewId22 = 2131297331;
}
