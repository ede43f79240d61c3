/*
 * Exposes view resource ids as mutable static ints, four under positional names and the cancel and
 * retry buttons by name.
 */
package app.paypal2;

public final class ViewIds {

    public static int resourceIdFirst = R.id.description_frame;
    public static int resourceIdSecond = R.id.standard_header;
    public static int resourceIdThird = R.id.description_card;
    public static int resourceIdFourth = R.id.top_nav_button_view;

    public static int cancelButton = R.id.cancelButton;
    public static int retryButton = R.id.retryButton;
}
