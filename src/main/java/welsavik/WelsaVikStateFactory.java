package welsavik;

public final class WelsaVikStateFactory {
    /**
     * Delegates to IxviLinFragment and passes the flag on unchanged.
     */
    public static androidx.fragment.app.Fragment createState(boolean showFailedPayments) {
        return IxviLinFragment.Companion.createState(showFailedPayments);
    }
}
