/*
 * Exposes string and view resource ids as non-final static int fields. The string ids are fixed
 * literals, while the view ids come from the app's R class.
 */
package app.primer;

import com.dormeria.R;

/**
 * Generated resource ids.
 */
public final class TrackingStrings {
  public static int stringId1 = 0x7f090112;

  public static int stringId2 = 0x7f090182;

  public static int stringId3 = 0x7f0901b6;

  public static int stringId4 = 0x7f09030a;

  public static int stringId5 = 0x7f09030b;

  public static int stringId6 = 0x7f090401;

  /**
   * These view ids are read from R rather than written as literals.
   */
  public static int confirmButtonId = R.id.confirmButtonId;
  public static int titleTextId = R.id.titleTextId;
  public static int cancelButtonId = R.id.cancelButtonId;
  public static int productImageId = R.id.productImageId;
  public static int priceTextId = R.id.priceTextId;
  public static int subtitleTextId = R.id.subtitleTextId;
}
