/*
 * Holds the view ids this package looks up. They are copied from the generated R.id class into
 * non-final static fields when the class initializes.
 */
package app.cancellation;

public final class ResIds {
  public static int idIcon = R.id.id_icon;

  public static int idToolbar = R.id.id_toolbar;

  public static int idEmpty = R.id.id_empty;

  public static int idTitle = R.id.id_title;

  public static int idSubtitle = R.id.id_subtitle;

  public static int idButton = R.id.id_button;

  public static int idContainer = R.id.id_container;

  public static int idList = R.id.id_list;
}
