/*
 * Holds one layout resource id as a mutable static int.
 */
package app.soldetec;

public final class ResourceId {
  public static int layoutId = 2131492965;
}
