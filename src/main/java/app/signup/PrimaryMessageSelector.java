/*
 * Extracts the TextRef carried by a Signal.PrimaryMessage; its single shared instance feeds the
 * view model's general-error stream.
 */
package app.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import text2.TextRef;

final class PrimaryMessageSelector extends Lambda<TextRef> implements Function1<Signal.PrimaryMessage, TextRef> {
	public static final PrimaryMessageSelector instance = new PrimaryMessageSelector();

	PrimaryMessageSelector() {
		super(1);
	}

	@Override
	public final TextRef invoke(Signal.PrimaryMessage it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return it.getValue();
	}
}
