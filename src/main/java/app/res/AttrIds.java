package app.res;

/**
 * Theme attribute ids.
 */
public final class AttrIds {

    /**
     * The theme attribute holding the theme of the date picker's calendar.
     */
    public static int datePickerTheme = app.resources3.R.attr.materialCalendarTheme;
}
