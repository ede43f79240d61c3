/*
 * Holds view identifiers as public static int fields: seventy numbered fields set to integer
 * literals, and twenty-four named fields copied from R.id when the class is first initialized.
 */
package app.di4;

public final class ViewIds {
  /**
   * Values rise strictly with the index but skip irregularly: viewId11 to viewId15 step by one,
   * then viewId16 jumps to a value ending in 531, so a field's number says nothing about its
   * value's offset.
   */
  public static int viewId1 = 2131296359;

  public static int viewId2 = 2131296367;

  public static int viewId3 = 2131296386;

  public static int viewId4 = 2131296389;

  public static int viewId5 = 2131296406;

  public static int viewId6 = 2131296430;

  public static int viewId7 = 2131296448;

  public static int viewId8 = 2131296452;

  public static int viewId9 = 2131296463;

  /**
   * Because the values strictly rise, no two numbered fields share a value, so a search by value
   * matches at most one field.
   */
  public static int viewId10 = 2131296474;

  public static int viewId11 = 2131296478;

  public static int viewId12 = 2131296479;

  public static int viewId13 = 2131296480;

  public static int viewId14 = 2131296481;

  public static int viewId15 = 2131296482;

  public static int viewId16 = 2131296531;

  public static int viewId17 = 2131296547;

  public static int viewId18 = 2131296585;

  public static int viewId19 = 2131296587;

  public static int viewId20 = 2131296632;

  public static int viewId21 = 2131296702;

  public static int viewId22 = 2131296703;

  public static int viewId23 = 2131296704;

  public static int viewId24 = 2131296705;

  public static int viewId25 = 2131296707;

  public static int viewId26 = 2131296752;

  public static int viewId27 = 2131296753;

  public static int viewId28 = 2131296766;

  public static int viewId29 = 2131296777;

  public static int viewId30 = 2131296779;

  public static int viewId31 = 2131296792;

  public static int viewId32 = 2131296793;

  public static int viewId33 = 2131296803;

  public static int viewId34 = 2131296804;

  public static int viewId35 = 2131296805;

  public static int viewId36 = 2131296806;

  public static int viewId37 = 2131296807;

  public static int viewId38 = 2131296808;

  public static int viewId39 = 2131296843;

  public static int viewId40 = 2131296844;

  public static int viewId41 = 2131296888;

  public static int viewId42 = 2131296926;

  public static int viewId43 = 2131296931;

  public static int viewId44 = 2131296953;

  public static int viewId45 = 2131296959;

  public static int viewId46 = 2131296977;

  public static int viewId47 = 2131296978;

  public static int viewId48 = 2131297020;

  public static int viewId49 = 2131297021;

  public static int viewId50 = 2131297022;

  public static int viewId51 = 2131297032;

  public static int viewId52 = 2131297042;

  public static int viewId53 = 2131297045;

  public static int viewId54 = 2131297051;

  public static int viewId55 = 2131297056;

  public static int viewId56 = 2131297057;

  public static int viewId57 = 2131297092;

  public static int viewId58 = 2131297145;

  public static int viewId59 = 2131297146;

  public static int viewId60 = 2131297157;

  public static int viewId61 = 2131297167;

  public static int viewId62 = 2131297188;

  public static int viewId63 = 2131297196;

  public static int viewId64 = 2131297274;

  public static int viewId65 = 2131297275;

  public static int viewId66 = 2131297298;

  public static int viewId67 = 2131297316;

  public static int viewId68 = 2131297341;

  public static int viewId69 = 2131297342;

  public static int viewId70 = 2131297343;

  /**
   * These read R.id at class initialization and, not being final, are not inlined into callers, so
   * callers see any later reassignment; the numbered fields above are likewise plain static
   * fields.
   */
  public static int progressView = R.id.progressView;
  public static int bookingContent = R.id.bookingContent;
  public static int offersRecyclerView = R.id.offersRecyclerView;
  public static int contentView = R.id.contentView;
  public static int connectionsNum = R.id.connectionsNum;
  public static int connectionsSubTitle = R.id.connectionsSubTitle;
  public static int publicTransportOnlyInfoIcon = R.id.publicTransportOnlyInfoIcon;
  public static int publicTransportOnlyInfoTextView = R.id.publicTransportOnlyInfoTextView;
  public static int loungeTitle = R.id.loungeTitle;
  public static int loungeIcon = R.id.loungeIcon;
  public static int selectionButton = R.id.selectionButton;
  public static int selectionText = R.id.selectionText;
  public static int noteContainer = R.id.noteContainer;
  public static int productSelectionCompose = R.id.productSelectionCompose;
  public static int confirmButton = R.id.confirmButton;
  public static int stationPicker = R.id.stationPicker;
  public static int nowButton = R.id.nowButton;
  public static int laterButton = R.id.laterButton;
  public static int timeAndDateButton = R.id.timeAndDateButton;
  public static int timePickerChipGroup = R.id.timePickerChipGroup;
  public static int arrivalChip = R.id.arrivalChip;
  public static int departureChip = R.id.departureChip;
  public static int subtitleText = R.id.subtitleText;
  public static int bottomSheetContent = R.id.bottomSheetContent;
}
