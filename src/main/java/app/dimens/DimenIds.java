/*
 * Exposes nineteen public static int ids. The first twelve are fixed integer literals; the last
 * seven are copied from the generated R.drawable class when DimenIds is first initialized.
 */
package app.dimens;

import com.dormeria.R;

// Dimension resource ids.
public final class DimenIds {
  public static int spacingExtraSmall = 2131165502;
  public static int spacingSmall = 2131165503;
  public static int spacingMedium = 2131165504;
  public static int spacingLarge = 2131165505;
  public static int spacingXLarge = 2131165506;
  public static int radiusSmall = 2131165507;
  public static int radiusMedium = 2131165508;
  public static int radiusLarge = 2131165509;
  public static int iconSize = 2131165510;
  public static int buttonHeight = 2131165512;
  public static int logoSize = 2131165513;
  public static int textSize = 2131165514;

  /**
   * These follow the imported R class, so they stay in step with its resource table, whereas the
   * literals above are used exactly as written.
   */
  public static int unsupported = R.drawable.unsupported;
  public static int bus = R.drawable.bus;
  public static int tram = R.drawable.tram;
  public static int longDistanceTrain = R.drawable.longDistanceTrain;
  public static int regionalTrain = R.drawable.regionalTrain;
  public static int suburbanTrain = R.drawable.suburbanTrain;
  public static int underground = R.drawable.underground;
}
