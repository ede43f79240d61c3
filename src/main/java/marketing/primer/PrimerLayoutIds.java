/*
 * Holds one non-final static int, layoutId, that any code may read or overwrite.
 */
package marketing.primer;

public final class PrimerLayoutIds {
    public static int layoutId=2131492945;

}
