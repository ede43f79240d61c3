/*
 * Four non-final static int fields named for theme background, foreground, text and icon.
 */
package app.navigator;

public final class ThemeAttrs {
    public static int attrBackground = 2130772012;
    public static int attrForeground = 2130772013;
    public static int attrText = 2130772014;
    public static int attrIcon = 2130772015;
}
