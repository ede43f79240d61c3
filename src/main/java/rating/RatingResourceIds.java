/*
 * View id constants taken from R.id, some under numbered names and some under descriptive ones.
 */
package rating;

public final class RatingResourceIds {
    public static int resourceId1 = R.id.boundariesBarrierBottom;
    public static int resourceId2 = R.id.commentInput;
    public static int resourceId3 = R.id.commentInputLayout;
    /**
     * resourceId4 and ratingBar hold the same id, so code that uses either name refers to the same
     * view.
     */
    public static int resourceId4 =  R.id.ratingBar;
    public static int resourceId5 =  R.id.ratingBar1;
    public static int resourceId6 =  R.id.ratingBar2;
    public static int resourceId7 =  R.id.ratingBar3;
    public static int resourceId8 =   R.id.ratingBar4;
    public static int resourceId9 =   R.id.ratingBar5;
    public static int resourceId10 =   R.id.ratingBar6;
    public static int resourceId11 =   R.id.ratingRecyclerView;

    public static int ratingBar = R.id.ratingBar;
    public static int commentText = R.id.commentText;
    public static int primaryButton = R.id.primaryButton;
    public static int addressInput = R.id.addressInput;
    public static int addressLayout = R.id.addressLayout;
    public static int secondaryButton = R.id.secondaryButton;
    public static int optionsGroup = R.id.optionsGroup;
    public static int scrollView = R.id.scrollView;
    public static int ridesList = R.id.ridesList;
    public static int titleText = R.id.titleText;
    public static int subtitleText = R.id.subtitleText;
}
