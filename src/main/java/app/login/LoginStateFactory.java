/*
 * Creates a PhoneNumberViewModel from the login inputs and reduces the whole settings set to at
 * most one US data transfer dialog entry: the first one met while iterating, or null when the set
 * holds none.
 */
package app.login;

import app.config2.AirshipSettings;
import app.result2.PhoneNumberAction;
import app.result2.TermsSource;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.Optional;
import java.util.Set;
import phoneverification.AccountChecker;

public final class LoginStateFactory {
    public final PhoneNumberViewModel create(Optional<String> environmentText, TermsSource getUrlsAction, PhoneNumberAction sendPhoneNumberAction, AccountChecker sendCaptchaSolutionAction, Set<AirshipSettings> whiteLabelFeatures) {
        Intrinsics.checkNotNullParameter(environmentText, "environmentText");
        Intrinsics.checkNotNullParameter(getUrlsAction, "getUrlsAction");
        Intrinsics.checkNotNullParameter(sendPhoneNumberAction, "sendPhoneNumberAction");
        Intrinsics.checkNotNullParameter(sendCaptchaSolutionAction, "sendCaptchaSolutionAction");
        Intrinsics.checkNotNullParameter(whiteLabelFeatures, "whiteLabelFeatures");
        // First US data transfer dialog feature, or null if none is enabled
        Iterator<AirshipSettings> iterator = whiteLabelFeatures.iterator();
        AirshipSettings airshipSettings = null;
        // Stops at the first match, so when several entries qualify, the set's iteration order
        // decides which one is chosen; an empty set leaves airshipSettings null.
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            AirshipSettings feature = iterator.next();
            if (feature instanceof AirshipSettings.UsDataTransferDialog) {
                airshipSettings = feature;
                break;
            }
        }
        // airshipSettings only ever holds a UsDataTransferDialog or null here, so the cast just
        // narrows the type.
        AirshipSettings.UsDataTransferDialog usDataTransferDialog = airshipSettings instanceof AirshipSettings.UsDataTransferDialog ? (AirshipSettings.UsDataTransferDialog) airshipSettings : null;
        return new PhoneNumberViewModel(environmentText, getUrlsAction, sendPhoneNumberAction, sendCaptchaSolutionAction, usDataTransferDialog);
    }
}
