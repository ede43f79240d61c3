/*
 * Holds three resource ids as mutable static ints.
 */
package app.soldetec;

public final class ResourceIds {
  public static int firstId = 2131296354;
  public static int secondId = 2131297051;
  public static int thirdId = 2131297271;
}
