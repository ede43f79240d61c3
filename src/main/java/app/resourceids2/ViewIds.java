/*
 * Holds six fixed view resource ids as non-final static int fields.
 */
package app.resourceids2;

public final class ViewIds {

    public static int firstViewId = 2131296354;
    public static int secondViewId = 2131296735;
    public static int thirdViewId = 2131296845;
    public static int fourthViewId = 2131297051;
    public static int fifthViewId = 2131297071;
    public static int sixthViewId = 2131297197;

}
