/*
 * Stateless function that pulls the EmailData out of an EmailDataLoaded event for the view model's
 * email stream.
 */
package app.sepa;

import kotlin.jvm.functions.Function1;

final class EmailDataMapper implements Function1<SepaAction.EmailDataLoaded, EmailData> {
    static final EmailDataMapper INSTANCE = new EmailDataMapper();

    private EmailDataMapper() {
    }

    @Override
    public EmailData invoke(SepaAction.EmailDataLoaded emailDataLoaded) {
        return emailDataLoaded.getEmailData();
    }
}
