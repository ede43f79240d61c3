/*
 * Pulls the string value out of a Signal.InputText; the single shared instance maps input-text
 * signals to a String stream.
 */
package app.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InputTextSelector extends Lambda<String> implements Function1<Signal.InputText, String> {
	public static final InputTextSelector instance = new InputTextSelector();

	InputTextSelector() {
		super(1);
	}

	@Override
	public final String invoke(Signal.InputText it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return it.getValue();
	}
}
