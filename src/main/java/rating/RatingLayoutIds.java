package rating;

/**
 * Resource ids kept as plain ints. The fields are not final, so any code can reassign them.
 */
public final class RatingLayoutIds {
    public static int layoutId1 = 2131492952;
    public static int layoutId2 = 2131493082;
}
