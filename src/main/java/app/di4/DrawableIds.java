/*
 * Holds drawable identifiers as public static int fields: eighteen numbered fields set to integer
 * literals that rise with the index, and fifteen named fields copied from R.drawable when the
 * class is first initialized.
 */
package app.di4;

public final class DrawableIds {
  /**
   * Numbered values are not contiguous; for example, drawableId2 ends in 414 and drawableId3 in
   * 481, so a neighbouring field cannot be reached by adding one.
   */
  public static int drawableId1 = 2131165412;

  public static int drawableId2 = 2131165414;

  public static int drawableId3 = 2131165481;

  public static int drawableId4 = 2131165483;

  public static int drawableId5 = 2131165484;

  public static int drawableId6 = 2131165485;

  public static int drawableId7 = 2131165486;

  public static int drawableId8 = 2131165487;

  public static int drawableId9 = 2131165488;

  public static int drawableId10 = 2131165489;

  public static int drawableId11 = 2131165490;

  public static int drawableId12 = 2131165492;

  public static int drawableId13 = 2131165494;

  public static int drawableId14 = 2131165495;

  public static int drawableId15 = 2131165496;

  public static int drawableId16 = 2131165523;

  public static int drawableId17 = 2131165527;

  public static int drawableId18 = 2131165528;

  /**
   * None of these fields is final, so Java does not inline them into callers, and a value
   * reassigned at runtime is seen by every later reader of the class.
   */
  public static int seriesIcon = R.drawable.seriesIcon;
  public static int poiOther = R.drawable.poiOther;
  public static int poiHotel = R.drawable.poiHotel;
  public static int poiHospital = R.drawable.poiHospital;
  public static int poiDrugstore = R.drawable.poiDrugstore;
  public static int poiWinebar = R.drawable.poiWinebar;
  public static int poiCoffee = R.drawable.poiCoffee;
  public static int poiBus = R.drawable.poiBus;
  public static int poiRestaurant = R.drawable.poiRestaurant;
  public static int poiSharingStation = R.drawable.poiSharingStation;
  public static int poiGroceryStore = R.drawable.poiGroceryStore;
  public static int poiStation = R.drawable.poiStation;
  public static int poiTrain = R.drawable.poiTrain;
  public static int poiTram = R.drawable.poiTram;
  public static int dimenIdJ = R.drawable.dimenIdJ;
}
