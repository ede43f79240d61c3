package app.signup;

import ez.Function1;
import fz.Intrinsics;
import fz.Lambda;

/**
 * Extracts the string carried by an InputText signal. It is stateless and shared.
 */
final class InputTextSelector extends Lambda<String> implements Function1<Signal.InputText, String> {
	public static final InputTextSelector instance = new InputTextSelector();

	InputTextSelector() {
		super(1);
	}

	@Override
	public final String invoke(Signal.InputText it) {
		Intrinsics.g(it, "it");
		return it.getValue();
	}
}
