/*
 * Holds layout identifiers as public static int fields: seventeen numbered fields set to rising
 * integer literals, and ten named fields copied from R.layout when the class is initialized.
 */
package app.di4;

public final class LayoutIds {
  /**
   * layoutId1 to layoutId9 hold consecutive values, but from layoutId10 on the gaps widen, so a
   * field's index does not map to an offset from the first value.
   */
  public static int layoutId1 = 2131492901;

  public static int layoutId2 = 2131492902;

  public static int layoutId3 = 2131492903;

  public static int layoutId4 = 2131492904;

  public static int layoutId5 = 2131492905;

  public static int layoutId6 = 2131492906;

  public static int layoutId7 = 2131492907;

  public static int layoutId8 = 2131492908;

  public static int layoutId9 = 2131492909;

  public static int layoutId10 = 2131492929;

  public static int layoutId11 = 2131492957;

  public static int layoutId12 = 2131492979;

  public static int layoutId13 = 2131492980;

  public static int layoutId14 = 2131492993;

  public static int layoutId15 = 2131493077;

  public static int layoutId16 = 2131493078;

  public static int layoutId17 = 2131493087;

  /**
   * These are not final, so each read fetches the current static value instead of a copy inlined
   * at compile time.
   */
  public static int ticketReminder = R.layout.ticketReminder;
  public static int offerList = R.layout.offerList;
  public static int loungeSelectionLayout = R.layout.loungeSelectionLayout;
  public static int noteSection = R.layout.noteSection;
  public static int offerScreen = R.layout.offerScreen;
  public static int prebookingLayout = R.layout.prebookingLayout;
  public static int productSelectionSheet = R.layout.productSelectionSheet;
  public static int scheduleSection = R.layout.scheduleSection;
  public static int timeSelectionLayout = R.layout.timeSelectionLayout;
  public static int bookingOverview = R.layout.bookingOverview;
}
