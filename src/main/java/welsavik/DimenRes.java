/*
 * Holds resource ids as mutable static ints: eleven dimension ids given as integer literals and
 * six drawable ids copied from the generated R class when DimenRes loads. Because no field is
 * final, an assignment anywhere changes the value for every later reader.
 */
package welsavik;

import com.dormeria.R;

public final class DimenRes {
    public static int dimenRes1 = 2131165381;

    public static int dimenRes2 = 2131165382;

    public static int dimenRes3 = 2131165383;

    public static int dimenRes4 = 2131165384;

    public static int dimenRes5 = 2131165385;

    public static int dimenRes6 = 2131165386;

    public static int dimenRes7 = 2131165418;

    public static int dimenRes8 = 2131165499;

    public static int dimenRes9 = 2131165517;

    public static int dimenRes10 = 2131165523;

    public static int dimenRes11 = 2131165543;

    /**
     * Unlike the literals above, these values are read from R.drawable during class
     * initialization.
     */
    public static int ic_book_again = R.drawable.ic_book_again;
    public static int ic_return_ride = R.drawable.ic_return_ride;
    public static int ic_receipt = R.drawable.ic_receipt;
    public static int ic_tomorrow = R.drawable.ic_tomorrow;
    public static int ic_next_week = R.drawable.ic_next_week;
    public static int ic_ride_series = R.drawable.ic_ride_series;
}
