/*
 * Keeps one public, non-final static int that any caller can read or reassign.
 */
package cancellation;

public final class LayoutIds {
    public static int fragmentCancel = 2131492956;
}
