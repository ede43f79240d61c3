/*
 * Exposes one public static int, contentLayoutId, that other code may read or reassign.
 */
package app.ui.ids;

public final class AppIds {
   public static int contentLayoutId   = 2131165441;
}
