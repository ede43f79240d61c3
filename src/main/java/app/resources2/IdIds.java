/*
 * Eight public, non-final static int fields with consecutive literal values: each of idA to idH is
 * one more than the one before.
 */
package app.resources2;

public final class IdIds {
    public static int idA = 2131230721;
    public static int idB = 2131230722;
    public static int idC = 2131230723;
    public static int idD = 2131230724;
    public static int idE = 2131230725;
    public static int idF = 2131230726;
    public static int idG = 2131230727;
    public static int idH = 2131230728;
}
