package app.appinfo;

/**
 * Holds fixed integer view ids. They are non-final statics, so each value is read when used rather
 * than inlined at compile time.
 */
public final class ViewResourceIds {
    public static int view1 = 2131296354;
    public static int view2 = 2131296356;
    public static int view3 = 2131296461;
    public static int view4 = 2131296464;
    public static int view5 = 2131296535;
    public static int view6 = 2131296997;
    public static int view7 = 2131297048;
    public static int view8 = 2131297072;
    public static int view9 = 2131297073;
    public static int view10 = 2131297074;
    public static int view11 = 2131297075;
    public static int view12 = 2131297076;
    public static int view13 = 2131297077;
    public static int view14 = 2131297078;
    public static int view15 = 2131297079;
    public static int view16 = 2131297080;
    public static int view17 = 2131297081;
    public static int view18 = 2131297082;
    public static int view19 = 2131297147;
    public static int view20 = 2131297281;
}
