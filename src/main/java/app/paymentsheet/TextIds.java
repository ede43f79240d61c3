/*
 * Keeps eight fixed int values in public static fields that are not final, so code elsewhere reads
 * them by name and could reassign them.
 */
package app.paymentsheet;

public final class TextIds {
    public static int textTitle = 2131100528;
    public static int textSubtitle = 2131100538;
    public static int textButton = 2131100539;
    public static int textHint = 2131100540;
    public static int textError = 2131100543;
    public static int textLabel = 2131100544;
    public static int textCaption = 2131100551;
    public static int textFooter = 2131100554;
}
