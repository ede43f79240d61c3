/*
 * Stateless function returning the string carried by a SetErrorMessage event; the view model
 * exposes these strings through getTitle.
 */
package app.sepa;

import kotlin.jvm.functions.Function1;

final class ErrorMessageMapper implements Function1<SepaAction.SetErrorMessage, String> {
    static final ErrorMessageMapper INSTANCE = new ErrorMessageMapper();

    private ErrorMessageMapper() {
    }

    @Override
    public String invoke(SepaAction.SetErrorMessage event) {
        return event.getMessage();
    }
}
