package rating;

/**
 * View ids from R.id for the rating layouts. The fields are not final, so an assignment anywhere
 * changes them for every reader.
 */
public final class RatingResourceIds {
    public static int resourceId1 = R.id.boundariesBarrierBottom;
    public static int resourceId2 = R.id.commentInput;
    public static int resourceId3 = R.id.commentInputLayout;
    public static int resourceId4 =  R.id.ratingBar;
    public static int resourceId5 =  R.id.ratingBar1;
    public static int resourceId6 =  R.id.ratingBar2;
    public static int resourceId7 =  R.id.ratingBar3;
    public static int resourceId8 =   R.id.ratingBar4;
    public static int resourceId9 =   R.id.ratingBar5;
    public static int resourceId10 =   R.id.ratingBar6;
    public static int resourceId11 =   R.id.ratingRecyclerView;
}
