/*
 * Groups five non-final static int ids in one class, so a write to any of them is seen by every
 * later reader.
 */
package marketing.primer;

public final class PrimerViewIds {
    public static int emptyStateId=2131297281;

    public static int headerTextId=2131296694;

  public static int ratingBarId=2131296642;

  public static int recyclerViewId=2131297034;

  public static int submitButtonId=2131296524;
}
