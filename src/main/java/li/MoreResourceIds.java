/*
 * Holds one resource id as a public static field that any code can reassign.
 */
package li;

public final class MoreResourceIds {

    public static int id_7f0c004f = 2131492943;
}
