/*
 * Holds one layout resource id as a literal, non-final static int.
 */
package app.cancellation;

public final class ResLayouts {
  public static int layoutMain = 2131492937;
}
