/*
 * Static layout resource ids: two are fixed integer values and two are taken from the generated R
 * class.
 */
package rating;

import com.dormeria.R;

public final class RatingLayoutIds {
    public static int layoutId1 = 2131492952;
    public static int layoutId2 = 2131493082;

    public static int ratingItem = R.layout.ratingItem;
    public static int rideForm = R.layout.rideForm;
}
