package promo.servicecredit;

import androidx.fragment.app.m_2;

public final class ServiceCreditPromoDialogKt {
    /**
     * Each call returns a new dialog; its state comes from its own view model store.
     */
    public static final m_2 create() {
        return new ServiceCreditPromoDialog();
    }
}
