package app.booking.passenger;

/**
 * Dimension resource ids. Each value must equal the id the resource build assigns, or lookups
 * return a different dimension.
 */
public final class DimenResourceIds {
    public static int appBarViewContentOffsetHeight = 2131165364;
    public static int checkmarkOverlayHeight = 2131165377;
    public static int checkmarkOverlayWidth = 2131165379;
    public static int double_half_spacing = 2131165400;
    public static int double_spacing = 2131165401;
    public static int fabSpace = 2131165408;
    public static int fabSpaceExtended = 2131165411;
    public static int half_spacing = 2131165415;
    public static int item_spacing = 2131165416;
    public static int space_80 = 2131165424;
    public static int triple_half_spacing = 2131165430;
    public static int align_center = 2131165515;
    public static int horizontalMargin = 2131165544;
}
