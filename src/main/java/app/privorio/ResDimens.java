/*
 * Holds dimension resource ids as literal, non-final static ints, plus one drawable id that is
 * read from the imported R class when the class initializes.
 */
package app.privorio;

import com.dormeria.R;

public final class ResDimens {
  public static int dimenSpacingXs = 2131165399;

  public static int dimenSpacingS = 2131165409;

  public static int dimenSpacingM = 2131165422;

  public static int dimenSpacingL = 2131165428;

  public static int dimenSpacingXl = 2131165446;

  public static int dimenRadiusS = 2131165480;

  public static int dimenRadiusM = 2131165524;

  public static int dimenIconSize = 2131165534;

  public static int dimenHeaderHeight = 2131165535;

  public static int dimenRowHeight = 2131165539;

  public static int stationIcon = R.drawable.stationIcon;
}
