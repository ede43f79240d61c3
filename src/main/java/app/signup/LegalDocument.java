/*
 * Enumerates the three legal documents a ShowUrl action can select.
 */
package app.signup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum LegalDocument {
    TermsOfService,
    PrivacyPolicy,
    Imprint;

    private static final EnumEntries<LegalDocument> entries = EnumEntriesKt.enumEntries(values());
}
