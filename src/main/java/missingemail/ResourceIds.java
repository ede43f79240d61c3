/*
 * Six public, non-final static int ids, readable from any class. Because they are not final, any
 * code can reassign them at runtime.
 */
package missingemail;

// View ids of the missing-email module.
public final class ResourceIds {

    public static int toolbarId = 2131296474;

    public static int footerId = 2131296534;

    public static int emailInputId = 2131296599;

    public static int submitButtonId = 2131296600;

    public static int titleId = 2131296601;

    public static int descriptionId = 2131297279;
}
