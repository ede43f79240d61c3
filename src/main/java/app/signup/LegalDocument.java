package app.signup;

import kotlin.enums.EnumEntries;
import enums.EnumEntriesFactory;

/**
 * Documents a ShowUrl action can request. Success carries one URL for each constant.
 */
enum LegalDocument {
    TermsOfService,
    PrivacyPolicy,
    Imprint;

    private static final EnumEntries<LegalDocument> entries = EnumEntriesFactory.create(values());
}
