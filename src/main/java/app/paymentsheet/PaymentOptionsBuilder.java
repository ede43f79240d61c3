/*
 * Builds the ordered option list for a payment sheet, together with the index of the selected
 * entry. The list starts with NoSelection, adds the Add and PayAtPickup entries when they are
 * enabled, and then holds one SavedMethod per payment method in input order. The index comes from
 * PaymentOptionMatcherKt and is -1 when selection is null or matches nothing.
 */
package app.paymentsheet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.stripe.android.model.PaymentMethod;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import selection.Selection;

public final class PaymentOptionsBuilder {
    public static final PaymentOptionsBuilder INSTANCE = new PaymentOptionsBuilder();

    private PaymentOptionsBuilder() {
    }

    public final StreamPaymentMethodsAction buildPaymentOptions(List<PaymentMethod> paymentMethods, boolean addEnabled, boolean payAtPickupEnabled, Selection selection, Function1<? super String, String> nameProvider, boolean paymentMethodEnabled) {
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        Intrinsics.checkNotNullParameter(nameProvider, "nameProvider");
        BackNavigation[] backNavigationArr = new BackNavigation[3];
        backNavigationArr[0] = BackNavigation.NoSelection.INSTANCE;
        backNavigationArr[1] = addEnabled ? BackNavigation.AddOption.INSTANCE : null;
        backNavigationArr[2] = payAtPickupEnabled ? BackNavigation.PayAtPickupOption.INSTANCE : null;
        // listOfNotNull drops the disabled slots; with add off and pay-at-pickup on, the result is
        // [NoSelection, PayAtPickupOption].
        Collection fixedOptions = CollectionsKt.listOfNotNull(backNavigationArr);
        Iterable<PaymentMethod> iterable = paymentMethods;
        ArrayList savedOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PaymentMethod paymentMethod : iterable) {
            PaymentMethod.Type type = paymentMethod.type;
            // A method whose type is null passes null to nameProvider; every saved entry shares
            // the same paymentMethodEnabled flag.
            savedOptions.add(new BackNavigation.SavedMethod(nameProvider.invoke(type != null ? type.code : null), paymentMethod, paymentMethodEnabled));
        }
        List options = CollectionsKt.plus(fixedOptions, savedOptions);
        // With both extras on and two saved methods, a Saved selection for the second method gives
        // index 4 (0 NoSelection, 1 Add, 2 PayAtPickup, 3 first saved).
        int selectedIndex = selection != null ? PaymentOptionMatcherKt.findSelectedIndex(options, selection) : -1;
        return new StreamPaymentMethodsAction(options, selectedIndex);
    }
}
