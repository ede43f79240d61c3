/*
 * Extracts the title text from a title event for the view model's title stream.
 */
package app.paymentmethods;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import text2.TextRef;

final class TitleMapper extends Lambda<TextRef> implements
        Function1<CreditCardListEvent.TitleEvent, TextRef> {
    public static final TitleMapper INSTANCE = new TitleMapper();

    TitleMapper() {
        super(1);
    }

    public final TextRef invoke(CreditCardListEvent.TitleEvent it) {
        return it.getTitle();
    }
}
