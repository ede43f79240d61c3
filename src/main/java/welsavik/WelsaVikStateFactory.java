package welsavik;

public final class WelsaVikStateFactory {
    /**
     * Delegates to IxviLinFragment and passes the flag on unchanged.
     */
    public static androidx.fragment.app.o_2 createState(boolean showFailedPayments) {
        return IxviLinFragment.Companion.createState(showFailedPayments);
    }
}
