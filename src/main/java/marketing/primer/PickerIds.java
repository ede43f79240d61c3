package marketing.primer;

/**
 * The view ids of the product picker, under the name ProductPickerBinding reads: the same ids as
 * PrimerViewIds.
 */
public final class PickerIds {
    public static int emptyStateId = PrimerViewIds.emptyStateId;
    public static int headerTextId = PrimerViewIds.headerTextId;
    public static int ratingBarId = PrimerViewIds.ratingBarId;
    public static int recyclerViewId = PrimerViewIds.recyclerViewId;
    public static int submitButtonId = PrimerViewIds.submitButtonId;

    private PickerIds() {
    }
}
